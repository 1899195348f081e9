/*
 * An ImageSpan that draws its image centred vertically in the line, optionally shifted by a left
 * margin. getSize reserves the image width plus that margin. It also rewrites the font metrics so
 * the line is as tall as the image. draw then centres the drawable inside the resulting line box.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class IconImageSpan extends ImageSpan {
    /**
     * Extra horizontal space in pixels; only the three-argument constructor sets it, otherwise it
     * stays zero.
     */
    public int leftMargin;

    public IconImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public IconImageSpan(Context context, int resourceId) {
        this(context, loadScaledBitmap(context, resourceId));
    }

    public IconImageSpan(Context context, int drawableResId, int leftMargin) {
        super(context, drawableResId);
        this.leftMargin = leftMargin;
    }

    /**
     * Returns null for the -1 sentinel; any other id is decoded and scaled to a 25 dp square with
     * filtering.
     */
    public static Bitmap loadScaledBitmap(Context context, int drawableResId) {
        if (drawableResId == -1) {
            return null;
        }
        return Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(context.getResources(), drawableResId), LayoutSizeUtil.dipToPx(context, 25.0f),
            LayoutSizeUtil.dipToPx(context, 25.0f), true);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence charSequence, int textStart, int textEnd, float f, int top,
        int textY, int textBottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        if (drawable != null && canvas != null) {
            canvas.save();
            // Centres the image in the line: with top 0, textBottom 60 and a drawable bottom of
            // 50, the offset is (60 - 0 - 50) / 2 = 5.
            int bounds = ((textBottom - top) - drawable.getBounds().bottom) / 2;
            // In right-to-left layouts the margin does not move the drawing position, though
            // getSize still counts it in the width.
            if (LayoutSizeUtil.isRtlLayout()) {
                canvas.translate(f, (float) (top + bounds));
            } else {
                canvas.translate(f + ((float) this.leftMargin), (float) (top + bounds));
            }
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int textStart, int textEnd,
        Paint.FontMetricsInt fontMetricsInt) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return 0;
        }
        Rect bounds = drawable.getBounds();
        if (fontMetricsInt != null && paint != null) {
            Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
            // Despite its name, imageHeight holds the paint's font height, not the image's.
            int imageHeight = paintMetrics.bottom - paintMetrics.top;
            int height = bounds.bottom - bounds.top;
            int textHeight = height / 2;
            int distanceFromCenterToBottom = (height / 2) - (imageHeight / 4);
            int distanceFromCenterToTop = (imageHeight / 4) + textHeight;
            // Splits the image height around a point a quarter of the font height above the
            // centre. For an image height of 50 and a font height of 40, top and ascent become
            // -(25 + 10) = -35, and bottom and descent become 25 - 10 = 15, spanning 50 in total.
            fontMetricsInt.top = -distanceFromCenterToTop;
            fontMetricsInt.ascent = -distanceFromCenterToTop;
            fontMetricsInt.bottom = distanceFromCenterToBottom;
            fontMetricsInt.descent = distanceFromCenterToBottom;
        }
        return bounds.right + this.leftMargin;
    }
}
