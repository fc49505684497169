/*
 * Computes pixel offsets for items in a row or column from DisplayOptions, and maps a scroll
 * position to a target index plus blend ratio. The offset methods branch on orientation: along the
 * main axis they walk item slots in offsetOfItem, across it they use the fixed itemSize, then add
 * divider height or left padding. computeScrollTarget reads and writes the options' radius as the
 * index it last settled on.
 */
package app.ui.layout;

import android.util.Pair;

import androidx.annotation.NonNull;

import app.display.DisplayOptions;
import app.display.Orientation;

import app.overflow.OverflowMode;

/**
 * Provides positional offset functions
 */
public class LayoutCalculator {

    public static int getItemOffset(DisplayOptions options, int itemIndex) {
        if (options == null) return 0;

        return options.getOrientation() == Orientation.HORIZONTAL ?
                getHorizontalOffset(options, itemIndex)
                :
                getVerticalOffset(options, itemIndex);
    }

    private static int itemSize(@NonNull DisplayOptions options) {
        // In DROP mode an item spans three corner sizes, otherwise one.
        return options.getRepeatMode() == OverflowMode.DROP ? options.getCornerSize() * 3 : options.getCornerSize();
    }

    private static int offsetOfItem(@NonNull DisplayOptions options, int itemIndex) {
        int itemCount = options.getColumnCount();
        int centerSize = options.getCornerSize();
        int spaceSize = options.getPaddingBottom();
        int dividerSize = options.getDividerWidth();

        // Each slot adds half the bottom padding plus a corner size before its item's point, and
        // the same again plus a divider after it; with corner 10, padding 4 and divider 2, item 0
        // sits at 12 and item 1 at 38. Integer halving drops an odd pixel, and an index at or past
        // the column count yields the full run length.
        int offset = 0;
        for (int i = 0; i < itemCount; i++) {
            offset = offset + spaceSize / 2 + centerSize;
            if (itemIndex == i) return offset;
            offset = offset + spaceSize / 2 + centerSize + dividerSize;
        }

        // if dropping items then factor in their size too
        if (options.getRepeatMode() == OverflowMode.DROP) {
            offset = offset + centerSize * 2;
        }

        return offset;
    }

    public static Pair<Integer, Float> computeScrollTarget(DisplayOptions options, int position, float point, boolean invert) {
        int itemCount = options.getColumnCount();
        int oldIndex = options.getRadius();

        // Inverting mirrors the index, so with 5 columns position 1 becomes 3, before clamping to
        // 0..count-1.
        if (invert) position = (itemCount - 1) - position;

        if (position < 0) position = 0;
        else if (position > (itemCount - 1)) position = (itemCount - 1);

        float ratio;
        // && binds before ||; for example without inversion, stored 3 and position 1 gives 1 + 1 <
        // 3, so the stored index becomes 1.
        if (oldIndex < position || invert && position - 1 < oldIndex || !invert && position + 1 < oldIndex) {
            options.setRadius(position);
            oldIndex = position;
        }

        // When the stored index equals the position and point is nonzero, the target steps to the
        // next item in the scroll direction with ratio point; stored 2, position 2, point 0.3
        // returns (3, 0.3). Otherwise the ratio is 1 - point for the current position.
        if (oldIndex == position && point != 0) {
            ratio = point;
            if (invert)
                position = position - 1;
            else
                position = position + 1;
        } else {
            ratio = 1 - point;
        }

        // The ratio is clamped to 0..1, so point 1.4 in the first branch gives 1.
        if (ratio > 1) ratio = 1;
        else if (ratio < 0) ratio = 0;

        return new Pair<>(position, ratio);
    }

    /**
     * Compute the horizontal offset of this item.
     *
     * @param counterIndex equivalent to the row index
     * @return position of the view relative to the top-left corner
     */
    public static int getHorizontalOffset(DisplayOptions options, int counterIndex) {
        if (options == null) return 0;

        // In a horizontal row this is the item's slot offset along the row; in a vertical layout
        // it is the fixed item size; the divider height is added in both cases.
        return (options.getOrientation() == Orientation.HORIZONTAL ?
                offsetOfItem(options, counterIndex) :
                itemSize(options)) + options.getDividerHeight();
    }

    /**
     * Compute the vertical offset of this item.
     *
     * @param counterIndex equivalent to the row index
     * @return position of the view relative to the top-left corner
     */
    public static int getVerticalOffset(DisplayOptions options, int counterIndex) {
        if (options == null) return 0;

        // In a vertical layout this is the item's slot offset down the column; in a horizontal row
        // it is the fixed item size; the left padding is added in both cases.
        return (options.getOrientation() == Orientation.HORIZONTAL ?
                itemSize(options) :
                offsetOfItem(options, counterIndex)) + options.getPaddingLeft();

    }
}
