/*
 * Binds a media player row whose root is a RelativeLayout. It contains a SwipeLayout with a
 * RelativeLayout bottom wrapper, a ConstraintLayout main container holding a MediaPlayerView, two
 * TextViews, a LinearLayout of ImageViews, a RelativeLayout, and a LottieAnimationView.
 * mapBindings fills 15 slots in one pass, and the private constructor passes the 14 children
 * upward in the superclass's parameter order while keeping the root. No data is bound, so a dirty
 * flag under the instance lock is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.swipe.SwipeLayout;

import religious.connect.app.nui2.music.component.mediaPlayer.MediaPlayerView;

public class MediaPlayerItemBinding extends MusicMiniPlayerBinding {

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(religious.connect.app.R.id.swipe, 1);
    viewIds.put(religious.connect.app.R.id.bottom_wrapper, 2);
    viewIds.put(religious.connect.app.R.id.ivStopBtn, 3);
    viewIds.put(religious.connect.app.R.id.mainContainer, 4);
    viewIds.put(religious.connect.app.R.id.mediaPlayerContainer, 5);
    viewIds.put(religious.connect.app.R.id.mediaPlayerView, 6);
    viewIds.put(religious.connect.app.R.id.tvTitle, 7);
    viewIds.put(religious.connect.app.R.id.tvSubTitle, 8);
    viewIds.put(religious.connect.app.R.id.llActionContainer, 9);
    viewIds.put(religious.connect.app.R.id.rlPlayPauseBtnContainer, 10);
    viewIds.put(religious.connect.app.R.id.btnPause, 11);
    viewIds.put(religious.connect.app.R.id.btnPlay, 12);
    viewIds.put(religious.connect.app.R.id.progressbar, 13);
    viewIds.put(religious.connect.app.R.id.btnNext, 14);
  }

  private final RelativeLayout rootView;

  private long dirtyFlags = -1L;

  public MediaPlayerItemBinding(DataBindingComponent bindingComponent, View view) {
    // 15 slots: the root at 0 plus the 14 ids registered in the static block.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIds));
  }

  private MediaPlayerItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Order follows the superclass parameters, not the slots. The bottom wrapper from slot 2 comes
    // first and the SwipeLayout from slot 1 comes near the end, and the two TextViews arrive as
    // slot 8 then slot 7.
    super(bindingComponent, view, 0
        , (RelativeLayout) bindings[2], (ImageView) bindings[14], (ImageView) bindings[11]
        , (ImageView) bindings[12], (ImageView) bindings[3], (LinearLayout) bindings[9]
        , (ConstraintLayout) bindings[4], (RelativeLayout) bindings[5], (MediaPlayerView) bindings[6]
        , (LottieAnimationView) bindings[13], (RelativeLayout) bindings[10], (SwipeLayout) bindings[1]
        , (TextView) bindings[8], (TextView) bindings[7]
    );
    this.rootView = (RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * Sets the flag to 1 and asks for a rebind. Because executeBindings does nothing beyond clearing
   * the flag, the only visible effect is that hasPendingBindings reports true until that rebind
   * runs.
   */
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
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
      this.dirtyFlags = 0x0L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
