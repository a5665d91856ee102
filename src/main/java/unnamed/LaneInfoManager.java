package unnamed;

import com.autonavi.amapauto.widget.jni.LaneInfo;

/**
 * The lane display: the info it shows and whether that is for navigation or cruise.
 */
public class LaneInfoManager {
    public static final LaneInfoManager instance = new LaneInfoManager();
    public LaneInfo laneInfo;
    public boolean isNavi;

    public static LaneInfoManager getInstance() {
        return instance;
    }

    public void showLaneInfo(LaneInfo laneInfo, boolean isNavi) {
        this.laneInfo = laneInfo;
        this.isNavi = isNavi;
    }

    public void hideLaneInfo(boolean isNavi) {
        this.laneInfo = null;
        this.isNavi = isNavi;
    }
}
