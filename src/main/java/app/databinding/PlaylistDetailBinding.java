/*
 * Binds a playlist detail screen: an app bar, a poster card with a play icon, a read-more about
 * text, playlist, bookmark, download and share controls, a RecyclerView for the playlist, a loader
 * and an empty view. The constructor maps fifteen ids into slots 1 to 15, with the root at slot 0.
 * It hands those fifteen views to the parent binding and keeps the root locally. Nothing is bound
 * by expression, so the only runtime state is the dirty flag, raised on construction and cleared
 * by the first rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PlaylistDetailBinding extends app.databinding.PlaylistLandingBinding2 {

    /**
     * Slot numbers follow the order of this table, not the order of the parent constructor's
     * parameters.
     */
    private static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(religious.connect.app.R.id.appbar, 1);
        sViewIds.put(religious.connect.app.R.id.cardPosterContainer, 2);
        sViewIds.put(religious.connect.app.R.id.ivPoster, 3);
        sViewIds.put(religious.connect.app.R.id.ivPlayBtn, 4);
        sViewIds.put(religious.connect.app.R.id.llStoryLineContainer, 5);
        sViewIds.put(religious.connect.app.R.id.tvAbout, 6);
        sViewIds.put(religious.connect.app.R.id.btnPlaylist, 7);
        sViewIds.put(religious.connect.app.R.id.bookMarkContainer, 8);
        // ivBookMarkBtn and ivBookMarkAddedBtn are both ImageViews in adjacent slots 9 and 10, so
        // exchanging those slot numbers compiles and swaps the two views in the parent.
        sViewIds.put(religious.connect.app.R.id.ivBookMarkBtn, 9);
        sViewIds.put(religious.connect.app.R.id.ivBookMarkAddedBtn, 10);
        sViewIds.put(religious.connect.app.R.id.btnDownload, 11);
        sViewIds.put(religious.connect.app.R.id.btnShare, 12);
        sViewIds.put(religious.connect.app.R.id.recViewPlayList, 13);
        sViewIds.put(religious.connect.app.R.id.loader, 14);
        sViewIds.put(religious.connect.app.R.id.emptyView, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PlaylistDetailBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewIds));
    }
    private PlaylistDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the ids, not slot order: appbar from slot 1,
        // then bookMarkContainer from 8, btnDownload from 11, and so on to tvAbout from 6. The
        // four UView casts take slots 8, 11, 7 and 12.
        super(bindingComponent, root, 0
            , (religious.connect.app.plugins.MyAppBar) bindings[1]
            , (religious.connect.app.plugins.UView) bindings[8]
            , (religious.connect.app.plugins.UView) bindings[11]
            , (religious.connect.app.plugins.UView) bindings[7]
            , (religious.connect.app.plugins.UView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (religious.connect.app.plugins.EmptyView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (kr.co.prnd.readmore.ReadMoreTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    // Marks every binding dirty and schedules a rebind.
    public void invalidateAll() {synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // No expressions to evaluate; only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
