/*
 * Holds final references to two images, a content layout, a progress bar, a RecyclerView list and
 * a footer layout, set once by the protected constructor in field order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {

    // Variable to store the view bindings
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final RelativeLayout footerLayout;


    /**
     * leftImage and rightImage are both ImageView and come first. A subclass that swaps them still
     * compiles but binds each name to the other view.
     */
    protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView leftImage, ImageView rightImage, LinearLayout contentLayout, ProgressBar progressBar
            , RecyclerView recyclerView, RelativeLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
    }
}
