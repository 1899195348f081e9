package com.huawei.hiscenario.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import com.huawei.hiscenario.common.newlog.FastLogger;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes image files without risking an out-of-memory crash: the picture is scaled down by a power
 * of two until it is no larger than needed, and any failure gives null.
 */
public final class SafeBitmap {
    private SafeBitmap() {
    }

    /**
     * The picture at path, shrunk so that it is not much larger than width x height (0 or less
     * means no limit); null when the file is missing or not an image.
     */
    @Nullable
    public static Bitmap safeDecodeFileStream(String path, int width, int height) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = new FileInputStream(path)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            FastLogger.error("decode bitmap bounds failed");
            return null;
        }
        int sampleSize = 1;
        while (width > 0 && height > 0 && options.outWidth / (sampleSize * 2) >= width
            && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | OutOfMemoryError e) {
            FastLogger.error("decode bitmap failed");
            return null;
        }
    }
}
