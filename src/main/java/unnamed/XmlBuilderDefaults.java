package unnamed;

import com.autonavi.eaglet.surfacemng.cfg.XmlLoader;

/**
 * Default bodies of XmlLoader.Builder for builders that take no attributes or children.
 */
public class XmlBuilderDefaults {

    public static boolean isValid(XmlLoader.Builder builder) {
        return true;
    }

    public static void setTag(XmlLoader.Builder builder, String name, String value) {
    }

    public static void addChild(XmlLoader.Builder builder, XmlLoader.Builder child) {
    }
}
