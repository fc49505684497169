/*
 * Shows a full-screen video screen that uses the shared PlaybackManager player instead of creating
 * its own. onCreate inflates the layout, attaches the player view to the manager, then wires the
 * custom controls. The play, pause, seek and back buttons pass each tap to the manager or close
 * the screen. onDestroy detaches the view, undoing the attach made in onCreate.
 */
package religious.connect.app.nui2.music.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.ui.PlayerControlView
import app.playback.PlaybackManager
import religious.connect.app.R
import app.databinding.MusicVideoFullScreenPlayerBinding

class MusicVideoFullScreenPlayerActivity : AppCompatActivity() {
     private lateinit var backBtn: View
     private lateinit var playerControlView: PlayerControlView
     private lateinit var pauseBtn: View
     private lateinit var playBtn: View
     private lateinit var reverseBtn: View
     private lateinit var forwardBtn: View

    private val controller = PlaybackManager

    private lateinit var binding : MusicVideoFullScreenPlayerBinding

     /**
      * Finds buttons inside the exo_controller view, so it must run after setContentView. Each !!
      * throws NullPointerException if the layout lacks that id.
      */
     private fun initControls() {
         playerControlView = binding.playerView.findViewById<View>(R.id.exo_controller) as PlayerControlView
         playBtn = playerControlView.findViewById<View>(R.id.exo_play_btn)!!
         pauseBtn = playerControlView.findViewById<View>(R.id.exo_pause_btn)!!
         forwardBtn = playerControlView.findViewById<View>(R.id.exoForwardButton)!!
         reverseBtn = playerControlView.findViewById<View>(R.id.exoReverseButton)!!
         backBtn = playerControlView.findViewById<View>(R.id.exoBackBtn)!!

         // The starting state follows the manager: while it is playing only pause shows, otherwise
         // only play shows.
         playBtn.visibility = if (controller.isPlayerPlaying()) View.GONE else View.VISIBLE
         pauseBtn.visibility = if (controller.isPlayerPlaying()) View.VISIBLE else View.GONE
         playBtn.setOnClickListener { view: View? ->
             controller.playTrack()
             // Visibility changes on the tap itself, and nothing in this activity updates it from
             // player state later.
             playBtn.visibility = View.GONE
             pauseBtn.visibility = View.VISIBLE
         }
         pauseBtn.setOnClickListener { view: View? ->
             controller.pause()
             playBtn.visibility = View.VISIBLE
             pauseBtn.visibility = View.GONE
         }
         forwardBtn.setOnClickListener { view: View? ->
             controller.seekForward()
         }
         reverseBtn.setOnClickListener { view: View? ->
             controller.seekBack()
         }
         backBtn.setOnClickListener { view: View? ->
             finish()
         }
     }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Using FLAG_FULLSCREEN as both flag and mask sets just that bit and hides the status bar
        // for this window.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        window.navigationBarColor = resources.getColor(R.color.colorBlack)
        binding=MusicVideoFullScreenPlayerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Binds the shared player to this screen's view; onDestroy detaches it again.
        controller.attachPlayerView(binding.playerView)
        initControls()
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.detachPlayerView()
    }
}
