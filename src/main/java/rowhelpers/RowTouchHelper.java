/*
 * Draws a copy of a group header over the list after the rows are drawn, so it stays above them.
 * Each frame takes the adapter position of the first attached child and binds one reused header
 * holder to it. It measures that header to the list's width and then looks further down for the
 * first row of another group. That row moves the drawn header up by the amount it overlaps. The
 * holder and its bound position carry over from one frame to the next.
 */
package rowhelpers;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import headers.HeaderAdapter;

/**
 * Keeps the header of the topmost visible row pinned at the top of a RecyclerView. When the next
 * row with a different header id reaches the pinned header, it pushes the header up.
 */
public class RowTouchHelper extends RecyclerView.ItemDecoration {
    private final HeaderAdapter adapter;
    /**
     * Created on the first frame that has a valid position and reused after that. It is never
     * attached to the RecyclerView; it is only measured, laid out and drawn by hand.
     */
    private RecyclerView.ViewHolder header;
    /**
     * Position the header holder was last bound to. Rebinding happens only when the top row's
     * position changes, not on every frame.
     */
    private int boundPosition = RecyclerView.NO_POSITION;

    public RowTouchHelper(HeaderAdapter adapter) {
        this.adapter = adapter;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        // Child 0 is the topmost attached view. Positions past the adapter's count are skipped
        // because the header adapter cannot bind them.
        int position = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()) {
            return;
        }
        if (header == null) {
            header = adapter.onCreateHeaderViewHolder(parent);
        }
        if (position != boundPosition) {
            adapter.onBindHeaderViewHolder(header, position);
            boundPosition = position;
        }
        View view = header.itemView;
        // The width is forced to the list's width. The height is unbounded unless the header's
        // layout params fix a positive height, which is then used exactly.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY);
        }
        view.measure(widthSpec, heightSpec);
        // The holder has no parent to lay it out, so it is laid out at the origin here. Without
        // this it would draw with zero size.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // The first row below the header that starts a new group pushes the header up.
        int offset = 0;
        int headerId = adapter.getHeaderId(position);
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition == RecyclerView.NO_POSITION || childPosition >= adapter.getItemCount()) {
                continue;
            }
            if (adapter.getHeaderId(childPosition) != headerId) {
                // For example, a 100px header and a next-group row whose top is at 60 give min(0,
                // 60 - 100) = -40, so the header is drawn 40px higher. A row top at 150 gives 0,
                // so the header is not moved.
                offset = Math.min(0, child.getTop() - view.getMeasuredHeight());
                break;
            }
        }
        // Save and restore keep the translation from reaching other decorations that draw on the
        // same canvas.
        canvas.save();
        canvas.translate(0, offset);
        view.draw(canvas);
        canvas.restore();
    }
}
