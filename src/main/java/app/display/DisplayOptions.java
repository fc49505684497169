/*
 * Holds a set of display settings as plain fields that callers fill through setters and read back
 * through getters, with no validation and no link between fields. Most values start at the Java
 * defaults (zero, false, null), except columnCount at 3 and selectedIndex at -1. The three enum
 * getters for orientation, repeat mode and toggle mode never return null. On the first read of an
 * unset field they store a default and return it, so calling one of these getters can change the
 * object's state.
 */
package app.display;

import app.modes.RepeatMode;

public class DisplayOptions {

    private int startOffset;
    private int endOffset;
    private int cornerSize;
    private int dividerWidth;
    private int dividerHeight;
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;
    /**
     * Starts at 0.0f, not 1.0f, so a caller that never calls setScale reads zero.
     */
    private float scale;
    private int gapSize;
    private int maxItems;
    private boolean loopEnabled;
    private boolean autoplay;
    private boolean muted;
    private long durationMillis;
    /**
     * The only count here with a non-zero starting value; setColumnCount overwrites it with any
     * int, including zero or a negative.
     */
    private int columnCount = 3;
    private int radius;
    private int spacing;
    private int elevation;
    /**
     * Stays -1 until setSelectedIndex is called; the setter stores any int without checking it
     * against maxItems or any list size.
     */
    private int selectedIndex = -1;
    /**
     * The three enum fields below stay null until set; their getters replace null with a default
     * on first read.
     */
    private Orientation orientation;
    private RepeatMode repeatMode;
    private ToggleMode toggleMode;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    public void setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
    }

    public void setElevation(int elevation) {
        this.elevation = elevation;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public void setDividerWidth(int dividerWidth) {
        this.dividerWidth = dividerWidth;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setCornerSize(int cornerSize) {
        this.cornerSize = cornerSize;
    }

    public void setToggleMode(ToggleMode toggleMode) {
        this.toggleMode = toggleMode;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setGapSize(int gapSize) {
        this.gapSize = gapSize;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setEndOffset(int endOffset) {
        this.endOffset = endOffset;
    }

    /**
     * Returns 0 unless setDurationMillis has been called; no unit conversion happens here.
     */
    public long getDurationMillis() {
        return durationMillis;
    }

    public RepeatMode getRepeatMode() {
        // Once NONE has been filled in, it is returned until setRepeatMode replaces it, and
        // setRepeatMode(null) makes the next call fall back to NONE again.
        if (repeatMode == null) {
            repeatMode = RepeatMode.NONE;
        }

        return repeatMode;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public int getElevation() {
        return elevation;
    }

    public Orientation getOrientation() {
        // Same lazy pattern as getRepeatMode, defaulting to HORIZONTAL.
        if (orientation == null) {
            orientation = Orientation.HORIZONTAL;
        }

        return orientation;
    }

    public int getDividerWidth() {
        return dividerWidth;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getDividerHeight() {
        return dividerHeight;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getCornerSize() {
        return cornerSize;
    }

    public ToggleMode getToggleMode() {
        // Same lazy pattern, defaulting to Off, so an explicit setToggleMode(null) is undone on
        // the next read.
        if (toggleMode == null) {
            toggleMode = ToggleMode.Off;
        }

        return toggleMode;
    }

    public float getScale() {
        return scale;
    }

    public int getMaxItems() {
        return maxItems;
    }

    public int getRadius() {
        return radius;
    }

    public int getSpacing() {
        return spacing;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getGapSize() {
        return gapSize;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean getAutoplay() {
        return autoplay;
    }

    public boolean getMuted() {
        return muted;
    }

    public boolean getLoopEnabled() {
        return loopEnabled;
    }

    public void setDurationMillis(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public void setRepeatMode(RepeatMode repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }
}
