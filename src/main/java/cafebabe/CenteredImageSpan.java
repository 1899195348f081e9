package cafebabe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * Image span that centres its drawable vertically in the line and shifts it right by offsetX in
 * left-to-right layouts.
 */
public class CenteredImageSpan extends ImageSpan {
    public int offsetX;

    public CenteredImageSpan(Context context, int i, int i2) {
        super(context, i);
        this.offsetX = i2;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        if (drawable != null && canvas != null) {
            canvas.save();
            // Top of the drawable is placed so equal space remains above and below it between line
            // top and bottom.
            int i6 = i3 + (((i5 - i3) - drawable.getBounds().bottom) / 2);
            // In right-to-left layout the horizontal offset is not applied when drawing, although
            // getSize still reserves it.
            if (RtlLocaleHelper.isLayoutRtl()) {
                canvas.translate(f, (float) i6);
            } else {
                canvas.translate(((float) this.offsetX) + f, (float) i6);
            }
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Drawable drawable = getDrawable();
        int i3 = 0;
        if (drawable != null) {
            Rect bounds = drawable.getBounds();
            if (!(fontMetricsInt == null || paint == null)) {
                Paint.FontMetricsInt fontMetricsInt2 = paint.getFontMetricsInt();
                // Sets the line metrics so the image's half-height sits around a baseline raised
                // by a quarter of the font height; e.g. image 40, font 32 gives ascent -28 and
                // descent 12.
                int i4 = fontMetricsInt2.bottom - fontMetricsInt2.top;
                int i5 = bounds.bottom - bounds.top;
                int i6 = i5 / 2;
                int i7 = i4 / 4;
                int i8 = -(i6 + i7);
                int i9 = i6 - i7;
                fontMetricsInt.ascent = i8;
                fontMetricsInt.descent = i9;
                fontMetricsInt.top = i8;
                fontMetricsInt.bottom = i9;
            }
            // Reserved width is the drawable's right edge plus offsetX; a missing drawable takes
            // no width.
            i3 = bounds.right + this.offsetX;
        }
        return i3;
    }
}
