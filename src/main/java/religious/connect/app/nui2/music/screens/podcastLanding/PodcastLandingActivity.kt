/*
 * Hosts a MediaDetailsFragment full screen. The activity checks that its launch intent carries
 * either a title-year slug or a media-details JSON string, and finishes at once if both are
 * absent. Otherwise it copies five intent extras, under the same keys, into the fragment's
 * arguments.
 */
package religious.connect.app.nui2.music.screens.podcastLanding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.databinding.PodcastLandingBinding
import mediadetails.MediaDetailsFragment
import religious.connect.app.R

class PodcastLandingActivity : AppCompatActivity() {
    private lateinit var binding: PodcastLandingBinding
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PodcastLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        val titleYearSlug = intent?.getStringExtra("TITLE_YEAR_SLUG")
        val mediaDetailsJson = intent?.getStringExtra("MEDIA_DETAILS_RESPONSE")
        // An empty slug counts as missing, but the JSON only has to be non-null, so an empty JSON
        // string with no slug still opens the fragment.
        if (titleYearSlug.isNullOrEmpty() && mediaDetailsJson == null) {
            finish()
            return
        }
        
        val bundle = Bundle().apply {
            putString("TITLE_YEAR_SLUG", intent.getStringExtra("TITLE_YEAR_SLUG"))
            putString("CONTENT_ID", intent.getStringExtra("CONTENT_ID"))
            putString("MEDIA_DETAILS_RESPONSE", intent.getStringExtra("MEDIA_DETAILS_RESPONSE"))
            putString("EPISODE_LIST", intent.getStringExtra("EPISODE_LIST"))
            putBoolean("IS_LOCAL_MEDIA", intent.getBooleanExtra("IS_LOCAL_MEDIA", false))
        }
        
        val fragment = MediaDetailsFragment().apply {
            arguments = bundle
        }
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
    }
}
