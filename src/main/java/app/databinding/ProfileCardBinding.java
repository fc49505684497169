/*
 * Holds the action button, rounded avatar image, name text and detail text of a profile card. They
 * are assigned once in the constructor, so callers fill the card through these final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.button.MaterialButton;

public abstract class ProfileCardBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  /**
   * RoundedImageView draws any image set on it with rounded corners.
   */
  public final RoundedImageView avatarImage;

  public final TextView nameText;

  public final TextView detailText;

  protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, RoundedImageView avatarImage, TextView nameText,
      TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.detailText = detailText;
  }
}
