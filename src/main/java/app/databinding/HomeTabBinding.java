/*
 * Binds home_tab_layout. The static inflate builds the views through
 * ViewDataBinding.inflateInternal, and the binding made for that layout passes the card, content
 * layout, icon and title to the protected constructor, which keeps them as final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

/**
 * Data Binding class for home_tab_layout.xml layout file.
 */
public abstract class HomeTabBinding extends ViewDataBinding {

    public final CardView cardView;
    public final LinearLayout contentLayout;
    public final ImageView iconImage;
    public final TextView titleText;

    protected HomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, LinearLayout contentLayout, ImageView iconImage, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    /**
     * Uses DataBindingUtil's default component and inflates without a parent, so the root gets no
     * container layout params and the caller must attach getRoot() itself.
     */
    public static HomeTabBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeTabBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // The cast throws ClassCastException if the binding made for this layout id is not a
        // HomeTabBinding.
        return (HomeTabBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.home_tab_layout, null, false, component);
    }
}
