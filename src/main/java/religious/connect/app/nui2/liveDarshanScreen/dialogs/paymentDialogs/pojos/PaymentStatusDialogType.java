/*
 * Each constant carries a fixed heading and the asset name of its animation, read through the two
 * getters; both fields are final.
 */
package religious.connect.app.nui2.liveDarshanScreen.dialogs.paymentDialogs.pojos;

/**
 * Outcome shown by the payment status dialog: its heading and the Lottie animation (an asset file).
 */
public enum PaymentStatusDialogType {
    SUCECESS("Payment Successful", "payment_success.json"),
    FAILED("Payment Failed", "payment_failed.json");

    /**
     * The heading is a literal string, not a string resource, so it reads the same in every
     * locale.
     */
    private final String title;
    private final String lottieFile;

    PaymentStatusDialogType(String title, String lottieFile) {
        this.title = title;
        this.lottieFile = lottieFile;
    }

    public String getTitle() {
        return title;
    }

    public String getLottieFile() {
        return lottieFile;
    }
}
