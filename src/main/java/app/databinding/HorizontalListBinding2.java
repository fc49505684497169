/*
 * Holds typed references to a horizontal list layout: a HorizontalScrollView, a LinearLayout of
 * chips, a RecyclerView and a title. A subclass supplies the found views, and the constructor
 * keeps each in a public final field for callers to use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HorizontalListBinding2
        extends ViewDataBinding {

    public final HorizontalScrollView scrollView;

    public final LinearLayout chipLayout;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    /**
     * Views are stored as passed, so a null from the subclass stays null in its field.
     */
    protected HorizontalListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                     HorizontalScrollView scrollView,
                                     LinearLayout chipLayout,
                                     RecyclerView recyclerView,
                                     TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.chipLayout = chipLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
