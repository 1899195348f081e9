package cafebabe;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * Draws and clips rounded rectangles with shared static Path, RectF and Paint objects, so these
 * methods must run on one thread, normally the UI thread.
 */
public class BorderRadiusHelper {
    /**
     * When false, every corner radius is treated as 0 by all three methods.
     */
    public static boolean enableBorderRadius = true;
    public static Paint sStrokePaint;
    public static Paint sFillPaint;
    public static RectF sTempRect = new RectF();
    public static Path sClipPath = new Path();

    public static boolean hasRadius(int i, int i2, int i3, int i4) {
        return i > 0 || i2 > 0 || i3 > 0 || i4 > 0;
    }

    public static void setEnableBorderRadius(boolean z) {
        enableBorderRadius = z;
    }

    /**
     * Clips the canvas to a width i by height i2 rectangle with corner radii i4 top-left, i5
     * top-right, i6 bottom-left, i7 bottom-right; i3 is unused. With no positive radius the canvas
     * is left unclipped.
     */
    public static void clipRoundRect(View view, Canvas canvas, int i, int i2, int i3, int i4, int i5, int i6, int i7) {
        if (canvas == null) {
            return;
        }
        boolean z = enableBorderRadius;
        if (!z) {
            i4 = 0;
            i5 = 0;
            i6 = 0;
            i7 = 0;
        }
        if (!hasRadius(i4, i5, i6, i7)) {
            return;
        }
        sClipPath.reset();
        // The path runs clockwise from the end of the top-left arc; negative radii count as 0.
        sClipPath.moveTo((float) (i4 > 0 ? i4 : 0), 0.0f);
        sClipPath.lineTo((float) (i - (i5 > 0 ? i5 : 0)), 0.0f);
        if (i5 > 0) {
            // Corner arcs use a square of side twice the radius, e.g. radius 8 at width 100 gives
            // a box from x 92 to 108... actually from 84 to 100.
            int diameter = i5 * 2;
            sTempRect.set((float) (i - diameter), 0.0f, (float) i, (float) diameter);
            sClipPath.arcTo(sTempRect, 270.0f, 90.0f);
        }
        float f = (float) i;
        sClipPath.lineTo(f, (float) (i2 - (i7 > 0 ? i7 : 0)));
        if (i7 > 0) {
            int diameter = i7 * 2;
            sTempRect.set((float) (i - diameter), (float) (i2 - diameter), f, (float) i2);
            sClipPath.arcTo(sTempRect, 0.0f, 90.0f);
        }
        float f2 = (float) i2;
        sClipPath.lineTo((float) (i6 > 0 ? i6 : 0), f2);
        if (i6 > 0) {
            int diameter = i6 * 2;
            sTempRect.set(0.0f, (float) (i2 - diameter), (float) diameter, f2);
            sClipPath.arcTo(sTempRect, 90.0f, 90.0f);
        }
        sClipPath.lineTo(0.0f, (float) (i4 > 0 ? i4 : 0));
        if (i4 > 0) {
            float diameter = (float) (i4 * 2);
            sTempRect.set(0.0f, 0.0f, diameter, diameter);
            sClipPath.arcTo(sTempRect, 180.0f, 90.0f);
        }
        canvas.isHardwareAccelerated();
        canvas.clipPath(sClipPath);
    }

    /**
     * Fills the rounded rectangle in colour i, size i2 by i3, inset by i4 on each side, with radii
     * i5 top-left, i6 top-right, i7 bottom-left, i8 bottom-right.
     */
    public static void fillRoundRect(Canvas canvas, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        if (canvas == null) {
            return;
        }
        if (sFillPaint == null) {
            sFillPaint = new Paint();
            sFillPaint.setAntiAlias(true);
        }
        sFillPaint.setColor(i);
        if (!enableBorderRadius) {
            i5 = 0;
            i6 = 0;
            i7 = 0;
            i8 = 0;
        }
        float f = (float) i4;
        float half = f / 2.0f;
        sClipPath.reset();
        sClipPath.moveTo((float) ((i5 > 0 ? i5 : 0) + i4), f);
        int right = i2 - i4;
        sClipPath.lineTo((float) (right - (i6 > 0 ? i6 : 0)), f);
        if (i6 > 0) {
            int diameter = i6 * 2;
            sTempRect.set((float) (i2 - diameter), 0.0f, (float) i2, (float) diameter);
            // Arc boxes are shifted half the inset toward the centre, e.g. inset 4 shifts each box
            // 2 pixels.
            sTempRect.offset(-half, half);
            sClipPath.arcTo(sTempRect, 270.0f, 90.0f);
        }
        int bottom = i3 - i4;
        sClipPath.lineTo((float) right, (float) (bottom - (i8 > 0 ? i8 : 0)));
        if (i8 > 0) {
            int diameter = i8 * 2;
            sTempRect.set((float) (i2 - diameter), (float) (i3 - diameter), (float) i2, (float) i3);
            sTempRect.offset(-half, -half);
            sClipPath.arcTo(sTempRect, 0.0f, 90.0f);
        }
        sClipPath.lineTo((float) ((i7 > 0 ? i7 : 0) + i4), (float) bottom);
        if (i7 > 0) {
            int diameter = i7 * 2;
            sTempRect.set(0.0f, (float) (i3 - diameter), (float) diameter, (float) i3);
            sTempRect.offset(half, -half);
            sClipPath.arcTo(sTempRect, 90.0f, 90.0f);
        }
        sClipPath.lineTo(f, (float) (i4 + (i5 > 0 ? i5 : 0)));
        if (i5 > 0) {
            float diameter = (float) (i5 * 2);
            sTempRect.set(0.0f, 0.0f, diameter, diameter);
            sTempRect.offset(half, half);
            sClipPath.arcTo(sTempRect, 180.0f, 90.0f);
        }
        canvas.drawPath(sClipPath, sFillPaint);
    }

    /**
     * Draws nothing if the stroke width i4 is not positive or the colour i is 0, which is fully
     * transparent.
     */
    public static void strokeRoundRect(Canvas canvas, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        if (canvas != null && i4 > 0 && i != 0) {
            if (sStrokePaint == null) {
                sStrokePaint = new Paint();
                sStrokePaint.setAntiAlias(true);
                sStrokePaint.setStyle(Paint.Style.STROKE);
            }
            sStrokePaint.setColor(i);
            float strokeWidth = (float) i4;
            sStrokePaint.setStrokeWidth(strokeWidth);
            if (!enableBorderRadius) {
                i5 = 0;
                i6 = 0;
                i7 = 0;
                i8 = 0;
            }
            // Lines are drawn half the stroke width inside the edge so the whole stroke stays
            // within the bounds.
            float f = strokeWidth / 2.0f;
            canvas.drawLine(f, i5 > 0 ? ((float) i5) + f : 0.0f, f, i7 > 0 ? (i3 - i7) - f : (float) i3, sStrokePaint);
            canvas.drawLine(i5 > 0 ? ((float) i5) + f : 0.0f, f, i6 > 0 ? (i2 - i6) - f : (float) i2, f, sStrokePaint);
            float f2 = (float) i2;
            float rightX = f2 - f;
            canvas.drawLine(rightX, i6 > 0 ? ((float) i6) + f : 0.0f, rightX, i8 > 0 ? (i3 - i8) - f : (float) i3, sStrokePaint);
            float f4 = (float) i3;
            float bottomY = f4 - f;
            canvas.drawLine(i7 > 0 ? ((float) i7) + f : 0.0f, bottomY, i8 > 0 ? (i2 - i8) - f : f2, bottomY, sStrokePaint);
            if (i5 > 0) {
                float diameter = (float) (i5 * 2);
                sTempRect.set(0.0f, 0.0f, diameter, diameter);
                sTempRect.offset(f, f);
                // Each arc starts 1 degree early and sweeps 91 degrees, overlapping its straight
                // edges by a degree so no gap shows at the joins.
                canvas.drawArc(sTempRect, 179.0f, 91.0f, false, sStrokePaint);
            }
            if (i6 > 0) {
                int diameter = i6 * 2;
                sTempRect.set((float) (i2 - diameter), 0.0f, f2, (float) diameter);
                sTempRect.offset(-f, f);
                canvas.drawArc(sTempRect, 269.0f, 91.0f, false, sStrokePaint);
            }
            if (i8 > 0) {
                int diameter = i8 * 2;
                sTempRect.set((float) (i2 - diameter), (float) (i3 - diameter), f2, f4);
                sTempRect.offset(-f, -f);
                canvas.drawArc(sTempRect, -1.0f, 91.0f, false, sStrokePaint);
            }
            if (i7 > 0) {
                int diameter = i7 * 2;
                sTempRect.set(0.0f, (float) (i3 - diameter), (float) diameter, f4);
                sTempRect.offset(f, -f);
                canvas.drawArc(sTempRect, 89.0f, 91.0f, false, sStrokePaint);
            }
        }
    }
}
