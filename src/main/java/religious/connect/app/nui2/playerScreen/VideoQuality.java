/*
 * Chooses the player's video quality level, from 1 to 5, and converts between levels and labels
 * such as "x480". selectedQuality tries the intent extra first, then the saved label preference
 * through qualityValue, then defaultQuality 4.
 */
package religious.connect.app.nui2.playerScreen;

import android.content.Context;
import android.content.Intent;

import religious.connect.app.CommonUtils.AppUtils;

public class VideoQuality {
    public static int defaultQuality = 4;

    public static int selectedQuality(Context context, Intent intent) {
        // An extra of -1, or a missing extra, falls through to the preference; any other int is
        // returned unchanged, even one outside 1 to 5.
        if (intent != null && intent.getIntExtra("VIDEO_QUALITY", -1) != -1) {
            try {
                return intent.getIntExtra("VIDEO_QUALITY", defaultQuality);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String saved = AppUtils.getStringPref("selectedVideoQuality", "", context);
        if (saved == null || saved.equalsIgnoreCase("")) {
            return defaultQuality;
        }
        try {
            return qualityValue(saved);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultQuality;
        }
    }

    public static String qualityLabel(int quality) {
        if (quality == 1) {
            return "x240";
        }
        if (quality == 2) {
            return "x320";
        }
        if (quality == 3) {
            return "x480";
        }
        // Every level other than 1, 2, 3 and 5 gives "x720", for example 4 or 0; qualityValue maps
        // any unknown label back to 4.
        if (quality != 5) {
            return "x720";
        }
        return "x1080";
    }

    static int qualityValue(String quality) {
        switch (quality) {
            case "x240":
                return 1;
            case "x320":
                return 2;
            case "x480":
                return 3;
            case "x1080":
                return 5;
            default:
                return 4;
        }
    }
}
