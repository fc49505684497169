// Stand-in for the PhonePe intent SDK (com.phonepe.intent.sdk, not served by the registry). The
// intent it hands out opens PhonePeCheckoutActivity, which can reach neither the PhonePe app nor
// PhonePe's pay page here and so returns RESULT_CANCELED to the screen that started it.
package com.phonepe.intent.sdk.api;

import android.content.Context;
import android.content.Intent;

import com.phonepe.intent.sdk.api.models.PhonePeEnvironment;

public final class PhonePe {
    private static String merchantId;

    private PhonePe() {
    }

    public static void init(Context context, PhonePeEnvironment env, String merchant, String appId) {
        // Only the merchant id is kept; the context, environment and app id are ignored, whereas
        // the real SDK uses the environment to choose between sandbox and production.
        merchantId = merchant;
    }

    /** An intent for the pay page of the request; the package name picks a UPI app (unused here). */
    public static Intent getImplicitIntent(Context context, B2BPGRequest request, String packageName) {
        return new Intent(context, PhonePeCheckoutActivity.class)
                .putExtra(PhonePeCheckoutActivity.MERCHANT_ID, merchantId)
                .putExtra(PhonePeCheckoutActivity.DATA, request.data)
                .putExtra(PhonePeCheckoutActivity.CHECKSUM, request.checksum)
                .putExtra(PhonePeCheckoutActivity.URL, request.url);
    }
}
