/*
 * Stand-in for com.yarolegovich:discrete-scrollview (Pivot), which the Maven registry does not
 * serve. Own small implementation: the point of an item that scaling happens around.
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class Pivot {

    static final int AXIS_X = 0;
    static final int AXIS_Y = 1;

    public enum X {
        LEFT, CENTER, RIGHT;

        public Pivot create() {
            return new Pivot(AXIS_X, ordinal());
        }
    }

    public enum Y {
        TOP, CENTER, BOTTOM;

        public Pivot create() {
            return new Pivot(AXIS_Y, ordinal());
        }
    }

    private final int axis;
    /** 0 = start, 1 = centre, 2 = end of the axis. */
    private final int place;

    Pivot(int axis, int place) {
        this.axis = axis;
        this.place = place;
    }

    public void setOn(View view) {
        if (axis == AXIS_X) {
            view.setPivotX(view.getWidth() * place / 2f);
        } else {
            view.setPivotY(view.getHeight() * place / 2f);
        }
    }
}
