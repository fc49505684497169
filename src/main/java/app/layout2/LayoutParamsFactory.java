/*
 * Builds or resizes LinearLayout and RelativeLayout params from the screen width that
 * AppUtils.getScreenWidth reports, so cells scale with the device. Each method takes a fraction of
 * that width, either by int division such as /3 or by double division such as /1.8 followed by
 * truncation. Most heights are the same width (square), width*3/2 (portrait) or width*9/16
 * (video), some adjusted by dp amounts from AppUtils.dpToPx. Methods starting with "apply" change
 * params passed in or held by a view and return them; the rest return new params. Nothing is
 * stored, and each call reads the width again.
 */
package app.layout2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import religious.connect.app.CommonUtils.AppUtils;

public class LayoutParamsFactory {

    /**
     * Int division drops the remainder, so 1080 px and 1081 px both give a 360 x 360 square.
     */
    public static LinearLayout.LayoutParams linearThirdSquare(Context context) {
        int windowWidth = AppUtils.getScreenWidth(context)/3;
        LinearLayout.LayoutParams windowLayoutParams = new LinearLayout.LayoutParams(windowWidth, windowWidth );

        return windowLayoutParams;
    }

    /**
     * Same size as linearThirdSquare.
     */
    public static LinearLayout.LayoutParams linearThirdSquareB(Context context) {
        int windowWidth = AppUtils.getScreenWidth(context)/3;
        LinearLayout.LayoutParams windowLayoutParams = new LinearLayout.LayoutParams(windowWidth, windowWidth );

        return windowLayoutParams;
    }

    /**
     * Same size as linearThirdSquare.
     */
    public static LinearLayout.LayoutParams linearThirdSquareC(Context context) {
        int windowWidth = AppUtils.getScreenWidth(context)/3;
        LinearLayout.LayoutParams windowLayoutParams = new LinearLayout.LayoutParams(windowWidth, windowWidth );

        return windowLayoutParams;
    }

    /**
     * Height is (width*3)/2 in int math: 1084 px gives width 361 and 1083/2 = 541.5, which
     * truncates to 541.
     */
    public static  LinearLayout.LayoutParams  linearThirdPortraitB(Context context) {
        int windowWidth = AppUtils.getScreenWidth(context)/3;
        int height = windowWidth*3/2;
        LinearLayout.LayoutParams windowLayoutParams = new  LinearLayout.LayoutParams(windowWidth, height);

        return windowLayoutParams;
    }

    /**
     * Same 361 x 541 on 1084 px as linearThirdPortraitB.
     */
    public static  LinearLayout.LayoutParams linearThirdPortrait(Context context) {
        int windowWidth = AppUtils.getScreenWidth(context)/3;
        int height = windowWidth*3/2;
        LinearLayout.LayoutParams  windowLayoutParams = new  LinearLayout.LayoutParams(windowWidth, height);

        return windowLayoutParams;
    }

    /**
     * Divides by the double 1.8, then truncates: 1080 px gives 600 wide, and 600*9/16 = 337.5
     * becomes 337 high.
     */
    public static  RelativeLayout.LayoutParams relativeOneEighthPointEightVideo(Context context) {
        int windowWidth = (int) (AppUtils.getScreenWidth(context)/1.8);
        int height = windowWidth*9/16;
        RelativeLayout.LayoutParams  windowLayoutParams = new  RelativeLayout.LayoutParams(windowWidth, height);

        return windowLayoutParams;
    }

    /**
     * Same sizes as relativeOneEighthPointEightVideo, as LinearLayout params.
     */
    public static  LinearLayout.LayoutParams linearOneEighthPointEightVideo(Context context) {
        int windowWidth = (int) (AppUtils.getScreenWidth(context)/1.8);
        int height = windowWidth*9/16;
        LinearLayout.LayoutParams  windowLayoutParams = new  LinearLayout.LayoutParams(windowWidth, height);

        return windowLayoutParams;
    }

    public static  LinearLayout.LayoutParams linearOneEighthPointEightVideoB(Context context) {
        int windowWidth = (int) (AppUtils.getScreenWidth(context)/1.8);
        int height = windowWidth*9/16;
        LinearLayout.LayoutParams  windowLayoutParams = new  LinearLayout.LayoutParams(windowWidth, height);

        return windowLayoutParams;
    }

    /**
     * 1080 / 1.4 = 771.43 truncates to 771 wide; 771*9/16 = 433.69 gives 433 high.
     */
    public static  LinearLayout.LayoutParams linearOneFourthPointVideo(Context context) {
        int windowWidth = (int) (AppUtils.getScreenWidth(context)/1.4);
        int height = windowWidth*9/16;
        LinearLayout.LayoutParams  windowLayoutParams = new  LinearLayout.LayoutParams(windowWidth, height);

        return windowLayoutParams;
    }

    /**
     * 1080 / 2.5 = 432, so a 432 x 432 square.
     */
    public static LinearLayout.LayoutParams linearTwoFifthsSquare(Context context) {
        int windowWidth = (int) (AppUtils.getScreenWidth(context)/2.5);
        LinearLayout.LayoutParams  windowLayoutParams = new  LinearLayout.LayoutParams(windowWidth, windowWidth);

        return windowLayoutParams;
    }

    /**
     * The cast to int is on an int quotient already, so it changes nothing; 1080 px gives 360 x
     * 540.
     */
    public static LinearLayout.LayoutParams linearThirdPortraitC(Context context) {
        int  windowWidth = (int) (AppUtils.getScreenWidth(context)/3);
        int width = windowWidth;
        int height = width*3/2;
        LinearLayout.LayoutParams  windowLayoutParams = new  LinearLayout.LayoutParams(width, height);

        return windowLayoutParams;
    }


    /**
     * 1080 / 1.6 = 675 wide; 675*9/16 = 379.69 truncates to 379 high.
     */
    public static RelativeLayout.LayoutParams relativeFiveEighthsVideo(Context context) {
        int windowWidth = (int) (AppUtils.getScreenWidth(context)/1.6);
        int height = windowWidth*9/16;
        RelativeLayout.LayoutParams windowLayoutParams = new RelativeLayout.LayoutParams(windowWidth, height );

        return windowLayoutParams;
    }

    /**
     * Same 675 x 379 on 1080 px as relativeFiveEighthsVideo.
     */
    public static RelativeLayout.LayoutParams relativeFiveEighthsVideoB(Context context) {
        int windowWidth = (int) (AppUtils.getScreenWidth(context)/1.6);
        int height = windowWidth*9/16;
        RelativeLayout.LayoutParams windowLayoutParams = new RelativeLayout.LayoutParams(windowWidth, height );

        return windowLayoutParams;
    }

    /**
     * Overwrites width and height of the params passed in and returns that same object, so
     * outReturn must not be null. If 30dp is 90 px, 1080 px gives 990 wide and 8910/16 = 556 high.
     */
    public static  LinearLayout.LayoutParams applyLinearInsetVideo(Context context, LinearLayout.LayoutParams outReturn) {
        int windowWidth = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(30);
        int height = windowWidth*9/16;
        outReturn.width =windowWidth;
        outReturn.height =height;

        return outReturn;
    }



    public static  RelativeLayout.LayoutParams relativeInsetVideo30(Context context) {
        int windowWidth = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(30);
        int height = windowWidth*9/16;
        RelativeLayout.LayoutParams windowLayoutParams = new RelativeLayout.LayoutParams(windowWidth, height );

        return windowLayoutParams;
    }

    /**
     * Like applyLinearInsetVideo but with a 20dp inset, returned as new params.
     */
    public static  LinearLayout.LayoutParams linearInsetVideo20(Context context) {
        int windowWidth = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(20);
        int height = windowWidth*9/16;
      LinearLayout.LayoutParams  windowLayoutParams = new LinearLayout.LayoutParams(windowWidth, height );

        return windowLayoutParams;
    }


    /**
     * Width is the screen less 18dp, with height at 16:9, as new RelativeLayout params.
     */
    public static  RelativeLayout.LayoutParams relativeInsetVideo18(Context context) {
        int windowWidth = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(18);
        int height = windowWidth*9/16;
        RelativeLayout.LayoutParams windowLayoutParams = new RelativeLayout.LayoutParams(windowWidth, height );

        return windowLayoutParams;
    }

    /**
     * 1080 / 6.5 = 166.15, so a 166 px square.
     */
    public static RelativeLayout.LayoutParams relativeSixthPointFiveSquare(Context context) {
        int windowWidth = (int) (AppUtils.getScreenWidth(context)/6.5);
        RelativeLayout.LayoutParams windowLayoutParams = new RelativeLayout.LayoutParams(windowWidth, windowWidth );

        return windowLayoutParams;
    }

    /**
     * 1080 px gives a 360 x 360 square.
     */
    public static  RelativeLayout.LayoutParams relativeThirdSquare(Context context) {
        int windowWidth = AppUtils.getScreenWidth(context)/3;
        int height = windowWidth;
        RelativeLayout.LayoutParams windowLayoutParams = new RelativeLayout.LayoutParams(windowWidth, height );

        return windowLayoutParams;
    }


    /**
     * Same size as relativeThirdSquare.
     */
    public static RelativeLayout.LayoutParams relativeThirdSquareB(Context context) {
        int windowWidth = AppUtils.getScreenWidth(context)/3;
        RelativeLayout.LayoutParams windowLayoutParams = new RelativeLayout.LayoutParams(windowWidth, windowWidth );

        return windowLayoutParams;
    }

    /**
     * 1080 / 1.5 = 720 wide, and 720*9/16 = 405 exactly.
     */
    public static  RelativeLayout.LayoutParams relativeOneAndHalfVideo(Context context) {
        int windowWidth = (int) (AppUtils.getScreenWidth(context)/1.5);
        int height = windowWidth*9/16;
        RelativeLayout.LayoutParams  windowLayoutParams = new RelativeLayout.LayoutParams(windowWidth, height);

        return windowLayoutParams;
    }


    /**
     * 1080 / 4 = 270, a 270 x 270 square.
     */
    public static  RelativeLayout.LayoutParams relativeQuarterSquare(Context context) {
        int windowWidth = AppUtils.getScreenWidth(context)/4;
        int height = windowWidth;
        RelativeLayout.LayoutParams  windowLayoutParams = new RelativeLayout.LayoutParams(windowWidth, height);

        return windowLayoutParams;
    }

    /**
     * Same size as relativeQuarterSquare.
     */
    public static  RelativeLayout.LayoutParams relativeQuarterSquareAlt(Context context) {
        int windowWidth = AppUtils.getScreenWidth(context)/4;
        int height = windowWidth;
        RelativeLayout.LayoutParams  windowLayoutParams = new RelativeLayout.LayoutParams(windowWidth, height);

        return windowLayoutParams;
    }

    /**
     * Same size as linearThirdSquare.
     */
    public static LinearLayout.LayoutParams linearThirdSquareAlt(Context context) {
        int  windowWidth = (int) (AppUtils.getScreenWidth(context)/3);
        int height = windowWidth;
        LinearLayout.LayoutParams  windowLayoutParams = new  LinearLayout.LayoutParams(windowWidth, height);

        return windowLayoutParams;
    }




    /**
     * Only the height changes: 1080*9/16 = 607.5, cut to 607, minus 30dp, and the width stays as
     * the card had it. The card's params must already be LinearLayout.LayoutParams, or the cast
     * throws ClassCastException; they are changed in place.
     */
    public static LinearLayout.LayoutParams  applyLinearVideoHeight(Context context, CardView outReturn) {

        int windowWidth = AppUtils.getScreenWidth(context);

        LinearLayout.LayoutParams windowLayoutParams = (LinearLayout.LayoutParams) outReturn.getLayoutParams();

        windowLayoutParams.height = windowWidth*9/16-AppUtils.dpToPx(30);

        return windowLayoutParams;
    }



    /**
     * Resizes the card's own params in place to 432 x 243 on 1080 px; the cast throws
     * ClassCastException unless they are RelativeLayout.LayoutParams.
     */
    public static  RelativeLayout.LayoutParams applyRelativeTwoFifthsVideo(Context context, CardView outReturn) {

        int windowWidth = AppUtils.getScreenWidth(context);

        RelativeLayout.LayoutParams windowLayoutParams = (RelativeLayout.LayoutParams) outReturn.getLayoutParams();

        windowWidth  =  (int) (windowWidth/2.5);
        windowLayoutParams.width =windowWidth;
        windowLayoutParams.height =windowWidth*9/16;

        return windowLayoutParams;
    }

    /**
     * Same 432 x 243 on 1080 px as relativeTwoFifthsVideo, plus a 5dp margin on each side.
     */
    public static  RelativeLayout.LayoutParams relativeTwoFifthsVideoMargined(Context context) {
        int windowWidth = (int) (AppUtils.getScreenWidth(context)/2.5);
        int height = windowWidth*9/16;
        RelativeLayout.LayoutParams  windowLayoutParams = new RelativeLayout.LayoutParams(windowWidth, height);
        windowLayoutParams.setMargins(AppUtils.dpToPx(5),AppUtils.dpToPx(5),AppUtils.dpToPx(5),AppUtils.dpToPx(5));
        return windowLayoutParams;
    }
    /**
     * 1080 px gives 432 wide and 3888/16 = 243 high.
     */
    public static RelativeLayout.LayoutParams relativeTwoFifthsVideo(Context context) {
        int windowWidth = (int) (AppUtils.getScreenWidth(context)/2.5);
        int height = windowWidth*9/16;
        RelativeLayout.LayoutParams windowLayoutParams = new RelativeLayout.LayoutParams(windowWidth, height );

        return windowLayoutParams;
    }


    /**
     * Same size as relativeTwoFifthsVideo.
     */
    public static RelativeLayout.LayoutParams relativeTwoFifthsVideoC(Context context) {
        int windowWidth = (int) (AppUtils.getScreenWidth(context)/2.5);
        int height = windowWidth*9/16;
        RelativeLayout.LayoutParams windowLayoutParams = new RelativeLayout.LayoutParams(windowWidth, height );

        return windowLayoutParams;
    }


    /**
     * Mode 2 gives a fifth of the width and mode 1 a third, both at 16:9: 1080 px gives 216 x 121
     * or 360 x 202. Any other mode writes 0 to both sides of the params passed in.
     */
    public static RelativeLayout.LayoutParams applyRelativeVideoByMode(Context context, RelativeLayout.LayoutParams windowLayoutParams, int mode) {
        int windowWidth = AppUtils.getScreenWidth(context);
        int width =0;
        int height =0;
        if(mode==2){
            width  =windowWidth/5;
            height = width*9/16;
        }
        else if(mode==1){
            width  =windowWidth/3;
            height = width*9/16;
        }
        windowLayoutParams.height =height;
        windowLayoutParams.width =width;
        return windowLayoutParams;
    }

    /**
     * 1080 px gives 360 wide and 3240/16 = 202.5, truncated to 202 high.
     */
    public static RelativeLayout.LayoutParams relativeThirdVideo(Context context) {
        int windowWidth = AppUtils.getScreenWidth(context)/3;
        int height = windowWidth*9/16;
        RelativeLayout.LayoutParams windowLayoutParams = new RelativeLayout.LayoutParams(windowWidth, height );

        return windowLayoutParams;
    }


    /**
     * The local named height is the screen width less 30dp and becomes the width; the real height
     * is that value times 9/16. The view's params must be LinearLayout.LayoutParams and are
     * changed in place.
     */
    public static LinearLayout.LayoutParams applyLinearVideoToView(Context context, View outReturn) {
        int windowWidth = AppUtils.getScreenWidth(context);
        int height =   windowWidth-AppUtils.dpToPx(30);
        LinearLayout.LayoutParams windowLayoutParams = (LinearLayout.LayoutParams) outReturn.getLayoutParams();

        windowLayoutParams.height =height*9/16;
        windowLayoutParams.width =height;
        return windowLayoutParams;
    }


    /**
     * Mode 2 is two fifths of the width (432 x 243 on 1080 px) and mode 1 the full width (1080 x
     * 607); other modes return new params of 0 x 0.
     */
    public static  RelativeLayout.LayoutParams relativeVideoByMode(Context context, int mode) {
        int windowWidth = AppUtils.getScreenWidth(context);
        int width =0;
        int height =0;
        if(mode==2){
            width  = (int) (windowWidth/2.5);
            height = width*9/16;
        }
        else if(mode==1){
            width  =windowWidth;
            height = width*9/16;
        }
        RelativeLayout.LayoutParams windowLayoutParams = new RelativeLayout.LayoutParams(width, height );
        return windowLayoutParams;
    }



    public static  RelativeLayout.LayoutParams relativeBannerWithFooter(Context context) {
        int windowWidth = AppUtils.getScreenWidth(context);
        // Stacks a full-width 16:9 area (607 on 1080 px), the status bar height from AppUtils and
        // 100dp; the width follows the parent.
        int height =  windowWidth*9/16 +AppUtils.getStatusBarHeight(context) + AppUtils.dpToPx(100);
        RelativeLayout.LayoutParams windowLayoutParams = new RelativeLayout.LayoutParams(  RelativeLayout.LayoutParams.MATCH_PARENT, height);

        return windowLayoutParams;
    }

    /**
     * 1080 px gives 360 x 540.
     */
    public static  RelativeLayout.LayoutParams relativeThirdPortraitC(Context context) {
        int windowWidth = AppUtils.getScreenWidth(context)/3;
        int height = windowWidth*3/2;
        RelativeLayout.LayoutParams windowLayoutParams = new RelativeLayout.LayoutParams(windowWidth, height );

        return windowLayoutParams;
    }

    /**
     * Portrait third with height 1.5 times width, as a RelativeLayout cell: 1080 px gives 360 x 540.
     */
    public static RelativeLayout.LayoutParams relativeThirdPortraitB(Context context) {
        int width = AppUtils.getScreenWidth(context)/3;
        int height = width*3/2;
        return new RelativeLayout.LayoutParams(width, height);
    }

    /**
     * Same size as relativeThirdPortraitC.
     */
    public static RelativeLayout.LayoutParams relativeThirdPortrait(Context context) {
        int width = AppUtils.getScreenWidth(context)/3;
        int height = width*3/2;
        RelativeLayout.LayoutParams windowLayoutParams = new RelativeLayout.LayoutParams(width, height );

        return windowLayoutParams;
    }

    public static RelativeLayout.LayoutParams relativeThirdPortraitTrimmed(Context context) {
        int width = AppUtils.getScreenWidth(context)/3;
        // The portrait-third height less 27dp: on 1080 px, 540 minus 27dp, with width 360.
        int height = width*3/2 - AppUtils.dpToPx(27);
        RelativeLayout.LayoutParams windowLayoutParams = new RelativeLayout.LayoutParams(width, height );

        return windowLayoutParams;
    }

    // Full width; the height is half the screen width minus 24dp.
    public static RelativeLayout.LayoutParams relativeFullWidthHalfHeight(Context context) {
        int height = AppUtils.getScreenWidth(context)/2 - AppUtils.dpToPx(24);
        int portraitHeight = height*4/3;
        RelativeLayout.LayoutParams windowLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height );

        return windowLayoutParams;
    }


    /**
     * Same 360 x 360 on 1080 px as relativeThirdSquare.
     */
    public static  RelativeLayout.LayoutParams relativeThirdSquareC(Context context) {
        int windowWidth = AppUtils.getScreenWidth(context)/3;
        int height = windowWidth;
        RelativeLayout.LayoutParams windowLayoutParams = new RelativeLayout.LayoutParams(windowWidth, height );

        return windowLayoutParams;
    }

    /**
     * Same size as relativeThirdSquare.
     */
    public static  RelativeLayout.LayoutParams relativeThirdSquareD(Context context) {
        int windowWidth = AppUtils.getScreenWidth(context)/3;
        int height = windowWidth;
        RelativeLayout.LayoutParams windowLayoutParams = new RelativeLayout.LayoutParams(windowWidth, height );

        return windowLayoutParams;
    }

    /**
     * A live channel row: the full screen width at 16:9, for the landscape posters the live list
     * asks for.
     */
    public static RelativeLayout.LayoutParams getLiveMediaItemParams(Context context) {
        int width = AppUtils.getScreenWidth(context);
        // The height comes from the int width, so 1080*9/16 = 607.5 truncates to 607.
        return new RelativeLayout.LayoutParams(width, width*9/16);
    }

    /**
     * A watch-later row poster: two fifths of the screen width at 16:9, the landscape poster the
     * list loads.
     */
    public static RelativeLayout.LayoutParams getWatchLaterPosterParams(Context context) {
        // Multiplies before dividing, so 1080*2 = 2160 and 2160/5 = 432 stay in int math with no
        // double step; the height is 3888/16 = 243.
        int width = AppUtils.getScreenWidth(context)*2/5;
        return new RelativeLayout.LayoutParams(width, width*9/16);
    }

    /**
     * A rented-title poster in the one-column list: the full screen width at 16:9, for the
     * landscape poster the row loads.
     */
    public static RelativeLayout.LayoutParams getRentedMoviePosterParams(Context context) {
        // Gives the same 1080 x 607 on 1080 px as getLiveMediaItemParams.
        int width = AppUtils.getScreenWidth(context);
        return new RelativeLayout.LayoutParams(width, width*9/16);
    }

}
