/*
 * Keeps typed references to a custom app bar, a content view and a WebView from one layout. A
 * subclass passes them to the protected constructor, which stores them as public final fields
 * after ViewDataBinding receives the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.plugins.MyAppBar;

public abstract class WebAppBarBinding extends ViewDataBinding {

  public final MyAppBar appBar;
  public final View contentView;
  public final WebView webView;

  protected WebAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, MyAppBar appBar
      , View contentView
          , WebView webView
  ) {
    super( _bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentView =  contentView;
    this.webView = webView;
  }

}
