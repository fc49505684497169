/*
 * Pulls a poster card and two images out of an inflated root and hands them to ImageCardBinding.
 * The public constructor collects views with mapBindings. The private one casts them, clears the
 * root's tag, stores this binding on root and calls invalidateAll. executeBindings only zeroes the
 * dirty flag, since no variables or observables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class PosterItemBinding3 extends ImageCardBinding {

    // view ids mapped to their index in the bindings array
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Each id claims the bindings slot that is cast below: slot 0 is the root, and slot 2
        // (ivPoster) is passed after slot 3 (ivLogo).
        sViewIds.put(R.id.cardPosterContainer, 1);
        sViewIds.put(R.id.ivPoster, 2);
        sViewIds.put(R.id.ivLogo, 3);
    }

    private final RelativeLayout mRootLayout;

    /**
     * Starts at -1 so a rebind is pending before the first executeBindings; invalidateAll sets it
     * to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public PosterItemBinding3(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // The array size 4 covers the root slot plus these three ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, sViewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private PosterItemBinding3(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
                , (CardView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
