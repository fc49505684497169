/*
 * Holds final references to eight views of one layout, among them an app bar, a blur view, a
 * progress bar and a list view, each set once through the protected constructor;
 * LiveMediaBindingImpl supplies them from its id-to-slot table.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

 public abstract class LiveMediaBinding2 extends ViewDataBinding {


    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final eightbitlab.com.blurview.BlurView blurView;
    public final android.widget.ImageView backButton;
    public final android.widget.LinearLayout noRecordLayout;
    public final android.widget.ImageView logo;
    public final android.widget.RelativeLayout mainAppBar;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Parameter names differ from field names: appbar goes to appBar, blurViewAppBar to blurView,
     * ivBackBtn to backButton, llNoRecordFound to noRecordLayout and recViewLiveMedia to
     * recyclerView.
     */
    protected LiveMediaBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar, eightbitlab.com.blurview.BlurView blurViewAppBar, android.widget.ImageView ivBackBtn, android.widget.LinearLayout llNoRecordFound, android.widget.ImageView logo, android.widget.RelativeLayout mainAppBar, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recViewLiveMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appbar;
        this.blurView = blurViewAppBar;
        this.backButton = ivBackBtn;
        this.noRecordLayout = llNoRecordFound;
        this.logo = logo;
        this.mainAppBar = mainAppBar;
        this.progressBar = progressBar;
        this.recyclerView = recViewLiveMedia;
    }
}
