package com.autonavi.eaglet.surfacemng.cfg;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import unnamed.PathUtils;

/**
 * Reads an XML file into a tree of builders, one per element whose tag has a registered builder.
 */
public class XmlLoader {
    public final Map<String, Class<? extends Builder>> builders = new HashMap<>();

    public interface Builder {
        boolean isValid();

        void addChild(Builder child);

        void setTag(String name, String value);
    }

    public static String getBackDoorFullPath(String name) {
        return PathUtils.getRootPath() + name;
    }

    public void addBuilder(String tag, Class<? extends Builder> builder) {
        builders.put(tag, builder);
    }

    /**
     * Returns the root element's builder, or null when the file cannot be read or parsed.
     * Attribute names keep their prefix, e.g. "android:left".
     */
    public Builder initFromFile(String path) {
        try (InputStream in = new FileInputStream(path)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(in, null);
            // Unregistered elements hold a null place, so their children attach further up.
            Deque<Builder> open = new ArrayDeque<>();
            Deque<Boolean> registered = new ArrayDeque<>();
            Builder root = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    Class<? extends Builder> clazz = builders.get(parser.getName());
                    registered.push(clazz != null);
                    if (clazz != null) {
                        Builder builder = clazz.getDeclaredConstructor().newInstance();
                        for (int i = 0; i < parser.getAttributeCount(); i++) {
                            builder.setTag(parser.getAttributeName(i), parser.getAttributeValue(i));
                        }
                        open.push(builder);
                    }
                } else if (event == XmlPullParser.END_TAG && registered.pop()) {
                    Builder child = open.pop();
                    if (open.isEmpty()) {
                        root = child;
                    } else if (child.isValid()) {
                        open.peek().addChild(child);
                    }
                }
            }
            return root;
        } catch (Exception e) {
            Config.debugLog("XmlLoader", "initFromFile " + path + ": " + e);
            return null;
        }
    }
}
