/*
 * Abstract binding base holding seven views of a card: an image, a content layout, three texts and
 * an action button. The constructor stores each in a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonCardBinding3 extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final CardView cardView;
    public final ImageView imageView;
    public final RelativeLayout contentLayout;
    public final TextView caption;
    public final TextView title;
    public final TextView subtitle;

    /**
     * Text parameters are remapped by position: captionText becomes caption, contentText becomes
     * title and titleText becomes subtitle. Callers must pass them in that order rather than by
     * matching names.
     */
    protected ButtonCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionButton, CardView cardView, ImageView
        imageView, RelativeLayout contentLayout, TextView captionText, TextView contentText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.caption = captionText;
        this.title = contentText;
        this.subtitle = titleText;
    }

}
