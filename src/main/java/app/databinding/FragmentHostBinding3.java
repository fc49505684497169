/*
 * Holds final references to an app bar, a FragmentContainerView that hosts fragments, a linear
 * content layout and a title text, set once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import religious.connect.app.plugins.MyAppBar;

public abstract class FragmentHostBinding3 extends ViewDataBinding {

    public final MyAppBar appBar;
    public final FragmentContainerView fragmentContainer;

    public final LinearLayout contentLayout;
    public final TextView titleText;


    /**
     * ViewDataBinding is set up with the component, root and observed field count first; the four
     * views follow in field order.
     */
    protected FragmentHostBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , MyAppBar appBar, FragmentContainerView fragmentContainer, LinearLayout contentLayout
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
