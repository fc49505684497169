/*
 * Binds a video quality layout: a RelativeLayout with the rootView id, another with rlTopView, a
 * close icon, a title text and a LinearLayout main container. All five go to the parent binding,
 * while the RelativeLayout at slot 0 stays here. Nothing is evaluated, so construction marks the
 * binding dirty and a rebind just clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class VideoQualityBinding extends VideoQualityBottomSheetBinding {

    private static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(religious.connect.app.R.id.rootView, 1);
        sViewIds.put(religious.connect.app.R.id.rlTopView, 2);
        sViewIds.put(religious.connect.app.R.id.ivCloseButton, 3);
        sViewIds.put(religious.connect.app.R.id.tvVideoQuality, 4);
        sViewIds.put(religious.connect.app.R.id.mainContainer, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public VideoQualityBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root at 0 and the five mapped ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }
    private VideoQualityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow id-name order, so rlTopView from slot 2 comes before rootView from slot
        // 1. Both are RelativeLayouts, so swapping them compiles and binds each field to the other
        // view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    // Marks every binding dirty and schedules a rebind.
    public void invalidateAll() {synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // No expressions to evaluate; only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reports true from construction until executeBindings runs, since the constructor's
     * invalidateAll leaves the flag at 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
