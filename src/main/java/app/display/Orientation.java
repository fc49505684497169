/*
 * Two layout directions; DisplayOptions.getOrientation falls back to HORIZONTAL when none is set.
 */
package app.display;

public enum Orientation {

    HORIZONTAL,
    VERTICAL
}
