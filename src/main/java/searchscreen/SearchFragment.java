/*
 * Builds a search screen with three lists: popular items from a GET request, a default result list
 * fetched page by page as rvC scrolls, and category-grouped results for the text typed into
 * etSearch. onCreateView reads the screen name and canvas code from the arguments, logs a screen
 * view and calls setupContent, which wires the listeners, creates both adapters, loads page 0 of
 * the default results and requests the popular items. Each text change clears the grouped rows and
 * posts a new search, and only the reply for the text still in the field is applied. Taps are
 * routed by media type to podcast, playlist or media screens, or, for music, to a fetch that
 * starts playback and closes the host activity.
 */
package searchscreen;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsEvents;

import api.response.ApiErrorResponse;

import app.databinding.SearchBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.media.mapper.MediaMapper;

import network.ApiErrors;
import network.ApiRequest;

import org.json.JSONObject;

import app.playback.PlaybackManager;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.R;
import religious.connect.app.nui2.music.screens.playlistLanding.PlaylistLandingActivity;
import religious.connect.app.nui2.music.screens.podcastLanding.PodcastLandingActivity;
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.homeScreen.pojos.UICategoryMediaContent;
import religious.connect.app.nui2.mediaLandingScreen.MediaLandingActivity;
import religious.connect.app.nui2.mediaLandingScreen.pojos.CanvasCode;
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaDetailsResponse;
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaMainType;
import religious.connect.app.nui2.searchScreen.pojos.ScreenName;
import religious.connect.app.nui2.searchScreen.pojos.SearchMediaResponse;
import religious.connect.app.nui2.searchScreen.pojos.SearchMediaWIthCategory;
import religious.connect.app.plugins.MyAppBar;

import rowhelpers.RowTouchHelper;

import reels.EndlessScrollListener;

import app.search.MediaSection;
import app.search.PopularSearchAdapter;
import app.search.SearchResultAdapter;
import app.search.SearchSection;
import app.search.SearchSectionsAdapter;
import app.search.TitleSection;

public class SearchFragment extends Fragment {
    private SearchBinding binding;
    private SearchResultAdapter resultsAdapter;
    private SearchSectionsAdapter rowsAdapter;
    /**
     * Category groups from the latest applied search reply; rowsAdapter receives this list, and
     * rows is rebuilt from it.
     */
    private final ArrayList<SearchMediaWIthCategory> categories = new ArrayList<>();
    /**
     * Flattened title and media rows, two for each category; this list is shared with rowsAdapter,
     * so the adapter must be notified after each change.
     */
    private final ArrayList<SearchSection> rows = new ArrayList<>();
    /**
     * Default paged results; only onMoreResults changes this list, and it only appends.
     */
    private final ArrayList<SearchMediaResponse> searchResults = new ArrayList<>();
    /**
     * The value is taken from the arguments, and a missing or empty one falls back to PRIRETEC.
     */
    private String screenName = ScreenName.PRIRETEC.name();
    /**
     * Replaced from the CANVAS_CODE argument in onCreateView, with DEFAULT as the fallback for a
     * missing or empty value, so later code calls methods on it without a null check.
     */
    private String canvasCode = "DEFAULT";
    private View placeholderView = null;
    private View footerView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_screen, container, false);

        // A failed argument read is ignored, and the fallback check below still applies.
        try {
            if(getArguments()!= null) {
                screenName = getArguments().getString("SCREEN_NAME");
            }
        } catch (Exception ex) {
            // Ignore
        }

        // Only a null or exactly empty value triggers the fallback; a value made of spaces is
        // kept.
        if(screenName == null || screenName.equalsIgnoreCase(""))
            screenName = ScreenName.PRIRETEC.name();

        try {
            if(getArguments()!= null) {
                canvasCode = getArguments().getString("CANVAS_CODE");
            }
        } catch (Exception ex) {
            // Ignore
        }

        if(canvasCode == null || canvasCode.equalsIgnoreCase(""))
            canvasCode = "DEFAULT";


        // The screen view carries the resolved canvas code and screen name, so it must run after
        // both fallbacks; a failure to send does not stop the setup.
        try {
            AnalyticsEvents.newBuilder(requireContext())
                    .screenView("Search Screen")
                    .addProperty("canvasCode", canvasCode)
                    .addProperty("masterCategory", screenName)
                    .build()
                    .sendEvent();
        } catch (Exception ex) {
            // Ignore
        }

        setupContent();

        return binding.getRoot();
    }

    private void loadCategories(int pageIndex) {
        try {

            // The ULLU screen has no popular section: it is hidden and no request is sent.
            if (screenName.equalsIgnoreCase(ScreenName.ULLU.name())) {
                binding.llC.setVisibility(View.GONE);
                return;
            }

        } catch (Exception ignored) {}

        try {

            // The placeholders are filled in order with the page index, canvas code, LANDSCAPE,
            // family-safe status and false, and this order must match the endpoint pattern.
            String url = String.format(
                    ApiEndpoints.popularSearchesUrl,
                    pageIndex,
                    canvasCode,
                    "LANDSCAPE",
                    AppUtils.getFamilySafeStatus(requireContext()),
                    Boolean.FALSE
            );

            JsonObjectRequest request = new JsonObjectRequest(
                    Request.Method.GET,
                    url,
                    null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {

                            try {

                                // The progress bar is hidden on any reply before parsing, so a
                                // parse failure still leaves it hidden.
                                binding.progressBar.setVisibility(android.view.View.GONE);

                                PageableResponse<UICategoryMediaContent> result =
                                        new Gson().fromJson(
                                                response.toString(),
                                                new TypeToken<PageableResponse<UICategoryMediaContent>>() {}.getType()
                                        );

                                // The popular section is visible only when the reply has at least
                                // one item.
                                if (result.getContent().size() > 0) {
                                    binding.llC.setVisibility(View.VISIBLE);
                                } else {
                                    binding.llC.setVisibility(View.GONE);
                                }

                                // A new adapter is built for each reply and replaces any earlier
                                // one on rvA.
                                PopularSearchAdapter adapter =
                                        new PopularSearchAdapter(
                                                result.getContent(),
                                                screenName,
                                                new PopularSearchAdapter.OnItemClickListener() {

                                                    @Override
                                                    public void onItemClick(UICategoryMediaContent content) {

                                                        try {

                                                            // Routing: AUDIO opens the podcast landing screen
                                                            // with the title-year slug, PLAYLIST opens the
                                                            // playlist screen with the playlist slug, MUSIC
                                                            // fetches the media and starts playback, and any
                                                            // other type goes to openMedia.
                                                            if (content.getMediaMainType().equalsIgnoreCase(
                                                                    MediaMainType.AUDIO.name())) {

                                                                Intent intent =
                                                                        new Intent(requireActivity(), PodcastLandingActivity.class);

                                                                intent.putExtra(
                                                                        "TITLE_YEAR_SLUG",
                                                                        content.getTitleYearSlug());

                                                                startActivity(intent);

                                                            }

                                                            else if (content.getMediaMainType().equalsIgnoreCase(
                                                                    MediaMainType.PLAYLIST.name())) {

                                                                Intent intent =
                                                                        new Intent(requireActivity(), PlaylistLandingActivity.class);

                                                                intent.putExtra(
                                                                        "PLAYLIST_SLUG",
                                                                        content.getPlaylistSlug());

                                                                startActivity(intent);
                                                            }

                                                            else if (content.getMediaMainType() != null &&
                                                                    content.getMediaMainType()
                                                                            .equalsIgnoreCase(
                                                                                    MediaMainType.MUSIC.name())) {
                                                                loadMediaBySlug(
                                                                        content.getTitleYearSlug());
                                                            }

                                                            else {
                                                                openMedia(content.getTitleYearSlug());
                                                            }

                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });

                                binding.rvA.setAdapter(adapter);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        // A failed request leaves the progress bar and the popular section as they
                        // were.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    }) {

                @Override
                protected VolleyError parseNetworkError(VolleyError error) {
                    return super.parseNetworkError(error);
                }

                @Override
                protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    return super.parseNetworkResponse(response);
                }

                // The request is sent with no extra headers.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return new HashMap<>();
                }
            };

            // The request is queued under the GET_RESULT_BY_TITLE tag, the same tag that
            // loadSearchPage uses.
            AppUtils.applyRetryPolicy(request);
            VolleySingleton.getInstance(requireContext())
                    .addToRequestQueue(request, "GET_RESULT_BY_TITLE");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupContent() {
        // The text watcher set up first touches rowsAdapter only on later edits, by which time
        // setupAdapters has created it.
        setupListeners();
        setupAdapters();
        loadCategories(0);
        attachGroup(binding.llA);
    }

    private void setupAdapters() {
        // resultsAdapter shares searchResults, which onMoreResults appends to and then notifies
        // with the inserted range.
        resultsAdapter = new SearchResultAdapter(
                searchResults,
                screenName,
                this::onResultClicked
        );

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(requireContext());

        // Scrolling rvC toward its end requests the page number the listener passes; page 0 is
        // requested directly below.
        EndlessScrollListener scrollListener =
                new EndlessScrollListener(layoutManager) {
                    @Override
                    public void onLoadMore(
                            int page,
                            int totalItemsCount,
                            RecyclerView view
                    ) {
                        loadSearchPage(page);
                    }
                };

        binding.rvC.setLayoutManager(layoutManager);
        binding.rvC.setAdapter(resultsAdapter);
        binding.rvC.addOnScrollListener(scrollListener);

        loadSearchPage(0);


        // rows is built from whatever categories holds at this point; search replies later replace
        // both lists in onSearchResults.
        rows.addAll(
                buildRows(categories)
        );


        // The adapter receives both rows and categories; each place in this class that changes
        // them clears or rebuilds rows from categories and then notifies.
        rowsAdapter = new SearchSectionsAdapter(
                rows,
                categories,
                screenName,
                new SearchSectionsAdapter.OnSectionMediaClickListener() {

                    @Override
                    public void onMediaClick(SearchMediaResponse media) {

                        try {

                            // Each tap logs a content-select event with the slug and title before
                            // navigating; a logging failure does not block the navigation.
                            AnalyticsEvents.newBuilder(requireContext())
                                    .contentSelect(
                                            "Search Screen",
                                            null,
                                            media.getTitleYearSlug(),
                                            "MEDIA",
                                            null,
                                            "Brightreel",
                                            media.getTitle()
                                    )
                                    .addProperty("canvasCode", canvasCode)
                                    .build()
                                    .sendEvent();

                        } catch (Exception ignored) {}


                        // A null media type falls through to the generic media screen.
                        if(MediaMainType.AUDIO.name()
                                .equalsIgnoreCase(media.getMediaMainType())) {

                            Intent intent = new Intent(requireActivity(), PodcastLandingActivity.class);

                            intent.putExtra(
                                    "TITLE_YEAR_SLUG",
                                    media.getTitleYearSlug()
                            );

                            startActivity(intent);
                        }

                        else if(MediaMainType.PLAYLIST.name()
                                .equalsIgnoreCase(media.getMediaMainType())) {

                            Intent intent = new Intent(requireActivity(), PlaylistLandingActivity.class);

                            // This path passes getPlaylistSlug as PLAYLIST_SLUG, like the
                            // other click paths.
                            intent.putExtra(
                                    "PLAYLIST_SLUG",
                                    media.getPlaylistSlug()
                            );

                            startActivity(intent);
                        }

                        else if(media.getMediaMainType() != null &&
                                media.getMediaMainType()
                                        .equalsIgnoreCase(MediaMainType.MUSIC.name())) {

                            loadMediaBySlug(
                                    media.getTitleYearSlug()
                            );
                        }

                        else {
                            openMedia(
                                    media.getTitleYearSlug()
                            );
                        }
                    }
                }
        );

        // Vertical scrolling is reported as allowed in every case for the rows list.
        LinearLayoutManager rowsLayoutManager =
                new LinearLayoutManager(
                        requireActivity()
                ) {

                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };

        binding.rvB.setLayoutManager(
                rowsLayoutManager
        );

        binding.rvB.setAdapter(
                rowsAdapter
        );


        // RowTouchHelper is built around rowsAdapter and attached to rvB.
        RowTouchHelper helper =
                new RowTouchHelper(
                        rowsAdapter
                );

        helper.attachToRecyclerView(
                binding.rvB
        );

        rowsAdapter.notifyDataSetChanged();
    }


    /**
     * Turns each category into two rows, a TitleSection and then a MediaSection, both tagged with
     * the category's index. For example, categories [A, B] give [Title 0, Media 0, Title 1, Media
     * 1], and an empty list gives no rows. Each MediaSection gets its own copy of the items, so
     * later changes to a category's list do not reach the row.
     */
    private ArrayList<SearchSection> buildRows(
            ArrayList<SearchMediaWIthCategory> categories) {

        ArrayList<SearchSection> rows = new ArrayList<>();

        for (int i = 0; i < categories.size(); i++) {

            String title =
                    categories.get(i)
                            .getCategoryTitle();

            rows.add(
                    new TitleSection(
                            i,
                            title
                    )
            );

            List<SearchMediaResponse> items =
                    new ArrayList<>();

            items.addAll(
                    categories
                            .get(i)
                            .getSearchMediaResponseList()
            );

            rows.add(
                    new MediaSection(
                            i,
                            items
                    )
            );
        }

        return rows;
    }

    private void loadSearchPage(int pageIndex) {

        try {

            // The default listing posts an empty tagText with LANDSCAPE images, while searchMedia
            // posts the typed text with PORTRAIT images.
            JSONObject requestBody = new JSONObject();
            requestBody.put("tagText", "");
            requestBody.put("familySafe",AppUtils.getFamilySafeStatus(getContext()));
            requestBody.put("imageOrientation","LANDSCAPE");
            requestBody.put("platform","ANDROID_PLAY");
            requestBody.put("isNordeNix",false);
            requestBody.put("canvasCode", canvasCode);


            // The ULLU screen name selects its own endpoint; either pattern is then filled with
            // the page index.
            String searchMediaPagedUrl =
                    screenName.equalsIgnoreCase(ScreenName.ULLU.name()) ?
                            ApiEndpoints.ulluSearchMediaUrl : ApiEndpoints.searchMediaPagedUrl;

            String url = String.format(
                    searchMediaPagedUrl,
                    pageIndex
            );

            // Success appends the page through onMoreResults; errors are only logged.
            JsonObjectRequest stringRequest = new JsonObjectRequest(
                    Request.Method.POST,  //method
                    url,
                    requestBody,
                    response -> onMoreResults(response),
                    error -> {
                        logError(error);
                    });

            AppUtils.applyRetryPolicy(stringRequest);
            VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest, "GET_RESULT_BY_TITLE");
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onMoreResults(JSONObject response) {
        try {
            // Hiding the progress bar is kept apart from parsing, so a parse failure still leaves
            // it hidden.
            binding.progressBar.setVisibility(View.GONE);
        } catch (Exception ex) {
            // Ignore
        }
        try {

            // SearchResponseType supplies the full type PageableResponse<SearchMediaResponse>, so
            // Gson builds the right element class.
            PageableResponse<SearchMediaResponse> newSearchMedia = new Gson().fromJson(response.toString(),
                    new SearchResponseType(this).getType());

            searchResults.addAll(newSearchMedia.getContent());
            // The start index is the first new item. For example, from 10 existing
            // items plus 5 new ones the range starts at 10 and covers items 10 to 14.
            // notifyItemRangeInserted is used here.
            resultsAdapter.notifyItemRangeInserted(searchResults.size()-newSearchMedia.getContent().size(),newSearchMedia.getContent().size());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void setupListeners() {
        binding.appBar.setOnBackPressedListener(new MyAppBar.OnBackPressedListener() {
            @Override
            public void onBackPressed() {
                // The app bar's back action finishes the whole host activity.
                requireActivity().finish();
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // llB, which onSearchResults shows for an empty reply, is hidden on each edit
                    // until the new reply arrives.
                    binding.llB.setVisibility(View.GONE);
                    try {
                        // Non-empty text shows rlA and hides rlB; clearing the text does the
                        // reverse.
                        if (s.toString().length() > 0) {
                            binding.rlB.setVisibility(View.GONE);
                            binding.rlA.setVisibility(View.VISIBLE);
                        } else {
                            binding.rlB.setVisibility(View.VISIBLE);
                            binding.rlA.setVisibility(View.GONE);
                        }
                        binding.progressBar.setVisibility(View.VISIBLE);
                        // The rows are cleared and the adapter is notified, so it holds no
                        // stale positions until results arrive.
                        categories.clear();
                        rows.clear();
                        rowsAdapter.notifyDataSetChanged();
                        // A request is sent on every change of the text, including when it becomes
                        // empty. Replies for text that has changed since are dropped.
                        searchMedia(binding.etSearch.getText().toString());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }


    private void searchMedia(String searchText) {
        try {
            binding.progressBar.setVisibility(View.VISIBLE);
            // Gson serializes this map into the POST body, which carries the typed text and asks
            // for PORTRAIT images.
            Map<String,Object> requestBody = new HashMap<>();
            requestBody.put("tagText", searchText);
            requestBody.put("familySafe", AppUtils.getFamilySafeStatus(getContext()));
            requestBody.put("imageOrientation", "PORTRAIT");
            requestBody.put("platform", "ANDROID_PLAY");
            requestBody.put("isNordeNix",false);
            requestBody.put("canvasCode", canvasCode);

            // No page index is sent, and the reply is parsed as a plain list of categories rather
            // than a pageable response.
            String searchMediaUrl =
                    screenName.equalsIgnoreCase(ScreenName.ULLU.name()) ?
                            ApiEndpoints.ulluSearchMediaNewUrl : ApiEndpoints.searchMediaNewUrl;

            Type type =
                    new TypeToken<List<SearchMediaWIthCategory>>() {}.getType();

            new ApiRequest<List<SearchMediaWIthCategory>>(
                    requireContext()
            )
                    .setMethod(Request.Method.POST)
                    .setUrl(searchMediaUrl)
                    .setBody(new Gson().toJson(requestBody))
                    .setResponseType(type)
                    .setOnSuccess(response -> {
                        // searchText is captured for each request, so a stale reply is spotted by
                        // comparing it with the current field. For example, after typing "ab" and
                        // then "abc", the "ab" reply finds "abc" in the field and is dropped, and
                        // the progress bar stays until the "abc" reply is applied.
                        if (searchText.equals(binding.etSearch.getText().toString())) {
                            onSearchResults(response);
                        }
                    })
                    .setOnError(this::onSearchError)
                    .execute();

        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Replaces categories and rows with the reply, notifies once and scrolls to the top; for
     * example, three categories become six rows, and an empty reply gives no rows and shows llB.
     */
    private void onSearchResults(List<SearchMediaWIthCategory> response) {

        binding.progressBar.setVisibility(View.GONE);

        categories.clear();
        rows.clear();

        categories.addAll(response);

        rows.addAll(
                buildRows(categories)
        );

        rowsAdapter.notifyDataSetChanged();

        binding.rvB.scrollToPosition(0);

        if(response.size()==0) {
            binding.llB.setVisibility(View.VISIBLE);
        } else {
            binding.llB.setVisibility(View.GONE);
        }
    }


    /**
     * Hides the progress bar for any failed search, including one whose text is no longer in the
     * field; the rows stay cleared from the last edit.
     */
    private void onSearchError(VolleyError error) {

        binding.progressBar.setVisibility(View.GONE);
    }


    /**
     * Logs the status code and the parsed error as JSON; any exception along the way, such as from
     * a missing network response, is swallowed and nothing is logged.
     */
    private static void logError(VolleyError error) {
        try {
            ApiErrorResponse response =
                    ApiErrors.parse(error);

            String errorData =
                    new Gson()
                            .toJson(response);

            Log.e(
                    "asdasdasdasdasd",
                    error.networkResponse.statusCode + " ----- " + errorData
            );

        } catch (Exception ignored) {}
    }

    /**
     * ULLU screens open nothing here. Otherwise the IMLI canvas code sends the slug to the podcast
     * landing screen and every other code to the media landing screen.
     */
    private void openMedia(String titleYearSlug) {
        if(screenName != null && screenName.equalsIgnoreCase(ScreenName.ULLU.name())) {
            return;
        }
        if(canvasCode.equalsIgnoreCase(CanvasCode.IMLI.name())) {
            Intent intent = new Intent(getActivity(), PodcastLandingActivity.class);
            intent.putExtra("TITLE_YEAR_SLUG", titleYearSlug);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), MediaLandingActivity.class);
            intent.putExtra("TITLE_YEAR_SLUG", titleYearSlug);
            startActivity(intent);
        }
    }


    /**
     * Handles taps on the default result list with the same analytics event and type routing as
     * section taps.
     */
    private void onResultClicked(SearchMediaResponse media) {
        try {
        AnalyticsEvents.newBuilder(requireContext())
                .contentSelect(
                        "Search Screen",
                        null,
                        media.getTitleYearSlug(),
                        "MEDIA",
                        null,
                        "Brightreel",
                        media.getTitle()
                )
                .addProperty(
                        "canvasCode",
                        canvasCode
                )
                .build()
                .sendEvent();
        } catch (Exception ex) {
            // Ignore
        }
        if (MediaMainType.AUDIO.name().equalsIgnoreCase(media.getMediaMainType())) {
            Intent intent = new Intent(requireActivity(), PodcastLandingActivity.class);
            intent.putExtra("TITLE_YEAR_SLUG", media.getTitleYearSlug());
            startActivity(intent);
        } else if (MediaMainType.PLAYLIST.name().equalsIgnoreCase(media.getMediaMainType())) {
            Intent intent = new Intent(requireActivity(), PlaylistLandingActivity.class);
            intent.putExtra("PLAYLIST_SLUG", media.getPlaylistSlug());
            startActivity(intent);
        } else if (media.getMediaMainType()!= null && media.getMediaMainType().equalsIgnoreCase(MediaMainType.MUSIC.name())) {
            loadMediaBySlug(media.getTitleYearSlug());
        } else {
            openMedia(media.getTitleYearSlug());
        }
    }

    /**
     * Used for MUSIC items: shows the progress bar and fetches the media details, filling the
     * pattern with the family-safe status and then the slug.
     */
    private void loadMediaBySlug(String titleYearSlug) {
        binding.progressBar.setVisibility(View.VISIBLE);
        String url = String.format(
                ApiEndpoints.mediaByTitleYearSlugUrl,
                AppUtils.getFamilySafeStatus(requireContext()),
                titleYearSlug
        );

        StringRequest request = new StringRequest(
                Request.Method.GET,
                url,
                this::onMediaDetailsLoaded,
                this::onMediaError
        );

        AppUtils.applyRetryPolicy(request);
        VolleySingleton.getInstance(requireContext()).addToRequestQueue(request, "GET_MEDIA_BY_TITLE_YEAR_SLUG");
    }


    /**
     * Starts playback of the fetched media and ignores parse or playback failures; the host
     * activity is finished afterwards in every case, because the finish call sits outside the try.
     */
    private void onMediaDetailsLoaded(String responseString) {
        try {
            binding.progressBar.setVisibility(View.GONE);
            MediaDetailsResponse response = new Gson().fromJson(responseString, MediaDetailsResponse.class);
            PlaybackManager.instance.play(requireContext(), MediaMapper.Companion.getInstance().toMusicMedia(response), null);
        } catch (Exception ex) {
            // Ignore
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * On failure only the progress bar is hidden; the screen stays open and nothing plays.
     */
    private void onMediaError(VolleyError error) {
        binding.progressBar.setVisibility(View.GONE);
    }

    void attachGroup(ViewGroup viewGroup) {

    }
}
