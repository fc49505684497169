package upi.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.paytm.intentupi.activities.UpiOptionsActivity;

public class UpiIntentLauncher {

    private String deeplink;
    /**
     * Filled in two steps: launch sets the scheme and authority, then prepareRequest appends
     * parameters, so the built string depends on launch running first.
     */
    private Uri.Builder uriBuilder = new Uri.Builder();
    private v9.UpiSdkListener listener;
    private String payeeVpa;
    private String payeeName;
    private String merchantCode;
    private String transactionRefId;
    private String merchantName;
    private String transactionNote;
    private String amount;
    private String merchantAmount;
    private String currency;
    private String callbackUrl;
    private String rawDeeplink;

    public static class UpiIntentBuilder {

        private v9.UpiSdkListener listener;
        private String payeeVpa;
        private String payeeName;
        private String merchantCode;
        private String transactionRefId;
        private String merchantName;
        private String transactionNote;
        private String amount;
        private String merchantAmount;
        private String currency;
        private String callbackUrl;
        private String rawDeeplink;

        /**
         * Takes the required values; the optional fields stay null here and are copied as they are
         * by the launcher's constructor.
         */
        public UpiIntentBuilder(String payeeVpa, String payeeName, String merchantCode, String transactionRefId,
                                String amount, v9.UpiSdkListener listener) {
            this.payeeVpa = payeeVpa;
            this.payeeName = payeeName;
            this.merchantCode = merchantCode;
            this.transactionRefId = transactionRefId;
            this.amount = amount;
            this.listener = listener;
        }

        public UpiIntentLauncher build() {
            return new UpiIntentLauncher(this);
        }
    }

    /**
     * matches needs the whole string to fit: "10.50" passes, while "10", "10.5", ".50" and "-1.00"
     * fail; a null argument would throw, so callers check for null first.
     */
    private boolean isValidAmount(String amount) {
        return amount.matches("^\\d+\\.\\d{2}$");
    }

    /**
     * Checks the prefix, then pa, pn, mc, tr and am in that order, returning false at the first
     * failure so the listener gets exactly one onError; tn, mam, cu and url are not checked.
     */
    private boolean validateDeeplink(String deeplink) {
        if (!deeplink.startsWith("upi://pay?")) {
            listener.onError(v9.UpiErrorCode.INVALID_PARAM, "Invalid Deeplink");
            return false;
        }
        Uri uri = Uri.parse(deeplink);
        String payeeVpa = uri.getQueryParameter("pa");
        if (TextUtils.isEmpty(payeeVpa) || !isValidPayeeVpa(payeeVpa)) {
            listener.onError(v9.UpiErrorCode.INVALID_PARAM, "Invalid PayeeVpa");
            return false;
        }

        if (TextUtils.isEmpty(uri.getQueryParameter("pn"))) {
            listener.onError(v9.UpiErrorCode.INVALID_PARAM, "Invalid PayeeName");
            return false;
        }

        if (TextUtils.isEmpty(uri.getQueryParameter("mc"))) {
            listener.onError(v9.UpiErrorCode.INVALID_PARAM, "Invalid Merchant Code");
            return false;
        }

        if (TextUtils.isEmpty(uri.getQueryParameter("tr"))) {
            listener.onError(v9.UpiErrorCode.INVALID_PARAM, "Invalid TransactionRefId");
            return false;
        }

        String amount = uri.getQueryParameter("am");
        if (TextUtils.isEmpty(amount) || !isValidAmount(amount)) {
            listener.onError(v9.UpiErrorCode.INVALID_PARAM, "Invalid Amount");
            return false;
        }

        return true;
    }

    // A VPA must contain exactly one '@' and must not end with it.
    private boolean isValidPayeeVpa(String payeeVpa) {
        // Examples: "shop@bank" passes, "shop@" fails here, and "a@b@c" fails the count with 2.
        if (TextUtils.isEmpty(payeeVpa) || payeeVpa.endsWith("@")) {
            return false;
        }

        int count = 0;
        for (int i = 0; i < payeeVpa.length(); i++) {
            if (payeeVpa.charAt(i) == '@') {
                count++;
            }
        }

        return count == 1;
    }

    private boolean prepareRequest() throws IllegalArgumentException {
        // A null listener throws at once, because every later failure is reported through it.
        if (listener == null) {
            throw new NullPointerException("SetPaytmUpiSdkListener cannot be null");
        }

        // A non-empty raw deeplink takes priority, and the individual fields are then ignored.
        if (!TextUtils.isEmpty(rawDeeplink)) {
            if (validateDeeplink(rawDeeplink)) {
                deeplink = rawDeeplink;
                return true;
            } else {
                return false;
            }
        }

        // Required fields are checked and appended one by one, so a failure can leave the builder
        // partly filled; the query order is always pa, pn, mc, tr, am, then the optional ones.
        if (TextUtils.isEmpty(payeeVpa) || !isValidPayeeVpa(payeeVpa)) {
            listener.onError(v9.UpiErrorCode.INVALID_PARAM, "Invalid PayeeVpa");
            return false;
        }
        uriBuilder.appendQueryParameter("pa", payeeVpa);

        if (TextUtils.isEmpty(payeeName)) {
            listener.onError(v9.UpiErrorCode.INVALID_PARAM, "Invalid PayeeName");
            return false;
        }
        uriBuilder.appendQueryParameter("pn", payeeName);

        if (TextUtils.isEmpty(merchantCode)) {
            listener.onError(v9.UpiErrorCode.INVALID_PARAM, "Invalid Merchant Code");
            return false;
        }
        uriBuilder.appendQueryParameter("mc", merchantCode);

        if (TextUtils.isEmpty(transactionRefId)) {
            listener.onError(v9.UpiErrorCode.INVALID_PARAM, "Invalid TransactionRefId");
            return false;
        }
        uriBuilder.appendQueryParameter("tr", transactionRefId);

        // A null check is enough here because an empty string fails the regex anyway; "10" is
        // rejected with this message, and "10.00" is appended as am=10.00.
        if (amount == null || !isValidAmount(amount)) {
            listener.onError(v9.UpiErrorCode.INVALID_PARAM, "Invalid Amount. It should be upto 2 decimal places");
            return false;
        }
        uriBuilder.appendQueryParameter("am", amount);

        // Optional parameters are added only when non-empty, so null and "" both leave them out of
        // the deeplink.
        if (!TextUtils.isEmpty(transactionNote)) {
            uriBuilder.appendQueryParameter("tn", transactionNote);
        }

        if (!TextUtils.isEmpty(merchantAmount)) {
            uriBuilder.appendQueryParameter("mam", merchantAmount);
        }

        if (!TextUtils.isEmpty(currency)) {
            uriBuilder.appendQueryParameter("cu", currency);
        }

        if (!TextUtils.isEmpty(callbackUrl)) {
            uriBuilder.appendQueryParameter("url", callbackUrl);
        }

        this.deeplink = uriBuilder.build().toString();

        return true;
    }

    /**
     * When prepareRequest returns false, no activity starts, and the listener has already been
     * told why.
     */
    public void launch(Context context) throws IllegalArgumentException{
        uriBuilder.scheme("upi").authority("pay");
        if (prepareRequest()) {
            Intent intent = new Intent(context, UpiOptionsActivity.class);
            intent.putExtra("data", deeplink);
            // This is the builder amount, not the am parameter read from a raw deeplink.
            intent.putExtra("amount", amount);
            context.startActivity(intent);
        }
    }


    private UpiIntentLauncher(UpiIntentBuilder builder) {
        this.listener = builder.listener;
        this.payeeVpa = builder.payeeVpa;
        this.payeeName = builder.payeeName;
        this.merchantCode = builder.merchantCode;
        this.transactionRefId = builder.transactionRefId;
        this.merchantName = builder.merchantName;
        this.transactionNote = builder.transactionNote;
        this.amount = builder.amount;
        this.merchantAmount = builder.merchantAmount;
        this.currency = builder.currency;
        this.callbackUrl = builder.callbackUrl;
        this.rawDeeplink = builder.rawDeeplink;
        // Each new launcher replaces the listener held by SdkListenerHolder, so the most recently
        // constructed launcher's listener is the one stored there.
        SdkListenerHolder.getInstance().setListener(listener);
    }
}
