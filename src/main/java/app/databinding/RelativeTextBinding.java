/*
 * Stores a RelativeLayout and a label TextView as final fields of an abstract data binding, set
 * once by the constructor from views a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeTextBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView labelText;
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    /**
     * Takes the layout before the label; the two types differ, so a swapped call does not compile.
     */
    protected RelativeTextBinding(@androidx.annotation.NonNull Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount
        , @androidx.annotation.NonNull RelativeLayout rootLayout
        , @androidx.annotation.NonNull android.widget.TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.rootLayout = rootLayout;
    }

}
