/*
 * Writes messages to Android's log, where error uses error level and every other method uses debug
 * level. The overloads that take an argument array fill the placeholders through format before
 * logging.
 */
package unnamed;

import android.util.Log;

/**
 * App log: each "{?}" in the text is replaced in order by the next argument.
 */
public class AppLogger {

    public static void log(String tag, String fmt, Object[] args) {
        Log.d(tag, format(fmt, args));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg, Throwable e) {
        Log.d(tag, msg, e);
    }

    public static void log(String tag, String msg, Throwable e, Object[] args) {
        Log.d(tag, format(msg, args), e);
    }

    public static void error(String tag, String msg, Throwable e, Object[] args) {
        Log.e(tag, format(msg, args), e);
    }

    /**
     * Example: "a {?} b {?}" with [1] gives "a 1 b {?}". Extra arguments are dropped, a null
     * argument becomes "null", and args must not be null.
     */
    public static String format(String fmt, Object[] args) {
        StringBuilder sb = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = fmt.indexOf("{?}", from);
            if (at < 0) {
                break;
            }
            sb.append(fmt, from, at).append(String.valueOf(arg));
            // Moves past the three characters of "{?}", so the next search and the final tail
            // start after it.
            from = at + 3;
        }
        return sb.append(fmt.substring(from)).toString();
    }
}
