// Stand-in for MPAndroidChart BarEntry: a bar value, single or stacked.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.highlight.Range;

public class BarEntry extends Entry {
    private float[] yVals;
    private Range[] ranges;
    private float negativeSum;
    private float positiveSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float y, Drawable icon) {
        super(x, y, icon);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        setVals(vals);
    }

    private static float sum(float[] vals) {
        float total = 0f;
        if (vals != null) {
            for (float v : vals) {
                total += v;
            }
        }
        return total;
    }

    public void setVals(float[] vals) {
        yVals = vals;
        setY(sum(vals));
        negativeSum = 0f;
        positiveSum = 0f;
        if (vals == null) {
            ranges = null;
            return;
        }
        ranges = new Range[vals.length];
        float negRemain = 0f;
        float posRemain = 0f;
        for (int i = 0; i < vals.length; i++) {
            float value = vals[i];
            if (value < 0) {
                negativeSum -= value;
                // Negative segments here run down from 0, so {-2, -3} gives (0, -2) then (-2, -5);
                // MPAndroidChart starts them at minus the negative sum and runs up, giving (-5,
                // -3) then (-3, 0).
                ranges[i] = new Range(negRemain, negRemain + value);
                negRemain += value;
            } else {
                positiveSum += value;
                ranges[i] = new Range(posRemain, posRemain + value);
                posRemain += value;
            }
        }
    }

    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals != null;
    }

    public Range[] getRanges() {
        return ranges;
    }

    public float getNegativeSum() {
        // A plain entry's sums are derived here from y, so y = -4 gives a negative sum of 4;
        // MPAndroidChart returns 0 for both sums of an unstacked entry.
        return isStacked() ? negativeSum : (getY() < 0 ? -getY() : 0f);
    }

    public float getPositiveSum() {
        return isStacked() ? positiveSum : Math.max(getY(), 0f);
    }
}
