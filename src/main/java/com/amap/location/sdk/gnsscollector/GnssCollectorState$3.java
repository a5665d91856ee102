package com.amap.location.sdk.gnsscollector;

import android.text.TextUtils;

import com.amap.location.sdk.fusion.interfaces.LocationNmeaListener;

public class GnssCollectorState$3 extends LocationNmeaListener {
  public final GnssCollectorState state;

  public GnssCollectorState$3(GnssCollectorState state) {
    this.state = state;
  }

  @Override
  public void onNmeaStringReceived(long timestamp, String nmea) {
    // Null or empty sentences are ignored. contains matches anywhere in the text, and the first
    // match wins, so each sentence is stored under one key only.
    if (!TextUtils.isEmpty(nmea)) {
      long now = System.currentTimeMillis();
      if (nmea.contains("GPGSA")) {
        GnssCollectorState.recordNmea(this.state, "GPGSA", now, nmea);
      } else if (nmea.contains("GPGGA")) {
        GnssCollectorState.recordNmea(this.state, "GPGGA", now, nmea);
      } else if (nmea.contains("GNGGA")) {
        GnssCollectorState.recordNmea(this.state, "GNGGA", now, nmea);
      } else if (nmea.contains("GNGSA")) {
        GnssCollectorState.recordNmea(this.state, "GNGSA", now, nmea);
      } else if (nmea.contains("BDGGA")) {
        GnssCollectorState.recordNmea(this.state, "BDGGA", now, nmea);
      } else if (nmea.contains("BDGSA")) {
        GnssCollectorState.recordNmea(this.state, "BDGSA", now, nmea);
      }
    }
  }
}
