/*
 * Holds an icon, seven linear layout sections, a nested scroll view, a divider, a root layout and
 * an image slider of one page, each stored once in the constructor. No binding variables exist, so
 * callers fill the sections and feed the slider through these final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.smarteist.autoimageslider.SliderView;

public abstract class SliderPageBinding extends ViewDataBinding {
  public final ImageView iconView;

  /**
   * The seven sections are assigned in parameter order, so a view's position in the constructor
   * call decides which section field holds it.
   */
  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  public final LinearLayout sectionThree;

  public final LinearLayout sectionFour;

  public final LinearLayout sectionFive;

  public final LinearLayout sectionSix;

  public final LinearLayout sectionSeven;

  public final NestedScrollView scrollView;

  public final View divider;

  public final RelativeLayout layoutRoot;

  /**
   * The slider shows nothing until a caller sets a slider adapter on it, since this class never
   * does.
   */
  public final SliderView sliderView;

  protected SliderPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout sectionOne, LinearLayout sectionTwo,
      LinearLayout sectionThree, LinearLayout sectionFour, LinearLayout sectionFive,
      LinearLayout sectionSix, LinearLayout sectionSeven, NestedScrollView scrollView, View divider,
      RelativeLayout layoutRoot, SliderView sliderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.sectionSeven = sectionSeven;
    this.scrollView = scrollView;
    this.divider = divider;
    this.layoutRoot = layoutRoot;
    this.sliderView = sliderView;
  }
}
