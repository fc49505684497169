/*
 * Tests the VIP darshan screen for the somnath slug. Setup signs a user in through BackendServer's
 * test login and saves the token where the activity reads it. It then builds the screen and waits
 * for the per-person price, so darshan details have loaded. One test picks a date and a time slot
 * through their dialogs and checks the details serialized into the intent for the personal details
 * form. The other checks that Continue without a date only shows a toast.
 */
package religious.connect.app.nui2.liveDarshanScreen.vipDarshan;

import static religious.connect.app.StandInTestSupport.post;
import static religious.connect.app.StandInTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import jk.DateSelectionDialog;
import jk.TimeSlotDialog;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.Token;
import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.form.pojos.VIPDarshanDetails;

@RunWith(RobolectricTestRunner.class)
public class VipDarshanActivityTest {

    private VipDarshanActivity activity;

    @Before
    public void signInAndOpenSomnathVipDarshan() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        String token = post("/__test/login", "{\"username\":\"devotee\",\"fullName\":\"Devotee\"}");
        // The regex keeps only the access_token value from the login JSON. (?s) lets .* span
        // newlines; if nothing matched, replaceAll would return the whole response unchanged.
        String access = token.replaceAll("(?s).*\"access_token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        // The token is saved through OauthTokenHelper so the activity's backend requests are made
        // as the signed-in user.
        OauthTokenHelper.saveToken(RuntimeEnvironment.getApplication(), new Token(3600L, "bearer", "r", access));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipDarshanActivity.class)
                .putExtra("TEMPLE_TITLE_YEAR_SLUG", "somnath").putExtra("DARSHAN_TYPE", "VIP_DARSHAN");
        activity = Robolectric.buildActivity(VipDarshanActivity.class, intent).setup().get();
        TextView price = activity.findViewById(R.id.tvPricePerPerson);
        // The price text is filled in asynchronously. Waiting for "INR 1100" ensures the darshan
        // details, which both tests rely on, have arrived.
        waitFor(() -> "INR 1100".equals(price.getText().toString()));
    }

    @Test
    public void pickedDateAndSlotGoToTheDetailsFormUnpaid() throws Exception {
        activity.findViewById(R.id.selectDateBtn).performClick();
        Dialog dates = ShadowDialog.getLatestDialog();
        assertTrue(dates instanceof DateSelectionDialog);
        // Continuing without touching the calendar accepts the dialog's preselected date, so the
        // test never depends on a fixed day.
        dates.findViewById(R.id.btnContinue).performClick();
        String date = ((TextView) activity.findViewById(R.id.tvSelectedDate)).getText().toString();
        assertTrue(date.matches("\\d{2}-\\d{2}-\\d{4}"));

        activity.findViewById(R.id.selectTimeSlotBtn).performClick();
        Dialog slots = ShadowDialog.getLatestDialog();
        assertTrue(slots instanceof TimeSlotDialog);
        // The slot container's first child is the RadioGroup holding the slot options, two for
        // this darshan.
        RadioGroup group = (RadioGroup) ((android.view.ViewGroup) slots.findViewById(R.id.llTimeSlotContainer)).getChildAt(0);
        assertEquals(2, group.getChildCount());
        ((RadioButton) group.getChildAt(1)).performClick();
        slots.findViewById(R.id.btnContinue).performClick();

        // btnContinue here is the activity's button, not the dialog's button clicked above.
        activity.findViewById(R.id.btnContinue).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("religious.connect.app.nui2.liveDarshanScreen.vipDarshan.form.VipDarshanPersonalDetailsFormActivity",
                next.getComponent().getClassName());
        VIPDarshanDetails details = (VIPDarshanDetails) next.getSerializableExtra("VIP_DARSHAN_DETAILS");
        assertEquals("vd-somnath-vip", details.getVipDarshanId());
        assertEquals(date + " 00:00", details.getDarshanDate());
        assertEquals("2026-01-01T05:30:00.000Z", details.getTimeSlot().getStartDateTime());
        // The max allotment is passed on to the form, which can use it to limit beneficiaries.
        assertEquals(4, details.getMaxAllotment());
        // Opening the form leaves the darshan screen alive, so a user can come back to change the
        // date or slot.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void continueWithoutADateAsksForOneAndOpensNothing() {
        activity.findViewById(R.id.btnContinue).performClick();
        assertEquals("Please select a date of your visit.", ShadowToast.getTextOfLatestToast());
        // A null next intent shows that the missing date stops the flow before any form is
        // started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
