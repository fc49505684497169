/*
 * Holds the views of one download row (a card, an icon, a thumbnail, an action icon, a container,
 * a circular progress indicator and a title) plus two bound variables. A subclass supplies the
 * views to the protected constructor and implements the abstract setters, through which callers
 * feed in the parent item and the status object.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import downloadlist.DownloadedPlaylistAdapter;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadParentPojo;

public abstract class DownloadItemBinding extends ViewDataBinding{
    // views
    public final androidx.cardview.widget.CardView card;
    public final android.widget.ImageView icon;
    public final android.widget.ImageView thumbnail;
    public final android.widget.ImageView actionIcon;
    public final RelativeLayout container;
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    public final android.widget.TextView titleText;
    // variables
    protected DownloadParentPojo parent;
    /**
     * Both variables are protected so a subclass can read them, and both start as null, since the
     * constructor does not set them.
     */
    protected DownloadedPlaylistAdapter status;

    protected DownloadItemBinding(Object _implicitComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.ImageView icon
        , android.widget.ImageView thumbnail
        , android.widget.ImageView actionIcon
        , RelativeLayout container
        , com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator
        , android.widget.TextView titleText
    ) {
        super(_implicitComponent, _root, _localFieldCount);
        this.card = card;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.actionIcon = actionIcon;
        this.container = container;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
    }
    /**
     * Abstract, so a subclass decides how the parent item is stored and bound into the views.
     */
    public abstract void setParent(DownloadParentPojo parent);

    public abstract void setStatus(DownloadedPlaylistAdapter status);
}
