package com.amap.location.sdk.gnsscollector.interfaces;

/**
 * Takes each collected frame, as Base64 text, for upload.
 */
public interface IGnssCollectorListener {
    void onCollectorReceive(String frame);
}
