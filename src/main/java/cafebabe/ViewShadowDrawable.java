/*
 * Drawable that shows a bitmap snapshot of a View, together with a Paint that has a radial shadow
 * gradient. The constructor sizes a bitmap to the view's current width and height and draws the
 * view into it. It then sets the gradient on the paint from the intrinsic size. Padding, when
 * enabled, adds about 3.5 dp to each intrinsic dimension. The view must already be measured: a
 * zero-size view makes bitmap creation throw, which is logged, and then no gradient is set. draw
 * paints the stored bitmap at the origin, rebuilding it when it is missing or recycled.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 以View内容生成位图的Drawable
 */
public class ViewShadowDrawable extends Drawable {
    public static final String LOG_TAG = ViewShadowDrawable.class.getSimpleName();
    public int padding;
    public boolean paddingEnabled;
    public Paint paint;
    public Bitmap bitmap;
    public View view;

    public ViewShadowDrawable(@NonNull View view) {
        this(view, false);
    }

    /**
     * ViewShadowDrawable
     *
     * @param view           view
     * @param paddingEnabled paddingEnabled
     */
    public ViewShadowDrawable(@NonNull View view, boolean paddingEnabled) {
        // With a null view the fields stay at their defaults, so paint and bitmap are null and
        // both intrinsic sizes are 0.
        if (view == null) {
            return;
        }
        this.paddingEnabled = paddingEnabled;
        // Converts 3.5 dp to pixels and truncates, e.g. density 3.0 gives 10.
        padding = (int) (3.5f * view.getContext().getResources().getDisplayMetrics().density);
        this.view = view;
        try {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (IllegalArgumentException e) {
            LogUtil.e(true, LOG_TAG, "got IllegalArgumentException");
        }
        // The paint is created before the bitmap check, so getPaint is non-null whenever a view
        // was given, even if the snapshot failed.
        paint = new Paint();
        if (bitmap == null) {
            LogUtil.e(true, LOG_TAG, "mView.getDrawingCache = null");
            return;
        }
        Canvas canvas = new Canvas(bitmap);
        this.view.draw(canvas);
        applyShadowGradient();
    }

    public final void applyShadowGradient() {
        // The radius is the mean of the intrinsic sizes, e.g. 200x100 without padding gives centre
        // (100, 50) and radius 150. The gradient fades from translucent black at the centre to
        // transparent, with CLAMP beyond the radius.
        int radius = (getIntrinsicHeight() + getIntrinsicWidth()) / 2;
        RadialGradient radialGradient = new RadialGradient(getIntrinsicWidth() / 2.0f, getIntrinsicHeight() / 2.0f,
            radius, new int[]{0x3D000000, 0}, null, Shader.TileMode.CLAMP);
        paint.setShader(radialGradient);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // A null canvas or view is logged and skipped.
        if (canvas == null || view == null) {
            LogUtil.e(true, LOG_TAG, "draw canvas or mView is null");
            return;
        }
        // When there is no usable bitmap, a new one is made and filled from the view; the view
        // draws itself only if making it failed.
        if (bitmap == null || bitmap.isRecycled()) {
            try {
                bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
            } catch (IllegalArgumentException e) {
                LogUtil.e(true, LOG_TAG, "got IllegalArgument Exception");
            }
            // bitmap未分配内存
            if (bitmap == null || bitmap.isRecycled()) {
                view.draw(canvas);
                return;
            }
        }
        // Draws at the top-left with no paint.
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public void setAlpha(int arg0) {
    }

    @Override
    public void setColorFilter(ColorFilter arg0) {
    }

    @Override
    public int getOpacity() {
        // Reports translucent so callers do not treat the snapshot as opaque.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * 获取paint
     *
     * @return Paint
     */
    public Paint getPaint() {
        return paint;
    }

    /**
     * 获取bitmap
     *
     * @return Bitmap
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public int getIntrinsicWidth() {
        if (view == null) {
            LogUtil.w(true, LOG_TAG, "mView is null");
            return 0;
        }
        // Padding is added once, e.g. a 200 px wide view with padding 10 reports 210.
        return paddingEnabled ? view.getWidth() + padding : view.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        if (view == null) {
            LogUtil.w(true, LOG_TAG, "mView is null");
            return 0;
        }
        // Same rule as the width: view height plus padding when padding is enabled, e.g. 100
        // becomes 110.
        return paddingEnabled ? view.getHeight() + padding : view.getHeight();
    }
}
