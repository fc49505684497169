/*
 * Builds short readable descriptions of media3 track Formats and helps pick entries out of lists
 * of TrackOption. describeTrack picks a set of parts by MIME family, builds each from one Format
 * field (empty when unset) and chains them with joinNonEmpty. findTrackByLabel rebuilds
 * descriptions to match a stored label back to an option.
 */
package app.media.track;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Locale;

import androidx.media3.exoplayer.source.TrackGroupArray;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;

/**
 * Helper class for formatting track info
 */
public class TrackFormatter {

    // Audio

    private static String describeAudio(Format format) {
        // Needs both channel count and sample rate; for example 2 channels at 48000 gives "2ch,
        // 48000Hz", and either one unset gives an empty string.
        return format.channelCount != Format.NO_VALUE && format.sampleRate != Format.NO_VALUE ? format.channelCount + "ch, " + format.sampleRate + "Hz" : "";
    }

    private static String describeBitrate(Format format) {
        // Bits per second are shown in megabits with two decimals in a US locale, so 2500000
        // becomes "2.50 Mbps" whatever the device language.
        return format.bitrate == Format.NO_VALUE ? "" : String.format(Locale.US, "%.2f Mbps", format.bitrate / 1000000f );
    }

    private static String describeLanguage(Format format) {
        // The code "und" marks an undetermined language and is treated like a missing one.
        return TextUtils.isEmpty(format.language) || "und".equals(format.language) ? "" : format.language;
    }

    private static String describeResolution(Format format) {
        return format.width != Format.NO_VALUE && format.height != Format.NO_VALUE ? format.width + "x" + format.height : "";
    }

    private static String describeCodecs(Format format) {
        return format.sampleMimeType == null ? "" : format.sampleMimeType;
    }

    private static String describeId(Format format) {
        return format.id == null ? "" : "id:" + format.id;
    }

    public static String describeTrack(Format format) {
        String description;
        // Text tracks show only their language, video shows resolution and bitrate, and audio and
        // any other type add id and MIME type; a 1280x720 video at 2500000 bps gives "1280x720,
        // 2.50 Mbps".
        if (MimeTypes.isVideo(format.sampleMimeType)) {
            description = joinNonEmpty(describeResolution(format), describeBitrate(format));
        } else if (MimeTypes.isAudio(format.sampleMimeType)) {
            description = joinNonEmpty(describeLanguage(format), describeAudio(format));
            description = joinNonEmpty(description, describeBitrate(format));
            description = joinNonEmpty(description, describeId(format));
            description = joinNonEmpty(description, describeCodecs(format));
        } else if (MimeTypes.isText(format.sampleMimeType)) {
            description = describeLanguage(format);
        } else {
            description = joinNonEmpty(describeLanguage(format), describeBitrate(format));
            description = joinNonEmpty(description, describeId(format));
            description = joinNonEmpty(description, describeCodecs(format));
        }
        // When every part is empty the result is "unknown" rather than an empty string.
        return description.length() == 0 ? "unknown" : description;
    }

    /**
     * Returns corresponding quality label of track based on its resolution.
     *
     * @param label track label
     * @return quality label
     */
    public static String toQualityLabel(String label) {
        // Matches by substring on the height after an "x", in the listed order with the first hit
        // winning; "1280x720" gives "High", and a null, empty or unmatched label is returned
        // unchanged.
        if (label != null && label.length() > 0) {
            if (label.contains("x144"))
                label = "2G";
            else if (label.contains("x240"))
                label = "Ultra low";
            else if (label.contains("x320"))
                label = "Low";
            else if (label.contains("x480"))
                label = "Medium";
            else if (label.contains("x720"))
                label = "High";
            else if (label.contains("x1080"))
                label = "HD+";
            else if (label.contains("x2160"))
                label = "4K";
        }

        return label;

    }

    public static TrackOption findTrackByLabel(TrackGroupArray trackInfo, ArrayList<TrackOption> options, String label) {
        // Returns the first option whose freshly built description equals the label ignoring case,
        // or null when none matches.
        for (TrackOption option : options) {
            if (describeTrack(trackInfo.get(option.getTrackIndex())
                    .getFormat(option.getGroupIndex())).equalsIgnoreCase(label)) {
                return option;
            }
        }

        return null;
    }

    /**
     * Get index of the track from a list of options.
     *
     * @param options Options to find from.
     * @param trackIndex TrackIndex of the option to find.
     * @param groupIndex GroupIndex of the option to find.
     * @return Index of the track in the list of options.
     */
    public static int indexOfTrack(ArrayList<TrackOption> options, int trackIndex, int groupIndex) {
        // Position in list order of the first option with both indices equal, or -1 when none has
        // them.
        int pos = 0;
        for(TrackOption option : options) {
            if (option.getTrackIndex() == trackIndex && option.getGroupIndex() == groupIndex) {
                return pos;
            }
            pos++;
        }

        return -1;
    }

    /**
     * Get all track labels from a list of options.
     *
     * @param options Options to get labels from.
     * @return The track labels.
     */
    public static String[] labelsOf(ArrayList<TrackOption> options) {
        String[] labels = new String[options.size()];
        int pos = 0;
        for(TrackOption option : options) {
            labels[pos] = option.getLabel();
            pos++;
        }

        return labels;
    }

    /**
     * For example ("en", "") gives "en" and ("en", "2ch, 48000Hz") gives "en, 2ch, 48000Hz"; an
     * empty part is never joined, so no leading or doubled commas appear.
     */
    private static String joinNonEmpty(String firstPart, String secondPart) {
        if (firstPart.length() == 0) { return secondPart; }
        if (secondPart.length() == 0) { return firstPart; }
        return firstPart + ", " + secondPart;
    }
}
