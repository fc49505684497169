/*
 * Binds a header with a logo card, icon, title label and a language list container, passing those
 * four views to the parent binding and keeping the root ConstraintLayout. The constructor runs
 * mapBindings once, sets the root tag, then marks the binding dirty. executeBindings clears that
 * mark without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class LanguageHeaderBinding extends CardImageListBinding {

    private static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.cvLogoContainer, 1);
        viewIndexes.put(R.id.ivIcon, 2);
        viewIndexes.put(R.id.tvTitleLabel, 3);
        viewIndexes.put(R.id.llLanguageContainer, 4);
    }
    
    private final ConstraintLayout rootLayout;
    
    private long dirtyFlags = 0xffffffffffffffffL;

    
    public LanguageHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four mapped ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }
    private LanguageHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llLanguageContainer (slot 4) goes before tvTitleLabel (slot 3) to match the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
