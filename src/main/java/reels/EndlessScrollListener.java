package reels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore when the last visible item comes within visibleThreshold of the end, and waits
 * for the item count to grow before it can fire again.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    // The total number of items in the dataset after the last load
    private int previousTotalItemCount = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;
    // Sets the starting page index
    private int startingPageIndex = 0;
    RecyclerView.LayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Returns 0 for an empty array; otherwise the largest element, so negative entries are kept
     * rather than clamped to zero.
     */
    public int findMaxValue(int[] arr){
        int maxValue = 0;
        for(int i=0;i<arr.length;i++){
            if(i==0){
                maxValue = arr[i];
            }else{
                if(arr[i]>maxValue){
                    maxValue = arr[i];
                }
            }

        }
        return maxValue;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        onScrollStateUpdated(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {

        int lastVisibleItemPosition = 0;
        int totalItemCount = layoutManager.getItemCount();

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // A staggered grid reports one last position per span, so the largest of them is taken
            // as the last visible item.
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = findMaxValue(lastVisibleItemPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // Check to see if the adapter has shrunk
        if (totalItemCount < previousTotalItemCount) {
            // Reset the variables
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            // If the total item count is zero and the previous isn't, assume the
            // list is invalidated and should be reset back to initial state
            if (totalItemCount == 0) {
                // An empty adapter puts the listener back into waiting, so no page is requested
                // until the first load adds items.
                this.loading = true;
            }
        }

        // If it’s still loading, wait for the load to finish.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // If it isn’t currently loading, check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > (totalItemCount)) {
            // currentPage is advanced before the call, so the first request receives
            // startingPageIndex + 1.
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            // Set after onLoadMore, so a load that completes synchronously and adds items is only
            // noticed on the next scroll event.
            loading = true;
        }
    }

    // The minimum number of items below the current scroll position
    // before onLoadMore is called.
    private int visibleThreshold = 5;
    // The current offset index of data you have loaded
    private int currentPage = 0;


    // Defines the process for actually loading more data based on page
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    public void onScrollStateUpdated(RecyclerView recyclerView, int newState) {}


}
