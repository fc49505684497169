/*
 * Binds a poster card layout to CardRoundedBinding. mapBindings returns six slots: slot 0, the
 * outer RelativeLayout, is kept here, and slots 1 to 5 are cast and passed to the parent. With no
 * variables or observed fields, invalidateAll and executeBindings only set and clear a dirty flag.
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

import com.github.siyamed.shapeimageview.RoundedImageView;

import religious.connect.app.R;

public class PosterCardBinding4 extends CardRoundedBinding {

    /**
     * IDs fill slots 1 to 5; rlPosterContainer at slot 1 is not the outer root at slot 0.
     */
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.rlPosterContainer, 1);
        viewIdToIndex.put(R.id.cardPosterContainer, 2);
        viewIdToIndex.put(R.id.imgPoster, 3);
        viewIdToIndex.put(R.id.tvTitle, 4);
        viewIdToIndex.put(R.id.ivPlayIcon, 5);

    }

    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so the binding is pending before its first rebind.
     */
    private long dirtyFlags = -1;

    public PosterCardBinding4(DataBindingComponent bindingComponent, View root) {
            // Six slots: the root plus five IDs.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so only the flag is reset.
            this.dirtyFlags = 0;
        }

    }

    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty and queues a rebind that clears the flag.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every ID and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    private PosterCardBinding4(DataBindingComponent bindingComponent, View root, Object[] rootWithIds) {
        // Slot 2 must be a CardView and slot 3 a RoundedImageView, among others, or the cast
        // throws. Arguments follow the parent's order rather than slot order.
        super(bindingComponent, root, 0, (CardView) rootWithIds[2], (RoundedImageView) rootWithIds[3], (ImageView) rootWithIds[5], (RelativeLayout) rootWithIds[1], (TextView) rootWithIds[4]);
        this.rootLayout = (RelativeLayout) rootWithIds[0];
        // Clears the outer layout's tag before setRootTag links the binding to root; invalidateAll
        // then schedules the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
