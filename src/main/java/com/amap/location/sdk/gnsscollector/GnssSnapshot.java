package com.amap.location.sdk.gnsscollector;

import android.location.Location;

import com.amap.location.gnss.status.SatelliteInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What arrived since the last frame: the GPS location, the NMEA sentences by kind and the
 * satellites with their boot-relative time.
 */
public class GnssSnapshot {
    public Location location;
    public final Map<String, String> nmeaMap = new HashMap<>();
    public List<SatelliteInfo> satellites;
    public long satelliteTime;

    public void clear() {
        location = null;
        nmeaMap.clear();
        satellites = null;
        satelliteTime = 0;
    }
}
