/*
 * Draws bar data sets the way BarChartRenderer does, but with each bar as a rounded rectangle.
 * drawDataSet optionally paints full-height shadow columns, fills the reused BarBuffer for the
 * data set with animated bar corners, converts them to pixels, and hands them to setCustomBuffer,
 * which draws every bar inside the viewport. Fill colour, gradient shader and border width are
 * taken from the data set, per bar when it has several colours or gradients.
 */
package com.huawei.smarthome.laboratory.chart;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 自定义柱状图渲染器
 */
public class CustomBarChartRenderer extends BarChartRenderer {
    private static final float MIN_FLOAT = 0.0F;

    private static final float HALF = 1.0F / 5.0F;

    /**
     * Reused for each shadow column so drawing does not allocate per bar.
     */
    private RectF mBarShadowRectBuffer = new RectF();

    public CustomBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    private void setCustomBuffer(BarBuffer buffer, boolean isSingleColor, IBarDataSet dataSet, Canvas canvas) {
        // The buffer holds four pixel values per bar (left, top, right, bottom), so i / 4 is the
        // bar index: i = 8 is bar 2.
        for (int i = 0; i < buffer.size(); i += 4) {
            // Bars wholly left of the viewport are skipped, and the first bar starting past the
            // right edge ends the loop, since later bars lie further right.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[i + 2])) {
                continue;
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[i])) {
                break;
            }
            if (!isSingleColor) {
                mRenderPaint.setColor(dataSet.getColor(i / 4));
            }
            if (dataSet.getGradientColor() != null) {
                GradientColor lGradientColor = dataSet.getGradientColor();
                // A vertical gradient at constant x from the bar's bottom edge to its top edge.
                mRenderPaint.setShader(new LinearGradient(buffer.buffer[i], buffer.buffer[i + 3], buffer.buffer[i],
                        buffer.buffer[i + 1], lGradientColor.getStartColor(), lGradientColor.getEndColor(),
                        Shader.TileMode.MIRROR));
            }

            // Per-bar gradients are applied after the single gradient, so they replace it when
            // both are present.
            if (dataSet.getGradientColors() != null) {
                mRenderPaint.setShader(new LinearGradient(buffer.buffer[i], buffer.buffer[i + 3], buffer.buffer[i],
                        buffer.buffer[i + 1], dataSet.getGradientColor(i / 4).getStartColor(),
                        dataSet.getGradientColor(i / 4).getEndColor(), Shader.TileMode.MIRROR));
            }
            // Corners are rounded with a 25 px radius on both axes.
            canvas.drawRoundRect(buffer.buffer[i], buffer.buffer[i + 1],
                    buffer.buffer[i + 2], buffer.buffer[i + 3], 25f, 25f, mRenderPaint);
            // The border is drawn as a plain rectangle over the rounded bar only when a positive
            // width is set.
            if (dataSet.getBarBorderWidth() > MIN_FLOAT) {
                canvas.drawRect(buffer.buffer[i], buffer.buffer[i + 1],
                        buffer.buffer[i + 2], buffer.buffer[i + 3], mBarBorderPaint);
            }
        }
    }

    @Override
    public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        if (c == null || dataSet == null) {
            return;
        }
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        // Border width is stored in dp and converted to pixels for the stroke.
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        final float phaseX = mAnimator.getPhaseX();
        boolean isSingleColor = false;
        // draw the bar shadow before the values
        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());
            final BarData barData = mChart.getBarData();
            final float barWidth = barData.getBarWidth();
            final float barWidthHalf = barWidth / (1.0f / 5.0f);
            float x = MIN_FLOAT;
            // During the x animation only the first ceil(count × phaseX) entries get shadows: 10
            // entries at phase 0.35 give 4.
            for (int j = 0, count = Math.min((int) Math.ceil((dataSet.getEntryCount()) * phaseX),
                    dataSet.getEntryCount()); j < count; j++) {

                BarEntry e = dataSet.getEntryForIndex(j);

                if (e == null) {
                    continue;
                }

                x = e.getX();
                mBarShadowRectBuffer.left = x - barWidthHalf;
                mBarShadowRectBuffer.right = x + barWidthHalf;

                trans.rectValueToPixel(mBarShadowRectBuffer);
                if (!mViewPortHandler.isInBoundsLeft(mBarShadowRectBuffer.right)) {
                    continue;
                }
                if (!mViewPortHandler.isInBoundsRight(mBarShadowRectBuffer.left)) {
                    break;
                }
                // Shadows span the whole content height, independent of the bar's value.
                mBarShadowRectBuffer.top = mViewPortHandler.contentTop();
                mBarShadowRectBuffer.bottom = mViewPortHandler.contentBottom();

                c.drawRect(mBarShadowRectBuffer, mShadowPaint);
            }
        }

        // initialize the buffer
        BarBuffer buffer = mBarBuffers[index];
        // The buffer for this data set index is reused, and the phases scale bar extents while the
        // animation runs.
        buffer.setPhases(phaseX, mAnimator.getPhaseY());
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());

        buffer.feed(dataSet);

        // Converts the buffer's value coordinates to pixels in place, which setCustomBuffer then
        // reads.
        trans.pointValuesToPixel(buffer.buffer);

        // With one colour the paint is set once here; otherwise setCustomBuffer sets it for each
        // bar.
        isSingleColor = dataSet.getColors().size() == 1;

        if (isSingleColor) {
            mRenderPaint.setColor(dataSet.getColor());
        }

        setCustomBuffer(buffer, isSingleColor, dataSet, c);
    }
}
