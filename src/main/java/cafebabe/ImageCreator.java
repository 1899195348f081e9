package cafebabe;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Turns a loaded bitmap into the drawable that is shown.
 */
public interface ImageCreator {
    Drawable create(Bitmap bitmap);
}
