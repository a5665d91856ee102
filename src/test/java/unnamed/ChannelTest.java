/*
 * Tests the channel configuration classes in three areas. GnssConfig maps satellite ids and
 * returns lookup values, a provider derives a value from the incremental build property, and a
 * selector picks a channel class from the device model. System properties and the model are set
 * through Robolectric shadows, and each call reflects the latest override.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    @Test
    public void gnssConfigMapsSatelliteIds() {
        GnssConfig config = new GnssConfig();
        // Each pair is an svId and the number shown for it. 160 and 190 become 0 and 30, and 191
        // passes through unchanged. 200 becomes 31, 97 and 159 become 65 and 127, and 96 passes
        // through.
        int[][] prn = {{160, 0}, {190, 30}, {191, 191}, {200, 31}, {97, 65}, {159, 127}, {96, 96}};
        for (int[] c : prn) {
            assertEquals("svId " + c[0], c[1], config.getSatellitePrnForShow(c[0]));
        }
        // The boundary cases pin the type ranges. 65 and 96 are GLONASS while 64 and 97 are GPS.
        // 160 and 200 are BEIDOU, with 195 between them reported as GPS.
        int[][] type = {{160, SatelliteType.BEIDOU}, {195, SatelliteType.GPS}, {200, SatelliteType.BEIDOU},
                {65, SatelliteType.GLONASS}, {96, SatelliteType.GLONASS}, {64, SatelliteType.GPS}, {97, SatelliteType.GPS}};
        for (int[] c : type) {
            assertEquals("svId " + c[0], c[1], config.getSatelliteType(c[0]));
        }
        // Key 40005 returns a storage path, and a key the config does not handle returns null.
        assertEquals("/storage/emulated/0", config.getStringValue(40005));
        assertNull(config.getStringValue(1));
        assertEquals(List.of("/mnt/usbhost"), config.getUsbUpdataPath());
    }

    @Test
    public void customerComesFromIncrementalVersion() {
        CustomerPropsProvider provider = new CustomerPropsProvider();
        // Key 15111 returns the text before the hyphen, and an empty property gives null. Key
        // 15112 is not handled.
        ShadowSystemProperties.override("ro.build.version.incremental", "ruixing-20230101");
        assertEquals("ruixing", provider.getStringValue(15111));
        assertNull(provider.getStringValue(15112));
        ShadowSystemProperties.override("ro.build.version.incremental", "");
        assertNull(provider.getStringValue(15111));
    }

    @Test
    public void modelSelectsItsChannel() {
        ModelChannelSelector selector = new ModelChannelSelector();
        // Each known model string gets its own channel class. Matching is case-exact, so a
        // lowercase model selects nothing and the selector returns itself, as a plain RealChannel
        // does.
        ShadowBuild.setModel("HlydV98");
        assertTrue(selector.createRealChannelImpl() instanceof HlydV98Channel);
        ShadowBuild.setModel("HlydV99");
        assertTrue(selector.createRealChannelImpl() instanceof HlydV99Channel);
        ShadowBuild.setModel("HlydV9M");
        assertTrue(selector.createRealChannelImpl() instanceof HlydV9MChannel);
        ShadowBuild.setModel("hlydv98");
        assertSame(selector, selector.createRealChannelImpl());
        RealChannel real = new RealChannel();
        assertSame(real, real.createRealChannelImpl());
    }
}
