package com.amap.location.sdk.gnsscollector;

import android.content.Context;
import android.location.LocationListener;
import android.os.Handler;

import com.amap.location.gnss.status.GnssStatusListener;
import com.amap.location.sdk.fusion.interfaces.LocationNmeaListener;
import com.amap.location.sdk.gnsscollector.interfaces.IGnssCollectorListener;

/**
 * State for one collection run, read and written by the numbered task and listener classes.
 * fixState 1 means no GPS fix within the timeout, and 0 means a fix arrived again.
 */
public class GnssCollectorState {
  public Context context;
  public boolean running;
  public Handler handler;
  public IGnssCollectorListener listener;
  public Runnable collectTask;
  public LocationListener gpsListener;
  public LocationNmeaListener nmeaListener;
  public GnssStatusListener satelliteListener;
  public int cycleCount;
  public int lastCycleCount;
  public int targetCount;
  public int sampleCount;
  public int reportCount;
  public int fixState;
  public long lastFixTime;
  public GnssSnapshot snapshot;
}
