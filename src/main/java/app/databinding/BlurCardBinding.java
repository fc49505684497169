/*
 * Holds typed references to fifteen views of one card layout: a blur view, a close button, four
 * cards, two edit texts, two input layouts, several containers and two plain dividers. All are
 * final and are set once by the protected constructor, which a subclass calls with views it has
 * already found.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

import religious.connect.app.plugins.CTextInputEditText;
import religious.connect.app.plugins.CTextInputLayout;
import religious.connect.app.plugins.MyButton;

public abstract class BlurCardBinding extends ViewDataBinding {
  public final BlurView blurView;

  public final MyButton closeButton;

  public final CardView cardOne;

  public final CardView cardTwo;

  public final CardView cardThree;

  public final CardView cardFour;

  public final CTextInputEditText nameInput;

  public final CTextInputEditText phoneInput;

  public final LinearLayout formLayout;

  /**
   * Typed only as View, so only View methods apply without a cast; bottomDivider is the same.
   */
  public final View divider;

  public final RelativeLayout footerLayout;

  public final ConstraintLayout rootLayout;

  public final CTextInputLayout emailLayout;

  public final CTextInputLayout passwordLayout;

  public final View bottomDivider;

  /**
   * Arguments are positional. cardOne to cardFour share one type, and so do the two edit texts and
   * the two input layouts, so swapping any of them still compiles but binds the wrong view.
   */
  protected BlurCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView, MyButton closeButton, CardView cardOne, CardView cardTwo, CardView cardThree,
      CardView cardFour, CTextInputEditText nameInput, CTextInputEditText phoneInput,
      LinearLayout formLayout, View divider, RelativeLayout footerLayout, ConstraintLayout rootLayout,
      CTextInputLayout emailLayout, CTextInputLayout passwordLayout, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.closeButton = closeButton;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.formLayout = formLayout;
    this.divider = divider;
    this.footerLayout = footerLayout;
    this.rootLayout = rootLayout;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.bottomDivider = bottomDivider;
  }
}
