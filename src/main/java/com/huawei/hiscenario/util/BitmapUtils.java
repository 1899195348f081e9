/*
 * Bitmap helpers that encode a bitmap to JPEG bytes under a 32 KB cap, scale it, crop it to a
 * rectangle, and crop it to the aspect ratio of a screen. createThumbnail delegates to
 * scaleTransform. getBitmapForScreen builds a centred or top-aligned rectangle, passes it to
 * cropTransformation, and then uses recycleSourceBmp to recycle the source when a different bitmap
 * came back. The methods are static and keep no state. The caller owns each bitmap passed in, but
 * bmpToByteArray and getBitmapForScreen may recycle it.
 */
package com.huawei.hiscenario.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.huawei.hiscenario.common.file.FileUtils;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FloatUtil;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

public class BitmapUtils {
    /**
     * Multiplied by MAXSIZE to give the 32 * 1024 = 32768-byte limit that bmpToByteArray enforces.
     */
    private static final int UNIT_BYTE = 1024;

    private static final int COMPRESSMAX = 100;

    /**
     * Used twice in bmpToByteArray: as the JPEG quality step per retry and as the retry bound, so
     * quality goes 90, 80, and so on down to 10.
     */
    private static final int PERCENTAGE = 10;

    private static final int MAXSIZE = 32;

    private static final int DEFAULT_VALUE = 1;

    private static final int FIRST_PIXEL = 0;

    private static final int DP_VALUE = 102;

    /**
     * Fraction of the screen height used as the crop bottom in getBitmapForScreen's top-aligned
     * case for screen type 2.
     */
    private static final float SCALE_SPREAD = 0.85f;

    private static final float SATURATION = 2.45f;

    private static final int SCALE_SIZE = 20;

    /**
     * Divisor that centres a crop window: (full - window) / 2 is where the window starts and (full
     * + window) / 2 is where it ends.
     */
    private static final int AVERAGE_HALF = 2;

    private static final float SCALE = FloatUtil.div(42f, 52.5f);

    private BitmapUtils() {
    }

    /**
     * bitmap to byte array, and then bitmap is optionally recycled
     *
     * @param bmp bitmap
     * @param needRecycle is need recycle the bitmap
     * @return byte array
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = null;
        byte[] result;
        try {
            int quality = COMPRESSMAX;
            output = new ByteArrayOutputStream();
            // The first attempt uses full quality 100; the retry passes only run if this output
            // exceeds the cap.
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
            result = output.toByteArray();
            if (result.length > MAXSIZE * UNIT_BYTE) {
                int i = DEFAULT_VALUE;
                // Each pass recompresses with quality 100 - 10 * i for i from 1 to 9 and stops at
                // the first output within 32768 bytes. Example: 50000 bytes at 100, 40000 at 90
                // and 30000 at 80 returns the 30000-byte array after two retries.
                for (; (result.length > MAXSIZE * UNIT_BYTE) && (i < PERCENTAGE); i++) {
                    FastLogger.debug("compress result length = ,", result.length);
                    // Without the reset, the new JPEG would be appended after the previous one in
                    // the same stream.
                    output.reset();
                    quality = COMPRESSMAX - PERCENTAGE * i;
                    bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
                    result = output.toByteArray();
                }
            }

            // If the output is still too large after quality 10, the method throws, and the bitmap
            // is not recycled because recycling comes after this check.
            if (result.length > MAXSIZE * UNIT_BYTE) {
                throw new IllegalStateException("bitmap size larger than 32k");
            }

            if (needRecycle) {
                bmp.recycle();
            }
        } finally {
            // Runs on both the success path and the exception path, so the stream is closed either
            // way.
            FileUtils.close(output);
        }
        FastLogger.debug("result length = {}", result.length);
        return result;
    }

    /**
     * compute thumbnail of bitmap by width
     *
     * @param source source bitmap
     * @param width target width
     * @return target bitmap
     */
    public static Bitmap createThumbnail(Bitmap source, float width) {
        // A null source or a non-positive width returns the input unchanged rather than null.
        if (source == null || width <= 0) {
            return source;
        }
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        if (sourceWidth <= 0 || sourceHeight <= 0) {
            return source;
        }
        // The vertical factor reduces to the same value as scaleFactor, so the aspect ratio is
        // kept. A 400x300 source with width 200 gives 0.5 on both axes and a 200x150 result.
        float scaleFactor = width / sourceWidth;
        float yScaleFactor = sourceHeight * scaleFactor / sourceHeight;
        return scaleTransform(source, scaleFactor, yScaleFactor);
    }

    /**
     * cut bitmap
     *
     * @param source source bitmap
     * @param rect absolute rect
     * @return cut bitmap
     */
    public static Bitmap cropTransformation(Bitmap source, Rect rect) {
        if (source == null) {
            return null;
        }
        if (rect == null) {
            return source;
        }
        int leftMargin = rect.left;
        int topMargin = rect.top;
        int cropWidth = rect.width();
        int cropHeight = rect.height();
        // Only the right and bottom edges are checked, right first. Either overflow logs a warning
        // and falls through to return null.
        if (leftMargin + cropWidth > source.getWidth()) {
            FastLogger.warn("left width must be <= bitmap.width()");
        } else if (topMargin + cropHeight > source.getHeight()) {
            FastLogger.warn("top must be <= bitmap.height()");
        } else {
            // A null matrix and a false filter flag copy the region without scaling.
            return Bitmap.createBitmap(source, leftMargin, topMargin, cropWidth, cropHeight, null, false);
        }
        return null;
    }

    /**
     * cut bitmap by multi device
     *
     * @param bm source bitmap
     * @param dm container display message
     * @param screenType screen type
     * @return cut bitmap
     */
    @Deprecated
    public static Bitmap getBitmapForScreen(Bitmap bm, DisplayMetrics dm, int screenType) {
        if (bm == null) {
            FastLogger.warn("getBitmapForScreen bitmap is null");
            return null;
        }
        Bitmap originalBitmap = bm;
        try {
            int bitmapWidth = bm.getWidth();
            int bitmapHeight = bm.getHeight();

            // Without DisplayMetrics the screen counts as 1x1, which makes the crop square.
            int screenWidth = (dm != null) ? dm.widthPixels : 1;
            int screenHeight = (dm != null) ? dm.heightPixels : 1;
            float widthScale = bitmapWidth / (float) screenWidth;
            float heightScale = bitmapHeight / (float) screenHeight;
            Rect rect = new Rect();
            boolean isMateXFolded = DensityUtils.isMateX()
                && DensityUtils.isScreenSpreaded(AppContext.getContext());
            // For screen type 2 under the DensityUtils fold or magic-window condition, a
            // relatively tall bitmap keeps its full width and is cut from the top down to 85
            // percent of the screen height. Otherwise the same centred width crop as the default
            // branch is used.
            if (screenType == 2
                && (isMateXFolded || DensityUtils.getMagicWindowEnable())) {
                if (widthScale < heightScale) {
                    rect.left = 0;
                    rect.top = 0;
                    rect.right = bitmapWidth;
                    rect.bottom = (int) (screenHeight * SCALE_SPREAD);
                } else {
                    float virtualWidth = (float) screenWidth * heightScale;
                    rect.left = (int) ((bitmapWidth - virtualWidth) / AVERAGE_HALF);
                    rect.top = 0;
                    rect.right = (int) ((bitmapWidth + virtualWidth) / AVERAGE_HALF);
                    rect.bottom = bitmapHeight;
                }
            } else if (widthScale < heightScale) {
                rect.left = 0;
                rect.top = (int) ((bitmapHeight - (screenHeight * widthScale)) / AVERAGE_HALF);
                rect.right = bitmapWidth;
                rect.bottom = (int) ((bitmapHeight + (screenHeight * widthScale)) / AVERAGE_HALF);
            } else {
                float virtualWidth = (float) screenWidth * heightScale;
                rect.left = (int) ((bitmapWidth - virtualWidth) / AVERAGE_HALF);
                rect.top = 0;
                rect.right = (int) ((bitmapWidth + virtualWidth) / AVERAGE_HALF);
                rect.bottom = bitmapHeight;
            }
            bm = cropTransformation(bm, rect);
            recycleSourceBmp(originalBitmap, bm);
        } catch (IllegalArgumentException | ArithmeticException e) {
            return originalBitmap;
        }
        return bm;
    }

    /**
     * Recycles source only when the crop produced a bitmap not equal to it and source is not
     * already recycled. Source must not be null.
     */
    private static void recycleSourceBmp(Bitmap source, Bitmap target) {
        if (!Objects.equals(target, source) && !source.isRecycled()) {
            source.recycle();
        }
    }

    /**
     * scale bitmap
     *
     * @param source source bitmap
     * @param scaleWidth width factor
     * @param scaleHeight height factor
     * @return target bitmap
     */
    public static Bitmap scaleTransform(Bitmap source, float scaleWidth, float scaleHeight) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // The true filter flag asks for filtering while the matrix scales, which smooths the
        // result.
        return Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
    }
}
