/*
 * Keeps final references to the views of the main navigation screen: a root and a toolbar layout,
 * content and overlay frames, a custom bottom navigation bar, a bottom bar and a nav container,
 * five icons, a fragment container and two plain views. A subclass locates all fifteen and passes
 * them to the protected constructor, which stores each once after ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import religious.connect.app.plugins.bottomNavBar.BottomNavBar;

public abstract class MainNavBinding extends ViewDataBinding{
    public final RelativeLayout rootLayout;
    public final FrameLayout contentFrame;
    public final BottomNavBar bottomNavBar;
    /**
     * The five icons share one type, so only their argument position decides which view lands in
     * navIcon1 through navIcon5.
     */
    public final ImageView navIcon1;
    public final ImageView navIcon2;
    public final ImageView navIcon3;
    public final ImageView navIcon4;
    public final ImageView navIcon5;
    public final LinearLayout bottomBarLayout;
    public final FrameLayout overlayFrame;
    public final LinearLayout navContainer;
    public final FragmentContainerView fragmentContainer;
    public final RelativeLayout toolbarLayout;
    /**
     * divider and shadow are typed as plain View, so any kind of view can fill them.
     */
    public final View divider;
    public final View shadow;

    protected MainNavBinding(Object _implicitComponent, View _root,
        int _localFieldCount, RelativeLayout rootLayout, FrameLayout contentFrame,
        BottomNavBar bottomNavBar, ImageView navIcon1, ImageView navIcon2, ImageView navIcon3,
        ImageView navIcon4, ImageView navIcon5, LinearLayout bottomBarLayout,
        FrameLayout overlayFrame, LinearLayout navContainer, FragmentContainerView fragmentContainer,
        RelativeLayout toolbarLayout, View divider, View shadow) {
        super(_implicitComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.bottomNavBar = bottomNavBar;
        this.navIcon1 = navIcon1;
        this.navIcon2 = navIcon2;
        this.navIcon3 = navIcon3;
        this.navIcon4 = navIcon4;
        this.navIcon5 = navIcon5;
        this.bottomBarLayout = bottomBarLayout;
        this.overlayFrame = overlayFrame;
        this.navContainer = navContainer;
        this.fragmentContainer = fragmentContainer;
        this.toolbarLayout = toolbarLayout;
        this.divider = divider;
        this.shadow = shadow;
    }
}
