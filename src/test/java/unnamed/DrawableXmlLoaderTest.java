/*
 * Checks that DrawableXmlLoader turns XML files under XmlLoader's back-door path into Android
 * drawables at hdpi density, and turns resource names into their drawables. One test traces a
 * layer-list to a LayerDrawable with scaled insets, a solid shape and a framework bitmap. The
 * other shows that missing, malformed or unknown input gives null or zero instead of throwing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;

import com.autonavi.eaglet.surfacemng.cfg.XmlLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class DrawableXmlLoaderTest {

    /**
     * Writes the XML where XmlLoader's back-door path puts that name and returns just the name,
     * which is the form getBackgroundDrawable looks up.
     */
    private static String write(String name, String xml) throws Exception {
        File file = new File(XmlLoader.getBackDoorFullPath(name));
        // The back-door folder may not exist yet, and without it Files.write would throw
        // NoSuchFileException.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), xml.getBytes("UTF-8"));
        return name;
    }

    @Test
    public void layerListFileBecomesLayerDrawable() throws Exception {
        String name = write("bg.xml", "<layer-list xmlns:android=\"http://schemas.android.com/apk/res/android\">"
                + "<item android:left=\"2dp\" android:top=\"3dp\"><shape><solid android:color=\"#ff0000\"/></shape></item>"
                + "<item android:right=\"4\"><bitmap android:src=\"android:drawable/ic_delete\" android:gravity=\"top|left|middle\"/></item>"
                + "</layer-list>");
        LayerDrawable drawable = (LayerDrawable) DrawableXmlLoader.getBackgroundDrawable(name);
        assertEquals(2, drawable.getNumberOfLayers());
        // hdpi: density 1.5, rounded to the nearest pixel.
        assertEquals(3, drawable.getLayerInsetLeft(0));
        // 3dp at 1.5 is 4.5, which rounds up to 5.
        assertEquals(5, drawable.getLayerInsetTop(0));
        // A bare "4" with no unit is scaled like dp: 4 × 1.5 = 6.
        assertEquals(6, drawable.getLayerInsetRight(1));
        ShapeDrawable shape = (ShapeDrawable) drawable.getDrawable(0);
        assertEquals(Color.RED, shape.getPaint().getColor());
        // 51 is Gravity.TOP (48) | Gravity.LEFT (3); the word middle adds no bit.
        assertEquals(51, ((BitmapDrawable) drawable.getDrawable(1)).getGravity());
        // The resource's own drawable keeps its gravity.
        assertEquals(Gravity.FILL, ((BitmapDrawable) DrawableXmlLoader.getResources().getDrawable(android.R.drawable.ic_delete)).getGravity());
        // A bitmap whose source is missing leaves its layer empty.
        LayerDrawable noSource = (LayerDrawable) DrawableXmlLoader.getBackgroundDrawable(write("nosrc.xml",
                "<layer-list><item><bitmap android:src=\"no_such_drawable\" android:gravity=\"top\"/></item></layer-list>"));
        assertNull(noSource.getDrawable(0));
    }

    @Test
    public void badFilesAndUnknownNamesGiveNothing() throws Exception {
        assertNull(DrawableXmlLoader.getBackgroundDrawable("missing.xml"));
        assertNull(DrawableXmlLoader.getBackgroundDrawable(write("broken.xml", "<layer-list><item>")));
        assertNull(DrawableXmlLoader.loadDrawableFromFile(""));
        assertNull(DrawableXmlLoader.getBackgroundDrawable("no_such_drawable"));
        assertEquals(0f, DrawableXmlLoader.getResDimension("no_such_dimen"), 0f);
        // A name in package:type/name form is resolved as a framework resource.
        assertTrue(DrawableXmlLoader.getBackgroundDrawable("android:drawable/ic_delete") instanceof BitmapDrawable);
    }
}
