package com.amap.location.sdk.gnsscollector;

public class GnssCollectorState$1 implements Runnable {
  public final GnssCollectorState state;

  public GnssCollectorState$1(GnssCollectorState state) {
    this.state = state;
  }

  /**
   * Runs on the handler and reposts itself every interval while running.
   */
  @Override
  public void run() {
    if (!GnssCollectorState.isRunning(this.state)) {
      return;
    }

    // With cycleCount 0 and no GPS fix for longer than the timeout, the fix is marked as lost.
    if (GnssCollectorState.getCycleCount(this.state) == 0) {
      if (System.currentTimeMillis() - GnssCollectorState.getLastFixTime(this.state) > GnssCollectorState.getFixTimeout(this.state)) {
        GnssCollectorState.setFixState(this.state, 1);
        GnssCollectorState.setCycleCount(this.state, 0);
      }
    }
    GnssCollectorState.setLastCycleCount(this.state, GnssCollectorState.getCycleCount(this.state));
    // Below the target, one frame is sent and the snapshot is cleared so the next frame carries
    // only new data.
    if (GnssCollectorState.getSampleCount(this.state) < GnssCollectorState.getTargetCount(this.state)) {
      String type = GnssFrameEncoder.encodeFrame(GnssCollectorState.getCycleCount(this.state), GnssCollectorState.getSnapshot(this.state));
      GnssCollectorState.incrementSampleCount(this.state);
      GnssCollectorState.getListener(this.state).onCollectorReceive(type);
      GnssCollectorState.getSnapshot(this.state).clear();
    } else if (GnssCollectorState.getSampleCount(this.state) == GnssCollectorState.getTargetCount(this.state)) {
      GnssCollectorState.incrementSampleCount(this.state);
      if (GnssCollectorState.getCycleCount(this.state) == 1) {
        return;
      }
    }
    GnssCollectorState.getHandler(this.state).postDelayed(GnssCollectorState.getCollectTask(this.state), GnssCollectorState.getInterval(this.state));
  }
}
