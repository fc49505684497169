package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Static helpers that write a season table into a FlatBufferBuilder. Calls must run
 * startSeasonTable, then the adders, then endSeasonTable, which returns the finished offset.
 * Struct values are written inline, so each struct is created just before its add call.
 */
public final class SeasonTable extends Table {

  public static void addSeasonIndex(FlatBufferBuilder builder, long seasonIndex) {
    // seasonIndex is narrowed to int, keeping its low 32 bits.
    builder.addInt(5, (int) seasonIndex, 0);
  }

  public static void addInfoStruct(FlatBufferBuilder builder, int infoStruct) {
    builder.addStruct(0, infoStruct, 0);
  }

  public static void addDetailStruct(FlatBufferBuilder builder, int detailStruct) {
    builder.addStruct(3, detailStruct, 0);
  }

  public static void addUrlOffset(FlatBufferBuilder builder, int urlOffset) {
    builder.addOffset(1, urlOffset, 0);
  }

  public static void addSlugOffset(FlatBufferBuilder builder, int slugOffset) {
    builder.addOffset(2, slugOffset, 0);
  }

  public static void addImageOffset(FlatBufferBuilder builder, int imageOffset) {
    builder.addOffset(4, imageOffset, 0);
  }

  public static int endSeasonTable(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static void startSeasonTable(FlatBufferBuilder builder) {
    // Seven slots are reserved, and the adders use indexes 0 to 5.
    builder.startTable(7);
  }

}
