/*
 * Binds an episode card: a CardView root holding a main RelativeLayout, a rounded poster, a title
 * row with a play icon, name and episode-count texts, and a trailing-icons card with delete and
 * next images. The nine inner views go to ProfileCardBinding2 from slots mapped by id. The binding
 * is then flagged dirty, and the scheduled rebind clears the flag without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class EpisodeItemBinding2 extends ProfileCardBinding2 {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlMain,1);
    sViewsWithIds.put(R.id.imgPoster,2);
    sViewsWithIds.put(R.id.llTitle,3);
    sViewsWithIds.put(R.id.ivPlayIcon,4);
    sViewsWithIds.put(R.id.tvName,5);
    sViewsWithIds.put(R.id.tvEpisodesCount,6);
    sViewsWithIds.put(R.id.cvTrailingIcons,7);
    sViewsWithIds.put(R.id.ivDeleteBtn,8);
    sViewsWithIds.put(R.id.imNext,9);
  }
  private long mDirtyFlags = -1L;
  // views
  private final androidx.cardview.widget.CardView rootLayout;

  public EpisodeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the CardView root at 0 and nine mapped views at 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private EpisodeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow id-name order by character code, where capitals sort before lowercase, so
    // imNext from slot 9 comes before imgPoster from slot 2.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // The root is itself a CardView, separate from the cvTrailingIcons CardView in slot 7.
    this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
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
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock its writers use, so a change made on another thread is
    // seen. It reports true from construction until executeBindings first runs.
    synchronized (this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
