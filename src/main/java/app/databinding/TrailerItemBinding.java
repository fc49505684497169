/*
 * Links the watch-later row layout to six views: a card, a rounded image, two plain images, a
 * content container and a title. A single mapBindings walk fills a seven-element array from the
 * static id table, and the views are cast and passed to ItemCardBinding2 in slot order. The root
 * is tagged with this binding. The only changing state is the dirty flag, which is set by
 * invalidateAll and cleared by executeBindings.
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

/**
 * Concrete binding for layout adapter_watch_later_list: the root is slot 0 and the views of
 * ItemCardBinding2 take slots 1 to 6, found by id. WatchLaterAdapter reads it as ItemCardBinding2.
 */
public class TrailerItemBinding extends ItemCardBinding2 {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are both ImageViews. If their ids were swapped here, the left and right
        // images would be exchanged in ItemCardBinding2 with no cast error.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.avatarImage, 2);
        sViewsWithIds.put(R.id.leftImage, 3);
        sViewsWithIds.put(R.id.rightImage, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.titleText, 6);
    }
    private final RelativeLayout mboundView0;

    public TrailerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 7 is one more than the highest slot, 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TrailerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must be a RoundedImageView, while slots 3 and 4 only need to be ImageViews.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (RoundedImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate; clearing the flag completes the bind.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * Begins with all bits set. The constructor's invalidateAll then sets it to 1, and both values
     * make hasPendingBindings report true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
