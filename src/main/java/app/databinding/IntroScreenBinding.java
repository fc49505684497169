/*
 * Binds a screen with an app bar holding a back button and a title, a logo card, a scroll view
 * with a language container, and a next button; the nine mapped views go to the superclass. The
 * public constructor has mapBindings collect the views into a ten-slot array. The private
 * constructor casts them by index, clears the ConstraintLayout root's tag and marks the binding
 * dirty. A rebind only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import religious.connect.app.R;

public class IntroScreenBinding extends DetailCardBinding {

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    /**
     * Slots 1 to 9 follow declaration order. The superclass argument order below does not follow
     * this numbering, so each cast must use the index listed here.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.appBar, 1);
        viewIds.put(R.id.ivBackBtn, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.cvLogoContainer, 4);
        viewIds.put(R.id.ivIcon, 5);
        viewIds.put(R.id.tvTitleLabel, 6);
        viewIds.put(R.id.scrollView, 7);
        viewIds.put(R.id.llLanguageContainer, 8);
        viewIds.put(R.id.btnNext, 9);
    }

    public IntroScreenBinding(DataBindingComponent bindingComponent, View rootView) {
        // Ten slots: the root at 0 plus nine ids.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView,
                10, null, viewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // A write to a non-volatile long is not atomic in Java, so holding the lock keeps
            // readers from seeing half a value.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the variable and still returns true.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is drawn from data here; the call only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        // Returns false, so no field change ever triggers a rebind.
        return false;
    }

    private IntroScreenBinding(DataBindingComponent bindingComponent, View rootView, Object[] o) {
        // The arguments run: container 1, button 9, card 4, back image 2, icon 5, language
        // container 8, scroll view 7, then title 3 and label 6. For example, o[9] must be the next
        // button, a MaterialButton.
        super(bindingComponent, rootView, 0,
                (RelativeLayout) o[1], (MaterialButton) o[9], (CardView) o[4], (ImageView) o[2],
                (ImageView) o[5], (LinearLayout) o[8], (NestedScrollView) o[7], (TextView) o[3],
                (TextView) o[6]);

        rootLayout = (ConstraintLayout) o[0];
        // Clears the root's tag, then setRootTag lets the binding be looked up from the view
        // later.
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
}
