/*
 * Abstract binding for a search layout with a custom app bar inside an AppBarLayout, three cards,
 * a search field, an icon, three linear containers, three RecyclerViews, a custom progress bar,
 * four relative layouts and a text view. A concrete subclass resolves these nineteen views and
 * passes them in. The constructor stores each one as a final field once ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import religious.connect.app.plugins.CustomProgressBar;
import religious.connect.app.plugins.MyAppBar;

public abstract class SearchBinding extends ViewDataBinding {
    public final MyAppBar appBar;
    public final AppBarLayout appBarLayout;
    public final CardView cardA;
    public final CardView cardB;
    public final CardView cardC;
    public final EditText etSearch;
    public final ImageView ivIcon;
    public final LinearLayout llA;
    public final LinearLayout llB;
    public final LinearLayout llC;
    public final RecyclerView rvA;
    /**
     * progressBar sits between rvA and rvB in both the fields and the constructor, so the three
     * RecyclerViews are not contiguous.
     */
    public final CustomProgressBar progressBar;
    public final RecyclerView rvB;
    public final RecyclerView rvC;
    public final RelativeLayout rlA;
    public final RelativeLayout rlB;
    public final RelativeLayout rlC;
    public final RelativeLayout rlD;
    public final TextView tvEmpty;

    /**
     * MyAppBar and CustomProgressBar are custom view types. The subclass must supply views of
     * those classes at the first and twelfth positions after localFieldCount.
     */
    protected SearchBinding(Object bindingComponent, View root, int localFieldCount, MyAppBar appBar, AppBarLayout appBarLayout, CardView cardA, CardView cardB, CardView cardC, EditText etSearch, ImageView ivIcon, LinearLayout llA, LinearLayout llB, LinearLayout llC, RecyclerView rvA, CustomProgressBar progressBar, RecyclerView rvB, RecyclerView rvC, RelativeLayout rlA, RelativeLayout rlB, RelativeLayout rlC, RelativeLayout rlD, TextView tvEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.appBarLayout = appBarLayout;
        this.cardA = cardA;
        this.cardB = cardB;
        this.cardC = cardC;
        this.etSearch = etSearch;
        this.ivIcon = ivIcon;
        this.llA = llA;
        this.llB = llB;
        this.llC = llC;
        this.rvA = rvA;
        this.progressBar = progressBar;
        this.rvB = rvB;
        this.rvC = rvC;
        this.rlA = rlA;
        this.rlB = rlB;
        this.rlC = rlC;
        this.rlD = rlD;
        this.tvEmpty = tvEmpty;
    }
}
