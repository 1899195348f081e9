/*
 * Extracts a color palette from an image for React Native JavaScript. generate resolves a URI or
 * drawable resource name and fetches the decoded image through Fresco. It then builds an androidx
 * Palette from the bitmap, with optional color count, region and resize settings, and resolves the
 * promise with seven named swatches. A bad URI rejects with ERROR_INVALID_ARGUMENT; a missing
 * context, a failed fetch, an unusable bitmap or a null palette rejects with
 * ERROR_GENERIC_FAILURE.
 */
package com.huawei.smarthome.content.music.react.modules;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import cafebabe.CastUtils;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapReferenceDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.views.imagehelper.ResourceDrawableIdHelper;
import com.huawei.smarthome.content.music.react.modules.specs.NativePaletteSpec;

import java.util.Map;

/**
 * 色盘模块
 *
 */
@ReactModule(name = PaletteModule.NAME)
@Keep
public class PaletteModule extends NativePaletteSpec {
    public static final String NAME = "NativePalette";

    private static final String ARG_MAXIMUM_COLOR_COUNT = "maximumColorCount";

    private static final String ARG_REGION = "region";

    private static final String ARG_RESIZE_BITMAP_AREA = "resizeBitmapArea";

    private static final String ERROR_INVALID_ARGUMENT = "ERROR_INVALID_ARGUMENT";

    private static final String ERROR_GENERIC_FAILURE = "ERROR_GENERIC_FAILURE";

    public PaletteModule(@Nullable ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Palette generation runs synchronously on the calling thread; the promise is settled directly,
     * with a rejection if the palette is null.
     */
    private void createBuilder(Bitmap bitmap, @Nullable ReadableMap options, @NonNull Promise promise) {
        Palette.Builder builder = createBuilder(bitmap, options);
        // Called from inside the subscriber callback, while the bitmap reference is still open.
        Palette palette = builder.generate();
        if (palette == null) {
            promise.reject(ERROR_GENERIC_FAILURE, "Palette is null");
        } else {
            promise.resolve(mapPalette(palette));
        }
    }

    @NonNull
    private WritableMap mapPalette(@NonNull Palette palette) {
        // All seven keys are always present; a swatch the palette did not find is sent as null,
        // not left out.
        return Arguments.makeNativeMap(MapBuilder.<String, Object>builder()
                .put("dominant", mapSwatch(palette.getDominantSwatch()))
                .put("lightVibrant", mapSwatch(palette.getLightVibrantSwatch()))
                .put("vibrant", mapSwatch(palette.getVibrantSwatch()))
                .put("darkVibrant", mapSwatch(palette.getDarkVibrantSwatch()))
                .put("lightMuted", mapSwatch(palette.getLightMutedSwatch()))
                .put("muted", mapSwatch(palette.getMutedSwatch()))
                .put("darkMuted", mapSwatch(palette.getDarkMutedSwatch()))
                .build());
    }

    @Nullable
    private Map<String, Object> mapSwatch(@Nullable Palette.Swatch swatch) {
        if (swatch == null) {
            return null;
        }
        // Colors are packed ARGB ints as Palette returns them; population is the number of pixels
        // behind the swatch.
        return MapBuilder.<String, Object>builder()
                .put("rgb", swatch.getRgb())
                .put("population", swatch.getPopulation())
                .put("titleTextColor", swatch.getTitleTextColor())
                .put("bodyTextColor", swatch.getBodyTextColor())
                .build();
    }

    @Nullable
    private Uri parseUri(@Nullable String uriString, @NonNull Context context) {
        // Null and empty strings give null, which generate reports as an invalid URI.
        if (uriString == null || uriString.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(uriString);
        // A string without a scheme is treated as a drawable resource name. For example, "cover"
        // has no scheme and is looked up as a resource, while "file:/x.png" keeps its file scheme.
        if (uri.getScheme() == null) {
            uri = ResourceDrawableIdHelper.getInstance().getResourceDrawableUri(context, uriString);
        }
        return uri;
    }

    @Override
    public void generate(@Nullable String uriString, @Nullable ReadableMap options, @NonNull Promise promise) {
        ReactApplicationContext context = getReactApplicationContextIfActiveOrWarn();
        if (context == null) {
            promise.reject(ERROR_GENERIC_FAILURE, "Context is null");
            return;
        }
        Uri uri = parseUri(uriString, context);
        // Both null and Uri.EMPTY are rejected before any fetch starts.
        if (uri == null || Uri.EMPTY.equals(uri)) {
            promise.reject(ERROR_INVALID_ARGUMENT, "Uri is invalid");
            return;
        }

        ImageRequest imageRequest = ImageRequest.fromUri(uri);
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // Null is passed as the caller context; the returned DataSource delivers its result to the
        // subscriber below.
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, null);

        // BaseBitmapReferenceDataSubscriber hands over a bitmap that is released after
        // onNewResultImpl returns, so the palette must be built inside that callback.
        // CallerThreadExecutor runs the callbacks on whichever thread delivers the result, so
        // palette generation happens on that thread.
        dataSource.subscribe(new BaseBitmapReferenceDataSubscriber() {
            @Override
            public void onFailureImpl(@NonNull DataSource<CloseableReference<CloseableImage>> dataSource) {
                promise.reject(ERROR_GENERIC_FAILURE, "Failed to fetch image");
            }

            @Override
            public void onNewResultImpl(@Nullable CloseableReference<Bitmap> bitmapReference) {
                Bitmap bitmap = (bitmapReference == null) ? null : bitmapReference.get();
                // A recycled bitmap cannot be read, so it is rejected like a missing one.
                if (bitmap == null || bitmap.isRecycled()) {
                    promise.reject(ERROR_GENERIC_FAILURE, "Bitmap is invalid");
                    return;
                }

                createBuilder(bitmap, options, promise);
            }
        }, CallerThreadExecutor.getInstance());
    }

    @NonNull
    @Override
    public String getName() {
        return NAME;
    }

    @NonNull
    private Palette.Builder createBuilder(@NonNull Bitmap bitmap, @Nullable ReadableMap options) {
        Palette.Builder builder = Palette.from(bitmap);

        if (options != null) {
            // Non-numeric values are ignored rather than rejected, and a zero or negative count
            // leaves Palette's default in place.
            if (options.hasKey(ARG_MAXIMUM_COLOR_COUNT)
                    && options.getType(ARG_MAXIMUM_COLOR_COUNT) == ReadableType.Number) {
                int maximumColorCount = options.getInt(ARG_MAXIMUM_COLOR_COUNT);
                if (maximumColorCount > 0) {
                    builder.maximumColorCount(maximumColorCount);
                }
            }

            if (options.hasKey(ARG_REGION)
                    && options.getType(ARG_REGION) == ReadableType.Map) {
                // CastUtils casts the region map to a Rect, which is used only when it overlaps
                // the bitmap bounds. For example, on a 100x100 bitmap a region from (200,200) to
                // (300,300) does not intersect, so the whole bitmap is sampled. When it does
                // overlap, setRegion receives the requested coordinates, not the clipped
                // intersection.
                Rect rect = CastUtils.castMap(options.getMap(ARG_REGION), Rect.class);
                Rect intersection = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                if (rect != null && intersection.intersect(rect)) {
                    builder.setRegion(rect.left, rect.top, rect.right, rect.bottom);
                }
            }

            if (options.hasKey(ARG_RESIZE_BITMAP_AREA)
                    && options.getType(ARG_RESIZE_BITMAP_AREA) == ReadableType.Number) {
                int resizeBitmapArea = options.getInt(ARG_RESIZE_BITMAP_AREA);
                // Passed on without a range check, unlike maximumColorCount.
                builder.resizeBitmapArea(resizeBitmapArea);
            }
        }
        return builder;
    }
}
