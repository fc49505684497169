/*
 * Hosts the reels screen by inflating the activity layout through data binding, placing a new
 * ReelsFragment into mainContainer, and making the binding's iconImage finish the activity when
 * tapped.
 */
package religious.connect.app.nui2.reelsScreen;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import reels.ReelsFragment;

import app.databinding.ImageFrameBinding;

import religious.connect.app.R;

public class ReelsActivity extends AppCompatActivity {
    private ImageFrameBinding binding;

    /**
     * The clicked view is unused; the activity simply finishes.
     */
    private void closeScreen(View v){
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reels);
        ReelsFragment reelsFragment = new ReelsFragment();
        // Runs on every creation, including recreation, so replace swaps out whatever fragment
        // already occupies mainContainer; the tag lets findFragmentByTag("ReelsFragment") locate
        // it later.
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        fragmentManager.replace(R.id.mainContainer, reelsFragment, "ReelsFragment");
        fragmentManager.commit();
        binding.iconImage.setOnClickListener(v -> closeScreen(v));
    }
}
