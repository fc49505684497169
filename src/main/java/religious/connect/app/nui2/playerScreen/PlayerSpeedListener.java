/*
 * Bridges the playback speed dialog to the player screen: the dialog's callback writes the chosen
 * speed into the owning activity's playbackSpeed, speedLabel and player fields.
 */
package religious.connect.app.nui2.playerScreen;

import app.belsarix.PlaybackSpeedDialog;

import androidx.media3.common.PlaybackParameters;

/**
 * Listener bound to one PlayerActivity; receives the speed picked in PlaybackSpeedDialog and
 * applies it to the activity's player.
 */
class PlayerSpeedListener implements PlaybackSpeedDialog.OnSpeedSelectedListener {
    /**
     * The activity whose fields are changed; set once in the constructor and never replaced.
     */
    final /* synthetic */ PlayerActivity this$0;

    PlayerSpeedListener(PlayerActivity playerActivity) {
        this.this$0 = playerActivity;
    }

    @Override
    public void onSpeedSelected(float speed) {
        // Any failure while updating the label or the player is only logged, so the dialog
        // callback never throws.
        try {
            // The field is stored before the player call, so it keeps the new speed even if that
            // call fails.
            this.this$0.playbackSpeed = speed;
            // Label shows the raw float, so 1.5 becomes "1.5x" and 1 becomes "1.0x".
            this.this$0.speedLabel.setText(speed + "x");
            // The one-argument form changes only the speed and leaves the pitch at its normal
            // value.
            PlaybackParameters params = new PlaybackParameters(speed);
            this.this$0.player.setPlaybackParameters(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
