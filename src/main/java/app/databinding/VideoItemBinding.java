/*
 * Binds a video list item whose views carry no data expressions. mapBindings fills a 7-slot array
 * from the id table, the private constructor passes slots 1–6 to ImageTextItemBinding and keeps
 * slot 0 as the RelativeLayout root, and the dirty flag only records whether invalidateAll has run
 * since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

import religious.connect.app.R;

public class VideoItemBinding extends ImageTextItemBinding  {

    /**
     * Six ids at slots 1–6 plus the root at slot 0 give the count of 7.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static { viewIds.put(R.id.rlPosterContainer, 1);
        viewIds.put(R.id.ivPoster, 2);
        viewIds.put(R.id.ivPlayBtn, 3);
        viewIds.put(R.id.tvTitle, 4);
        viewIds.put(R.id.tvSubTitle, 5);
        viewIds.put(R.id.tvDescription, 6);
    }

    private final RelativeLayout mRootView;
    private long mDirtyFlags = -1L;
    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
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
        // Reports every variable id as handled without storing it.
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
        // No observable is registered, given the local field count of 0, so this always returns
        // false.
        return false;
    }


    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        // Each of slots 1–6 is passed once, in the superclass's order: play button 3, poster 2,
        // poster container 1, then the three texts 6, 5 and 4.
        super(bindingComponent, root, 0, (ImageView) viewBindings[3], (RoundedImageView) viewBindings[2], (RelativeLayout) viewBindings[1], (TextView) viewBindings[6], (TextView) viewBindings[5], (TextView) viewBindings[4]);

        this.mRootView = (RelativeLayout) viewBindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);

        // Requests the first pass, which just clears the flag.
        invalidateAll();
    }

}
