/*
 * Fills one downloaded-playlist row from a DownloadParentPojo (title, progress, completion) and
 * from text produced by a DownloadedPlaylistAdapter. setParent and setStatus store their value,
 * set a dirty bit and request a rebind. setParent also observes the pojo, so a whole-object change
 * notification sets the same bit through onFieldChange. executeBindings then takes and clears the
 * bits under the lock and updates only the views those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import downloadlist.DownloadedPlaylistAdapter;
import religious.connect.app.R;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadParentPojo;

public class DownloadItemBinding2 extends DownloadItemBinding {
    
    /**
     * Holds only the three views found by id (slots 7 to 9); the other slots are filled from the
     * layout's binding tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final RelativeLayout rootLayout;
    /**
     * These two TextViews are held privately here and receive their text in executeBindings.
     */
    private final TextView parentTitleText;
    private final TextView detailText;

    // dirty bits: 0x1 parent, 0x4 presenter, 0x10 full rebind
    private long dirtyFlags = -1L;

    public DownloadItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    static {
        viewIdMap.put(R.id.cvPosterContainer, 7);
        viewIdMap.put(R.id.ivPosterContainer, 8);
        viewIdMap.put(R.id.ivArrow, 9);
    }

    /**
     * Uses only bit 0x10, which both masks in executeBindings include, so every view is refreshed.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 1 is the status (adapter) variable and 4 the parent pojo, as notified by their setters.
        if (1 == variableId) {
            setStatus((DownloadedPlaylistAdapter) variable);
        } else if (4 == variableId) {
            setParent((DownloadParentPojo) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the pojo that setParent registers; no other slot exists.
            case 0 :{
                return onDownloadParentChanged((DownloadParentPojo) object, fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called while this pass runs sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadParentPojo vALUE = parent;
        downloadlist.DownloadedPlaylistAdapter presenter = status;
        java.lang.String myPojoMediaTitle = null;
        int myPojoProgress = 0;
        int VISIBLEDOWNLOADPROGRESSBARANDTHUMBNAIL = 0;
        boolean myPojoDownloadProgressStatus = false;
        float actionIconAlpha = 0f;
        java.lang.String myPojoMwMediaPojo = null;
        java.lang.String GetSongsAndEpisodesCount = null;
        java.lang.String GetDescriptionFromJsonValue = null;

        // 0x15 is parent, presenter or full rebind: the two detail texts depend on both variables.
        if ((dirtyFlags & 0x15L) != 0) {
            // 0x11 is parent or full rebind: progress, title, visibility and alpha depend on the
            // pojo alone.
            if ((dirtyFlags & 0x11L) != 0) {

                // With no parent the defaults stand: progress 0, null title and not completed,
                // which leads to VISIBLE views and alpha 0.2.
                if (vALUE != null) {
                    // read parent.progress
                    myPojoProgress = vALUE.getProgress();
                    // read parent.parentMediaTitle
                    myPojoMediaTitle = vALUE.getParentMediaTitle();
                    // read parent.downloadCompleted
                    myPojoDownloadProgressStatus = vALUE.isDownloadCompleted();
                }
                if(myPojoDownloadProgressStatus) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }

                // read parent.downloadCompleted ? View.GONE : View.VISIBLE
                VISIBLEDOWNLOADPROGRESSBARANDTHUMBNAIL = (myPojoDownloadProgressStatus) ?
                    android.view.View.GONE
                    : android.view.View.VISIBLE;
                // read parent.downloadCompleted ? 1f : 0.2f
                actionIconAlpha = (myPojoDownloadProgressStatus) ?
                    1f
                    : 0.2f;
            }

            // Read even when only the presenter changed, because getDescriptionFromJson needs this
            // value.
            myPojoMwMediaPojo = (vALUE != null) ? vALUE.getMwMediaPojo() : null;
            // The presenter receives the parent as it is, which may be null. With no presenter
            // both texts become null.
            GetSongsAndEpisodesCount = (presenter!=null) ? presenter.getSongCountText(vALUE) : null;
            GetDescriptionFromJsonValue = (presenter!=null) ? presenter.getDescriptionFromJson(myPojoMwMediaPojo) : null;
        }
        // Example: a completed download hides thumbnail and progressIndicator (GONE) and shows
        // actionIcon at alpha 1. An unfinished one shows both and dims actionIcon to 0.2.
        if ((dirtyFlags & 0x11L) != 0) {
            this.thumbnail.setVisibility(VISIBLEDOWNLOADPROGRESSBARANDTHUMBNAIL);
            TextViewBindingAdapter.setText(this.parentTitleText, myPojoMediaTitle);
            this.progressIndicator.setProgress(myPojoProgress);
            this.progressIndicator.setVisibility(VISIBLEDOWNLOADPROGRESSBARANDTHUMBNAIL);
            // View.setAlpha exists from API level 11, hence the guard.
            if(getBuildSdkInt() >= 11) {

                this.actionIcon.setAlpha(actionIconAlpha);
            }
        }
        // Runs when either variable changed, so a new presenter refreshes the texts without
        // touching the progress views.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, GetSongsAndEpisodesCount);
            TextViewBindingAdapter.setText(this.titleText, GetDescriptionFromJsonValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onDownloadParentChanged(DownloadParentPojo DownloadParentPojo, int fieldId) {
        // Only fieldId 0, the library's whole-object id, marks the parent dirty. A notification
        // for a single property returns false and leaves the views unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStatus(DownloadedPlaylistAdapter Presenter) {
        // No observer is registered for the adapter, so changes inside it show only on a later
        // rebind.
        this.status = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Id 1 matches the status branch of setVariable, so listeners on this binding learn that
        // the variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setParent(DownloadParentPojo Parent) {
        // Moves the observer to the new pojo in local field slot 0, the one slot the constructor's
        // count of 1 allows, before the pojo is stored.
        updateRegistration(0, Parent);
        this.parent = Parent;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    private DownloadItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // 1 is the number of observed local fields. The slot indices must match the layout's tags
        // and viewIdMap for the casts to succeed.
        super(bindingComponent, root, 1

, (androidx.cardview.widget.CardView) bindings[7]

, (android.widget.ImageView) bindings[9]

, (android.widget.ImageView) bindings[3]

, (android.widget.ImageView) bindings[1]

, (android.widget.RelativeLayout) bindings[8]

, (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]

, (android.widget.TextView) bindings[5]
        );
        // Clears the binding tags on every view that receives a value, before setRootTag attaches
        // this binding to the root.
        this.thumbnail.setTag(null);
        this.actionIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.parentTitleText = (android.widget.TextView) bindings[4];
        this.parentTitleText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[6];
        this.detailText.setTag(null);
        this.progressIndicator.setTag(null);
        this.titleText.setTag(null);
setRootTag(root);
// Schedules the first pass, which runs with a null parent and presenter if no variable has been
// set by then.
invalidateAll();
    }

}
