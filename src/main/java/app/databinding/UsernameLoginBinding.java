/*
 * Concrete binding for a login form. A static table maps view ids to slots, and the public
 * constructor fills a twelve-slot array from the root with mapBindings. The private constructor
 * hands those slots to FormLayoutBinding. With no variables or observed fields, the binding cycle
 * only tracks dirtyFlags: construction calls invalidateAll, which sets a flag and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.textfield.TextInputLayout;

import religious.connect.app.R;
import religious.connect.app.plugins.CTextInputEditText;

public class UsernameLoginBinding extends FormLayoutBinding {
  // Maps view ids to their index in the bindings array.
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1L sets every bit, so hasPendingBindings reports true until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    	// Index 0 has no entry here. For example, R.id.btngetOtp maps to 9, so mapBindings puts
    	// that view in bindings[9].
    	sViewsWithIds.put(R.id.appbar,
    1);
        	sViewsWithIds.put(R.id.ibBackBtn,
    2);
        	sViewsWithIds.put(R.id.tvToolBarTitle,
    3);
        	sViewsWithIds.put(R.id.rlFirstPage,
    4);
        	sViewsWithIds.put(R.id.lltopPart,
    5);
        	sViewsWithIds.put(R.id.tilUsername,
    6);
        	sViewsWithIds.put(R.id.etUsername,
    7);
        	sViewsWithIds.put(R.id.tvConfirmmsg,
    8);
        	sViewsWithIds.put(R.id.btngetOtp,
    9);
        	sViewsWithIds.put(R.id.matclose,
    10);
        	sViewsWithIds.put(R.id.btnCLoseWindow,
    11);
      }

  public UsernameLoginBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used. The lock keeps this write consistent with the read in
      // hasPendingBindings.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every variableId and stores nothing, so executeBindings has no
        // values to push into views.
        return true;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    // The super call passes 0 local fields, so no observable change can require a rebind.
    return false;
  }

  private UsernameLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow FormLayoutBinding's parameter order, not index order. Each cast must match
    // the view at that slot or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (Button) bindings[11]
        , (Button) bindings[9]
        , (RelativeLayout) bindings[0]
        , (CTextInputEditText) bindings[7]
        , (ImageButton) bindings[2]
        , (LinearLayout) bindings[5]
        , (MaterialRippleLayout) bindings[10]
        , (RelativeLayout) bindings[4]
        , (TextInputLayout) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        );
    this.contentLayout.setTag(null);
    // Tags the root with this binding so the binding can later be retrieved from the root view.
    setRootTag(root);
    invalidateAll();
  }
}
