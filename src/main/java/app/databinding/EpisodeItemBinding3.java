/*
 * Binds an episode card: a CardView root holding a rounded poster, a title block with play icon,
 * name and episode number, and a trailing card with a delete icon. The ids map to slots 1 to 7 of
 * an eight-slot array. The private constructor passes those views to the superclass, and the
 * binding lifecycle reduces to setting and clearing one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

import religious.connect.app.R;

public class EpisodeItemBinding3 extends SongCardBinding {

    private static final SparseIntArray viewIdIndexMap;

    // View ids mapped to their index in the bound views array
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.imgPoster, 1);
        viewIdIndexMap.put(R.id.llTitle, 2);
        viewIdIndexMap.put(R.id.ivPlayIcon, 3);
        viewIdIndexMap.put(R.id.tvName, 4);
        viewIdIndexMap.put(R.id.tvEpisodeNumber, 5);
        viewIdIndexMap.put(R.id.cvTrailingIcons, 6);
        viewIdIndexMap.put(R.id.ivDeleteBtn, 7);
    }

    private long dirtyFlags;
    private final CardView rootCardView;

    private EpisodeItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two ImageViews (slots 7 and 3) and two TextViews (slots 5 and 4) share types, so
        // swapping their positions here still compiles and runs but wires the delete and play
        // icons, or the number and name, the wrong way round.
        super(bindingComponent, view, 0, (CardView) bindings[6], (RoundedImageView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public EpisodeItemBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdIndexMap));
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

    /**
     * Nothing is bound from expressions, so a rebind pass only clears the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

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
