/*
 * Binds an item layout to ProgressItemBinding and hands all eight collected views, slot 0
 * included, to the parent as constructor arguments. It keeps no root field of its own. With no
 * variables or observed fields, rebinding only resets a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

import religious.connect.app.R;

public class EpisodeItemBinding4 extends ProgressItemBinding  {

    /**
     * IDs fill slots 1 to 7; slot 0 is the root and has no entry here.
     */
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.ivPoster, 1);
        viewIdToIndex.put(R.id.rlFreeTag, 2);
        viewIdToIndex.put(R.id.r_layout, 3);
        viewIdToIndex.put(R.id.episode, 4);
        viewIdToIndex.put(R.id.progressLayout, 5);
        viewIdToIndex.put(R.id.ProgressBar, 6);
        viewIdToIndex.put(R.id.epName, 7);
    }


    /**
     * -1 means the binding is pending until the first executeBindings sets 0.
     */
    private long dirtyFlags = -1;

    public EpisodeItemBinding4(DataBindingComponent bindingComponent, View root) {
            // The count 8 covers slot 0 and the seven mapped IDs.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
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
            // No view is bound; only the flag is cleared.
            this.dirtyFlags = 0;
        }

    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets 1, then schedules a rebind that clears it again.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any ID without keeping the variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    private EpisodeItemBinding4(DataBindingComponent bindingComponent, View root, Object[] rootWithIds) {
        // Slot 0 is passed to the parent instead of being stored here. The casts fail with
        // ClassCastException if the layout's types differ; for example, slot 6 must be a
        // ProgressBar.
        super(bindingComponent, root, 0, (ProgressBar) rootWithIds[6], (RelativeLayout) rootWithIds[0], (TextView) rootWithIds[7], (TextView) rootWithIds[4], (RoundedImageView) rootWithIds[1], (RelativeLayout) rootWithIds[5], (RelativeLayout) rootWithIds[3], (RelativeLayout) rootWithIds[2]);
        // Clears the tag on the inherited imageContainer view before setRootTag stores this
        // binding on root.
        this.imageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
