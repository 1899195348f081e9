package cafebabe;

import android.graphics.Bitmap;

/**
 * Turns a picture into the Base64 text that device pages take (see BitmapUtil.toBase64).
 */
public final class BitmapEncoder {
    private BitmapEncoder() {
    }

    public static String encodeBitmap(Bitmap bitmap) {
        return BitmapUtil.toBase64(bitmap);
    }
}
