/*
 * Keeps final references to four views of a list screen: a custom app bar, a content layout, a
 * progress bar and a recycler list. The protected constructor runs the ViewDataBinding setup
 * first, as Java requires, then stores each view a subclass has located, and none can be replaced
 * later.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.plugins.MyAppBar;

public abstract class AppBarRecyclerBinding extends ViewDataBinding{
    public final MyAppBar appBar;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;


    protected AppBarRecyclerBinding(Object _implicitComponent, View _root,
        int _localFieldCount, MyAppBar appBar, LinearLayout contentLayout,
        ProgressBar progressBar, RecyclerView recyclerView) {
        super(_implicitComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
