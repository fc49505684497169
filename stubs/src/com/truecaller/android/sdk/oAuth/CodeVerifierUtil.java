// Stand-in for the Truecaller OAuth SDK's PKCE helper (see TcSdk): an RFC 7636 code verifier and its
// S256 challenge.
package com.truecaller.android.sdk.oAuth;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

public final class CodeVerifierUtil {

    public static final Companion Companion = new Companion();

    private CodeVerifierUtil() {
    }

    public static final class Companion {
        private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

        private Companion() {
        }

        /** 32 random bytes, base64url without padding (43 characters). */
        public String generateRandomCodeVerifier() {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            return Base64.encodeToString(bytes, FLAGS);
        }

        /** base64url(SHA-256(verifier)), or null when SHA-256 is not available. */
        public String getCodeChallenge(String codeVerifier) {
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
                return Base64.encodeToString(digest, FLAGS);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
