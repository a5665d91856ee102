package com.autonavi.amapauto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.autonavi.amapauto.view.MapSurfaceViewEx;

/**
 * The map window. It keeps the request it was opened with, such as a widget's go-home.
 */
public class MainMapActivity extends Activity {
    public MapSurfaceViewEx mapView;
    public Intent request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = getIntent();
        mapView = new MapSurfaceViewEx(this);
        setContentView(mapView);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        request = intent;
    }
}
