/*
 * Keeps final references to an action button and a left and a right card. The protected text field
 * is not set by the constructor, so it stays null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DualCardButtonBinding extends ViewDataBinding{
    protected String text;
    public final Button actionButton;
    public final CardView leftCard;
    public final CardView rightCard;

    protected DualCardButtonBinding(Object _implicitComponent, View _root,
        int _localFieldCount, Button actionButton, CardView leftCard, CardView rightCard) {
        super(_implicitComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
    }
}
