/*
 * Binds the icon and title of one music player option view and inflates the
 * music_player_option_view layout. inflate forwards to inflateInternal with the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public abstract class MusicPlayerOptionBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleText;

  protected MusicPlayerOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
  }

  public static MusicPlayerOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicPlayerOptionBinding inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The caller's parent and attachToRoot are passed through: with attachToRoot false, the parent
    // only supplies layout parameters, and with true the root is added to it and that becomes the
    // returned binding's root view.
    return (MusicPlayerOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.music_player_option_view, root, attachToRoot, component);
  }
}
