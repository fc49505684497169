// Stand-in for viewstimerstory (com.bolaware.viewstimerstory, JitPack only, not served by the
// registry): what a story player tells its host.
package com.bolaware.viewstimerstory;

import android.view.View;

public interface MomentzCallback {
    /** The story at index is now shown (the first one too). */
    void onNextCalled(View view, Momentz momentz, int index);

    /** The last story's time ran out. */
    void done();
}
