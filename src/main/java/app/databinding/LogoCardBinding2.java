/*
 * Binds a card layout rooted at a LinearLayout, giving its CardView, ImageView and TextView to the
 * superclass. The static table puts cvLogoContainer, ivIcon and tvTitleLabel at slots 1 to 3,
 * which the private constructor reads back by index and casts; slot 0 holds the root. The binding
 * has no variables or observable fields, so each rebind only resets pendingFlags.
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

import religious.connect.app.R;

public class LogoCardBinding2 extends CardImageBinding8  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views

    private final LinearLayout rootLayout;

    // runtime

    private long pendingFlags = -1L;

    public LogoCardBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));

    }

    private LogoCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );

        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(root);

        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs on that pass.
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

            // This starts out true: pendingFlags begins at -1 and invalidateAll sets it to 1. Only
            // executeBindings sets it to 0.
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

    static {
        sViewsWithIds.put(R.id.cvLogoContainer, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);

        sViewsWithIds.put(R.id.tvTitleLabel, 3);
    }

}
