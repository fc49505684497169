/*
 * Abstract binding base for a download row that keeps nine views in final public fields. They are
 * two card buttons, a logo and a status icon, a rounded image with its container, a circular
 * progress indicator, a loading progress bar and a title. It also declares two bindable variables
 * whose setters a concrete subclass must implement.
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

import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadChildPojo;

public abstract class DownloadItemBinding5 extends ViewDataBinding {

    /**
     * These are protected so a subclass implementing setDownloadChild and setItem can hold the
     * bound objects here; nothing in this class assigns them.
     */
    protected DownloadChildPojo downloadChild;
    protected app.downloads.DownloadItem item;
    public final CardView buttonViewOne;
    public final CardView buttonViewTwo;
    public final ImageView imageMediaLogo;
    public final ImageView statusIcon;
    public final RoundedImageView ivImage;
    public final RelativeLayout rlContentImg;
    public final CircularProgressIndicator circularProgress;
    public final ProgressBar imgLoadingView;
    public final TextView tvContentTitle;

    /**
     * Parameters are stored under the same names and in the same order as the field list.
     */
    protected DownloadItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        CardView buttonViewOne, CardView buttonViewTwo, ImageView imageMediaLogo, ImageView 
        statusIcon, RoundedImageView ivImage, RelativeLayout
        rlContentImg, CircularProgressIndicator circularProgress, ProgressBar
        imgLoadingView, TextView tvContentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonViewOne = buttonViewOne;
        this.buttonViewTwo = buttonViewTwo;
        this.imageMediaLogo = imageMediaLogo;
        this.statusIcon = statusIcon;
        this.ivImage = ivImage;
        this.rlContentImg = rlContentImg;
        this.circularProgress = circularProgress;
        this.imgLoadingView = imgLoadingView;
        this.tvContentTitle = tvContentTitle;
    }

    /**
     * Abstract setters for the two layout variables; this base does no binding work of its own.
     */
    public abstract void setDownloadChild(DownloadChildPojo downloadChild);
    public abstract void setItem(app.downloads.DownloadItem item);
}
