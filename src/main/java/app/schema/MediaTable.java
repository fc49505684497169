package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Static helpers that build a media table in a FlatBufferBuilder between startMediaTable and
 * endMediaTable, and endMediaTable returns the table offset. Each adder writes one field into its
 * own vtable slot. The builder omits any value equal to the given default (0, 0L or false) unless
 * defaults are forced.
 */
public final class MediaTable extends Table {

  public static void addReleaseYear(FlatBufferBuilder builder, long releaseYear) {
    // Narrowing to int keeps only the low 32 bits of releaseYear.
    builder.addInt(12, (int) releaseYear, 0);
  }

  public static void addTitleOffset(FlatBufferBuilder builder, int titleOffset) {
    builder.addOffset(0, titleOffset, 0);
  }

  public static void addSeasonNumber(FlatBufferBuilder builder, long seasonNumber) {
    builder.addInt(3, (int) seasonNumber, 0);
  }

  public static void addRatingValue(FlatBufferBuilder builder, long ratingValue) {
    builder.addLong(2, ratingValue, 0L);
  }

  public static void addEpisodeCount(FlatBufferBuilder builder, long episodeCount) {
    builder.addInt(4, (int) episodeCount, 0);
  }

  public static void addHasSubtitles(FlatBufferBuilder builder, boolean hasSubtitles) {
    builder.addBoolean(11, hasSubtitles, false);
  }

  public static void addIsPremium(FlatBufferBuilder builder, boolean isPremium) {
    builder.addBoolean(8, isPremium, false);
  }

  public static void addIsNew(FlatBufferBuilder builder, boolean isNew) {
    builder.addBoolean(9, isNew, false);
  }

  public static void addQualityCode(FlatBufferBuilder builder, int qualityCode) {
    // The cast keeps the low 16 bits, so 70000 is stored as 4464.
    builder.addShort(5, (short) qualityCode, 0);
  }

  public static void addDurationSeconds(FlatBufferBuilder builder, long durationSeconds) {
    builder.addLong(6, durationSeconds, 0L);
  }

  public static int endMediaTable(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static void startMediaTable(FlatBufferBuilder builder) {
    // The vtable is sized for slots 0 to 12, so every adder index must stay below 13.
    builder.startTable(13);
  }

}
