/*
 * Static helpers that write an episode table into a FlatBufferBuilder, each putting one field into
 * a fixed vtable slot. Callers call startEpisodeTable, then any adders, then endEpisodeTable,
 * which returns the table's offset. The builder leaves out any value equal to the default 0 unless
 * it forces defaults. Struct offsets must come from a struct written just before the matching add
 * call, because FlatBuffers stores structs inline.
 */
package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class EpisodeTable extends Table {

  public static void addEpisodeNumber(FlatBufferBuilder builder, long episodeNumber) {
    // The long is narrowed to int, so only its low 32 bits are stored.
    builder.addInt(3, (int) episodeNumber, 0);
  }

  public static void addInfoStruct(FlatBufferBuilder builder, int infoStruct) {
    builder.addStruct(0, infoStruct, 0);
  }

  public static void addMediaStruct(FlatBufferBuilder builder, int mediaStruct) {
    builder.addStruct(4, mediaStruct, 0);
  }

  public static void addAirTime(FlatBufferBuilder builder, long airTime) {
    builder.addInt(8, (int) airTime, 0);
  }

  public static void addTitleOffset(FlatBufferBuilder builder, int titleOffset) {
    builder.addOffset(1, titleOffset, 0);
  }

  public static void addSynopsisOffset(FlatBufferBuilder builder, int synopsisOffset) {
    builder.addOffset(7, synopsisOffset, 0);
  }

  public static void addThumbOffset(FlatBufferBuilder builder, int thumbOffset) {
    builder.addOffset(5, thumbOffset, 0);
  }

  public static void addSortOrder(FlatBufferBuilder builder, int sortOrder) {
    builder.addShort(2, (short) sortOrder, 0);
  }

  public static void addStreamOffset(FlatBufferBuilder builder, int streamOffset) {
    builder.addOffset(6, streamOffset, 0);
  }

  public static int endEpisodeTable(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static void startEpisodeTable(FlatBufferBuilder builder) {
    // Nine slots, 0 to 8, match the indexes used by the adders.
    builder.startTable(9);
  }

}
