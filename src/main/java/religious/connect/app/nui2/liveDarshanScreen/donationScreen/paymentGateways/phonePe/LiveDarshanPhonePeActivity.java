/*
 * Runs in this order: onCreate checks the donation extra, prepareOrder posts it to the server,
 * onOrderPrepared initialises the SDK and starts its intent, onActivityResult asks for the order
 * status, and onStatus or onFailed ends the screen through finishWithResult. merchantTransactionId
 * is set when the order is prepared; it is both the key of the status query and the order id
 * returned to the form. A failure at any network or SDK step is returned as a failed payment.
 */
package religious.connect.app.nui2.liveDarshanScreen.donationScreen.paymentGateways.phonePe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.phonepe.intent.sdk.api.B2BPGRequest;
import com.phonepe.intent.sdk.api.B2BPGRequestBuilder;
import com.phonepe.intent.sdk.api.PhonePe;
import com.phonepe.intent.sdk.api.models.PhonePeEnvironment;

import app.databinding.AppBarBinding3;
import network.ApiRequest;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaymentRelatedCommonPojo.PaymentResultResponsePojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.phonePe.pojos.upiPaymentPojo.PhonePeOrderPojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.phonePe.pojos.upiPaymentPojo.PhonePeStatusPojo;
import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.donationScreen.pojos.DonationDetails;

/**
 * Runs one PhonePe checkout for a temple donation: asks the server to prepare a donation order,
 * launches the PhonePe SDK intent, then asks the server for the order's status and returns a JSON
 * PaymentResultResponsePojo to the donation form.
 */
public class LiveDarshanPhonePeActivity extends AppCompatActivity {

    private AppBarBinding3 binding;
    private DonationDetails donationDetails;
    /**
     * Null until an order is prepared, so a failure before that returns a result with a null order
     * id.
     */
    private String merchantTransactionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_darshan_phone_pe);

        // Without the donation there is nothing to pay for, so the screen closes without setting a
        // result.
        if (getIntent() == null || getIntent().getSerializableExtra("SELECTED_DONATION_PACKAGE") == null) {
            finish();
            return;
        }
        donationDetails = (DonationDetails) getIntent().getSerializableExtra("SELECTED_DONATION_PACKAGE");
        binding.appBar.setOnBackPressedListener(this::finish);
        prepareOrder();
    }

    private void prepareOrder() {
        // setMethod(1) is POST in Volley's Request.Method numbering; the body is the donation as
        // JSON.
        new ApiRequest<PhonePeOrderPojo>(this)
                .setUrl(ApiEndpoints.donationPhonePePrepareUrl)
                .setMethod(1)
                .setBody(new Gson().toJson(donationDetails))
                .setResponseClass(PhonePeOrderPojo.class)
                .onSuccess(this::onOrderPrepared)
                .setOnError(this::onFailed)
                .execute();
    }

    private void onOrderPrepared(PhonePeOrderPojo order) {
        // Without a transaction id the status could not be asked for later, so the payment is
        // returned as failed.
        if (order == null || order.getMerchantTransactionId() == null) {
            finishWithResult(new UserInfo(), "FAILED");
            return;
        }
        // The environment is fixed to RELEASE, and the SDK is initialised for each order with the
        // merchant id the server supplied.
        PhonePe.init(this, PhonePeEnvironment.RELEASE, order.getMerchantId(), "");
        merchantTransactionId = order.getMerchantTransactionId();
        // The request is built only from the server's data, checksum and endpoint; no checksum is
        // computed in the app.
        B2BPGRequest request = new B2BPGRequestBuilder()
                .setData(order.getData())
                .setChecksum(order.getChecksum())
                .setUrl(order.getApiEndPoint())
                .build();
        try {
            // 777 is the request code, and the answer arrives in onActivityResult. If the intent
            // cannot be built or started, the exception is caught and the payment is returned as
            // failed.
            startActivityForResult(PhonePe.getImplicitIntent(this, request, ""), 777);
        } catch (Exception e) {
            e.printStackTrace();
            finishWithResult(new UserInfo(), "FAILED");
        }
    }

    /** The server's status of the order, not the SDK's result code, decides the outcome. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The status is asked for on every result, including a cancelled checkout, so a payment
        // the server recorded is still found.
        new ApiRequest<PhonePeStatusPojo>(this)
                .setUrl(String.format(ApiEndpoints.donationPhonePeStatusUrl, merchantTransactionId))
                .setResponseClass(PhonePeStatusPojo.class)
                .onSuccess(this::onStatus)
                .setOnError(this::onFailed)
                .execute();
    }

    private void onStatus(PhonePeStatusPojo status) {
        // Success needs all three: a status object, its success flag and the code PAYMENT_SUCCESS
        // in any letter case. For example, success true with code PAYMENT_PENDING is returned as
        // failed.
        boolean paid = status != null && status.isSuccess() && "PAYMENT_SUCCESS".equalsIgnoreCase(status.getCode());
        finishWithResult(new UserInfo(), paid ? "SUCCESS" : "FAILED");
    }

    /**
     * A network or server error on either request ends as a failed payment.
     */
    private void onFailed(VolleyError error) {
        finishWithResult(new UserInfo(), "FAILED");
    }

    /**
     * RESULT_OK is set for failures too; the form reads paymentSucceeded from the "paymentResponse"
     * JSON extra.
     */
    public void finishWithResult(UserInfo userInfo, String status) {
        PaymentResultResponsePojo pojo = new PaymentResultResponsePojo();
        pojo.setPaymentGetwayName("PHONE_PE");
        pojo.setUserInfo(userInfo);
        pojo.setOrderID(merchantTransactionId);
        // Only "SUCCESS", in any letter case, marks success; status must not be null.
        pojo.setPaymentSucceeded(status.equalsIgnoreCase("SUCCESS"));
        Intent returnIntent = new Intent();
        returnIntent.putExtra("paymentResponse", new Gson().toJson(pojo));
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
