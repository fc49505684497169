/*
 * Chooses a PhoneInfoProvider by OS version: Android 9 (API 28) and later get
 * ModernPhoneInfoProvider, older releases LegacyPhoneInfoProvider.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

public class TelephonyInfoFactory {

    @SuppressLint("NewApi")
    public static PhoneInfoProvider create(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new ModernPhoneInfoProvider(context) : new LegacyPhoneInfoProvider(context);
    }
}
