/*
 * Receives the events of one GNSS session, from start through first fix and repeated satellite
 * reports to stop.
 */
package com.amap.location.gnss.status;

import java.util.List;

public interface GnssStatusListener {
    void onStarted();

    void onFirstFix(int timeToFirstFix);

    void onSatelliteStatusChanged(int visibleCount, int usedCount, float snr, List<SatelliteInfo> satellites);

    void onStopped();
}
