/*
 * Virtual image view that asks the context's image loader for its source image at its measured
 * size and draws the returned bitmap. The loader callback drawBitmap stores the bitmap and clears
 * srcRect. onDraw then rebuilds srcRect from the bitmap's size, or, with no bitmap yet, retries
 * loading. Measuring and size changes are passed to the renderer helper.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.text.TextUtils;

import com.tmall.wireless.vaf.framework.VafContext;

public class VafImageView extends ImageTarget {
    public Bitmap bitmap;
    public VirtualView.Renderer viewBaseHelper = new VirtualView.Renderer();
    public Matrix drawMatrix = new Matrix();

    public VafImageView(VafContext vafContext, VafViewNode vafViewParent) {
        super(vafContext, vafViewParent);
        viewBaseHelper.setViewBase(this);
    }

    @Override
    public void loadImage(String url) {
        // No request is made until both measured sizes are positive; updateSrcRect retries from
        // onDraw once they are.
        if (measuredWidth <= 0 || measuredHeight <= 0) {
            return;
        }
        vafContext.getImageLoader().a(url, this, measuredWidth, measuredHeight);
    }

    @Override
    public void drawBitmap(Bitmap bitmap, boolean isLoadedImage) {
        this.bitmap = bitmap;
        // A null srcRect makes the next onDraw rebuild it from this bitmap's size.
        srcRect = null;
        if (isLoadedImage) {
            refresh();
        }
    }

    @Override
    public void updateSrcRect() {
        if (bitmap != null) {
            if (srcRect == null) {
                // An existing Rect is reused, and otherwise one is allocated.
                srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            } else {
                srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            }
        } else {
            // With no bitmap, srcRect stays null, so onDraw draws nothing this pass.
            if (measuredWidth > 0 && measuredHeight > 0 && !TextUtils.isEmpty(src)) {
                loadImage(src);
            }
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        viewBaseHelper.d(i, i2);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (srcRect == null) {
            updateSrcRect();
        }
        if (srcRect != null) {
            switch (scaleType) {
                case 0:
                    // Scale type 0 draws the bitmap unscaled at the top-left corner.
                    canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                    return;
                case 1:
                    // Stretches each axis separately. For example, a 50x25 bitmap in a 100x100
                    // view gets scale 2.0 by 4.0; the 1.0f forces float division.
                    drawMatrix.setScale(measuredWidth / (srcRect.width() * 1.0f), measuredHeight / (srcRect.height() * 1.0f));
                    canvas.drawBitmap(bitmap, drawMatrix, paint);
                    return;
                case 2:
                    drawMatrix.setScale(measuredWidth / (srcRect.width() * 1.0f), measuredHeight / (srcRect.height() * 1.0f));
                    canvas.drawBitmap(bitmap, drawMatrix, paint);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    public void onSizeChanged(int i, int i2) {
        viewBaseHelper.i(i, i2);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Enables bitmap filtering so that scaled draws are smoothed.
        paint.setFilterBitmap(true);
        loadImage(src);
    }

    @Override
    public void onRecycle() {
        super.onRecycle();
        viewBaseHelper.b();
        bitmap = null;
    }

    @Override
    public void setSrc(String imagePath) {
        // Reloads only when the path changes; TextUtils.equals treats two nulls as equal.
        if (!TextUtils.equals(src, imagePath)) {
            src = imagePath;
            loadImage(src);
        }
    }

    /**
     * Builds an image view for the given context and parent node.
     */
    public static class Factory implements VirtualView.ViewFactory {
        @Override
        public VirtualView create(VafContext ctx, VafViewNode creator) {
            return new VafImageView(ctx, creator);
        }
    }
}
