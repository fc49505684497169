/*
 * Finds nine views in a card layout with a RelativeLayout root, casts them to CardView, ImageView,
 * ProgressBar, RelativeLayout and TextView as needed, and gives them to the LoadingCardsBinding
 * constructor. The public constructor builds the view array with mapBindings and the private one
 * unpacks it, keeps the root and calls invalidateAll. The only state after construction is a dirty
 * flag. invalidateAll sets it before requesting a rebind, executeBindings resets it to zero and
 * binds no data to the views, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class EpisodeCardBindingImpl extends LoadingCardsBinding {

    private static final SparseIntArray sViewIndexById = new SparseIntArray();

    // Maps each view id to its slot in the bindings array.
    static {
        sViewIndexById.put(R.id.cardView, 1);
        sViewIndexById.put(R.id.rlInfoContainer, 2);
        sViewIndexById.put(R.id.cardPosterContainer, 3);
        sViewIndexById.put(R.id.ivPoster, 4);
        sViewIndexById.put(R.id.cardEpisodeNumberContainer, 5);
        sViewIndexById.put(R.id.tvEpisodeNumber, 6);
        sViewIndexById.put(R.id.tvTitle, 7);
        sViewIndexById.put(R.id.progressBar, 8);
        sViewIndexById.put(R.id.tvDescription, 9);
    }
    private final RelativeLayout mRootView;

    private long mDirtyFlags = -1L;

    public EpisodeCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are ten slots: nine for the mapped ids and slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIndexById));
    }

    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings write it
        // with, so a call from another thread sees the latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    private EpisodeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This order matches the parent's parameters. Slots 5, 3 and 1 are the three CardViews,
        // then come slot 4 (ImageView), 8 (ProgressBar), 2 (RelativeLayout), and 9, 6 and 7
        // (TextViews).
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
