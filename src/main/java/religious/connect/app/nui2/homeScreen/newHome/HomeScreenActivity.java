/*
 * Opens the screen for one home tab. It reads a JSON string from the "DATA" intent extra and shows
 * the tab title in the app bar. It then hosts a PriretecFragment that is given the same unparsed
 * string. If the extra is missing or empty, the activity finishes at once.
 */
package religious.connect.app.nui2.homeScreen.newHome;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import app.priretec.PriretecFragment;

import app.databinding.AppBarFrameBinding;

import religious.connect.app.R;
import religious.connect.app.nui2.homeScreen.newHome.pojos.HomeTabPojo;

public class HomeScreenActivity extends AppCompatActivity {
    AppBarFrameBinding binding;

    private void setupBackPressListener() {
        binding.appBar.setOnBackPressedListener(this::finish);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_screen);
        // The null check has to come first so that equalsIgnoreCase is never called on null; an
        // empty string also closes the activity.
        if (getIntent() != null && getIntent().getStringExtra("DATA") != null && !getIntent().getStringExtra("DATA").equalsIgnoreCase("")) {

            // If parsing fails, the error is ignored: the title stays unset, but the fragment
            // still loads.
            try {
                HomeTabPojo pojo = new Gson().fromJson(getIntent().getStringExtra("DATA"),HomeTabPojo.class);
                binding.appBar.setTitle(pojo.getTitle());
            }catch (Exception e){}
        } else {
            finish();
            // Without this return, the fragment would still be added after finish().
            return;
        }
        // This must run after the binding is assigned, because the listener is attached through
        // binding.appBar.
        setupBackPressListener();
        Bundle bundle = new Bundle();
        bundle.putString("DATA", getIntent().getStringExtra("DATA"));
        bundle.putBoolean("isFromMain", false);
        Fragment fragment = new PriretecFragment();

        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // replace() swaps out any fragment already in the container, such as one the
        // FragmentManager restored after the activity was recreated.
        fragmentTransaction.replace(R.id.fragmentContainer, fragment, "Priretec Fragment");
        fragmentTransaction.commit();
    }
}
