// Stand-in for viewstimerstory (com.bolaware.viewstimerstory, JitPack only, not served by the
// registry): shows its stories' views in turn inside the given container, each for its duration,
// with one progress bar a story along the top, and tells the callback when a story is shown and
// when the last one ends. A paused story keeps the time it has left.
package com.bolaware.viewstimerstory;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public class Momentz extends FrameLayout {
    private final List<MomentzView> stories;
    private final MomentzCallback callback;
    private final FrameLayout content;
    private final List<ProgressBar> bars = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::showNext;
    private int current = -1;
    private long remainingMs;
    private long resumedAt;
    private boolean paused;

    public Momentz(Context context, List<MomentzView> stories, ViewGroup container, MomentzCallback callback, int progressDrawable) {
        super(context);
        this.stories = stories;
        this.callback = callback;
        content = new FrameLayout(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout strip = new LinearLayout(context);
        for (int i = 0; i < stories.size(); i++) {
            ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setProgressDrawable(context.getDrawable(progressDrawable));
            bar.setMax(1000);
            bars.add(bar);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            lp.setMargins(4, 8, 4, 0);
            strip.addView(bar, lp);
        }
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        container.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void start() {
        current = -1;
        showNext();
    }

    private void showNext() {
        handler.removeCallbacks(next);
        if (current >= 0) bars.get(current).setProgress(1000);
        current++;
        if (current >= stories.size()) {
            callback.done();
            return;
        }
        View view = stories.get(current).view;
        content.removeAllViews();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        content.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        paused = false;
        remainingMs = stories.get(current).durationInSeconds * 1000L;
        run();
        callback.onNextCalled(view, this, current);
    }

    private void run() {
        resumedAt = SystemClock.uptimeMillis();
        handler.postDelayed(next, remainingMs);
    }

    /** Stops the current story's clock; withLoader is the library's loading-state flag. */
    public void pause(boolean withLoader) {
        if (paused || current < 0 || current >= stories.size()) return;
        paused = true;
        handler.removeCallbacks(next);
        remainingMs = Math.max(0, remainingMs - (SystemClock.uptimeMillis() - resumedAt));
    }

    public void resume() {
        if (!paused) return;
        paused = false;
        run();
    }

    /** Gives the story at index a new length (from its start) and lets the current one run on. */
    public void editDurationAndResume(int index, int newDurationInSeconds) {
        if (index < 0 || index >= stories.size()) return;
        MomentzView story = stories.get(index);
        if (index != current) {
            story.durationInSeconds = newDurationInSeconds;
            return;
        }
        pause(false);
        long shownMs = story.durationInSeconds * 1000L - remainingMs;
        story.durationInSeconds = newDurationInSeconds;
        remainingMs = Math.max(0, newDurationInSeconds * 1000L - shownMs);
        resume();
    }
}
