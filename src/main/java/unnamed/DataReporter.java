package unnamed;

import java.io.File;

/**
 * Appends one line per report to the report file under the log root, where the uploader takes it.
 */
public class DataReporter {

    public static void report(String category, int id, String content, int level) {
        new FileLogger(new File(PathUtils.getAutoLogRootPath(), "report.log")).write(category + "\t" + id + "\t" + content + "\t" + level);
    }
}
