/*
 * Writes one satellite table into a FlatBuffers builder and returns its offset.
 */
package com.amap.location.sdk.gnsscollector.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class SatelliteEntry extends Table {
  /**
   * Field ids 0 to 4 in parameter order.
   */
  public static int createSatelliteEntry(FlatBufferBuilder builder, int prn, int used, float snr, float elevation, float azimuth) {
    builder.startObject(5);
    builder.addInt(0, prn, 0);
    // used is stored as an int. A value of 0 equals the default, so it is left out of the buffer
    // and read back as 0.
    builder.addInt(1, used, 0);
    builder.addFloat(2, snr, 0f);
    builder.addFloat(3, elevation, 0f);
    builder.addFloat(4, azimuth, 0f);
    return builder.endObject();
  }
}
