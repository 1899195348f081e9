// Stand-in for MPAndroidChart BarBuffer: left, top, right, bottom of each bar (four floats per bar, stacked bars one rectangle per part).
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer extends AbstractBuffer<IBarDataSet> {
    protected int mDataSetIndex;
    protected int mDataSetCount;
    protected boolean mContainsStacks;
    protected boolean mInverted;
    protected float mBarWidth = 1f;

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        super(size);
        mDataSetCount = dataSetCount;
        mContainsStacks = containsStacks;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public void setDataSet(int index) {
        mDataSetIndex = index;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    protected void addBar(float left, float top, float right, float bottom) {
        // A bar that would run past the end of the buffer is dropped silently (with a length of 4
        // and an index of 4, 7 >= 4 skips it). The library writes without a bounds check, so there
        // a buffer that is too small throws.
        if (index + 3 >= buffer.length) {
            return;
        }
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    @Override
    public void feed(IBarDataSet data) {
        reset();
        float size = data.getEntryCount() * phaseX;
        float barWidthHalf = mBarWidth / 2f;
        for (int i = 0; i < size; i++) {
            BarEntry entry = data.getEntryForIndex(i);
            if (entry == null) {
                continue;
            }
            float x = entry.getX();
            float left = x - barWidthHalf;
            float right = x + barWidthHalf;
            float[] vals = entry.getYVals();
            if (!mContainsStacks || vals == null) {
                float y = entry.getY();
                float top = y >= 0 ? y : 0;
                float bottom = y <= 0 ? y : 0;
                addStackPart(left, top, right, bottom);
            } else {
                float posY = 0f;
                float negY = -entry.getNegativeSum();
                for (float value : vals) {
                    float from;
                    float to;
                    if (value == 0f && (posY == 0f || negY == 0f)) {
                        from = value;
                        to = value;
                    } else if (value >= 0f) {
                        from = posY;
                        to = posY + value;
                        posY = to;
                    } else {
                        from = negY;
                        to = negY + Math.abs(value);
                        negY += Math.abs(value);
                    }
                    addStackPart(left, Math.max(from, to), right, Math.min(from, to));
                }
            }
        }
        reset();
    }

    private void addStackPart(float left, float top, float right, float bottom) {
        float t = top * phaseY;
        float b = bottom * phaseY;
        if (mInverted) {
            addBar(left, b, right, t);
        } else {
            addBar(left, t, right, b);
        }
    }
}
