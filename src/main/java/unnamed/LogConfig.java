/*
 * Creates one shared FileLogger for auto.log under the log root the first time it is requested.
 * The method is synchronized, so concurrent first calls still create only one.
 */
package unnamed;

import java.io.File;

public class LogConfig {
    public static final LogConfig instance = new LogConfig();
    public FileLogger fileLogger;

    public static LogConfig getInstance() {
        return instance;
    }

    public synchronized FileLogger getFileLogger() {
        if (fileLogger == null) {
            fileLogger = new FileLogger(new File(PathUtils.getAutoLogRootPath(), "auto.log"));
        }
        return fileLogger;
    }
}
