// Stand-in for the PhonePe intent SDK's pay page (com.phonepe.intent.sdk, not served by the
// registry): the payment cannot be made here, so it ends at once with RESULT_CANCELED.
package com.phonepe.intent.sdk.api;

import android.app.Activity;
import android.os.Bundle;

public class PhonePeCheckoutActivity extends Activity {
    static final String MERCHANT_ID = "merchantId", DATA = "data", CHECKSUM = "checksum", URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
