package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Static helpers that write a series table into a FlatBufferBuilder, one field per vtable slot.
 * Calls run startSeriesTable, then the adders, then endSeriesTable for the offset. Struct fields
 * are inline, so each struct must be written right before its add call.
 */
public final class SeriesTable extends Table {

  public static void addPosterOffset(FlatBufferBuilder builder, int posterOffset) {
    builder.addOffset(3, posterOffset, 0);
  }

  public static void addMetaStruct(FlatBufferBuilder builder, int metaStruct) {
    builder.addStruct(4, metaStruct, 0);
  }

  public static void addBannerStruct(FlatBufferBuilder builder, int bannerStruct) {
    builder.addStruct(5, bannerStruct, 0);
  }

  public static void addThumbStruct(FlatBufferBuilder builder, int thumbStruct) {
    builder.addStruct(7, thumbStruct, 0);
  }

  public static void addSeriesId(FlatBufferBuilder builder, long seriesId) {
    // seriesId is narrowed to int, keeping its low 32 bits.
    builder.addInt(0, (int) seriesId, 0);
  }

  public static void addNameOffset(FlatBufferBuilder builder, int nameOffset) {
    builder.addOffset(1, nameOffset, 0);
  }

  public static void addVersion(FlatBufferBuilder builder, long version) {
    builder.addLong(2, version, 0L);
  }

  public static int endSeriesTable(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static void startSeriesTable(FlatBufferBuilder builder) {
    // Nine slots cover indexes 0 to 8, and the adders use 0 to 5 and 7.
    builder.startTable(9);
  }

}
