/*
 * Picasso transformation that scales a bitmap to half its width and height with filtering, and
 * returns the key given at construction as its key.
 */
package cafebabe;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.RequiresApi;

public class HalfScaleTransform implements com.squareup.picasso.Transformation {
    public static final String TAG = "s09";
    public String key;

    public HalfScaleTransform(String str) {
        this.key = str;
    }

    @Override
    public String key() {
        return this.key;
    }

    @Override
    @TargetApi(14)
    @RequiresApi(api = 12)
    public Bitmap transform(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        bitmap.getByteCount();
        Matrix matrix = new Matrix();
        matrix.setScale(0.5f, 0.5f);
        Bitmap bitmap2 = null;
        try {
            bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The source is recycled only when a different bitmap came back, because createBitmap
            // may return the same object, and recycling that would free the result.
            if (!(bitmap2 == null || bitmap2 == bitmap)) {
                bitmap.recycle();
                bitmap2.getByteCount();
            }
        } catch (IllegalArgumentException unused) {
            // If createBitmap throws, bitmap2 is still null, so null is returned.
            CommonLog.error(TAG, "transform error");
        }
        return bitmap2;
    }
}
