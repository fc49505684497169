/*
 * Shows a paged vertical list of temples and opens a temple's detail screen on tap. onCreateView
 * inflates the layout, and initViews sets the list's bottom padding, subscribes to the home
 * screen's search-enabled flag and builds the recycler, which loads page 0 at once. The endless
 * scroll listener asks for later pages through loadTemples, whose replies land in onTemplesLoaded
 * or onTemplesFailed and update the shared quadaNex list. The flag subscription is kept in a field
 * and disposed before resubscribing and in onDestroy.
 */
package quadanex;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.response.ApiErrorResponse;

import app.databinding.RecyclerFooterBinding;

import com.google.gson.reflect.TypeToken;

import com.android.volley.VolleyError;

import app.home.HomeStateHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;

import network.ApiErrors;
import network.ApiRequest;

import toast.ToastUtils;

import app.playback.PlaybackManager;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.liveDarshanScreen.templeDetails.TempleDetailsActivity;
import religious.connect.app.nui2.liveDarshanScreen.quadaNexScreen.pojos.TempleHomeResponse;

import reels.EndlessScrollListener;

import app.quadanex.QuadaNexAdapter;

import io.reactivex.disposables.Disposable;

public class QuadaNexFragment extends Fragment {

    private RecyclerFooterBinding binding;
    private QuadaNexAdapter templeAdapter;

    // Data
    private final ArrayList<TempleHomeResponse> quadaNex = new ArrayList<>();
    /**
     * Holds the search-flag subscription so that a later initViews call and onDestroy can dispose
     * it; it stays null until the first subscribe succeeds.
     */
    private Disposable subscription;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_temple_list,
                container,
                false
        );

        initViews();

        return binding.getRoot();
    }

    private void initViews() {

        try {
            // When the player is visible the list gets the 140dp bottom inset, the same value
            // updatePadding uses for a true flag; any failure here is ignored and the layout's own
            // padding stays.
            if (PlaybackManager.instance.isPlayerVisible(requireContext())) {
                binding.recyclerView.setPadding(
                        0,
                        AppUtils.dpToPx(15),
                        0,
                        AppUtils.dpToPx(140));
            }
        } catch (Exception e) {
            // ignore
        }

        try {
            // Disposing the old subscription first keeps a single live one when the view is
            // created again for the same fragment instance; otherwise each recreation would add
            // one more listener.
            if (subscription != null) {
                subscription.dispose();
            }
            // Each emitted flag goes to updatePadding; an exception while subscribing is
            // swallowed, leaving the field at its previous value.
            subscription = HomeStateHolder.getInstance()
                    .getSearchEnabled()
                    .subscribe(this::updatePadding);
        } catch (Exception ignored) {}

        setupRecycler();
    }

    private void setupRecycler() {

        // The adapter reads quadaNex directly, so every change to it must be followed by a
        // notify call.
        templeAdapter = new QuadaNexAdapter(
                quadaNex,
                this::openTempleDetails
        );

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(
                        requireContext(),
                        RecyclerView.VERTICAL,
                        false
                );

        // Later pages are requested with the page number this listener passes to onLoadMore; page
        // 0 comes from the direct call at the end of setupRecycler.
        EndlessScrollListener scrollListener =
                new EndlessScrollListener(layoutManager) {
                    @Override
                    public void onLoadMore(
                            int page,
                            int totalItemsCount,
                            RecyclerView view
                    ) {
                        loadTemples(page);
                    }
                };

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.recyclerView.setAdapter(templeAdapter);

        // The first page is loaded explicitly, and onTemplesLoaded clears the list for page 0, so
        // a reload replaces the entries instead of appending them again.
        loadTemples(0);
    }

    private void loadTemples(int page) {

        try {

            // The endpoint is a format pattern filled with the page number; for example, page 2
            // puts 2 into its placeholder.
            String url = String.format(
                    ApiEndpoints.templeDetailsPageUrl,
                    page
            );

            // The anonymous TypeToken subclass keeps the generic argument, so the reply can be
            // parsed as PageableResponse<TempleHomeResponse> despite type erasure.
            Type type =
                    new TypeToken<PageableResponse<TempleHomeResponse>>() {}.getType();

            new ApiRequest<PageableResponse<TempleHomeResponse>>(
                    requireContext()
            )
                    .setUrl(url)
                    .setResponseType(type)
                    .setOnSuccess(response -> onTemplesLoaded(page, response))
                    .setOnError(error -> onTemplesFailed(page, error))
                    .execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void onTemplesLoaded(
            int page,
            PageableResponse response
    ) {

        try {

            // Only page 0 replaces the list and any other page appends; for example, page 0 with
            // 10 items and then page 1 with 10 items gives 20 entries.
            if (page == 0) {
                quadaNex.clear();
            }

            // A null reply leaves the list, the adapter and container untouched.
            if (response != null) {

                quadaNex.addAll(response.getContent());
                templeAdapter.notifyDataSetChanged();

                // container is shown only when the list is still empty after the load, for example
                // when page 0 returns no items.
                binding.container.setVisibility(
                        quadaNex.size() == 0 ? View.VISIBLE : View.GONE
                );
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTemplesFailed(
            int page,
            VolleyError error
    ) {

        try {

            // Only a failed first page shows container; a failed later page leaves the list and
            // container as they are.
            if (page == 0) {
                binding.container.setVisibility(View.VISIBLE);
            }

            try {

                ApiErrorResponse response =
                        ApiErrors.parse(error);

                // Only an error that the parser maps to code 101 shows the
                // temple_data_does_not_exist toast; other errors show nothing.
                if (response != null &&
                        response.code == 101) {

                    ToastUtils.show(
                            requireContext(),
                            getString(R.string.temple_data_does_not_exist)
                    );
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the item's title-year slug as TEMPLE_TITLE_YEAR_SLUG; if reading the slug throws, the
     * exception is printed and no screen opens.
     */
    private void openTempleDetails(TempleHomeResponse templeObj) {
        try{
            Intent intent = new Intent(requireActivity(), TempleDetailsActivity.class);
            intent.putExtra("TEMPLE_TITLE_YEAR_SLUG",templeObj.getTempleMetaData().getTitleYearSlug());
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Top padding stays 15dp, and the bottom is 140dp for a true flag and 80dp for a false one.
     */
    private void updatePadding(Boolean status) throws Exception {
        if(status) {
            binding.recyclerView.setPadding(0,AppUtils.dpToPx(15),0,AppUtils.dpToPx(140));
        } else {
            binding.recyclerView.setPadding(0,AppUtils.dpToPx(15),0,AppUtils.dpToPx(80));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops further flags from reaching updatePadding once the fragment is
        // destroyed.
        try {
            if (subscription != null) {
                subscription.dispose();
            }
        } catch (Exception ignored) {}
    }

}
