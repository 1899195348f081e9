// Stand-in for MPAndroidChart BarDataSet: bars' entries with their fills, shadow, border and highlight style.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;

import java.util.List;

public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> implements IBarDataSet {
    private int mStackSize = 1;
    private int mBarShadowColor = Color.rgb(215, 215, 215);
    private float mBarBorderWidth;
    private int mBarBorderColor = Color.BLACK;
    private int mHighLightAlpha = 120;
    private List<Fill> mFills;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
        mHighLightColor = Color.BLACK;
        calcStackSize();
    }

    private void calcStackSize() {
        for (BarEntry entry : mValues) {
            if (entry != null && entry.getYVals() != null && entry.getYVals().length > mStackSize) {
                mStackSize = entry.getYVals().length;
            }
        }
    }

    @Override
    protected void calcMinMaxY(BarEntry entry) {
        // A stacked or plain entry whose y is NaN is not skipped here, unlike MPAndroidChart's
        // BarDataSet, so Math.min and Math.max carry the NaN into the bounds.
        if (entry.isStacked()) {
            mYMin = Math.min(mYMin, -entry.getNegativeSum());
            mYMax = Math.max(mYMax, entry.getPositiveSum());
        } else {
            super.calcMinMaxY(entry);
        }
    }

    @Override
    public List<Fill> getFills() {
        return mFills;
    }

    @Override
    public Fill getFill(int index) {
        return mFills.get(index % mFills.size());
    }

    public void setFills(List<Fill> fills) {
        mFills = fills;
    }

    @Override
    public boolean isStacked() {
        return mStackSize > 1;
    }

    @Override
    public int getStackSize() {
        return mStackSize;
    }

    public void setBarShadowColor(int color) {
        mBarShadowColor = color;
    }

    @Override
    public int getBarShadowColor() {
        return mBarShadowColor;
    }

    public void setBarBorderWidth(float width) {
        mBarBorderWidth = width;
    }

    @Override
    public float getBarBorderWidth() {
        return mBarBorderWidth;
    }

    public void setBarBorderColor(int color) {
        mBarBorderColor = color;
    }

    @Override
    public int getBarBorderColor() {
        return mBarBorderColor;
    }

    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }
}
