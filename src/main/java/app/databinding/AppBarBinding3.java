/*
 * Abstract data binding that exposes one MyAppBar view; its constructor forwards component, root
 * and binding id to ViewDataBinding and keeps the bar in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.plugins.MyAppBar;

public abstract class AppBarBinding3 extends ViewDataBinding {

    public final MyAppBar appBar;

    protected AppBarBinding3(Object component, View rootView, int bindingId, MyAppBar myAppBar) {
        super(component, rootView, bindingId);
        this.appBar = myAppBar;
    }
}
