package com.hyy.highlightpro;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.hyy.highlightpro.parameter.HighlightParameter;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for HighlightPro (io.github.hyy920109:HighlightPro), which the Maven registry does not
 * serve. Only what the app calls: one highlight step on a fragment's screen. show() dims the
 * screen, puts the tip layout under the highlighted view (plus the margins) and goes away on a tap.
 */
public class HighlightPro {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public HighlightPro with(Fragment fragment) {
            return new HighlightPro(fragment.requireActivity());
        }
    }

    private final Activity activity;
    private Function0<HighlightParameter> parameter;
    private int backgroundColor = 0x99000000;

    private HighlightPro(Activity activity) {
        this.activity = activity;
    }

    public HighlightPro setHighlightParameter(Function0<HighlightParameter> parameter) {
        this.parameter = parameter;
        return this;
    }

    public HighlightPro setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public void show() {
        if (parameter == null || activity.isFinishing()) return;
        HighlightParameter p = parameter.invoke();
        ViewGroup content = activity.findViewById(android.R.id.content);
        View target = activity.findViewById(p.getHighlightViewId());
        if (content == null || target == null) return;

        // Unlike the library, the dim layer is one flat colour over the whole screen, target
        // included, with no highlight cut out around the view.
        FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(backgroundColor);
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> content.removeView(overlay));

        Rect rect = new Rect();
        target.getDrawingRect(rect);
        content.offsetDescendantRectToMyCoords(target, rect);
        View tip = LayoutInflater.from(activity).inflate(p.getTipsViewId(), overlay, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = rect.left + p.getMarginOffset().getStart();
        lp.topMargin = rect.bottom + p.getMarginOffset().getTop();
        overlay.addView(tip, lp);
        content.addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
