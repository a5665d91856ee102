/*
 * Calls the static callback classes in the widget jni package directly and checks where their data
 * lands in WidgetManager, WidgetMap and the helper singletons. Most updates are gated.
 * Launcher.addWidget must run first, and cruise updates also depend on EngineState.cruise and
 * WidgetStatus.angleUpdateEnabled. Screenshot buffers are copied into a bitmap on TaskExecutor's
 * executor, so tests drain it before asserting. setUp resets every static and singleton field the
 * tests touch, since these outlive a single test.
 */
package com.autonavi.amapauto.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.autonavi.amapauto.jni.protocol.data.GuideInfoProtocolData;
import com.autonavi.amapauto.widget.jni.AndroidWidgetCruise;
import com.autonavi.amapauto.widget.jni.AndroidWidgetMap;
import com.autonavi.amapauto.widget.jni.AndroidWidgetNavi;
import com.autonavi.amapauto.widget.jni.AndroidWidgetRequest;
import com.autonavi.amapauto.widget.jni.CruiseFacilityInfo;
import com.autonavi.amapauto.widget.jni.LaneInfo;
import com.autonavi.amapauto.widget.jni.NaviCamera;
import com.autonavi.amapauto.widget.jni.NaviInfo;

import host.EngineState;
import host.Launcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

import unnamed.AddressHelper;
import unnamed.AroundSearchHelper;
import unnamed.DeviceCapability;
import unnamed.GlobalInfos;
import unnamed.LaneInfoHolder;
import unnamed.LaneInfoManager;
import unnamed.MapWidgetHelper;
import unnamed.TaskExecutor;
import unnamed.WeatherWidgetHelper;
import unnamed.WidgetCruiseHelper;
import unnamed.WidgetManager;
import unnamed.WidgetMap;
import unnamed.WidgetStatus;

/**
 * Native graphics mode gives Bitmap real pixel storage, which the getPixel check relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EngineCallbacksTest {
    private final WidgetManager manager = WidgetManager.getInstance();
    private final WidgetMap map = manager.getWidgetMap();

    @Before
    public void setUp() {
        EngineState.reset();
        map.width = 0;
        map.height = 0;
        map.shown = false;
        map.bitmap = null;
        AndroidWidgetMap.bitmap = null;
        MapWidgetHelper.screenshotConfig = Bitmap.Config.ARGB_8888;
        WidgetStatus.angleUpdateEnabled = true;
        DeviceCapability.laneInfoSupported = false;
        manager.carAngle = 0;
        manager.cruiseInfo.roadName = null;
        manager.naviInfos = null;
        GlobalInfos.naviInfos = null;
        WidgetCruiseHelper.laneInfo = null;
        LaneInfoManager.getInstance().laneInfo = null;
        LaneInfoHolder.getInstance().laneInfo = null;
    }

    private static void drainExecutor() throws Exception {
        // Waits on an empty task submitted to the same executor, so tests can assert on the bitmap
        // after the screenshot copy queued there.
        TaskExecutor.executor.submit(() -> { }).get();
    }

    @Test
    public void engineCallbacksLandInWidgetState() throws Exception {
        // Adding a 40 by 20 widget enables the widget in the engine, keeps rendering running,
        // marks the map view visible and allocates a 40 by 20 bitmap.
        Launcher.addWidget(40, 20);
        assertTrue(WidgetStatus.isWidgetsAdded());
        assertEquals(Boolean.TRUE, EngineState.widgetEnabled);
        assertFalse(EngineState.renderPaused);
        assertTrue(MapWidgetHelper.mapViewVisible);
        assertEquals(40, AndroidWidgetMap.bitmap.getWidth());

        // Cruise must be on for the angle and road name updates to be kept.
        EngineState.cruise = true;
        AndroidWidgetCruise.onCarPositionAngleChanged(90);
        AndroidWidgetCruise.onCruiseRoadNameChange("Ring Road");
        List<CruiseFacilityInfo> facilities = List.of(new CruiseFacilityInfo());
        AndroidWidgetCruise.onUpdateCruiseFacility(facilities);
        List<NaviInfo> naviInfos = List.of(new NaviInfo());
        GuideInfoProtocolData guide = new GuideInfoProtocolData();
        AndroidWidgetNavi.onUpdateNaviInfo(naviInfos, guide);
        AndroidWidgetRequest.onPoiReverseInfo("1 Main Street");
        // The first argument selects the field: 3 lands in nearestGasDistance and 4 in
        // nearestParkDistance.
        AndroidWidgetRequest.onAroundSearchInfo(3, 500);
        AndroidWidgetRequest.onAroundSearchInfo(4, 200);
        // The temperature is stored as the string "-5".
        AndroidWidgetRequest.onWeatherInfo(-5, "snow");

        assertEquals(90, manager.carAngle);
        assertEquals("Ring Road", manager.getCruiseInfo().roadName);
        assertSame(facilities, manager.facilities);
        assertSame(naviInfos, manager.naviInfos);
        assertSame(guide, manager.guideInfo);
        assertEquals("1 Main Street", AddressHelper.address);
        assertEquals(500, AroundSearchHelper.nearestGasDistance);
        assertEquals(200, AroundSearchHelper.nearestParkDistance);
        assertEquals("-5", WeatherWidgetHelper.weather.temperature);
        assertEquals("snow", WeatherWidgetHelper.weather.weatherCondition);

        // 40 × 20 pixels at 4 bytes each is 3200 bytes, a full ARGB frame. Filling every byte with
        // 0xff makes every pixel 0xffffffff.
        byte[] pixels = new byte[40 * 20 * 4];
        Arrays.fill(pixels, (byte) 0xff);
        AndroidWidgetMap.onScreenShotFinishedWithByteArray(pixels, 1);
        drainExecutor();
        assertSame(AndroidWidgetMap.bitmap, map.bitmap);
        assertEquals(1, map.bitmapType);
        // Checking the last pixel, at 39,19, shows the whole buffer was copied and not just its
        // start.
        assertEquals(0xffffffff, map.bitmap.getPixel(39, 19));
    }

    @Test
    public void widgetNotReadyOrOutOfCruiseDropsUpdates() {
        // Before addWidget, the angle, road name and navi info are dropped even with cruise on,
        // but navi cameras still reach GlobalInfos.
        EngineState.cruise = true;
        AndroidWidgetCruise.onCarPositionAngleChanged(90);
        AndroidWidgetCruise.onCruiseRoadNameChange("Ring Road");
        AndroidWidgetNavi.onUpdateNaviInfo(List.of(new NaviInfo()), null);
        assertEquals(0, manager.carAngle);
        assertNull(manager.cruiseInfo.roadName);
        assertNull(manager.naviInfos);
        List<NaviCamera> cameras = List.of(new NaviCamera());
        AndroidWidgetNavi.onShowNaviCamera(cameras);
        assertSame(cameras, GlobalInfos.naviCameras);

        Launcher.addWidget(40, 20);
        // With the widget added, turning off angle updates drops the angle, and leaving cruise
        // drops the road name.
        WidgetStatus.angleUpdateEnabled = false;
        AndroidWidgetCruise.onCarPositionAngleChanged(90);
        assertEquals(0, manager.carAngle);
        EngineState.cruise = false;
        AndroidWidgetCruise.onCruiseRoadNameChange("Ring Road");
        assertNull(manager.cruiseInfo.roadName);

        // Disabling the widget undoes addWidget: the widget is no longer added, rendering is
        // paused and the engine is told false. By this point the map view status has been
        // requested twice.
        AndroidWidgetMap.handleWidgetEnableNotify(false);
        assertFalse(WidgetStatus.isWidgetsAdded());
        assertTrue(EngineState.renderPaused);
        assertEquals(Boolean.FALSE, EngineState.widgetEnabled);
        assertEquals(2, EngineState.mapViewStatusRequests);
        // Status 1 marks the map view as hidden.
        AndroidWidgetMap.onMapViewStatusNotify(1);
        assertFalse(MapWidgetHelper.mapViewVisible);
    }

    @Test
    public void cruiseLaneInfoAlwaysShowsAndReachesWidgetOnlyWhenAdded() {
        // Cruise lane info always goes to LaneInfoManager with isNavi false, but it reaches
        // WidgetCruiseHelper only once a widget is added. Hiding clears both.
        LaneInfo lane = new LaneInfo();
        AndroidWidgetCruise.onShowCruiseLaneInfo(lane);
        assertSame(lane, LaneInfoManager.getInstance().laneInfo);
        assertFalse(LaneInfoManager.getInstance().isNavi);
        assertNull(WidgetCruiseHelper.laneInfo);

        Launcher.addWidget(40, 20);
        AndroidWidgetCruise.onShowCruiseLaneInfo(lane);
        assertSame(lane, WidgetCruiseHelper.laneInfo);
        AndroidWidgetCruise.onHideCruiseLaneInfo();
        assertNull(WidgetCruiseHelper.laneInfo);
        assertNull(LaneInfoManager.getInstance().laneInfo);
    }

    @Test
    public void naviLaneInfoSplitsByViewTypeOnlyWhenSupported() {
        // With lane support off, view type 1 is shown in all three holders, and hiding with type 2
        // clears all three, so the view type is ignored.
        LaneInfo lane = new LaneInfo();
        AndroidWidgetNavi.onShowNaviLaneInfo(1, lane);
        assertSame(lane, WidgetCruiseHelper.laneInfo);
        assertSame(lane, LaneInfoManager.getInstance().laneInfo);
        assertTrue(LaneInfoManager.getInstance().isNavi);
        assertSame(lane, LaneInfoHolder.getInstance().laneInfo);
        AndroidWidgetNavi.onHideNaviLaneInfo(2);
        assertNull(WidgetCruiseHelper.laneInfo);
        assertNull(LaneInfoManager.getInstance().laneInfo);
        assertNull(LaneInfoHolder.getInstance().laneInfo);

        // With lane support on, type 1 goes only to LaneInfoHolder, and type 0 goes to
        // WidgetCruiseHelper and LaneInfoManager. Each hide clears only its own type, and type 2
        // does not reach the widget.
        DeviceCapability.laneInfoSupported = true;
        AndroidWidgetNavi.onShowNaviLaneInfo(1, lane);
        assertSame(lane, LaneInfoHolder.getInstance().laneInfo);
        assertNull(WidgetCruiseHelper.laneInfo);
        AndroidWidgetNavi.onShowNaviLaneInfo(0, lane);
        assertSame(lane, WidgetCruiseHelper.laneInfo);
        assertSame(lane, LaneInfoManager.getInstance().laneInfo);
        AndroidWidgetNavi.onHideNaviLaneInfo(0);
        assertNull(WidgetCruiseHelper.laneInfo);
        assertSame(lane, LaneInfoHolder.getInstance().laneInfo);
        AndroidWidgetNavi.onHideNaviLaneInfo(1);
        assertNull(LaneInfoHolder.getInstance().laneInfo);
        AndroidWidgetNavi.onShowNaviLaneInfo(2, lane);
        assertNull(WidgetCruiseHelper.laneInfo);
    }

    @Test
    public void screenshotConfigChangeResetsBitmapAndShortBufferIsDropped() throws Exception {
        // Before any widget exists, a screenshot does not produce a bitmap.
        AndroidWidgetMap.onScreenShotFinishedWithByteArray(new byte[8], 1);
        drainExecutor();
        assertNull(map.bitmap);

        // A 4 by 2 widget starts with an ARGB bitmap. A 16-byte buffer is 2 bytes per pixel, and
        // type 2 replaces the bitmap with a new RGB_565 one.
        Launcher.addWidget(4, 2);
        Bitmap argb = AndroidWidgetMap.bitmap;
        AndroidWidgetMap.onScreenShotFinishedWithByteArray(new byte[4 * 2 * 2], 2);
        drainExecutor();
        assertEquals(Bitmap.Config.RGB_565, AndroidWidgetMap.bitmap.getConfig());
        assertTrue(argb != AndroidWidgetMap.bitmap);
        assertSame(AndroidWidgetMap.bitmap, map.bitmap);

        // Type 1 rebuilds an ARGB_8888 bitmap, which needs 4 × 2 × 4 = 32 bytes. The 16-byte
        // buffer falls short, so the frame is dropped and map.bitmap stays null.
        map.bitmap = null;
        AndroidWidgetMap.onScreenShotFinishedWithByteArray(new byte[4 * 2 * 2], 1);
        drainExecutor();
        assertEquals(Bitmap.Config.ARGB_8888, AndroidWidgetMap.bitmap.getConfig());
        assertNull(map.bitmap);
    }
}
