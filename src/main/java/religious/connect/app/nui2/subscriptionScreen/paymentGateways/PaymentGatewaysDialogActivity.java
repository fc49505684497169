/*
 * onCreate decodes the plan from the intent, closing at once if it is missing or unreadable, then
 * fills the toll-free footer, plan details, bill and gateway rows. The promo state lives in two
 * places kept in step: appliedPromo for the bill, and the plan's promo code for the gateway
 * extras. Applying or removing a code changes both and redraws the bill. Picking a row records the
 * gateway for analytics and starts that screen for a result; onActivityResult turns the returned
 * payment response into the success or failure dialog, whose Done closes this screen.
 */
package religious.connect.app.nui2.subscriptionScreen.paymentGateways;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.analytics.AnalyticsEvents;
import app.databinding.MainLayoutBinding;
import app.databinding.TabItemBinding;
import app.payment.PaymentStatusDialog;
import network.ApiRequest;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.NUI.CommonPojos.VolleyErrors.VolleyErrorPojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.GoogleInAppPurchase.GoogleInAppPurchaseActivity;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.GoogleInAppPurchaseIndia.GoogleInAppPurchaseIndiaActivity;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaymentRelatedCommonPojo.PaymentResultResponsePojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaytmQrCode.PaytmQrCodePaymentActivity;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PhonePeQr.PhonePeQrActivity;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.Stripe.StripePaymentActivity;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.paytmAllInOne.PaytmAllInOneActivity;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.phonePe.PhonePeActivity;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.razorPay.RazorPayActivity;
import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.dialogs.paymentDialogs.pojos.PaymentStatusDialogPojo;
import religious.connect.app.nui2.liveDarshanScreen.dialogs.paymentDialogs.pojos.PaymentStatusDialogType;
import religious.connect.app.nui2.subscriptionScreen.paymentGateways.pojos.BillPojo;
import religious.connect.app.nui2.subscriptionScreen.paymentGateways.pojos.promoCode.DiscountSummary;
import religious.connect.app.nui2.subscriptionScreen.paymentGateways.pojos.promoCode.PromoCodeResponsePojo;
import religious.connect.app.nui2.subscriptionScreen.paymentGateways.cashOnDelivery.CashOnDeliveryActivity;

/**
 * The chosen plan's payment screen, opened by the subscription screen with the plan as JSON
 * (SELECTED_SUBSCRIPTION_PACKAGE) and its CANVAS_CODE: shows the plan, its features and the bill,
 * applies a promo code the backend accepts for this plan, and starts the chosen gateway's screen
 * with the plan (and its promo code) as "subscriptionDetails". The gateway answers with its
 * "paymentResponse", shown in the payment status dialog.
 */
public class PaymentGatewaysDialogActivity extends AppCompatActivity {

    /**
     * Request code matched in onActivityResult to tell the gateway's answer from any other result.
     */
    private static final int PAYMENT_REQUEST = 901;

    /** Gateways for plans priced in rupees: option name, label, screen, payment option extra. */
    private static final Object[][] INDIA_GATEWAYS = {
            {"PHONE_PE", "PhonePe / Google Pay / UPI", PhonePeActivity.class, "PHONE_PE"},
            {"PHONE_PE_CARD", "Cards / Netbanking / UPI", PhonePeActivity.class, "PHONE_PE_CARD"},
            {"PAYTM_ALL_IN_ONE", "Paytm", PaytmAllInOneActivity.class, "PAYTM_ALL_IN_ONE"},
            {"PHONE_PE_QR", "Scan QR with any UPI app", PhonePeQrActivity.class, null},
            {"PAYTM_QR", "Paytm QR code", PaytmQrCodePaymentActivity.class, null},
            {"RAZORPAY", "Razorpay", RazorPayActivity.class, null},
            {"GOOGLE_PLAY", "Google Play", GoogleInAppPurchaseIndiaActivity.class, null},
            {"CASH_ON_DELIVERY", "Cash on delivery", CashOnDeliveryActivity.class, null},
    };
    /** Gateways for plans in any other currency. */
    private static final Object[][] INTERNATIONAL_GATEWAYS = {
            {"STRIPE", "Credit / Debit card", StripePaymentActivity.class, null},
            {"GOOGLE_PLAY", "Google Play", GoogleInAppPurchaseActivity.class, null},
    };

    private MainLayoutBinding binding;
    private SubscriptionPackage subscriptionPackage;
    private String canvasCode;
    /**
     * The last promo answer the backend marked applicable, null when none is applied; bill reads
     * its discount summary.
     */
    private PromoCodeResponsePojo appliedPromo;
    /**
     * Set when a gateway row is tapped and reported again with the payment result.
     */
    private String chosenGateway;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_gateways_dialog);
        // Gson returns null for a null string, so the check below also covers an intent without
        // this extra.
        subscriptionPackage = new Gson().fromJson(getIntent().getStringExtra("SELECTED_SUBSCRIPTION_PACKAGE"), SubscriptionPackage.class);
        canvasCode = getIntent().getStringExtra("CANVAS_CODE");
        if (subscriptionPackage == null) {
            finish();
            return;
        }
        binding.leftIcon.setOnClickListener(v -> finish());
        binding.primaryButton.setOnClickListener(v -> applyPromoCode());
        binding.secondaryButton.setOnClickListener(v -> removePromoCode());
        showTollFreeNumber();
        showPackage();
        showBill();
        showGateways();
    }

    private void showTollFreeNumber() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Remote config decides whether the toll-free footer shows; when hidden, it gets no click
        // action.
        if (!remoteConfig.getBoolean(ApiEndpoints.showTollFreeKey)) {
            binding.sixthLayout.setVisibility(View.GONE);
            return;
        }
        String number = remoteConfig.getString(ApiEndpoints.tollFreeTextKey);
        binding.footerText.setText(number);
        binding.sixthLayout.setVisibility(View.VISIBLE);
        binding.sixthLayout.setOnClickListener(v -> {
            // ACTION_DIAL only fills the dialer with the number; the user still places the call.
            startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + number)));
            // Analytics failures are swallowed so they never stop the dial.
            try {
                AnalyticsEvents.newBuilder(this).tollFreeNoClicked("PaymentScreen").build().sendEvent();
            } catch (Exception e) {
            }
        });
    }

    private void showPackage() {
        // The title is appended to containerLayout without clearing it, so this runs once per
        // screen.
        TextView title = text(subscriptionPackage.getTitle(), 20);
        binding.containerLayout.addView(title);
        // Description and benefits are rebuilt into an emptied section.
        binding.thirdLayout.removeAllViews();
        if (!TextUtils.isEmpty(subscriptionPackage.getDescription())) {
            binding.thirdLayout.addView(text(subscriptionPackage.getDescription(), 14));
        }
        if (subscriptionPackage.getPackBenefits() != null) {
            for (String benefit : subscriptionPackage.getPackBenefits()) {
                // Each benefit gets a bullet prefix.
                binding.thirdLayout.addView(text("\u2022 " + benefit, 14));
            }
        }
    }

    /**
     * The plan's price (its base price where that is higher, less the discount to its listed price),
     * the promo discount and what is left to pay: the listed price less the promo.
     */
    List<BillPojo> bill() {
        List<BillPojo> lines = new ArrayList<>();
        // A missing listed price counts as 0 and a missing base price as the listed one, so a plan
        // with only a listed price shows no discount line.
        double listed = subscriptionPackage.getListedPrice() == null ? 0 : subscriptionPackage.getListedPrice();
        double base = subscriptionPackage.getBasePrice() == null ? listed : subscriptionPackage.getBasePrice();
        // Example: base 499 and listed 299 give Price 499, Discount 200 and, with no promo, Total
        // 299; a base below the listed price shows the listed one and no discount line.
        lines.add(new BillPojo(getString(R.string.payment_bill_price), Math.max(base, listed), BillPojo.Sign.POSITIVE));
        if (base > listed) {
            lines.add(new BillPojo(getString(R.string.payment_bill_discount), base - listed, BillPojo.Sign.NEGATIVE));
        }
        double toPay = listed;
        // Any missing link in the promo answer means no promo line.
        DiscountSummary discount = appliedPromo == null || appliedPromo.getSummary() == null ? null
                : appliedPromo.getSummary().getDiscountSummary();
        // The promo line needs both amounts, and the total then is the backend's amount to pay
        // rather than a sum made here, such as discount 50 with amount to pay 249.
        if (discount != null && discount.getDiscountAmount() != null && discount.getAmountToPay() != null) {
            lines.add(new BillPojo(getString(R.string.payment_bill_promo), discount.getDiscountAmount(), BillPojo.Sign.NEGATIVE));
            toPay = discount.getAmountToPay();
        }
        lines.add(new BillPojo(getString(R.string.payment_bill_total), toPay, BillPojo.Sign.POSITIVE));
        return lines;
    }

    private void showBill() {
        // Cleared first, since the bill is redrawn after every promo change.
        binding.firstLayout.removeAllViews();
        for (BillPojo line : bill()) {
            LinearLayout row = new LinearLayout(this);
            TextView title = text(line.getTitle(), 14);
            // Width 0 with weight 1 gives the title the spare width and pushes the amount to the
            // right.
            row.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            // Negative lines get a leading minus, so a 200 discount shows as "- " before the
            // priced 200.00.
            row.addView(text((line.getSign() == BillPojo.Sign.NEGATIVE ? "- " : "") + price(line.getPrice()), 14));
            binding.firstLayout.addView(row);
        }
    }

    private void showGateways() {
        // Rows are rebuilt from the table that gateways picks.
        binding.fourthLayout.removeAllViews();
        for (Object[] gateway : gateways()) {
            TabItemBinding row = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_single_payment_view, binding.fourthLayout, false);
            row.titleText.setText((String) gateway[1]);
            // Each row's click carries its own table entry.
            row.contentLayout.setOnClickListener(v -> startGateway(gateway));
            binding.fourthLayout.addView(row.getRoot());
        }
    }

    private Object[][] gateways() {
        SubscriptionPackage.Category category = subscriptionPackage.getCategory();
        // A plan with no category or currency code counts as rupees; only another code, compared
        // ignoring case, gives the international list.
        boolean rupees = category == null || category.getCode() == null || category.getCode().equalsIgnoreCase("INR");
        return rupees ? INDIA_GATEWAYS : INTERNATIONAL_GATEWAYS;
    }

    private void startGateway(Object[] gateway) {
        chosenGateway = (String) gateway[0];
        // Column 2 is the screen to start and column 3 the optional payment option extra.
        Intent intent = new Intent(this, (Class<?>) gateway[2]);
        // The plan is sent with any promo code onPromoCodeAnswer stored on it.
        intent.putExtra("subscriptionDetails", new Gson().toJson(subscriptionPackage));
        if (gateway[3] != null) intent.putExtra("paymentOption", (String) gateway[3]);
        intent.putExtra("CANVAS_CODE", canvasCode);
        try {
            AnalyticsEvents.newBuilder(this).subscriptionPaymentInitiated(subscriptionPackage, chosenGateway).build().sendEvent();
        } catch (Exception e) {
        }
        // Started for a result so onActivityResult can show the payment status.
        startActivityForResult(intent, PAYMENT_REQUEST);
    }

    private void applyPromoCode() {
        String code = binding.inputField.getText().toString().trim();
        // A blank code is rejected locally without any request.
        if (code.isEmpty()) {
            binding.inputField.setError(getString(R.string.payment_promo_empty));
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        // Disabled until the answer or error arrives, so repeated taps send no extra requests.
        binding.primaryButton.setEnabled(false);
        // The code is URL-encoded and formatted with the plan id into the promo URL.
        new ApiRequest<>(this)
                .url(String.format(ApiEndpoints.promoCodeApplicableUrl, Uri.encode(code), subscriptionPackage.getId()))
                .responseType(PromoCodeResponsePojo.class)
                .onSuccess(response -> onPromoCodeAnswer(code, response))
                .onError(this::onPromoCodeError)
                .execute();
    }

    private void onPromoCodeAnswer(String code, PromoCodeResponsePojo response) {
        binding.progressBar.setVisibility(View.GONE);
        binding.primaryButton.setEnabled(true);
        // A reply whose applicable flag is not true counts as invalid, and any earlier promo stays
        // applied.
        if (response == null || !Boolean.TRUE.equals(response.getApplicable())) {
            binding.inputField.setError(getString(R.string.payment_promo_invalid));
            return;
        }
        appliedPromo = response;
        // Stored on the plan, so the next gateway's extras carry the code.
        subscriptionPackage.setPromoCode(code);
        DiscountSummary discount = response.getSummary() == null ? null : response.getSummary().getDiscountSummary();
        // The caption shows the saving, 0 when the answer gives none, with the code upper-cased.
        double saved = discount == null || discount.getDiscountAmount() == null ? 0 : discount.getDiscountAmount();
        binding.captionText.setText(getString(R.string.payment_promo_applied, code.toUpperCase(Locale.ROOT), price(saved)));
        // Swaps the entry card for the applied-code card.
        binding.secondCard.setVisibility(View.GONE);
        binding.firstCard.setVisibility(View.VISIBLE);
        showBill();
    }

    /** The backend's own message for the code (unknown, expired, not for this plan), else the plain one. */
    private void onPromoCodeError(VolleyError error) {
        binding.progressBar.setVisibility(View.GONE);
        binding.primaryButton.setEnabled(true);
        VolleyErrorPojo errorPojo = AppUtils.parseVolleyError(error);
        String message = errorPojo == null || TextUtils.isEmpty(errorPojo.getErrorMessage())
                ? getString(R.string.payment_promo_invalid) : errorPojo.getErrorMessage();
        binding.inputField.setError(message);
    }

    private void removePromoCode() {
        // Both promo states are cleared, so the bill and the next gateway start drop the code.
        appliedPromo = null;
        subscriptionPackage.setPromoCode(null);
        binding.inputField.setText("");
        binding.firstCard.setVisibility(View.GONE);
        binding.secondCard.setVisibility(View.VISIBLE);
        showBill();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this screen's request with RESULT_OK and a payment response is handled; a cancelled
        // gateway shows nothing.
        if (requestCode != PAYMENT_REQUEST || resultCode != RESULT_OK || data == null || data.getStringExtra("paymentResponse") == null) {
            return;
        }
        PaymentResultResponsePojo result = new Gson().fromJson(data.getStringExtra("paymentResponse"), PaymentResultResponsePojo.class);
        try {
            AnalyticsEvents.newBuilder(this).subscriptionPaymentResult(subscriptionPackage, chosenGateway, result.isPaymentSucceeded()).build().sendEvent();
        } catch (Exception e) {
        }
        // Success or failure picks the dialog type and the matching message, and the gateway's
        // order id is shown with it.
        PaymentStatusDialogPojo status = new PaymentStatusDialogPojo(result.isPaymentSucceeded()
                ? PaymentStatusDialogType.SUCECESS : PaymentStatusDialogType.FAILED);
        status.setMessage(getString(result.isPaymentSucceeded() ? R.string.payment_success_message : R.string.payment_failed_message));
        status.setOrderID(result.getOrderID());
        new PaymentStatusDialog(this, status, new PaymentStatusDialog.PaymentStatusListener() {
            @Override
            public void onRetry(PaymentStatusDialogPojo dialogPojo) {
            }

            @Override
            public void onDone(PaymentStatusDialogPojo dialogPojo) {
                // Done closes this screen.
                finish();
            }
        }).show();
    }

    private String price(double amount) {
        SubscriptionPackage.Category category = subscriptionPackage.getCategory();
        String symbol = category == null || category.getCurrencySymbol() == null ? "" : category.getCurrencySymbol();
        // Locale.ROOT keeps a dot and two decimals, so symbol $ and 4.5 give $4.50, and no symbol
        // leaves just 4.50.
        return symbol + String.format(Locale.ROOT, "%.2f", amount);
    }

    private TextView text(String value, int sp) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextSize(sp);
        // Every text built here is white at the given sp size.
        view.setTextColor(getResources().getColor(R.color.white));
        return view;
    }
}
