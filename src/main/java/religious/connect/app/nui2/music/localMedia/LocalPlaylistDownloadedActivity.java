/*
 * Hosts a screen titled "Downloaded Music" that fills its container with a new
 * LocalDownloadsFragment and closes itself when the app bar's back control is pressed.
 */
package religious.connect.app.nui2.music.localMedia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.AppBarContainerBinding;

import localdownload.LocalDownloadsFragment;

import religious.connect.app.R;

public class LocalPlaylistDownloadedActivity extends AppCompatActivity {

    AppBarContainerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_local_playlist_downloaded_episodes);

        binding.appBar.setTitle("Downloaded Music");

        binding.appBar.setOnBackPressedListener(() -> {
            finish();
        });


        LocalDownloadsFragment myFragment = new LocalDownloadsFragment();


        // replace is used rather than add, so a recreated activity swaps out whatever fragment the
        // container already holds instead of stacking a second one on it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, myFragment).commit();
    }
}
