// Stand-in for the Truecaller OAuth SDK's options (see TcSdk): the callback and the request's state,
// scopes and code challenge.
package com.truecaller.android.sdk.oAuth;

import android.content.Context;

public final class TcSdkOptions {

    final TcOAuthCallback callback;
    String state;
    String[] scopes;
    String codeChallenge;

    private TcSdkOptions(Builder builder) {
        callback = builder.callback;
    }

    public static final class Builder {
        private final TcOAuthCallback callback;

        public Builder(Context context, TcOAuthCallback callback) {
            this.callback = callback;
        }

        /** Which users the flow serves; with no Truecaller app here, none is verified either way. */
        public Builder sdkOptions(int sdkOptions) {
            return this;
        }

        public TcSdkOptions build() {
            return new TcSdkOptions(this);
        }
    }
}
