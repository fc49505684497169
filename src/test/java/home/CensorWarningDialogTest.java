package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.CensorWarningDialog2;
import religious.connect.app.R;

/**
 * The age gate that home.HomeFragment shows before the Flaunt tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CensorWarningDialogTest {

    @Test
    public void flauntTabOpensOnlyAfterTheAgeWarning() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View host = activity.findViewById(android.R.id.content);
        List<String> calls = new ArrayList<>();
        CensorWarningDialog2.CensorWarningListener listener = new CensorWarningDialog2.CensorWarningListener() {
            @Override
            public void onProceed() {
                calls.add("proceed");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        };

        new CensorWarningDialog2(activity, host, listener).show();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(host.getAlpha() < 1f);
        assertTrue(calls.isEmpty());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("proceed"), calls);
        assertFalse(dialog.isShowing());
        assertEquals(1f, host.getAlpha(), 0f);

        new CensorWarningDialog2(activity, host, listener).show();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.censor_warning_message),
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("proceed", "cancel"), calls);
    }
}
