/*
 * Draws a snapshot of a target View as a bitmap and prepares a paint that carries a radial shadow
 * gradient. The constructor renders the view into an ARGB_8888 cache of the view's current size
 * and sets the gradient. draw paints that cache at the origin; when the cache is missing or
 * recycled it rebuilds it, and it falls back to drawing the view directly. The intrinsic size is
 * the view's size, plus a padding derived from density when inset is set. getPaint exposes the
 * shaded paint.
 */
package cafebabe;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShadowDrawable extends Drawable {
    public static final String TAG = "iq3";
    public Paint paint;
    public View targetView;
    public boolean inset = false;
    public int paddingPx;
    public Bitmap cache;

    /**
     * constuctor of ShadowDrawable
     *
     * @param targetView target View instance
     */
    public ShadowDrawable(@NonNull View targetView) {
        this(targetView, false);
    }

    /**
     * constuctor of ShadowDrawable
     *
     * @param targetView target View instance
     * @param inset isInner
     */
    public ShadowDrawable(@NonNull View targetView, boolean inset) {
        // With a null view, paint, cache and targetView all stay null. draw then only logs, both
        // intrinsic sizes are 0 and getPaint returns null.
        if (targetView == null) {
            return;
        }
        this.inset = inset;
        Resources resources = targetView.getContext().getResources();
        float density = resources.getDisplayMetrics().density;
        // A density of 3.0 gives (int) 10.5 = 10 px; the fraction is dropped.
        this.paddingPx = (int) (density * 3.5f);
        this.targetView = targetView;
        try {
            // createBitmap throws IllegalArgumentException for a zero width or height, as on a
            // view not yet laid out, leaving cache null.
            this.cache = Bitmap.createBitmap(
                    targetView.getWidth(), targetView.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (IllegalArgumentException e) {
            Logger3.d(true, TAG, "got IllegalArgumentException");
        }
        this.paint = new Paint();

        // Without a cache the gradient is never set, so the paint has no shader.
        if (this.cache == null) {
            Logger3.i(true, TAG, "mView.getDrawingCache = null");
            return;
        }
        Canvas canvas = new Canvas(cache);
        this.targetView.draw(canvas);
        applyShadowGradient();
    }

    public final void applyShadowGradient() {
        // The radius is the mean of the intrinsic sizes. A 200x100 view without inset gives radius
        // 150 centred at (100, 50); with inset and 10 px padding, 210x110 gives radius 160 at
        // (105, 55).
        int radius = (getIntrinsicHeight() + getIntrinsicWidth()) / 2;
        // The gradient runs from black at alpha 0x3D at the centre to fully transparent. Null
        // positions spread the two colours evenly across the radius.
        this.paint.setShader(new RadialGradient(
                getIntrinsicWidth() / 2f,
                getIntrinsicHeight() / 2f,
                radius, new int[] {0x3D000000, 0x00000000}, null, Shader.TileMode.CLAMP));
    }

    /**
     * get bitmap
     *
     * @return bitmap
     */
    public Bitmap getBitmap() {
        return cache;
    }

    @Override
    public int getIntrinsicWidth() {
        if (targetView == null) {
            return 0;
        }
        // With inset, the padding is added once to the width, not once per side.
        return inset ? targetView.getWidth() + paddingPx : targetView.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        if (targetView == null) {
            return 0;
        }
        return inset ? targetView.getHeight()  + paddingPx: targetView.getHeight();
    }

    /**
     * get paint
     *
     * @return private instance of paint
     */
    public Paint getPaint() {
        return paint;
    }

    /**
     * Alpha is ignored, so changing it has no effect on what draw produces.
     */
    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
    }

    /**
     * Colour filters are likewise ignored.
     */
    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (canvas == null || targetView == null) {
            Logger3.i(true, TAG, "draw canvas is null");
            return;
        }
        // A recycled cache is treated the same as a missing one.
        if (cache != null && !cache.isRecycled()) {
            canvas.drawBitmap(cache, 0f, 0f, null);
        } else {
            try {
                // The cache is rebuilt from the view and drawn on this pass; the view itself is
                // drawn only if no cache could be made.
                this.cache = Bitmap.createBitmap(
                        targetView.getWidth(), targetView.getHeight(), Bitmap.Config.ARGB_8888);
                targetView.draw(new Canvas(cache));
                canvas.drawBitmap(cache, 0f, 0f, null);
            } catch (IllegalArgumentException e) {
                Logger3.d(true, TAG, "got IllegalArgumentException");
            }
            // If createBitmap threw, cache keeps its old value, which is null or recycled, so the
            // view is drawn directly instead.
            if (cache == null || cache.isRecycled()) {
                targetView.draw(canvas);
            }
        }
    }
}
