/*
 * Exercises the support screen, from the side menu to a ticket received by the backend. Each test
 * launches the app through AppLauncher, taps the "ask a question" entry in moreFragment and builds
 * SupportScreenNewActivity from the intent that tap started. openForm taps a category and returns
 * the SupportFormFragment the nav host shows; fill writes into its data-bound form. Results are
 * read from the backend's support list. A too-short message sends no ticket, a picked image is
 * sent as an attachment, and leaving before the reply still sends one ticket. AppLauncher.closeAll
 * runs after every test.
 */
package religious.connect.app.nui2.supportScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static religious.connect.app.StandInTestSupport.call;
import static religious.connect.app.StandInTestSupport.layOut;
import static religious.connect.app.StandInTestSupport.tapText;
import static religious.connect.app.StandInTestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.databinding.FormScreenBinding;
import backend.BackendServer;
import religious.connect.app.AppLauncher;
import religious.connect.app.R;
import religious.connect.app.nui2.supportScreen.fragments.SupportFormFragment;
import religious.connect.app.plugins.MyAppBar;

@RunWith(RobolectricTestRunner.class)
public class SupportScreenTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        BackendServer.reset();
    }

    @After
    public void closeApp() {
        AppLauncher.closeAll();
    }

    @Test
    public void sideMenuListsTheCategoriesAndACategoryOpensItsForm() throws Exception {
        SupportScreenNewActivity support = openFromSideMenu();
        RecyclerView list = support.findViewById(R.id.recyclerView);
        // The list is laid out first so its rows exist as child views to read.
        layOut(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tvIssueTitle)).getText().toString());
        }
        // All six categories must appear, in this order.
        assertEquals(List.of("Login Issue", "Application Issue", "Upcoming Movies Questions", "Advertising", "Partnership", "Other"), titles);

        SupportFormFragment form = openForm(support, "Application Issue");
        // The form's app bar shows the category that was tapped.
        assertEquals("Application Issue", ((MyAppBar) form.requireView().findViewById(R.id.appBar)).getTitle());
    }

    @Test
    public void aShortMessageShowsItsErrorAndSendsNothing() throws Exception {
        SupportScreenNewActivity support = openFromSideMenu();
        FormScreenBinding form = fill(openForm(support, "Other"), "");

        form.saveButton.performClick();
        // Idling the main looper runs the work posted by the tap before the error is read.
        shadowOf(Looper.getMainLooper()).idle();

        // String.valueOf turns a missing error into "null", so the check fails as a mismatch
        // rather than with a NullPointerException.
        assertEquals(support.getString(R.string.Length_should_be_15_or_more), String.valueOf(form.addressLayout.getError()));
        // No ticket reached the backend.
        assertEquals(0, tickets().size());
    }

    @Test
    public void aMessageWithAnImageReachesTheStandIn() throws Exception {
        SupportScreenNewActivity support = openFromSideMenu();
        SupportFormFragment fragment = openForm(support, "Application Issue");
        FormScreenBinding form = fill(fragment, "The video stops after ten seconds.");

        File image = File.createTempFile("screenshot", ".jpg");
        // An 11-byte file (2 + 7 + 2 bytes), whose length is compared later with the attachment
        // size the backend records.
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, 5, 6, 7, (byte) 0xFF, (byte) 0xD9});
        layOut(form.recyclerView);
        // The first row of the form's attachment list opens the image picker.
        form.recyclerView.getChildAt(0).findViewById(R.id.cvAvatarContainer).performClick();
        ShadowActivity shadow = shadowOf(support);
        // The picker was started for a result, so its intent is taken from the for-result queue.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // Feeds RESULT_OK with the temp file's URI back to the activity, as if the user had picked
        // it.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        layOut(form.recyclerView);
        // The attachment list must hold 2 items after the pick.
        assertEquals(2, form.recyclerView.getAdapter().getItemCount());

        form.saveButton.performClick();
        // The screen finishes after a successful send, so this marks the reply as handled.
        waitFor(support::isFinishing);

        JsonArray tickets = tickets();
        assertEquals(1, tickets.size());
        JsonObject ticket = tickets.get(0).getAsJsonObject();
        // The ticket must have gone to the unlogged multipart support endpoint.
        assertEquals("/rs/api/v1/consumer/mailToConsumerSupport_2/multi/unlogged/cdiOpn", ticket.get("path").getAsString());
        assertEquals("Application Issue", ticket.get("problemTitle").getAsString());
        // Only the start of the description is checked.
        assertTrue(ticket.get("problemDescription").getAsString().startsWith("The video stops after ten seconds."));
        JsonObject attachment = ticket.getAsJsonArray("attachments").get(0).getAsJsonObject();
        // The attachment name follows image_ plus digits plus .jpg, not the temp file's own name.
        assertTrue(attachment.get("name").getAsString().matches("image_\\d+\\.jpg"));
        // The size the backend recorded must equal the 11 bytes written.
        assertEquals(image.length(), attachment.get("size").getAsLong());
    }

    @Test
    public void leavingTheFormBeforeItsReplyLeavesTheScreenOpen() throws Exception {
        SupportScreenNewActivity support = openFromSideMenu();
        SupportFormFragment fragment = openForm(support, "Other");
        FormScreenBinding form = fill(fragment, "The app closes when I open a video.");

        form.saveButton.performClick();
        support.getOnBackPressedDispatcher().onBackPressed();
        // Runs the pending pop at once, so the fragment is removed while the send is still out.
        fragment.getParentFragmentManager().executePendingTransactions();
        // The save button showing again is taken as the sign that the reply was handled.
        waitFor(() -> form.saveButton.getVisibility() == View.VISIBLE);

        assertEquals(1, tickets().size());
        // The ticket was sent, yet the fragment is gone and the activity is not finishing.
        assertTrue(!fragment.isAdded() && !support.isFinishing());
    }

    private SupportScreenNewActivity openFromSideMenu() throws Exception {
        Activity main = AppLauncher.launch();
        tapText(main.findViewById(R.id.moreFragment), main.getString(R.string.ask_a_question));
        // The tap only records the started intent; it is checked and then used to build the
        // screen.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SupportScreenNewActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(SupportScreenNewActivity.class, started).setup().get();
    }

    private SupportFormFragment openForm(SupportScreenNewActivity support, String category) {
        RecyclerView list = support.findViewById(R.id.recyclerView);
        layOut(list);
        tapText(list, category);
        // Idling lets the navigation triggered by the tap complete before the nav host is read.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) support.getSupportFragmentManager().findFragmentById(R.id.support_screen_nav_host_fragment);
        // The nav host's primary navigation fragment is the destination now shown.
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // String.valueOf(shown) names the fragment that was found, in the failure message.
        assertTrue(String.valueOf(shown), shown instanceof SupportFormFragment);
        return (SupportFormFragment) shown;
    }

    /** Name, email and mobile number as a signed-out user types them, and the message. */
    private FormScreenBinding fill(SupportFormFragment fragment, String message) {
        // getBinding returns the binding already attached to the fragment's root view, so the test
        // writes into the very views the fragment reads.
        FormScreenBinding form = DataBindingUtil.getBinding(fragment.requireView());
        form.emailInput.setText("Asha Verma");
        form.nameInput.setText("asha@example.com");
        form.addressInput.setText("9876543210");
        form.phoneInput.setText(message);
        return form;
    }

    private static JsonArray tickets() throws Exception {
        // The reply is parsed as a JSON array, one element per ticket received.
        return JsonParser.parseString(call("GET", "/__test/support", null, null)).getAsJsonArray();
    }
}
