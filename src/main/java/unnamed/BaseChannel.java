package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Defaults that each channel overrides where its device differs.
 */
public class BaseChannel implements ChannelImpl {

    public String getStringValue(int name) {
        return null;
    }

    public boolean getBooleanValue(int name) {
        return false;
    }

    public boolean b() {
        return false;
    }

    public ChannelImpl createRealChannelImpl() {
        return this;
    }

    public BaseChannel createRealChannel() {
        return this;
    }

    public int getSatellitePrnForShow(int svId) {
        return svId;
    }

    public int getSatelliteType(int svId) {
        return SatelliteType.GPS;
    }

    public List<String> getUsbUpdataPath() {
        return Collections.emptyList();
    }

    /**
     * The piece at index of value split on separator, "" when there is none.
     */
    public String getDeviceCustomer(String value, char separator, int index, String propsName) {
        if (value == null) {
            return "";
        }
        String[] pieces = value.split(java.util.regex.Pattern.quote(String.valueOf(separator)));
        return index < pieces.length ? pieces[index] : "";
    }
}
