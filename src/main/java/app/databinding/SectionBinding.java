/*
 * Adds no behaviour of its own over RecyclerWithTitleBinding. It is an abstract layer that
 * forwards the icon, the two containers, the list and the two texts for a concrete binding to
 * fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Titled list section (recycler_view_with_title_layout_priretec_fragment): an icon, the "see all"
 * container, the list and two texts.
 */
public abstract class SectionBinding extends RecyclerWithTitleBinding {

    /**
     * Takes the component as Object and forwards every argument unchanged and in the same order.
     */
    protected SectionBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivIcon, LinearLayout llContainer, RecyclerView recyclerView, RelativeLayout
            rlContainer, TextView tvTitle, TextView tvCount) {
        super(bindingComponent, root, localFieldCount, ivIcon, llContainer, recyclerView,
                rlContainer, tvTitle, tvCount);
    }
}
