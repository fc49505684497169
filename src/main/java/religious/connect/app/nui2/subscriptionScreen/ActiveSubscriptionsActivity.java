/*
 * The list is fed by one shared array: onCreate wires the adapter to plans and requests myDetails,
 * and both the success path and the error path, which falls back to the stored profile, end in
 * showPlans. showPlans refills plans with the usable items, tells the adapter, and switches
 * between the list and the empty-state text.
 */
package religious.connect.app.nui2.subscriptionScreen;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import app.databinding.RecyclerScreenBinding;
import app.subscription.CurrentPlanAdapter;
import network.ApiRequest;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.SubscriptionScreen.pojos.ActiveSubscriptionsItem;
import religious.connect.app.R;

/**
 * The signed-in user's active subscriptions, read from myDetails (the stored profile when that
 * call fails); no plan shows the empty-state text instead of the list.
 */
public class ActiveSubscriptionsActivity extends AppCompatActivity {

    RecyclerScreenBinding binding;
    /** Handed to the adapter, so changed in place only. */
    ArrayList<ActiveSubscriptionsItem> plans = new ArrayList<>();
    CurrentPlanAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_active_subscriptions);
        binding.appBar.setTitle(getString(R.string.active_subscriptions));
        binding.appBar.setOnBackPressedListener(this::finish);
        // No method is overridden; this listener only satisfies the adapter's constructor.
        adapter = new CurrentPlanAdapter(plans, new CurrentPlanAdapter.CurrentPlanListener() {
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        new ApiRequest<>(this)
                .url(ApiEndpoints.myDetailsUrl)
                .responseType(UserInfo.class)
                .onSuccess(this::showPlans)
                .onError(this::onUserInfoError)
                .execute();
    }

    private void onUserInfoError(VolleyError error) {
        showPlans(AppUtils.getUserInfo(this));
    }

    private void showPlans(UserInfo userInfo) {
        // Cleared first, so a second call never doubles the list.
        plans.clear();
        if (userInfo != null && userInfo.getActiveSubscriptions() != null) {
            for (ActiveSubscriptionsItem item : userInfo.getActiveSubscriptions()) {
                // Items lacking a subscription or its package are dropped, so the adapter never
                // receives them.
                if (item.getSubscription() != null && item.getSubscription().getSubscriptionPackage() != null) {
                    plans.add(item);
                }
            }
        }
        // The whole list is redrawn, since its contents may change completely.
        adapter.notifyDataSetChanged();
        binding.recyclerView.setVisibility(plans.isEmpty() ? View.GONE : View.VISIBLE);
        // A null profile or no usable subscriptions leaves plans empty and shows this text instead
        // of the list.
        findViewById(R.id.tvNoActiveSubscriptions).setVisibility(plans.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
