/*
 * Binds a music player sheet layout rooted at a CoordinatorLayout. It hands 26 child views to the
 * superclass, from the mini player and header to the playback buttons, waveform slider and footer.
 * The static block maps each view id to a slot from 1 to 26, mapBindings fills a 27-slot array
 * from the inflated tree, and the private constructor casts each slot to the view type the
 * superclass takes. Slot 0 is the root, kept in rootLayout. No variables are bound, so
 * executeBindings simply clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.masoudss.lib.WaveformSeekBar;

import religious.connect.app.nui2.music.component.mediaPlayer.MediaPlayerView;
import religious.connect.app.nui2.music.component.musicMiniPlayer.MusicMiniPlayer;
import religious.connect.app.nui2.music.component.musicPlayerFooter.MusicPlayerFooter;

public class MusicPlayerSheetBinding extends MusicPlayerBinding2  {

    /**
     * The static block fills this at class load, before any constructor can pass it to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views

    private final CoordinatorLayout rootLayout;

    // runtime

    private long pendingFlags = -1L;

    public MusicPlayerSheetBinding(DataBindingComponent bindingComponent, View root) {

        // Capacity 27 is one more than the highest slot, footer at 26, so adding a view to the
        // table means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));

    }

    private MusicPlayerSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The order here is the superclass constructor's, not slot order. Slot 1 (bottomSheetView)
        // comes first, slot 19 (btnBackward) second and slot 26 (footer) tenth. Each cast must
        // match the view actually inflated for that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[19]
                , (ImageView) bindings[24]
                , (RelativeLayout) bindings[8]
                , (ImageView) bindings[25]
                , (ImageView) bindings[21]
                , (ImageView) bindings[22]
                , (ImageView) bindings[18]
                , (LottieAnimationView) bindings[23]
                , (MusicPlayerFooter) bindings[26]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[14]
                , (ConstraintLayout) bindings[3]
                , (MediaPlayerView) bindings[10]
                , (MusicMiniPlayer) bindings[2]
                , (WaveformSeekBar) bindings[15]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[20]
                , (TextView) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[17]
        );

        this.rootLayout = (CoordinatorLayout) bindings[0];

        // Drops the tag on the root view now that mapBindings has placed it in slot 0.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Runs last so the first rebind sees every view already assigned; the flag stays set until
        // executeBindings runs.
        invalidateAll();

    }

    public void invalidateAll() {

        synchronized (this) {

            pendingFlags = 1;

        }

        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id and value without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {

            pendingFlags = 0;

        }

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (pendingFlags != 0) {

                // Nonzero covers both the initial -1 and the 1 written by invalidateAll.
                return true;

            }

        }

        return false;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so there is never a change to act on.
        return false;

    }

    static {

        sViewsWithIds.put(religious.connect.app.R.id.bottomSheetView, 1);

        sViewsWithIds.put(religious.connect.app.R.id.miniPlayer, 2);

        sViewsWithIds.put(religious.connect.app.R.id.mediaPlayerContainer, 3);

        sViewsWithIds.put(religious.connect.app.R.id.rlHeader, 4);

        sViewsWithIds.put(religious.connect.app.R.id.ivMinimizedBtn, 5);

        sViewsWithIds.put(religious.connect.app.R.id.tvHeaderSubTitle, 6);

        sViewsWithIds.put(religious.connect.app.R.id.tvHeaderTitle, 7);

        sViewsWithIds.put(religious.connect.app.R.id.btnMoreOption, 8);

        sViewsWithIds.put(religious.connect.app.R.id.rlMediaPlayerContainer, 9);

        sViewsWithIds.put(religious.connect.app.R.id.mediaPlayerView, 10);

        sViewsWithIds.put(religious.connect.app.R.id.llMediaInfoContainer, 11);

        sViewsWithIds.put(religious.connect.app.R.id.tvTitle, 12);

        sViewsWithIds.put(religious.connect.app.R.id.tvSubTitle, 13);

        sViewsWithIds.put(religious.connect.app.R.id.llPlayerBar, 14);

        sViewsWithIds.put(religious.connect.app.R.id.playerSlider, 15);

        sViewsWithIds.put(religious.connect.app.R.id.tvCurrentDuration, 16);

        sViewsWithIds.put(religious.connect.app.R.id.tvTotalDuration, 17);

        sViewsWithIds.put(religious.connect.app.R.id.btnPrevious, 18);

        sViewsWithIds.put(religious.connect.app.R.id.btnBackward, 19);

        sViewsWithIds.put(religious.connect.app.R.id.rlPlayPauseBtnContainer, 20);

        sViewsWithIds.put(religious.connect.app.R.id.btnPause, 21);

        sViewsWithIds.put(religious.connect.app.R.id.btnPlay, 22);

        sViewsWithIds.put(religious.connect.app.R.id.buffering, 23);

        sViewsWithIds.put(religious.connect.app.R.id.btnForward, 24);

        sViewsWithIds.put(religious.connect.app.R.id.btnNext, 25);

        sViewsWithIds.put(religious.connect.app.R.id.footer, 26);

    }

}
