/*
 * Binds a warning dialog layout: an outer RelativeLayout root holding another RelativeLayout, a
 * close image, a container, a Lottie animation, three texts and two MaterialButtons. mapBindings
 * fills a ten-slot array from the id map. The private constructor passes the nine non-root views
 * to the superclass, keeps the root, and calls invalidateAll. executeBindings clears the resulting
 * flag without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import religious.connect.app.R;

public class WarningDialogBinding extends LottieButtonsBinding {

	private static final SparseIntArray sViewIds;

	static {
		sViewIds = new SparseIntArray();
		// rootView is slot 1, a view inside the layout. The actual root is slot 0, which
		// mapBindings fills from the root's own tag, not from this map.
		sViewIds.put(R.id.rootView, 1);
		sViewIds.put(R.id.ivCloseButton, 2);
		sViewIds.put(R.id.llTopContainer, 3);
		sViewIds.put(R.id.lottieWarningBtn, 4);
		sViewIds.put(R.id.tvWarningTitle, 5);
		sViewIds.put(R.id.tvWarningSubTitle, 6);
		sViewIds.put(R.id.tvTermsAndConditions, 7);
		sViewIds.put(R.id.btnCancel, 8);
		sViewIds.put(R.id.btnContinue, 9);
	}

	private final RelativeLayout rootLayout;
	private long mDirtyFlags = -1L;

	public WarningDialogBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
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

	private WarningDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The texts are passed in reverse slot order, 7, 6, 5, so tvTermsAndConditions comes first
		// and tvWarningTitle last.
		super(bindingComponent, root, 0, (MaterialButton) bindings[8], (MaterialButton) bindings[9],
				(ImageView) bindings[2], (LinearLayout) bindings[3], (LottieAnimationView) bindings[4],
				(RelativeLayout) bindings[1], (TextView) bindings[7],
				(TextView) bindings[6], (TextView) bindings[5]);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
