/*
 * Listener given to the media details dialog; it only keeps a reference to its landing activity.
 */
package religious.connect.app.nui2.mediaLandingScreen;

import app.dialogs.MediaDetailsDialog;

class OptionsListener implements MediaDetailsDialog.MediaDetailsListener {
    final MediaLandingActivity activity;

    OptionsListener(MediaLandingActivity activity) {
        this.activity = activity;
    }
}
