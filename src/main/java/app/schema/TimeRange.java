package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;

/**
 * Struct layout is 16 bytes aligned to 8: a 4-byte int start, 4 bytes of padding, then an 8-byte
 * long end.
 */
public final class TimeRange extends Struct {

  /**
   * Create a TimeRange and return the offset to the created bytes in the builder buffer
   * @param builder builder to write the struct into
   * @param startTime start date of the time range
   * @param endTime end date of the time range
   * @return the offset to be added to the data being stored in the flatBuffer element
   */
  public static int createTimeRange(FlatBufferBuilder builder, long startTime, long endTime) {
    // Fields are written back to front because the builder grows downward, so end goes in first.
    builder.prep(8, 16);
    builder.putLong(endTime);
    builder.pad(4);
    // The start time is cut to 32 bits while the end keeps all 64.
    builder.putInt((int) startTime);
    return builder.offset();
  }

}
