/*
 * Returns true only when the runtime context holds both the read and the write external storage
 * permissions. AppRuntime.init must have run first, since the context is dereferenced.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionChecker {

    public static boolean hasStoragePermissions() {
        Context context = AppRuntime.get().getContext();
        return context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
