/*
 * Holds the last reported distances to the nearest gas station and parking. Both start at -1 until
 * an update stores a value.
 */
package unnamed;

import android.content.Context;

public class AroundSearchHelper {
    public static int nearestGasDistance = -1;
    public static int nearestParkDistance = -1;

    public static void updateNearestGasDistance(Context context, int distance) {
        nearestGasDistance = distance;
    }

    public static void updateNearestParkDistance(Context context, int distance) {
        nearestParkDistance = distance;
    }
}
