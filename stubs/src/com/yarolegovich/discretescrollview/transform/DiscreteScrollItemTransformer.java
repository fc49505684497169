// Stand-in for com.yarolegovich:discrete-scrollview (not served by the registry).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    /** position is -1 for one item to the left, 0 for the centre, 1 for one item to the right. */
    void transformItem(View item, float position);
}
