/*
 * Holds the app's single context and its run-time switches. init must run first, because
 * getPackageName and isDirectAware dereference the context. get and getInstance return the same
 * instance.
 */
package unnamed;

import android.content.Context;

/**
 * The app's context and run-time switches, set once by the Application at start.
 */
public class AppRuntime {
    public static final AppRuntime instance = new AppRuntime();
    public Context context;
    public boolean disableExternalFilesDir = false;
    public final VoiceController voiceController = new VoiceController();

    public static AppRuntime get() {
        return instance;
    }

    public static AppRuntime getInstance() {
        return instance;
    }

    /**
     * Stores the context on the shared instance; a later call replaces it.
     */
    public static void init(Context context) {
        instance.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    public boolean isDirectAware() {
        // True when the context is bound to device-protected storage.
        return context.isDeviceProtectedStorage();
    }

    public boolean isDisableExternalFilesDir() {
        return disableExternalFilesDir;
    }

    public VoiceController getVoiceController() {
        return voiceController;
    }
}
