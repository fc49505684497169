/*
 * Binds a carousel section with a title, a see-all button made of a LinearLayout, a text view and
 * an arrow image, and a DiscreteScrollView, under a LinearLayoutCompat root. The six child views
 * are found by id and passed to ScrollListBinding. The dirty flag is set by invalidateAll and
 * cleared by executeBindings, and no variable is stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import religious.connect.app.R;

public class SeeAllCarouselBinding extends ScrollListBinding {

  /**
   * Six child slots plus slot 0 for the root give the 7 entries requested from mapBindings.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  static
  {
    viewIds.put(R.id.rlMain, 1);
    viewIds.put(R.id.tvTitle, 2);
    viewIds.put(R.id.llSeeAllBtn, 3);
    viewIds.put(R.id.tvViewMore, 4);
    viewIds.put(R.id.ivMoreArrow, 5);
    viewIds.put(R.id.discreteScrollView, 6);
  }
  // views
  private final LinearLayoutCompat rootLayout;

  public SeeAllCarouselBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
  }
  private SeeAllCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass parameters. The two TextViews come from bindings[2]
    // (R.id.tvTitle) then bindings[4] (R.id.tvViewMore), so swapping them would put the title into
    // the view-more field.
    super(bindingComponent, root, 0
            , (DiscreteScrollView) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
    );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    // Clears the root's layout tag, and setRootTag then ties this binding to root for later
    // lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 makes hasPendingBindings report true until executeBindings clears the
        // flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value but stores nothing.
        return true;
    }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false since no observable field is tracked.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
