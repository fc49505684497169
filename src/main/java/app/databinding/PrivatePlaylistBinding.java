/*
 * Binds activity_private_playlist, holding an app bar, an EmptyView, a divider and a RecyclerView.
 * inflate creates the views with the default component, and the binding for that layout hands them
 * to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;
import religious.connect.app.plugins.EmptyView;
import religious.connect.app.plugins.MyAppBar;

/**
 * Data Binding class for activity_private_playlist.xml layout file.
 */
public abstract class PrivatePlaylistBinding extends ViewDataBinding {

    public final MyAppBar appBar;
    public final EmptyView emptyView;

    public final View dividerView;
    public final RecyclerView recyclerView;

    /**
     * appBar comes first, then emptyView, dividerView and recyclerView; dividerView accepts any
     * plain View.
     */
    protected PrivatePlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MyAppBar appBar
            , EmptyView emptyView, View dividerView, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.emptyView = emptyView;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
    }

    public static PrivatePlaylistBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivatePlaylistBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach getRoot(), for
        // example as an activity's content view. The cast fails if the layout maps to another
        // binding class.
        return (PrivatePlaylistBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_private_playlist, null, false, component);
    }
}
