/*
 * Appends text lines to one file. The folder is created on each write, and failures go to the app
 * log instead of the caller.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Appends lines to one log file, creating its folder when needed.
 */
public class FileLogger {
    public final File file;

    public FileLogger(File file) {
        this.file = file;
    }

    public void logD(String tag, String msg) {
        write("D/" + tag + ": " + msg);
    }

    /**
     * Synchronized, so writes through the same instance never interleave. The file must have a
     * parent folder, or getParentFile returns null.
     */
    public synchronized void write(String line) {
        file.getParentFile().mkdirs();
        // Opens in append mode, so earlier lines are kept. An IOException is logged, not thrown.
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(line + "\n");
        } catch (IOException e) {
            AppLogger.log("FileLogger", "write " + file, e);
        }
    }
}
