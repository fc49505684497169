/*
 * Binds a download-progress layout rooted at a RelativeLayout, passing nine child views to the
 * superclass and keeping the root. mapBindings walks the inflated tree and fills a ten-slot array,
 * placing each view whose id appears in sViewsWithIds at its mapped index. The private constructor
 * casts each slot to the type the superclass expects. invalidateAll marks the binding dirty and
 * requestRebind schedules executeBindings, which just clears the flag because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import religious.connect.app.plugins.UView;

public class DownloadProgressBinding extends ListLoadingBinding  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views

    private final RelativeLayout rootLayout;

    // runtime

    private long pendingFlags = -1L;

    public DownloadProgressBinding(DataBindingComponent bindingComponent, View root) {

        // Ten slots cover the root at 0 plus indices 1 to 9 from the table; a table index of 10 or
        // more would not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));

    }

    private DownloadProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow the superclass parameter order, not slot order: slot 7, the
        // downloadedMusicBtn view, is cast to UView and passed first. A slot whose view differs
        // from its cast type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (UView) bindings[7]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[9]
                , (CircularProgressIndicator) bindings[5]
                , (RecyclerView) bindings[8]
                , (RelativeLayout) bindings[4]
                , (CardView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );

        this.rootLayout = (RelativeLayout) bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    public void invalidateAll() {

        synchronized (this) {

            // Value 1 means dirty; hasPendingBindings treats any nonzero value as pending,
            // including the initial -1.
            pendingFlags = 1;

        }

        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value, null included, and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {

            pendingFlags = 0;

        }

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (pendingFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    static {

        sViewsWithIds.put(religious.connect.app.R.id.rlPauseResumeContainer, 1);

        sViewsWithIds.put(religious.connect.app.R.id.tvCurrentDMTitle, 2);

        sViewsWithIds.put(religious.connect.app.R.id.tvQueueCount, 3);

        sViewsWithIds.put(religious.connect.app.R.id.rlPauseResumeBtn, 4);

        sViewsWithIds.put(religious.connect.app.R.id.progressBarDownload, 5);

        sViewsWithIds.put(religious.connect.app.R.id.ivPauseResumeIcon, 6);

        sViewsWithIds.put(religious.connect.app.R.id.downloadedMusicBtn, 7);

        sViewsWithIds.put(religious.connect.app.R.id.recParentMediaView, 8);

        sViewsWithIds.put(religious.connect.app.R.id.llNoDataFound, 9);

    }

}
