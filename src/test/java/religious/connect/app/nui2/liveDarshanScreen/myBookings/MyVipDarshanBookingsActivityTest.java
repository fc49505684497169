/*
 * Tests the VIP darshan bookings screen as it is reached from the main screen's side menu.
 * BackendServer is started and reset before each test, and every launched activity is closed after
 * it. Each test signs in and may create an order through the prepareOrder API. It then opens the
 * screen with openFromSideMenu and waits for the list, which loads asynchronously. findText walks
 * a view tree to find rows by the text they show.
 */
package religious.connect.app.nui2.liveDarshanScreen.myBookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static religious.connect.app.StandInTestSupport.call;
import static religious.connect.app.StandInTestSupport.layOut;
import static religious.connect.app.StandInTestSupport.signIn;
import static religious.connect.app.StandInTestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import religious.connect.app.AppLauncher;
import religious.connect.app.R;

@RunWith(RobolectricTestRunner.class)
public class MyVipDarshanBookingsActivityTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        // Resetting clears orders left by earlier tests; the empty-view test only passes if the
        // user has no bookings.
        BackendServer.reset();
    }

    @After
    public void closeApp() {
        // Closing everything after each test makes the next AppLauncher.launch start from a fresh
        // main screen.
        AppLauncher.closeAll();
    }

    @Test
    public void withNoBookingsTheSideMenusDarshanBookingsShowsItsEmptyView() throws Exception {
        signIn("devotee");
        MyVipDarshanBookingsActivity bookings = openFromSideMenu();
        View empty = bookings.findViewById(R.id.emptyView);
        // The empty view only becomes visible once the bookings request returns, so the test polls
        // instead of asserting right after setup.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bookings.findViewById(R.id.recViewMyBookings).getVisibility());
    }

    @Test
    public void listsTheBookingsTheStandInHoldsForTheUser() throws Exception {
        String access = signIn("devotee");
        // The order names two beneficiaries, so the row later reads "2 People". At INR 1100 per
        // person, that is the INR 2200.0 asserted below. Nothing is paid, which is why the row
        // shows the failed status.
        call("POST", "/rs/api/v2/payments/vipDarshan/razorpay/prepareOrder/cdiSecure",
                "{\"vipDarshanId\":\"vd-somnath-vip\",\"fullName\":\"Asha Devi\",\"darshanDate\":\"20-12-2026 00:00\","
                        + "\"timeSlot\":{\"startDateTime\":\"2026-01-01T05:30:00.000Z\",\"endDateTime\":\"2026-01-01T07:30:00.000Z\"},"
                        + "\"benefNames\":[{\"fullName\":\"Asha Devi\",\"type\":\"PRIMARY\"},{\"fullName\":\"Ravi\",\"type\":\"OTHER\"}]}", access);

        MyVipDarshanBookingsActivity bookings = openFromSideMenu();
        RecyclerView list = bookings.findViewById(R.id.recViewMyBookings);
        // Waiting for exactly one row proves the order created above is the only booking listed.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, bookings.findViewById(R.id.emptyView).getVisibility());
        // Without a layout pass the RecyclerView has bound no holders, and
        // findViewHolderForAdapterPosition would return null.
        layOut(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(findText(row, "Somnath"));
        assertNotNull(findText(row, "INR 2200.0"));
        // not paid: the booking is not confirmed
        assertNotNull(findText(row, "Failed"));
        // A prefix match is used because the text goes on after the date with the people count,
        // which is checked separately below.
        TextView when = findText(row, "20 Dec 2026 | ", true);
        assertNotNull(when);
        assertTrue(when.getText().toString().endsWith(" | 2 People"));
    }

    /** Taps "Darshan Bookings" in the side menu of the launched app and opens the screen it starts. */
    static MyVipDarshanBookingsActivity openFromSideMenu() throws Exception {
        Activity main = AppLauncher.launch();
        Fragment menu = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.moreFragment);
        TextView row = findText(menu.getView(), "Darshan Bookings");
        assertNotNull(row);
        View clickable = row;
        while (!clickable.hasOnClickListeners()) clickable = (View) clickable.getParent();
        clickable.performClick();
        // Robolectric records started intents instead of launching them. This call takes that
        // intent, and the screen is built from it on the return line.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyVipDarshanBookingsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MyVipDarshanBookingsActivity.class, next).setup().get();
    }

    private static TextView findText(View view, String text) {
        return findText(view, text, false);
    }

    /**
     * Depth-first search that returns the first match in child order, or null when no view
     * matches. With prefix false the shown text must equal text exactly.
     */
    private static TextView findText(View view, String text, boolean prefix) {
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (prefix ? shown.startsWith(text) : shown.equals(text)) return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text, prefix);
                if (found != null) return found;
            }
        }
        return null;
    }
}
