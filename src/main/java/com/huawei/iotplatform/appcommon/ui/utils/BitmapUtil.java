package com.huawei.iotplatform.appcommon.ui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.util.DisplayMetrics;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.Objects;

/**
 * image utility
 */
public class BitmapUtil {
    private static final String TAG = BitmapUtil.class.getSimpleName();

    private static final float SCALE = 0.8f;

    private static final float AVERAGE_HALF = 2.0f;

    private static final int IN_SAMPLE_SIZE_SCALE = 2;

    private static final int DEFAULT_IN_SAMPLE_SIZE = 1;

    private static final int FIRST_PIXEL = 0;

    private static final int DEFAULT_VALUE = 1;

    private BitmapUtil() {
    }

    /**
     * If the destination width is less than 0, the default scaling ratio is used.
     *
     * @param source
     *            source bitmap
     * @param width
     *            target width
     * @return bitmap scaled
     */
    public static Bitmap createThumbnail(Bitmap source, float width) {
        Bitmap newDestination;
        // A null source or non-positive width returns the source itself, so callers must not
        // assume a new bitmap to recycle separately.
        if (source == null || width <= 0) {
            return source;
        } else {
            newDestination = source;
        }

        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        float scale;
        // A zero-sized source is returned unchanged rather than dividing by zero.
        if (sourceWidth > 0 && sourceHeight > 0) {
            scale = width / sourceWidth;
            // The Y factor reduces to the X factor, so the aspect ratio is kept: a 400x300 source
            // with width 200 gives scale 0.5 and a 200x150 result.
            newDestination = scaleTransform(source, scale, sourceHeight * scale / sourceHeight);
        }
        return newDestination;
    }

    /**
     * image cutting processing
     *
     * @param cropTransBitmap
     *            source bitmap
     * @param rect
     *            rect
     * @return bitmap cropped
     */
    public static Bitmap cropTransformation(Bitmap cropTransBitmap, Rect rect) {
        if (cropTransBitmap == null) {
            Log.warn(true, TAG, "cropTransBitmap == null!");
            return null;
        }
        if (rect == null) {
            Log.warn(true, TAG, "rect == null!");
            // A null rect means no crop, so the input bitmap itself is returned.
            return cropTransBitmap;
        }

        int left = rect.left;
        int top = rect.top;
        int outWidth = rect.width();
        int outHeight = rect.height();

        // Only the right and bottom edges are checked; Bitmap.createBitmap throws
        // IllegalArgumentException for negative left or top.
        if ((left + outWidth) > cropTransBitmap.getWidth()) {
            Log.warn(true, TAG, "left width must be <= bitmap.width()");
            return null;
        }

        if ((top + outHeight) > cropTransBitmap.getHeight()) {
            Log.warn(true, TAG, "top must be <= bitmap.height()");
            return null;
        }
        // The result may share or be the same object as the input when the rect covers the whole
        // bitmap, which is why callers compare before recycling.
        return Bitmap.createBitmap(cropTransBitmap, left, top, outWidth, outHeight, null, false);
    }

    /**
     * bitmap is valid or not
     *
     * @param bitmap
     *            bitmap
     * @return true if not null and not recycled; otherwise false
     */
    public static boolean validateBitmap(Bitmap bitmap) {
        return null != bitmap && !bitmap.isRecycled();
    }

    /**
     * bitmapDrawable is null or not
     *
     * @param bitmapDrawable
     *            bitmapDrawable
     * @return is null return false ; not null return true
     */
    public static boolean validateBitmap(BitmapDrawable bitmapDrawable) {
        if (null == bitmapDrawable) {
            return false;
        }

        Bitmap bitmap = bitmapDrawable.getBitmap();
        return validateBitmap(bitmap);
    }

    /**
     * Calculate the highest fitting image sampling rate based on the target width and height
     *
     * @param outWidth
     *            image width of a target
     * @param outHeight
     *            image height of a target
     * @param reqWidth
     *            requested width
     * @param reqHeight
     *            requested height
     * @return image sampling rate
     */
    @IntRange(from = 1)
    private static int calculateInSampleSize(int outWidth, int outHeight,
                                             @IntRange(from = 1) int reqWidth, @IntRange(from = 1) int reqHeight) {
        int result = DEFAULT_IN_SAMPLE_SIZE;

        // Doubles the sample size while the halved image still covers both requested sides, so the
        // decode never falls below the request; 4000x3000 for 1000x700 gives 4 (1000x750).
        while ((outWidth / IN_SAMPLE_SIZE_SCALE / result >= reqWidth)
                && (outHeight / IN_SAMPLE_SIZE_SCALE / result >= reqHeight)) {
            result *= IN_SAMPLE_SIZE_SCALE;
        }
        return result;
    }

    /**
     * 图片解码
     *
     * @param pathName
     *            图片文件路径
     * @param reqWidth
     *            缩放目标宽度, 单位:px
     * @param reqHeight
     *            缩放目标高度, 单位:px
     * @param isThumnail
     *            是否缩放图片
     * @return Bitmap 图片
     */
    @Nullable
    public static Bitmap decodeFile(String pathName, int reqWidth, int reqHeight, boolean isThumnail) {
        // Null path or non-positive size returns null before any file access.
        if (pathName == null || reqWidth <= 0 || reqHeight <= 0) {
            Log.warn(TAG, "decodeFile: illegal arguments");
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();

        int inSampleSize = getPreferredInSampleSize(pathName, reqWidth, reqHeight);
        options.inSampleSize = inSampleSize;

        Bitmap bitmap;
        try {
            // A missing or undecodable file yields null; extractThumbnail is then given null as
            // well.
            bitmap = BitmapFactory.decodeFile(pathName, options);
            if (isThumnail) {
                // OPTIONS_RECYCLE_INPUT recycles the decoded bitmap, so only the returned
                // thumbnail is valid.
                return ThumbnailUtils.extractThumbnail(bitmap, reqWidth, reqHeight,
                        ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            }
        } catch (OutOfMemoryError e) {
            bitmap = null;
            Log.debug(true, TAG, "decodeFile OutOfMemoryError");
        }

        return bitmap;
    }

    /**
     * 获取适当的采样率
     *
     * @param pathName 文件路径
     * @param reqWidth 所需的图片宽度
     * @param reqHeight 所需的图片高度
     * @return 采样率
     */
    @IntRange(from = 1)
    public static int getPreferredInSampleSize(String pathName,
                                               int reqWidth, int reqHeight) {
        if (pathName == null || reqWidth <= 0 || reqHeight <= 0) {
            Log.warn(TAG, "getPreferredInSampleSize(String,int,int): illegal arguments");
            // Returns 1, meaning no subsampling, for invalid arguments.
            return 1;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();

        // Only read the image bounds without decoding the pixels.
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds this call returns null and only fills outWidth and outHeight; an
        // unreadable file leaves them non-positive, and the loop then keeps sample size 1.
        BitmapFactory.decodeFile(pathName, options);
        return calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
    }

    /**
     * 缩放转换
     *
     * @param source 需要处理图片
     * @param scaleX 图片缩放倍数
     * @param scaleY 图片缩放倍数
     * @return 处理之后图片
     */
    public static Bitmap scaleTransform(Bitmap source, float scaleX, float scaleY) {
        Bitmap bitmapResult;
        if (source == null) {
            return null;
        }

        int width = source.getWidth();
        int height = source.getHeight();

        // 创建新的bitmap对象, 并使用filter(最后一个参数true)
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        // Filtering is enabled so that a scaled result is smoothed rather than pixelated.
        bitmapResult = Bitmap.createBitmap(source, FIRST_PIXEL, FIRST_PIXEL, width, height, matrix, true);
        return bitmapResult;
    }

    /**
     * 回收图片
     *
     * @param source 需要回收图片
     */
    public static void recycleBitmap(Bitmap source) {
        // Skips already recycled bitmaps, so calling this twice is harmless.
        if (source != null && !source.isRecycled()) {
            Log.debug(true, TAG, "recycleBitmap Bitmap", source);
            source.recycle();
        }
    }

    /**
     * 回收图片
     *
     * @param drawable 需要回收的图片
     */
    public static void recycleBitmap(BitmapDrawable drawable) {
        if (null == drawable) {
            return;
        }

        Log.debug(true, TAG, "recycleBitmap BitmapDrawable", drawable);
        Bitmap bitmap = drawable.getBitmap();
        recycleBitmap(bitmap);
    }

    /**
     * 获取图片
     *
     * @param resources 资源
     * @param resId 图片资源id
     * @param reqWidth 所需的图片宽度
     * @param reqHeight 所需的图片高度
     * @param isThumnail 是否缩放图片
     * @return Bitmap 图片
     */
    @Nullable
    public static Bitmap decodeResource(Resources resources, int resId, int reqWidth, int reqHeight, boolean isThumnail) {
        if (null == resources || reqWidth <= 0 || reqHeight <= 0) {
            Log.warn(TAG, "decodeResource: illegal arguments");
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();

        // Bounds are read in a separate pass first so that the full decode can be subsampled and
        // the peak memory use reduced.
        options.inSampleSize = getPreferredInSampleSize(resources, resId, reqWidth, reqHeight);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeResource(resources, resId, options);
            if (isThumnail) {
                return ThumbnailUtils.extractThumbnail(bitmap, reqWidth, reqHeight,
                        ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            }
        } catch (OutOfMemoryError e) {
            bitmap = null;
            Log.debug(true, TAG, "decodeResource OutOfMemoryError");
        }

        return bitmap;
    }

    /**
     * 获取适当采样率
     *
     * @param resources 资源
     * @param resId 图片资源id
     * @param reqWidth 所需的图片宽度
     * @param reqHeight 所需的图片高度
     * @return 采样率
     */
    @IntRange(from = 1)
    public static int getPreferredInSampleSize(Resources resources, int resId,
                                               int reqWidth, int reqHeight) {
        if (null == resources || reqWidth <= 0 || reqHeight <= 0) {
            Log.warn(TAG, "getPreferredInSampleSize(Resources,int,int,int): illegal arguments");
            return DEFAULT_VALUE;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();

        // Only read the image bounds without decoding the pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        return calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
    }

    /**
     * Get bitmap drawable.
     *
     * @param context
     *            Context
     * @param resourceId
     *            resource id
     * @return bitmap drawable instance
     */
    public static BitmapDrawable getBitmapDrawableById(Context context, int resourceId) {
        if (null == context) {
            return null;
        }
        Resources res = context.getResources();
        if (null == res) {
            return null;
        }
        BitmapDrawable spaceBackground = null;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeResource(res, resourceId);
            spaceBackground = new BitmapDrawable(res, bitmap);
        } catch (OutOfMemoryError | Resources.NotFoundException | IllegalArgumentException exception) {
            Log.error(true, TAG, "Failed to decode space background image.");
            // The bitmap is still null when the decode itself threw, and recycleBitmap ignores
            // null.
            recycleBitmap(bitmap);
        }
        return spaceBackground;
    }

    /**
     * Get the image displayed by the full screen
     *
     * @param source source bitmap
     * @param displayMetrics display metrics
     * @return bitmap
     */
    public static Bitmap getBitmapForScreen(Bitmap source, DisplayMetrics displayMetrics) {
        if (source == null) {
            Log.warn(true, TAG, " getBitmapForScreen bitmap is null");
            return null;
        }
        Bitmap bitmap = source;
        try {
            // Calculate the width and height of the image.
            int width = source.getWidth();
            int height = source.getHeight();
            // Get screen width and height
            float screenWidth = (displayMetrics != null) ? displayMetrics.widthPixels : DEFAULT_VALUE;
            float screenHeight = (displayMetrics != null) ? displayMetrics.heightPixels : DEFAULT_VALUE;

            float left;
            float right;
            float top;
            float bottom;
            float scale;

            float widthScale = width / screenWidth;
            float heightScale = height / screenHeight;
            Rect output = new Rect();
            // intercepted at the center
            if (widthScale < heightScale) {
                output.left = 0;
                // Here scale is the kept height in source pixels: a 1000x3000 source on a
                // 1080x1920 screen keeps about 1778 rows, from 611 to 2388.
                scale = screenHeight * widthScale;
                output.top = (int) ((height - scale) / AVERAGE_HALF);
                output.right = width;
                output.bottom = (int) ((height + scale) / AVERAGE_HALF);
            } else {
                scale = screenWidth * heightScale;
                left = (width - scale) / AVERAGE_HALF;
                output.left = (int) left;
                output.top = 0;
                right = (width + scale) / AVERAGE_HALF;
                output.right = (int) right;
                output.bottom = height;
            }
            bitmap = BitmapUtil.cropTransformation(source, output);
            // The source is recycled only when a different bitmap came back, so returning the same
            // object never leaves the caller with a recycled result.
            if (!Objects.equals(bitmap, source) && !source.isRecycled()) {
                source.recycle();
            }
        } catch (IllegalArgumentException | ArithmeticException exception) {
            bitmap = source;
        }
        return bitmap;
    }

    /**
     * Draw the icon at the center of a copy of the background bitmap (生成快捷图)
     *
     * @param bgBitmap bg bitmap
     * @param icon icon
     * @return bitmap
     */
    public static Bitmap margeBitmapForShortCut(Bitmap bgBitmap, Bitmap icon) {
        if (bgBitmap == null || bgBitmap.isRecycled() || icon == null || icon.isRecycled()) {
            return null;
        }
        // A mutable ARGB_8888 copy is needed because Canvas can only draw into a mutable bitmap.
        Bitmap bgBitmapCopy = bgBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bgBitmapCopy);
        // Set the center of the laminated image.
        float sideLength = SCALE;
        int bgW = bgBitmapCopy.getWidth();
        int targetSide;
        try {
            // The target square is 80% of the background width and is centered using the width on
            // both axes, so a non-square background is laid out as if it were square.
            targetSide = Float.valueOf(bgBitmapCopy.getWidth() * sideLength).intValue();
        } catch (NumberFormatException exception) {
            Log.error(true, TAG, "floatException NumberFormatException");
            targetSide = 0;
        }
        int left = (bgW - targetSide) / IN_SAMPLE_SIZE_SCALE;
        int middlePointTop = left;
        int right = targetSide + left;
        int middlePointBottom = right;
        Rect targetRect = new Rect(left, middlePointTop, right, middlePointBottom);
        // The source rect covers the whole icon, which is drawn into the target square.
        Rect srcRect = new Rect(0, 0, icon.getWidth(), icon.getHeight());
        canvas.drawBitmap(icon, srcRect, targetRect, null);
        // The input background is recycled, so the caller must use only the returned copy from
        // then on.
        bgBitmap.recycle();
        return bgBitmapCopy;
    }
}
