/*
 * Stand-in for com.yarolegovich:discrete-scrollview (InfiniteScrollAdapter), which the Maven
 * registry does not serve. Own small implementation: repeats the wrapped adapter's items so the
 * carousel scrolls on past either end, and maps positions back to the real items.
 */
package com.yarolegovich.discretescrollview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    /** Large enough to feel endless, small enough to keep positions far from overflow. */
    private static final int REPEAT_COUNT = 10000;

    private final RecyclerView.Adapter<T> wrapped;
    private RecyclerView recyclerView;

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(@NonNull RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    public InfiniteScrollAdapter(@NonNull RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    private boolean isInfinite() {
        return wrapped.getItemCount() > 1;
    }

    @Override
    public int getItemCount() {
        // The library reports Integer.MAX_VALUE items once there are at least two. This stub
        // reports the real count times REPEAT_COUNT instead, so a long enough scroll from the
        // start position does reach an end.
        return isInfinite() ? wrapped.getItemCount() * REPEAT_COUNT : wrapped.getItemCount();
    }

    /** Index in the wrapped adapter for a position of this one. */
    public int getRealPosition(int position) {
        int realCount = wrapped.getItemCount();
        if (realCount == 0 || position < 0) {
            return position;
        }
        return position % realCount;
    }

    /** Index in the wrapped adapter of the item centred in the carousel. */
    public int getRealCurrentPosition() {
        if (recyclerView instanceof DiscreteScrollView) {
            return getRealPosition(((DiscreteScrollView) recyclerView).getCurrentItem());
        }
        return 0;
    }

    /** First item of a copy in the middle, so the user can scroll both ways. */
    int getStartPosition() {
        if (!isInfinite()) {
            return 0;
        }
        return wrapped.getItemCount() * (REPEAT_COUNT / 2);
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(getRealPosition(position));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        wrapped.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        wrapped.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }
}
