/*
 * Binds a layout whose only mapped view is its root ConstraintLayout, which
 * ViewDataBinding.mapBindings finds and the private constructor stores. A dirty flag, read and
 * written under the instance lock, records a pending rebind. executeBindings just clears it,
 * because no variable or observable field drives any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintRootBinding extends GeneratedBindingBase {

	private static final SparseIntArray sViewIds;

	static {
		// With no id map, mapBindings finds only the tagged root, so a one-slot array is enough.
		sViewIds = null;
	}

	private final ConstraintLayout rootLayout;
	private long mDirtyFlags = -1L;

	public ConstraintRootBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewIds));
	}

	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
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
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	private ConstraintRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
