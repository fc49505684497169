/*
 * Lists the user's paid orders for a year chosen in a spinner, loading them page by page as the
 * list scrolls, and lets a tapped order fetch, download and open its PDF. onCreateView fills the
 * spinner, then sets up the list, which sends the page-0 request, and then attaches the spinner
 * listener; since each list request reads the selected year, the spinner must be filled first. All
 * list responses write into the one orders list the adapter shows. A tap goes through downloadPdf,
 * which asks the server for a file URL, queues it with the system download manager and also opens
 * it.
 */
package app.orderhistory2;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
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

import app.databinding.SpinnerListBinding2;

import org.json.JSONObject;

import app.orderhistory.OrderSuccessAdapter;
import reels.EndlessScrollListener;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.R;
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.orderHistory.pojos.OrderHistoryModel;

public class SuccessOrdersFragment extends Fragment {
    SpinnerListBinding2 binding;
    /**
     * Shared between the adapter and every request callback. Page 0 clears it and later pages
     * append to it, so this instance must not be replaced.
     */
    ArrayList<OrderHistoryModel> orders = new ArrayList<>();
    OrderSuccessAdapter adapter;
    /**
     * Assigned from the system service on each successful PDF response and used only inside that
     * response.
     */
    DownloadManager downloadManager;

    /**
     * Builds years from a fixed start year through the current year inclusive and selects the last
     * entry, so the screen opens on the current year. For example, four years past the start gives
     * five entries, with index 4 selected. Failures are only printed.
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
     * Requests one zero-based page of orders with status PAID for the selected year. The format
     * arguments are page, status and year text, in that order. If the spinner has no selection,
     * the toString call throws, the outer catch prints it, and nothing is sent.
     */
    private void fetchWatchHistory(final int page) {

        try {
            binding.progressBar.setVisibility(View.VISIBLE);
            String successOrdersUrl = String.format(ApiEndpoints.myOrdersUrl, page, "PAID", binding.spinner.getSelectedItem().toString());
            JsonObjectRequest jsObjRequest = new JsonObjectRequest
                    (Request.Method.GET, successOrdersUrl, null, new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // Hidden before parsing, so a body that fails to parse and jumps
                                // to the catch still leaves the progress bar hidden.
                                binding.progressBar.setVisibility(View.GONE);
                                // A page-0 load, from startup or a year change, replaces earlier
                                // results. Page 3, for instance, is appended after pages 0 through
                                // 2.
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

                                // Refreshes the whole list, which also covers the case where page
                                // 0 cleared it.
                                adapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Parsing failed, but earlier pages may remain, so visibility
                                // follows what the list already holds.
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
                                // A failed request leaves the list untouched, and the empty state
                                // is shown only when it is empty.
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
                    // exist. Otherwise no authorization header is sent.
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
            VolleySingleton.getInstance(getContext()).addToRequestQueue(jsObjRequest, "Fetch Watch History By user");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void setupRecyclerView() {
        // Sent before the adapter is assigned. The response arrives asynchronously, by which time
        // the adapter exists.
        fetchWatchHistory(0);
        // A tap on a row passes that order's id to downloadPdf.
        adapter = new OrderSuccessAdapter(orders, new OrderSuccessAdapter.OrderSuccessClickListener() {
            @Override
            public void onOrderClicked(int position, OrderHistoryModel order) {
                downloadPdf(order.getId());
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        // The scroll listener decides when to load more and supplies the page number forwarded to
        // fetchWatchHistory.
        EndlessScrollListener scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                fetchWatchHistory(page);
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupSpinnerListener() {
        // Attached after the initial selection is set. Any selection it receives reloads from page
        // 0, which drops the previous year's orders.
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Typeface exoBold = ResourcesCompat.getFont(getContext(), R.font.exo_bold);
                // Styles the spinner's shown selection in white bold text, guarded against a
                // spinner with no child view yet.
                if (parent.getChildAt(0) != null) {
                    ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
                    ((TextView) parent.getChildAt(0)).setTypeface(exoBold);
                }
                fetchWatchHistory(0);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Asks the server for the PDF location of one order. On success it queues a download of that
     * URL and also opens the URL in an app that can view it. An exception while building the
     * request is printed, and nothing is sent.
     */
    public void downloadPdf(String orderId) {
        try {
            binding.progressBar.setVisibility(View.VISIBLE);
            String downloadOrderUrl = String.format(ApiEndpoints.downloadOrderPdfUrl, orderId);
            JsonObjectRequest jsObjRequest = new JsonObjectRequest
                    (Request.Method.GET, downloadOrderUrl, null, new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                binding.progressBar.setVisibility(View.GONE);
                                // The response must carry a baseUrl field. If it is absent, get
                                // throws, the catch prints it, and no download starts.
                                String url = response.get("baseUrl").toString();
                                // getContext returns null once the fragment is detached. In that
                                // case this line throws and the catch below handles it.
                                downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
                                Uri uri = Uri.parse(url);
                                DownloadManager.Request request = new DownloadManager.Request(uri);
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                                request.allowScanningByMediaScanner();
                                // This later call replaces the earlier visibility setting, so the
                                // notification shows during the download and stays after it
                                // completes.
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                // Names the file with a fixed prefix and the current time in whole
                                // seconds. For example, 12345678 ms gives a name ending in
                                // _12345.pdf, so downloads at least a second apart get distinct
                                // names.
                                String fileName = "Vidora_Subscription" + "_" + Long.valueOf(System.currentTimeMillis() / 1000).toString() + ".pdf";
                                // Saves into the shared public Downloads folder.
                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                                downloadManager.enqueue(request);
                                // Opens the same remote URL right after queuing, without waiting
                                // for the download to finish.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            } catch (Exception ee) {
                                ee.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Logs the error and shows a short toast. The catch guards against the
                            // fragment having lost its context.
                            try {
                                Log.e("Error", error.toString());
                                Toast.makeText(getContext(), "something went wrong please try again", Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                            }
                        }
                    }) {

                // Both parsing overrides defer unchanged to the base JsonObjectRequest behavior.
                @Override
                protected VolleyError parseNetworkError(VolleyError errors) {
                    return super.parseNetworkError(errors);
                }

                @Override
                protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    return super.parseNetworkResponse(response);
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Adds the bearer token only when both the stored token and its access token
                    // exist, the same as the list request.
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
            VolleySingleton.getInstance(getContext()).addToRequestQueue(jsObjRequest, "Download Pdf");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_history_success, container, false);
        // The spinner must hold a year before setupRecyclerView sends its first request, and its
        // listener is added only afterwards.
        setupYearSpinner();
        setupRecyclerView();
        setupSpinnerListener();
        return binding.getRoot();
    }
}
