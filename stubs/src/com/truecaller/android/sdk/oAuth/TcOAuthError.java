// Stand-in for the Truecaller OAuth SDK's error answer (see TcSdk).
package com.truecaller.android.sdk.oAuth;

public final class TcOAuthError {
    private final int errorCode;

    public TcOAuthError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
