package unnamed;

/**
 * Keys of the application's meta-data in the manifest.
 */
public class AppMetaKeys {
    /**
     * 1 makes the app keep its data on the public storage root.
     */
    public static final String NEED_FRONT_MEMORY = "NEED_FRONT_MEMORY";
}
