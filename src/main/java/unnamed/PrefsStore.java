/*
 * Wraps one SharedPreferences file, opened once in the constructor in private mode, and reads and
 * writes string values by key. putString uses apply, so getString sees the new value at once while
 * the disk write happens in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named SharedPreferences file of the app.
 */
public class PrefsStore {
    public final SharedPreferences prefs;

    public PrefsStore(String name) {
        prefs = AppRuntime.get().getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
