/*
 * Holds typed references to the views of a blurred content screen: a BlurView, an image, four
 * LinearLayout sections, a NestedScrollView, a divider and a header. The class is abstract, so a
 * subclass locates the views and passes them up through the constructor, which stores each in a
 * public final field that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

public abstract class BlurContentBinding
        extends ViewDataBinding {

    public final BlurView blurView;

    public final ImageView imageView;

    public final LinearLayout topLayout;

    public final LinearLayout middleLayout;

    public final LinearLayout bottomLayout;

    public final LinearLayout actionLayout;

    public final NestedScrollView scrollContainer;

    public final View dividerView;

    public final RelativeLayout headerLayout;

    /**
     * Each view is stored exactly as passed. The four LinearLayout parameters share a type, so
     * swapping two of them in a subclass call still compiles but wires the wrong section.
     */
    protected BlurContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 BlurView blurView,
                                 ImageView imageView,
                                 LinearLayout topLayout,
                                 LinearLayout middleLayout,
                                 LinearLayout bottomLayout,
                                 LinearLayout actionLayout,
                                 NestedScrollView scrollContainer,
                                 View dividerView,
                                 RelativeLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.imageView = imageView;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.actionLayout = actionLayout;
        this.scrollContainer = scrollContainer;
        this.dividerView = dividerView;
        this.headerLayout = headerLayout;
    }
}
