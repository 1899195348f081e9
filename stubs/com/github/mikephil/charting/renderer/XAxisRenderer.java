// Stand-in for MPAndroidChart XAxisRenderer: draws the horizontal axis's labels, grid and axis line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void computeAxis(float min, float max, boolean inverted) {
        super.computeAxis(min, max, inverted);
        // Only the plain label width and height are set here; the library also derives a rotated
        // width and height from the label rotation angle.
        applyLabelStyle();
        String longest = mXAxis.getLongestLabel();
        mXAxis.mLabelWidth = Utils.calcTextWidth(mAxisLabelPaint, longest);
        mXAxis.mLabelHeight = Utils.calcTextHeight(mAxisLabelPaint, "Q");
    }

    private float[] positions() {
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            // Positions always come from mEntries here, whereas the library uses the centered
            // entries when axis labels are centered.
            positions[i] = mXAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        applyLabelStyle();
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        float yOffset = mXAxis.getYOffset();
        float y;
        switch (mXAxis.getPosition()) {
            case BOTTOM:
            case BOTH_SIDED:
                y = mViewPortHandler.contentBottom() + yOffset + mXAxis.mLabelHeight;
                break;
            case BOTTOM_INSIDE:
                y = mViewPortHandler.contentBottom() - yOffset;
                break;
            case TOP_INSIDE:
                y = mViewPortHandler.contentTop() + yOffset + mXAxis.mLabelHeight;
                break;
            default:
                y = mViewPortHandler.contentTop() - yOffset;
                break;
        }
        float[] positions = positions();
        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];
            if (mViewPortHandler.isInBoundsX(x)) {
                c.drawText(mXAxis.getFormattedLabel(i / 2), x, y, mAxisLabelPaint);
            }
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        applyGridStyle();
        float[] positions = positions();
        // No canvas clip is applied, unlike the library, which clips x grid lines to the content
        // area.
        Path path = new Path();
        for (int i = 0; i < positions.length; i += 2) {
            path.moveTo(positions[i], mViewPortHandler.contentBottom());
            path.lineTo(positions[i], mViewPortHandler.contentTop());
        }
        c.drawPath(path, mGridPaint);
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        applyAxisLineStyle();
        XAxis.XAxisPosition position = mXAxis.getPosition();
        if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.TOP_INSIDE
            || position == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(),
                mViewPortHandler.contentTop(), mAxisLinePaint);
        }
        if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTTOM_INSIDE
            || position == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    @Override
    public void renderLimitLines(Canvas c) {
    }
}
