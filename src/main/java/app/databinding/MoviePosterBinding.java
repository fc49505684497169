/*
 * Binds a poster layout rooted at a RelativeLayout, passing a RoundedImageView and two TextViews
 * to the superclass. mapBindings fills a four-slot array using the static id table, and the
 * private constructor casts each slot to its view type. pendingFlags tracks whether a rebind is
 * owed, and executeBindings only clears it since nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

import religious.connect.app.R;

public class MoviePosterBinding extends AvatarTwoLinesBinding  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views

    private final RelativeLayout rootLayout;

    // runtime

    private long pendingFlags = -1L;

    public MoviePosterBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));

    }

    private MoviePosterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The text views go in reverse slot order, in the order the superclass constructor takes
        // them: slot 3, tvMovieSubTitle, comes before slot 2, tvMovieTitle.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );

        this.rootLayout = (RelativeLayout) bindings[0];

        this.rootLayout.setTag(null);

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

        // Returns false for every field change, since super was told of 0 local observable fields
        // and none are registered.
        return false;

    }

    static {

        sViewsWithIds.put(R.id.imgPoster, 1);

        sViewsWithIds.put(R.id.tvMovieTitle, 2);

        sViewsWithIds.put(R.id.tvMovieSubTitle, 3);

    }

}
