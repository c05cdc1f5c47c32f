/*
 * Checks the filter factory: each VideoFilterType must produce the filter class its name spells,
 * some filters must start with set values, each lookup type must load a LUT bitmap 64 pixels wide,
 * and the type list must be all 81 constants in declaration order.
 */
package videofilter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import java.io.IOException;
import java.util.Locale;

import filter.BaseFilter;
import filter.LookupFilter;
import filter.RgbFilter;
import filter.SphereRefractionFilter;
import filter.VibranceFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.LookupRepository;

@RunWith(RobolectricTestRunner.class)
public class VideoFilterUtilsTest {

    private static final VideoFilterUtils UTILS = VideoFilterUtils.INSTANCE;

    /** The class a type's case names: its name in camel case, e.g. BW_STROBE is BwStrobeFilter. */
    private static String expectedClass(VideoFilterType type) {
        // DEFAULT and every MIRROR type map to BaseFilter, and ASCIART to AsciiArtFilter where the
        // rule would give AsciartFilter; the rest follow the rule, so SPHERE_REFRACTION gives
        // SphereRefractionFilter and "_FILTER" is cut out before splitting.
        if (type == VideoFilterType.DEFAULT || type.name().startsWith("MIRROR")) {
            return "BaseFilter";
        }
        if (type == VideoFilterType.ASCIART) {
            return "AsciiArtFilter";
        }
        StringBuilder name = new StringBuilder();
        for (String word : type.name().replace("_FILTER", "").split("_")) {
            // Locale.ROOT keeps lower-casing independent of the default locale; under a Turkish
            // locale "I" would become a dotless "ı" and spoil the name.
            name.append(word.charAt(0)).append(word.substring(1).toLowerCase(Locale.ROOT));
        }
        return name + "Filter";
    }

    @Test
    public void everyTypeGetsItsFilter() {
        for (VideoFilterType type : VideoFilterType.values()) {
            // The type's name is the failure message, so a mismatch names the type that broke.
            assertEquals(type.name(), expectedClass(type), UTILS.createFilter(type).getClass().getSimpleName());
        }
        // Two mirror types yield two distinct instances, not one shared filter.
        assertNotSame(UTILS.createFilter(VideoFilterType.MIRROR), UTILS.createFilter(VideoFilterType.MIRROR_04));
        assertEquals(0f, ((RgbFilter) UTILS.createFilter(VideoFilterType.RGB)).getChannelLevel(), 0f);
        assertEquals(3f, ((VibranceFilter) UTILS.createFilter(VideoFilterType.VIBRANCE)).getVibrance(), 0f);
        SphereRefractionFilter sphere = (SphereRefractionFilter) UTILS.createFilter(VideoFilterType.SPHERE_REFRACTION);
        assertArrayEquals(new float[]{0.25f, 0.5f, 0.5f, 1f},
                new float[]{sphere.getRadius(), sphere.getCenterX(), sphere.getCenterY(), sphere.getAspectRatio()}, 0f);
    }

    @Test
    public void lookupFiltersHoldTheirLutBitmap() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        for (LookupRepository.LookupType type : LookupRepository.LookupType.values()) {
            LookupFilter filter = UTILS.loadLookupFilter(context, type);
            assertEquals(64, filter.getBitmap().getWidth());
        }
        // A path not among the assets must end in an IOException.
        assertThrows(IOException.class, () -> UTILS.loadBitmapFromAssets("luts/missing.jpg", context));
    }

    @Test
    public void typesAreListedInDeclarationOrder() {
        assertEquals(81, UTILS.getFilterTypes().length);
        assertArrayEquals(VideoFilterType.values(), UTILS.getFilterTypes());
        assertArrayEquals(VideoFilterType.values(), VideoFilterType.getAllFilterTypes());
    }
}
