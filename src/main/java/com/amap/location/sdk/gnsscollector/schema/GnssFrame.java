/*
 * Writes the GnssFrame table, with four slots holding the type and offsets to the location, NMEA
 * and satellite tables. Calls must go startFrame, the adds, then endFrame.
 */
package com.amap.location.sdk.gnsscollector.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class GnssFrame extends Table {
  public static void startFrame(FlatBufferBuilder builder) { builder.startObject(4); }
  /**
   * A type equal to the default 0 is left out, and readers still get 0.
   */
  public static void addType(FlatBufferBuilder builder, int type) { builder.addInt(0, type, 0); }
  public static void addLocation(FlatBufferBuilder builder, int locationOffset) { builder.addOffset(1, locationOffset, 0); }
  public static void addNmea(FlatBufferBuilder builder, int nmeaOffset) { builder.addOffset(2, nmeaOffset, 0); }
  public static void addSatellites(FlatBufferBuilder builder, int satellitesOffset) { builder.addOffset(3, satellitesOffset, 0); }
  public static int endFrame(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }
}
