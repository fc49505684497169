/*
 * Holds final references to an icon image and a title text. Both are assigned once by the
 * protected constructor after ViewDataBinding is set up with the component, root and observed
 * field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView titleText;

    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconImage, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
