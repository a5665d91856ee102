package com.amap.location.sdk.gnsscollector;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public class GnssCollectorState$2 implements LocationListener {
  public final GnssCollectorState state;

  public GnssCollectorState$2(GnssCollectorState state) {
    this.state = state;
  }

  @Override
  public void onLocationChanged(Location received) {
    // The stored copy is not changed by later edits to the received object.
    Location location = new Location(received);
    // Only GPS fixes count toward fix tracking.
    if (location.getProvider().equals("gps")) {
      GnssCollectorState.getSnapshot(this.state).location = location;
      GnssCollectorState.setLastFixTime(this.state, System.currentTimeMillis());
      // The fix is back after a timeout. If the target was already met, any pending run is removed
      // before reposting, so only one run is queued, one interval from now.
      if (GnssCollectorState.getFixState(this.state) == 1) {
        if (GnssCollectorState.getSampleCount(this.state) >= GnssCollectorState.getTargetCount(this.state)) {
          GnssCollectorState.getHandler(this.state).removeCallbacks(GnssCollectorState.getCollectTask(this.state));
          GnssCollectorState.getHandler(this.state).postDelayed(GnssCollectorState.getCollectTask(this.state), GnssCollectorState.getInterval(this.state));
        }
        GnssCollectorState.setFixState(this.state, 0);
        GnssCollectorState.setCycleCount(this.state, 0);
      }
    }
  }

  @Override
  public void onProviderDisabled(String provider) {
  }

  @Override
  public void onProviderEnabled(String provider) {
  }

  @Override
  public void onStatusChanged(String provider, int status, Bundle extras) {
  }
}
