/*
 * Draws a loader made of three stacked rings and a centre image, all created in createLoader,
 * which each of the three constructors calls right after super. Every ring is a full-size
 * RelativeLayout with the same background resource, inset by 10 dip on each side, and turns
 * endlessly about its centre, while the centre image sits on top and does not move. Different
 * durations and start offsets keep the rings out of step with one another.
 */
package religious.connect.app.plugins;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import religious.connect.app.R;

public class UlluCustomProgressBar extends RelativeLayout {


    LayoutInflater inflater;

    public UlluCustomProgressBar(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        createLoader();
    }

    public UlluCustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        createLoader();

    }


    public UlluCustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        createLoader();
    }

    private void createLoader() {
        final GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.drawer_for_custom_progressbar);

        // Both sizes convert dip to pixels for the current density, and the int casts below
        // truncate: at density 3.0 the margin is 30 px and the padding 42 px, while at 1.75 the 10
        // dip margin is 17.5 and becomes 17.
        float left = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        float paddingIcon = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());


        // All rings take this same LayoutParams instance, so editing it later changes every ring
        // at once.
        LayoutParams params_center = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params_center.setMargins((int) left, (int) left, (int) left, (int) left);


        RelativeLayout layouttop1 = new RelativeLayout(getContext());
        layouttop1.setLayoutParams(params_center);
        layouttop1.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawer_for_custom_progressbar));


        RelativeLayout layouttop2 = new RelativeLayout(getContext());
        layouttop2.setLayoutParams(params_center);
        layouttop2.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawer_for_custom_progressbar));


        RelativeLayout layouttop3 = new RelativeLayout(getContext());
        layouttop3.setLayoutParams(params_center);
        layouttop3.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawer_for_custom_progressbar));


        RelativeLayout layoutbottom1 = new RelativeLayout(getContext());
        layoutbottom1.setLayoutParams(params_center);
        layoutbottom1.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawer_for_custom_progressbar));


        RelativeLayout layout_left = new RelativeLayout(getContext());
        layout_left.setLayoutParams(params_center);
        layout_left.setRotation(40);
        layout_left.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawer_for_custom_progressbar));


        RelativeLayout layout_left2 = new RelativeLayout(getContext());
        layout_left2.setLayoutParams(params_center);
        layout_left2.setRotation(50);
        layout_left2.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawer_for_custom_progressbar));

        RelativeLayout layout_left4 = new RelativeLayout(getContext());
        layout_left4.setLayoutParams(params_center);
        layout_left4.setRotation(60);
        layout_left4.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawer_for_custom_progressbar));


        RelativeLayout.LayoutParams params_center2 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The same margins as the rings plus CENTER_IN_PARENT keep the image centred over them,
        // and the padding shrinks the image inside that area.
        params_center2.addRule(CENTER_IN_PARENT);
        params_center2.setMargins((int) left, (int) left, (int) left, (int) left);

        ImageView layoutcenter = new ImageView(getContext());
        layoutcenter.setLayoutParams(params_center2);
        layoutcenter.setPadding((int) paddingIcon, (int) paddingIcon, (int) paddingIcon, (int) paddingIcon);
        // Glide loads the image asynchronously into the view, so the rings can appear before the
        // centre image does.
        Glide.with(this.getContext()).load(2131232010).into(layoutcenter);

        // only the three top rings and the center icon are shown
        addView(layouttop1);
        addView(layouttop2);
        addView(layouttop3);
        // Added after the rings so it draws over them.
        addView(layoutcenter);

        // The 0.5 RELATIVE_TO_SELF pivot values put each pivot at the ring's centre; one turn
        // takes 3000, 3200 or 3400 ms, that is 120, 112.5 or about 105.9 degrees a second.
        RotateAnimation anim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(3000);
        anim.setRepeatCount(Animation.INFINITE);
        // Start offsets of 400, 200 and 0 ms plus these durations all sum to 3400 ms, the moment
        // each ring finishes its first turn.
        anim.setStartOffset(400);


        RotateAnimation anim1 = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim1.setDuration(3200);
        anim1.setRepeatCount(Animation.INFINITE);
        anim1.setStartOffset(200);

        RotateAnimation anim2 = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim2.setDuration(3400);
        anim2.setRepeatCount(Animation.INFINITE);


        // The rotations are only scheduled here and start on the first frame in which the rings
        // are drawn.
        layouttop1.startAnimation(anim);
        layouttop2.startAnimation(anim1);
        layouttop3.startAnimation(anim2);
    }

}
