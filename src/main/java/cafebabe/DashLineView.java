/*
 * Draws a single horizontal or vertical line, solid or dashed, inside a canvas-backed view
 * component. Attribute parsing copies the width, color and dash style into the shared paint and,
 * for dashes, prepares a reusable path. Drawing then places the line across the padded span, at an
 * offset picked from gravity bits. Measuring is handed to a renderer bound to this view, and
 * layout does nothing.
 */
package cafebabe;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.tmall.wireless.vaf.framework.VafContext;

/**
 * simple DashLineView component
 */
public class DashLineView extends BaseCanvasView {

    public VirtualView.Renderer renderer;
    public Path dashPath;

    /**
     * constructor
     *
     * @param context context
     */
    public DashLineView(VafContext context, VafViewNode vafComponentData) {
        super(context, vafComponentData);
        // The renderer is bound to this view so that measure calls can be delegated to it.
        renderer = new VirtualView.Renderer();
        renderer.setAntiAlias(true);
        renderer.setViewBase(this);
        paint.setColor(Color.BLACK);
    }

    @Override
    public void onAttributesParsed() {
        // The parent parse runs first, so lineWidth, lineColor and dashStyle hold parsed values
        // before they are copied into the paint.
        super.onAttributesParsed();
        paint.setStrokeWidth(lineWidth);
        paint.setColor(lineColor);
        // dash style 1 draws a solid line, 2 a dashed one
        switch (dashStyle) {
            case 1:
                paint.setStyle(Paint.Style.FILL);
                break;
            // The path is only created here, so style 2 drawing depends on this having run before
            // onComponentDraw.
            case 2: {
                if (dashPath == null) {
                    dashPath = new Path();
                }
                dashPath.reset();
                paint.setStyle(Paint.Style.STROKE);
                // Dash lengths come from dashIntervals, and the pattern starts at phase 1.
                DashPathEffect effect = new DashPathEffect(dashIntervals, 1);
                paint.setPathEffect(effect);
            }
            default:
                break;
        }
    }

    @Override
    public void onComponentDraw(Canvas canvas) {
        super.onComponentDraw(canvas);
        // The stroke width is truncated to an int, so a width of 3.5 counts as 3 and its half as
        // 1.
        int witdh = (int) paint.getStrokeWidth();
        if (horizontal) {
            int y;
            // For a height of 40 with a stroke of 4, bit 0x20 gives y 20, and bit 0x10 gives 38 so
            // the stroke stays inside the bottom edge. Neither bit gives 2, near the top, and 0x20
            // wins when both are set.
            if ((gravity & 0x20) != 0) {
                y = (height >> 1);
            } else if ((gravity & 0x10) != 0) {
                y = height - (witdh >> 1);
            } else {
                y = (witdh >> 1);
            }
            switch (dashStyle) {
                case 1:
                    canvas.drawLine(paddingLeft, y, width - paddingRight, y, paint);
                    break;
                case 2: {
                    // The path is reset here, so each draw holds only the segment for the current
                    // size.
                    dashPath.reset();
                    dashPath.moveTo(paddingLeft, y);
                    dashPath.lineTo(width - paddingRight, y);
                    canvas.drawPath(dashPath, paint);
                    break;
                }
                default:
                    break;
            }
        } else {
            int x;
            // Same placement on the x axis: bit 4 centers the line, bit 2 keeps it half a stroke
            // inside the right edge, and otherwise it sits half a stroke from the left.
            if ((gravity & 4) != 0) {
                x = (width >> 1);
            } else if ((gravity & 2) != 0) {
                x = width - (witdh >> 1);
            } else {
                x = (witdh >> 1);
            }
            switch (dashStyle) {
                case 1:
                    canvas.drawLine(x, paddingTop, x, height - paddingBottom, paint);
                    break;
                case 2: {
                    dashPath.reset();
                    dashPath.moveTo(x, paddingTop);
                    dashPath.lineTo(x, height - paddingBottom);
                    canvas.drawPath(dashPath, paint);
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void onComponentLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    @Override
    public void measureComponent(int availableWidth, int availableHeight) {
        renderer.measureComponent(availableWidth, availableHeight);
    }

    @Override
    public void onComponentMeasure(int width, int height) {
        renderer.onComponentMeasure(width, height);
    }

    /**
     * Updates both the stored color and the paint, so a later attribute parse keeps the new color;
     * refresh then redraws.
     */
    public void setColor(int color) {
        lineColor = color;
        paint.setColor(color);
        refresh();
    }

    /**
     * ViewFactory
     */
    public static class ViewFactory implements VirtualView.ViewFactory {

        @Override
        public VirtualView create(VafContext context, VafViewNode vafComponentData) {
            return new DashLineView(context, vafComponentData);
        }
    }
}
