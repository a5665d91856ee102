/*
 * Writes a four-field table of time, provider, latitude and longitude into a FlatBufferBuilder and
 * returns its offset.
 */
package com.amap.location.sdk.location;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class LocationRecord extends Table {

  public static int createRecord(FlatBufferBuilder builder, long time, int provider, double latitude, double longitude) {
    builder.startObject(4);
    // The 8-byte doubles and long are added before the 4-byte provider, the usual FlatBuffers
    // order that keeps padding low. Values equal to 0 are omitted and read back as 0.
    LocationRecord.addLongitude(builder, longitude);
    LocationRecord.addLatitude(builder, latitude);
    LocationRecord.addTime(builder, time);
    LocationRecord.addProvider(builder, provider);
    return LocationRecord.endRecord(builder);
  }

  public static void addTime(FlatBufferBuilder builder, long time) {
    builder.addLong(0, time, 0);
  }
  public static void addProvider(FlatBufferBuilder builder, int provider) {
    builder.addInt(1, provider, 0);
  }
  public static void addLatitude(FlatBufferBuilder builder, double latitude) {
    builder.addDouble(2, latitude, 0.0);
  }
  public static void addLongitude(FlatBufferBuilder builder, double longitude) {
    builder.addDouble(3, longitude, 0.0);
  }
  public static int endRecord(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }
}
