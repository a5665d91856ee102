/*
 * Each button method builds, through request, an explicit Intent to MainMapActivity that differs
 * only by its action, and then starts it. searchAround also attaches an AroundSearchModel carrying
 * the keyword, the caller's position and dev under EXTRA_AROUND_SEARCH.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.autonavi.amapauto.MainMapActivity;
import com.autonavi.amapauto.protocol.model.client.search.AroundSearchModel;

/**
 * Opens the main map window with the request a widget button makes.
 */
public class WidgetNavigation {
    public static final String ACTION_OPEN_MAIN_MAP = "com.autonavi.amapauto.OPEN_MAIN_MAP";
    public static final String ACTION_SET_DESTINATION = "com.autonavi.amapauto.SET_DESTINATION";
    public static final String ACTION_GO_HOME = "com.autonavi.amapauto.GO_HOME";
    public static final String ACTION_GO_COMPANY = "com.autonavi.amapauto.GO_COMPANY";
    public static final String ACTION_SEARCH_AROUND = "com.autonavi.amapauto.SEARCH_AROUND";
    public static final String EXTRA_AROUND_SEARCH = "around_search";

    public static void openMainMap(Context context) {
        context.startActivity(request(context, ACTION_OPEN_MAIN_MAP));
    }

    public static void setDestination(Context context) {
        context.startActivity(request(context, ACTION_SET_DESTINATION));
    }

    public static void goHome(Context context) {
        context.startActivity(request(context, ACTION_GO_HOME));
    }

    public static void goCompany(Context context) {
        context.startActivity(request(context, ACTION_GO_COMPANY));
    }

    /**
     * Note the parameter order: longitude comes before latitude.
     */
    public static void searchAround(Context context, String keyword, double lon, double lat, int dev) {
        AroundSearchModel model = new AroundSearchModel();
        model.setKeywords(keyword);
        model.setMylocLon(lon);
        model.setMylocLat(lat);
        model.setDev(dev);
        context.startActivity(request(context, ACTION_SEARCH_AROUND).putExtra(EXTRA_AROUND_SEARCH, model));
    }

    public static Intent request(Context context, String action) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the given Context may not be an Activity, for
        // example the application context. Starting an activity from such a context without this
        // flag throws.
        return new Intent(action).setClass(context, MainMapActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
