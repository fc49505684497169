/*
 * Drives the PIN keypad screen in create mode, then in remove mode, and checks the lock state kept
 * by AppUtils after each attempt. The lock set by the first screen carries over to the second
 * through the stored PIN. Only a matching PIN in remove mode finishes the screen and clears the
 * lock.
 */
package religious.connect.app.nui2.appLockScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;

@RunWith(RobolectricTestRunner.class)
public class AppLockActivityTest {

    @Test
    public void aNewPinLocksTheAppAndOnlyThatPinRemovesTheLock() {
        AppLockActivity create = open(AppLockActivity.MODE_CREATE);
        // A complete four-digit entry is enough to finish create mode; no confirm step is pressed.
        tap(create, R.id.tvOne, R.id.tvTwo, R.id.tvThree, R.id.tvFour);
        assertTrue(create.isFinishing());
        assertTrue(AppUtils.isAppLockEnabled(create));
        assertEquals("1234", AppUtils.getAppLockPin(create));

        AppLockActivity remove = open(AppLockActivity.MODE_REMOVE);
        // The same digits in reverse order are a wrong PIN: the screen stays open, empties its
        // entry field and keeps the lock on.
        tap(remove, R.id.tvFour, R.id.tvThree, R.id.tvTwo, R.id.tvOne);
        assertFalse(remove.isFinishing());
        assertEquals("", ((EditText) remove.findViewById(R.id.otpText)).getText().toString());
        assertTrue(AppUtils.isAppLockEnabled(remove));

        // The same remove screen accepts a second attempt after a wrong one.
        tap(remove, R.id.tvOne, R.id.tvTwo, R.id.tvThree, R.id.tvFour);
        assertTrue(remove.isFinishing());
        assertFalse(AppUtils.isAppLockEnabled(remove));
    }

    private static AppLockActivity open(String mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppLockActivity.class)
                .putExtra(AppLockActivity.EXTRA_TYPE, mode);
        // The mode extra decides whether a full entry sets the PIN or checks it.
        return Robolectric.buildActivity(AppLockActivity.class, intent).setup().get();
    }

    private static void tap(AppLockActivity activity, int... keys) {
        // Keys are clicked in the given order, one click per digit.
        for (int key : keys) activity.findViewById(key).performClick();
    }
}
