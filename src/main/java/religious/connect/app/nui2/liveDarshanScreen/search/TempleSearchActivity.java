/*
 * Searches temples as the user types and shows the results in a paged list. Each text change
 * reloads page 0, and scrolling toward the end asks EndlessScrollListener for further pages; both
 * paths go through loadPage. Results go into the temples list given to the adapter, replacing it
 * on page 0 and appending on later pages. A reply is used only while the input still holds the
 * text it was requested for, and tapping a result opens TempleDetailsActivity with that temple's
 * slug.
 */
package religious.connect.app.nui2.liveDarshanScreen.search;

import app.search.adapters.TempleSearchAdapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import com.android.volley.VolleyError;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.databinding.SearchListBinding;

import reels.EndlessScrollListener;

import network.ApiRequest;

import religious.connect.app.CommonUtils.ApiUrls;
import religious.connect.app.R;
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.liveDarshanScreen.templeDetails.TempleDetailsActivity;
import religious.connect.app.nui2.liveDarshanScreen.templeDetails.pojos.TempleDetailResponse;

public class TempleSearchActivity extends AppCompatActivity {
    TempleSearchAdapter adapter;
    SearchListBinding binding;
    ArrayList<TempleDetailResponse> temples = new ArrayList<>();

    private void loadPage(int page) {
        // listContainer is hidden before each request and shown again only by onSearchResult when
        // no temples remain. The spinner appears just for page 0, so loading more pages does not
        // cover the list.
        binding.listContainer.setVisibility(View.GONE);
        if (page == 0){
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        // The input text is encoded before it and the page number are put into the URL template.
        String query = binding.searchInput.getText().toString();
        // For example, the input "shiv temple" at page 0 fills the template with shiv%20temple and
        // 0.
        String url = String.format(ApiUrls.TEMPLE_SEARCH_URL, Uri.encode(query), page);
        Type type = new TypeToken<PageableResponse<TempleDetailResponse>>() {
        }.getType();
        new ApiRequest<PageableResponse<TempleDetailResponse>>(this)
                .setUrl(url)
                // 0 selects a GET request
                .setMethod(0)
                .setResponseType(type)
                .setOnSuccess((response) -> {
                    // The query was captured when the request was sent. If the user has typed
                    // since, a newer page-0 request is already out, so this reply is dropped.
                    if (query.equals(binding.searchInput.getText().toString())) {
                        onSearchResult(page, response);
                    }
                })
                .setOnError(error -> onSearchError(error))
                .execute();
    }

    /**
     * This only hides the spinner; the list keeps what it showed and the user gets no message.
     */
    private void onSearchError(VolleyError error) {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Page 0 replaces the list and later pages append; responses for an older query are dropped
     * before reaching here.
     */
    private void onSearchResult(int page, PageableResponse<TempleDetailResponse> response) {
        binding.progressBar.setVisibility(View.GONE);
        // Any exception here, for example from a null content list, is only printed, and the
        // spinner has already been hidden.
        try {
            if (page == 0){
                temples.clear();
                temples.addAll(response.getContent());
            } else {
                temples.addAll(response.getContent());
            }
            adapter.notifyDataSetChanged();
            // listContainer becomes visible only when no temples are held after this page, such as
            // after a query with zero matches.
            if (temples.size() == 0){
                binding.listContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception ee){
            ee.printStackTrace();
        }
    }

    private void setupViews() {
        setupRecyclerView();
    }

    private void setupListeners() {
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every keystroke, so each change sends its own request, and the
                // check in loadPage keeps only the reply matching the current text.
                loadPage(0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        this.binding.appBar.setOnBackPressedListener(this::finish);
    }

    private void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The temples list passed here is the one onSearchResult clears and fills before calling
        // notifyDataSetChanged. The row click hands back the tapped TempleDetailResponse.
        adapter = new TempleSearchAdapter(temples, this::openTempleDetails);
        this.binding.recyclerView.setLayoutManager(mLayoutManager);
        this.binding.recyclerView.setAdapter(adapter);
        EndlessScrollListener mScrollListener = new EndlessScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadPage(page);
            }
        };
        this.binding.recyclerView.addOnScrollListener(mScrollListener);
        // The first load runs before any typing, so it fetches page 0 for an empty query.
        loadPage(0);
    }

    private void openTempleDetails(TempleDetailResponse response) {
        try {
            Intent intent = new Intent(TempleSearchActivity.this, TempleDetailsActivity.class);
            // The slug goes under the TEMPLE_TITLE_YEAR_SLUG key. A null metadata object throws;
            // the exception is printed and no screen opens.
            intent.putExtra("TEMPLE_TITLE_YEAR_SLUG", response.getTempleMetaData().getTitleYearSlug());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // A touch anywhere hides the keyboard while a view has focus, and the event is still
        // dispatched, so taps reach their views.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_temple_search);
        // setupViews runs first so the adapter exists before the first loadPage reply calls
        // notifyDataSetChanged. The text and back listeners are attached after it.
        setupViews();
        setupListeners();
    }
}
