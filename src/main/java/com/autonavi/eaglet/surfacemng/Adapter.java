package com.autonavi.eaglet.surfacemng;

import android.app.Application;
import android.content.Context;

/**
 * The application that the surface manager works in, set by the start.
 */
public class Adapter {
    public static final Adapter instance = new Adapter();
    public static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Adapter JNIContext() {
        return instance;
    }

    public Context getContext() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }
}
