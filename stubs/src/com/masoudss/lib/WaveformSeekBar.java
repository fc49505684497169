// Stand-in for massoudss waveformSeekBar (com.masoudss.lib, JitPack only, not served by the
// registry): a seek bar drawn as vertical wave bars from the given samples, played part in the
// progress colour; touching or dragging it sets the progress and reports it as fromUser.
package com.masoudss.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WaveformSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] samples = new int[0];
    private float maxProgress = 100f;
    private float progress = 0f;
    private int waveBackgroundColor = Color.LTGRAY;
    private int waveProgressColor = Color.WHITE;
    private SeekBarOnProgressChanged onProgressChanged;

    public WaveformSeekBar(Context context) {
        this(context, null);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // Unlike the library, no XML attributes such as wave colours or bar sizes are read, so the
        // colours stay light grey and white.
        super(context, attrs, defStyleAttr);
    }

    public void setSampleFrom(int[] samples) {
        this.samples = samples == null ? new int[0] : samples.clone();
        invalidate();
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        setProgress(progress, false);
    }

    private void setProgress(float value, boolean fromUser) {
        progress = Math.max(0f, Math.min(value, maxProgress));
        invalidate();
        if (onProgressChanged != null) {
            onProgressChanged.onProgressChanged(this, progress, fromUser);
        }
    }

    public SeekBarOnProgressChanged getOnProgressChanged() {
        return onProgressChanged;
    }

    public void setOnProgressChanged(SeekBarOnProgressChanged onProgressChanged) {
        this.onProgressChanged = onProgressChanged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float fraction = (event.getX() - getPaddingLeft())
                        / Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
                setProgress(fraction * maxProgress, true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (samples.length == 0) {
            return;
        }
        int max = 1;
        for (int s : samples) {
            max = Math.max(max, s);
        }
        float left = getPaddingLeft();
        float width = getWidth() - left - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float barWidth = width / samples.length;
        float played = maxProgress <= 0 ? 0 : width * progress / maxProgress;
        float centre = getPaddingTop() + height / 2f;
        for (int i = 0; i < samples.length; i++) {
            float x = left + i * barWidth;
            float half = height * samples[i] / max / 2f;
            paint.setColor(x < left + played ? waveProgressColor : waveBackgroundColor);
            canvas.drawRect(x + barWidth * 0.2f, centre - half, x + barWidth * 0.8f, centre + half, paint);
        }
    }
}
