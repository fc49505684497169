/*
 * Holds final references to thirty-two views of one layout: a root and three inner relative
 * layouts, a header card and three more cards, an avatar image and three shapeable images, eight
 * numbered linear layouts plus a footer layout, a scroll view, a button and a name view of the
 * app's own classes, and eight plain text views. A subclass supplies every view through the
 * protected constructor, and the fields never change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding2 extends ViewDataBinding  {

    public final RelativeLayout rootLayout;
    public final ImageView avatarImage;
    public final CardView headerCard;
    /**
     * Stored as MyButton rather than a framework button type, so callers reach it without a cast.
     */
    public final religious.connect.app.plugins.MyButton actionButton;
    public final CardView cardOne;
    public final CardView cardTwo;
    public final CardView cardThree;
    public final com.google.android.material.imageview.ShapeableImageView shapeImageOne;
    public final com.google.android.material.imageview.ShapeableImageView shapeImageTwo;
    public final com.google.android.material.imageview.ShapeableImageView shapeImageThree;
    /**
     * The eight numbered layouts run one to eight in both the field list and the constructor,
     * separate from footerLayout, which is declared and passed last.
     */
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutFour;
    public final LinearLayout layoutFive;
    public final LinearLayout layoutSix;
    public final LinearLayout layoutSeven;
    public final LinearLayout layoutEight;
    public final NestedScrollView scrollView;
    public final RelativeLayout firstRelativeLayout;
    public final RelativeLayout secondRelativeLayout;
    public final RelativeLayout thirdRelativeLayout;
    /**
     * Text fields run first to eighth, with nameText placed after thirdText; the constructor takes
     * them in that same order, so adding a text view means editing both lists at the same spot.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final religious.connect.app.plugins.NameTextView nameText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;
    public final LinearLayout footerLayout;
    
    /**
     * Takes all thirty-two views by position in the order the fields are declared; many neighbours
     * share a type, such as the eight LinearLayout or three CardView arguments, so swapping two of
     * them compiles but wires the wrong view to each field.
     */
    protected ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, ImageView avatarImage, CardView headerCard, religious.connect.app.plugins.MyButton actionButton, CardView cardOne, CardView cardTwo, CardView cardThree, com.google.android.material.imageview.ShapeableImageView shapeImageOne, com.google.android.material.imageview.ShapeableImageView shapeImageTwo, com.google.android.material.imageview.ShapeableImageView shapeImageThree, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout layoutFour, LinearLayout layoutFive, LinearLayout layoutSix, LinearLayout layoutSeven, LinearLayout layoutEight, NestedScrollView scrollView, RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout, RelativeLayout thirdRelativeLayout, TextView firstText, TextView secondText, TextView thirdText, religious.connect.app.plugins.NameTextView nameText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.headerCard = headerCard;
        this.actionButton = actionButton;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.shapeImageOne = shapeImageOne;
        this.shapeImageTwo = shapeImageTwo;
        this.shapeImageThree = shapeImageThree;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.layoutEight = layoutEight;
        this.scrollView = scrollView;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.thirdRelativeLayout = thirdRelativeLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.nameText = nameText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.footerLayout = footerLayout;
    }


}
