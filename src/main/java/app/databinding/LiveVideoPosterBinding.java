/*
 * Binds a poster card with an image, a play button, a live indicator view, a Lottie animation and
 * a title. The six views go to the parent binding and this class holds the root RelativeLayout
 * itself. The binding is dirty from construction until its first executeBindings pass, which sets
 * no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class LiveVideoPosterBinding extends LottieStatusBinding {

    private static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.cardPosterContainer, 1);
        viewIndexes.put(R.id.ivPoster, 2);
        viewIndexes.put(R.id.ivPlayBtn, 3);
        viewIndexes.put(R.id.liveAnimation, 4);
        viewIndexes.put(R.id.lottieAnimation, 5);
        viewIndexes.put(R.id.tvTitle, 6);
    }
    
    private final RelativeLayout rootLayout;
    
    private long dirtyFlags = 0xffffffffffffffffL;

    
    public LiveVideoPosterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, then the six mapped ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }
    private LiveVideoPosterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivPlayBtn in slot 3 precedes ivPoster in slot 2. Swapping them would give the parent the
        // poster image where it expects the play button, and since both are ImageView the cast
        // would not catch it.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (religious.connect.app.plugins.UView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding sets; any nonzero value makes hasPendingBindings
            // return true.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
