/*
 * Binds a layout with three groups for gallery, camera and discard, each an icon, a card and a
 * text, plus a title text. mapBindings fills an eleven-slot array from the id map. The private
 * constructor passes the ten views to the superclass grouped by type, keeps the RelativeLayout
 * root, and marks a rebind pending. executeBindings clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class MediaPickerOptionsBinding extends GridCardsBinding {

	private static final SparseIntArray sViewIds;

	static {
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.tvTitle1, 1);
		sViewIds.put(R.id.rlGallery, 2);
		sViewIds.put(R.id.ivGalleryIcon, 3);
		sViewIds.put(R.id.tvGallery, 4);
		sViewIds.put(R.id.rlCamera, 5);
		sViewIds.put(R.id.ivCameraIcon, 6);
		sViewIds.put(R.id.tvCamera, 7);
		sViewIds.put(R.id.rlDiscard, 8);
		sViewIds.put(R.id.ivDiscardIcon, 9);
		sViewIds.put(R.id.tvDiscard, 10);
	}

	private final RelativeLayout rootLayout;
	private long mDirtyFlags = -1L;

	public MediaPickerOptionsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIds));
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

	private MediaPickerOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Within each type group the superclass takes camera, discard and gallery in that order.
		// For example, the icons come from slots 6, 9 and 3, and the title at slot 1 goes last.
		// Adding a view therefore means editing both the id map and this argument list.
		super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[3],
				(CardView) bindings[5], (CardView) bindings[8], (CardView) bindings[2],
				(TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[1]);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
