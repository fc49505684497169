/*
 * Stand-in for com.yarolegovich:discrete-scrollview (DiscreteScrollItemTransformer), which the
 * Maven registry does not serve. Own interface: shapes an item by its position relative to the
 * centre (-1 = one item to the left, 0 = centred, 1 = one item to the right).
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
