/*
 * Wraps a loaded bitmap in a drawable clipped to a circle.
 */
package cafebabe;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/**
 * Shows the loaded bitmap cut to a circle, as round icons are drawn.
 */
public class AlternateImageCreator implements ImageCreator {
    @Override
    public Drawable create(Bitmap bitmap) {
        Context context = AppGlobals.getAppContext();
        // With no app context yet, the system resources are used instead, so a drawable is still
        // created.
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
        drawable.setCircular(true);
        return drawable;
    }
}
