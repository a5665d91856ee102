/*
 * Checks that PerfTimer logs each begin and end to logcat and to auto.log in the log root, as
 * [PERF][owner hash in hex][B or E][name][detail], with the elapsed milliseconds in parentheses
 * after an end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PerfTimerTest {

    @Test
    public void beginAndEndGoToLogcatAndTheLogFile() throws Exception {
        File file = new File(PathUtils.getAutoLogRootPath(), "auto.log");
        // Deleted first so the lines read below are only this run's.
        file.delete();
        Object owner = new Object();
        String hex = Integer.toHexString(owner.hashCode());
        PerfTimer timer = new PerfTimer("Perf", owner, "load");
        timer.begin();
        timer.end();
        timer.beginWithDetail("tiles");
        // Moving the start 600 ms back makes the last end slow enough to get the slow suffix.
        timer.startTime -= 600;
        timer.endWithDetail("tiles");

        List<String> lines = Files.readAllLines(file.toPath());
        assertEquals("D/Perf: [PERF][" + hex + "][B][load][]", lines.get(0));
        assertTrue(lines.get(1).matches("D/Perf: \\[PERF\\]\\[" + hex + "\\]\\[E\\]\\[load\\]\\[\\]\\(\\d{1,3}\\)"));
        assertEquals("D/Perf: [PERF][" + hex + "][B][load][tiles]", lines.get(2));
        assertTrue(lines.get(3).matches(".*\\[E\\]\\[load\\]\\[tiles\\]\\(\\d+\\)slow"));
        List<ShadowLog.LogItem> logcat = ShadowLog.getLogsForTag("Perf");
        assertEquals(4, logcat.size());
        assertEquals(lines.get(3), "D/Perf: " + logcat.get(3).msg);
    }
}
