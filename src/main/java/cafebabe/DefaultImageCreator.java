/*
 * Wraps the bitmap in a BitmapDrawable without scaling or cropping it.
 */
package cafebabe;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Shows the loaded bitmap as it is.
 */
public class DefaultImageCreator implements ImageCreator {
    @Override
    public Drawable create(Bitmap bitmap) {
        Context context = AppGlobals.getAppContext();
        // Without an app context it falls back to system resources, so density comes from the
        // system's display metrics.
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return new BitmapDrawable(resources, bitmap);
    }
}
