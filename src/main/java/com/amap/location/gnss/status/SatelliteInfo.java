/*
 * An immutable record of one satellite's number, its use in the fix, its signal strength and its
 * sky position. The constructor sets every field once, and the public final fields and the getters
 * return the same values.
 */
package com.amap.location.gnss.status;

/**
 * One satellite of a status report.
 */
public class SatelliteInfo {
    public final int prn;
    public final boolean usedInFix;
    public final float snr;
    public final float elevation;
    public final float azimuth;

    /**
     * Values are stored exactly as given, with no range checks.
     */
    public SatelliteInfo(int prn, boolean usedInFix, float snr, float elevation, float azimuth) {
        this.prn = prn;
        this.usedInFix = usedInFix;
        this.snr = snr;
        this.elevation = elevation;
        this.azimuth = azimuth;
    }

    public int getPrn() {
        return prn;
    }

    public boolean isUsedInFix() {
        return usedInFix;
    }

    public float getSnr() {
        return snr;
    }

    public float getElevation() {
        return elevation;
    }

    public float getAzimuth() {
        return azimuth;
    }
}
