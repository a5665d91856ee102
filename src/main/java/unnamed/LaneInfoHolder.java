/*
 * A single shared holder of the latest LaneInfo; setLaneInfo replaces it, and passing null clears
 * it.
 */
package unnamed;

import com.autonavi.amapauto.widget.jni.LaneInfo;

public class LaneInfoHolder {
    public static final LaneInfoHolder instance = new LaneInfoHolder();
    public LaneInfo laneInfo;

    public static LaneInfoHolder getInstance() {
        return instance;
    }

    public void setLaneInfo(LaneInfo laneInfo) {
        this.laneInfo = laneInfo;
    }
}
