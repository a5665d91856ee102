/*
 * Subclasses receive each NMEA sentence together with its timestamp.
 */
package com.amap.location.sdk.fusion.interfaces;

public abstract class LocationNmeaListener {

    public abstract void onNmeaStringReceived(long timestamp, String nmea);
}
