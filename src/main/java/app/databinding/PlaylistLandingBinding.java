/*
 * Binds one FrameLayout, fragmentContainer, and can inflate layout activity_playlist_landing
 * itself using DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public abstract class PlaylistLandingBinding extends ViewDataBinding {
    public final FrameLayout fragmentContainer;

    protected PlaylistLandingBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * No parent is given and nothing is attached, so the caller has to place the binding's root
     * view itself.
     */
    public static PlaylistLandingBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaylistLandingBinding inflateInternal(LayoutInflater inflater,
            Object component) {
        // With a null parent and attachToRoot false, the root tag's layout parameters are not
        // applied against any parent here.
        return ViewDataBinding.<PlaylistLandingBinding>inflateInternal(inflater, R.layout.activity_playlist_landing, null, false, component);
    }
}
