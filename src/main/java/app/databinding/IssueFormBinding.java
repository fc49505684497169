/*
 * Binds a form layout with a ConstraintLayout root. It holds a MyAppBar, a CCardView with an
 * ImageView and a TextView, a NestedScrollView, and four CTextInputEditText fields, each wrapped
 * in a CTextInputLayout or the one CTextInputAreaLayout. The rest is a RecyclerView, a MyButton, a
 * CircularProgressIndicator, a LinearLayout row with a TextView, and a spacer View. One scan of
 * the view tree by mapBindings fills a 20-slot array. The private constructor casts each slot to
 * its widget type and passes all nineteen children upward, while the root is kept locally. No
 * variables or observed fields are bound, so the only state is a dirty flag guarded by the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import religious.connect.app.plugins.CCardView;
import religious.connect.app.plugins.CTextInputAreaLayout;
import religious.connect.app.plugins.CTextInputEditText;
import religious.connect.app.plugins.CTextInputLayout;
import religious.connect.app.plugins.MyAppBar;
import religious.connect.app.plugins.MyButton;

public class IssueFormBinding extends FormScreenBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the ids
   * fill slots 1 to 19 with no gaps.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(religious.connect.app.R.id.appBar, 1);
    viewIds.put(religious.connect.app.R.id.cvIssueCategoryBtn, 2);
    viewIds.put(religious.connect.app.R.id.ivIssueCategoryIcon, 3);
    viewIds.put(religious.connect.app.R.id.tvIssueCategoryTitle, 4);
    viewIds.put(religious.connect.app.R.id.viewSpace, 5);
    viewIds.put(religious.connect.app.R.id.scrollViewMain, 6);
    viewIds.put(religious.connect.app.R.id.tilFullName, 7);
    viewIds.put(religious.connect.app.R.id.etFullName, 8);
    viewIds.put(religious.connect.app.R.id.tilEmailId, 9);
    viewIds.put(religious.connect.app.R.id.etEmailId, 10);
    viewIds.put(religious.connect.app.R.id.tilMobileNumber, 11);
    viewIds.put(religious.connect.app.R.id.etMobileNumber, 12);
    viewIds.put(religious.connect.app.R.id.tilIssueDescription, 13);
    viewIds.put(religious.connect.app.R.id.etIssueDescription, 14);
    viewIds.put(religious.connect.app.R.id.recView, 15);
    viewIds.put(religious.connect.app.R.id.btnSubmitIssue, 16);
    viewIds.put(religious.connect.app.R.id.progressBar, 17);
    viewIds.put(religious.connect.app.R.id.llTollFreeNoContainer, 18);
    viewIds.put(religious.connect.app.R.id.tvTollFreeNoText, 19);
  }

  private final ConstraintLayout rootView;

  private long dirtyFlags = -1L;

  public IssueFormBinding(DataBindingComponent bindingComponent, View view) {
    // 20 is the 19 id entries plus the root slot; an id registered with slot 20 or higher would
    // not fit in the array unless this count is raised.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, viewIds));
  }

  private IssueFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Children go up in the superclass constructor's parameter order, not slot order: slot 1, 16,
    // 2, then the edit texts from 10, 8, 14 and 12, so each index here must stay paired with its
    // cast type.
    super(bindingComponent, view, 0
        , (MyAppBar) bindings[1], (MyButton) bindings[16], (CCardView) bindings[2]
        , (CTextInputEditText) bindings[10], (CTextInputEditText) bindings[8], (CTextInputEditText) bindings[14]
        , (CTextInputEditText) bindings[12], (ImageView) bindings[3], (LinearLayout) bindings[18]
        , (CircularProgressIndicator) bindings[17], (RecyclerView) bindings[15], (NestedScrollView) bindings[6]
        , (CTextInputLayout) bindings[9], (CTextInputLayout) bindings[7], (CTextInputAreaLayout) bindings[13]
        , (CTextInputLayout) bindings[11], (TextView) bindings[4], (TextView) bindings[19]
        , (View) bindings[5]
    );
    // Slot 0 is the root ConstraintLayout itself; its tag is cleared after mapping and setRootTag
    // then records this binding on the view.
    this.rootView = (ConstraintLayout) bindings[0];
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
