/*
 * Holds public, final references to the views of a collapsing app bar layout: a BlurView, a header
 * image, a title and two containers. Subclasses locate those views and pass them to the protected
 * constructor. It forwards the component, root and observable-field count to ViewDataBinding, then
 * stores each view exactly as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import eightbitlab.com.blurview.BlurView;

public abstract class ToolbarBlurBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final BlurView blurView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageView headerImage;
    public final RelativeLayout contentLayout;
    public final TextView titleText;
    public final LinearLayout bottomContainer;

    /**
     * Any view a subclass passes as null stays null, since each one is stored without checks.
     */
    protected ToolbarBlurBinding(Object bindingComponent, View root, int
            localFieldCount, AppBarLayout appBar, BlurView blurView, CollapsingToolbarLayout
                                         collapsingToolbar, ImageView headerImage, RelativeLayout contentLayout,
                                 TextView titleText, LinearLayout bottomContainer) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.blurView = blurView;
        this.collapsingToolbar = collapsingToolbar;
        this.headerImage = headerImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.bottomContainer = bottomContainer;
    }
}
