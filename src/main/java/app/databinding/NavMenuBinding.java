/*
 * Binds a side-menu layout rooted in a RelativeLayout, with 32 id-tagged views covering a logo
 * bar, a logged-in profile card, a signed-out view with a sign-in button, grouped menu containers,
 * a logout card and a version label. It binds no expressions or variables. The public constructor
 * maps the view tree into a 33-slot array. The private constructor casts every non-root slot,
 * passes it to the superclass, and stores slot 0 as the root. invalidateAll then queues one rebind
 * that only clears the dirty flag. Static initialization fills viewsWithIds at class load, before
 * either constructor can run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import religious.connect.app.R;
import religious.connect.app.plugins.MyButton;
import religious.connect.app.plugins.NameTextView;

public class NavMenuBinding extends ProfileBinding2 {

    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    public NavMenuBinding(DataBindingComponent bindingComponent, View view) {
        // 33 is one slot for the root (slot 0) plus the 32 ids, numbered 1 to 32, in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, null, viewsWithIds));
    }

    private NavMenuBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views go to the superclass in its parameter order, which jumps around the slots: slot 1
        // (appBarSideMenu) first, then slot 16 (arrow1), then slot 13 (btnGoldMemberBtn), with
        // slot 6 (userDetailsContainer) last. Slot 10 (tvName) is cast to NameTextView and slot 12
        // (btnSignIn) to MyButton, so those layout views have to keep those types.
        super(bindingComponent, view, 0, (RelativeLayout) bindings[1], (ImageView) bindings[16], (CardView) bindings[13], (MyButton) bindings[12], (CardView) bindings[2], (CardView) bindings[28], (CardView) bindings[7], (ShapeableImageView) bindings[4], (ShapeableImageView) bindings[9], (ShapeableImageView) bindings[15], (LinearLayout) bindings[22], (LinearLayout) bindings[24], (LinearLayout) bindings[29], (LinearLayout) bindings[27], (LinearLayout) bindings[18], (LinearLayout) bindings[26], (LinearLayout) bindings[5], (LinearLayout) bindings[20], (NestedScrollView) bindings[17], (RelativeLayout) bindings[14], (RelativeLayout) bindings[8], (RelativeLayout) bindings[30], (TextView) bindings[21], (TextView) bindings[23], (TextView) bindings[3], (NameTextView) bindings[10], (TextView) bindings[25], (TextView) bindings[19], (TextView) bindings[11], (TextView) bindings[32], (TextView) bindings[31], (LinearLayout) bindings[6]);
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        // Clears the plain tag on the root layout; setRootTag then links the inflated view to this
        // binding.
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing anything.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override 
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBarSideMenu, 1);
        viewsWithIds.put(R.id.cardLogo, 2);
        viewsWithIds.put(R.id.tvMenuLabel, 3);
        viewsWithIds.put(R.id.ivCloseBtn, 4);
        viewsWithIds.put(R.id.llProfileDetailsContainer, 5);
        viewsWithIds.put(R.id.userDetailsContainer, 6);
        viewsWithIds.put(R.id.cardViewUserDetails, 7);
        viewsWithIds.put(R.id.rlProfileView, 8);
        viewsWithIds.put(R.id.ivProfilePic, 9);
        viewsWithIds.put(R.id.tvName, 10);
        viewsWithIds.put(R.id.tvUserName, 11);
        viewsWithIds.put(R.id.btnSignIn, 12);
        viewsWithIds.put(R.id.btnGoldMemberBtn, 13);
        viewsWithIds.put(R.id.rlNonLoggedView, 14);
        viewsWithIds.put(R.id.ivProfilePic1, 15);
        viewsWithIds.put(R.id.arrow1, 16);
        viewsWithIds.put(R.id.nsvContainer, 17);
        viewsWithIds.put(R.id.llMenuContainer, 18);
        viewsWithIds.put(R.id.tvSettingsHeader, 19);
        viewsWithIds.put(R.id.llSettingsMenuContainer, 20);
        viewsWithIds.put(R.id.tvHelpHeader, 21);
        viewsWithIds.put(R.id.llHelpMenuContainer, 22);
        viewsWithIds.put(R.id.tvLegalHeader, 23);
        viewsWithIds.put(R.id.llLegalMenuContainer, 24);
        viewsWithIds.put(R.id.tvOthersHeader, 25);
        viewsWithIds.put(R.id.llOthersMenuContainer, 26);
        viewsWithIds.put(R.id.llLogoutMenuContainer, 27);
        viewsWithIds.put(R.id.cardViewLogout, 28);
        viewsWithIds.put(R.id.llLogout, 29);
        viewsWithIds.put(R.id.rlVersionContainer, 30);
        viewsWithIds.put(R.id.tvVersionLabel, 31);
        viewsWithIds.put(R.id.tvVersion, 32);
    }
}
