/*
 * Turns a VideoFilterType into a newly built filter object and loads images from the app's assets.
 * Callers usually take a type from getFilterTypes and pass it to createFilter, which either calls
 * a constructor, sets a few fixed parameters first, or asks MirrorFilters for a factory-built
 * filter. Lookup-table filters take a separate path: loadLookupFilter builds an asset path from
 * the LookupType, calls loadBitmapFromAssets to decode that image, and wraps the bitmap in a
 * LookupFilter. The class keeps no mutable state, so these methods can be called in any order and
 * any number of times.
 */
package videofilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.io.InputStream;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import util.LookupRepository.LookupType;

import filter.BaseFilter;
import filter.BilateralBlurFilter;
import filter.BoxBlurFilter;
import filter.BulgeDistortionFilter;
import filter.CgaColorspaceFilter;
import filter.CrosshatchFilter;
import filter.ExposureFilter;
import filter.GaussianFilter;
import filter.GrayScaleFilter;
import filter.HalftoneFilter;
import filter.HazeFilter;
import filter.InvertFilter;
import filter.LookupFilter;
import filter.LuminanceFilter;
import filter.LuminanceThresholdFilter;
import filter.PixelationFilter;
import filter.PosterizeFilter;
import filter.RgbFilter;
import filter.SepiaFilter;
import filter.SolarizeFilter;
import filter.SphereRefractionFilter;
import filter.SwirlFilter;
import filter.ToneFilter;
import filter.VibranceFilter;
import filter.VignetteFilter;
import filter.ZoomBlurFilter;

import effect.AnaglyphFilter;
import effect.AsciiArtFilter;
import effect.BeveledFilter;
import effect.BinaryGlitchFilter;
import effect.BlackBodyFilter;
import effect.BleachFilter;
import effect.BlueFilter;
import effect.BokehFilter;
import effect.BwStrobeFilter;
import effect.CommodoreFilter;
import effect.CrossHatchingFilter;
import effect.CrossStitchingFilter;
import effect.CrtFilter;
import effect.DawnBringerFilter;
import effect.DispersionFilter;
import effect.DrosteFilter;
import effect.DrunkFilter;
import effect.FalseColorFilter;
import effect.FireFilter;
import effect.FishEyeFilter;
import effect.FixedToneFilter;
import effect.FresnelFilter;
import effect.FrostedFilter;
import effect.GameBoyFilter;
import effect.GlitchFilter;
import effect.HighSpeedFilter;
import effect.LaplaceFilter;
import effect.LowQualityFilter;
import effect.MatrixFilter;
import effect.MirrorFilters;
import effect.MoltenFilter;
import effect.NightVisionFilter;
import effect.OldMovieFilter;
import effect.OrangeTealFilter;
import effect.PolygonFilter;
import effect.PosterizationFilter;
import effect.RadialBlurFilter;
import effect.RainFilter;
import effect.SeventyFilter;
import effect.SmoothToneFilter;
import effect.SnowFilter;
import effect.SolarizationFilter;
import effect.SpiralsFilter;
import effect.SplitFilter;
import effect.SpyGlassFilter;
import effect.ThermalFilter;
import effect.TilesFilter;
import effect.TvShowFilter;
import effect.UltraVioletFilter;
import effect.WarpFilter;
import effect.WavyFilter;
import effect.WispFilter;

/**
 * Stateless holder for the filter and asset helpers, reached through the shared INSTANCE below;
 * the annotation carries debug mapping data and has no effect on behaviour.
 */
@SourceDebugExtension({"SMAP\nUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Utils.kt\ncom/daasuu/gpuv/egl/utils/Utils\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,118:1\n1#2:119\n*E\n"})
public final class VideoFilterUtils {
    // Single shared instance; it holds no fields of its own, so every caller sees the same
    // behaviour no matter who called before.
    @NotNull
    public static final VideoFilterUtils INSTANCE = new VideoFilterUtils();

    // Builds a new filter on every call, so two callers asking for the same type get separate
    // objects and can change one's parameters without touching the other. A null type fails at the
    // parameter check before the switch runs.
    @NotNull
    public final BaseFilter createFilter(@NotNull VideoFilterType videoFilterType) {
        Intrinsics.checkNotNullParameter(videoFilterType, "videoFilterType");
        // Each enum constant maps to exactly one filter; DEFAULT gives a plain BaseFilter. A
        // constant added to VideoFilterType without a matching case here falls through to the
        // default branch and throws at runtime rather than failing at compile time.
        switch (videoFilterType) {
            case DEFAULT:
                return new BaseFilter();
            case BILATERAL_BLUR:
                return new BilateralBlurFilter();
            case BOX_BLUR:
                return new BoxBlurFilter();
            case BULGE_DISTORTION:
                return new BulgeDistortionFilter();
            case CGA_COLORSPACE:
                return new CgaColorspaceFilter();
            case CROSSHATCH:
                return new CrosshatchFilter();
            case EXPOSURE:
                return new ExposureFilter();
            case GAUSSIAN_FILTER:
                return new GaussianFilter();
            case GRAY_SCALE:
                return new GrayScaleFilter();
            case HALFTONE:
                return new HalftoneFilter();
            case HAZE:
                return new HazeFilter();
            case INVERT:
                return new InvertFilter();
            case LUMINANCE:
                return new LuminanceFilter();
            case LUMINANCE_THRESHOLD:
                return new LuminanceThresholdFilter();
            case PIXELATION:
                return new PixelationFilter();
            case POSTERIZE:
                return new PosterizeFilter();
            case RGB:
                // The channel level is forced to 0.0 before the filter is returned, replacing
                // whatever value the RgbFilter constructor sets.
                RgbFilter rgbFilter = new RgbFilter();
                rgbFilter.setChannelLevel(0.0f);
                return rgbFilter;
            case SEPIA:
                return new SepiaFilter();
            case SOLARIZE:
                return new SolarizeFilter();
            case SPHERE_REFRACTION:
                // Radius 0.25, centre (0.5, 0.5) and aspect ratio 1.0 are all set here, so every
                // sphere filter from this method starts with these four values, whatever the
                // constructor's defaults are.
                SphereRefractionFilter sphereFilter = new SphereRefractionFilter();
                sphereFilter.setRadius(0.25f);
                sphereFilter.setCenterX(0.5f);
                sphereFilter.setCenterY(0.5f);
                sphereFilter.setAspectRatio(1.0f);
                return sphereFilter;
            case SWIRL:
                return new SwirlFilter();
            case TONE:
                return new ToneFilter();
            case VIBRANCE:
                // Vibrance is raised to 3.0 so this type gives a visible effect as soon as it is
                // chosen; any other value must be set by the caller afterwards.
                VibranceFilter vibranceFilter = new VibranceFilter();
                vibranceFilter.setVibrance(3.0f);
                return vibranceFilter;
            case VIGNETTE:
                return new VignetteFilter();
            case ZOOM_BLUR:
                return new ZoomBlurFilter();
            case ANAGLYPH:
                return new AnaglyphFilter();
            case TV_SHOW:
                return new TvShowFilter();
            case ASCIART:
                return new AsciiArtFilter();
            case BEVELED:
                return new BeveledFilter();
            case BINARY_GLITCH:
                return new BinaryGlitchFilter();
            case BLACK_BODY:
                return new BlackBodyFilter();
            case BLEACH:
                return new BleachFilter();
            case BLUE:
                return new BlueFilter();
            case BOKEH:
                return new BokehFilter();
            case BW_STROBE:
                return new BwStrobeFilter();
            case COMMODORE:
                return new CommodoreFilter();
            case CROSS_HATCHING:
                return new CrossHatchingFilter();
            case CROSS_STITCHING:
                return new CrossStitchingFilter();
            case CRT:
                return new CrtFilter();
            case DAWN_BRINGER:
                return new DawnBringerFilter();
            case DISPERSION:
                return new DispersionFilter();
            case DROSTE:
                return new DrosteFilter();
            case DRUNK:
                return new DrunkFilter();
            case FALSE_COLOR:
                return new FalseColorFilter();
            case FIRE:
                return new FireFilter();
            case FISH_EYE:
                return new FishEyeFilter();
            case FIXED_TONE:
                return new FixedToneFilter();
            case FRESNEL:
                return new FresnelFilter();
            case FROSTED:
                return new FrostedFilter();
            case GAME_BOY:
                return new GameBoyFilter();
            case GLITCH:
                return new GlitchFilter();
            case HIGH_SPEED:
                return new HighSpeedFilter();
            case LAPLACE:
                return new LaplaceFilter();
            case LOW_QUALITY:
                return new LowQualityFilter();
            case MATRIX:
                return new MatrixFilter();
            case MIRROR:
                // The five mirror types come from static factories, not constructors: MIRROR,
                // MIRROR_01, MIRROR_02, MIRROR_03 and MIRROR_04 map in that order to leftToRight,
                // rightToLeft, topToBottom, bottomToTop and moreMirror. Each result is checked for
                // null, so a null from a factory throws here instead of breaking this method's
                // non-null return.
                BaseFilter leftToRight = MirrorFilters.leftToRight();
                Intrinsics.checkNotNullExpressionValue(leftToRight, "leftToRight(...)");
                return leftToRight;
            case MIRROR_01:
                BaseFilter rightToLeft = MirrorFilters.rightToLeft();
                Intrinsics.checkNotNullExpressionValue(rightToLeft, "rightToLeft(...)");
                return rightToLeft;
            case MIRROR_02:
                BaseFilter topToBottom = MirrorFilters.topToBottom();
                Intrinsics.checkNotNullExpressionValue(topToBottom, "topToBottom(...)");
                return topToBottom;
            case MIRROR_03:
                BaseFilter bottomToTop = MirrorFilters.bottomToTop();
                Intrinsics.checkNotNullExpressionValue(bottomToTop, "bottomToTop(...)");
                return bottomToTop;
            case MIRROR_04:
                BaseFilter moreMirror = MirrorFilters.moreMirror();
                Intrinsics.checkNotNullExpressionValue(moreMirror, "moreMirror(...)");
                return moreMirror;
            case MOLTEN:
                return new MoltenFilter();
            case NIGHT_VISION:
                return new NightVisionFilter();
            case OLD_MOVIE:
                return new OldMovieFilter();
            case ORANGE_TEAL:
                return new OrangeTealFilter();
            case POLYGON:
                return new PolygonFilter();
            case POSTERIZATION:
                return new PosterizationFilter();
            case RADIAL_BLUR:
                return new RadialBlurFilter();
            case RAIN:
                return new RainFilter();
            case SEVENTY:
                return new SeventyFilter();
            case SMOOTH_TONE:
                return new SmoothToneFilter();
            case SNOW:
                return new SnowFilter();
            case SOLARIZATION:
                return new SolarizationFilter();
            case SPIRALS:
                return new SpiralsFilter();
            case SPLIT:
                return new SplitFilter();
            case SPY_GLASS:
                return new SpyGlassFilter();
            case THERMAL:
                return new ThermalFilter();
            case TILES:
                return new TilesFilter();
            case ULTRA_VIOLET:
                return new UltraVioletFilter();
            case WARP:
                return new WarpFilter();
            case WAVY:
                return new WavyFilter();
            case WISP:
                return new WispFilter();
            // Reached only by a constant with no case above; it throws rather than returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Opens the asset at the given path, which is relative to the assets root, and decodes it into
    // a Bitmap. The try-with-resources block closes the stream whether decoding succeeds or
    // throws. A missing asset raises IOException from AssetManager.open. Data that BitmapFactory
    // cannot decode makes decodeStream return null, and the following check turns that null into
    // an exception instead of a null return.
    @NotNull
    public final Bitmap loadBitmapFromAssets(@NotNull String path, @NotNull Context context) throws IOException {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(context, "context");
        try (InputStream inputStream = context.getAssets().open(path)) {
            Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
            // The whole stream is decoded at the image's full size, since no BitmapFactory.Options
            // are passed.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            Intrinsics.checkNotNullExpressionValue(bitmap, "decodeStream(...)");
            return bitmap;
        }
    }

    // Builds the path by joining "luts/", the lookupType's toString() and ".jpg". For example, a
    // value that prints as NAME loads luts/NAME.jpg. The image is decoded through
    // loadBitmapFromAssets, so a missing or unreadable file fails there before any LookupFilter is
    // made. Each call decodes the image again and builds a new filter, and nothing is cached
    // between calls.
    @NotNull
    public final LookupFilter loadLookupFilter(@NotNull Context context, @NotNull LookupType lookupType) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lookupType, "lookupType");
        Bitmap bitmap = loadBitmapFromAssets("luts/" + lookupType + ".jpg", context);
        return new LookupFilter(bitmap);
    }

    @NotNull
    public final VideoFilterType[] getFilterTypes() {
        // Enum values() returns a new array in declaration order on each call, so callers may sort
        // or change the result without affecting the enum or later calls; that order is also the
        // order in which the types appear to whoever lists them.
        return VideoFilterType.values();
    }
}
