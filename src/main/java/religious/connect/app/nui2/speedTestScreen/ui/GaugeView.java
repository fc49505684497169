/*
 * Draws two arcs with one stroke width: the full grey track, then an orange arc over it whose
 * sweep is the track's 270 degrees times value / maxValue. setValue and setMaxValue keep value
 * within 0..maxValue and maxValue above zero, so the fraction stays between 0 and 1, and every
 * change redraws the view.
 */
package religious.connect.app.nui2.speedTestScreen.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Speed gauge of the speed-test screen: a 270 degree track with an arc filled in proportion to
 * the current value between 0 and the maximum.
 */
public class GaugeView extends View {
    /**
     * Android measures angles clockwise from three o'clock, so the arc starts at lower left and,
     * after 270 degrees, ends at lower right, leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float maxValue = 100f;
    private float value;

    public GaugeView(Context context) {
        this(context, null);
    }

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp converted to pixels, for example 36 px at density 3.
        float stroke = 12f * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(Color.DKGRAY);
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setStrokeWidth(stroke);
        valuePaint.setStrokeCap(Paint.Cap.ROUND);
        valuePaint.setColor(Color.rgb(0xF5, 0xA6, 0x23));
    }

    /** Sets the shown value; it is clamped to 0..maxValue. */
    public void setValue(float value) {
        this.value = Math.max(0f, Math.min(maxValue, value));
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void setMaxValue(float maxValue) {
        // Zero or negative falls back to 1 so getFillFraction never divides by zero; the current
        // value is then clamped again, so 250 becomes 200 when the maximum drops to 200.
        this.maxValue = maxValue > 0 ? maxValue : 1f;
        setValue(value);
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setGaugeColor(int color) {
        valuePaint.setColor(color);
        invalidate();
    }

    /** Fraction of the arc that is filled, 0 to 1. */
    public float getFillFraction() {
        // For example 250 of 1000 gives 0.25, which onDraw turns into a 67.5 degree sweep.
        return value / maxValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the arc path, so the bounds are inset by half its width to keep
        // the thick, round-capped line inside the view.
        float inset = trackPaint.getStrokeWidth() / 2f;
        // The arc fits the largest centred square, so a 400 by 300 view draws in a 300 px square
        // offset 50 px from the left.
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + inset;
        float top = (getHeight() - size) / 2f + inset;
        arcBounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE * getFillFraction(), false, valuePaint);
    }
}
