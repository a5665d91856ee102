/*
 * Receives the results of widget info requests. A reverse-geocoded address is stored in a static
 * WidgetManager field and the address display is refreshed. Around-search distances update the
 * nearest gas station (keyword 3) or parking (keyword 4). Weather values are wrapped in a
 * WidgetWeatherInformation and passed on. Commute info is only logged.
 */
package com.autonavi.amapauto.widget.jni;

import android.content.Context;

import com.autonavi.amapauto.widget.weather.WidgetWeatherInformation;

import java.util.List;

import unnamed.AddressHelper;
import unnamed.AppLogger;
import unnamed.AppRuntime;
import unnamed.AroundSearchHelper;
import unnamed.WeatherWidgetHelper;
import unnamed.WidgetManager;

public class AndroidWidgetRequest {
    public static final String TAG = "AndroidWidgetRequest";

    public static void onPoiReverseInfo(String address) {
        AppLogger.log("AndroidWidgetRequest", "onPoiReverseInfo addr={?}", new Object[]{address});
        // The address is stored before the refresh call, so both happen on the same thread in that
        // order.
        WidgetManager.reverseAddress = address;

        AddressHelper.refresh(AppRuntime.getInstance().getContext());
    }

    public static void onCommuteInfo(int companyOrHome, String time, List<TrafficEarthWorm> trafficEarthWorms) {
        // Only logs; commute time and traffic are not stored.
        AppLogger.log("AndroidWidgetRequest", "onCommuteInfo type={?},routeTime={?},traffic={?}", new Object[]{companyOrHome, time, trafficEarthWorms});
    }

    public static void onAroundSearchInfo(int keyword, int dis) {
        AppLogger.log("AndroidWidgetRequest", "onAroundSearchInfo type={?},distance={?}", new Object[]{keyword, dis});

        Context context = AppRuntime.getInstance().getContext();
        // Keyword values other than 3 and 4 are logged and ignored.
        if (3 == keyword) {
          AroundSearchHelper.updateNearestGasDistance(context, dis);
        } else if (4 == keyword) {
          AroundSearchHelper.updateNearestParkDistance(context, dis);
        }
    }

    public static void onWeatherInfo(int temp, String weather) {
        AppLogger.log("AndroidWidgetRequest", "onWeatherInfo temperature={?},weatherCondition={?}", new Object[]{temp, weather});
        WidgetWeatherInformation wwi = new WidgetWeatherInformation();
        // The temperature is kept as text, so -3 becomes "-3".
        wwi.temperature = String.valueOf(temp);
        wwi.weatherCondition = weather;

        WeatherWidgetHelper.updateWeather(AppRuntime.getInstance().getContext(), wwi);
    }

    public static native void abortRequestInfo(int i);

    public static native boolean isRequesting(int i);

    public static native void requestWidgetInfo(int i);
}
