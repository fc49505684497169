/*
 * Hosts SubscriptionFragment in llMainContainer below an app bar whose back action closes the
 * activity; the fragment is added only on a fresh start and receives the launching intent's extras
 * unchanged, null included.
 */
package religious.connect.app.nui2.subscriptionScreen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.MainContainerBinding;

import religious.connect.app.R;
import subscription.SubscriptionFragment;

/**
 * Subscription screen: an app bar over SubscriptionFragment. The caller's extras (CANVAS_CODE,
 * warningMessageForType) become the fragment's arguments.
 */
public class NewSubscriptionActivity extends AppCompatActivity {

    private MainContainerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_subscription);
        binding.appBar.setTitle(getString(R.string.subscribe));
        binding.appBar.setOnBackPressedListener(() -> finish());

        // After a configuration change the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            SubscriptionFragment fragment = new SubscriptionFragment();
            // The extras bundle is passed as is, so anything the caller put there reaches the
            // fragment.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.llMainContainer, fragment, "SubscriptionFragment")
                    .commit();
        }
    }
}
