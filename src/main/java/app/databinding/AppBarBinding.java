/*
 * Holds typed references to the views of an app bar layout: a back button image, two relative
 * layouts and a title text, so callers reach them as fields instead of looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarBinding extends ViewDataBinding {
    public final ImageView backButton;

    public final RelativeLayout mainContainer;

    public final RelativeLayout appBar;

    public final TextView titleText;

    /**
     * Subclasses supply views they have already located; the fields are final, so each one stays
     * the same view for the binding's lifetime.
     */
    protected AppBarBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backButton, RelativeLayout mainContainer, RelativeLayout appBar,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.mainContainer = mainContainer;
        this.appBar = appBar;
        this.titleText = titleText;
    }
}
