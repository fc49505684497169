/*
 * Runs a PayPal donation checkout through Braintree and returns the outcome to the activity that
 * started it. onCreate reads the DonationDetails extra, and createPaypalOrder posts the donor's
 * fields to the prepare endpoint. The response is parsed into orderPojo, whose client token opens
 * a BraintreeFragment and starts a one-time PayPal payment. Braintree then calls the listener
 * methods on this activity. A nonce goes to sendNonceToServer, which posts it with the order id to
 * the checkout endpoint, while a cancel or an error ends as failed. Every call to finishWithResult
 * returns RESULT_OK with a JSON PaymentResultResponsePojo under the extra "paymentResponse".
 */
package religious.connect.app.nui2.liveDarshanScreen.donationScreen.paymentGateways.paypal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.google.gson.Gson;

import network.ApiErrors;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.PayPal;

import com.braintreepayments.api.exceptions.InvalidArgumentException;

import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.BraintreePaymentResultListener;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import com.braintreepayments.api.models.PaymentMethodNonce;
import com.braintreepayments.api.models.BraintreePaymentResult;
import com.braintreepayments.api.models.PayPalAccountNonce;
import com.braintreepayments.api.models.PayPalRequest;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.CommonPojos.VolleyErrors.VolleyErrorPojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaymentRelatedCommonPojo.PaymentResultResponsePojo;
import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.donationScreen.paymentGateways.paypal.pojos.LiveDarshanPaypalOrderPojo;
import religious.connect.app.nui2.liveDarshanScreen.donationScreen.pojos.DonationDetails;

import toast.ToastUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * The four Braintree listener interfaces let the fragment created in createPaypalOrder report
 * nonces, cancels and errors back to this activity.
 */
public class LiveDarshanPaypalActivity extends AppCompatActivity implements PaymentMethodNonceCreatedListener, BraintreeCancelListener, BraintreeErrorListener, BraintreePaymentResultListener {


    /**
     * Null until the prepare request succeeds; sendNonceToServer later reads its consumer order
     * id, so the checkout call depends on this response having arrived first.
     */
    LiveDarshanPaypalOrderPojo orderPojo;


    private DonationDetails donationDetails;




    /**
     * Sends the PayPal nonce as form parameters, which is what StringRequest's getParams supplies.
     * A success body is parsed as UserInfo and reported as "SUCCESS"; any Volley error is reported
     * as "FAILED" with an empty UserInfo.
     */
    private void sendNonceToServer(PayPalAccountNonce paypalNonce) {
        StringRequest request = new StringRequest(Request.Method.POST, ApiEndpoints.donationPaypalCheckoutUrl, new Response.Listener<String>() {


            @Override
            public void onResponse(String response) {

                UserInfo info = (new Gson()).fromJson(response, UserInfo.class);
                finishWithResult(info, "SUCCESS");

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {


                finishWithResult(new UserInfo(), "FAILED");

            }


        }) {

            @Override
            public Map<String, String> getHeaders() {

                Map<String, String> params = new HashMap<>();

                // The bearer token is read from OauthTokenHelper each time Volley builds the
                // headers.
                params.put("authorization", "bearer " + OauthTokenHelper.getToken(LiveDarshanPaypalActivity.this).getAccessToken());

                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                Random rand = new Random();
                rand.nextInt(61);
                Map<String, String> params = new HashMap<>();
                // The nonce, the donation order id from the prepare response and the PayPal payer
                // id together identify this payment on the server.
                params.put("paymentMethodNonce", paypalNonce.getNonce());
                params.put("donationOrderId", orderPojo.getConsumerOrder().getId());
                params.put("paymentID", paypalNonce.getPayerId());
                return params;
            }

        };

        String TAG = "GET_OTP";
        // The retry policy is set before the request is queued, since Volley reads it while the
        // request runs.
        AppUtils.applyRetryPolicy(request);

        VolleySingleton.getInstance(this).addToRequestQueue(request, TAG);

    }


    /**
     * Builds the donation order from the donor's fields and sends it as a JSON POST. On success it
     * stores the response in orderPojo and starts the PayPal flow.
     */
    public void createPaypalOrder(DonationDetails donationDetails) {
        Map<String, Object> extraInfoObject = new HashMap<>();

        try {
            extraInfoObject.put("demo", "test");
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, Object> orderObject = new HashMap<>();

        try {

            orderObject.put("amount", donationDetails.getDonationAmount());
            orderObject.put("donerName", donationDetails.getFullName());
            orderObject.put("email", donationDetails.getEmail());
            orderObject.put("panCard", donationDetails.getPanCard());
            orderObject.put("gotra", donationDetails.getGotra());
            orderObject.put("contact", donationDetails.getPhoneNumber());
            // The nested map is placed under "extraInfo" in the same body.
            orderObject.put("extraInfo", extraInfoObject);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // JSONObject wraps the map's values, so the extraInfo map becomes a nested JSON object.
        JSONObject jsonBody = new JSONObject(orderObject);



        String url = ApiEndpoints.donationPaypalPrepareUrl;


        JsonObjectRequest jsonObject = new JsonObjectRequest(Request.Method.POST, url, jsonBody, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                Gson gson = new Gson();
                orderPojo = gson.fromJson(response.toString(), LiveDarshanPaypalOrderPojo.class);

                try {
                    // The client token from the prepare response authorizes the Braintree session.
                    // The amount becomes a string by joining it with an empty string, and the
                    // currency comes from the same order details, with intent "authorize".
                    BraintreeFragment paymentSession = BraintreeFragment.newInstance(LiveDarshanPaypalActivity.this, orderPojo.getClientToken());
                    PayPalRequest orderRequest = new PayPalRequest("" + orderPojo.getConsumerOrder().getOrderDetails().getAmount())
                            .currencyCode(orderPojo.getConsumerOrder().getOrderDetails().getCurrency())
                            .intent("authorize");
                    PayPal.requestOneTimePayment(paymentSession, orderRequest);
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("errorrr", "==error" + new Gson().toJson(ApiErrors.parse(error)));

                // Only errors that carry an HTTP response are inspected. A known pair of status
                // and body code shows a matching toast, for example HTTP 400 with code 101 shows
                // the invalid promo code message. Every branch still ends in "FAILED".
                if (error != null && error.networkResponse != null) {

                    VolleyErrorPojo response = AppUtils.parseVolleyError(error);
                    // An error body that cannot be parsed fails at once, without a toast.
                    if (response == null) {
                        finishWithResult(new UserInfo(), "FAILED");
                        return;
                    }
                    if (error.networkResponse.statusCode == 422 && response.getCode() == 119) {
                        ToastUtils.show(LiveDarshanPaypalActivity.this, "Oops! PromoCode discount not applicable at the moment !!");
                        finishWithResult(new UserInfo(), "FAILED");
                        return;
                    }
                    if (error.networkResponse.statusCode == 400 && response.getCode() == 101) {
                        ToastUtils.show(LiveDarshanPaypalActivity.this, "Oops! Invalid promoCode!!");
                        finishWithResult(new UserInfo(), "FAILED");
                        return;
                    }
                    if (error.networkResponse.statusCode == 500 && response.getCode() == 100) {
                        ToastUtils.show(LiveDarshanPaypalActivity.this, "An exception has occured while processing your request !!");
                        finishWithResult(new UserInfo(), "FAILED");
                        return;
                    }

                    finishWithResult(new UserInfo(), "FAILED");
                } else {

                    finishWithResult(new UserInfo(), "FAILED");
                }


            }
        }) {

            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {
                return super.parseNetworkError(volleyError);
            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("authorization", "bearer " + OauthTokenHelper.getToken(LiveDarshanPaypalActivity.this).getAccessToken());
                return params;

            }
        };

        AppUtils.applyRetryPolicy(jsonObject);
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObject, "PAYPAL_ORDER_ID");
    }


    /**
     * The gateway name is always "PAYPAL", and paymentSucceeded is true only when status equals
     * "SUCCESS", ignoring case. Because the result code is always RESULT_OK, the caller must read
     * paymentSucceeded from the JSON to tell success from failure.
     */
    public void finishWithResult(UserInfo userInfo, String status) {
        PaymentResultResponsePojo resultPojo = new PaymentResultResponsePojo();
        resultPojo.setPaymentGetwayName("PAYPAL");
        resultPojo.setUserInfo(userInfo);

        if (status.equalsIgnoreCase("SUCCESS"))
            resultPojo.setPaymentSucceeded(true);
        else
            resultPojo.setPaymentSucceeded(false);

        Intent intent = new Intent();
        intent.putExtra("paymentResponse", new Gson().toJson(resultPojo));


        setResult(Activity.RESULT_OK, intent);
        finish();


    }


    /**
     * Wraps the base context so view inflation in this activity goes through ViewPump's
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Leaving the PayPal flow is reported as a failed payment; requestCode is not used.
     */
    @Override
    public void onCancel(int requestCode) {

        Log.e("Error", "Cancel");
        finishWithResult(new UserInfo(), "FAILED");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_darshan_paypal);
        ButterKnife.bind(this);

        // Leaves without setting a result when the donation extra is missing, so the caller gets
        // the default canceled result.
        donationDetails = getIntent() == null ? null : (DonationDetails) getIntent().getSerializableExtra("SELECTED_DONATION_PACKAGE");
        if (donationDetails == null) {
            finish();
            return;
        }
        // The order request starts as soon as valid details are present, which begins the callback
        // chain described above.
        createPaypalOrder(donationDetails);
    }

    /**
     * The failed result is set and finish is called before the log line, which still runs
     * afterward.
     */
    @Override
    public void onError(Exception e) {
        finishWithResult(new UserInfo(), "FAILED");
        Log.e("Error", "Error");

    }



    /**
     * Only a PayPalAccountNonce is forwarded to sendNonceToServer; other nonce types lead to no
     * action here.
     */
    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentNonce) {
        paymentNonce.getNonce();
        if (paymentNonce instanceof PayPalAccountNonce) {
            PayPalAccountNonce payPalAccountNonce = (PayPalAccountNonce) paymentNonce;
            payPalAccountNonce.getEmail();
            payPalAccountNonce.getFirstName();
            payPalAccountNonce.getLastName();
            payPalAccountNonce.getPhone();
            payPalAccountNonce.getBillingAddress();
            payPalAccountNonce.getShippingAddress();
            sendNonceToServer(payPalAccountNonce);

        }
    }

    @Override
    public void onBraintreePaymentResult(BraintreePaymentResult paymentResult) {

    }
}
