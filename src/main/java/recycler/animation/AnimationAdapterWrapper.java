/*
 * Wraps another RecyclerView adapter and forwards item count, ids, view types, view holder
 * creation, lifecycle callbacks and observer registration to it, adding an entry animation on
 * bind. Subclasses supply the animators through createAnimators. onBindViewHolder first lets the
 * wrapped adapter bind, then either starts those animators on the row view or hands the view to
 * ViewResetHelper. lastAnimatedPosition is the state kept across binds that decides which of the
 * two happens.
 */
package recycler.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.viewreset.ViewResetHelper;

public abstract class AnimationAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int duration = 300;
    private Interpolator interpolator = new LinearInterpolator();
    /**
     * Starts at -1 so the row at position 0 animates on its first bind.
     */
    private int lastAnimatedPosition = -1;
    private boolean animateOnlyOnce = true;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;

    public AnimationAdapterWrapper(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.wrappedAdapter = adapter;
    }

    /**
     * Called on every animated bind, so it has to return fresh animators aimed at the given view
     * each time.
     */
    protected abstract Animator[] createAnimators(View view);

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return wrappedAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return wrappedAdapter.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The wrapped adapter binds first, so the animators act on a view that already shows its
        // data.
        wrappedAdapter.onBindViewHolder(holder, i);
        // With animateOnlyOnce true, scrolling down through positions 0 to 5 animates each row and
        // leaves lastAnimatedPosition at 5. Scrolling back up then binds 3, and since 3 is not
        // above 5, that row is reset instead of animated.
        int adapterPosition = holder.getAdapterPosition();
        // Animate only positions not yet animated; already animated rows get their view state reset
        if ((!animateOnlyOnce) || adapterPosition > lastAnimatedPosition) {
            for (Animator animator : createAnimators(holder.itemView)) {
                animator.setDuration(duration).start();
                animator.setInterpolator(interpolator);
            }
            lastAnimatedPosition = adapterPosition;
        } else {
            ViewResetHelper.resetViewState(holder.itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return wrappedAdapter.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        wrappedAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewRecycled(holder);
        super.onViewRecycled(holder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver adapterDataObserver) {
        // Registering the observer on the wrapped adapter as well means change notifications sent
        // by the wrapped adapter reach the RecyclerView directly, without passing through this
        // wrapper.
        super.registerAdapterDataObserver(adapterDataObserver);
        wrappedAdapter.registerAdapterDataObserver(adapterDataObserver);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver adapterDataObserver) {
        super.unregisterAdapterDataObserver(adapterDataObserver);
        wrappedAdapter.unregisterAdapterDataObserver(adapterDataObserver);
    }
}
