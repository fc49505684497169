/*
 * Holds final references to an app bar, a toolbar, title and subtitle texts, an icon, left and
 * right containers and an outer layout, all set once by a subclass through the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarScreenBinding extends ViewDataBinding  {

    public final AppBarLayout appBar;
    public final TextView titleText;

    public final ImageView iconImage;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final RelativeLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView subtitleText;
    /**
     * Arguments follow field order: titleText is second and subtitleText last, and the left and
     * right containers are fourth and fifth, so views of the same type depend on position alone.
     */
    protected ToolbarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, TextView titleText, ImageView iconImage, LinearLayout leftContainer, LinearLayout rightContainer, RelativeLayout rootLayout, Toolbar toolbar, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
    }
}
