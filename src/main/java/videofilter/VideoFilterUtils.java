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
 * Holds no state besides INSTANCE. It maps each VideoFilterType to a ready filter and loads the
 * asset bitmaps that lookup filters need.
 */
@SourceDebugExtension({"SMAP\nUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Utils.kt\ncom/daasuu/gpuv/egl/utils/Utils\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,118:1\n1#2:119\n*E\n"})
public final class VideoFilterUtils {
    // One shared instance for all callers. The class declares no constructor, so the implicit
    // public one still exists.
    @NotNull
    public static final VideoFilterUtils INSTANCE = new VideoFilterUtils();

    // Returns a filter for the given type. Most branches construct a new filter on every call, so
    // those callers never share filter settings. The mirror branches delegate to MirrorFilters
    // factories instead. Every constant needs its own case here. A constant without one falls to
    // the default branch and throws NoWhenBranchMatchedException at runtime, not at compile time.
    @NotNull
    public final BaseFilter createFilter(@NotNull VideoFilterType videoFilterType) {
        // A null type fails here with a NullPointerException that names the parameter, before the
        // switch is reached.
        Intrinsics.checkNotNullParameter(videoFilterType, "videoFilterType");
        switch (videoFilterType) {
            case DEFAULT:
                BaseFilter baseFilter = new BaseFilter();
                return baseFilter;
            case BILATERAL_BLUR:
                BilateralBlurFilter bilateralBlurFilter = new BilateralBlurFilter();
                return bilateralBlurFilter;
            case BOX_BLUR:
                BoxBlurFilter boxBlurFilter = new BoxBlurFilter();
                return boxBlurFilter;
            case BULGE_DISTORTION:
                BulgeDistortionFilter b = new BulgeDistortionFilter();
                return b;
            case CGA_COLORSPACE:
                CgaColorspaceFilter c = new CgaColorspaceFilter();
                return c;
            case CROSSHATCH:
                CrosshatchFilter crosshatchFilter = new CrosshatchFilter();
                return crosshatchFilter;
            case EXPOSURE:
                ExposureFilter exposureFilter = new ExposureFilter();
                return exposureFilter;
            case GAUSSIAN_FILTER:
                GaussianFilter gaussianFilter = new GaussianFilter();
                return gaussianFilter;
            case GRAY_SCALE:
                GrayScaleFilter grayScaleFilter = new GrayScaleFilter();
                return grayScaleFilter;
            case HALFTONE:
                HalftoneFilter halftoneFilter = new HalftoneFilter();
                return halftoneFilter;
            case HAZE:
                HazeFilter hazeFilter = new HazeFilter();
                return hazeFilter;
            case INVERT:
                InvertFilter invertFilter = new InvertFilter();
                return invertFilter;
            case LUMINANCE:
                LuminanceFilter luminanceFilter = new LuminanceFilter();
                return luminanceFilter;
            case LUMINANCE_THRESHOLD:
                LuminanceThresholdFilter luminanceThresholdFilter = new LuminanceThresholdFilter();
                return luminanceThresholdFilter;
            case PIXELATION:
                PixelationFilter pixelationFilter = new PixelationFilter();
                return pixelationFilter;
            case POSTERIZE:
                PosterizeFilter posterizeFilter = new PosterizeFilter();
                return posterizeFilter;
            case RGB:
                RgbFilter r = new RgbFilter();
                // The channel level is forced to 0.0f, so this type never starts from the
                // constructor's own value.
                r.setChannelLevel(0.0f);
                return r;
            case SEPIA:
                SepiaFilter sepiaFilter = new SepiaFilter();
                return sepiaFilter;
            case SOLARIZE:
                SolarizeFilter solarizeFilter = new SolarizeFilter();
                return solarizeFilter;
            case SPHERE_REFRACTION:
                SphereRefractionFilter sphereFilter = new SphereRefractionFilter();
                // Fixed starting geometry: radius 0.25, centre (0.5, 0.5), aspect ratio 1.0. These
                // setters overwrite whatever the constructor chose. Later setter calls by the
                // caller replace them in turn.
                sphereFilter.setRadius(0.25f);
                sphereFilter.setCenterX(0.5f);
                sphereFilter.setCenterY(0.5f);
                sphereFilter.setAspectRatio(1.0f);
                return sphereFilter;
            case SWIRL:
                SwirlFilter swirlFilter = new SwirlFilter();
                return swirlFilter;
            case TONE:
                ToneFilter toneFilter = new ToneFilter();
                return toneFilter;
            case VIBRANCE:
                VibranceFilter vibranceFilter = new VibranceFilter();
                // Vibrance starts at 3.0f for this type, not at the bare constructor's value.
                vibranceFilter.setVibrance(3.0f);
                return vibranceFilter;
            case VIGNETTE:
                VignetteFilter vignetteFilter = new VignetteFilter();
                return vignetteFilter;
            case ZOOM_BLUR:
                ZoomBlurFilter zoomBlurFilter = new ZoomBlurFilter();
                return zoomBlurFilter;
            case ANAGLYPH:
                AnaglyphFilter anaglyphFilter = new AnaglyphFilter();
                return anaglyphFilter;
            case TV_SHOW:
                TvShowFilter tvShowFilter = new TvShowFilter();
                return tvShowFilter;
            case ASCIART:
                AsciiArtFilter asciiArtFilter = new AsciiArtFilter();
                return asciiArtFilter;
            case BEVELED:
                BeveledFilter beveledFilter = new BeveledFilter();
                return beveledFilter;
            case BINARY_GLITCH:
                BinaryGlitchFilter binaryGlitchFilter = new BinaryGlitchFilter();
                return binaryGlitchFilter;
            case BLACK_BODY:
                BlackBodyFilter blackBodyFilter = new BlackBodyFilter();
                return blackBodyFilter;
            case BLEACH:
                BleachFilter bleachFilter = new BleachFilter();
                return bleachFilter;
            case BLUE:
                BlueFilter blueFilter = new BlueFilter();
                return blueFilter;
            case BOKEH:
                BokehFilter bokehFilter = new BokehFilter();
                return bokehFilter;
            case BW_STROBE:
                BwStrobeFilter bwStrobeFilter = new BwStrobeFilter();
                return bwStrobeFilter;
            case COMMODORE:
                CommodoreFilter commodoreFilter = new CommodoreFilter();
                return commodoreFilter;
            case CROSS_HATCHING:
                CrossHatchingFilter crossHatchingFilter = new CrossHatchingFilter();
                return crossHatchingFilter;
            case CROSS_STITCHING:
                CrossStitchingFilter crossStitchingFilter = new CrossStitchingFilter();
                return crossStitchingFilter;
            case CRT:
                CrtFilter crtFilter = new CrtFilter();
                return crtFilter;
            case DAWN_BRINGER:
                DawnBringerFilter dawnBringerFilter = new DawnBringerFilter();
                return dawnBringerFilter;
            case DISPERSION:
                DispersionFilter dispersionFilter = new DispersionFilter();
                return dispersionFilter;
            case DROSTE:
                DrosteFilter drosteFilter = new DrosteFilter();
                return drosteFilter;
            case DRUNK:
                DrunkFilter drunkFilter = new DrunkFilter();
                return drunkFilter;
            case FALSE_COLOR:
                FalseColorFilter falseColorFilter = new FalseColorFilter();
                return falseColorFilter;
            case FIRE:
                FireFilter fireFilter = new FireFilter();
                return fireFilter;
            case FISH_EYE:
                FishEyeFilter fishEyeFilter = new FishEyeFilter();
                return fishEyeFilter;
            case FIXED_TONE:
                FixedToneFilter fixedToneFilter = new FixedToneFilter();
                return fixedToneFilter;
            case FRESNEL:
                FresnelFilter fresnelFilter = new FresnelFilter();
                return fresnelFilter;
            case FROSTED:
                FrostedFilter frostedFilter = new FrostedFilter();
                return frostedFilter;
            case GAME_BOY:
                GameBoyFilter gameBoyFilter = new GameBoyFilter();
                return gameBoyFilter;
            case GLITCH:
                GlitchFilter glitchFilter = new GlitchFilter();
                return glitchFilter;
            case HIGH_SPEED:
                HighSpeedFilter highSpeedFilter = new HighSpeedFilter();
                return highSpeedFilter;
            case LAPLACE:
                LaplaceFilter laplaceFilter = new LaplaceFilter();
                return laplaceFilter;
            case LOW_QUALITY:
                LowQualityFilter lowQualityFilter = new LowQualityFilter();
                return lowQualityFilter;
            case MATRIX:
                MatrixFilter matrixFilter = new MatrixFilter();
                return matrixFilter;
            case MIRROR:
                // The null check turns a null factory result into a NullPointerException, so the
                // @NotNull return always holds. The suffixed constants map as follows: MIRROR_01
                // to rightToLeft, MIRROR_02 to topToBottom, MIRROR_03 to bottomToTop, MIRROR_04 to
                // moreMirror.
                BaseFilter leftToRight = MirrorFilters.leftToRight();
                Intrinsics.checkNotNullExpressionValue(leftToRight, "leftToRight(...)");
                BaseFilter leftToRightFilter = leftToRight;
                return leftToRightFilter;
            case MIRROR_01:
                BaseFilter rightToLeft = MirrorFilters.rightToLeft();
                Intrinsics.checkNotNullExpressionValue(rightToLeft, "rightToLeft(...)");
                BaseFilter rightToLeftFilter = rightToLeft;
                return rightToLeftFilter;
            case MIRROR_02:
                BaseFilter topToBottom = MirrorFilters.topToBottom();
                Intrinsics.checkNotNullExpressionValue(topToBottom, "topToBottom(...)");
                BaseFilter topToBottomFilter = topToBottom;
                return topToBottomFilter;
            case MIRROR_03:
                BaseFilter bottomToTop = MirrorFilters.bottomToTop();
                Intrinsics.checkNotNullExpressionValue(bottomToTop, "bottomToTop(...)");
                BaseFilter bottomToTopFilter = bottomToTop;
                return bottomToTopFilter;
            case MIRROR_04:
                BaseFilter moreMirror = MirrorFilters.moreMirror();
                Intrinsics.checkNotNullExpressionValue(moreMirror, "moreMirror(...)");
                BaseFilter moreMirrorFilter = moreMirror;
                return moreMirrorFilter;
            case MOLTEN:
                MoltenFilter moltenFilter = new MoltenFilter();
                return moltenFilter;
            case NIGHT_VISION:
                NightVisionFilter nightVisionFilter = new NightVisionFilter();
                return nightVisionFilter;
            case OLD_MOVIE:
                OldMovieFilter oldMovieFilter = new OldMovieFilter();
                return oldMovieFilter;
            case ORANGE_TEAL:
                OrangeTealFilter orangeTealFilter = new OrangeTealFilter();
                return orangeTealFilter;
            case POLYGON:
                PolygonFilter polygonFilter = new PolygonFilter();
                return polygonFilter;
            case POSTERIZATION:
                PosterizationFilter posterizationFilter = new PosterizationFilter();
                return posterizationFilter;
            case RADIAL_BLUR:
                RadialBlurFilter radialBlurFilter = new RadialBlurFilter();
                return radialBlurFilter;
            case RAIN:
                RainFilter rainFilter = new RainFilter();
                return rainFilter;
            case SEVENTY:
                SeventyFilter seventyFilter = new SeventyFilter();
                return seventyFilter;
            case SMOOTH_TONE:
                SmoothToneFilter smoothToneFilter = new SmoothToneFilter();
                return smoothToneFilter;
            case SNOW:
                SnowFilter snowFilter = new SnowFilter();
                return snowFilter;
            case SOLARIZATION:
                SolarizationFilter solarizationFilter = new SolarizationFilter();
                return solarizationFilter;
            case SPIRALS:
                SpiralsFilter spiralsFilter = new SpiralsFilter();
                return spiralsFilter;
            case SPLIT:
                SplitFilter splitFilter = new SplitFilter();
                return splitFilter;
            case SPY_GLASS:
                SpyGlassFilter spyGlassFilter = new SpyGlassFilter();
                return spyGlassFilter;
            case THERMAL:
                ThermalFilter thermalFilter = new ThermalFilter();
                return thermalFilter;
            case TILES:
                TilesFilter tilesFilter = new TilesFilter();
                return tilesFilter;
            case ULTRA_VIOLET:
                UltraVioletFilter ultraVioletFilter = new UltraVioletFilter();
                return ultraVioletFilter;
            case WARP:
                WarpFilter warpFilter = new WarpFilter();
                return warpFilter;
            case WAVY:
                WavyFilter wavyFilter = new WavyFilter();
                return wavyFilter;
            case WISP:
                WispFilter wispFilter = new WispFilter();
                return wispFilter;
            // Reached only for a VideoFilterType constant that has no case above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Decodes an image from the app's assets, with the path relative to the assets root, for
    // example "luts/name.jpg". If the asset cannot be opened, AssetManager.open throws
    // IOException. BitmapFactory.decodeStream returns null for data it cannot decode. The check
    // below turns that into a NullPointerException rather than an IOException, so callers that
    // catch only IOException will not see it.
    @NotNull
    public final Bitmap loadBitmapFromAssets(@NotNull String path, @NotNull Context context) throws IOException {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(context, "context");
        try (InputStream inputStream = context.getAssets().open(path)) {
            Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            Intrinsics.checkNotNullExpressionValue(bitmap, "decodeStream(...)");
            return bitmap;
        }
    }

    // Builds the asset path from lookupType's string form. For example, a value whose string form
    // is "Warm" loads "luts/Warm.jpg". Asset names must match that string exactly and use the .jpg
    // extension. Each call decodes a new bitmap and creates a new LookupFilter, and nothing is
    // cached.
    @NotNull
    public final LookupFilter loadLookupFilter(@NotNull Context context, @NotNull LookupType lookupType) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lookupType, "lookupType");
        Bitmap bitmap = loadBitmapFromAssets("luts/" + lookupType + ".jpg", context);
        return new LookupFilter(bitmap);
    }

    // Returns every type in declaration order. values() creates a new array on each call, so a
    // caller can change its copy without affecting other callers.
    @NotNull
    public final VideoFilterType[] getFilterTypes() {
        return VideoFilterType.values();
    }
}
