/*
 * A singleton that holds the widget's state. Engine-reported values land in plain fields through
 * the update methods, while isInCruise and isInNavi ask the engine on each call and cache nothing.
 * The one WidgetMap and CruiseInfo are created with the instance and handed out by reference, so
 * WidgetStatus.isWidgetsAdded sees the shown flag that WidgetMap sets.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.autonavi.amapauto.jni.protocol.data.GuideInfoProtocolData;
import com.autonavi.amapauto.widget.jni.AndroidWidgetNavi;
import com.autonavi.amapauto.widget.jni.CruiseFacilityInfo;
import com.autonavi.amapauto.widget.jni.NaviInfo;

import java.util.List;

/**
 * The widget's state: what the engine reported and what the widget shows.
 */
public class WidgetManager {
    public static final WidgetManager instance = new WidgetManager();
    public static String reverseAddress;
    public boolean muted;
    /**
     * Audio focus held by the app's current voice prompt, null when nothing plays.
     */
    public AudioFocusRequest audioFocus;
    public int carAngle;
    public List<CruiseFacilityInfo> facilities;
    public List<NaviInfo> naviInfos;
    public GuideInfoProtocolData guideInfo;
    public final CruiseInfo cruiseInfo = new CruiseInfo();
    public final WidgetMap widgetMap = new WidgetMap();

    public static WidgetManager getInstance() {
        return instance;
    }

    public boolean isInCruise() {
        return AndroidWidgetNavi.isInCruise();
    }

    public boolean isInNavi() {
        return AndroidWidgetNavi.isInNavi();
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * Gives the focus request back to AudioManager and clears the field, so a second call with
     * nothing playing does nothing.
     */
    public void stopAudio() {
        if (audioFocus != null) {
            Context context = AppRuntime.getInstance().getContext();
            ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocusRequest(audioFocus);
            audioFocus = null;
        }
    }

    public void updateCarAngle(int carAngle) {
        this.carAngle = carAngle;
    }

    public void updateFacilities(List<CruiseFacilityInfo> facilities) {
        this.facilities = facilities;
    }

    public CruiseInfo getCruiseInfo() {
        return cruiseInfo;
    }

    /**
     * Both fields then refer to the same objects GlobalInfos holds. Changes made inside those
     * objects show here, but a later reassignment in GlobalInfos needs another refresh.
     */
    public void refreshNaviInfo() {
        naviInfos = GlobalInfos.naviInfos;
        guideInfo = GlobalInfos.guideInfo;
    }

    public WidgetMap getWidgetMap() {
        return widgetMap;
    }
}
