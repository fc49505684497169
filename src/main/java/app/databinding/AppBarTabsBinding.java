/*
 * Holds typed references to an app bar, a tab strip and a paging view inside one inflated layout,
 * so callers reach them without id lookups.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import religious.connect.app.plugins.MyAppBar;

public abstract class AppBarTabsBinding extends ViewDataBinding {
  public final MyAppBar appBar;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * Protected, so only a subclass builds it; it passes in the three views it has already found in
   * the layout.
   */
  protected AppBarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyAppBar appBar, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
