/*
 * Single static pass-through: getScreenWidth returns AppUtils.getScreenWidth for the same context,
 * unchanged.
 */
package religious.connect.app.CommonUtils;

import android.content.Context;

/**
 * Screen size as the player controls ask for it (same as AppUtils).
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return AppUtils.getScreenWidth(context);
    }
}
