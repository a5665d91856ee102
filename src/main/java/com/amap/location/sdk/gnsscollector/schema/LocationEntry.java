/*
 * Writes one location table into a FlatBuffers builder and returns its offset, which an enclosing
 * table can then reference.
 */
package com.amap.location.sdk.gnsscollector.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class LocationEntry extends Table {
  /**
   * Field ids 0 to 8 in parameter order fix the wire layout.
   */
  public static int createLocationEntry(FlatBufferBuilder builder, long time, int providerOffset, double lon, double lat, double alt,
      float accuracy, float speed, float bearing, long elapsedNanos) {
    builder.startObject(9);
    // Eight-byte fields are added before four-byte ones to reduce alignment padding. A value equal
    // to its default of 0 is left out of the buffer and read back as 0.
    builder.addLong(0, time, 0L);
    builder.addDouble(2, lon, 0.0);
    builder.addDouble(3, lat, 0.0);
    builder.addDouble(4, alt, 0.0);
    builder.addLong(8, elapsedNanos, 0L);
    // providerOffset must point to a string already finished in this builder, because no string
    // can be created between startObject and endObject.
    builder.addOffset(1, providerOffset, 0);
    builder.addFloat(5, accuracy, 0f);
    builder.addFloat(6, speed, 0f);
    builder.addFloat(7, bearing, 0f);
    return builder.endObject();
  }
}
