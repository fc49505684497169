package religious.connect.app.nui2.liveDarshanScreen.quadaNexScreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.AppBarFrameBinding2;

import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.search.TempleSearchActivity;
import quadanex.QuadaNexFragment;

/**
 * Holds the temple list fragment and a search icon that opens TempleSearchActivity.
 */
public class QuadaNexActivity extends AppCompatActivity {

    private AppBarFrameBinding2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_temple_list);

        setupListeners();
        // A new fragment is added on every onCreate, including after a configuration change. Its
        // tag "QuadaNexFragment" can be used to look it up.
        showQuadaNexFragment();
    }

    /**
     * Open Search Activity
     *
     * @param v view
     */
    private void openSearch(View v) {
        startActivity(new Intent(this, TempleSearchActivity.class));
    }

    /**
     * Show Temple List fragment on MainContainer
     */
    private void showQuadaNexFragment() {
        QuadaNexFragment quadaNexFragment = new QuadaNexFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.mainContainer, quadaNexFragment, "QuadaNexFragment");
        fragmentTransaction.commit();
    }

    /**
     * Initialize Ui Listeners
     */
    private void setupListeners() {
        // The method reference matches View.OnClickListener, which is why openSearch takes a View
        // it never uses.
        binding.iconImage.setOnClickListener(this::openSearch);

        binding.appBar.setOnBackPressedListener(() -> finish());
    }

}
