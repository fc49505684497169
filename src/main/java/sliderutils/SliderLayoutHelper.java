/*
 * Builds the layout params for the home slider in a RelativeLayout. The width is the screen width
 * and the height is that width minus 24dp. For example, at 1080px wide and 72px for 24dp, the
 * slider is 1080 by 1008 pixels.
 */
package sliderutils;

import android.content.Context;
import android.widget.RelativeLayout;

import religious.connect.app.CommonUtils.AppUtils;

/**
 * Size of the home slider inside its RelativeLayout: full screen width and a near-square height
 * (24dp less than the width), as for the other home sliders (app.layout.LayoutParamsFactory).
 */
public class SliderLayoutHelper {

    public static RelativeLayout.LayoutParams createLayoutParams(Context context) {
        int width = AppUtils.getScreenWidth(context);
        int height = width - AppUtils.dpToPx(24);
        return new RelativeLayout.LayoutParams(width, height);
    }
}
