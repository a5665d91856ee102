/*
 * Device flags are kept as public static fields, so any code can set them directly. Every flag
 * starts false, and each getter returns its field unchanged.
 */
package unnamed;

/**
 * What the device can do, set by the device adaptation.
 */
public class DeviceCapability {
    /**
     * The four storage restrictions are separate flags, and nothing here combines them into one
     * answer.
     */
    public static boolean restrictedStorageDevice = false;
    public static boolean restrictedStorageChannel = false;
    public static boolean restrictedStoragePlatform = false;
    public static boolean restrictedStorageModel = false;
    public static boolean laneInfoSupported = false;

    public static boolean isRestrictedStorageDevice() {
        return restrictedStorageDevice;
    }

    public static boolean isRestrictedStorageChannel() {
        return restrictedStorageChannel;
    }

    public static boolean isRestrictedStoragePlatform() {
        return restrictedStoragePlatform;
    }

    public static boolean isRestrictedStorageModel() {
        return restrictedStorageModel;
    }

    public static boolean isLaneInfoSupported() {
        return laneInfoSupported;
    }
}
