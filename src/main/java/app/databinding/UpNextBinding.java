/*
 * Holds an EmptyView and a RecyclerView from the music_player_up_next_view layout, and builds that
 * layout through ViewDataBinding.inflateInternal. The concrete binding it returns stores both
 * views in public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;
import religious.connect.app.plugins.EmptyView;

public abstract class UpNextBinding
        extends ViewDataBinding {

    public final EmptyView emptyView;

    public final RecyclerView listView;

    protected UpNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            EmptyView emptyView,
                            RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.listView = listView;
    }

    /**
     * Delegates with the default binding component. With a non-null root and attachToRoot false,
     * the view gets the parent's layout parameters but is not added to it.
     */
    public static UpNextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     */
    @Deprecated
    public static UpNextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.music_player_up_next_view, root, attachToRoot, component);
    }
}
