/*
 * Lists rented media in a one-column grid, loaded page by page from an authenticated endpoint.
 * setUpList resets the list, requests page 0 and wires the adapter and an endless-scroll listener
 * that asks for later pages. Each response lands in onMoviesLoaded, which appends to rentedMedia
 * and refreshes the adapter, or in onRequestError. bottomDivider shows while a request is pending.
 */
package religious.connect.app.nui2.mySyriRo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import recycler.animation.DelayedAdapterWrapper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.databinding.AppBarDetailBinding;

import app.syriro.SyriRoAdapter;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.R;
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.mediaLandingScreen.MediaLandingActivity;
import religious.connect.app.nui2.mySyriRo.pojos.RentedMediaResponse;

import reels.EndlessScrollListener;

public class SyriRoActivity extends AppCompatActivity {

    AppBarDetailBinding binding;
    SyriRoAdapter adapter;
    /**
     * Shared backing list passed to the adapter; each loaded page is appended here and then
     * notifyDataSetChanged is called.
     */
    ArrayList<RentedMediaResponse> rentedMedia = new ArrayList<>();


    private void fetchPage(int pageNo) {

        // pageNo is substituted into the format pattern; setUpList starts at 0 and the scroll
        // listener supplies later numbers.
        String requestUrl = String.format(ApiEndpoints.allRentedMediaUrl, pageNo);

        binding.bottomDivider.setVisibility(View.VISIBLE);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, requestUrl,
                response -> onMoviesLoaded(response),
                error -> onRequestError(error)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // The header is added only when a stored token with a non-null access token
                // exists; otherwise the request goes out with no authorization header.
                if (OauthTokenHelper.getToken(SyriRoActivity.this) != null
                        && OauthTokenHelper.getToken(SyriRoActivity.this).getAccessToken() != null) {
                    headers.put("authorization", "bearer " + OauthTokenHelper.getToken(SyriRoActivity.this).getAccessToken());

                }

                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                return new HashMap<>();
            }
        };


        AppUtils.applyRetryPolicy(stringRequest);
        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest, "GET_RENTED_MOVIES");


    }


    private void setUpList() {
        try {
            rentedMedia.clear();
            // Requested before the adapter is built; Volley posts the response back to the main
            // thread later, so adapter is assigned before onMoviesLoaded uses it.
            fetchPage(0);

            final GridLayoutManager layoutManager = new GridLayoutManager(this, 1);


            adapter = new SyriRoAdapter(rentedMedia, new SyriRoAdapter.RentedMovieListener() {
                @Override
                public void onSlugSelected(String slug) {

                    Intent intent = new Intent(SyriRoActivity.this, MediaLandingActivity.class);
                    intent.putExtra("TITLE_YEAR_SLUG", slug);
                    startActivity(intent);

                    // Closes the list after opening the chosen title, so going back from the
                    // landing screen does not return here.
                    finish();

                }
            });


            DelayedAdapterWrapper wrapper = new DelayedAdapterWrapper(adapter);
            wrapper.setDuration(1000);

            EndlessScrollListener scrollListener = new EndlessScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    try {
                        fetchPage(page);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };
            binding.itemRecyclerView.setLayoutManager(layoutManager);
            binding.itemRecyclerView.setAdapter(adapter);
            binding.itemRecyclerView.addOnScrollListener(scrollListener);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMoviesLoaded(String response) {
        try {
            binding.bottomDivider.setVisibility(View.GONE);
            // The token subclass keeps the generic argument, so Gson builds RentedMediaResponse
            // items instead of raw maps.
            Type type = new RentedMediaPageToken(this).getType();

            PageableResponse<RentedMediaResponse> list = new Gson().fromJson(response.toString(), type);

            // Appends rather than replaces, so each page adds to the earlier ones; a null content
            // list throws here, is caught below and leaves the list unchanged.
            rentedMedia.addAll(list.getContent());

            adapter.notifyDataSetChanged();
            // topDivider appears only when nothing has been loaded at all; nothing in this class
            // hides it again.
            if (rentedMedia.size() == 0) {
                binding.topDivider.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only hides the loading divider; a failed later page keeps the rows already shown.
     */
    private void onRequestError(VolleyError error) {

        try {
            binding.bottomDivider.setVisibility(View.GONE);
            if (rentedMedia.size() == 0) {
                binding.topDivider.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupToolbar() {
        binding.appBar.setOnBackPressedListener(this::finish);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_syriro_list);
        setupToolbar();

        setUpList();


    }
}
