/*
 * Contract for blurring one bitmap into another, with separate prepare and release steps.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Bitmap;

public interface BlurEngine {
    void blur(Bitmap bitmap, Bitmap bitmap2);

    boolean prepare(Context context, Bitmap bitmap, float f);

    void release();
}
