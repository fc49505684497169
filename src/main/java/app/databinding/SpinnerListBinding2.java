/*
 * Holds a container, a progress bar, a recycler list and a spinner as final fields, set once by
 * the protected constructor after ViewDataBinding records the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SpinnerListBinding2 extends ViewDataBinding{
    public final LinearLayout container;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Spinner spinner;

    protected SpinnerListBinding2(Object _implicitComponent, View _root,
        int _localFieldCount, LinearLayout container, ProgressBar progressBar,
        RecyclerView recyclerView, Spinner spinner2) {
        super(_implicitComponent, _root, _localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        // The constructor parameter is named spinner2 but is stored in the spinner field.
        this.spinner = spinner2;
    }
}
