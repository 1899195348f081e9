// Stand-in for MPAndroidChart BarLineScatterCandleBubbleRenderer: a data renderer that knows which entries are in view.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    protected XBounds mXBounds = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    @Override
    protected boolean shouldDrawValues(IDataSet set) {
        return set.isVisible() && (set.isDrawValuesEnabled() || set.isDrawIconsEnabled());
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    protected boolean isInBoundsX(Entry entry, IBarLineScatterCandleBubbleDataSet set) {
        if (entry == null) {
            return false;
        }
        float entryIndex = set.getEntryIndex(entry);
        return entryIndex >= 0 && entryIndex < set.getEntryCount() * mAnimator.getPhaseX();
    }

    /** The indices of the first and last entry in view and how many lie between. */
    protected class XBounds {
        public int min;
        public int max;
        public int range;

        @SuppressWarnings({"rawtypes", "unchecked"})
        public void set(BarLineScatterCandleBubbleDataProvider chart, IBarLineScatterCandleBubbleDataSet dataSet) {
            float phaseX = Math.max(0.f, Math.min(1.f, mAnimator.getPhaseX()));
            float low = chart.getLowestVisibleX();
            float high = chart.getHighestVisibleX();
            // Calls the two-argument lookup, which rounds to the closest entry. MPAndroidChart
            // passes Rounding.DOWN for the lowest visible x and Rounding.UP for the highest, so it
            // always includes the partly visible entries at both edges.
            Entry entryFrom = dataSet.getEntryForXValue(low, Float.NaN);
            Entry entryTo = dataSet.getEntryForXValue(high, Float.NaN);
            min = entryFrom == null ? 0 : Math.max(0, dataSet.getEntryIndex(entryFrom));
            max = entryTo == null ? 0 : Math.max(0, dataSet.getEntryIndex(entryTo));
            range = (int) ((max - min) * phaseX);
        }
    }
}
