/*
 * Holds two strings, temperature and weather condition, with no checks or behaviour.
 */
package com.autonavi.amapauto.widget.weather;

public class WidgetWeatherInformation {
    public String temperature;
    public String weatherCondition;
}
