/*
 * Binds a layout whose root view is itself a media3 PlayerView, handed to the superclass as its
 * only view. With no id table, mapBindings fills a one-slot array holding just the root, and the
 * constructor casts slot 0 to PlayerView. executeBindings only clears the dirty flag, since
 * nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public class VideoPlayerBinding5 extends PlayerViewBinding  {

    /**
     * Null because the root is the only view the binding keeps, so no child ids need mapping.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // runtime

    private long pendingFlags = -1L;

    public VideoPlayerBinding5(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));

    }

    private VideoPlayerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (PlayerView) bindings[0]
        );

        // The root is the superclass's playerView field, so its tag is cleared there rather than
        // on a separate root field.
        this.playerView.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    public void invalidateAll() {

        synchronized (this) {

            pendingFlags = 1;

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

            pendingFlags = 0;

        }

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (pendingFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

}
