/*
 * Holds a card, an image and a relative container as final fields of an abstract data binding; a
 * subclass fills them once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding2 extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout containerLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;

    /**
     * Takes views by position as card, image, container; all three types differ, so a mis-ordered
     * call fails to compile rather than binding the wrong view.
     */
    protected CardImageBinding2(@androidx.annotation.NonNull Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount
        , @androidx.annotation.NonNull androidx.cardview.widget.CardView cardView
        , @androidx.annotation.NonNull android.widget.ImageView imageView
        , @androidx.annotation.NonNull android.widget.RelativeLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
    }

}
