/*
 * Builds a two-field FlatBuffers table of string offsets. Both strings must be created in the
 * builder before startObject.
 */
package com.amap.location.sdk.gnsscollector.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class NmeaSentences extends Table {
  /**
   * Field 0 is the GGA sentence, field 1 the GSA sentence.
   */
  public static int createNmeaSentences(FlatBufferBuilder builder, int ggaOffset, int gsaOffset) {
    builder.startObject(2);
    builder.addOffset(0, ggaOffset, 0);
    builder.addOffset(1, gsaOffset, 0);
    return builder.endObject();
  }
}
