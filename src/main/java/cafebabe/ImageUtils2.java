/*
 * Loads image files as bitmaps reduced toward screen size, JPEG-recompresses them and can
 * Base64-encode the result; it also reads extensions and MIME types and checks a cursor size
 * column. encodeToBase64 goes through loadScaledBitmap, which decodes with a sample size, then
 * scaleToScreen, which repeats the sizing on a JPEG copy, then recompressJpeg.
 */
package cafebabe;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.huawei.smarthome.common.lib.utils.ScreenUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;
import java.util.List;

public class ImageUtils2 {
    public static final List<String> JPEG_MIME_TYPES = Arrays.asList("image/jpg", "image/JPG", "image/jpeg", "image/JPEG");
    public static final List<String> PNG_MIME_TYPES = Arrays.asList("image/png", "image/PNG");

    public static final String TAG = "og3";

    /**
     * A null bitmap falls back to decoding the file itself; otherwise the bitmap goes through a
     * quality-80 JPEG round trip in memory, and the decoded copy is returned.
     */
    public static Bitmap recompressJpeg(Bitmap bitmap, String filePath) {
        if (bitmap == null) {
            return BitmapFactory.decodeFile(filePath);
        }
        ByteArrayInputStream byteArrayInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
            byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            Bitmap decodeStream = BitmapFactory.decodeStream(byteArrayInputStream, null, null);
            return decodeStream;
        } finally {
            IoUtils2.closeInputStreamWithTag(byteArrayInputStream, TAG);
            IoUtils2.closeOutputStream(byteArrayOutputStream);
        }
    }

    public static Bitmap scaleToScreen(Bitmap bitmap, String filePath) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            // Images larger than 1 MB are recompressed at a lower quality
            if ((byteArrayOutputStream.toByteArray().length / 1024) > 1024) {
                byteArrayOutputStream.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels, so the
            // sample size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()), null, options);
            options.inJustDecodeBounds = false;
            int widthPx = DensityUtils2.dpToPx(options.outWidth);
            int heightPx = DensityUtils2.dpToPx(options.outHeight);
            int screenHeight = ScreenUtils.getScreenHeight();
            int screenWidth = ScreenUtils.getScreenWidth();
            int sampleSize = 1;
            // Sampling applies only when both dimensions exceed the screen; the smaller ratio
            // wins, e.g. 4320x4680 on a 1080x2340 screen gives min(4, 2) = 2, while any zero
            // screen size or one fitting dimension keeps 1.
            int min = (screenWidth == 0 || screenHeight == 0 || widthPx <= screenWidth || heightPx <= screenHeight) ? 1 : Math.min(widthPx / screenWidth, heightPx / screenHeight);
            if (min > 0) {
                sampleSize = min;
            }
            options.inSampleSize = sampleSize;
            Bitmap decodeStream = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()), null, options);
            // If this decode returns null, recompressJpeg decodes the original file instead.
            return recompressJpeg(decodeStream, filePath);
        } finally {
            IoUtils2.closeOutputStream(byteArrayOutputStream);
        }
    }

    /**
     * Decodes the file with the same screen-based sample size as scaleToScreen, then passes the
     * result on to it.
     */
    public static Bitmap loadScaledBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inJustDecodeBounds = false;
        int widthPx = DensityUtils2.dpToPx(options.outWidth);
        int heightPx = DensityUtils2.dpToPx(options.outHeight);
        int screenHeight = ScreenUtils.getScreenHeight();
        int screenWidth = ScreenUtils.getScreenWidth();
        int sampleSize = 1;
        int min = (screenWidth == 0 || screenHeight == 0 || widthPx <= screenWidth || heightPx <= screenHeight) ? 1 : Math.min(widthPx / screenWidth, heightPx / screenHeight);
        if (min > 0) {
            sampleSize = min;
        }
        options.inSampleSize = sampleSize;
        // A null decode is returned as is, because scaleToScreen dereferences its bitmap.
        Bitmap decodeFile = BitmapFactory.decodeFile(filePath, options);
        if (decodeFile == null) {
            return null;
        }
        return scaleToScreen(decodeFile, filePath);
    }

    /**
     * Returns the text after the last dot, e.g. "a.tar.gz" gives "gz"; split drops trailing empty
     * parts, so "name." gives "name" and "." gives an empty array, hence the length check.
     */
    public static String getExtension(String fileName) {
        if (!TextUtils.isEmpty(fileName) && fileName.contains(".")) {
            String[] split = fileName.split("\\.");
            if (split.length > 0) {
                return split[split.length - 1];
            }
        }
        return "";
    }

    public static String getFileExtension(File file) {
        // Null, non-file or missing paths all yield an empty string.
        return (file == null || !file.isFile() || !file.exists()) ? "" : getExtension(file.getName());
    }

    /**
     * Only the header is decoded; outMimeType stays null when the file cannot be decoded.
     */
    public static String getMimeType(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return options.outMimeType;
    }

    public static String encodeToBase64(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        Bitmap bitmap = loadScaledBitmap(filePath);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
            // Flag 2 is Base64.NO_WRAP, so the string has no line breaks.
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
        } finally {
            // The scaled bitmap is recycled after encoding, whether or not compression succeeded.
            bitmap.recycle();
            IoUtils2.closeOutputStream(byteArrayOutputStream);
        }
    }

    public static boolean isSupportedImage(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        String mimeType = getMimeType(filePath);
        // Only the listed case variants match; a null MIME type matches neither list.
        return JPEG_MIME_TYPES.contains(mimeType) || PNG_MIME_TYPES.contains(mimeType);
    }

    /**
     * Reads the size column named by projection[1]; a missing column or short array counts as not
     * oversized.
     */
    public static boolean isOversized(Cursor cursor, String[] projection) {
        if (cursor == null || projection.length < 2) {
            return false;
        }
        int columnIndex = cursor.getColumnIndex(projection[1]);
        if (columnIndex < 0) {
            return false;
        }
        long j = cursor.getLong(columnIndex);
        // 15 MB
        if (j > 15728640L) {
            return true;
        }
        return false;
    }
}
