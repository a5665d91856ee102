package unnamed;

import android.content.Context;

public class AddressHelper {
    /**
     * The address the widget shows.
     */
    public static String address;

    public static void refresh(Context context) {
        address = WidgetManager.reverseAddress;
    }
}
