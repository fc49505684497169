/*
 * Holds typed references to nine views of a summary layout: two linear containers, two relative
 * rows and five text views. A concrete subclass maps its inflated layout and passes them to the
 * protected constructor, which stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * Views are stored in the order received. Several share a type, so the subclass must pass them
   * in exactly this parameter order, or fields would point at the wrong views without any compile
   * error.
   */
  protected SummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topContainer, RelativeLayout firstRow, RelativeLayout secondRow,
      LinearLayout bottomContainer, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.bottomContainer = bottomContainer;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }
}
