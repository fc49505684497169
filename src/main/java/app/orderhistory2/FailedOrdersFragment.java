/*
 * Lists the user's orders with status PENDING_VERIFICATION for one year chosen in a spinner,
 * loading them page by page from the orders endpoint as the list scrolls. onCreateView fills the
 * spinner, then sets up the list, which sends the page-0 request, and then attaches the spinner
 * listener. Each request reads the spinner's selected year, so that order matters. Every response
 * lands in the one orders list the adapter shows, with page 0 replacing it and later pages
 * appending to it.
 */
package app.orderhistory2;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.SpinnerListBinding;

import org.json.JSONObject;

import app.orderhistory.OrderFailAdapter;
import reels.EndlessScrollListener;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.R;
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.orderHistory.pojos.OrderHistoryModel;

public class FailedOrdersFragment extends Fragment {
    SpinnerListBinding binding;
    /**
     * Shared between the adapter and every request callback. The adapter is notified rather than
     * rebuilt, so this instance must not be replaced.
     */
    ArrayList<OrderHistoryModel> orders = new ArrayList<>();
    OrderFailAdapter adapter;

    /**
     * Builds years from a fixed start year through the current year inclusive and selects the last
     * one. For example, with the current year four past the start, the list has five entries and
     * index 4, the current year, is selected. Any failure is only printed.
     */
    private void setupYearSpinner() {
        try {
            List<Integer> list = new ArrayList<Integer>();
            int startYear = 2015;
            Calendar calendar = Calendar.getInstance();
            int nowYear = calendar.get(Calendar.YEAR);
            while (startYear <= nowYear) {
                list.add(startYear);
                startYear++;
            }

            ArrayAdapter<Integer> yearAdapter = new ArrayAdapter<Integer>(getContext(), android.R.layout.simple_spinner_item, list);
            yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinner.setAdapter(yearAdapter);
            binding.spinner.setSelection(list.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends one asynchronous GET for the given zero-based page. The format string receives page,
     * status and the selected year's text, in that order. If the spinner has no selection, the
     * toString call throws, the catch below prints it, and no request is sent.
     */
    private void fetchOrders(final int page) {

        try {
            binding.progressBar.setVisibility(View.VISIBLE);
            String successOrdersUrl = String.format(ApiEndpoints.myOrdersUrl, page, "PENDING_VERIFICATION", binding.spinner.getSelectedItem().toString());
            JsonObjectRequest jsObjRequest = new JsonObjectRequest
                    (Request.Method.GET, successOrdersUrl, null, new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // Hidden before parsing, so a malformed body that jumps to the
                                // catch still leaves the progress bar hidden.
                                binding.progressBar.setVisibility(View.GONE);
                                // Page 0 means a fresh load, from startup or a year change, so
                                // earlier results are dropped. For page 2, say, the new content is
                                // appended after pages 0 and 1.
                                if (page == 0) {
                                    orders.clear();
                                }

                                Gson gson = new Gson();
                                PageableResponse<OrderHistoryModel> pageableResponse = gson.fromJson(response.toString(), new TypeToken<PageableResponse<OrderHistoryModel>>() {
                                }.getType());
                                orders.addAll(pageableResponse.getContent());

                                if (orders == null || orders.size() == 0) {
                                    binding.recyclerView.setVisibility(View.GONE);
                                    binding.container.setVisibility(View.VISIBLE);
                                } else {
                                    binding.container.setVisibility(View.GONE);
                                    binding.recyclerView.setVisibility(View.VISIBLE);
                                }

                                // Refreshes the whole list rather than only the inserted range,
                                // which also covers the cleared case.
                                adapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Parsing failed, but the list may still hold earlier pages, so
                                // visibility is decided from what is already there.
                                try {
                                    if (orders == null || orders.size() == 0) {
                                        binding.container.setVisibility(View.VISIBLE);
                                        binding.recyclerView.setVisibility(View.GONE);
                                    } else {
                                        binding.container.setVisibility(View.GONE);
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception ew) {
                                    ew.printStackTrace();
                                }
                            }


                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            try {
                                // On a network or server error the list keeps its contents, and
                                // the empty state is shown only if it holds nothing.
                                if (orders == null || orders.size() == 0) {
                                    binding.recyclerView.setVisibility(View.GONE);
                                    binding.container.setVisibility(View.VISIBLE);
                                } else {
                                    binding.container.setVisibility(View.GONE);
                                    binding.recyclerView.setVisibility(View.VISIBLE);
                                }
                                binding.progressBar.setVisibility(View.GONE);
                            } catch (Exception e) {
                            }
                        }
                    }) {
                /**
                 * Passing some request headers
                 */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Adds the bearer token only when both the stored token and its access token
                    // are present. Otherwise the request goes out with no authorization header.
                    Map<String, String> headers = new HashMap<String, String>();
                    if (OauthTokenHelper.getToken(getActivity()) != null) {
                        if (OauthTokenHelper.getToken(getActivity()).getAccessToken() != null) {
                            headers.put("authorization", "bearer " + OauthTokenHelper.getToken(getActivity()).getAccessToken());
                        }
                    }
                    return headers;
                }
            };
            AppUtils.applyRetryPolicy(jsObjRequest);
            VolleySingleton.getInstance(getContext()).addToRequestQueue(jsObjRequest, "Fetch My Order");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void setupRecyclerView() {
        // Sent before the adapter exists. This works because the response is delivered
        // asynchronously, after this method has assigned the adapter.
        fetchOrders(0);
        adapter = new OrderFailAdapter(orders, new OrderFailAdapter.OrderFailClickListener() {
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        // The scroll listener decides when more rows are needed and supplies the page number
        // passed to fetchOrders.
        EndlessScrollListener scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                fetchOrders(page);
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupSpinnerListener() {
        // Attached after the initial selection is set. Every selection it receives reloads from
        // page 0, which clears the previous year's orders.
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Typeface exoBold = ResourcesCompat.getFont(getContext(), R.font.exo_bold);
                // Styles the spinner's visible selected view in white bold text. The null check
                // covers a spinner that has no child view yet.
                if (parent.getChildAt(0) != null) {
                    ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
                    ((TextView) parent.getChildAt(0)).setTypeface(exoBold);
                }
                fetchOrders(0);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_history_fail, container, false);

        // The spinner must hold a year before setupRecyclerView sends its first request.
        setupYearSpinner();
        setupRecyclerView();
        setupSpinnerListener();
        return binding.getRoot();
    }
}
