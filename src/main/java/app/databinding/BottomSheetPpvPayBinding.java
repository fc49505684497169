/*
 * Keeps typed references to the seven views of the pay bottom-sheet layout and inflates that
 * layout. The static inflate methods pass the work to ViewDataBinding.inflateInternal, which
 * builds the view tree, creates the concrete subclass and hands the found views to the protected
 * constructor. Callers then read the views through the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import religious.connect.app.R;

public abstract class BottomSheetPpvPayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  protected BottomSheetPpvPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton positiveButton, MaterialButton negativeButton, CardView cardContainer,
      ImageView firstImage, ImageView secondImage, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.cardContainer = cardContainer;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static BottomSheetPpvPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the process-wide default DataBindingComponent, so callers that never set one still
    // get a binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPpvPayBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet in any
    // hierarchy and the caller must add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_ppv_pay_priretec, null, false, component);
  }
}
