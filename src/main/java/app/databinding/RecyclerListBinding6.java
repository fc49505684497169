/*
 * Abstract binding base for a list layout: a recycler view plus an empty layout with a no-data
 * text, each kept in a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding6 extends ViewDataBinding {

    public final RelativeLayout emptyLayout;
    public final TextView tvNoData;
    public final RecyclerView rvAlbumList;

    /**
     * The recycler view comes first here, unlike the field order.
     */
    protected RecyclerListBinding6(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvAlbumList, RelativeLayout emptyLayout, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.tvNoData = tvNoData;
        this.rvAlbumList = rvAlbumList;
    }

}
