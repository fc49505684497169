/*
 * Holds a group index, a track index and a display label for one selectable track; the fields are
 * assigned only in the constructor.
 */
package app.media.track;

/**
 * Represents a single track option
 */
public class TrackOption {

    private int groupIndex;

    private int trackIndex;

    private String label;

    public TrackOption(int groupIndex, int trackIndex, String label) {
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
        this.label = label;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public String getLabel() {
        return label;
    }

    public int getGroupIndex() {
        return groupIndex;
    }
}
