/*
 * Picasso transformation that returns a copy of the image clipped to a rounded rectangle,
 * optionally keeping only one side's corners rounded. It paints an opaque mask with the radius,
 * squares off the unwanted corners, then draws the source through SRC_IN so only masked pixels
 * survive.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

public class RoundCornerTransform2 implements com.squareup.picasso.Transformation {
    public boolean isAboveSideCorner;
    public boolean isLeftSideCorner;
    public boolean isRightSideCorner;
    /**
     * Corner radius in pixels, used for both axes of each corner and as the offset of the covering
     * rectangle.
     */
    public int mRadius;

    public RoundCornerTransform2(int radius) {
        this.mRadius = radius;
    }

    public void setIsAboveSideCorner(boolean isAboveCorner) {
        this.isAboveSideCorner = isAboveCorner;
    }

    public void setIsLeftSideCorner(boolean isLeftSideCorner2) {
        this.isLeftSideCorner = isLeftSideCorner2;
    }

    public void setIsRightSideCorner(boolean isRightSideCorner2) {
        this.isRightSideCorner = isRightSideCorner2;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        // ARGB_8888 keeps an alpha channel, and the new bitmap starts fully transparent.
        Bitmap newBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        Paint paint = new Paint();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the curved mask edges.
        paint.setFlags(1);
        canvas.drawRoundRect(new RectF(new Rect(0, 0, width, height)), (float) this.mRadius, (float) this.mRadius, paint);
        // Cover the corners on the opposite side so only the chosen side stays rounded
        if (this.isAboveSideCorner) {
            // The flags are checked in the order above, left, right, so only the first true one
            // applies. Example with radius 10 and height 100: this rectangle spans y 10 to 110,
            // squaring off the two bottom corners.
            canvas.drawRect(new RectF(0.0f, (float) this.mRadius, (float) width, (float) (this.mRadius + height)), paint);
        } else if (this.isLeftSideCorner) {
            canvas.drawRect(new RectF((float) this.mRadius, 0.0f, (float) (this.mRadius + width), (float) height), paint);
        } else if (this.isRightSideCorner) {
            // Spans x from minus the radius to width minus the radius, squaring off the two left
            // corners so the right ones stay round.
            canvas.drawRect(new RectF((float) (-this.mRadius), 0.0f, (float) (width - this.mRadius), (float) height), paint);
        }
        Paint xferPaint = new Paint();
        // SRC_IN draws the source only where the mask is already opaque, so the pixels outside
        // the corners stay transparent.
        xferPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0.0f, 0.0f, xferPaint);
        // Picasso expects the input bitmap to be recycled when a different bitmap is returned.
        source.recycle();
        return newBitmap;
    }

    @Override
    public String key() {
        // Every setting appears in the key, so Picasso caches each radius and side combination
        // separately.
        return "RoundCornerTransform : mRadius = " + this.mRadius + ", isAboveSideCorner = " + this.isAboveSideCorner
            + ", isLeftSideCorner = " + this.isLeftSideCorner + ", isRightSideCorner = " + this.isRightSideCorner;
    }
}
