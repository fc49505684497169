// Stand-in for the Truecaller OAuth SDK (com.truecaller.android.sdk:truecaller-sdk, not served by the
// registry), with the members TruecallerSignInActivity calls. There is no Truecaller app here to
// confirm the user's number, so an authorization request answers onVerificationRequired.
package com.truecaller.android.sdk.oAuth;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

public final class TcSdk {

    /** Error code of the answer when no Truecaller app has verified the user. */
    public static final int ERROR_USER_NOT_VERIFIED = 5;

    private static TcSdk instance;

    private final TcSdkOptions options;

    private TcSdk(TcSdkOptions options) {
        this.options = options;
    }

    public static synchronized void init(TcSdkOptions options) {
        instance = new TcSdk(options);
    }

    /** The instance init made; throws before init or after clear. */
    public static synchronized TcSdk getInstance() {
        if (instance == null) {
            throw new IllegalStateException("TcSdk.init must be called before getInstance");
        }
        return instance;
    }

    public static synchronized void clear() {
        instance = null;
    }

    public boolean isOAuthFlowUsable() {
        // This is a fixed true here, whereas the real SDK answers whether a Truecaller app able to
        // run the OAuth flow is on the device. So callers always go on to getAuthorizationCode,
        // which in this stub reports the user as not verified.
        return true;
    }

    public void setOAuthState(String state) {
        options.state = state;
    }

    public void setOAuthScopes(String[] scopes) {
        options.scopes = scopes;
    }

    public void setCodeChallenge(String codeChallenge) {
        options.codeChallenge = codeChallenge;
    }

    /** Asks for the user's consent; no Truecaller app is here, so the user is reported not verified. */
    public void getAuthorizationCode(FragmentActivity activity) {
        if (options.codeChallenge == null || options.state == null) {
            throw new IllegalStateException("state and code challenge must be set before getAuthorizationCode");
        }
        TcOAuthCallback callback = options.callback;
        new Handler(Looper.getMainLooper()).post(() -> callback.onVerificationRequired(
                new TcOAuthError(ERROR_USER_NOT_VERIFIED)));
    }

    /** The consent screen's result; none is opened here, so there is nothing to hand on. */
    public void onActivityResultObtained(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
    }
}
