/*
 * Keeps typed references to an action button, a LinearLayout and a ViewPager2 from one layout. A
 * subclass passes these views to the protected constructor, which hands the first three arguments
 * to ViewDataBinding and stores the views in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPagerBinding extends ViewDataBinding {

  public final MaterialButton actionButton;
  public final LinearLayout contentLayout;
  public final ViewPager2 viewPager;

  protected ButtonPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton
      , LinearLayout contentLayout
          , ViewPager2 viewPager
  ) {
    super( _bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.viewPager =  viewPager;
  }

}
