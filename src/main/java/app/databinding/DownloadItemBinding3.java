/*
 * Declares the views and two bindable variables of one download list item: three cards, two
 * images, a rounded image, a circular indicator, a progress bar and a status text. The constructor
 * passes the root and local field count to ViewDataBinding and stores each view. Subclasses
 * implement the two setters for the downloadItem and parentPojo variables. The protected fields
 * give subclasses a place to keep those values.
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

public abstract class DownloadItemBinding3 extends ViewDataBinding {
  /**
   * Nothing in this class assigns this field, so it stays null until a subclass stores a value
   * given to setDownloadItem.
   */
  protected DetailTextFormatter mDownloadItem;

  public final CardView firstCard;

  public final CardView secondCard;

  public final CardView thirdCard;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final RoundedImageView roundImage;

  /**
   * Like mDownloadItem, this is only written by subclass code, so readers must expect null before
   * setParentPojo runs.
   */
  protected DownloadParentPojo mParentPojo;

  public final RelativeLayout rootLayout;

  public final CircularProgressIndicator progressIndicator;

  public final ProgressBar progressBar;

  public final TextView statusText;

  protected DownloadItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CardView firstCard, CardView secondCard, CardView thirdCard, ImageView firstImage,
      ImageView secondImage, RoundedImageView roundImage, RelativeLayout rootLayout,
      CircularProgressIndicator progressIndicator, ProgressBar progressBar, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.roundImage = roundImage;
    this.rootLayout = rootLayout;
    this.progressIndicator = progressIndicator;
    this.progressBar = progressBar;
    this.statusText = statusText;
  }

  /**
   * The contract only: how a new formatter reaches the views is decided by the implementing
   * subclass, not here.
   */
  public abstract void setDownloadItem(DetailTextFormatter downloadItem);

  public abstract void setParentPojo(DownloadParentPojo parentPojo);
}
