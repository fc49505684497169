/*
 * Shows the live darshan plans and starts payment for the chosen one. Loading requests the plans
 * and rebuilds the container with one category card per tier, filling each card with a row per
 * package. The pack rows only fill in text and a buy button; that button passes the package on as
 * JSON. The divider is the only loading sign: it is shown when a request starts and hidden on
 * success or error.
 */
package religious.connect.app.nui2.liveDarshanScreen.liveSubscriptionScreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import app.databinding.AppBarBinding4;
import app.databinding.SubscriptionCategoryBinding;
import app.databinding.SubscriptionPackageBinding;
import network.ApiRequest;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.R;
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.subscriptionScreen.paymentGateways.PaymentGatewaysDialogActivity;
import religious.connect.app.nui2.subscriptionScreen.pojos.ApplicablePacksResponse;
import toast.ToastUtils;

/**
 * The live darshan plans: one card per tier with its packs (days, price, the base price when it is
 * higher); buying a pack hands it to the plan payment screen.
 */
public class LiveSubscriptionActivity extends AppCompatActivity {

    /**
     * Set once in onCreate and read by every later step, including the network callbacks.
     */
    private AppBarBinding4 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back button only finishes the screen; nothing is returned to the caller.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_subscription);
        binding.appBar.setOnBackPressedListener(this::finish);
        // The plans are fetched once per creation, so a recreated screen requests them again.
        loadPlans();
    }

    /**
     * Sends the platform and network type as a JSON body and decodes the paged reply into
     * ApplicablePacksResponse entries.
     */
    private void loadPlans() {
        binding.divider.setVisibility(View.VISIBLE);
        Map<String, Object> body = new HashMap<>();
        body.put("platform", "ANDROID");
        body.put("nType", "WIFI");
        new ApiRequest<PageableResponse<ApplicablePacksResponse>>(this)
                .setUrl(ApiEndpoints.liveDarshanSubscriptionsUrl)
                .setMethod(1)
                .setBody(new Gson().toJson(body))
                .setType(new TypeToken<PageableResponse<ApplicablePacksResponse>>() {
                }.getType())
                .onSuccess(this::onPlansLoaded)
                .setOnError(this::onPlansError)
                .execute();
    }

    /**
     * Clears old cards before the null check, so an empty or null reply leaves an empty screen
     * rather than stale plans.
     */
    private void onPlansLoaded(PageableResponse<ApplicablePacksResponse> response) {
        binding.divider.setVisibility(View.GONE);
        binding.container.removeAllViews();
        if (response == null || response.getContent() == null) {
            return;
        }
        for (ApplicablePacksResponse tier : response.getContent()) {
            SubscriptionCategoryBinding category = SubscriptionCategoryBinding.inflate(getLayoutInflater());
            // A tier without its subscriptionTier throws here; the card is still added with a
            // blank header, followed by its packs.
            try {
                category.priceText.setText(tier.getSubscriptionTier().getTitle());
                category.titleText.setText(tier.getSubscriptionTier().getDescription());
            } catch (Exception ignored) {
            }
            // A tier with no package list still gets an empty card.
            if (tier.getSubscriptionPackages() != null) {
                for (SubscriptionPackage pkg : tier.getSubscriptionPackages()) {
                    category.container.addView(packView(pkg).getRoot());
                }
            }
            binding.container.addView(category.getRoot());
        }
    }

    /**
     * If any getter throws (for example a missing category), the remaining text fields keep their
     * layout defaults, but the button below is still wired.
     */
    private SubscriptionPackageBinding packView(SubscriptionPackage pkg) {
        SubscriptionPackageBinding view = SubscriptionPackageBinding.inflate(getLayoutInflater());
        try {
            view.priceText.setText(pkg.getDurationDays() + " Days");
            view.durationText.setText(pkg.getDescription() != null ? pkg.getDescription() : pkg.getTitle());
            view.detailText.setText(pkg.getCategory().getCurrencySymbol() + pkg.getListedPrice());
            view.featureText.setText("( " + pkg.getCategory().getCode() + " )");
            view.titleText.setText(pkg.getCategory().getCurrencySymbol() + pkg.getBasePrice());
            view.subtitleText.setText("( " + pkg.getCategory().getCode() + " )");
            // the base price is shown only when the plan costs less than it
            int base = pkg.getBasePrice() > pkg.getListedPrice() ? View.VISIBLE : View.GONE;
            view.titleText.setVisibility(base);
            view.subtitleText.setVisibility(base);
        } catch (Exception ignored) {
        }
        // Each pack offers a single buy action.
        view.secondaryButton.setVisibility(View.GONE);
        view.primaryButton.setOnClickListener(v -> openPayment(pkg));
        return view;
    }

    private void openPayment(SubscriptionPackage pkg) {
        Intent intent = new Intent(this, PaymentGatewaysDialogActivity.class);
        // The gateway screen receives the whole package as JSON and the default canvas code.
        intent.putExtra("SELECTED_SUBSCRIPTION_PACKAGE", new Gson().toJson(pkg));
        intent.putExtra("CANVAS_CODE", "DEFAULT");
        startActivity(intent);
    }

    /**
     * The error is not inspected; every failure shows the same retry message and leaves the
     * container as it was.
     */
    private void onPlansError(VolleyError error) {
        binding.divider.setVisibility(View.GONE);
        ToastUtils.show(this, getString(R.string.Something_went_wrong_please_try_again_after_some_time));
    }
}
