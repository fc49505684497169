/*
 * The payment screen's plan JSON is parsed into the static selectedPackage at the start of
 * onCreate, before super.onCreate. The fragments of this flow read that field rather than getting
 * the plan as an argument. The navigation host is built only on the first creation, so a recreated
 * activity keeps the restored flow and its back stack. The app bar's back button finishes the
 * whole activity, whatever step is showing.
 */
package religious.connect.app.nui2.subscriptionScreen.paymentGateways.cashOnDelivery;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;

import app.databinding.TollFreeBinding;

import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.R;

/**
 * Cash on delivery for the plan chosen on the payment screen (extra "subscriptionDetails", the
 * plan's JSON, as every gateway screen gets it). Its navigation host (graph nav_cash_on_delivery)
 * runs the pincode check, the bill and the address form; the fragments read the plan from
 * selectedPackage.
 */
public class CashOnDeliveryActivity extends AppCompatActivity {

    /**
     * Shared with the fragments by static access: CodFormFragment reads getId() from it when
     * placing the order. Every creation of this activity overwrites it, and it holds null when the
     * extra is absent, since Gson returns null for a null string.
     */
    public static SubscriptionPackage selectedPackage;

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so that its inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before the navigation host creates the first fragment, which reads it.
        selectedPackage = new Gson().fromJson(getIntent().getStringExtra("subscriptionDetails"), SubscriptionPackage.class);
        super.onCreate(savedInstanceState);
        TollFreeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_on_delivery);
        binding.appBar.setTitle("Cash on Delivery");
        binding.appBar.setOnBackPressedListener(this::finish);
        // On recreation the fragment manager has already restored the host and its back stack, so
        // creating a new one here would drop the user back to the first step.
        if (savedInstanceState == null) {
            NavHostFragment host = NavHostFragment.create(R.xml.nav_cash_on_delivery);
            // Making the host the primary navigation fragment lets it take back presses to pop
            // steps, and commitNow attaches it before onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow();
        }
    }
}
