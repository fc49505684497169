/*
 * Shows a two-column grid of upcoming media loaded page by page from a paged API, and opens a
 * preview screen when an item is tapped. onCreateView inflates the binding, logs a screen view and
 * calls setupViews, which wires the adapter, layout manager and scroll listener, then requests
 * page 0. Each successful page is appended to the items list the adapter reads, and the
 * empty-state container is shown only while that list is empty. A subscription to the home search
 * flag sets the bottom padding and is disposed on destroy or when views are set up again.
 */
package upcoming;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.UpcomingAdapter;

import app.analytics.AnalyticsEvents;

import network.ApiRequest;

import com.google.gson.reflect.TypeToken;

import app.databinding.ViewRecyclerBinding;

import org.greenrobot.eventbus.EventBus;

import app.home.HomeStateHolder;

import java.util.ArrayList;

import com.android.volley.VolleyError;

import reels.EndlessScrollListener;

import app.playback.PlaybackManager;

import io.reactivex.disposables.Disposable;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.EventBusEvents.ClosePIPEvent;
import religious.connect.app.R;
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.homeScreen.pojos.upcoming.UpcomingMediaResponse;
import religious.connect.app.nui2.upcomingPreviewScreen.UpcomingPreviewActivity;

public class UpcomingFragment extends Fragment {

    /**
     * Backing list shared with the adapter; it grows with each loaded page and is cleared when
     * views are rebuilt.
     */
    private final ArrayList<UpcomingMediaResponse> items = new ArrayList<>();
    private ViewRecyclerBinding binding;
    private UpcomingAdapter adapter;
    /**
     * Held so the search-flag subscription can be disposed later.
     */
    private Disposable disposable;

    private void loadPage(int page) {
        try {
            // The endpoint template takes the page number and the activity's family-safe status,
            // in that order.
            String url = String.format(ApiEndpoints.activeUpcomingMediaV3UgUrl, page,AppUtils.getFamilySafeStatus(getActivity()));
            new ApiRequest<PageableResponse<UpcomingMediaResponse>>(requireContext())
                    .setUrl(url)
                    .setType(new TypeToken<PageableResponse<UpcomingMediaResponse>>() {
                    }.getType())
                    .onSuccess(this::appendItems)
                    .onError(error -> onLoadError(page, error))
                    .execute();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void init() {
        setupViews();
    }

    private void setupViews() {

        try {
            // Reserves 80dp at the bottom while the player is visible, so the last rows can scroll
            // clear of it.
            if (PlaybackManager.instance.isPlayerVisible(requireContext())) {
                binding.recyclerView.setPadding(0, 0, 0, AppUtils.dpToPx(80));
            }
        } catch (Exception e) {
        }

        try {
            // Disposing the earlier subscription first keeps a rebuilt view from holding two at
            // once.
            if (disposable != null) disposable.dispose();
            disposable = HomeStateHolder.getInstance().getSearchEnabled().subscribe(i -> {
                updatePadding(i);
            });
        } catch (Exception e) {
        }


        // Clearing before the new adapter is built drops items from an earlier view, so reloaded
        // pages are not added twice.
        items.clear();
        adapter = new UpcomingAdapter(items, response -> {
            openPreview(response);
        });
        GridLayoutManager glm = new GridLayoutManager(requireContext(), 2);
        // requests the next page once the list is scrolled near its end
        EndlessScrollListener listener = new EndlessScrollListener((LinearLayoutManager) glm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadPage(page);
            }
        };
        binding.recyclerView.setLayoutManager(glm);
        binding.recyclerView.addOnScrollListener(listener);
        binding.recyclerView.setAdapter(adapter);
        // Span count matches the layout manager's 2; with spacing 0 every computed offset is zero.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 0, true));
        // Paging starts at 0; later pages are requested by the scroll listener.
        loadPage(0);
    }

    private void appendItems(PageableResponse<UpcomingMediaResponse> response) {
        items.addAll(response.getContent());
        adapter.notifyDataSetChanged();
        // The container shows only when no items have arrived at all, for example when page 0
        // comes back with empty content.
        binding.container.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void onLoadError(int page, VolleyError error) {
        // Errors on later pages are ignored, so the items already loaded stay on screen.
        if (page == 0) {
            try {
                binding.container.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void updatePadding(Boolean bool) {
        // 80dp while search is enabled, otherwise 40dp.
        if (bool) {
            binding.recyclerView.setPadding(0, 0, 0, AppUtils.dpToPx(80));
        } else {
            binding.recyclerView.setPadding(0, 0, 0, AppUtils.dpToPx(40));
        }

    }

    private void openPreview(UpcomingMediaResponse response) {
        try {
            // Picture-in-picture is closed through the event bus before the preview starts; a
            // failure to post is swallowed and the preview still opens.
            EventBus.getDefault().post(new ClosePIPEvent());
        } catch (Exception e) {
        }
        Intent intent = new Intent(getActivity(), UpcomingPreviewActivity.class);
        intent.putExtra("title", response.getTitle());
        // The preview screen receives the title and content id under these extra keys.
        intent.putExtra("CONTENT_ID", response.getContentId());
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming, container, false);
        try {
            AnalyticsEvents.newBuilder(requireContext()).screenView("Upcoming Screen").build().sendEvent();
        } catch (Exception e) {
        }

        init();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Stops the search-flag subscription when the fragment itself is destroyed.
            if (disposable != null)
                disposable.dispose();
        } catch (Exception e) {
        }

    }
}
