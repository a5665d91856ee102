/*
 * Builds one FlatBuffers GnssFrame from a GnssSnapshot and returns it as a Base64 string after
 * passing the bytes through DataCodec.encode. encodeFrame first builds the location, NMEA and
 * satellite sub-tables; each helper returns -1 when its input is absent or empty. Only the parts
 * that were built are then added to the frame table. Any error is logged and yields an empty
 * string.
 */
package com.amap.location.sdk.gnsscollector;

import android.location.Location;
import android.os.Build;
import android.util.Base64;

import com.amap.location.common.codec.DataCodec;
import com.amap.location.common.log.Logger;
import com.amap.location.gnss.status.SatelliteInfo;
import com.amap.location.sdk.gnsscollector.schema.GnssFrame;
import com.amap.location.sdk.gnsscollector.schema.LocationEntry;
import com.amap.location.sdk.gnsscollector.schema.NmeaSentences;
import com.amap.location.sdk.gnsscollector.schema.SatelliteEntry;
import com.amap.location.sdk.gnsscollector.schema.SatelliteSummary;
import com.google.flatbuffers.FlatBufferBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GnssFrameEncoder {

  public static String encodeFrame(int type, GnssSnapshot snapshot) {
    try {
      // Child tables and strings must be finished before startFrame, because FlatBuffers cannot
      // build nested objects. That is why the three helpers run first.
      FlatBufferBuilder builder = new FlatBufferBuilder();
      int locationOffset = encodeLocation(builder, snapshot.location);
      int nmeaOffset = encodeNmea(builder, snapshot.nmeaMap);
      int satellitesOffset = encodeSatellites(builder, snapshot.satellites, snapshot.satelliteTime);

      GnssFrame.startFrame(builder);
      GnssFrame.addType(builder, type);
      // A positive offset means the part was built. A -1 leaves the field out, so readers see it
      // as absent.
      if (locationOffset > 0) {
        GnssFrame.addLocation(builder, locationOffset);
      }
      if (nmeaOffset > 0) {
        GnssFrame.addNmea(builder, nmeaOffset);
      }
      if (satellitesOffset > 0) {
        GnssFrame.addSatellites(builder, satellitesOffset);
      }
      builder.finish(GnssFrame.endFrame(builder));
      // NO_WRAP keeps the whole string on one line.
      return Base64.encodeToString(DataCodec.encode(builder.sizedByteArray()), Base64.NO_WRAP);
    } catch (Throwable e) {
      Logger.error("GnssCollector", "fb error" + e.getMessage());
    }
    return "";
  }

  public static int encodeLocation(FlatBufferBuilder builder, Location data) {
    if (data != null) {
      int providerOffset = builder.createString(data.getProvider());
      // getElapsedRealtimeNanos needs API 17, so older devices get -9999 in that field.
      long nanos = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? data.getElapsedRealtimeNanos() : -9999L;
      return LocationEntry.createLocationEntry(builder,
          data.getTime(),
          providerOffset,
          data.getLongitude(),
          data.getLatitude(),
          data.getAltitude(),
          data.getAccuracy(),
          data.getSpeed(),
          data.getBearing(),
          nanos);
    }
    return -1;
  }

  public static int encodeSatellites(FlatBufferBuilder builder, List<SatelliteInfo> data, long time) {
    if (data != null) {
      int count = data.size();
      if (count > 0) {
        // Example: A used with snr 35, B unused with 15 and C unused with 0 give all 3, used 1, bd
        // 1, l 2, strong 1 and avgSnr 25. The vector holds A and B only; C is dropped because it
        // is neither used nor has snr above 0.
        int all = 0;
        int used = 0;
        int bd = 0;
        int l = 0;
        int strong = 0;
        float snr = 0f;
        List<SatelliteInfo> satellites = new ArrayList<>();
        for (int i = 0; i < count; i++) {
          SatelliteInfo satellite = data.get(i);
          all++;
          if (satellite.isUsedInFix()) {
            used++;
            if (satellite.getSnr() > 0f) {
              bd++;
            }
          }
          if (satellite.getSnr() > 0) {
            l++;
            snr += satellite.getSnr();
          }
          if (satellite.getSnr() > 20) {
            strong++;
          }
          if (satellite.isUsedInFix() || satellite.getSnr() > 0) {
            satellites.add(satellite);
          }
        }
        // The average covers only satellites with snr above 0, and is 0 when there are none.
        float avgSnr = l == 0 ? 0 : snr / l;
        int[] satellitesInUse = new int[satellites.size()];
        for (int i = 0; i < satellites.size(); i++) {
          SatelliteInfo satellite = satellites.get(i);
          if (satellite.isUsedInFix() || satellite.getSnr() > 0) {
            satellitesInUse[i] = SatelliteEntry.createSatelliteEntry(
                builder,
                satellite.getPrn(),
                satellite.isUsedInFix() ? 1 : 0,
                satellite.getSnr(),
                satellite.getElevation(),
                satellite.getAzimuth()
            );
          }
        }
        // The vector argument is evaluated before createSatelliteSummary starts its table, as
        // FlatBuffers requires.
        return SatelliteSummary.createSatelliteSummary(
            builder,
            time,
            all,
            l,
            used,
            bd,
            strong,
            avgSnr,
            SatelliteSummary.createSatellitesVector(builder, satellitesInUse)
        );
      }
    }
    return -1;
  }

  public static int encodeNmea(FlatBufferBuilder builder, Map<String, String> data) {
    if (data.size() > 0) {
      // Prefers the GN sentence, then GP, then BD. If none is present, the field is written as an
      // empty string.
      String gpgga = data.get("GNGGA") != null ? data.get("GNGGA") : (data.get("GPGGA") != null ? data.get("GPGGA")
          : data.get("BDGGA") != null ? data.get("BDGGA") : "");
      String gpgsa = data.get("GNGSA") != null ? data.get("GNGSA") : (data.get("GPGSA") != null ? data.get("GPGSA")
          : (data.get("BDGSA") != null ? data.get("BDGSA") : ""));
      return NmeaSentences.createNmeaSentences(builder, builder.createString(gpgga), builder.createString(gpgsa));
    }
    return -1;
  }
}
