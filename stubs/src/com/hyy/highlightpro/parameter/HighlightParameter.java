package com.hyy.highlightpro.parameter;

import com.hyy.highlightpro.shape.RectShape;

/**
 * Stand-in for HighlightPro's HighlightParameter (library not served by the registry): which view
 * to highlight, the tip layout to show beside it, the tip's offset and the highlight's shape.
 */
public class HighlightParameter {

    private final int highlightViewId;
    private final int tipsViewId;
    private final MarginOffset marginOffset;
    private final RectShape highlightShape;

    private HighlightParameter(Builder b) {
        this.highlightViewId = b.highlightViewId;
        this.tipsViewId = b.tipsViewId;
        this.marginOffset = b.marginOffset;
        this.highlightShape = b.highlightShape;
    }

    public int getHighlightViewId() {
        return highlightViewId;
    }

    public int getTipsViewId() {
        return tipsViewId;
    }

    public MarginOffset getMarginOffset() {
        return marginOffset;
    }

    public static class Builder {
        private int highlightViewId;
        private int tipsViewId;
        private MarginOffset marginOffset = new MarginOffset(0, 0, 0, 0);
        private RectShape highlightShape;

        public Builder setHighlightViewId(int id) {
            this.highlightViewId = id;
            return this;
        }

        public Builder setTipsViewId(int layoutId) {
            this.tipsViewId = layoutId;
            return this;
        }

        public Builder setMarginOffset(MarginOffset offset) {
            this.marginOffset = offset;
            return this;
        }

        /**
         * The shape is stored but never read, so unlike the library it changes nothing on screen.
         */
        public Builder setHighlightShape(RectShape shape) {
            this.highlightShape = shape;
            return this;
        }

        public HighlightParameter build() {
            return new HighlightParameter(this);
        }
    }
}
