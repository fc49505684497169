/*
 * Builds RelativeLayout params that span the full screen width, with a height equal to that width
 * minus a fixed dp amount converted to pixels.
 */
package app.layout;

import android.content.Context;
import android.widget.RelativeLayout;

import religious.connect.app.CommonUtils.AppUtils;

public class LayoutParamsFactory {

    public static RelativeLayout.LayoutParams createFullWidthParams(Context context) {
        int width = AppUtils.getScreenWidth(context);

        // The height is the screen width minus 24 dp in pixels, so the box is slightly wider than
        // it is tall.
        int height = width - AppUtils.dpToPx(24);

        return new RelativeLayout.LayoutParams(width, height);
    }

    public static RelativeLayout.LayoutParams createPaddedParams(Context context, int count) {
        int width = AppUtils.getScreenWidth(context);

        // When count is above 1, 0 dp is subtracted; for 1 or less (including 0 or negative), 20
        // dp (2 * 10) is subtracted.
        int height = width - AppUtils.dpToPx(count > 1 ? 0 : 2 * 10);

        return new RelativeLayout.LayoutParams(width, height);
    }
}
