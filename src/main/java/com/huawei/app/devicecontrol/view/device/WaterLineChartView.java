/*
 * Draws the data as a line over a half-transparent gradient fill, with points spread evenly across
 * the plot width. computeStepWidth supplies the spacing that drawData and onChartClick both use.
 * onChartClick maps a tap to the nearest point before the base class notifies the click listener.
 * drawXLabels draws the first label and every fifteenth label counted back from the last.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.LayoutSizeUtil;

import com.huawei.smarthome.devicecontrol.R;

public class WaterLineChartView extends WaterChartView {
    /**
     * line颜色
     */
    public int lineColor;

    /**
     * Stroke width of the line, and also the smallest height a point is drawn above the baseline.
     */
    public float lineWidth;

    public int gradientStartColor;

    public int gradientEndColor;

    public WaterLineChartView(Context context) {
        this(context, null);
    }

    public WaterLineChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterLineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initColors();
    }

    private void initColors() {
        lineColor = ContextCompat.getColor(getContext(), R.color.color_water_boiler_line);
        lineWidth = LayoutSizeUtil.dpToPxFor(getContext(), 2.0f);
        gradientStartColor = ContextCompat.getColor(getContext(), R.color.color_water_boiler_gradient_start);
        gradientEndColor = ContextCompat.getColor(getContext(), R.color.color_water_boiler_gradient_end);
    }

    @Override
    public float computeStepWidth() {
        // The first and last labels fall on the plot edges. Example: chartWidth 300 with 7 labels
        // gives a step of 50; one label or none gives the whole width.
        if (xLabels != null && xLabels.size() > 1) {
            return (chartWidth / (xLabels.size() - 1));
        } else {
            return chartWidth;
        }
    }

    @Override
    public void onChartClick(float x) {
        int index = -1;
        if (xLabels != null && !xLabels.isEmpty()) {
            // Taps left or right of the plot pick the first or last point.
            if (x < chartLeft) {
                index = 0;
            } else if (x > chartRight) {
                index = xLabels.size() - 1;
            } else {
                int N = xLabels.size();

                for (int i = 0; i < N; i++) {
                    float indexLeft = chartLeft + i * stepWidth + scrollOffset;
                    // Each point owns the half-open window of half a step on either side. Example:
                    // chartLeft 40, step 50, no scroll, x 112: point 1 at 90 owns (65, 115], so
                    // index 1 is picked. If no window matches, index stays -1.
                    if (x > indexLeft - stepWidth * 0.5f && x <= indexLeft + stepWidth * 0.5f) {
                        index = i;
                        break;
                    }
                }
            }

            // Tapping the selected point again changes nothing and does not notify the listener.
            if (index == getSelectedIndex()) {
                return;
            }

            setSelectedIndex(index);

            redraw();
            // The click listener gets the new index; selection-change listeners are not called
            // here.
            super.onChartClick(x);
        }
    }

    @Override
    public void drawData(Canvas canvas, float offset) {
        paint.setStrokeWidth(lineWidth);
        paint.setColor(lineColor);

        // A maxValue near zero would divide by zero when scaling points.
        if (canvas == null || (values == null) || Math.abs(maxValue) < 0.000001f) {
            return;
        }
        Path pathGradient = new Path();
        Path pathLine = new Path();

        // The fill starts on the baseline, so together with the final lineTo it encloses the area
        // under the curve.
        pathGradient.moveTo(lineWidth * 0.5f + offset, chartTop);
        int N = values.size();
        for (int i = 0; i < N; i++) {
            float x = offset + i * stepWidth;
            // Scales the value so maxValue reaches the top grid line. Example: gridHeight 97,
            // maxValue 8, value 2 gives 24.25 px above chartTop.
            float y = gridHeight / maxValue * values.get(i);
            // Keeps zero values half a line width above the baseline, so the line is not hidden
            // behind it.
            if (y < lineWidth * 0.5f) {
                y = lineWidth * 0.5f;
            }
            y = chartTop - y;
            pathGradient.lineTo(x, y);

            if (i == 0) {
                pathLine.moveTo(x, y);
            } else {
                pathLine.lineTo(x, y);
            }
        }
        pathGradient.lineTo(chartRight - lineWidth * 0.5f, chartTop);
        // The gradient runs from gradientStartColor at the top grid line to gradientEndColor at
        // the baseline.
        Shader shader = new LinearGradient(offset, chartBottom, offset, chartTop,
                new int[] {gradientStartColor, gradientEndColor}, null,
                Shader.TileMode.REPEAT);
        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The fill is drawn at half alpha. The line is then drawn fully opaque without the shader.
        paint.setAlpha(0x7f);
        canvas.drawPath(pathGradient, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAlpha(0xff);
        canvas.drawPath(pathLine, paint);
    }

    @Override
    public void drawXLabels(Canvas canvas, float offset) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(xLabelTextSize);
        paint.setTextAlign(Paint.Align.CENTER);

        if (xLabels == null || xLabels.isEmpty() || canvas == null) {
            return;
        }

        int N = xLabels.size();
        Rect r = new Rect();
        paint.getTextBounds(xLabels.get(0), 0, xLabels.get(0).length(), r);
        int firstStringWidth = r.width();
        Rect r2 = new Rect();
        paint.getTextBounds(xLabels.get(N - 1), 0, xLabels.get(N - 1).length(), r2);
        int lastStringWidth = r2.width();

        float step = 0.0f;
        if (N != 1) {
            int numberOfSpace = N - 1;
            // Spacing keeps the first and last labels fully inside the plot. Example: chartWidth
            // 300, 7 labels, first and last 20 px wide: (300 - 10 - 10) / 6 ≈ 46.7.
            step = (chartWidth - firstStringWidth * 0.5f - lastStringWidth * 0.5f) / numberOfSpace;
        }

        // Draws the last label and every fifteenth one before it; index 0 is left to the call
        // below. Example: 24 labels draw indices 23 and 8, then 0.
        for (int i = N - 1; i > 0; i = i - 15) {
            if (i == getSelectedIndex()) {
                paint.setColor(selectedLabelColor);
            } else {
                paint.setColor(xLabelColor);
            }
            float x = offset + firstStringWidth * 0.5f + i * step;
            canvas.drawText(xLabels.get(i), x, xLabelBaselineY, paint);
        }

        if (getSelectedIndex() == 0) {
            paint.setColor(selectedLabelColor);
        } else {
            paint.setColor(xLabelColor);
        }
        // The first label is centered half its width inside the left edge, matching the origin
        // used for the other labels.
        canvas.drawText(xLabels.get(0), offset + firstStringWidth * 0.5f, xLabelBaselineY, paint);
    }

}
