/*
 * Holds final references to an icon, a content layout, a list view, an outer layout, and title and
 * subtitle texts, all set once by a subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding2 extends ViewDataBinding  {

    public final ImageView iconImage;
    public final LinearLayout contentLayout;
    public final RecyclerView itemRecyclerView;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * The title and subtitle TextView arguments come last, in that order; swapping them compiles
     * but crosses the two fields.
     */
    protected RecyclerLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage, LinearLayout contentLayout, RecyclerView itemRecyclerView, RelativeLayout rootLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.itemRecyclerView = itemRecyclerView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
