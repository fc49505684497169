/*
 * Collects thirteen views of a collapsing header layout as final fields. They are an app bar
 * layout, header and footer containers, a back icon, a divider, an info row, six numbered rows and
 * a title. The constructor sets each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CollapsingHeaderBinding extends ViewDataBinding {

    // views
    public final View divider;
    public final RelativeLayout header;
    public final AppBarLayout appBar;
    public final LinearLayout infoRow;
    public final ImageView backIcon;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    /**
     * row6 is a RelativeLayout while row1 to row5 are LinearLayouts, so code that loops over all
     * six rows can use only methods they share.
     */
    public final RelativeLayout row6;
    public final RelativeLayout footer;
    public final TextView titleText;

    /**
     * Six LinearLayout and three RelativeLayout parameters share types, so a subclass that shifts
     * one argument still compiles but binds the wrong row or container; keep this order.
     */
    protected CollapsingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , RelativeLayout header
        , AppBarLayout appBar
        , LinearLayout infoRow
        , ImageView backIcon
        , LinearLayout row1
        , LinearLayout row2
        , LinearLayout row3
        , LinearLayout row4
        , LinearLayout row5
        , RelativeLayout row6
        , RelativeLayout footer
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.header = header;
        this.appBar = appBar;
        this.infoRow = infoRow;
        this.backIcon = backIcon;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.footer = footer;
        this.titleText = titleText;
    }
}
