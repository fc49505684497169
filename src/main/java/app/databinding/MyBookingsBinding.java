/*
 * Gives typed access to a bookings row: three cards, an image, a list container and four text
 * views. Callers obtain an instance through inflate, which inflates the adapter_my_bookings layout
 * through the data binding library and casts the result. The constructor only stores the views a
 * concrete subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MyBookingsBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView firstCard;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout listContainer;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView secondCard;
    @androidx.annotation.NonNull
    public final android.widget.TextView statusText;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView thirdCard;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView dateText;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceText;

    /**
     * Parameters are positional: the first, second and third cards, then the image and the
     * container, then the title, date, status and price texts. The three cards share a type, and
     * so do the four texts, so a swapped argument compiles and points a field at the wrong view.
     */
    protected MyBookingsBinding(@androidx.annotation.NonNull Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount
        , @androidx.annotation.NonNull androidx.cardview.widget.CardView firstCard
        , @androidx.annotation.NonNull androidx.cardview.widget.CardView secondCard
        , @androidx.annotation.NonNull androidx.cardview.widget.CardView thirdCard
        , @androidx.annotation.NonNull android.widget.ImageView imageView
        , @androidx.annotation.NonNull android.widget.LinearLayout listContainer
        , @androidx.annotation.NonNull android.widget.TextView titleText
        , @androidx.annotation.NonNull android.widget.TextView dateText
        , @androidx.annotation.NonNull android.widget.TextView statusText
        , @androidx.annotation.NonNull android.widget.TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCard = firstCard;
        this.imageView = imageView;
        this.listContainer = listContainer;
        this.secondCard = secondCard;
        this.statusText = statusText;
        this.thirdCard = thirdCard;
        this.titleText = titleText;
        this.dateText = dateText;
        this.priceText = priceText;
    }

    @androidx.annotation.NonNull
    public static MyBookingsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil, so callers of this
        // overload need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static MyBookingsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the new row is added to root; with false, root only supplies
        // layout parameters. The cast throws a ClassCastException if the layout's binding is not a
        // MyBookingsBinding.
        return (MyBookingsBinding)ViewDataBinding.inflateInternal(inflater, religious.connect.app.R.layout.adapter_my_bookings, root, attachToRoot, component);
    }

}
