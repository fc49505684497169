/*
 * Holds typed references to a song card: a CardView, a rounded poster, left and right images, a
 * content section, and title and artist text. A subclass finds the views and passes them to the
 * constructor, which stores each in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class SongCardBinding
        extends ViewDataBinding {

    public final CardView cardView;

    public final RoundedImageView posterImage;

    public final ImageView leftImage;

    public final ImageView rightImage;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final TextView artistText;

    /**
     * posterImage is a RoundedImageView, while leftImage and rightImage are plain ImageView. Those
     * two, like the two TextView parameters, are told apart only by position.
     */
    protected SongCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CardView cardView,
                              RoundedImageView posterImage,
                              ImageView leftImage,
                              ImageView rightImage,
                              LinearLayout contentLayout,
                              TextView titleText,
                              TextView artistText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.posterImage = posterImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.artistText = artistText;
    }
}
