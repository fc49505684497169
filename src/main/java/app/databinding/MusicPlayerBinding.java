/*
 * Binds a music player screen whose RelativeLayout root holds a poster and its background, title
 * and artist text, and a seek bar with current and total durations. It also holds speed, backward,
 * play, pause and forward controls with a buffering indicator, share and back buttons, a story
 * line and an app bar. The public constructor collects all 21 id'd views plus the root into an
 * array. The private one passes the 21 views to PlayerControlsBinding in that class's parameter
 * order and keeps the root itself. Rebinding does no view work, because executeBindings only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public class MusicPlayerBinding extends PlayerControlsBinding {

    /**
     * Id-to-slot table for the 21 views found by id; their slots run 1 to 21, and slot 0 holds the
     * root.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();

    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    static {
        viewIdIndex.put(religious.connect.app.R.id.viewPosterBg, 1);
        viewIdIndex.put(religious.connect.app.R.id.ivPoster, 2);
        viewIdIndex.put(religious.connect.app.R.id.tvTitle, 3);
        viewIdIndex.put(religious.connect.app.R.id.tvArtist, 4);
        viewIdIndex.put(religious.connect.app.R.id.llPlayerBar, 5);
        viewIdIndex.put(religious.connect.app.R.id.tvCurrentDuration, 6);
        viewIdIndex.put(religious.connect.app.R.id.progressBar, 7);
        viewIdIndex.put(religious.connect.app.R.id.tvTotalDuration, 8);
        viewIdIndex.put(religious.connect.app.R.id.rlSpeedBtn, 9);
        viewIdIndex.put(religious.connect.app.R.id.brnSpee, 10);
        viewIdIndex.put(religious.connect.app.R.id.tvPlayBackSpeed, 11);
        viewIdIndex.put(religious.connect.app.R.id.btnBackward, 12);
        viewIdIndex.put(religious.connect.app.R.id.rlPlayPauseBtnContainer, 13);
        viewIdIndex.put(religious.connect.app.R.id.btnPause, 14);
        viewIdIndex.put(religious.connect.app.R.id.btnPlay, 15);
        viewIdIndex.put(religious.connect.app.R.id.buffering, 16);
        viewIdIndex.put(religious.connect.app.R.id.btnForward, 17);
        viewIdIndex.put(religious.connect.app.R.id.ivShareBtn, 18);
        viewIdIndex.put(religious.connect.app.R.id.tvStoryLine, 19);
        viewIdIndex.put(religious.connect.app.R.id.appBar, 20);
        viewIdIndex.put(religious.connect.app.R.id.ivBackBtn, 21);
    }

    public MusicPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // The array length 22 must stay one more than the highest slot in viewIdIndex, or mapping
        // would overrun the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIdIndex));
    }

    private MusicPlayerBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 20 (appBar) goes first as a RelativeLayout, and slot 1 (viewPosterBg) goes last as
        // a plain View. Adding a view means updating viewIdIndex, the array length and this list
        // together.
        super(component, root, 0
                , (RelativeLayout) bindings[20]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ImageView) bindings[17]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (ProgressBar) bindings[16]
                , (ImageView) bindings[21]
                , (RoundedImageView) bindings[2]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[5]
                , (SeekBar) bindings[7]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[19]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (View) bindings[1]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the marker tag left on the root after mapBindings has used it to collect the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


}
