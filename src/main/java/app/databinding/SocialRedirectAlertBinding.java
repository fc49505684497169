/*
 * Shows one of two social login alerts, chosen by the inherited text value. invalidateAll sets
 * dirty bit 0x2. executeBindings snapshots and clears the flags, then, when bit 0x1 or 0x2 is set,
 * compares the text case-insensitively with GOOGLE and FACEBOOK. From that it sets card and icon
 * visibility, the container background and the message.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import religious.connect.app.R;

public class SocialRedirectAlertBinding extends DualCardButtonBinding {

	private static final SparseIntArray sViewIds;

	static {
		sViewIds = new SparseIntArray();
		// Slot 7 is the only id-mapped view. mapBindings finds slots 1 to 6 through their binding
		// tags, which the constructor then clears.
		sViewIds.put(R.id.btnCancel, 7);
	}

	private final RelativeLayout rootLayout;
	private final RelativeLayout alertContainer;
	private final ImageView googleIcon;
	private final ImageView facebookIcon;
	private final TextView messageText;
	private long mDirtyFlags = -1L;

	public SocialRedirectAlertBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
	}

	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 falls inside the 0x3 mask tested in executeBindings, so a full invalidation
			// re-evaluates every view.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Reading and zeroing the flags in one locked step means an invalidation arriving
			// after this point leaves a nonzero flag for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		String curText = text;
		boolean isGoogle = false;
		Drawable backgroundDrawable = null;
		String type = null;
		boolean isFacebook = false;

		if ((dirtyFlags & 0x3L) != 0) {
			// equalsIgnoreCase returns false for null, so a null or unrecognised text leaves both
			// booleans false.
			isGoogle = "GOOGLE".equalsIgnoreCase(curText);
			isFacebook = "FACEBOOK".equalsIgnoreCase(curText);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			if (isGoogle) {
				dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L;
			} else {
				dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L;
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			if (isFacebook) {
				dirtyFlags |= 0x800L;
			} else {
				dirtyFlags |= 0x400L;
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// Any text other than GOOGLE gets the Facebook message and background. For example,
			// null gives the Facebook message with both icons hidden.
			type = isGoogle ? "Account already exists with GOOGLE, Please try to login using Google Button" : "Account already exists with FACEBOOK, Please try to login using Facebook Button";
			backgroundDrawable = AppCompatResources.getDrawable(alertContainer.getContext(), isGoogle ? R.drawable.background_alert_dialog_social_redirection_google : R.drawable.background_alert_dialog_social_redirection_facebook);
		}

		if ((dirtyFlags & 0x3L) != 0) {
			// Card visibility depends only on isGoogle. Text "google" hides one card, shows the
			// other, shows only googleIcon and sets the Google message. Text "Facebook" reverses
			// the cards and shows only facebookIcon.
			leftCard.setVisibility(isGoogle ? View.GONE : View.VISIBLE);
			rightCard.setVisibility(isGoogle ? View.VISIBLE : View.GONE);
			ViewBindingAdapter.setBackground(alertContainer, backgroundDrawable);
			googleIcon.setVisibility(isGoogle ? View.VISIBLE : View.GONE);
			facebookIcon.setVisibility(isFacebook ? View.VISIBLE : View.GONE);
			TextViewBindingAdapter.setText(messageText, type);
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

	private SocialRedirectAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (Button) bindings[7], (CardView) bindings[5], (CardView) bindings[6]);
		this.leftCard.setTag(null);
		this.rightCard.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.alertContainer = (RelativeLayout) bindings[1];
		this.alertContainer.setTag(null);
		this.googleIcon = (ImageView) bindings[2];
		this.googleIcon.setTag(null);
		this.facebookIcon = (ImageView) bindings[3];
		this.facebookIcon.setTag(null);
		this.messageText = (TextView) bindings[4];
		this.messageText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
