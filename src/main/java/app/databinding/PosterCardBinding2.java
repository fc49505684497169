/*
 * Binds a poster card layout with a main container, a card, a poster image and a logo image,
 * handing those four to the parent binding and keeping the RelativeLayout root. With nothing to
 * evaluate, each rebind only resets the dirty flag, and no observable field is watched.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PosterCardBinding2 extends ShowPosterCardBinding {

    private static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(religious.connect.app.R.id.llMainContainer, 1);
        sViewIds.put(religious.connect.app.R.id.cardPosterContainer, 2);
        sViewIds.put(religious.connect.app.R.id.ivPoster, 3);
        sViewIds.put(religious.connect.app.R.id.ivLogo, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PosterCardBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root at 0, then llMainContainer, cardPosterContainer, ivPoster and
        // ivLogo at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }
    private PosterCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by id name: the card from slot 2, ivLogo from 4, ivPoster from 3
        // and the main container from 1. Logo and poster are both ImageViews, so exchanging these
        // two lines would still compile.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    // Marks every binding dirty and schedules a rebind.
    public void invalidateAll() {synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value; executeBindings has no variable to
        // read.
        return true;
    }

    // No expressions to evaluate; only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
