/*
 * A plain holder of a lane type and four int arrays, with no behaviour.
 */
package com.autonavi.amapauto.widget.jni;

public class LaneInfo {
    public int type;
    public int[] frontLane;
    public int[] backLane;
    public int[] tollGate;
    public int[] extFlags;
}
