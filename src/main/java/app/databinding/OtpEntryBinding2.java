/*
 * Binds an OTP entry screen layout that has no data variables. mapBindings fills 20 slots. The
 * ConstraintLayout root in slot 0 is kept as rootLayout, and the nineteen id-mapped views go to
 * the OtpEntryBinding base. They include an app bar, a back image, top and bottom containers, a
 * CardView, a message text, an OtpView, twelve pad TextViews and a backspace image. As in the
 * sibling bindings, mDirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

public class OtpEntryBinding2 extends OtpEntryBinding {
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 means pending from creation. The constructor's invalidateAll then sets it to 1 until the
     * first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * Unlike the other bindings in this package, the root here is a ConstraintLayout, so the cast
     * in the constructor requires slot 0 to be that type.
     */
    private final ConstraintLayout rootLayout;

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else runs during a rebind, because no variables or expressions are bound.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public OtpEntryBinding2(DataBindingComponent component, View view) {
        // 20 slots: the root at index 0 and the id-mapped views at indices 1 to 19.
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, null, sViewsWithIds));
    }

    private OtpEntryBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The arguments are not in slot order. The first TextView passed is slot 17 (tvClr), and
        // the last is slot 18 (tvZero). The two ImageViews are slots 2 and 19. Swapping two
        // indices of the same type would still compile but hand the base the wrong view.
        super(component, view, 0, (RelativeLayout)bindings[1], (CardView)bindings[4], (ImageView)bindings[2], (ImageView)bindings[19], (LinearLayout)bindings[7], (LinearLayout)bindings[3], (OtpView)bindings[6], (TextView)bindings[17], (TextView)bindings[15], (TextView)bindings[12], (TextView)bindings[11], (TextView)bindings[5], (TextView)bindings[16], (TextView)bindings[8], (TextView)bindings[14], (TextView)bindings[13], (TextView)bindings[10], (TextView)bindings[9], (TextView)bindings[18]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Slot 0 is dereferenced directly, so the layout must supply the ConstraintLayout root.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // tvOne to tvNine take slots 8 to 16, tvClr takes 17, tvZero takes 18 and ivBackSpace
        // takes 19. That makes 19 the highest index, one below the array size of 20.
        sparseIntArray.put(religious.connect.app.R.id.appBar, 1);
        sparseIntArray.put(religious.connect.app.R.id.ivBackBtn, 2);
        sparseIntArray.put(religious.connect.app.R.id.llTopView, 3);
        sparseIntArray.put(religious.connect.app.R.id.cvTrailingIcons, 4);
        sparseIntArray.put(religious.connect.app.R.id.tvMessage, 5);
        sparseIntArray.put(religious.connect.app.R.id.otpText, 6);
        sparseIntArray.put(religious.connect.app.R.id.llBottomView, 7);
        sparseIntArray.put(religious.connect.app.R.id.tvOne, 8);
        sparseIntArray.put(religious.connect.app.R.id.tvTwo, 9);
        sparseIntArray.put(religious.connect.app.R.id.tvThree, 10);
        sparseIntArray.put(religious.connect.app.R.id.tvFour, 11);
        sparseIntArray.put(religious.connect.app.R.id.tvFive, 12);
        sparseIntArray.put(religious.connect.app.R.id.tvSix, 13);
        sparseIntArray.put(religious.connect.app.R.id.tvSeven, 14);
        sparseIntArray.put(religious.connect.app.R.id.tvEight, 15);
        sparseIntArray.put(religious.connect.app.R.id.tvNine, 16);
        sparseIntArray.put(religious.connect.app.R.id.tvClr, 17);
        sparseIntArray.put(religious.connect.app.R.id.tvZero, 18);
        sparseIntArray.put(religious.connect.app.R.id.ivBackSpace, 19);
        sViewsWithIds = sparseIntArray;
    }
}
