/*
 * Abstract row binding that holds the download row's views as public final fields, plus two
 * variables: a formatter and a parent pojo. A concrete subclass resolves the views, passes them up
 * in constructor order, and implements both setters to store a variable and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.downloads2.DetailTextFormatter;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadParentPojo;

/**
 * Row of the downloads list (adapter_for_single_or_parent_media_download): poster, progress,
 * delete button and texts, bound to a downloaded parent and to the list adapter that formats its
 * texts.
 */
public abstract class DownloadItemBindingBase extends ViewDataBinding {
    /**
     * Assigned once in the constructor; callers reach the row's views directly through these
     * fields.
     */
    public final CardView firstCard;
    public final CardView secondCard;
    public final CardView thirdCard;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final RoundedImageView roundImage;
    public final RelativeLayout posterContainer;
    public final CircularProgressIndicator progressIndicator;
    public final ProgressBar progressBar;
    public final TextView statusText;

    // variables
    protected DetailTextFormatter downloadItem;
    /**
     * Both variables are written by the subclass setters and read in its executeBindings, where a
     * null value binds as empty or default values.
     */
    protected DownloadParentPojo parentPojo;

    protected DownloadItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            CardView firstCard, CardView secondCard, CardView thirdCard, ImageView firstImage,
            ImageView secondImage, RoundedImageView roundImage, RelativeLayout posterContainer,
            CircularProgressIndicator progressIndicator, ProgressBar progressBar, TextView statusText) {
        // localFieldCount sizes the observable-field registrations in ViewDataBinding; the row
        // binding passes 1, for its pojo.
        super(bindingComponent, root, localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.roundImage = roundImage;
        this.posterContainer = posterContainer;
        this.progressIndicator = progressIndicator;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

    /**
     * Stores the formatter whose methods build the genres and subtitle texts.
     */
    public abstract void setDownloadItem(DetailTextFormatter downloadItem);

    public abstract void setParentPojo(DownloadParentPojo parentPojo);
}
