/*
 * Names the platform's GnssStatus constellation codes, so values from
 * GnssStatus.getConstellationType compare directly against these constants.
 */
package unnamed;

import android.location.GnssStatus;

public class SatelliteType {
    public static final int GPS = GnssStatus.CONSTELLATION_GPS;
    public static final int GLONASS = GnssStatus.CONSTELLATION_GLONASS;
    public static final int BEIDOU = GnssStatus.CONSTELLATION_BEIDOU;
}
