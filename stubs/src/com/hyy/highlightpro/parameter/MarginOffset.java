package com.hyy.highlightpro.parameter;

/**
 * Stand-in for HighlightPro's MarginOffset (library not served by the registry): the tip's offset
 * from the highlighted view, in pixels.
 */
public class MarginOffset {

    private final int start;
    private final int end;
    private final int top;
    private final int bottom;

    public MarginOffset(int start, int end, int top, int bottom) {
        this.start = start;
        this.end = end;
        this.top = top;
        this.bottom = bottom;
    }

    public int getStart() {
        return start;
    }

    public int getTop() {
        return top;
    }
}
