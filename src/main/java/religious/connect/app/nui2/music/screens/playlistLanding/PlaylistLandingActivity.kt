/*
 * Hosts PlaylistDetailFragment by copying six intent extras, under unchanged keys, into the
 * fragment's arguments and placing the fragment in fragmentContainer. String extras that are
 * missing pass through as null, and the two boolean extras default to false.
 */
package religious.connect.app.nui2.music.screens.playlistLanding

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.databinding.PlaylistLandingBinding
import playlist.detail.PlaylistDetailFragment

import religious.connect.app.R

class PlaylistLandingActivity : AppCompatActivity() {
    private lateinit var binding:PlaylistLandingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= PlaylistLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no intent, the fragment is never added and the screen shows only the inflated
        // layout.
        if(intent==null) return

        val args=Bundle()
        args.putString("PLAYLIST_SLUG",intent.getStringExtra("PLAYLIST_SLUG"))
        args.putString("CONTENT_ID",intent.getStringExtra("CONTENT_ID"))
        args.putString("MW_MEDIA_POJO",intent.getStringExtra("MW_MEDIA_POJO"))
        args.putString("MW_TRACK_LIST_POJO",intent.getStringExtra("MW_TRACK_LIST_POJO"))
        args.putBoolean("IS_LOCAL_MEDIA",intent.getBooleanExtra("IS_LOCAL_MEDIA",false))
        args.putBoolean("IS_LOCAL_PLAYLIST",intent.getBooleanExtra("IS_LOCAL_PLAYLIST",false))
        // The fragment reads these arguments under the same names, so renaming a key here breaks
        // the link with callers such as PrivatePlaylistActivity.
        val detailFragment=PlaylistDetailFragment()
        detailFragment.arguments=args
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainer,detailFragment)
            .commit()

    }
}
