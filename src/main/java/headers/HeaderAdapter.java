/*
 * Extends the RecyclerView adapter with a second holder type for headers, which is created and
 * bound apart from the row holders. The three abstract methods supply a header id per row and
 * build and bind those header holders.
 */
package headers;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter whose rows are grouped under sticky headers. Rows with the same header id share
 * one header; RowTouchHelper draws the header of the top row over the list.
 *
 * @param <VH>  holder of the list rows
 * @param <HVH> holder of the header
 */
public abstract class HeaderAdapter<VH extends RecyclerView.ViewHolder, HVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    public abstract int getHeaderId(int position);

    public abstract HVH onCreateHeaderViewHolder(ViewGroup parent);

    /**
     * Header binding receives a row position, so the implementation picks the header content for
     * the group that row belongs to.
     */
    public abstract void onBindHeaderViewHolder(HVH holder, int position);
}
