/*
 * Reads an Android system property by reflection on the hidden SystemProperties.get, a static
 * method, so it is invoked with a null receiver.
 */
package unnamed;

public class SystemPropertyUtil {

    /**
     * android.os.SystemProperties.get by reflection; "" on any failure.
     */
    public static String get(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            return (String) clazz.getMethod("get", String.class).invoke(null, key);
        } catch (Throwable e) {
            return "";
        }
    }
}
