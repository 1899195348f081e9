/*
 * Takes a bitmap snapshot of a view when constructed and draws that snapshot at the origin as a
 * drawable. If the snapshot was not made or was recycled, draw retakes it and falls back to
 * drawing the view directly. Intrinsic size follows the view's current size, optionally enlarged
 * by a density-scaled padding. A radial-gradient shader sized from that is set on the paint
 * exposed by getPaint.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

public class ViewSnapshotDrawable extends Drawable {
    public static final String LOG_TAG = "hq3";

    public Bitmap mCacheBitmap;

    public boolean mIncludePadding;

    public Paint mPaint;

    public int mPadding;

    public View mView;

    public ViewSnapshotDrawable(@NonNull View view) {
        this(view, false);
    }

    public ViewSnapshotDrawable(@NonNull View view, boolean isPadding) {
        if (view == null) {
            // With a null view every field keeps its default, including mPaint, so getPaint
            // returns null and draw only logs.
            return;
        }
        this.mIncludePadding = isPadding;
        // 3.5dp in pixels; for example, density 2.0 gives 7. It is added once to width and to
        // height, not per side.
        this.mPadding = (int) (view.getContext().getResources().getDisplayMetrics().density * 3.5f);
        this.mView = view;
        try {
            // A view with zero width or height makes createBitmap throw. That leaves the bitmap
            // null, and the constructor returns before drawing or setting the shader.
            this.mCacheBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (IllegalArgumentException e) {
            LogUtil4.errorWithFile(true, LOG_TAG, "got IllegalArgumentException");
        }
        this.mPaint = new Paint();
        if (this.mCacheBitmap == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "mView.getDrawingCache = null");
            return;
        }
        Canvas canvas = new Canvas(this.mCacheBitmap);
        this.mView.draw(canvas);
        updateShader();
    }

    public final void updateShader() {
        // Centred on the intrinsic size, with a radius equal to the integer mean of width and
        // height; for example, 100x60 gives centre (50,30) and radius 80. The gradient fades from
        // the given colour to 0, and CLAMP holds the edge colour beyond the radius.
        this.mPaint.setShader(new RadialGradient(((float) getIntrinsicWidth()) / 2.0f, ((float) getIntrinsicHeight()) / 2.0f, (getIntrinsicHeight() + getIntrinsicWidth()) / 2, new int[]{1023410176, 0}, (float[]) null, Shader.TileMode.CLAMP));
    }

    public Paint getPaint() {
        return this.mPaint;
    }

    @Override
    public void draw(Canvas canvas) {
        if (canvas == null || this.mView == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "canvas or view  is null");
            return;
        }
        Bitmap bitmap = this.mCacheBitmap;
        // When the snapshot is missing or recycled, a new snapshot of the view is taken and drawn.
        // The view is drawn directly only if that bitmap also fails.
        if (bitmap == null || bitmap.isRecycled()) {
            try {
                this.mCacheBitmap = Bitmap.createBitmap(this.mView.getWidth(), this.mView.getHeight(), Bitmap.Config.ARGB_8888);
            } catch (IllegalArgumentException e) {
                LogUtil4.errorWithFile(true, LOG_TAG, "catch IllegalArgumentException");
            }
            if (this.mCacheBitmap == null || this.mCacheBitmap.isRecycled()) {
                this.mView.draw(canvas);
                return;
            }
            // A retaken snapshot shows the view's state at draw time, not at construction.
            this.mView.draw(new Canvas(this.mCacheBitmap));
        }
        // Drawn at the top-left without mPaint, so neither the padding nor the shader affects this
        // output.
        canvas.drawBitmap(this.mCacheBitmap, 0.0f, 0.0f, (Paint) null);
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, so callers do not treat the drawable as opaque.
        return -3;
    }

    public Bitmap getBitmap() {
        return this.mCacheBitmap;
    }

    @Override
    public int getIntrinsicWidth() {
        if (this.mView == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "view is null");
            return 0;
        }
        return this.mIncludePadding ? this.mView.getWidth() + this.mPadding : this.mView.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        if (this.mView == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "view is null");
            return 0;
        }
        return this.mIncludePadding ? this.mView.getHeight() + this.mPadding : this.mView.getHeight();
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
