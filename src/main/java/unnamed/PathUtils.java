/*
 * Resolves the storage paths the app writes to. It picks a storage root from the target SDK,
 * device restrictions, a manifest meta-data flag, a saved preference and storage permission. From
 * that root it derives the default data root "<root>/amapauto9/" and a log directory read from a
 * bundled config, and it also reports native library directories. availableSdcardPath and
 * logRootPath are computed once and then served from their static fields. Every lookup goes
 * through AppRuntime for the context, which must be ready when the class first loads, because
 * rootPath is built in the static initializer.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class PathUtils {
    /**
     * Built during class initialization through getInnerSdcardPath, so the first use of PathUtils
     * already queries the package manager and possibly preferences; the value never changes
     * afterward.
     */
    public static final String rootPath = buildDefaultRootPath();
    public static String logRootPath = null;
    public static String sdcardOverride = null;
    public static String libPathOverride = null;
    /**
     * Static initializers run in text order, so this null assignment runs after rootPath is built
     * and wipes any value getAvailableSdcardPath cached meanwhile; the next call computes it
     * again.
     */
    public static String availableSdcardPath = null;

    // Reads "Log" -> "LogPath" from the bundled ProjConfig.json asset.
    public static String loadLogPathFromAssets(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("ProjConfig.json");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // Line breaks are dropped, which JSON tolerates because they can only fall between
                // tokens.
                stringBuilder.append(readLine);
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A missing asset or read failure yields null, which getAutoLogRootPath treats as
            // empty and answers with rootPath + "Log".
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            // A missing "Log" object or "LogPath" key throws JSONException and also yields null.
            return new JSONObject(stringBuilder.toString()).getJSONObject("Log").getString("LogPath");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isExternalFilesPath(String path) {
        return isInExternalFilesDir(path);
    }

    public static File getFilesDirOrExternal(String dir) {
        // In direct-aware or external-disabled mode, internal storage is used and dir is ignored;
        // otherwise getExternalFilesDir(dir) is used, and it can return null when shared storage
        // is unavailable.
        if (AppRuntime.get().isDirectAware() || AppRuntime.get().isDisableExternalFilesDir()) {
            return AppRuntime.get().getContext().getFilesDir();
        }
        return AppRuntime.get().getContext().getExternalFilesDir(dir);
    }

    public static File getExternalStorageRoot() {
        File externalStorageDirectory = null;
        // The same two modes use internal storage; otherwise the public storage root is used,
        // falling back to the app's external files directory when that root is null.
        if (AppRuntime.get().isDirectAware() || AppRuntime.get().isDisableExternalFilesDir()) {
            Log.d("PathUtils", "getExternalStorageDirectory " + "isDirectAware =" + AppRuntime.get().isDirectAware() + "  isDisableExternalFilesDir = " + AppRuntime.get().isDisableExternalFilesDir());
            externalStorageDirectory = AppRuntime.get().getContext().getFilesDir();
        } else {
            externalStorageDirectory = Environment.getExternalStorageDirectory();
            if (externalStorageDirectory == null) {
                Log.d("PathUtils", "getExternalStorageDirectory Environment.getExternalStorageDirectory is NULL use getExternalFilesDir instead~");
                externalStorageDirectory = getFilesDirOrExternal(null);
            }
        }
        return externalStorageDirectory;
    }

    public static String absolutePathOf(File file) {
        // Returning "" instead of null spares callers a null check; isInExternalFilesDir relies on
        // this by rejecting an empty prefix.
        if (file == null) {
            Log.e("PathUtils", "getAbsolutePath when a null object!!!", new NullPointerException());
            return "";
        }
        return file.getAbsolutePath();
    }

    public static boolean isAdapterAndroidR() {
        // isDirectStorageMode returns false, so the result rests on the target SDK alone, and 30
        // (Android R) or higher counts as adapted.
        if (isDirectStorageMode()) {
            return true;
        }
        int targetSdkVersion = AppRuntime.get().getContext().getApplicationInfo().targetSdkVersion;
        Log.d("PathUtils", "isAdapterAndroidR targetSdkVersion = " + targetSdkVersion);
        return targetSdkVersion >= Build.VERSION_CODES.R;
    }

    public static boolean isDirectStorageMode() {
        return false;
    }

    public static String getRootPath() {
        return rootPath;
    }

    public static synchronized String getAutoLogRootPath() {
        // Null or empty means not yet computed; once set, the cached path is returned, so
        // setSdcardOverride only takes effect if called before the first call.
        if (TextUtils.isEmpty(logRootPath)) {
            Log.d("PathUtils", "getAutoLogRootPath loadLogPathFromAssets start");
            String loadLogPathFromAssets = loadLogPathFromAssets(AppRuntime.get().getContext());
            Log.d("PathUtils", "getAutoLogRootPath loadLogPathFromAssets end");
            if (!TextUtils.isEmpty(loadLogPathFromAssets)) {
                if (sdcardOverride == null || sdcardOverride.isEmpty()) {
                    // String.replace swaps every "/sdcard" occurrence: LogPath "/sdcard/a/Log"
                    // with override "/mnt/x" becomes "/mnt/x/a/Log", and the appended separator
                    // makes it "/mnt/x/a/Log/".
                    logRootPath = loadLogPathFromAssets.replace("/sdcard", getInnerSdcardPath());
                } else {
                    logRootPath = loadLogPathFromAssets.replace("/sdcard", sdcardOverride);
                }
            } else {
                logRootPath = rootPath + "Log";
            }
            logRootPath += File.separator;
            Log.d("PathUtils", "getAutoLogRootPath path = " + logRootPath);
        }
        return logRootPath;
    }

    public static String getDefaultRootPath() {
        return rootPath;
    }

    public static boolean isInExternalFilesDir(String path) {
        String filesDir = absolutePathOf(getFilesDirOrExternal(""));
        // This is a plain prefix test against getFilesDirOrExternal(""); a null path or an
        // unresolved directory (empty string) gives false, so an empty stored preference never
        // matches.
        return path != null && !filesDir.isEmpty() && path.startsWith(filesDir);
    }

    public static String buildDefaultRootPath() {
        return getInnerSdcardPath() + "/amapauto9/";
    }

    public static synchronized void setSdcardOverride(String path) {
        sdcardOverride = path;
    }

    public static String getAvailableSdcardPath() {
        int needFrontMemory = 0;
        if (!TextUtils.isEmpty(availableSdcardPath)) {
            return availableSdcardPath;
        }
        try {
            // Missing metaData throws, and the exception is caught, leaving the flag at 0.
            needFrontMemory = AppRuntime.get().getContext().getPackageManager().getApplicationInfo(AppRuntime.get().getPackageName(), PackageManager.GET_META_DATA).metaData.getInt(AppMetaKeys.NEED_FRONT_MEMORY);
        } catch (Exception e) {
            Log.e("PathUtils", e.toString());
        }
        Log.i("PathUtils", "getAvailableSdcardPath, isNeedFrontMemory:" + needFrontMemory);
        // A flag of 1 forces the storage root; this branch neither saves the preference nor
        // schedules the marker-file task.
        if (needFrontMemory == 1) {
            availableSdcardPath = absolutePathOf(getExternalStorageRoot());
            return availableSdcardPath;
        }
        final PrefsStore prefsStore = new PrefsStore("auto_config");
        String key = "AutoUsedSdcardPath";
        String storedPath = prefsStore.getString(key, "");
        Log.i("PathUtils", "getAvailableSdcardPath, spUsedInnerPath = " + storedPath);
        try {
            // A saved path inside the app files directory is reused and not rewritten; any other
            // saved value, including the empty default, triggers a fresh choice.
            if (isInExternalFilesDir(storedPath)) {
                availableSdcardPath = storedPath;
                Log.i("PathUtils", "getAvailableSdcardPath, isExternalFilesDir");
            } else {
                // With storage permission the public storage root is chosen, otherwise the app
                // files directory; the choice is saved under "AutoUsedSdcardPath" for later
                // launches.
                boolean hasStoragePermissions = PermissionChecker.hasStoragePermissions();
                if (hasStoragePermissions) {
                    availableSdcardPath = absolutePathOf(getExternalStorageRoot());
                } else {
                    availableSdcardPath = absolutePathOf(getFilesDirOrExternal(""));
                }
                prefsStore.putString(key, availableSdcardPath);
                Log.i("PathUtils", "getAvailableSdcardPath, hasStoragePermissions = " + hasStoragePermissions);
            }
        } catch (Exception e) {
            Log.e("PathUtils", "getAvailableSdcardPath exception", e);
            // Any failure while reading preferences or checking permission falls back to the
            // storage root, which is not saved.
            availableSdcardPath = absolutePathOf(getExternalStorageRoot());
        }
        Log.i("PathUtils", "getAvailableSdcardPath, mAutoUsedSdcardPath = " + availableSdcardPath);
        // Copied into a final local so the background task sees the path chosen by this call.
        final String finalSdcardPath = availableSdcardPath;
        // Marker file tells whether the app-specific external files directory is in use.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = new File(PathUtils.absolutePathOf(PathUtils.getFilesDirOrExternal("")), "useExternalFilesDir.txt");
                    // The task runs asynchronously, so the marker may not be created or deleted
                    // yet when this method returns.
                    if (PathUtils.isExternalFilesPath(finalSdcardPath)) {
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                    } else if (file.exists()) {
                        file.delete();
                    }
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
        });
        return availableSdcardPath;
    }

    public static synchronized String getInnerSdcardPath() {
        String path;
        // If the target SDK is below 30, devices matching any of the four restriction checks go
        // through getAvailableSdcardPath with its caching and preference logic, and others use the
        // storage root. At 30 or above the app files directory is used, or the storage root if
        // that directory is null.
        if (!isAdapterAndroidR()) {
            if (DeviceCapability.isRestrictedStorageDevice() || DeviceCapability.isRestrictedStorageChannel() || DeviceCapability.isRestrictedStoragePlatform() || DeviceCapability.isRestrictedStorageModel()) {
                path = getAvailableSdcardPath();
            } else {
                path = absolutePathOf(getExternalStorageRoot());
            }
        } else if (getFilesDirOrExternal("") != null) {
            path = absolutePathOf(getFilesDirOrExternal(""));
        } else {
            Log.i("PathUtils", "getInnerSdcardPath, getExternalFilesDir is null");
            path = absolutePathOf(getExternalStorageRoot());
        }
        return path;
    }

    public static void setLibPathOverride(String path) {
        libPathOverride = path;
    }

    public static String getNativeLibraryDir() {
        return AppRuntime.get().getContext().getApplicationInfo().nativeLibraryDir + File.separator;
    }

    public static String getFilesDirPath() {
        Context context = AppRuntime.get().getContext();
        // Returns null rather than "" when there is no context or no files directory, unlike
        // absolutePathOf.
        if (context != null) {
            File filesDir = context.getFilesDir();
            if (filesDir != null) {
                return absolutePathOf(filesDir);
            }
        }
        return null;
    }

    public static String getLibPath() {
        // An empty override counts as unset; otherwise the system library directory follows the
        // runtime's bitness.
        if (!TextUtils.isEmpty(libPathOverride)) {
            return libPathOverride;
        }
        return is64BitRuntime() ? "/system/lib64" : "/system/lib";
    }

    public static boolean is64BitRuntime() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        try {
            // Asks the VM through reflection on dalvik.system.VMRuntime.getRuntime().is64Bit(); a
            // missing class or method, an access failure or a non-Boolean result all give false.
            Class<?> vmRuntimeClass = Class.forName("dalvik.system.VMRuntime");
            if (vmRuntimeClass == null) {
                return false;
            }
            Method getRuntime = vmRuntimeClass.getDeclaredMethod("getRuntime");
            if (getRuntime == null) {
                return false;
            }
            Object runtime = getRuntime.invoke(null);
            if (runtime == null) {
                return false;
            }
            Method is64Bit = vmRuntimeClass.getDeclaredMethod("is64Bit");
            if (is64Bit == null) {
                return false;
            }
            Object result = is64Bit.invoke(runtime);
            if (!(result instanceof Boolean)) {
                return false;
            }
            return (Boolean) result;
        } catch (Throwable unused) {
            return false;
        }
    }
}
