/*
 * Binds the music_player_footer layout's UView, NonUserScrollRecyclerView, TabLayout and divider,
 * and can inflate that layout itself. The static inflate passes the caller's parent and attach
 * flag through to ViewDataBinding with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import religious.connect.app.R;
import religious.connect.app.nui2.music.plugins.NonUserScrollRecyclerView;
import religious.connect.app.plugins.UView;

public abstract class MusicPlayerFooterBinding extends ViewDataBinding {
    public final UView uView;

    public final NonUserScrollRecyclerView recyclerView;

    public final TabLayout tabLayout;

    public final View divider;

    protected MusicPlayerFooterBinding(Object bindingComponent, View root, int localFieldCount,
            UView uView, NonUserScrollRecyclerView recyclerView, TabLayout tabLayout,
            View divider) {
        super(bindingComponent, root, localFieldCount);
        this.uView = uView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.divider = divider;
    }

    /**
     * Unlike the parent-less inflaters, the given root is passed on: with attachToRoot false it is
     * used for layout parameters only, with true the new view is added to it.
     */
    public static MusicPlayerFooterBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; inflate is the variant that supplies DataBindingUtil's default component.
     */
    @Deprecated
    public static MusicPlayerFooterBinding inflateInternal(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<MusicPlayerFooterBinding>inflateInternal(inflater, R.layout.music_player_footer, root, attachToRoot, component);
    }
}
