/*
 * Decodes bitmaps from files and resources in two passes: the first reads only the image bounds so
 * sampleSize can pick a power-of-two reduction, and the second decodes the pixels at that
 * reduction and, for thumbnails, crops them with ThumbnailUtils. It also turns a bitmap into
 * unwrapped JPEG Base64, wraps a resource in a drawable, checks a drawable for a live bitmap and
 * recycles bitmaps that are still live. Every method is static and no state is kept between calls.
 */
package cafebabe;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.util.Base64;
import android.util.Log;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap decoding at a requested size, recycling and encoding (the app module's copy of the UI
 * library's BitmapUtil).
 */
public final class BitmapUtil {
    private static final String TAG = "BitmapUtil";

    /**
     * 100 is the top of the 0..100 JPEG quality scale, which favours fidelity over the length of
     * the Base64 text.
     */
    private static final int JPEG_QUALITY = 100;

    private BitmapUtil() {
    }

    /**
     * JPEG-compresses the bitmap and returns it as Base64 without line breaks; empty for null.
     */
    public static String toBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so transparent pixels do not survive the encoding.
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static boolean isDrawableValid(BitmapDrawable drawable) {
        // A recycled bitmap cannot be drawn, so the drawable counts as valid only while its bitmap
        // is live.
        return drawable != null && drawable.getBitmap() != null && !drawable.getBitmap().isRecycled();
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            // The isRecycled check makes a repeated call harmless.
            bitmap.recycle();
        }
    }

    public static BitmapDrawable createDrawableFromResource(int resId) {
        Resources resources = DensityUtilsBase.getAppContext().getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resId);
        // A resource that cannot be decoded gives a null bitmap, which is passed on as a null
        // drawable.
        return bitmap == null ? null : new BitmapDrawable(resources, bitmap);
    }

    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight, boolean isThumbnail) {
        return decodeFile(path, reqWidth, reqHeight, isThumbnail);
    }

    /**
     * Decodes the file scaled down by a power of two towards the requested size; with isThumbnail
     * the result is cropped to exactly that size.
     */
    public static Bitmap decodeFile(String path, int reqWidth, int reqHeight, boolean isThumbnail) {
        // Without this guard a zero size would keep sampleSize doubling, since every quotient is
        // at least 0.
        if (path == null || reqWidth <= 0 || reqHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass: only outWidth and outHeight are filled, and no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, reqWidth, reqHeight);
        // Second pass: the pixels are decoded at the chosen sample size.
        options.inJustDecodeBounds = false;
        try {
            // An OutOfMemoryError from the full decode or from the crop ends as null instead of
            // escaping.
            return thumbnail(BitmapFactory.decodeFile(path, options), reqWidth, reqHeight, isThumbnail);
        } catch (OutOfMemoryError e) {
            Log.w(TAG, "decodeFile OutOfMemoryError");
            return null;
        }
    }

    public static Bitmap decodeResource(Resources resources, int resId, int reqWidth, int reqHeight,
            boolean isThumbnail) {
        if (resources == null || reqWidth <= 0 || reqHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        options.inSampleSize = sampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        try {
            return thumbnail(BitmapFactory.decodeResource(resources, resId, options), reqWidth, reqHeight, isThumbnail);
        } catch (OutOfMemoryError e) {
            Log.w(TAG, "decodeResource OutOfMemoryError");
            return null;
        }
    }

    private static Bitmap thumbnail(Bitmap bitmap, int width, int height, boolean isThumbnail) {
        if (bitmap == null || !isThumbnail) {
            return bitmap;
        }
        // OPTIONS_RECYCLE_INPUT recycles the decoded bitmap once the crop is made, so only the
        // returned thumbnail stays in memory.
        return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }

    /**
     * If the bounds pass failed, outWidth is -1 and the size stays 1; the second decode then
     * returns null.
     */
    private static int sampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        // Doubles while the next halving still covers both sizes. For 4000x3000 with a request of
        // 1000x700: 2 gives 2000x1500 and 4 gives 1000x750, but 8 would give 500 wide, so 4 is
        // returned.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
