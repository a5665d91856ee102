/*
 * Writes a satellite summary table and the vector of satellite entry offsets it references into a
 * FlatBuffers builder. Call createSatellitesVector first, because a builder cannot start the
 * vector while the summary object is open.
 */
package com.amap.location.sdk.gnsscollector.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class SatelliteSummary extends Table {
  /**
   * Field ids 0 to 7 in parameter order; field 7 is the vector of SatelliteEntry tables.
   */
  public static int createSatelliteSummary(FlatBufferBuilder builder, long time, int all, int l, int used, int bd, int strong,
      float avgSnr, int satellitesVectorOffset) {
    builder.startObject(8);
    builder.addLong(0, time, 0L);
    builder.addInt(1, all, 0);
    builder.addInt(2, l, 0);
    builder.addInt(3, used, 0);
    builder.addInt(4, bd, 0);
    builder.addInt(5, strong, 0);
    builder.addFloat(6, avgSnr, 0f);
    builder.addOffset(7, satellitesVectorOffset, 0);
    return builder.endObject();
  }

  public static int createSatellitesVector(FlatBufferBuilder builder, int[] data) {
    // Each element is a four-byte table offset aligned to four bytes.
    builder.startVector(4, data.length, 4);
    // FlatBuffers writes back to front, so adding the last element first leaves data[0] at index
    // 0: {a, b, c} is added as c, b, a and read as a, b, c.
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addOffset(data[i]);
    }
    return builder.endVector();
  }
}
