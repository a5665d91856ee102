/*
 * Collects GNSS data on the main thread and hands it out as encoded frames at a fixed interval.
 * start registers a GPS location listener, an NMEA listener and a satellite status callback, and
 * each of them writes its latest data into the shared GnssSnapshot. CollectTask re-posts itself
 * every interval; each run encodes that snapshot with GnssFrameEncoder, passes the string to the
 * IGnssCollectorListener and clears the snapshot. The nested listener and task classes read and
 * change the shared fields through the static accessors. GpsListener also keeps lastFixTime up to
 * date so CollectTask can flag a lost fix, and it may reschedule the task when a fix returns.
 */
package com.amap.location.sdk.gnsscollector;

import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.amap.location.common.log.Logger;
import com.amap.location.gnss.status.GnssStatusListener;
import com.amap.location.gnss.status.SatelliteInfo;
import com.amap.location.sdk.fusion.interfaces.LocationNmeaListener;
import com.amap.location.sdk.gnsscollector.interfaces.IGnssCollectorListener;

import java.util.ArrayList;
import java.util.List;

/**
 * State for one collection run, read and written by the task and listener classes below.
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
  /**
   * Passed to the encoder as the frame type. With 0 the task checks for a lost fix on each run,
   * and with 1 it stops scheduling itself once the target is passed.
   */
  public int cycleCount;
  public int lastCycleCount;
  public int targetCount;
  /**
   * Counts the frames sent so far. It can pass targetCount by exactly one, which marks the run
   * after the last frame.
   */
  public int sampleCount;
  public int reportCount;
  public int fixState;
  /**
   * Wall-clock milliseconds of the last gps fix. It is seeded in start so that the timeout counts
   * from the start of collection.
   */
  public long lastFixTime;
  /**
   * Holds the latest location, NMEA sentences and satellite list since the last frame. It is
   * cleared after each frame is sent and on stop.
   */
  public GnssSnapshot snapshot;
  /**
   * Delay in milliseconds between runs of collectTask, and also before the first run.
   */
  public long interval;
  /**
   * How long without a GPS fix before the fix counts as lost.
   */
  public long fixTimeout = 30000L;
  public LocationManager locationManager;
  public OnNmeaMessageListener nmeaMessageListener;
  public GnssStatus.Callback statusCallback;

  /**
   * Registers the GPS, NMEA and satellite parts and posts the first collection one interval from
   * now. With cycleCount 1 the collection ends once targetCount frames were sent.
   */
  public void start(Context context, IGnssCollectorListener listener, int cycleCount, int targetCount, long interval) {
    this.context = context;
    this.listener = listener;
    this.cycleCount = cycleCount;
    this.targetCount = targetCount;
    this.interval = interval;
    this.sampleCount = 0;
    this.fixState = 0;
    this.lastFixTime = System.currentTimeMillis();
    this.snapshot = new GnssSnapshot();
    // The handler uses the main looper, and the GPS listener is bound to the same looper. All
    // callbacks and collectTask therefore run on one thread and share these fields without
    // locking.
    this.handler = new Handler(Looper.getMainLooper());
    this.collectTask = new CollectTask(this);
    this.gpsListener = new GpsListener(this);
    this.nmeaListener = new NmeaListener(this);
    this.satelliteListener = new SatelliteListener(this);
    // Adapts the platform's (message, timestamp) NMEA callback to LocationNmeaListener, which
    // takes the same arguments in the other order.
    this.nmeaMessageListener = (message, timestamp) -> nmeaListener.onNmeaStringReceived(timestamp, message);
    this.statusCallback = new StatusCallback(satelliteListener);
    this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    this.running = true;
    try {
      // Zero time and distance limits ask for every GPS fix.
      locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, gpsListener, Looper.getMainLooper());
      locationManager.addNmeaListener(nmeaMessageListener, handler);
      locationManager.registerGnssStatusCallback(statusCallback, handler);
    } catch (SecurityException e) {
      // Without location permission the error is only logged. running stays true and the task
      // below is still posted, so frames are built from whatever the snapshot holds.
      Logger.error("GnssCollector", "no location permission " + e.getMessage());
    }
    handler.postDelayed(collectTask, interval);
  }

  public void stop() {
    // Calling stop a second time, or before start, returns here, because running is only true
    // between start and stop.
    if (!running) {
      return;
    }
    running = false;
    // A run that was already dequeued also does nothing, because CollectTask checks running first.
    handler.removeCallbacks(collectTask);
    locationManager.removeUpdates(gpsListener);
    locationManager.removeNmeaListener(nmeaMessageListener);
    locationManager.unregisterGnssStatusCallback(statusCallback);
    snapshot.clear();
  }

  public static boolean isRunning(GnssCollectorState state) {
    return state.running;
  }

  public static int getCycleCount(GnssCollectorState state) {
    return state.cycleCount;
  }

  public static void setCycleCount(GnssCollectorState state, int cycleCount) {
    state.cycleCount = cycleCount;
  }

  public static void setLastCycleCount(GnssCollectorState state, int lastCycleCount) {
    state.lastCycleCount = lastCycleCount;
  }

  public static long getLastFixTime(GnssCollectorState state) {
    return state.lastFixTime;
  }

  public static void setLastFixTime(GnssCollectorState state, long lastFixTime) {
    state.lastFixTime = lastFixTime;
  }

  public static int getFixState(GnssCollectorState state) {
    return state.fixState;
  }

  public static void setFixState(GnssCollectorState state, int fixState) {
    state.fixState = fixState;
  }

  public static long getFixTimeout(GnssCollectorState state) {
    return state.fixTimeout;
  }

  public static long getInterval(GnssCollectorState state) {
    return state.interval;
  }

  public static int getSampleCount(GnssCollectorState state) {
    return state.sampleCount;
  }

  public static void incrementSampleCount(GnssCollectorState state) {
    state.sampleCount++;
  }

  public static int getTargetCount(GnssCollectorState state) {
    return state.targetCount;
  }

  public static GnssSnapshot getSnapshot(GnssCollectorState state) {
    return state.snapshot;
  }

  public static Handler getHandler(GnssCollectorState state) {
    return state.handler;
  }

  public static Runnable getCollectTask(GnssCollectorState state) {
    return state.collectTask;
  }

  public static IGnssCollectorListener getListener(GnssCollectorState state) {
    return state.listener;
  }

  /**
   * Keeps only the newest sentence for each key, replacing the previous one.
   */
  public static void recordNmea(GnssCollectorState state, String key, long time, String nmea) {
    state.snapshot.nmeaMap.put(key, nmea);
  }

  public static class CollectTask implements Runnable {
    public final GnssCollectorState state;

    public CollectTask(GnssCollectorState state) {
      this.state = state;
    }

    @Override
    public void run() {
      if (!GnssCollectorState.isRunning(this.state)) {
        return;
      }

      // The lost-fix check runs only when cycleCount is 0. With the 30000 ms timeout, a last fix
      // 31 s ago sets fixState to 1.
      if (GnssCollectorState.getCycleCount(this.state) == 0) {
        if (System.currentTimeMillis() - GnssCollectorState.getLastFixTime(this.state) > GnssCollectorState.getFixTimeout(this.state)) {
          GnssCollectorState.setFixState(this.state, 1);
          GnssCollectorState.setCycleCount(this.state, 0);
        }
      }
      GnssCollectorState.setLastCycleCount(this.state, GnssCollectorState.getCycleCount(this.state));
      // Example with targetCount 3: runs 1 to 3 each send a frame, run 4 finds sampleCount 3 and
      // raises it to 4 without sending, and later runs send nothing but keep re-posting unless
      // cycleCount is 1.
      if (GnssCollectorState.getSampleCount(this.state) < GnssCollectorState.getTargetCount(this.state)) {
        String frame = GnssFrameEncoder.encodeFrame(GnssCollectorState.getCycleCount(this.state), GnssCollectorState.getSnapshot(this.state));
        GnssCollectorState.incrementSampleCount(this.state);
        // The listener receives an empty string when encoding failed.
        GnssCollectorState.getListener(this.state).onCollectorReceive(frame);
        // Clearing after sending makes each frame hold only data from its own interval.
        GnssCollectorState.getSnapshot(this.state).clear();
      } else if (GnssCollectorState.getSampleCount(this.state) == GnssCollectorState.getTargetCount(this.state)) {
        GnssCollectorState.incrementSampleCount(this.state);
        if (GnssCollectorState.getCycleCount(this.state) == 1) {
          return;
        }
      }
      // Every run reaches this line except the cycleCount 1 end case, so the task keeps polling
      // the fix timeout even after frames stop.
      GnssCollectorState.getHandler(this.state).postDelayed(GnssCollectorState.getCollectTask(this.state), GnssCollectorState.getInterval(this.state));
    }
  }

  public static class GpsListener implements LocationListener {
    public final GnssCollectorState state;

    public GpsListener(GnssCollectorState state) {
      this.state = state;
    }

    @Override
    public void onLocationChanged(Location received) {
      // Works on a copy, so the snapshot holds its own Location instance.
      Location location = new Location(received);
      // Only fixes whose provider is "gps" update the snapshot and reset the lost-fix timer.
      if (location.getProvider().equals("gps")) {
        GnssCollectorState.getSnapshot(this.state).location = location;
        GnssCollectorState.setLastFixTime(this.state, System.currentTimeMillis());
        if (GnssCollectorState.getFixState(this.state) == 1) {
          // When frames are already done, the pending task is replaced by one due a full interval
          // from now. Removing it first keeps only one copy queued.
          if (GnssCollectorState.getSampleCount(this.state) >= GnssCollectorState.getTargetCount(this.state)) {
            GnssCollectorState.getHandler(this.state).removeCallbacks(GnssCollectorState.getCollectTask(this.state));
            GnssCollectorState.getHandler(this.state).postDelayed(GnssCollectorState.getCollectTask(this.state), GnssCollectorState.getInterval(this.state));
          }
          GnssCollectorState.setFixState(this.state, 0);
          // After this, frames encoded later carry type 0.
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

  public static class NmeaListener extends LocationNmeaListener {
    public final GnssCollectorState state;

    public NmeaListener(GnssCollectorState state) {
      this.state = state;
    }

    @Override
    public void onNmeaStringReceived(long timestamp, String nmea) {
      if (!TextUtils.isEmpty(nmea)) {
        long now = System.currentTimeMillis();
        // Sentences are matched by substring in this order, so each is stored under the first key
        // it contains. Other sentence types are dropped.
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

  public static class SatelliteListener implements GnssStatusListener {
    public final GnssCollectorState state;

    public SatelliteListener(GnssCollectorState state) {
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
      // Satellite time uses elapsedRealtime, which is a different clock from the wall-clock
      // lastFixTime.
      GnssCollectorState.getSnapshot(this.state).satelliteTime = SystemClock.elapsedRealtime();
      GnssCollectorState.getSnapshot(this.state).satellites = satellites;
    }

    @Override
    public void onStopped() {
    }
  }

  /**
   * Turns the platform's satellite status into SatelliteInfo lists for the satellite part.
   */
  public static class StatusCallback extends GnssStatus.Callback {
    public final GnssStatusListener listener;

    public StatusCallback(GnssStatusListener listener) {
      this.listener = listener;
    }

    @Override
    public void onStarted() {
      listener.onStarted();
    }

    @Override
    public void onFirstFix(int ttffMillis) {
      listener.onFirstFix(ttffMillis);
    }

    @Override
    public void onSatelliteStatusChanged(GnssStatus status) {
      List<SatelliteInfo> satellites = new ArrayList<>();
      int used = 0;
      float snr = 0f;
      for (int i = 0; i < status.getSatelliteCount(); i++) {
        satellites.add(new SatelliteInfo(status.getSvid(i), status.usedInFix(i), status.getCn0DbHz(i),
            status.getElevationDegrees(i), status.getAzimuthDegrees(i)));
        used += status.usedInFix(i) ? 1 : 0;
        snr += status.getCn0DbHz(i);
      }
      // visibleCount is every reported satellite, and snr is the mean Cn0 over all of them with
      // zeros included. For example, 30, 0 and 24 dB-Hz give 18, and an empty status gives 0
      // instead of dividing by zero.
      listener.onSatelliteStatusChanged(satellites.size(), used, satellites.isEmpty() ? 0f : snr / satellites.size(), satellites);
    }

    @Override
    public void onStopped() {
      listener.onStopped();
    }
  }
}
