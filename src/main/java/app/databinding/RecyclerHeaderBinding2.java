/*
 * Abstract data binding for a list section with a header: an ImageView, a header TextView, a
 * RecyclerView and two plain Views named as top and bottom dividers, each held in a public final
 * field. Its protected constructor forwards component, root and binding id to ViewDataBinding and
 * assigns the five views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding2 extends ViewDataBinding {

    public final ImageView iconImage;

    public final RecyclerView recyclerView;

    public final TextView headerText;

    public final View dividerTop;

    public final View dividerBottom;

    protected RecyclerHeaderBinding2(Object component, View rootView, int bindingId, ImageView iconImage, RecyclerView recyclerView, TextView headerText, View dividerTop, View dividerBottom) {
        super(component, rootView, bindingId);
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
