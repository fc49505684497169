// Stand-in for viewstimerstory (com.bolaware.viewstimerstory, JitPack only, not served by the
// registry): one story, a view shown for a number of seconds.
package com.bolaware.viewstimerstory;

import android.view.View;

public class MomentzView {
    final View view;
    int durationInSeconds;

    public MomentzView(View view, int durationInSeconds) {
        this.view = view;
        this.durationInSeconds = durationInSeconds;
    }
}
