/*
 * A React Native module registered as Palette that extracts colour swatches from an image at a
 * URL. generatePalette starts a chain of callbacks: fetchBitmap loads and decodes the image
 * through the Fresco pipeline and passes on a copy, onBitmapReady hands that copy to
 * createPalette, which configures an androidx Palette builder from the options map, and
 * resolvePalette resolves the promise with seven named swatches. Each failing step rejects the
 * promise with ILLEGAL_ARGUMENT or ERROR_RESULT instead of throwing.
 */
package com.huawei.smarthome.react.modules;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.palette.graphics.Palette;

import cafebabe.EventLogger;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = PaletteModule.NAME)
public class PaletteModule extends ReactContextBaseJavaModule {
    /**
     * The name JavaScript uses to look up this module among the native modules.
     */
    public static final String NAME = "Palette";
    private static final String ARG_MAXIMUM_COLOR_COUNT = "maximumColorCount";
    private static final String ARG_REGION = "region";
    private static final String ARG_RESIZE_BITMAP_AREA = "resizeBitmapArea";
    private static final String ARG_REGION_TOP = "top";
    private static final String ARG_REGION_RIGHT = "right";
    private static final String ARG_REGION_BOTTOM = "bottom";
    private static final String ARG_REGION_LEFT = "left";
    private static final String TAG = PaletteModule.class.getSimpleName();

    public PaletteModule(@Nullable ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void generatePalette(@Nullable String url,
                                @Nullable ReadableMap options,
                                @NonNull Promise promise) {
        // A null or empty url is rejected without starting a fetch.
        if (url == null || url.isEmpty()) {
            promise.reject("ILLEGAL_ARGUMENT", "url is empty");
            return;
        }
        fetchBitmap(url, bitmap -> onBitmapReady(promise, options, bitmap));
    }

    private void onBitmapReady(Promise promise, @Nullable ReadableMap options, Bitmap bitmap) {
        // A null bitmap means the context was inactive, the decode gave no bitmap or the fetch
        // failed.
        if (bitmap == null) {
            promise.reject("ERROR_RESULT", "Failed to fetch bitmap");
            return;
        }
        createPalette(bitmap, options, palette -> resolvePalette(promise, bitmap, palette));
    }

    private void resolvePalette(Promise promise, Bitmap bitmap, Palette palette) {
        if (palette == null) {
            promise.reject("ERROR_RESULT", "Failed to create palette");
            return;
        }
        // The copy made in fetchBitmap is only needed to build the palette, so it is recycled
        // before the swatch maps are built.
        bitmap.recycle();
        WritableMap paletteResult = Arguments.createMap();
        // mapSwatch returns null for any swatch the palette did not find.
        paletteResult.putMap("lightVibrant", mapSwatch(palette.getLightVibrantSwatch()));
        paletteResult.putMap("vibrant", mapSwatch(palette.getVibrantSwatch()));
        paletteResult.putMap("darkVibrant", mapSwatch(palette.getDarkVibrantSwatch()));
        paletteResult.putMap("lightMuted", mapSwatch(palette.getLightMutedSwatch()));
        paletteResult.putMap("muted", mapSwatch(palette.getMutedSwatch()));
        paletteResult.putMap("darkMuted", mapSwatch(palette.getDarkMutedSwatch()));
        paletteResult.putMap("dominant", mapSwatch(palette.getDominantSwatch()));
        promise.resolve(paletteResult);
    }

    private void createPalette(@NonNull Bitmap bitmap,
                               @Nullable ReadableMap options,
                               @NonNull Consumer<Palette> consumer) {
        Palette.Builder builder = Palette.from(bitmap);
        if (options != null) {
            // maximumColorCount is applied only when present, a number and positive; 0 or a
            // negative value keeps the builder's default.
            if (!options.hasKey(ARG_MAXIMUM_COLOR_COUNT)
                    || options.getType(ARG_MAXIMUM_COLOR_COUNT) != ReadableType.Number) {
                // Do nothing.
            } else {
                int maximumColorCount = options.getInt(ARG_MAXIMUM_COLOR_COUNT);
                if (maximumColorCount > 0) {
                    builder.maximumColorCount(maximumColorCount);
                }
            }

            if (!options.hasKey(ARG_REGION) || options.getType(ARG_REGION) != ReadableType.Map) {
                // Do nothing.
            } else {
                ReadableMap regionMap = options.getMap(ARG_REGION);
                // resolveRegion returns null unless all four edges are numbers, and then no region
                // is set.
                Rect region = resolveRegion(regionMap);
                if (region != null) {
                    try {
                        // The builder rejects a region that does not intersect the bitmap with
                        // IllegalArgumentException; it is logged and the whole bitmap is used. For
                        // example left 0, top 0, right 100, bottom 50 samples only the top-left
                        // 100 by 50 area.
                        builder.setRegion(region.left, region.top, region.right, region.bottom);
                    } catch (IllegalArgumentException e) {
                        EventLogger.error(true, TAG, "createPalette: region is invalid");
                    }
                }
            }

            if (!options.hasKey(ARG_RESIZE_BITMAP_AREA)
                    || options.getType(ARG_RESIZE_BITMAP_AREA) != ReadableType.Number) {
                // Do nothing.
            } else {
                // Unlike the colour count, this value is passed on without a range check.
                int resizeBitmapArea = options.getInt(ARG_RESIZE_BITMAP_AREA);
                builder.resizeBitmapArea(resizeBitmapArea);
            }
        }
        // Generation runs asynchronously, and the listener's palette, which may be null, reaches
        // resolvePalette through the consumer.
        builder.generate(consumer::accept);
    }

    @Nullable
    private Rect resolveRegion(@Nullable ReadableMap regionMap) {
        if (regionMap == null) {
            return null;
        }
        if (!regionMap.hasKey(ARG_REGION_LEFT) || regionMap.getType(ARG_REGION_LEFT) != ReadableType.Number
                || !regionMap.hasKey(ARG_REGION_TOP) || regionMap.getType(ARG_REGION_TOP) != ReadableType.Number
                || !regionMap.hasKey(ARG_REGION_RIGHT) || regionMap.getType(ARG_REGION_RIGHT) != ReadableType.Number
                || !regionMap.hasKey(ARG_REGION_BOTTOM) || regionMap.getType(ARG_REGION_BOTTOM) != ReadableType.Number) {
            return null;
        }
        return new Rect(
                regionMap.getInt(ARG_REGION_LEFT),
                regionMap.getInt(ARG_REGION_TOP),
                regionMap.getInt(ARG_REGION_RIGHT),
                regionMap.getInt(ARG_REGION_BOTTOM)
        );
    }

    @Nullable
    private WritableMap mapSwatch(@Nullable Palette.Swatch swatch) {
        if (swatch == null) {
            return null;
        }
        WritableMap map = Arguments.createMap();
        // Colours are packed ARGB ints; population is the number of pixels the swatch stands for.
        map.putInt("rgb", swatch.getRgb());
        map.putInt("population", swatch.getPopulation());
        map.putInt("titleTextColor", swatch.getTitleTextColor());
        map.putInt("bodyTextColor", swatch.getBodyTextColor());
        return map;
    }

    @Override
    @NonNull
    public String getName() {
        return NAME;
    }

    private void fetchBitmap(@NonNull String url, @NonNull final Consumer<Bitmap> callback) {
        // When the React context is not active the callback receives null at once, which becomes a
        // rejected promise.
        ReactApplicationContext context = getReactApplicationContextIfActiveOrWarn();
        if (context == null) {
            EventLogger.error(true, TAG, "fetchBitmap: context is null");
            callback.accept(null);
            return;
        }
        ImageRequest imageRequest = ImageRequest.fromUri(url);
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(imageRequest, context);
        BaseBitmapDataSubscriber bitmapDataSubscriber = new BaseBitmapDataSubscriber() {
            @Override
            public final void onNewResultImpl(@Nullable Bitmap source) {
                if (source == null) {
                    callback.accept(null);
                    return;
                }
                try {
                    // The pipeline owns source, so a copy is passed on to outlive this callback;
                    // if a mutable copy throws IllegalArgumentException, an immutable one is
                    // tried.
                    callback.accept(source.copy(source.getConfig(), true));
                } catch (IllegalArgumentException e) {
                    callback.accept(source.copy(source.getConfig(), false));
                }
            }

            @Override
            public final void onFailureImpl(@NonNull DataSource<CloseableReference<CloseableImage>> dataSource) {
                EventLogger.error(true, TAG, "fetchBitmap: failed to fetch bitmap");
                // Fetch or decode failures also end as a null bitmap and a rejected promise.
                callback.accept(null);
            }
        };
        // CallerThreadExecutor runs the subscriber on whichever thread delivers the result, so the
        // palette chain starts on that thread.
        dataSource.subscribe(bitmapDataSubscriber, CallerThreadExecutor.getInstance());
    }
}
