/*
 * Draws the y-axis value labels of a chart from the MPAndroidChart library, like the base
 * YAxisRenderer does. It can also draw one caption above the content area, offset so its end lines
 * up with the end of the topmost drawn value label. setLabelName supplies the caption and
 * setLabelHeight sets its gap above the content. With no caption, only the value labels are drawn.
 */
package com.huawei.smarthome.homeskill.common.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YdAxisLabelRenderer extends YAxisRenderer {
    private static final float LABEL_HEIGHT = 12f;
    private static final int POSITION_STEP = 2;

    private final Rect mMeasureRect = new Rect();
    private float mLabelHeight;
    private String mLabelText;

    public YdAxisLabelRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer transformer) {
        super(viewPortHandler, yAxis, transformer);
        // Default gap of 12 dp, converted to pixels.
        mLabelHeight = Utils.convertDpToPixel(LABEL_HEIGHT);
    }

    @Override
    public void drawYLabels(Canvas canvas, float fixedPosition, float[] positions, float offset) {
        if (canvas == null || positions == null) {
            return;
        }
        // from and to leave out the bottom or top entry when the axis disables it.
        int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        int to = mYAxis.isDrawTopYLabelEntryEnabled() ? mYAxis.mEntryCount : (mYAxis.mEntryCount - 1);
        int positionLength = positions.length;
        // Draw the y-axis value labels
        for (int i = from; i < to; i++) {
            String text = mYAxis.getFormattedLabel(i);
            // positions holds x,y pairs, so the y of entry i sits at index 2i+1; entry 3 reads
            // positions[7]. Indices beyond the array are skipped.
            int positionIndex = (i * POSITION_STEP) + 1;
            if (positionIndex < positionLength) {
                float y = positions[positionIndex] + offset;
                canvas.drawText(text, fixedPosition, y, mAxisLabelPaint);
            }
        }
        // Draw the label text above the content area
        if (TextUtils.isEmpty(mLabelText)) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        float maxLabelWidth = mAxisLabelPaint.measureText(mYAxis.getFormattedLabel(to - 1));
        mAxisLabelPaint.getTextBounds(mLabelText, 0, mLabelText.length(), mMeasureRect);
        float labelX = fixedPosition - mMeasureRect.width() + maxLabelWidth;
        // The baseline sits mLabelHeight above the content top, moved down by the caption's
        // height. With a 36 px gap and 30 px tall text it lands 6 px above the content top.
        float labelY = content.top - mLabelHeight + mMeasureRect.height();
        canvas.drawText(mLabelText, labelX, labelY, mAxisLabelPaint);
    }

    /**
     * Set the y-axis label height in dp
     *
     * @param labelHeight labelHeight
     */
    public void setLabelHeight(float labelHeight) {
        if (labelHeight < LABEL_HEIGHT && labelHeight >= mViewPortHandler.contentHeight()) {
            return;
        }
        mLabelHeight = Utils.convertDpToPixel(labelHeight);
    }

    /**
     * 设置Y轴标签显示文字
     *
     * @param label 文字标签
     */
    public void setLabelName(String label) {
        if (label == null){
            return;
        }
        // Null is ignored, but an empty string hides the caption, because drawYLabels returns on
        // empty text.
        mLabelText  = label;
    }
}
