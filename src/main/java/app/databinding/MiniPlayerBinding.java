/*
 * Concrete binding on ImageCardBinding2 for a mini player layout: a poster RoundedImageView, a
 * title TextView, play, pause and stop ImageViews, a buffering ProgressBar, a CardView container
 * and several layouts. The constructor maps the view tree into thirteen slots and hands slots 1 to
 * 12 to the superclass in its parameter order. It keeps slot 0 as the root RelativeLayout, tags
 * the root and schedules a rebind. The layout binds no variables, so the dirty-flag methods only
 * track whether that first rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

import religious.connect.app.R;

public class MiniPlayerBinding extends ImageCardBinding2 {

    // view id -> index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.rlContainer, 1);
        VIEW_IDS.put(R.id.cardImliMiniPlayerContainer, 2);
        VIEW_IDS.put(R.id.rlPosterContainer, 3);
        VIEW_IDS.put(R.id.viewPosterBg, 4);
        VIEW_IDS.put(R.id.rImageView, 5);
        VIEW_IDS.put(R.id.tvMovieTitle, 6);
        VIEW_IDS.put(R.id.llActionContainer, 7);
        VIEW_IDS.put(R.id.buffering, 8);
        VIEW_IDS.put(R.id.rlPlayPauseBtnContainer, 9);
        VIEW_IDS.put(R.id.btnPlay, 10);
        VIEW_IDS.put(R.id.btnPause, 11);
        VIEW_IDS.put(R.id.btnStop, 12);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L; // 0xFFFFFFFFFFFFFFFF

    public MiniPlayerBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Thirteen slots: index 0 is the root and 1 to 12 match the VIEW_IDS entries.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, VIEW_IDS));
    }

    private MiniPlayerBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Argument order is the superclass's: pause (11), play (10) and stop (12) come before the
        // buffering bar (8) and the card (2).
        super(component, root, 0
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ProgressBar) bindings[8]
                , (CardView) bindings[2]
                , (LinearLayout) bindings[7]
                , (RoundedImageView) bindings[5]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[6]
                , (View) bindings[4]
        );

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: after construction dirtyFlags is 1, so this returns true; once
            // executeBindings runs it is 0 and this returns false.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
