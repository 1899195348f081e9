/*
 * Draws rounded rectangles on an Android Canvas, with a separate radius for each corner:
 * clipRoundRect clips to one, fillRoundRect fills one and strokeRoundRect outlines one. The first
 * two trace the shape into the shared static sClipPath, using sTempRect as the bounding box of
 * each corner arc. The stroke draws four lines and four arcs, also using sTempRect. The paints are
 * built lazily on first use and recoloured on every call. Because the path, rect and paints are
 * static and reused, calls from different threads must not overlap. When the static
 * enableBorderRadius switch is false, every method treats all radii as zero.
 */
package cafebabe;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public class BorderRadiusHelper {
    public static boolean enableBorderRadius = true;
    public static Paint sStrokePaint;
    public static Paint sFillPaint;
    public static RectF sTempRect = new RectF();
    public static Path sClipPath = new Path();

    public static boolean hasRadius(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        return topLeft > 0 || topRight > 0 || bottomLeft > 0 || bottomRight > 0;
    }

    public static void setEnableBorderRadius(boolean isEnabled) {
        enableBorderRadius = isEnabled;
    }

    /**
     * Clips the canvas to a width by height rectangle with corner radii topLeft, topRight,
     * bottomLeft, bottomRight; i3 is unused. With no positive radius the canvas
     * is left unclipped.
     */
    public static void clipRoundRect(View view, Canvas canvas, int width, int height, int i3, int topLeft, int topRight, int bottomLeft, int bottomRight) {
        if (canvas == null) {
            return;
        }
        // With the switch off every radius is zeroed, so hasRadius fails below and the canvas is
        // left unclipped rather than clipped to a square.
        boolean isEnabled = enableBorderRadius;
        if (!isEnabled) {
            topLeft = 0;
            topRight = 0;
            bottomLeft = 0;
            bottomRight = 0;
        }
        if (!hasRadius(topLeft, topRight, bottomLeft, bottomRight)) {
            return;
        }
        // The outline runs clockwise, starting where the top-left corner ends and going along the
        // top edge. A corner of radius r is a quarter arc inside a 2r by 2r box, and Canvas angles
        // start at 3 o'clock and grow clockwise. Example: width 100 and topRight 10 give the box
        // (80,0)-(100,20). The arc from 270° sweeping 90° runs from (90,0) to (100,10), where the
        // right edge continues down.
        sClipPath.reset();
        sClipPath.moveTo((float) (topLeft > 0 ? topLeft : 0), 0.0f);
        sClipPath.lineTo((float) (width - (topRight > 0 ? topRight : 0)), 0.0f);
        if (topRight > 0) {
            int diameter = topRight * 2;
            sTempRect.set((float) (width - diameter), 0.0f, (float) width, (float) diameter);
            sClipPath.arcTo(sTempRect, 270.0f, 90.0f);
        }
        float right = (float) width;
        sClipPath.lineTo(right, (float) (height - (bottomRight > 0 ? bottomRight : 0)));
        if (bottomRight > 0) {
            int diameter = bottomRight * 2;
            sTempRect.set((float) (width - diameter), (float) (height - diameter), right, (float) height);
            sClipPath.arcTo(sTempRect, 0.0f, 90.0f);
        }
        float bottom = (float) height;
        sClipPath.lineTo((float) (bottomLeft > 0 ? bottomLeft : 0), bottom);
        if (bottomLeft > 0) {
            int diameter = bottomLeft * 2;
            sTempRect.set(0.0f, (float) (height - diameter), (float) diameter, bottom);
            sClipPath.arcTo(sTempRect, 90.0f, 90.0f);
        }
        // The top-left arc ends back at (topLeft, 0), where the path began, so the traced contour
        // encloses the whole rounded rectangle.
        sClipPath.lineTo(0.0f, (float) (topLeft > 0 ? topLeft : 0));
        if (topLeft > 0) {
            float diameter = (float) (topLeft * 2);
            sTempRect.set(0.0f, 0.0f, diameter, diameter);
            sClipPath.arcTo(sTempRect, 180.0f, 90.0f);
        }
        canvas.isHardwareAccelerated();
        canvas.clipPath(sClipPath);
    }

    /**
     * Fills the rounded rectangle in colour color, size width by height, inset by inset on each side, with radii
     * topLeft, topRight, bottomLeft, bottomRight.
     */
    public static void fillRoundRect(Canvas canvas, int color, int width, int height, int inset, int topLeft, int topRight, int bottomLeft, int bottomRight) {
        if (canvas == null) {
            return;
        }
        // The fill paint is created once with anti-aliasing; after that only its colour changes
        // per call.
        if (sFillPaint == null) {
            sFillPaint = new Paint();
            sFillPaint.setAntiAlias(true);
        }
        sFillPaint.setColor(color);
        // Unlike clipRoundRect there is no hasRadius check, so all-zero radii still fill a plain
        // rectangle.
        if (!enableBorderRadius) {
            topLeft = 0;
            topRight = 0;
            bottomLeft = 0;
            bottomRight = 0;
        }
        // Straight edges sit inset pixels in from every side. Each corner box is first set at its
        // unshifted position, then moved by half the inset toward the inside. Example: width 100,
        // inset 4 and topRight 10 put the top edge at y=4, ending at x=86. The corner box
        // (80,0)-(100,20) shifted by (-2,2) becomes (78,2)-(98,22).
        float edge = (float) inset;
        float half = edge / 2.0f;
        sClipPath.reset();
        sClipPath.moveTo((float) ((topLeft > 0 ? topLeft : 0) + inset), edge);
        int right = width - inset;
        sClipPath.lineTo((float) (right - (topRight > 0 ? topRight : 0)), edge);
        if (topRight > 0) {
            int diameter = topRight * 2;
            sTempRect.set((float) (width - diameter), 0.0f, (float) width, (float) diameter);
            sTempRect.offset(-half, half);
            sClipPath.arcTo(sTempRect, 270.0f, 90.0f);
        }
        int bottom = height - inset;
        sClipPath.lineTo((float) right, (float) (bottom - (bottomRight > 0 ? bottomRight : 0)));
        if (bottomRight > 0) {
            int diameter = bottomRight * 2;
            sTempRect.set((float) (width - diameter), (float) (height - diameter), (float) width, (float) height);
            sTempRect.offset(-half, -half);
            sClipPath.arcTo(sTempRect, 0.0f, 90.0f);
        }
        sClipPath.lineTo((float) ((bottomLeft > 0 ? bottomLeft : 0) + inset), (float) bottom);
        if (bottomLeft > 0) {
            int diameter = bottomLeft * 2;
            sTempRect.set(0.0f, (float) (height - diameter), (float) diameter, (float) height);
            sTempRect.offset(half, -half);
            sClipPath.arcTo(sTempRect, 90.0f, 90.0f);
        }
        sClipPath.lineTo(edge, (float) (inset + (topLeft > 0 ? topLeft : 0)));
        if (topLeft > 0) {
            float diameter = (float) (topLeft * 2);
            sTempRect.set(0.0f, 0.0f, diameter, diameter);
            sTempRect.offset(half, half);
            sClipPath.arcTo(sTempRect, 180.0f, 90.0f);
        }
        canvas.drawPath(sClipPath, sFillPaint);
    }

    /**
     * Draws nothing if the stroke width borderWidth is not positive or the colour color is 0, which is fully
     * transparent.
     */
    public static void strokeRoundRect(Canvas canvas, int color, int width, int height, int borderWidth, int topLeft, int topRight, int bottomLeft, int bottomRight) {
        if (canvas != null && borderWidth > 0 && color != 0) {
            // The stroke paint is created once with anti-aliasing in STROKE style; its colour and
            // width are reset on every call.
            if (sStrokePaint == null) {
                sStrokePaint = new Paint();
                sStrokePaint.setAntiAlias(true);
                sStrokePaint.setStyle(Paint.Style.STROKE);
            }
            sStrokePaint.setColor(color);
            float strokeWidth = (float) borderWidth;
            sStrokePaint.setStrokeWidth(strokeWidth);
            if (!enableBorderRadius) {
                topLeft = 0;
                topRight = 0;
                bottomLeft = 0;
                bottomRight = 0;
            }
            // A stroke is centred on its line, so each line sits half a stroke in from its edge.
            // With borderWidth 4 the left line is at x=2 and paints x from 0 to 4, staying inside
            // the bounds.
            float halfStroke = strokeWidth / 2.0f;
            // Each straight edge stops half a stroke past the corner radius, or runs the full edge
            // when that corner is square. Example: height 60, topLeft 10, bottomLeft 0 and a half
            // stroke of 2 make the left line run from y=12 to y=60.
            canvas.drawLine(halfStroke, topLeft > 0 ? ((float) topLeft) + halfStroke : 0.0f, halfStroke, bottomLeft > 0 ? (height - bottomLeft) - halfStroke : (float) height, sStrokePaint);
            canvas.drawLine(topLeft > 0 ? ((float) topLeft) + halfStroke : 0.0f, halfStroke, topRight > 0 ? (width - topRight) - halfStroke : (float) width, halfStroke, sStrokePaint);
            float right = (float) width;
            float rightX = right - halfStroke;
            canvas.drawLine(rightX, topRight > 0 ? ((float) topRight) + halfStroke : 0.0f, rightX, bottomRight > 0 ? (height - bottomRight) - halfStroke : (float) height, sStrokePaint);
            float bottom = (float) height;
            float bottomY = bottom - halfStroke;
            canvas.drawLine(bottomLeft > 0 ? ((float) bottomLeft) + halfStroke : 0.0f, bottomY, bottomRight > 0 ? (width - bottomRight) - halfStroke : right, bottomY, sStrokePaint);
            // Each corner arc starts one degree early and sweeps 91°, so it overlaps the
            // neighbouring straight edge slightly. Its box is offset by half a stroke toward the
            // inside to match the inset edges.
            if (topLeft > 0) {
                float diameter = (float) (topLeft * 2);
                sTempRect.set(0.0f, 0.0f, diameter, diameter);
                sTempRect.offset(halfStroke, halfStroke);
                canvas.drawArc(sTempRect, 179.0f, 91.0f, false, sStrokePaint);
            }
            if (topRight > 0) {
                int diameter = topRight * 2;
                sTempRect.set((float) (width - diameter), 0.0f, right, (float) diameter);
                sTempRect.offset(-halfStroke, halfStroke);
                canvas.drawArc(sTempRect, 269.0f, 91.0f, false, sStrokePaint);
            }
            if (bottomRight > 0) {
                int diameter = bottomRight * 2;
                sTempRect.set((float) (width - diameter), (float) (height - diameter), right, bottom);
                sTempRect.offset(-halfStroke, -halfStroke);
                canvas.drawArc(sTempRect, -1.0f, 91.0f, false, sStrokePaint);
            }
            if (bottomLeft > 0) {
                int diameter = bottomLeft * 2;
                sTempRect.set(0.0f, (float) (height - diameter), (float) diameter, bottom);
                sTempRect.offset(halfStroke, -halfStroke);
                canvas.drawArc(sTempRect, 89.0f, 91.0f, false, sStrokePaint);
            }
        }
    }
}
