/*
 * Shows one downloaded episode from a DownloadChildPojo and a DownloadItem. Each setter, and each
 * change the pojo reports, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * reads those bits and recomputes only the texts, visibilities, alpha and progress that depend on
 * what changed. The pojo is registered as observable local field 0, so its property changes arrive
 * through onFieldChange and handleFieldChange. The item is not observed and takes effect only
 * through setItem. After initialization, every change to mDirtyFlags happens under a lock on the
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.downloads.DownloadItem;
import religious.connect.app.R;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadChildPojo;

public class DownloadChildItemBinding extends DownloadItemBinding5  {

    /**
     * Ids map to slots 9–12 of the mapped array. Slots 0–8 are not listed by id here, and 13 is
     * the total slot count.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static { viewIds.put(R.id.cvPosterContainer, 9);
        viewIds.put(R.id.ivPosterContainer, 10);
        viewIds.put(R.id.progressBar, 11);
        viewIds.put(R.id.ivDeleteBtn, 12);
    }

    private final RelativeLayout mRootView;
    private final TextView tvEpisodeTitle;
    private final TextView tvStatus;
    private final TextView tvDuration;
    /**
     * Bit map: 0x1 is the pojo, 0x4 the item, 0x10–0x400 single pojo properties, and 0x800
     * invalidateAll. Bits from 0x1000 upward are set only on the local copy inside
     * executeBindings, to record the branch it chose.
     */
    private long mDirtyFlags = -1L;
    public DownloadChildItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    /**
     * Turns a property id reported by the pojo into one dirty bit and returns true so that a
     * rebind is scheduled. An unlisted id returns false and changes nothing. For example, a
     * progress change (id 21) sets 0x20, which apart from the outer check only the 0x821 mask
     * tests, so only the progress indicator is rewritten.
     */
    private boolean handleFieldChange(DownloadChildPojo targetObj, int fieldId) {
        if (fieldId == 0) {
            // whole object
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 2) {
            // allDownloadCompleted
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 21) {
            // progress
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 11) {
            // episodeTitle
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 22) {
            // seasonNumber
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 10) {
            // episodeNumber
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 7) {
            // episodeDuration
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 9) {
            // episodeMediaUrl
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setItem(DownloadItem item) {
        this.item = item;
        synchronized(this) {
            // Besides the outer check, only the 0xc05 status-text mask contains 0x4, so replacing
            // the item recomputes just the status line.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDownloadChild(DownloadChildPojo downloadChild) {
        // Registration comes before the assignment so that the listener moves from any previous
        // pojo to the new one.
        updateRegistration(0, downloadChild);
        this.downloadChild = downloadChild;
        synchronized(this) {
            // Every mask in executeBindings contains 0x1, so a new pojo rewrites every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x800 is in every mask executeBindings tests, so the next pass rewrites all bound
            // views. The constructor relies on this for the first pass.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 1 is the item (adapter) variable and 3 the child pojo, as notified by their setters.
        if (1 == variableId) {
            setItem((DownloadItem) variable);
        } else if (3 == variableId) {
            setDownloadChild((DownloadChildPojo) variable);
        } else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            return false;
        }
        return true;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change reported while this pass runs then
        // sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadChildPojo downloadChild = this.downloadChild;
        DownloadItem item = this.item;
        float coverAlpha = 0.0F;
        String episodeMediaUrl;
        Double episodeDuration;
        int durationMinutes;
        String durationText;
        String episodeTitle;
        int completedVisibility;
        String seasonNumber;
        boolean isSeasonZero;
        int progress;
        int pendingVisibility;
        // 0xff5 is the union of every input bit, and each later mask is a subset of it. When none
        // of these bits is set, every value keeps its default and no view is written.
        if ((dirtyFlags & 0xff5L) != 0L) {
            // The media URL feeds only the status text, so it is read under that text's mask,
            // 0xc05.
            episodeMediaUrl = (dirtyFlags & 0xc05L) != 0L && downloadChild != null ? downloadChild.getEpisodeMediaUrl() : null;
            if ((dirtyFlags & 0xa01L) != 0L) {
                if (downloadChild != null) {
                    episodeDuration = downloadChild.getEpisodeDuration();
                } else {
                    episodeDuration = null;
                }
                // Duration is truncated, not rounded: 42.7 becomes 42 and the text "42 min". A
                // missing pojo or duration gives "0 min".
                if (episodeDuration != null) {
                    durationMinutes = episodeDuration.intValue();
                } else {
                    durationMinutes = 0;
                }
                durationText = durationMinutes + " min";
            } else {
                durationMinutes = 0;
                durationText = null;
                episodeDuration = null;
            }
            episodeTitle = (dirtyFlags & 0x841L) != 0L && downloadChild != null ? downloadChild.getEpisodeTitle() : null;
            if ((dirtyFlags & 0x811L) != 0L) {
                boolean allDownloadCompleted;
                if (downloadChild != null) {
                    allDownloadCompleted = downloadChild.isAllDownloadCompleted();
                } else {
                    allDownloadCompleted = false;
                }
                if (allDownloadCompleted) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                }
                // A finished download shows buttonViewOne, hides the logo and the circular
                // progress, and draws the cover at full opacity. Otherwise, including when the
                // pojo is null, the logo and progress show and the cover is dimmed to 0.2.
                completedVisibility = allDownloadCompleted ? View.VISIBLE : View.GONE;
                pendingVisibility = allDownloadCompleted ? View.GONE : View.VISIBLE;
                coverAlpha = allDownloadCompleted ? 1.0F : 0.2F;
            } else {
                completedVisibility = 0;
                pendingVisibility = 0;
            }
            if ((dirtyFlags & 0xb81L) != 0L) {
                if (downloadChild != null) {
                    seasonNumber = downloadChild.getSeasonNumber();
                } else {
                    seasonNumber = null;
                }
                // Season "0" selects the plain "Episode N" title by setting bit 0x20000. Any other
                // value, null included, selects the season-episode title by setting 0x10000.
                // Exactly one of the two is set whenever this block runs.
                if (seasonNumber != null) {
                    isSeasonZero = seasonNumber.equalsIgnoreCase("0");
                } else {
                    isSeasonZero = false;
                }
                if (isSeasonZero) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            } else {
                isSeasonZero = false;
                seasonNumber = null;
            }
            if ((dirtyFlags & 0x821L) != 0L && downloadChild != null) {
                progress = downloadChild.getProgress();
            } else {
                progress = 0;
            }
        } else {
            durationMinutes = 0;
            completedVisibility = 0;
            isSeasonZero = false;
            pendingVisibility = 0;
            progress = 0;
            episodeMediaUrl = null;
            durationText = null;
            episodeTitle = null;
            seasonNumber = null;
            episodeDuration = null;
            coverAlpha = 0.0F;
        }
        // The item derives the status text from the pojo's media URL. With no item, the text is
        // null.
        String statusText = (dirtyFlags & 0xc05L) != 0L && item != null ? item.getStatusText(episodeMediaUrl) : null;
        String seasonPrefix;
        // The duration is read again because this branch is reached when only the season or
        // episode number changed. In that case the 0xa01 block was skipped and durationMinutes
        // would still be 0.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (downloadChild != null) {
                episodeDuration = downloadChild.getEpisodeDuration();
            }
            if (episodeDuration != null) {
                durationMinutes = episodeDuration.intValue();
            }
            seasonPrefix = "S" + seasonNumber + " | E";
        } else {
            seasonPrefix = null;
        }
        String episodeLabel;
        String seasonEpisodeLabel;
        if ((dirtyFlags & 0x30000L) != 0L) {
            int episodeNumber = downloadChild != null ? downloadChild.getEpisodeNumber() : 0;
            episodeLabel = (dirtyFlags & 0x20000L) != 0L ? "Episode " + episodeNumber : null;
            if ((dirtyFlags & 0x10000L) != 0L) {
                // With season "2", episode 5 and duration 42.7, the prefix is "S2 | E" and the
                // label becomes "S2 | E5 | 42 min". Season "0" gives "Episode 5" instead.
                seasonEpisodeLabel = seasonPrefix + episodeNumber + " | " + durationMinutes + " min";
            } else {
                seasonEpisodeLabel = null;
            }
        } else {
            seasonEpisodeLabel = null;
            episodeLabel = null;
        }
        // Only the label matching isSeasonZero is built in a pass, so this choice never picks the
        // one left null.
        String titleLabel = (dirtyFlags & 0xb81L) != 0L ? (isSeasonZero ? episodeLabel : seasonEpisodeLabel) : null;
        if ((dirtyFlags & 0x811L) != 0L) {
            this.buttonViewOne.setVisibility(completedVisibility);
            this.imageMediaLogo.setVisibility(pendingVisibility);
            this.circularProgress.setVisibility(pendingVisibility);
            // View.setAlpha exists from API level 11, hence the check against the build SDK level.
            if (getBuildSdkInt() >= 11) {
                this.ivImage.setAlpha(coverAlpha);
            }
        }
        if ((dirtyFlags & 0x841L) != 0L) {
            TextViewBindingAdapter.setText(this.tvEpisodeTitle, episodeTitle);
        }
        if ((dirtyFlags & 0xc05L) != 0L) {
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
        }
        if ((dirtyFlags & 0xa01L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDuration, durationText);
        }
        if ((dirtyFlags & 0x821L) != 0L) {
            this.circularProgress.setProgress(progress);
        }
        if ((dirtyFlags & 0xb81L) != 0L) {
            TextViewBindingAdapter.setText(this.tvContentTitle, titleLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered pojo, is observed. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return handleFieldChange((DownloadChildPojo) object, fieldId);
        }
        return false;
    }

    private DownloadChildItemBinding(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        // A local field count of 1 reserves the single observable slot that updateRegistration(0,
        // ...) uses. The superclass receives slots 1, 2, 3, 5 and 8–12, while slots 4, 6 and 7
        // stay here as private text fields.
        super(bindingComponent, root, 1, (CardView) viewBindings[8], (CardView) viewBindings[9], (ImageView) viewBindings[3], (ImageView) viewBindings[12], (RoundedImageView) viewBindings[1], (RelativeLayout) viewBindings[10], (CircularProgressIndicator) viewBindings[2], (ProgressBar) viewBindings[11], (TextView) viewBindings[5]);

        this.buttonViewOne.setTag(null);
        this.imageMediaLogo.setTag(null);
        this.ivImage.setTag(null);
        this.mRootView = (RelativeLayout) viewBindings[0];
        this.mRootView.setTag(null);
        this.tvEpisodeTitle = (TextView) viewBindings[4];
        this.tvEpisodeTitle.setTag(null);
        this.tvStatus = (TextView) viewBindings[6];
        this.tvStatus.setTag(null);
        this.tvDuration = (TextView) viewBindings[7];
        this.tvDuration.setTag(null);
        this.circularProgress.setTag(null);
        this.tvContentTitle.setTag(null);
        // Tags of the bound views are reset to null after mapping, and setRootTag then stores this
        // binding on root.
        setRootTag(root);

        // Schedules the first full pass by setting 0x800.
        invalidateAll();
    }

}
