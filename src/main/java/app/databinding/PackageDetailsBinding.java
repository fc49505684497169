/*
 * Binds the package details screen, whose views carry no data expressions. The public constructor
 * fills a 15-slot array with mapBindings, and the private one passes all fifteen views, root
 * included, to VipDarshanBinding. The dirty flag only records whether invalidateAll has run since
 * the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import religious.connect.app.R;
import religious.connect.app.plugins.MyAppBar;
import religious.connect.app.plugins.MyButton;
import religious.connect.app.plugins.UView;

public class PackageDetailsBinding extends VipDarshanBinding  {

    /**
     * Ids take slots 1–14. Slot 0 is the root, which is passed to the superclass as a
     * RelativeLayout instead of being kept in a field here.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static { viewIds.put(R.id.progressBar, 1);
        viewIds.put(R.id.appBar, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.cardPosterContainer, 4);
        viewIds.put(R.id.ivPoster, 5);
        viewIds.put(R.id.tvPricePerPerson, 6);
        viewIds.put(R.id.llBenefitsContainer, 7);
        viewIds.put(R.id.flexPackageIncludesContainer, 8);
        viewIds.put(R.id.llSelectTimeSlotContainer, 9);
        viewIds.put(R.id.selectDateBtn, 10);
        viewIds.put(R.id.tvSelectedDate, 11);
        viewIds.put(R.id.selectTimeSlotBtn, 12);
        viewIds.put(R.id.tvSelectedTime, 13);
        viewIds.put(R.id.btnContinue, 14);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;
    public PackageDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Claims every variable id without storing anything, because this class has no variable
        // fields.
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered here, so this has nothing to
        // react to.
        return false;
    }


    private PackageDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        // Every slot from 0 to 14 is passed exactly once, in the superclass's parameter order. A
        // view of another type at any slot makes the cast throw ClassCastException.
        super(bindingComponent, root, 0, (MyAppBar) viewBindings[2], (MyButton) viewBindings[14], (CardView) viewBindings[4], (FlexboxLayout) viewBindings[8], (ImageView) viewBindings[5], (LinearLayout) viewBindings[7], (LinearLayout) viewBindings[9], (RelativeLayout) viewBindings[0], (View) viewBindings[1], (UView) viewBindings[10], (UView) viewBindings[12], (TextView) viewBindings[6], (TextView) viewBindings[11], (TextView) viewBindings[13], (TextView) viewBindings[3]);

        // The tag of rlBtn is reset before setRootTag stores this binding on root.
        this.rlBtn.setTag(null);
        setRootTag(root);

        // Sets the flag to 1 and requests the first pass, which only clears it again.
        invalidateAll();
    }

}
