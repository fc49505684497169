/*
 * Typed references to a list layout: a LinearLayout container, a ProgressBar, a RecyclerView and a
 * Spinner.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SpinnerListBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final Spinner spinner;

    /**
     * Each view arrives already located and is stored unchanged; there is no inflate helper here,
     * so instances come only from a subclass.
     */
    protected SpinnerListBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container, ProgressBar progressBar, RecyclerView recyclerView,
            Spinner spinner) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
    }
}
