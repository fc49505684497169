package com.hyy.highlightpro.shape;

/**
 * Stand-in for HighlightPro's RectShape (library not served by the registry): a rounded rectangle
 * around the highlighted view (corner radii and blur radius in pixels).
 */
public class RectShape {

    private final float rx;
    private final float ry;
    private final float blurRadius;

    public RectShape(float rx, float ry, float blurRadius) {
        this.rx = rx;
        this.ry = ry;
        this.blurRadius = blurRadius;
    }
}
