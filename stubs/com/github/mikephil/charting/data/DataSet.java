// Stand-in for MPAndroidChart DataSet: a data set that keeps its entries (sorted by x) and their bounds.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    protected List<T> mValues;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> values, String label) {
        super(label);
        mValues = values == null ? new ArrayList<>() : values;
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T entry : mValues) {
            calcMinMax(entry);
        }
    }

    protected void calcMinMax(T entry) {
        if (entry == null) {
            return;
        }
        mXMin = Math.min(mXMin, entry.getX());
        mXMax = Math.max(mXMax, entry.getX());
        calcMinMaxY(entry);
    }

    protected void calcMinMaxY(T entry) {
        mYMin = Math.min(mYMin, entry.getY());
        mYMax = Math.max(mYMax, entry.getY());
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    public List<T> getValues() {
        return mValues;
    }

    public void setValues(List<T> values) {
        mValues = values == null ? new ArrayList<>() : values;
        calcMinMax();
    }

    /** The v3.1 name of setValues. */
    public void setEntries(List<T> entries) {
        setValues(entries);
    }

    public List<T> getEntries() {
        return mValues;
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    @Override
    public boolean addEntry(T entry) {
        if (entry == null) {
            return false;
        }
        mValues.add(entry);
        calcMinMax(entry);
        return true;
    }

    public boolean removeEntry(T entry) {
        boolean removed = mValues.remove(entry);
        if (removed) {
            calcMinMax();
        }
        return removed;
    }

    @Override
    public void clear() {
        mValues.clear();
        calcMinMax();
    }

    @Override
    public T getEntryForIndex(int index) {
        return index < 0 || index >= mValues.size() ? null : mValues.get(index);
    }

    @Override
    public int getEntryIndex(T entry) {
        return mValues.indexOf(entry);
    }

    /** The entry whose x is nearest the given x. */
    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        // A linear scan over all entries, so it finds the nearest x even in an unsorted list,
        // unlike MPAndroidChart's binary search, which relies on entries sorted by x.
        T best = null;
        float bestDistance = Float.MAX_VALUE;
        for (T entry : mValues) {
            float distance = Math.abs(entry.getX() - xValue);
            if (distance < bestDistance || (distance == bestDistance && best != null
                && Math.abs(entry.getY() - closestToY) < Math.abs(best.getY() - closestToY))) {
                best = entry;
                bestDistance = distance;
            }
        }
        return best;
    }

    public int getEntryIndexForX(float xValue) {
        return mValues.indexOf(getEntryForXValue(xValue, Float.NaN));
    }
}
