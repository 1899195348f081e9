/*
 * Blurs a bitmap, or what an image view currently draws, by repeated box blurs. Each pass runs a
 * horizontal sliding-window average from the pixel array into a scratch buffer, then a vertical
 * one from the buffer back into the pixel array, so every pass ends with its result in the same
 * array. The image-view path renders the view into a fresh bitmap and then takes the bitmap path.
 * Both paths return a new ARGB_8888 bitmap.
 */
package com.huawei.uikit.hweffect.engine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ImageView;

/**
 * Blurs pictures: a box blur of the radius in pixels, run the number of passes (three passes
 * come close to a Gaussian blur).
 */
public class HwBlurEngine {
    private HwBlurEngine() {
    }

    /**
     * Returns a blurred copy; null for no bitmap.
     */
    public static Bitmap blur(Bitmap bitmap, int radius, int passes) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        // With a radius of 0 or 0 passes the loop never runs, and the result is an unblurred
        // ARGB_8888 copy. Because the vertical step writes back into pixels, pixels holds the
        // result once the loop ends.
        for (int pass = 0; pass < passes && radius > 0; pass++) {
            boxBlur(pixels, buffer, width, height, radius, true);
            boxBlur(buffer, pixels, width, height, radius, false);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Blurs what the image view shows, at the view's size; null when it has no size yet.
     */
    public static Bitmap blur(ImageView imageView, int radius, int passes) {
        if (imageView == null || imageView.getWidth() <= 0 || imageView.getHeight() <= 0) {
            return null;
        }
        // The view draws itself, at its current size, into an offscreen bitmap, which the bitmap
        // overload then blurs.
        Bitmap content = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
        imageView.draw(new Canvas(content));
        return blur(content, radius, passes);
    }

    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean isHorizontal) {
        int lines = isHorizontal ? height : width;
        int length = isHorizontal ? width : height;
        // Each output pixel is the mean of window samples; for a radius of 2 that is 5 samples.
        // Edge samples are repeated through clamp, so every sum has exactly window terms.
        int window = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            long alpha = 0;
            long red = 0;
            long green = 0;
            long blue = 0;
            // Seeds the running sums with the window centred on position 0. Indexes below 0 clamp
            // to the first pixel, so with a radius of 2 the first pixel is counted three times.
            for (int i = -radius; i <= radius; i++) {
                int pixel = in[index(line, clamp(i, length), width, isHorizontal)];
                // The unsigned shift makes a fully opaque pixel add 255 rather than a negative
                // value.
                alpha += pixel >>> 24;
                red += (pixel >> 16) & 0xFF;
                green += (pixel >> 8) & 0xFF;
                blue += pixel & 0xFF;
            }
            // Writes the mean for pos, then slides the window one step: the sample at pos - radius
            // leaves and the one at pos + radius + 1 enters. Each pixel therefore costs the same
            // work whatever the radius.
            for (int pos = 0; pos < length; pos++) {
                out[index(line, pos, width, isHorizontal)] = (int) (alpha / window) << 24
                    | (int) (red / window) << 16 | (int) (green / window) << 8 | (int) (blue / window);
                int leaving = in[index(line, clamp(pos - radius, length), width, isHorizontal)];
                int entering = in[index(line, clamp(pos + radius + 1, length), width, isHorizontal)];
                alpha += (entering >>> 24) - (leaving >>> 24);
                red += ((entering >> 16) & 0xFF) - ((leaving >> 16) & 0xFF);
                green += ((entering >> 8) & 0xFF) - ((leaving >> 8) & 0xFF);
                blue += (entering & 0xFF) - (leaving & 0xFF);
            }
        }
    }

    /**
     * Repeats the edge pixel for window positions outside 0..length-1; with a length of 10, -2
     * gives 0 and 11 gives 9.
     */
    private static int clamp(int pos, int length) {
        return Math.max(0, Math.min(pos, length - 1));
    }

    private static int index(int line, int pos, int width, boolean isHorizontal) {
        return isHorizontal ? line * width + pos : pos * width + line;
    }
}
