// Stand-in for MPAndroidChart ChartTouchListener: taps select the nearest value; drags scroll a zoomed chart or move the selection.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * In the library this class is abstract and BarLineChartTouchListener handles gestures; this stub
 * handles taps and drags itself, with no pinch or double-tap zoom and no fling.
 */
public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    protected final BarLineChartBase<?> mChart;
    protected Highlight mLastHighlighted;
    private final GestureDetector mGestureDetector;

    public ChartTouchListener(BarLineChartBase<?> chart) {
        mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
    }

    public void setLastHighlighted(Highlight high) {
        mLastHighlighted = high;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (!mChart.isHighlightPerTapEnabled()) {
            return false;
        }
        performHighlight(mChart.getHighlightByTouchPoint(e.getX(), e.getY()));
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (mChart.isDragXEnabled() && mChart.getViewPortHandler().getScaleX() > 1f) {
            mChart.getViewPortHandler().setTransX(mChart.getViewPortHandler().getTransX() + distanceX);
            mChart.invalidate();
            return true;
        }
        if (mChart.isHighlightPerDragEnabled()) {
            Highlight high = mChart.getHighlightByTouchPoint(e2.getX(), e2.getY());
            if (high != null && !high.equalTo(mLastHighlighted)) {
                mLastHighlighted = high;
                mChart.highlightValue(high, true);
            }
            return true;
        }
        return false;
    }

    private void performHighlight(Highlight high) {
        if (high == null || high.equalTo(mLastHighlighted)) {
            mChart.highlightValue(null, true);
            mLastHighlighted = null;
        } else {
            mChart.highlightValue(high, true);
            mLastHighlighted = high;
        }
    }
}
