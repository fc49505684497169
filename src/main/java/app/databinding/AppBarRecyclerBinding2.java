/*
 * Keeps final references to an app bar and a recycler list from one inflated tree, assigned once
 * after the base constructor has run.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.plugins.MyAppBar;

public abstract class AppBarRecyclerBinding2 extends ViewDataBinding {

    // views
    public final MyAppBar appBar;
    public final RecyclerView list;

    protected AppBarRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MyAppBar appBar
        , RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.list = list;
    }
}
