/*
 * Groups a custom action button, an icon, a circular progress indicator, three relative layouts
 * and five text views so callers can reach each view directly. The constructor forwards the root
 * and local field count to ViewDataBinding and stores each view. No binding variables or inflate
 * helpers are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import religious.connect.app.plugins.MyButton;

public abstract class ProgressButtonBinding extends ViewDataBinding {
  public final MyButton actionButton;

  public final ImageView iconView;

  /**
   * Nothing in this class shows, hides or updates it, so callers drive its visibility and progress
   * directly.
   */
  public final CircularProgressIndicator progressIndicator;

  public final RelativeLayout firstLayout;

  public final RelativeLayout secondLayout;

  public final RelativeLayout thirdLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView labelText;

  public final TextView valueSmallText;

  protected ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton actionButton, ImageView iconView, CircularProgressIndicator progressIndicator,
      RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout,
      TextView titleText, TextView subtitleText, TextView valueText, TextView labelText,
      TextView valueSmallText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.progressIndicator = progressIndicator;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.valueSmallText = valueSmallText;
  }
}
