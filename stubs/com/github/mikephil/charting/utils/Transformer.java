// Stand-in for MPAndroidChart Transformer: maps chart values to pixels inside the content rectangle and back.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;
    private boolean inverted;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        // A zero range becomes 1 here, while the library scales by 0 and so puts every value at
        // the same pixel.
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    private float toPixelX(float x) {
        ViewPortHandler v = mViewPortHandler;
        return v.contentLeft() + (x - xMin) / xRange * v.contentWidth() * v.getScaleX() - v.getTransX();
    }

    private float toPixelY(float y) {
        ViewPortHandler v = mViewPortHandler;
        // Only horizontal zoom and scroll enter these maps; the library's touch matrix also scales
        // and moves the y axis.
        float part = (y - yMin) / yRange * v.contentHeight();
        return inverted ? v.contentTop() + part : v.contentBottom() - part;
    }

    private float toValueX(float px) {
        ViewPortHandler v = mViewPortHandler;
        float width = v.contentWidth() * v.getScaleX();
        return width == 0f ? xMin : xMin + (px - v.contentLeft() + v.getTransX()) / width * xRange;
    }

    private float toValueY(float py) {
        ViewPortHandler v = mViewPortHandler;
        float height = v.contentHeight();
        if (height == 0f) {
            return yMin;
        }
        float part = inverted ? py - v.contentTop() : v.contentBottom() - py;
        return yMin + part / height * yRange;
    }

    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = toPixelX(pts[i]);
            pts[i + 1] = toPixelY(pts[i + 1]);
        }
    }

    public void pixelsToValue(float[] pixels) {
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = toValueX(pixels[i]);
            pixels[i + 1] = toValueY(pixels[i + 1]);
        }
    }

    public void rectValueToPixel(RectF rect) {
        float left = toPixelX(rect.left);
        float right = toPixelX(rect.right);
        float top = toPixelY(rect.top);
        float bottom = toPixelY(rect.bottom);
        rect.set(left, top, right, bottom);
    }

    public void pathValueToPixel(Path path) {
        ViewPortHandler v = mViewPortHandler;
        Matrix matrix = new Matrix();
        float sx = v.contentWidth() * v.getScaleX() / xRange;
        float sy = v.contentHeight() / yRange;
        matrix.postTranslate(-xMin, -yMin);
        matrix.postScale(sx, inverted ? sy : -sy);
        matrix.postTranslate(v.contentLeft() - v.getTransX(), inverted ? v.contentTop() : v.contentBottom());
        path.transform(matrix);
    }

    public MPPointD getPixelForValues(float x, float y) {
        return MPPointD.getInstance(toPixelX(x), toPixelY(y));
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        return MPPointD.getInstance(toValueX(x), toValueY(y));
    }

    /** x,y pixel pairs for the entries from index from to index to of a line set. */
    /** x,high pixel pairs for the entries from index from to index to of a candle set. */
    public float[] generateTransformedValuesCandle(ICandleDataSet data, float phaseX, float phaseY, int from, int to) {
        int count = (int) ((to - from) * phaseX + 1) * 2;
        float[] values = new float[Math.max(count, 0)];
        for (int j = 0; j + 1 < values.length; j += 2) {
            CandleEntry entry = data.getEntryForIndex(j / 2 + from);
            if (entry != null) {
                values[j] = entry.getX();
                values[j + 1] = entry.getHigh() * phaseY;
            }
        }
        pointValuesToPixel(values);
        return values;
    }

    public float[] generateTransformedValuesLine(ILineDataSet data, float phaseX, float phaseY, int from, int to) {
        int count = (int) ((to - from) * phaseX + 1) * 2;
        float[] values = new float[Math.max(count, 0)];
        for (int j = 0; j + 1 < values.length; j += 2) {
            Entry entry = data.getEntryForIndex(j / 2 + from);
            if (entry != null) {
                values[j] = entry.getX();
                values[j + 1] = entry.getY() * phaseY;
            }
        }
        pointValuesToPixel(values);
        return values;
    }
}
