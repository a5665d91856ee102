/*
 * Each widget button has a record method that sends one report through DataReporter. The report
 * goes under the WIDGET_STATS category, with a fixed id from 1 to 9, a short text and a count of
 * 1.
 */
package unnamed;

import android.content.Context;

/**
 * Usage statistics of the widget's buttons, one report each.
 */
public class WidgetStats {
    public static final String CATEGORY = "WIDGET_STATS";

    public static void recordZoomIn(Context context) {
        record(1, "zoom_in");
    }

    public static void recordZoomOut(Context context) {
        record(2, "zoom_out");
    }

    public static void recordEnterMainMap(int mode, Context context) {
        // The mode goes into the text, so mode 2 reports "enter_main_map mode=2" under id 3.
        record(3, "enter_main_map mode=" + mode);
    }

    public static void recordSetDestination(Context context) {
        record(4, "set_destination");
    }

    public static void recordGoHome(Context context) {
        record(5, "go_home");
    }

    public static void recordGoCompany(Context context) {
        record(6, "go_company");
    }

    public static void recordPark(Context context) {
        record(7, "park");
    }

    public static void recordAddOil(Context context) {
        record(8, "add_oil");
    }

    public static void recordAudioSwitch() {
        record(9, "audio_switch");
    }

    public static void record(int id, String text) {
        DataReporter.report(CATEGORY, id, text, 1);
    }
}
