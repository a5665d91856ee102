package com.autonavi.amapauto;

import android.app.Application;

import com.autonavi.eaglet.surfacemng.Adapter;

import unnamed.AppRuntime;
import unnamed.FuncRepository;
import unnamed.HeadLampFunctions;

/**
 * The app's start: the runtime first, then the surface manager and the car's head-lamp signals.
 */
public class MapApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppRuntime.init(this);
        Adapter.init(this);
        FuncRepository.register(this, HeadLampFunctions.lampFuncs);
    }
}
