/*
 * For setting 15111 this returns the getDeviceCustomer result built from the incremental build
 * version. An empty result, or any other id, falls back to the base channel.
 */
package unnamed;

import android.text.TextUtils;

public class CustomerPropsProvider extends BaseChannel {

    public CustomerPropsProvider() {
    }

    public String getStringValue(int nameId) {
        if (nameId == 15111) {
            String value = getDeviceCustomer(SystemPropertyUtil.get("ro.build.version.incremental"), '-', 0, "ruixingkeji.properties");
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return super.getStringValue(nameId);
    }
}
