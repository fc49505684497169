/*
 * Holds final references to two images, two linear layouts, a list view and an outer layout, all
 * set once by a subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoImageListBinding extends ViewDataBinding  {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final RecyclerView listRecyclerView;
    public final RelativeLayout rootLayout;
    /**
     * Each same-typed pair goes first then second, firstImage before secondImage and firstLayout
     * before secondLayout; reversing a pair compiles but swaps the fields.
     */
    protected TwoImageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstImage, ImageView secondImage, LinearLayout firstLayout, LinearLayout secondLayout, RecyclerView listRecyclerView, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.listRecyclerView = listRecyclerView;
        this.rootLayout = rootLayout;
    }
}
