package host;

import android.content.Context;
import android.content.Intent;

import com.autonavi.amapauto.widget.jni.AndroidWidgetMap;

import unnamed.WidgetManager;
import unnamed.WidgetMap;

/**
 * Stand-in for the car launcher that shows the app's widget: it adds the widget at its size and
 * sends the widget buttons' broadcasts.
 */
public class Launcher {

    public static void addWidget(int width, int height) {
        WidgetMap map = WidgetManager.getInstance().getWidgetMap();
        map.width = width;
        map.height = height;
        AndroidWidgetMap.handleWidgetEnableNotify(true);
    }

    public static void press(Context context, String action, int widgetType) {
        context.sendBroadcast(new Intent("com.autonavi.amapauto." + action).setPackage(context.getPackageName()).putExtra("type", widgetType));
    }
}
