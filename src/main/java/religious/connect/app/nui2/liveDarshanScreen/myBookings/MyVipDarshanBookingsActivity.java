/*
 * Lists the user's VIP darshan bookings in pages and acts on a tapped one. The activity and its
 * adapter share one list. Each page reply is appended to it (page 0 replaces it), then the adapter
 * is told to redraw. A scroll listener asks for the next page near the end of the list. After
 * every reply, success or error, the screen chooses between the list and the empty view. Tapping a
 * booking opens a dialog whose chosen option opens the invoice in a viewer or the dialer with the
 * authority's number.
 */
package religious.connect.app.nui2.liveDarshanScreen.myBookings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.bookings.BookingDetailsDialog;
import app.bookings.ui.MyBookingsAdapter;
import app.databinding.MyVipDarshanBookingsBinding;
import network.ApiRequest;
import reels.EndlessScrollListener;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.R;
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.liveDarshanScreen.myBookings.pojos.MyBookingResponse;

/**
 * The user's VIP darshan bookings, newest first, page by page; a tapped booking offers its invoice
 * and the temple authority's number.
 */
public class MyVipDarshanBookingsActivity extends AppCompatActivity implements MyBookingsAdapter.BookingClickListener {

    private MyVipDarshanBookingsBinding binding;
    /**
     * The same instance is given to the adapter, so adding to it and calling notifyDataSetChanged
     * is how rows appear.
     */
    private final ArrayList<MyBookingResponse> bookings = new ArrayList<>();
    private MyBookingsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_vip_darshan_bookings);
        binding.appBar.setOnBackPressedListener(this::finish);

        adapter = new MyBookingsAdapter(bookings, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.bookingsList.setLayoutManager(layoutManager);
        binding.bookingsList.setAdapter(adapter);
        // The listener supplies the page number; the first page is fetched directly below, so it
        // starts from there.
        binding.bookingsList.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadPage(page);
            }
        });
        loadPage(0);
    }

    /**
     * The page number is formatted into the orders URL; the placeholder stays visible until
     * showListOrEmpty hides it.
     */
    private void loadPage(int page) {
        binding.placeholderView.setVisibility(View.VISIBLE);
        new ApiRequest<PageableResponse<MyBookingResponse>>(this)
                .setUrl(String.format(ApiEndpoints.vipDarshanOrdersUrl, page))
                .setType(new TypeToken<PageableResponse<MyBookingResponse>>() {
                }.getType())
                .onSuccess(response -> onPageLoaded(page, response))
                .setOnError(this::onPageError)
                .execute();
    }

    private void onPageLoaded(int page, PageableResponse<MyBookingResponse> response) {
        // Page 0 means a fresh load, so earlier rows are dropped before the reply is added; later
        // pages only append.
        if (page == 0) {
            bookings.clear();
        }
        if (response != null && response.getContent() != null) {
            bookings.addAll(response.getContent());
        }
        // A full redraw, because the number of added rows is not tracked.
        adapter.notifyDataSetChanged();
        showListOrEmpty();
    }

    /**
     * On a failed page the rows already loaded stay; the empty view appears only if there were
     * none.
     */
    private void onPageError(VolleyError error) {
        showListOrEmpty();
    }

    private void showListOrEmpty() {
        binding.placeholderView.setVisibility(View.GONE);
        // An empty list shows the empty view and hides the list; any row reverses this.
        binding.emptyView.setVisibility(bookings.isEmpty() ? View.VISIBLE : View.GONE);
        binding.bookingsList.setVisibility(bookings.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBookingClicked(MyBookingResponse booking) {
        new BookingDetailsDialog(this, booking, option -> onBookingOption(booking, option)).show();
    }

    /**
     * Only the "DOWNLOAD" and "CALL" options act; any other value does nothing. A null vipDarshan
     * or contact, or no app to take the intent, throws and is only printed.
     */
    private void onBookingOption(MyBookingResponse booking, String option) {
        try {
            if ("DOWNLOAD".equals(option)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(ApiEndpoints.vipDarshanInvoiceUrl, booking.getId()))));
            } else if ("CALL".equals(option)) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + booking.getVipDarshan().getAuthorityContactDetails().getContact())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
