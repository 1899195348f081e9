/*
 * Reads the current OpenGL frame into a Bitmap and stamps a logo on it. takeSnapshot reads RGBA
 * pixels with glReadPixels, flips the rows and swaps red and blue into the ARGB int layout, and
 * reuses the caller's bitmap when its size matches. overlayLogo then copies the result into a new
 * ARGB_8888 bitmap and draws the logo that loadLogo produced. A null view, an invalid size or a GL
 * error yields a 1x1 RGB_565 placeholder.
 */
package com.huawei.hms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.opengl.GLException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public class SnapshotGenerator {

    private Integer logoResId;

    private Boolean showLogo;

    private Integer logoX;

    private Integer logoY;

    /**
     * Uses the raw resource logoResId when set, else the bundled asset; returns null on
     * IOException or OutOfMemoryError.
     */
    private Bitmap loadLogo(Context context) {
        Bitmap logo = null;
        try {
            if (logoResId != null) {
                try (InputStream logoInputStream =
                             context.getResources().openRawResource(logoResId)){
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first decode reads bounds only, to pick a sample size for a 1024 limit;
                    // the stream is then reset for the real decode.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(logoInputStream, null, options);
                    options.inSampleSize = IconLoader.calculateInSampleSize(options, 1024);
                    options.inJustDecodeBounds = false;
                    logoInputStream.reset();
                    logo = BitmapFactory.decodeStream(logoInputStream, null, options);
                    logo = BitmapUtils2.processBitmap(logo);
                }
            } else {
                try (InputStream logoStream = context.getAssets().open("huaweiLogo.png")) {
                    float scale = 3.0F;
                    if (context.getResources() != null) {
                        scale = context.getResources().getDisplayMetrics().density;
                    }
                    logo =
                            BitmapFactory
                                    .decodeStream(logoStream);
                    // The asset is sized 144x45 at density 3 and scaled linearly, so density 2
                    // gives 96x30; density 3 is assumed when resources are null.
                    logo = Bitmap.createScaledBitmap(logo,
                            (int) (144.0F * scale / 3.0F),
                            (int) (45.0F * scale / 3.0F), true);
                }
            }
        } catch (IOException | OutOfMemoryError ioException) {
            Logger2.d("Snapshot", "init resources failed");
        }
        return logo;
    }

    /**
     * Returns null if either bitmap is null, so a failed logo load makes the whole snapshot null;
     * the copy is made even when showLogo is not true.
     */
    private Bitmap overlayLogo(Bitmap mapThumbBitmap, Bitmap logo, int[] padding, float density) {
        if (mapThumbBitmap == null) {
            return null;
        }
        if (logo == null) {
            return null;
        }
        final int width = mapThumbBitmap.getWidth();
        final int height = mapThumbBitmap.getHeight();
        final int logoHeight = logo.getHeight();
        final int margin = Math.round(12 * density);
        final Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas cv = new Canvas(resultBitmap);
        cv.drawBitmap(mapThumbBitmap, 0, 0, null);
        if (showLogo != null && showLogo) {
            // padding needs at least four entries, index 0 on the left and 3 at the bottom;
            // without logoX the x is margin + padding[0], and with it the margin cancels to
            // padding[0] + logoX * density, e.g. 24 by default at density 2 with no padding.
            cv.drawBitmap(logo, margin + padding[0] + (logoX == null ? 0 : logoX * density - margin),
                    height - logoHeight - margin - padding[3] - (logoY == null ? 0 : logoY * density - margin), null);
        }
        cv.save();
        cv.restore();
        return resultBitmap;
    }

    public Bitmap takeSnapshot(GL10 gl, MapSurfaceView view, Bitmap snapShotBitmap, Context context, int[] padding) {
        if (view == null) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        }
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        // Stops here before the w * h arrays are allocated.
        if (!isValidSize(w, h)) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        }
        int bitmapBuffer[] = new int[w * h];
        int bitmapSource[] = new int[w * h];

        IntBuffer intBuffer = IntBuffer.wrap(bitmapBuffer);
        ((Buffer) intBuffer).position(0);

        try {
            // GL_RGBA = 0x1908
            // GL_UNSIGNED_BYTE = 0x1401
            gl.glReadPixels(0, 0, w, h, 0x1908, 0x1401, intBuffer);
            for (int i = 0; i < h; i++) {
                int srcStartIndex = i * w;
                // GL rows start at the bottom, so row i lands at row h - i - 1; with h 3, row 0
                // becomes row 2.
                int dstStartIndex = ((h - i - 1) * w);
                for (int j = 0; j < w; j++) {
                    int texturePixel = bitmapBuffer[srcStartIndex + j];
                    // Keeps alpha and green and swaps the lowest and third bytes, e.g. 0x80112233
                    // becomes 0x80332211.
                    bitmapSource[dstStartIndex + j] =
                            (texturePixel & 0xFF00FF00) | ((texturePixel << 16) & 0x00FF0000) | ((texturePixel >> 16) & 0x000000FF);
                }
            }
        } catch (GLException e) {
            Logger2.d("Snapshot", "get snapshot data failed");
            return Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        }

        final Bitmap logo = loadLogo(context);
        final float density = context.getResources().getDisplayMetrics().density;

        // Reuses the caller's bitmap only when it is exactly w by h.
        if (hasSize(snapShotBitmap, w, h)) {
            snapShotBitmap.setPixels(bitmapSource, 0, w, 0, 0, w, h);
            return overlayLogo(snapShotBitmap, logo, padding, density);
        } else {
            Bitmap bitmap = Bitmap.createBitmap(bitmapSource, w, h, Bitmap.Config.ARGB_8888);
            return overlayLogo(bitmap, logo, padding, density);
        }
    }

    private boolean isValidSize(int w, int h) {
        // The division checks that w * h fits in an int before the arrays are sized; h 50000
        // allows w up to 42949.
        return h > 0 && w > 0 && Integer.MAX_VALUE / h >= w;
    }

    private static boolean hasSize(Bitmap bitmap, int w, int h) {
        return bitmap == null ? false : w == bitmap.getWidth() && h == bitmap.getHeight();
    }

}
