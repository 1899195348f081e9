/*
 * Turns a Base64 string into a BitmapDrawable scaled for the screen. Base64Codec2 decodes the
 * text, BitmapFactory reads the bytes with a source density, and the bitmap is wrapped with the
 * context's resources. Failures give null instead of an exception, and the stream is closed on
 * every path.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.Closeable;

/**
 * Util
 *
 */
public class BitmapDrawableUtils {
    /**
     * 解析
     *
     * @param base64Code base64Code
     * @param context    context
     * @return Drawable
     */
    public static Drawable decodeDrawable(String base64Code, Context context) {
        // Treats the image as drawn for 480 dpi.
        return decodeDrawableWithDensity(base64Code, context, 480);
    }

    /**
     * 解析
     *
     * @param base64Code       base64Code
     * @param context          context
     * @param preferredDensity preferredDensity
     * @return Drawable
     */
    public static Drawable decodeDrawableWithDensity(String base64Code, Context context, int preferredDensity) {
        BitmapDrawable finalDrawable = null;
        ByteArrayInputStream bArrInstream = null;
        try {
            bArrInstream = new ByteArrayInputStream(Base64Codec2.decode(base64Code));
            BitmapFactory.Options bitmapOpt = new BitmapFactory.Options();
            // A density of zero or less falls back to 240. BitmapFactory scales by target over
            // source density, so a 100 px image marked 480 becomes 50 px on a 240 dpi screen.
            bitmapOpt.inDensity = preferredDensity > 0 ? preferredDensity : 240;
            bitmapOpt.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            Bitmap bitmap = BitmapFactory.decodeStream(bArrInstream, null, bitmapOpt);
            finalDrawable = new BitmapDrawable(context.getResources(), bitmap);
            return finalDrawable;
        } catch (Throwable th) {
            // Reached on any Throwable, including bad Base64 input; finalDrawable is still null
            // here, so callers get null.
            return finalDrawable;
        } finally {
            closeQuietly(bArrInstream);
        }
    }

    /**
     * Errors from close are swallowed so cleanup never replaces the caller's result.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable closeError) {
            }
        }
    }
}
