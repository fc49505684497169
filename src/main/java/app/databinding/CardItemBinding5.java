/*
 * Binds a card layout whose views carry no data expressions. The static table gives each layout id
 * a slot in the array that mapBindings fills, and the public constructor passes that array to a
 * private one that hands the views to ProgressCardBinding. The dirty flag only records whether
 * invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class CardItemBinding5 extends ProgressCardBinding  {

    /**
     * Slot 0 of the mapped array is the root, so ids start at 1. The count of 7 given to
     * mapBindings is these six views plus the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static { viewIds.put(R.id.cardPosterContainer, 1);
        viewIds.put(R.id.ivPoster, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.tvDescription, 4);
        viewIds.put(R.id.progressBar, 5);
        viewIds.put(R.id.ivOptionsBtn, 6);
    }

    private final RelativeLayout mRootView;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public CardItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing it, because this class has no
        // variable fields to update.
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
        return false;
    }


    private CardItemBinding5(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        // Each of slots 1–6 is cast and passed exactly once, in the superclass's parameter order
        // rather than slot order. A view of another type at a slot makes this throw
        // ClassCastException.
        super(bindingComponent, root, 0, (CardView) viewBindings[1], (ImageView) viewBindings[6], (ImageView) viewBindings[2], (ProgressBar) viewBindings[5], (TextView) viewBindings[4], (TextView) viewBindings[3]);

        this.mRootView = (RelativeLayout) viewBindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);

        // Runs last so that the first rebind is requested only after the root has been tagged.
        invalidateAll();
    }

}
