/*
 * Keeps process-wide static navigation display state: sequence counters, the latest lane, camera,
 * navigation and guide data, icon id arrays and two bitmap pairs. Each pair is double-buffered:
 * promote first releases the current bitmap through recycle, then moves the pending next bitmap
 * into the current slot and clears next. resetAllBitmaps runs both promotions.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.autonavi.amapauto.jni.protocol.data.GuideInfoProtocolData;
import com.autonavi.amapauto.widget.framework.mode.CameraInfo;
import com.autonavi.amapauto.widget.jni.LightBarItem;
import com.autonavi.amapauto.widget.jni.NaviCamera;
import com.autonavi.amapauto.widget.jni.NaviInfo;

import java.util.List;

public class GlobalInfos {
    public static int naviSequence = 0;
    public static List<LightBarItem> lightBarItems = null;
    public static List<NaviCamera> naviCameras = null;
    public static List<NaviInfo> naviInfos = null;
    public static GuideInfoProtocolData guideInfo = null;
    public static CameraInfo cameraInfo = null;
    public static long lastUpdateMillis = 0;
    public static int guideSequence;
    public static boolean[] laneActiveFlags;
    public static Bitmap naviRoadRecycleLineBitmap;
    public static Bitmap nextNaviRoadLineBitmap;
    public static Bitmap guideRecycleTrafficBitmap;
    public static Bitmap nextGuideTrafficBitmap;
    public static int[] naviIconIds;
    public static int[] guideIconIds;
    public static int[] laneIconIds;

    static {
        new Handler(Looper.getMainLooper());
    }

    public static void resetAllBitmaps() {
        promoteNaviRoadBitmap();
        promoteGuideTrafficBitmap();
    }

    public static synchronized void recycleGuideTrafficBitmap() {
        // An explicit recycle() runs only on API level 10 or lower; on newer releases the
        // reference is just dropped and the bitmap is left to garbage collection.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            if (guideRecycleTrafficBitmap != null && !guideRecycleTrafficBitmap.isRecycled()) {
                AppLogger.log("GlobalInfos", "destroyGuideRecyleTrafficBitmap guideRecyleTrafficBitmap!=null", new Object[0]);
                guideRecycleTrafficBitmap.recycle();
            }
        }
        // The slot is cleared even when nothing was recycled, so it stays null until a promotion
        // fills it.
        guideRecycleTrafficBitmap = null;
    }

    public static synchronized void promoteGuideTrafficBitmap() {
        recycleGuideTrafficBitmap();
        // Recycling must come before this assignment, or the newly promoted bitmap would be
        // released; a null next bitmap simply leaves the current slot empty.
        guideRecycleTrafficBitmap = nextGuideTrafficBitmap;
        nextGuideTrafficBitmap = null;
    }

    public static synchronized void recycleNaviRoadBitmap() {
        // Unlike the guide traffic bitmap, this one is recycled on every API level whenever it is
        // present and not already recycled.
        if (naviRoadRecycleLineBitmap != null && !naviRoadRecycleLineBitmap.isRecycled()) {
            AppLogger.log("GlobalInfos", "destroyNaviRecyleRoadLineBitmap naviRoadRecyleLineBitmap!=null", new Object[0]);
            naviRoadRecycleLineBitmap.recycle();
        }
        naviRoadRecycleLineBitmap = null;
    }

    public static void promoteNaviRoadBitmap() {
        recycleNaviRoadBitmap();
        naviRoadRecycleLineBitmap = nextNaviRoadLineBitmap;
        nextNaviRoadLineBitmap = null;
    }
}
