/*
 * Builds a spinning loader entirely in code: three full-size rings with the same background
 * drawable resource, each inset by a 10 dip margin, are stacked under a centre icon and each
 * rotated forever about its own centre. Every constructor inflates nothing and simply calls
 * createLoader, so the view looks the same whether it comes from XML or from code. The rings turn
 * at slightly different speeds and begin at different offsets, so they drift out of step.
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

public class CustomProgressBar extends RelativeLayout {


    LayoutInflater inflater;

    public CustomProgressBar(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        createLoader();
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        createLoader();

    }


    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        createLoader();
    }

    private void createLoader() {
        final GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.drawer_for_custom_progressbar);

        // applyDimension turns dip into pixels by screen density and the int casts below drop the
        // fraction: at density 1.5, 10 dip is 15 px and 14 dip is 21 px, while at 2.75 the 14 dip
        // padding is 38.5 and becomes 38.
        float left = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        float paddingIcon = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());


        // One LayoutParams object is shared by every ring, so a later change to it moves all of
        // them together.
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
        // CENTER_IN_PARENT with MATCH_PARENT and the same margins lays the icon over the rings,
        // and its extra padding shrinks the drawn image inside that area.
        params_center2.addRule(CENTER_IN_PARENT);
        params_center2.setMargins((int) left, (int) left, (int) left, (int) left);

        ImageView layoutcenter = new ImageView(getContext());
        layoutcenter.setLayoutParams(params_center2);
        layoutcenter.setPadding((int) paddingIcon, (int) paddingIcon, (int) paddingIcon, (int) paddingIcon);
        // Loads the centre icon into the ImageView through Glide with the ic_discover drawable.
        Glide.with(this.getContext()).load(R.drawable.ic_discover).into(layoutcenter);

        // only the three top rings and the center icon are shown
        addView(layouttop1);
        addView(layouttop2);
        addView(layouttop3);
        // Added last so it draws above the three rings.
        addView(layoutcenter);

        // Each rotation pivots at half the view's own width and height, its centre; durations of
        // 3000, 3200 and 3400 ms give 120, 112.5 and about 105.9 degrees a second.
        RotateAnimation anim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(3000);
        anim.setRepeatCount(Animation.INFINITE);
        // Offsets of 400, 200 and 0 ms against those durations make each ring end its first full
        // turn at the same moment, 3400 ms.
        anim.setStartOffset(400);


        RotateAnimation anim1 = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim1.setDuration(3200);
        anim1.setRepeatCount(Animation.INFINITE);
        anim1.setStartOffset(200);

        RotateAnimation anim2 = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim2.setDuration(3400);
        anim2.setRepeatCount(Animation.INFINITE);


        // startAnimation only schedules the rotations here; they begin when the rings are first
        // drawn, once this loader is attached and visible.
        layouttop1.startAnimation(anim);
        layouttop2.startAnimation(anim1);
        layouttop3.startAnimation(anim2);
    }

}
