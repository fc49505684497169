/*
 * Binds bottom_sheet_my_playlist, holding a card, an icon and a RecyclerView. Its inflate passes a
 * parent and an attach flag straight through to ViewDataBinding.inflateInternal with the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;

/**
 * Data Binding class for bottom_sheet_my_playlist.xml layout file.
 */
public abstract class PlaylistSheetBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView iconImage;
    public final RecyclerView recyclerView;


    protected PlaylistSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, ImageView iconImage, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout params; with
     * attachToRoot true, the views are added to root. A null root gives no layout params.
     */
    public static PlaylistSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaylistSheetBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if this layout id's binding is not a
        // PlaylistSheetBinding.
        return (PlaylistSheetBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.bottom_sheet_my_playlist, root, attachToRoot, component);
    }
}
