/*
 * Checks how PathUtils chooses a storage root (the app's external files dir, shared external
 * storage or an override) and builds the root, log and lib paths from it. PathUtils caches results
 * in static fields and AppRuntime holds the context. So setUp clears the caches, and tearDown
 * restores the real context, the overrides and the restricted-device flag. The chosen sdcard path
 * is saved in the auto_config PrefsStore, and a marker file shows whether the files dir is in use.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.os.Environment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PathUtilsTest {
    private Application app;
    private String filesDir;
    private String storageRoot;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        filesDir = app.getExternalFilesDir("").getAbsolutePath();
        storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        PathUtils.availableSdcardPath = null;
        PathUtils.logRootPath = null;
    }

    @After
    public void tearDown() {
        AppRuntime.init(app);
        PathUtils.sdcardOverride = null;
        PathUtils.logRootPath = null;
        DeviceCapability.restrictedStorageDevice = false;
    }

    private static File marker() throws Exception {
        // Waiting on an empty task lets work queued earlier on TaskExecutor.executor, such as the
        // marker write, finish first, given that tasks there run in order.
        TaskExecutor.executor.submit(() -> { }).get();
        return new File(PathUtils.absolutePathOf(PathUtils.getFilesDirOrExternal("")), "useExternalFilesDir.txt");
    }

    @Test
    public void rootAndLogPathsLieInTheAppsFilesDir() {
        assertEquals(filesDir + "/amapauto9/", PathUtils.buildDefaultRootPath());
        assertEquals(filesDir + "/amapauto9/Log/", PathUtils.getAutoLogRootPath());
        PathUtils.setSdcardOverride("/mnt/card");
        // The log path is cached, so the override is not seen until logRootPath is cleared.
        assertEquals(filesDir + "/amapauto9/Log/", PathUtils.getAutoLogRootPath());
        PathUtils.logRootPath = null;
        assertEquals("/mnt/card/amapauto9/Log/", PathUtils.getAutoLogRootPath());
    }

    @Test
    public void logPathFallsBackToRootWithoutConfig() throws Exception {
        AssetManager noAssets = AssetManager.class.getDeclaredConstructor().newInstance();
        AppRuntime.init(new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                // An AssetManager with nothing loaded, so no config can be read from the assets.
                return noAssets;
            }

            @Override
            public Context getApplicationContext() {
                // Returning this keeps code that asks for the application context on the wrapper.
                return this;
            }
        });
        assertEquals(PathUtils.getRootPath() + "Log/", PathUtils.getAutoLogRootPath());
    }

    @Test
    public void olderTargetsUseSharedStorageOrTheChosenPathOnRestrictedDevices() {
        app.getApplicationInfo().targetSdkVersion = 29;
        // With target 29 the inner path is shared storage, unless the device is flagged as
        // restricted, which gives the files dir.
        assertEquals(storageRoot, PathUtils.getInnerSdcardPath());
        DeviceCapability.restrictedStorageDevice = true;
        assertEquals(filesDir, PathUtils.getInnerSdcardPath());
    }

    @Test
    public void availablePathByPermissionStoredAndReused() throws Exception {
        PrefsStore prefs = new PrefsStore("auto_config");
        // Without storage permissions the files dir is chosen and stored under AutoUsedSdcardPath,
        // and the marker file is written.
        assertEquals(filesDir, PathUtils.getAvailableSdcardPath());
        assertEquals(filesDir, prefs.getString("AutoUsedSdcardPath", ""));
        assertTrue(marker().exists());

        PathUtils.availableSdcardPath = null;
        prefs.putString("AutoUsedSdcardPath", filesDir + "/kept");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With permissions, a stored path inside the files dir is reused as it is.
        assertEquals(filesDir + "/kept", PathUtils.getAvailableSdcardPath());

        PathUtils.availableSdcardPath = null;
        prefs.putString("AutoUsedSdcardPath", "/elsewhere");
        // A stored path outside the files dir is replaced by the storage root, which is then
        // stored in its place, and the marker is gone.
        assertEquals(storageRoot, PathUtils.getAvailableSdcardPath());
        assertEquals(storageRoot, prefs.getString("AutoUsedSdcardPath", ""));
        assertFalse(marker().exists());

        // With no external files dir, no stored path lies inside it.
        PathUtils.availableSdcardPath = null;
        prefs.putString("AutoUsedSdcardPath", "/elsewhere");
        AppRuntime.init(new ContextWrapper(app) {
            @Override
            public File getExternalFilesDir(String type) {
                return null;
            }

            @Override
            public Context getApplicationContext() {
                return this;
            }
        });
        assertEquals(storageRoot, PathUtils.getAvailableSdcardPath());
    }

    @Test
    public void metaDataFlagForcesStorageRoot() throws Exception {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData
                .putInt(AppMetaKeys.NEED_FRONT_MEMORY, 1);
        // The NEED_FRONT_MEMORY flag set to 1 gives the storage root and leaves AutoUsedSdcardPath
        // unwritten.
        assertEquals(storageRoot, PathUtils.getAvailableSdcardPath());
        assertEquals("", new PrefsStore("auto_config").getString("AutoUsedSdcardPath", ""));
    }

    @Test
    public void libPathOverrideWins() {
        PathUtils.setLibPathOverride("/vendor/lib");
        assertEquals("/vendor/lib", PathUtils.getLibPath());
        PathUtils.setLibPathOverride(null);
        // Without an override the path follows the runtime's bitness: /system/lib64 or
        // /system/lib.
        assertEquals(PathUtils.is64BitRuntime() ? "/system/lib64" : "/system/lib", PathUtils.getLibPath());
    }
}
