/*
 * Gives final-field access to an app bar, an action button and a recycler list from one view tree;
 * the constructor sets each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.plugins.MyAppBar;

public abstract class AppBarListBinding5 extends ViewDataBinding {

    // views
    public final MyAppBar appBar;
    public final Button actionButton;
    public final RecyclerView list;

    /**
     * The base constructor must run before any field is set; a subclass passes the three views in
     * this declared order.
     */
    protected AppBarListBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , MyAppBar appBar
        , Button actionButton
        , RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.list = list;
    }
}
