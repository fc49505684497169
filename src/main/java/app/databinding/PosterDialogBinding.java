/*
 * Binds a poster dialog: a RelativeLayout root holding a poster card and image, title,
 * description, close button and an options container. The ids fill slots 1 to 6 of a seven-slot
 * array. The private constructor passes them to the superclass in its own parameter order while
 * keeping slot 0 as the root. After that only a dirty flag is kept, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class PosterDialogBinding extends MusicPlayerOptionsBinding {

    private static final SparseIntArray viewIdIndexMap;

    // View ids mapped to their index in the bound views array
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.cardPosterContainer, 1);
        viewIdIndexMap.put(R.id.ivPoster, 2);
        viewIdIndexMap.put(R.id.tvTitle, 3);
        viewIdIndexMap.put(R.id.tvDescription, 4);
        viewIdIndexMap.put(R.id.ivCloseBtn, 5);
        viewIdIndexMap.put(R.id.llOptionContainer, 6);
    }

    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    private PosterDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The close icon (slot 5) comes before the poster (slot 2), and the description (slot 4)
        // before the title (slot 3), so views of the same type are matched to the superclass
        // parameters by position alone.
        super(bindingComponent, view, 0, (CardView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public PosterDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdIndexMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
            this.dirtyFlags = 0;
        }
    }

    /**
     * Reports pending work only between invalidateAll and the next executeBindings; no variable or
     * field can set the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localIndex, Object value, int propertyId) {
        return false;
    }
}
