/*
 * Base binding for a layout with a title text and a LinearLayout container, with static helpers
 * that inflate that layout. Both inflate overloads end in ViewDataBinding.inflateInternal with the
 * layout resource, no parent and no attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public abstract class TitleWithContainerBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public final TextView titleText;

  protected TitleWithContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static TitleWithContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleWithContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.title_with_container_for_show_cast_genres_rating,
      null, false, component);
  }
}
