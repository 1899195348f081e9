/*
 * An ImageSpan that centres its drawable vertically within the line and shifts it right by offsetX
 * pixels. getSize reserves the drawable's width plus offsetX and, when it is given font metrics,
 * rewrites them so the line height fits the image; draw then places the drawable inside the line
 * box it receives.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {
    public int offsetX;

    public CenteredImageSpan(Context context, int resourceId, int offsetX) {
        super(context, resourceId);
        this.offsetX = offsetX;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        if (drawable != null && canvas != null) {
            canvas.save();
            // Centres the drawable's height in the top-to-bottom box; with top 0, bottom 40 and a
            // drawable 20 tall, transY is 10.
            int transY = top + (((bottom - top) - drawable.getBounds().bottom) / 2);
            // In right-to-left layouts offsetX is not applied, so the image sits at x.
            if (RtlLocaleHelper.isLayoutRtl()) {
                canvas.translate(x, (float) transY);
            } else {
                canvas.translate(((float) this.offsetX) + x, (float) transY);
            }
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Drawable drawable = getDrawable();
        int size = 0;
        if (drawable != null) {
            Rect bounds = drawable.getBounds();
            if (!(fontMetricsInt == null || paint == null)) {
                Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
                int fontHeight = paintMetrics.bottom - paintMetrics.top;
                int imageHeight = bounds.bottom - bounds.top;
                int halfImageHeight = imageHeight / 2;
                int quarterFontHeight = fontHeight / 4;
                // The image is centred on a point a quarter font height above the baseline: a font
                // height of 40 and an image 20 tall give ascent -20 and descent 0.
                int ascent = -(halfImageHeight + quarterFontHeight);
                int descent = halfImageHeight - quarterFontHeight;
                fontMetricsInt.ascent = ascent;
                fontMetricsInt.descent = descent;
                fontMetricsInt.top = ascent;
                fontMetricsInt.bottom = descent;
            }
            // The width reported to the layout includes offsetX in both directions, even though
            // draw applies it only left-to-right.
            size = bounds.right + this.offsetX;
        }
        return size;
    }
}
