/*
 * onCreate checks the donation extra and sets up Checkout with the app's key. prepareOrder posts
 * the donation, onPrepareOrderResponse keeps the donation order id, and openCheckout opens the
 * Razorpay sheet built from the server's order. The SDK answers through this activity's listener
 * methods: success starts a server verification, and an error ends as a failed payment. orderId
 * holds the donation order's id, not the Razorpay order id, and is used both for verification and
 * in the result.
 */
package religious.connect.app.nui2.liveDarshanScreen.donationScreen.paymentGateways.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.razorpay.Checkout;
import com.razorpay.PayloadHelper;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import app.databinding.ToolbarBinding;
import network.ApiRequest;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaymentRelatedCommonPojo.PaymentResultResponsePojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.razorPay.pojo.RazorPayPrepareOrderPojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.razorPay.pojo.RazorpayOrder;
import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.donationScreen.pojos.DonationDetails;

/**
 * Runs a Razorpay checkout for a temple donation: prepares a donation order on the server, opens the
 * checkout, has the server verify the payment and returns the outcome to the donation form as a
 * JSON "paymentResponse" extra.
 */
public class DonationRazorpayActivity extends AppCompatActivity implements PaymentResultWithDataListener {

    private Checkout checkout;
    private ToolbarBinding binding;
    private DonationDetails donationDetails;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_donation_razorpay);

        if (getIntent() == null || getIntent().getSerializableExtra("SELECTED_DONATION_PACKAGE") == null) {
            finish();
            return;
        }
        donationDetails = (DonationDetails) getIntent().getSerializableExtra("SELECTED_DONATION_PACKAGE");

        // The SDK's integration check runs before the Checkout object is made.
        Checkout.sdkCheckIntegration(this);
        checkout = new Checkout();
        // The key comes from string resources, so the key in use follows the build's resources.
        checkout.setKeyID(getString(R.string.razor_pay_key));

        binding.appBar.setOnBackPressedListener(this::finish);
        prepareOrder();
    }

    private void prepareOrder() {
        // POST (method 1) with the donation as its JSON body; any network or server error ends as
        // a failed payment.
        new ApiRequest<RazorPayPrepareOrderPojo>(this)
                .setUrl(ApiEndpoints.donationRazorpayPrepareUrl)
                .setMethod(1)
                .setBody(new Gson().toJson(donationDetails))
                .setResponseClass(RazorPayPrepareOrderPojo.class)
                .onSuccess(this::onPrepareOrderResponse)
                .setOnError(error -> finishWithResult(new UserInfo(), "FAILED"))
                .execute();
    }

    private void onPrepareOrderResponse(RazorPayPrepareOrderPojo prepareOrderPojo) {
        // Any level of the answer may be missing; a null anywhere means there is no order to pay,
        // and the payment is returned as failed.
        if (prepareOrderPojo == null || prepareOrderPojo.getDonationOrder() == null
                || prepareOrderPojo.getDonationOrder().getId() == null) {
            finishWithResult(new UserInfo(), "FAILED");
            return;
        }
        // Stored before the checkout opens, because both the verify call and the result need it
        // after the SDK answers.
        orderId = prepareOrderPojo.getDonationOrder().getId();
        openCheckout(prepareOrderPojo);
    }

    private void openCheckout(RazorPayPrepareOrderPojo prepareOrderPojo) {
        if (prepareOrderPojo.getRazorpayOrder() == null || prepareOrderPojo.getRazorpayOrder().getOrderId() == null) {
            finish();
            return;
        }
        RazorpayOrder razorpayOrder = prepareOrderPojo.getRazorpayOrder();
        // The currency, amount and order id are passed on unchanged from the server's order, so
        // the server must give the amount in the unit Checkout expects; no conversion happens
        // here.
        PayloadHelper payloadHelper = new PayloadHelper(razorpayOrder.getCurrency(), razorpayOrder.getAmount(), razorpayOrder.getOrderId());
        payloadHelper.setName(razorpayOrder.getName());
        // The checkout sheet's colour, as a hex RGB string.
        payloadHelper.setColor("#FF8F12");
        // Opens the checkout; its outcome comes back through onPaymentSuccess or onPaymentError on
        // this activity, which implements the listener.
        checkout.open(this, payloadHelper.getJson());
    }

    /** Only the server's verification of the order decides success. */
    private void verifyPayment() {
        // POST (method 1) to the verify URL with the donation order id filled in. The answer body
        // is not read: any success response counts as verified.
        new ApiRequest<>(this)
                .setUrl(String.format(ApiEndpoints.donationRazorpayVerifyUrl, orderId))
                .setResponseClass(Object.class)
                .setMethod(1)
                .setOnSuccess(response -> finishWithResult(new UserInfo(), "SUCCESS"))
                .setOnError(this::onVerifyError)
                .execute();
    }

    private void onVerifyError(VolleyError error) {
        finishWithResult(new UserInfo(), "FAILED");
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        // None of paymentData is sent on; the verify call identifies the payment by the donation
        // order id alone.
        verifyPayment();
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        // Every SDK error, including a closed sheet, ends as a failed payment; the error code and
        // text are not shown.
        finishWithResult(new UserInfo(), "FAILED");
    }

    /**
     * Always sets RESULT_OK; the form reads paymentSucceeded from the JSON to tell success from
     * failure.
     */
    public void finishWithResult(UserInfo userInfo, String status) {
        PaymentResultResponsePojo pojo = new PaymentResultResponsePojo();
        pojo.setOrderID(orderId);
        pojo.setPaymentGetwayName("RAZORPAY");
        pojo.setUserInfo(userInfo);
        // Only "SUCCESS", in any letter case, marks success; every other status is a failure.
        pojo.setPaymentSucceeded(status.equalsIgnoreCase("SUCCESS"));

        Intent returnIntent = new Intent();
        returnIntent.putExtra("paymentResponse", new Gson().toJson(pojo));
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
