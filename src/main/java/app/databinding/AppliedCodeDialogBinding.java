/*
 * Holds typed references to the views of a dialog layout: an animation, a content RelativeLayout,
 * three text views and a footer view. It also inflates that layout into a binding of this type.
 * Both inflate overloads end in ViewDataBinding.inflateInternal, and the one-argument form fills
 * in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import religious.connect.app.R;

public abstract class AppliedCodeDialogBinding extends ViewDataBinding {

  public final LottieAnimationView animationView;
  public final RelativeLayout contentLayout;
  public final TextView titleView;
  public final TextView messageView;
  public final TextView actionView;
  public final View footerView;

  /**
   * A concrete subclass supplies each view once. The first three arguments go straight to
   * ViewDataBinding, and the views are kept as public final fields.
   */
  protected AppliedCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LottieAnimationView animationView
          , RelativeLayout contentLayout
              , TextView titleView
                  , TextView messageView
                      , TextView actionView
                          , View footerView
  ) {
    super( _bindingComponent, _root, _localFieldCount);
    this.animationView =  animationView;
    this.contentLayout =  contentLayout;
    this.titleView =  titleView;
    this.messageView =  messageView;
    this.actionView =  actionView;
    this.footerView =  footerView;
  }

  public static AppliedCodeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppliedCodeDialogBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
    // Inflates with a null parent and attachToParent false, so the caller must add the returned
    // root to its dialog or window. The cast expects this layout to resolve to an
    // AppliedCodeDialogBinding.
    return (AppliedCodeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.alert_dialog_code_applied, null, false, _bindingComponent);
  }

}
