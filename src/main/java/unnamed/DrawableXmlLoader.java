/*
 * Produces drawables either from named application resources or from layer-list XML files. For
 * XML, a fresh XmlLoader gets one handler class per tag name. Each handler takes attributes
 * through setTag and nested handlers through addChild. The root LayerListTagHandler then stacks
 * its items' drawables into a LayerDrawable with per-item pixel insets. All resource lookups go
 * through the application context obtained from Adapter.JNIContext. Lookup failures are logged and
 * turn into 0 or null rather than exceptions.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.Gravity;

import com.autonavi.eaglet.surfacemng.Adapter;
import com.autonavi.eaglet.surfacemng.cfg.Config;
import com.autonavi.eaglet.surfacemng.cfg.XmlLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DrawableXmlLoader {

    /**
     * Resolves the name in the application's own package. Resources.getIdentifier returns 0 when
     * nothing matches, so a later getDimension or getDrawable call then throws and the caller's
     * catch handles it.
     */
    public static int getResourceId(String name, String type) {
        Context context = Adapter.JNIContext().getContext().getApplicationContext();
        return getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static Resources getResources() {
        return Adapter.JNIContext().getContext().getApplicationContext().getResources();
    }

    public static void logInfo(String msg) {
        logDebug(msg);
    }

    public static void logDebug(String msg) {
        Config.debugLog("SurfaceViewManagerDrwLd", msg);
    }

    /**
     * Any name containing ".xml" anywhere is loaded as a layer-list file. Every other name is
     * looked up as a drawable resource. Both paths can return null.
     */
    public static Drawable getBackgroundDrawable(String name) {
        logDebug("getBackgroundDrawable " + name);
        if (name.contains(".xml")) {
            LayerListTagHandler loader = loadXmlDrawable(name);
            return loader == null ? null : loader.buildLayerDrawable();
        } else {
            return getResDrawable(name);
        }
    }

    /**
     * Any exception, including an unknown name, is logged and yields 0. The dimension is read
     * twice, once for the log line and once for the result.
     */
    public static float getResDimension(String name) {
        try {
            int id = getResourceId(name, "value");
            logDebug("getResDimension " + name + "=" + getResources().getDimension(id));
            return getResources().getDimension(id);
        } catch (Exception e) {
            logDebug(e.toString());
            return 0;
        }
    }

    /**
     * Returns null when the resource is missing or cannot be loaded, so every caller must accept
     * null.
     */
    public static Drawable getResDrawable(String name) {
        try {
            int id = getResourceId(name, "drawable");
            return getResources().getDrawable(id);
        } catch (Exception e) {
            logDebug(e.toString());
            return null;
        }
    }

    /**
     * The file name is first turned into a full path by XmlLoader.getBackDoorFullPath. A null or
     * empty path then yields null in loadDrawableFromFile.
     */
    public static LayerListTagHandler loadXmlDrawable(String name) {
        return loadDrawableFromFile(XmlLoader.getBackDoorFullPath(name));
    }

    public static LayerListTagHandler loadDrawableFromFile(String name) {
        logDebug("initFromFile begin: " + name);
        if (name == null || name.length() == 0) {
            return null;
        }

        // A new parser is built on every call, so no parse state is shared between loads.
        XmlLoader parser = new XmlLoader();
        parser.addBuilder("layer-list", LayerListTagHandler.class);
        parser.addBuilder("item", ItemTagHandler.class);
        parser.addBuilder("shape", ShapeTagHandler.class);
        parser.addBuilder("solid", SolidTagHandler.class);
        parser.addBuilder("bitmap", BitmapTagHandler.class);
        // The cast assumes the file's root element is layer-list. Any other root handler type
        // makes the cast throw ClassCastException.
        LayerListTagHandler loader = (LayerListTagHandler) parser.initFromFile(name);
        logDebug("initFromFile end: " + loader);
        return loader;
    }

    /**
     * Root handler. It keeps only ItemTagHandler children, and because ShapeTagHandler and
     * SolidTagHandler extend ItemTagHandler, the instanceof check accepts them too.
     */
    public static class LayerListTagHandler implements XmlLoader.Builder {
        public final List<ItemTagHandler> children = new ArrayList<>();
        public LayerDrawable layerDrawable;

        @Override
        public boolean isValid() {
            return XmlBuilderDefaults.isValid(this);
        }

        @Override
        public void addChild(XmlLoader.Builder child) {
            if (child instanceof ItemTagHandler) {
                this.children.add((ItemTagHandler) child);
            }
        }

        @Override
        public void setTag(String name, String value) {
            XmlBuilderDefaults.setTag(this, name, value);
        }

        /**
         * Builds the LayerDrawable once and caches it, so items added after the first call are not
         * included. Layer i takes child i's drawable and child i's left, top, right and bottom
         * insets.
         */
        public LayerDrawable buildLayerDrawable() {
            if (this.layerDrawable == null) {
                Drawable[] drawables = new Drawable[children.size()];
                for (int j = 0; j < children.size(); j++) {
                    drawables[j] = children.get(j).drawable;
                }
                this.layerDrawable = new LayerDrawable(drawables);
                for (int i = 0; i < children.size(); i++) {
                    ItemTagHandler itemTagHandler = children.get(i);
                    logInfo("setLayerInset " + i + ", l=" + itemTagHandler.left + ",t=" + itemTagHandler.top + ",r=" + itemTagHandler.right + ",b=" + itemTagHandler.bottom);
                    this.layerDrawable.setLayerInset(i, itemTagHandler.left, itemTagHandler.top, itemTagHandler.right, itemTagHandler.bottom);
                }
            }
            return this.layerDrawable;
        }
    }

    /**
     * Holds one layer's drawable and its four insets, already converted to pixels.
     */
    public static class ItemTagHandler implements XmlLoader.Builder {

        public Drawable drawable;
        public int left;
        public int top;
        public int right;
        public int bottom;

        /**
         * The added 0.5 rounds half up for positive values. For example, 10dp at density 1.5 gives
         * 15.5, which becomes 15 after the int cast.
         */
        public final int dp2px(float dp) {
            return (int) (dp * Adapter.getApplication().getApplicationContext().getResources().getDisplayMetrics().density + 0.5F);
        }

        public final int _dimen(String dimenStr) {
            int result;
            if (dimenStr.contains("@dimen")) {
                result = Math.round(DrawableXmlLoader.getResDimension(dimenStr));
            } else {
                int index = dimenStr.contains("dp") ? dimenStr.indexOf("dp") : dimenStr.length();
                String dpStr = dimenStr.substring(0, index);
                result = dp2px(Float.parseFloat(dpStr));
            }

            return result;
        }

        /**
         * A shape or bitmap child replaces any drawable already set from android:drawable. A
         * bitmap child whose src failed to load sets drawable to null.
         */
        @Override
        public void addChild(XmlLoader.Builder child) {
            if (child instanceof ShapeTagHandler) {
                drawable = ((ShapeTagHandler) child).drawable;
            } else if (child instanceof BitmapTagHandler) {
                drawable = ((BitmapTagHandler) child).bitmap;
            }
        }

        @Override
        public void setTag(String key, String value) {
            logInfo("setTag " + key + "=" + value);
            // Keys not listed are ignored.
            switch (key) {
                case "android:left":
                    left = _dimen(value);
                    break;
                case "android:top":
                    top = _dimen(value);
                    break;
                case "android:right":
                    right = _dimen(value);
                    break;
                case "android:bottom":
                    bottom = _dimen(value);
                    break;
                case "android:drawable":
                    drawable = DrawableXmlLoader.getResDrawable(value);
                    break;
            }
        }

        @Override
        public boolean isValid() {
            return XmlBuilderDefaults.isValid(this);
        }
    }

    /**
     * Because this extends ItemTagHandler, super.setTag also accepts the inset and drawable keys.
     * Until android:color arrives, style stays null and color stays 0.
     */
    public static class SolidTagHandler extends ItemTagHandler {
        public int color;
        public Paint.Style style;

        @Override
        public void setTag(String key, String value) {
            logInfo("setTag " + key + "=" + value);
            super.setTag(key, value);
            switch (key) {
                case "android:color":
                    // Color.parseColor accepts #RRGGBB, #AARRGGBB or a known color name, and
                    // throws IllegalArgumentException for anything else.
                    this.color = Color.parseColor(value);
                    this.style = Paint.Style.FILL;
                    break;
            }
        }
    }

    public static class ShapeTagHandler extends ItemTagHandler {

        public ShapeTagHandler() {
            // Every shape starts as a rectangle ShapeDrawable, so an item gets a drawable even
            // when the shape has no solid child.
            ShapeDrawable sd = new ShapeDrawable();
            sd.setShape(new RectShape());
            this.drawable = sd;
        }

        @Override
        public void addChild(XmlLoader.Builder child) {
            // Copies the solid's style and color at the moment the solid is added, so its
            // android:color must already have been set by then.
            if (child instanceof SolidTagHandler) {
                SolidTagHandler solid = (SolidTagHandler) child;
                ShapeDrawable sd = (ShapeDrawable) this.drawable;
                sd.getPaint().setStyle(solid.style);
                sd.getPaint().setColor(solid.color);
            }
        }

        @Override
        public void setTag(String key, String value) {
            logInfo("setTag " + key + "=" + value);
            super.setTag(key, value);
        }
    }

    public static class BitmapTagHandler implements XmlLoader.Builder {

        /**
         * Maps android:gravity token names to Gravity constants. It is filled by an instance
         * initializer of an anonymous HashMap subclass.
         */
        public static final Map<String, Integer> GRAVITY_MAP = new HashMap<String, Integer>() {
            {
                this.put("top", Gravity.TOP);
                this.put("bottom", Gravity.BOTTOM);
                this.put("left", Gravity.LEFT);
                this.put("right", Gravity.RIGHT);
                this.put("center", Gravity.CENTER);
                this.put("center_vertical", Gravity.CENTER_VERTICAL);
                this.put("center_horizontal", Gravity.CENTER_HORIZONTAL);
                this.put("fill", Gravity.FILL);
                this.put("fill_vertical", Gravity.FILL_VERTICAL);
                this.put("fill_horizontal", Gravity.FILL_HORIZONTAL);
            }
        };
        public BitmapDrawable bitmap;

        @Override
        public void setTag(String key, String value) {
            logInfo("setTag " + key + "=" + value);
            switch (key) {
                case "android:src":
                    // The resource must be a BitmapDrawable or the cast throws. A failed lookup
                    // leaves bitmap null.
                    bitmap = (BitmapDrawable) DrawableXmlLoader.getResDrawable(value);
                    break;
                case "android:gravity":
                    // The pipe is escaped because split takes a regex. For example, "center|top"
                    // ORs Gravity.CENTER with Gravity.TOP. Unknown tokens are logged and add
                    // nothing, so an all-unknown value gives gravity 0.
                    String[] splits = value.split("\\|");
                    int gravity = 0;
                    for (String s : splits) {
                        if (GRAVITY_MAP.get(s) == null) {
                            logInfo("gravityMap not find " + s);
                        } else {
                            gravity |= GRAVITY_MAP.get(s);
                        }
                    }
                    // Gravity is applied to the bitmap from android:src, so src must be handled
                    // before gravity; without a bitmap it is skipped.
                    if (bitmap != null) {
                        // mutate gives this drawable its own state, so setGravity does not change
                        // other drawables loaded from the same resource.
                        bitmap.mutate();
                        bitmap.setGravity(gravity);
                    }
                    break;
            }

        }

        @Override
        public boolean isValid() {
            return XmlBuilderDefaults.isValid(this);
        }

        @Override
        public void addChild(XmlLoader.Builder child) {
            XmlBuilderDefaults.addChild(this, child);
        }
    }
}
