/*
 * Drives GnssCollectorState through Robolectric's location shadow. Each test starts collection
 * with a sink that appends frames, feeds locations, NMEA sentences or satellite status, and
 * advances the paused main-looper clock with wait so the collector's timed tasks run. Frames
 * arrive as Base64 text of gzipped FlatBuffer bytes, and decode turns them back into a FlatTable.
 * start's third argument is the cycle type, the fourth the frame target and the fifth the interval
 * in milliseconds.
 */
package com.amap.location.sdk.gnsscollector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.location.FlatTable;
import com.google.flatbuffers.FlatBufferBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

@RunWith(RobolectricTestRunner.class)
public class GnssCollectorTest {
    private Application app;
    private ShadowLocationManager platform;
    private final GnssCollectorState collector = new GnssCollectorState();
    private final List<String> frames = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        platform = shadowOf(app.getSystemService(LocationManager.class));
    }

    @After
    public void tearDown() {
        collector.stop();
    }

    private static void wait(int millis) {
        // Runs every main-looper task that falls due within the given span of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static FlatTable decode(String frame) throws Exception {
        byte[] zipped = Base64.getDecoder().decode(frame);
        return FlatTable.root(ByteBuffer.wrap(new GZIPInputStream(new ByteArrayInputStream(zipped)).readAllBytes()));
    }

    private static Location gps() {
        Location location = new Location("gps");
        location.setTime(1700000000000L);
        location.setLatitude(39.9);
        location.setLongitude(116.4);
        location.setAccuracy(5f);
        return location;
    }

    @Test
    public void collectsOneFramePerIntervalUpToTarget() throws Exception {
        collector.start(app, frames::add, 0, 2, 1000);
        platform.simulateLocation(gps());
        // Both GGA sentences arrive; the frame keeps "$GNGGA,2" in slot 0 and the GSA sentence in
        // slot 1.
        platform.simulateNmeaMessage("$GPGGA,1", 1L);
        platform.simulateNmeaMessage("$GNGGA,2", 2L);
        platform.simulateNmeaMessage("$BDGSA,3", 3L);
        // Three satellites: GPS 5 at 30 dB-Hz and used in the position; GPS 7 at 10 dB-Hz and not
        // used; Beidou 9 with no signal and no data.
        platform.simulateGnssStatus(new GnssStatus.Builder()
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 5, 30f, 45f, 90f, true, true, true, false, 0f, false, 0f)
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 7, 10f, 20f, 180f, true, true, false, false, 0f, false, 0f)
                .addSatellite(GnssStatus.CONSTELLATION_BEIDOU, 9, 0f, 10f, 270f, false, false, false, false, 0f, false, 0f)
                .build());
        wait(1000);

        assertEquals(1, frames.size());
        FlatTable frame = decode(frames.get(0));
        assertEquals(0, frame.i(0));
        FlatTable location = frame.t(1);
        assertEquals(1700000000000L, location.l(0));
        assertEquals("gps", location.s(1));
        assertEquals(116.4, location.d(2), 0.0);
        assertEquals(39.9, location.d(3), 0.0);
        assertEquals(5f, location.f(5), 0f);
        FlatTable nmea = frame.t(2);
        assertEquals("$GNGGA,2", nmea.s(0));
        assertEquals("$BDGSA,3", nmea.s(1));
        FlatTable summary = frame.t(3);
        // Five counts taken from the reported satellites; the first equals the three reported.
        assertEquals(List.of(3, 2, 1, 1, 1), List.of(summary.i(1), summary.i(2), summary.i(3), summary.i(4), summary.i(5)));
        // 20 is the mean of the two non-zero readings, 30 and 10.
        assertEquals(20f, summary.f(6), 0f);
        // Only the two GPS satellites are listed; Beidou 9, with zero signal, is not.
        assertEquals(2, summary.len(7));
        FlatTable first = summary.v(7, 0);
        assertEquals(List.of(5, 1), List.of(first.i(0), first.i(1)));
        assertEquals(30f, first.f(2), 0f);
        assertEquals(7, summary.v(7, 1).i(0));

        wait(1000);
        FlatTable empty = decode(frames.get(1));
        // The second frame comes a second later with no new input and carries no location, NMEA or
        // status, so each frame starts from an empty snapshot.
        assertFalse(empty.has(1) || empty.has(2) || empty.has(3));
        wait(3000);
        // Three more seconds add nothing, because collection stops once the target of two frames
        // is met.
        assertEquals(2, frames.size());
    }

    @Test
    public void cycleTypeOneStopsAfterTarget() {
        collector.start(app, frames::add, 1, 1, 1000);
        wait(2000);
        assertEquals(1, frames.size());
        // With cycle type 1, the collect task is no longer posted once its single frame is made.
        assertFalse(collector.handler.hasCallbacks(collector.collectTask));
    }

    @Test
    public void fixLostAfterTimeoutAndRegainedByGps() {
        collector.start(app, frames::add, 0, 1, 1000);
        // Makes the last location look a minute old, so the loss check sets fixState to 1 within
        // three seconds.
        collector.lastFixTime -= 60_000;
        wait(3000);
        assertEquals(1, collector.fixState);
        assertEquals(1, frames.size());

        Location network = gps();
        network.setProvider("network");
        // A location from the network provider is ignored: the snapshot gets no location and
        // fixState stays 1.
        collector.gpsListener.onLocationChanged(network);
        assertNull(collector.snapshot.location);
        assertEquals(1, collector.fixState);

        platform.simulateLocation(gps());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, collector.fixState);
        assertTrue(collector.handler.hasCallbacks(collector.collectTask));

        collector.stop();
        collector.start(app, frames::add, 0, 5, 40_000);
        // A GPS location every five seconds for a minute, with a 40-second interval, keeps
        // fixState at 0 throughout.
        for (int second = 5; second <= 60; second += 5) {
            platform.simulateLocation(gps());
            wait(5000);
            assertEquals(0, collector.fixState);
        }
    }

    @Test
    public void nmeaKindsByPriorityAndEncodingFailure() {
        // Each case lists two sentence kinds to put in and the kind expected in slot 0. GPGGA wins
        // over BDGGA, and a repeated key leaves only one map entry.
        String[][] cases = {{"GPGGA", "BDGGA", "GPGGA"}, {"BDGGA", "BDGGA", "BDGGA"}};
        for (String[] c : cases) {
            Map<String, String> sentences = new HashMap<>();
            sentences.put(c[0], c[0]);
            sentences.put(c[1], c[1]);
            FlatBufferBuilder builder = new FlatBufferBuilder();
            builder.finish(GnssFrameEncoder.encodeNmea(builder, sentences));
            FlatTable nmea = FlatTable.root(builder.dataBuffer());
            assertEquals(c[2], nmea.s(0));
            // Slot 1 is written as an empty string rather than left out, since s would give null
            // for a missing field.
            assertEquals("", nmea.s(1));
        }
        // A null snapshot yields an empty string instead of throwing.
        assertEquals("", GnssFrameEncoder.encodeFrame(0, null));
    }
}
