package com.amap.location.sdk.gnsscollector;

import android.os.SystemClock;

import com.amap.location.gnss.status.GnssStatusListener;
import com.amap.location.gnss.status.SatelliteInfo;

import java.util.List;

public class GnssCollectorState$4 implements GnssStatusListener {
  public final GnssCollectorState state;

  public GnssCollectorState$4(GnssCollectorState state) {
    this.state = state;
  }

  @Override
  public void onStarted() {
  }

  @Override
  public void onFirstFix(int timeToFirstFix) {
  }

  @Override
  public void onSatelliteStatusChanged(int visibleCount, int usedCount, float snr, List<SatelliteInfo> satellites) {
    // elapsedRealtime is boot-relative milliseconds, not wall-clock time. This is the time later
    // encoded with the satellites, and the list reference is stored as given.
    GnssCollectorState.getSnapshot(this.state).satelliteTime = SystemClock.elapsedRealtime();
    GnssCollectorState.getSnapshot(this.state).satellites = satellites;
  }

  @Override
  public void onStopped() {
  }
}
