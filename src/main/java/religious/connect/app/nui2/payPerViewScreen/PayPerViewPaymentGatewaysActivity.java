/*
 * Lets the user pay for one rental through one of the gateways its price tier offers. onCreate
 * reads the PPVPricingPackage extra, fills the title summary and toll-free row, and adds one row
 * per supported gateway code. A tapped row remembers its code and starts that gateway's screen
 * through the result launcher, passing the same extra on. The reply's "paymentResponse" JSON
 * decides the outcome. On success this screen returns RESULT_OK and finishes. On failure it stays
 * open with its rows, so another gateway can be tried. Analytics calls are wrapped so a failure in
 * them never stops a step.
 */
package religious.connect.app.nui2.payPerViewScreen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import app.analytics.AnalyticsEvents;
import app.databinding.SubscriptionLayoutBinding;
import app.databinding.TabItemBinding;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaymentRelatedCommonPojo.PaymentResultResponsePojo;
import religious.connect.app.R;
import religious.connect.app.nui2.nordeNixScreen.paymentGateways.Paytm.PPVPaytmActivity;
import religious.connect.app.nui2.nordeNixScreen.paymentGateways.PaytmUPI.PPVPaytmUPIActivity;
import religious.connect.app.nui2.nordeNixScreen.paymentGateways.Stripe.PPVStripePaymentActivity;
import religious.connect.app.nui2.payPerViewScreen.paymentGateways.phonePeQr.PPVPhonePeQrActivity;
import religious.connect.app.nui2.payPerViewScreen.pojos.CategoryPricing;
import religious.connect.app.nui2.payPerViewScreen.pojos.PPVPricingPackage;

import toast.ToastUtils;

/**
 * The rental's payment screen, opened from the media landing's rent sheet with the title and its
 * tier price (extra CATEGORY_PRICING_POJO). It lists the gateways the tier offers, starts the chosen
 * gateway's screen with the same extra, and reads its "paymentResponse": a rental paid closes the
 * screen, a failed one says so and leaves the gateways to choose again.
 */
public class PayPerViewPaymentGatewaysActivity extends AppCompatActivity {

    /**
     * Set in onCreate; the views of every step go through it.
     */
    private SubscriptionLayoutBinding binding;
    /**
     * Read from the intent in onCreate and passed unchanged to every gateway screen and analytics
     * event.
     */
    private PPVPricingPackage pricingPackage;
    /**
     * The last gateway started, kept so the result event can name it; null until a row is tapped.
     */
    private String selectedGateway;

    /**
     * Registered as a field so registration happens before the activity starts, which the result
     * API needs.
     */
    private final ActivityResultLauncher<Intent> gatewayLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onGatewayResult);

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context with ViewPump before any view is inflated.
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ppv_payment_gateways_dialog);
        // Read with getSerializableExtra and cast, so the caller must put a PPVPricingPackage
        // under this key.
        pricingPackage = (PPVPricingPackage) getIntent().getSerializableExtra("CATEGORY_PRICING_POJO");
        binding.appBar.setOnBackPressedListener(this::finish);

        // The summary and toll-free row are set before the gateway rows are added to their
        // container.
        showRental();
        showTollFreeNumber();
        // Rows follow the order the tier lists its gateways.
        for (String gateway : pricingPackage.getCategoryPricing().getPaymentGateways()) {
            addPaymentOption(gateway);
        }
        // Sent once per creation, after the screen is set up.
        try {
            AnalyticsEvents.newBuilder(this).checkoutInitPpv(pricingPackage).build().sendEvent();
        } catch (Exception ignored) {
        }
    }

    private void showRental() {
        CategoryPricing pricing = pricingPackage.getCategoryPricing();
        binding.tvTitle.setText(pricingPackage.getMediaTitle());
        binding.tvGenre.setText(pricingPackage.getMediaGenre());
        binding.tvPrice.setText(pricing.getCurrencySymbol() + " " + pricing.getListedPrice());
        binding.tvEpisodeNumber.setVisibility(View.GONE);
        Glide.with(this).load(pricingPackage.getMediaPosterURL()).into(binding.ivPoster);
    }

    private void showTollFreeNumber() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Remote config decides whether the toll-free row appears; when off, the row is hidden and
        // gets no click handler.
        if (!remoteConfig.getBoolean(ApiEndpoints.showTollFreeKey)) {
            binding.llTollFreeNoContainer.setVisibility(View.GONE);
            return;
        }
        binding.llTollFreeNoContainer.setVisibility(View.VISIBLE);
        binding.tvTollFreeNoText.setText(remoteConfig.getString(ApiEndpoints.tollFreeTextKey));
        binding.llTollFreeNoContainer.setOnClickListener(v -> {
            try {
                AnalyticsEvents.newBuilder(this).tollFreeNoClicked("PPV Payment Screen").build().sendEvent();
            } catch (Exception ignored) {
            }
            // ACTION_DIAL only fills the number into the dialer; the user still places the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + remoteConfig.getString(ApiEndpoints.tollFreeNumberKey))));
        });
    }

    /**
     * One row per gateway code the tier lists; a code with no screen here gets no row.
     */
    private void addPaymentOption(String gateway) {
        // Matching ignores case, so "paytm_upi" and "PAYTM_UPI" both pick the UPI screen; unknown
        // codes return before anything is inflated.
        Class<?> screen;
        String label;
        if (gateway.equalsIgnoreCase("PAYTM")) {
            screen = PPVPaytmActivity.class;
            label = "Paytm Wallet / Cards / Netbanking";
        } else if (gateway.equalsIgnoreCase("PAYTM_UPI")) {
            screen = PPVPaytmUPIActivity.class;
            label = "UPI";
        } else if (gateway.equalsIgnoreCase("STRIPE")) {
            screen = PPVStripePaymentActivity.class;
            label = "Credit / Debit Card";
        } else if (gateway.equalsIgnoreCase("PHONE_PE_QR")) {
            screen = PPVPhonePeQrActivity.class;
            label = "PhonePe QR";
        } else {
            return;
        }
        // Inflated with attach set to false, so the row is added only once, below.
        TabItemBinding row = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_single_payment_view,
                binding.llPaymentGatewaysContainer, false);
        row.titleText.setText(label);
        // Every row uses the same icon; only the label tells the gateways apart.
        Glide.with(this).load(R.drawable.ic_payment_upi_card).into(row.iconImage);
        // The lambda keeps this row's code and screen, so each row starts its own gateway.
        row.contentLayout.setOnClickListener(v -> startGateway(gateway, screen));
        binding.llPaymentGatewaysContainer.addView(row.getRoot());
    }

    private void startGateway(String gateway, Class<?> screen) {
        // Stored before launching so the result handler can report which gateway answered.
        selectedGateway = gateway;
        try {
            AnalyticsEvents.newBuilder(this).ppvPaymentInitiated(pricingPackage, gateway).build().sendEvent();
        } catch (Exception ignored) {
        }
        // The gateway screen receives the same package under the same key it came in with.
        gatewayLauncher.launch(new Intent(this, screen).putExtra("CATEGORY_PRICING_POJO", pricingPackage));
    }

    private void onGatewayResult(ActivityResult result) {
        // A gateway closed without reply data, or without "paymentResponse", is ignored: the
        // screen stays open with nothing shown.
        if (result.getData() == null || result.getData().getStringExtra("paymentResponse") == null) {
            return;
        }
        // The response is JSON decoded into PaymentResultResponsePojo; only its success flag is
        // used here.
        PaymentResultResponsePojo payment = new Gson().fromJson(result.getData().getStringExtra("paymentResponse"),
                PaymentResultResponsePojo.class);
        try {
            AnalyticsEvents.newBuilder(this).ppvPaymentResult(pricingPackage, selectedGateway, payment.isPaymentSucceeded())
                    .build().sendEvent();
        } catch (Exception ignored) {
        }
        if (payment.isPaymentSucceeded()) {
            ToastUtils.showToast(this, "Payment successful. Enjoy " + pricingPackage.getMediaTitle() + "!");
            // RESULT_OK tells the caller the rental is paid before this screen closes.
            setResult(RESULT_OK);
            finish();
            return;
        }
        // The screen stays open so another gateway can be chosen; selectedGateway changes on the
        // next tap.
        ToastUtils.showToast(this, "Payment failed. The title is not rented: please try again.");
    }
}
