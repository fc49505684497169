/*
 * Binds a layout whose root is a LinearLayoutCompat containing a RelativeLayout, a TextView and a
 * RecyclerView. mapBindings yields four slots. The private constructor forwards the RecyclerView
 * from slot 3 first, then slots 1 and 2, and casts slot 0 to the root type. No adapter or data is
 * attached here; the binding keeps only view references and a pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;

public class RecyclerListBinding7 extends RecyclerListBinding6 {

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.rlMain, 1);
    viewIds.put(R.id.tvTitle, 2);
    viewIds.put(R.id.recyclerView, 3);
  }

  private final LinearLayoutCompat rootView;

  private long dirtyFlags = -1L;

  public RecyclerListBinding7(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
  }

  private RecyclerListBinding7(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (RecyclerView) bindings[3], (RelativeLayout) bindings[1], (TextView) bindings[2]
    );
    // The root is cast to LinearLayoutCompat, so a layout with a different root view type makes
    // this cast throw ClassCastException during construction.
    this.rootView = (LinearLayoutCompat) bindings[0];
    this.rootView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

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
