/*
 * Models two kinds of result as subclasses of one abstract base: a screen result holding a
 * response string, a cancel flag and an extras bundle, and an API result wrapping one response
 * wrapper object. Both subclasses give value semantics through field-by-field equals and hashCode,
 * and their toString labels differ from the class names.
 */
package norvofen;

import android.os.Bundle;

import yn.B2BPGResponseWrapper;

import kotlin.jvm.internal.Intrinsics;

public abstract class NorvoFen {
    public NorvoFen() {
    }

    public static final class ScreenResult extends NorvoFen {
        public final String response;
        public final Boolean isCanceled;
        public final Bundle intentExtraBundle;

        /**
         * Any of the three fields may be null; equals treats a null field as matching only another
         * null, and hashCode counts it as 0.
         */
        public ScreenResult(String response, Boolean isCanceled, Bundle intentExtraBundle) {
            super();
            this.response = response;
            this.isCanceled = isCanceled;
            this.intentExtraBundle = intentExtraBundle;
        }

        @Override
        public final String toString() {
            return "B2BScreenResult(response=" + this.response + ", isCanceled=" + this.isCanceled + ", intentExtraBundle=" + this.intentExtraBundle + ')';
        }

        @Override
        public final int hashCode() {
            // Fields are folded in order, multiplying the running value by 31 before adding the
            // next hash, so swapping two field values generally changes the result.
            int result = this.response == null ? 0 : this.response.hashCode();
            result = result * 31 + (this.isCanceled == null ? 0 : this.isCanceled.hashCode());
            result = result * 31 + (this.intentExtraBundle == null ? 0 : this.intentExtraBundle.hashCode());
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ScreenResult) {
                    ScreenResult that = (ScreenResult) other;
                    // Intrinsics.areEqual is a null-safe equals, so two results whose responses
                    // are both null still match on that field.
                    if (Intrinsics.areEqual(this.response, that.response) && Intrinsics.areEqual(this.isCanceled, that.isCanceled) && Intrinsics.areEqual(this.intentExtraBundle, that.intentExtraBundle)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class ApiResult extends NorvoFen {
        public final B2BPGResponseWrapper b2BPGResponseWrapper;

        public ApiResult(B2BPGResponseWrapper b2BPGResponseWrapper) {
            super();
            // Throws when the wrapper is null, which is why hashCode and equals can use the field
            // without a null check.
            Intrinsics.checkNotNullParameter(b2BPGResponseWrapper, "b2BPGResponseWrapper");
            this.b2BPGResponseWrapper = b2BPGResponseWrapper;
        }

        @Override
        public final String toString() {
            return "B2BApiResult(b2BPGResponseWrapper=" + this.b2BPGResponseWrapper + ')';
        }

        @Override
        public final int hashCode() {
            return this.b2BPGResponseWrapper.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof ApiResult)) {
                    return false;
                }

                ApiResult that = (ApiResult) other;
                if (!Intrinsics.areEqual(this.b2BPGResponseWrapper, that.b2BPGResponseWrapper)) {
                    return false;
                }
            }

            return true;
        }
    }
}
