/*
 * Binds one download row. Each setter stores the formatter or the parent pojo, sets a dirty bit
 * and requests a rebind, and executeBindings later turns those bits into view updates. The pojo is
 * registered as observable field 0, so its own change notifications reach onFieldChange and mark
 * it dirty the same way. dirtyFlags is the shared state and is always touched under the instance
 * lock. executeBindings snapshots and clears it, then derives visibilities, texts, progress and
 * alpha from two facts: whether the media is single and whether its download is complete.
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

import app.downloads2.DetailTextFormatter;

import religious.connect.app.R;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadParentPojo;

/**
 * Binds a download row to a DownloadParentPojo and a DetailTextFormatter; the pojo is observed, so
 * its changes trigger a rebind.
 */
public class DownloadItemBinding4 extends DownloadItemBindingBase {

    /**
     * Maps a view id to its binding slot; mapBindings uses it to place the views carrying these
     * ids into the array that the private constructor unpacks.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 11 to 14 hold views that have ids; slots 1 to 10 are filled from layout tags.
        viewIds.put(R.id.cvPosterContainer, 11);
        viewIds.put(R.id.ivPosterContainer, 12);
        viewIds.put(R.id.progressBar, 13);
        viewIds.put(R.id.ivDeleteBtn, 14);
    }

    private final RelativeLayout rootLayout;
    private final TextView titleText;
    private final TextView episodeText;
    private final View dividerView;
    private final TextView durationText;
    /**
     * Pending-change bits, read and written only under the instance lock: setters OR bits in, and
     * executeBindings snapshots and clears them. The constructor's invalidateAll replaces the -1
     * start value with 16.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns the view array that the private constructor
     * unpacks by slot.
     */
    public DownloadItemBinding4(DataBindingComponent bindingScope, View root) {
        // The count 15 covers slots 0 to 14.
        this(bindingScope, root, ViewDataBinding.mapBindings(bindingScope, root, 15, null, viewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit; it is ORed into the checks alongside the pojo bit 0x1
            // and the formatter bit 0x4.
            dirtyFlags = 16L;
        }
        // requestRebind schedules executeBindings, which will now take the recompute path for
        // every view because 0x10 passes both the 0x15 and 0x11 tests.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 1 is the adapter (formatter) variable and 4 the parent pojo, as notified by their setters.
        if (1 == variableId) {
            setDownloadItem((DetailTextFormatter) variable);
        } else if (4 == variableId) {
            setParentPojo((DownloadParentPojo) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Reached through onFieldChange when the registered pojo notifies a change; returning true
     * asks the framework to schedule a rebind.
     */
    private boolean onPojoChanged(DownloadParentPojo value, int index) {
        // Only a whole-object change, index 0, marks the pojo dirty; other indexes are ignored.
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the flags.
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object value, int index) {
        // Field 0 is the only registered observable, the pojo set in setParentPojo.
        if (localFieldId != 0) {
            return false;
        }
        return onPojoChanged((DownloadParentPojo) value, index);
    }

    @Override
    public void setDownloadItem(DetailTextFormatter bindingValue) {
        // The value is stored before the dirty bit is set, so the bind that the bit triggers reads
        // the new formatter rather than the old one.
        this.downloadItem = bindingValue;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // Notifies listeners of this binding that variable 1 changed; the rebind request then
        // queues the actual view work.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setParentPojo(DownloadParentPojo bindingValue) {
        // Registering first moves the change listener from any previous pojo to the new one; null
        // unregisters it.
        updateRegistration(0, bindingValue);
        this.parentPojo = bindingValue;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Variable 4 is announced the same way. A null pojo is accepted and binds as title null,
        // progress 0 and the series layout, since isSingle falls back to false.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change landing during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long localDirty;
        synchronized (this) {
            localDirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Bit 0x1 marks a changed pojo, 0x4 a changed formatter, 0x10 a full rebind;
        // higher bits record which conditional values are needed.
        DownloadParentPojo parentPojo = this.parentPojo;
        DetailTextFormatter formatter = this.downloadItem;
        // Used as the first card's visibility whenever the media is not single.
        int hiddenVisibility = 8;
        String noSubtitle = null;
        int progress;
        boolean completed;
        boolean isSingle;
        String genresText;
        String title;
        float firstImageAlpha;
        int dividerVisibility;
        int secondCardVisibility;
        int firstImageVisibility;

        // 0x15 = 0x1 | 0x4 | 0x10: values are recomputed only if the pojo, the formatter or
        // everything is dirty.
        if ((localDirty & 0x15L) != 0L) {
            // Example, a full rebind of an unfinished download: dirty is 0x10 and completed is
            // false, so firstImage and the progress indicator get visibility 0 (shown) and
            // roundImage gets alpha 0.2.
            if ((localDirty & 0x11L) != 0L) {
                if (parentPojo != null) {
                    progress = parentPojo.getProgress();
                    title = parentPojo.getParentMediaTitle();
                    completed = parentPojo.isDownloadCompleted();
                } else {
                    title = null;
                    progress = 0;
                    completed = false;
                }
                // 0x400 is only set further down, at the isSingle step, so within one pass this
                // test sees it only if it was already set.
                if ((localDirty & 0x400L) != 0L) {
                    localDirty |= completed ? 0x40L : 0x20L;
                }
                if ((localDirty & 0x11L) != 0L) {
                    localDirty |= completed ? (0x1000L | 0x100000L) : (0x800L | 0x80000L);
                }
                firstImageVisibility = completed ? 8 : 0;
                // An unfinished download dims the poster to 0.2 alpha, and completed hides the
                // progress indicator (8 is GONE).
                firstImageAlpha = completed ? 1f : 0.2F;
            } else {
                // Placeholders for a formatter-only change; these values are written to views only
                // under the 0x11 test, which this branch has already failed.
                progress = 0;
                completed = false;
                firstImageVisibility = 0;
                firstImageAlpha = 0f;
                title = null;
            }

            String genresList;
            if (parentPojo != null) {
                // isSingle is read whenever the pojo exists, even when only the formatter changed,
                // because it also picks which subtitle is built below.
                isSingle = parentPojo.isSingleMedia();
                genresList = parentPojo.getGenresList();
            } else {
                genresList = null;
                isSingle = false;
            }

            if ((localDirty & 0x11L) != 0L) {
                // A single item sets 0x100, which enables the duration text, and 0x400, which
                // enables the card visibility rule; a series item sets the other group instead.
                localDirty |= isSingle ? (0x100L | 0x400L | 0x4000L | 0x10000L) : (0x80L | 0x200L | 0x2000L | 0x8000L);
            }
            if ((localDirty & 0x15L) != 0L) {
                // Asks for the URL subtitle on single media and the episode count otherwise; only
                // the selected one is computed.
                localDirty |= isSingle ? 0x40000L : 0x20000L;
            }

            if ((localDirty & 0x11L) != 0L) {
                // Single media shows the divider and hides the second card; series rows do the
                // reverse.
                dividerVisibility = isSingle ? 0 : 8;
                secondCardVisibility = isSingle ? 8 : 0;
            } else {
                dividerVisibility = 0;
                secondCardVisibility = 0;
            }
            // Genres are reformatted whenever either variable is dirty; a null formatter leaves
            // genresText null.
            genresText = formatter != null ? formatter.formatGenres(genresList) : null;
        } else {
            // Neither variable is dirty, so nothing below writes a view and these defaults are
            // never shown.
            genresText = null;
            title = null;
            progress = 0;
            completed = false;
            isSingle = false;
            firstImageVisibility = 0;
            dividerVisibility = 0;
            secondCardVisibility = 0;
            firstImageAlpha = 0f;
        }

        String urlText;
        // Only single media reach here, since 0x40000 is set only when isSingle is true; the
        // formatter turns the media file URL into the subtitle.
        if ((localDirty & 0x40000L) != 0L) {
            String url = parentPojo != null ? parentPojo.getMediaFileUrl() : null;
            if (formatter != null) {
                urlText = formatter.formatUrl(url);
            } else {
                urlText = null;
            }
        } else {
            urlText = null;
        }

        // Evaluated after the isSingle step has set 0x400, so single media that is not completed
        // gets GONE here.
        int cardVisibilityFlag = (localDirty & 0x400L) != 0L && !completed ? 8 : 0;
        // Series subtitle: an episode count of 3 gives "3 Episode". The string is built only when
        // 0x20000 was set for a non-single item.
        String episodeCountText = (localDirty & 0x20000L) != 0L
                ? (parentPojo != null ? parentPojo.getEpisodeCount() : null) + " Episode"
                : null;
        String durationLabel;
        // 0x100 is set only for single media, in a pass where the pojo or everything is dirty.
        if ((localDirty & 0x100L) != 0L) {
            Double duration;
            if (parentPojo != null) {
                duration = parentPojo.getDuration();
            } else {
                duration = null;
            }
            // The duration is truncated to whole minutes, so 12.9 becomes "12 min"; no duration
            // gives "0 min".
            durationLabel = (duration != null ? duration.intValue() : 0) + " min";
        } else {
            durationLabel = null;
        }

        long variableDirty = localDirty & 0x11L;
        int firstCardVisibility;
        if (variableDirty != 0L) {
            if (!isSingle) {
                // Series rows show an empty duration.
                durationLabel = "";
            }
            // Example: single and unfinished gives 8 from cardVisibilityFlag, single and completed
            // gives 0, and any series row gives 8.
            firstCardVisibility = isSingle ? cardVisibilityFlag : hiddenVisibility;
        } else {
            durationLabel = null;
            firstCardVisibility = 0;
        }

        long formatterDirty = localDirty & 0x15L;
        // Single media get the formatted URL and series the episode count; with neither variable
        // dirty, the value is never written.
        String subtitleText = formatterDirty != 0L ? isSingle ? urlText : episodeCountText : noSubtitle;

        if (variableDirty != 0L) {
            this.firstCard.setVisibility(firstCardVisibility);
            this.secondCard.setVisibility(secondCardVisibility);
            this.firstImage.setVisibility(firstImageVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.dividerView.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.durationText, durationLabel);
            this.progressIndicator.setProgress(progress);
            // The progress indicator shares the first image's visibility, so both disappear once
            // the download completes.
            this.progressIndicator.setVisibility(firstImageVisibility);
            // setAlpha needs API 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.roundImage.setAlpha(firstImageAlpha);
            }
        }

        // The subtitle and genres texts are written only when the pojo, the formatter or
        // everything is dirty.
        if (formatterDirty != 0L) {
            TextViewBindingAdapter.setText(this.episodeText, subtitleText);
            TextViewBindingAdapter.setText(this.statusText, genresText);
        }
    }

    /**
     * Each array slot is cast to the type the base constructor expects at that position, so slot
     * order and parameter order must agree; views[0] is the root layout.
     */
    private DownloadItemBinding4(DataBindingComponent bindingScope, View root, Object[] views) {
        // The 1 is the number of observable fields, matching the single pojo registration.
        super(bindingScope, root, 1,
                (CardView) views[10],
                (CardView) views[9],
                (CardView) views[11],
                (ImageView) views[3],
                (ImageView) views[14],
                (RoundedImageView) views[1],
                (RelativeLayout) views[12],
                (CircularProgressIndicator) views[2],
                (ProgressBar) views[13],
                (TextView) views[5]);
        // Tags are cleared on each bound view before setRootTag; views without ids are kept as
        // private fields.
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.firstImage.setTag(null);
        this.roundImage.setTag(null);
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) views[4];
        this.titleText.setTag(null);
        this.episodeText = (TextView) views[6];
        this.episodeText.setTag(null);
        this.dividerView = (View) views[7];
        this.dividerView.setTag(null);
        this.durationText = (TextView) views[8];
        this.durationText.setTag(null);
        this.progressIndicator.setTag(null);
        this.statusText.setTag(null);
        // setRootTag links the root view to this binding before the first full bind is queued.
        setRootTag(root);
        invalidateAll();
    }
}
