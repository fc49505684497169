/*
 * Binds a layout with one FrameLayout container and builds itself from
 * R.layout.activity_podcast_landing through static inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public abstract class PodcastLandingBinding extends ViewDataBinding{
    public final FrameLayout container;

    protected PodcastLandingBinding(Object _implicitComponent, View _root,
        int _localFieldCount, FrameLayout container) {
        super(_implicitComponent, _root, _localFieldCount);
        this.container = container;
    }

    public static PodcastLandingBinding inflate(LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PodcastLandingBinding inflate(LayoutInflater inflater,
        Object _bindingComponent) {
        // With no parent and no attaching, the caller must add the returned root itself, for
        // instance with setContentView.
        return inflateInternal(inflater, R.layout.activity_podcast_landing, null, false, _bindingComponent);
    }
}
