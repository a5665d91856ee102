/*
 * Keeps the latest weather information in one static field for the whole process. Each update
 * replaces the previous one.
 */
package unnamed;

import android.content.Context;

import com.autonavi.amapauto.widget.weather.WidgetWeatherInformation;

public class WeatherWidgetHelper {
    public static WidgetWeatherInformation weather;

    public static void updateWeather(Context context, WidgetWeatherInformation information) {
        weather = information;
    }
}
