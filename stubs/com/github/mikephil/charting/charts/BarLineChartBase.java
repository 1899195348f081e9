// Stand-in for MPAndroidChart BarLineChartBase: a chart on x and y axes with offsets, grid background, a visible x range and touch selection.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends
    IBarLineScatterCandleBubbleDataSet<? extends Entry>>> extends Chart<T>
    implements BarLineScatterCandleBubbleDataProvider {
    protected int mMaxVisibleCount;
    protected boolean mPinchZoomEnabled;
    protected boolean mDoubleTapToZoomEnabled;
    protected boolean mHighlightPerDragEnabled;
    private boolean mDragXEnabled;
    private boolean mDragYEnabled;
    private boolean mScaleXEnabled;
    private boolean mScaleYEnabled;
    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    protected float mMinOffset;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    private boolean mCustomViewPortEnabled;
    private float mVisibleXRangeMaximum;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mMaxVisibleCount = 100;
        mDoubleTapToZoomEnabled = true;
        mHighlightPerDragEnabled = true;
        mDragXEnabled = true;
        mDragYEnabled = true;
        mScaleXEnabled = true;
        mScaleYEnabled = true;
        mMinOffset = 15f;
        mVisibleXRangeMaximum = Float.MAX_VALUE;
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        // This plain touch listener takes the place of the library's bar-line touch listener,
        // which drags and zooms the view port through its touch matrix.
        mChartTouchListener = new ChartTouchListener(this);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mMinOffset = Utils.convertDpToPixel(mMinOffset);
    }

    /**
     * Unlike the library, this computes no legend before the offsets are worked out.
     */
    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        if (mRenderer != null) {
            mRenderer.initBuffers();
        }
        calcMinMax();
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, mAxisLeft.isInverted());
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, mAxisRight.isInverted());
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        calculateOffsets();
    }

    @Override
    protected void calcMinMax() {
        mData.notifyDataChanged();
        float xMin = mData.getEntryCount() == 0 ? 0f : mData.getXMin();
        float xMax = mData.getEntryCount() == 0 ? 0f : mData.getXMax();
        mXAxis.calculate(xMin, xMax);
        mAxisLeft.calculate(yMin(YAxis.AxisDependency.LEFT), yMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(yMin(YAxis.AxisDependency.RIGHT), yMax(YAxis.AxisDependency.RIGHT));
    }

    private float yMin(YAxis.AxisDependency axis) {
        float value = mData.getYMin(axis);
        return value == Float.MAX_VALUE ? 0f : value;
    }

    private float yMax(YAxis.AxisDependency axis) {
        float value = mData.getYMax(axis);
        return value == -Float.MAX_VALUE ? 0f : value;
    }

    /**
     * The library also reserves room for the legend and uses the rotated height of the x labels;
     * neither counts here.
     */
    @Override
    protected void calculateOffsets() {
        if (!mCustomViewPortEnabled) {
            float left = mExtraLeftOffset;
            float right = mExtraRightOffset;
            float top = mExtraTopOffset;
            float bottom = mExtraBottomOffset;
            if (mAxisLeft.needsOffset()) {
                left += mAxisLeft.getRequiredWidthSpace(mAxisRendererLeft.getPaintAxisLabels());
            }
            if (mAxisRight.needsOffset()) {
                right += mAxisRight.getRequiredWidthSpace(mAxisRendererRight.getPaintAxisLabels());
            }
            if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
                float labelHeight = mXAxis.mLabelHeight + mXAxis.getYOffset();
                XAxis.XAxisPosition position = mXAxis.getPosition();
                if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                    bottom += labelHeight;
                }
                if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                    top += labelHeight;
                }
            }
            mViewPortHandler.restrainViewPort(Math.max(mMinOffset, left), Math.max(mMinOffset, top),
                Math.max(mMinOffset, right), Math.max(mMinOffset, bottom));
        }
        // The library turns a maximum visible x range into a minimum scale that only limits
        // zooming out. Here the scale is set outright on each offset pass: an axis range of 100
        // with a maximum of 20 gives scaleX 5, replacing any zoom.
        float range = mXAxis.mAxisRange;
        if (mVisibleXRangeMaximum != Float.MAX_VALUE) {
            mViewPortHandler.setScaleX(range > mVisibleXRangeMaximum ? range / mVisibleXRangeMaximum : 1f);
        }
        prepareValuePxMatrix();
        mOffsetsCalculated = true;
    }

    protected void prepareValuePxMatrix() {
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange,
            mAxisRight.mAxisMinimum);
        mRightAxisTransformer.setInverted(mAxisRight.isInverted());
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange,
            mAxisLeft.mAxisMinimum);
        mLeftAxisTransformer.setInverted(mAxisLeft.isInverted());
    }

    /**
     * No legend is drawn and x axis limit lines are never drawn; y limit lines always go over the
     * data. The library renders the legend after the values and can put limit lines behind the
     * data.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        if (!mOffsetsCalculated) {
            calculateOffsets();
        }
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        if (mDrawBorders) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        if (mXAxis.isDrawGridLinesBehindDataEnabled()) {
            mXAxisRenderer.renderGridLines(canvas);
        }
        if (mAxisLeft.isDrawGridLinesBehindDataEnabled()) {
            mAxisRendererLeft.renderGridLines(canvas);
        }
        if (mAxisRight.isDrawGridLinesBehindDataEnabled()) {
            mAxisRendererRight.renderGridLines(canvas);
        }
        int clip = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
        }
        if (!mXAxis.isDrawGridLinesBehindDataEnabled()) {
            mXAxisRenderer.renderGridLines(canvas);
        }
        if (!mAxisLeft.isDrawGridLinesBehindDataEnabled()) {
            mAxisRendererLeft.renderGridLines(canvas);
        }
        if (!mAxisRight.isDrawGridLinesBehindDataEnabled()) {
            mAxisRendererRight.renderGridLines(canvas);
        }
        if (mRenderer != null && valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(clip);
        if (mRenderer != null) {
            mRenderer.drawExtras(canvas);
        }
        mAxisRendererLeft.renderLimitLines(canvas);
        mAxisRendererRight.renderLimitLines(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        if (mRenderer != null) {
            mRenderer.drawValues(canvas);
        }
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** The value nearest the touch point, taken across all data sets. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        return nearest(mData.getDataSets(), x, y, -1);
    }

    /**
     * Only the horizontal pixel distance decides, and an earlier data set wins a tie. The
     * library's highlighter picks the nearer y axis, measures the full pixel distance and drops
     * values beyond a maximum highlight distance.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected Highlight nearest(List<? extends IBarLineScatterCandleBubbleDataSet> sets, float x, float y,
        int dataIndex) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < sets.size(); i++) {
            IBarLineScatterCandleBubbleDataSet set = sets.get(i);
            if (!set.isHighlightEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            Transformer trans = getTransformer(set.getAxisDependency());
            MPPointD value = trans.getValuesByTouchPoint(x, y);
            Entry entry = set.getEntryForXValue((float) value.x, (float) value.y);
            if (entry == null) {
                continue;
            }
            MPPointD pixel = trans.getPixelForValues(entry.getX(), entry.getY());
            float distance = Math.abs((float) pixel.x - x);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(entry.getX(), entry.getY(), (float) pixel.x, (float) pixel.y, i,
                    set.getAxisDependency());
                best.setDataIndex(dataIndex);
            }
        }
        return best;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        return getAxis(axis).isInverted();
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxisRenderer getRendererLeftYAxis() {
        return mAxisRendererLeft;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        mAxisRendererLeft = renderer;
    }

    public YAxisRenderer getRendererRightYAxis() {
        return mAxisRendererRight;
    }

    public void setRendererRightYAxis(YAxisRenderer renderer) {
        mAxisRendererRight = renderer;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    @Override
    public float getLowestVisibleX() {
        MPPointD point = getTransformer(YAxis.AxisDependency.LEFT)
            .getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
        return (float) Math.max(mXAxis.mAxisMinimum, point.x);
    }

    @Override
    public float getHighestVisibleX() {
        MPPointD point = getTransformer(YAxis.AxisDependency.LEFT)
            .getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentBottom());
        return (float) Math.min(mXAxis.mAxisMaximum, point.x);
    }

    @Override
    public float getYChartMax() {
        return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum);
    }

    @Override
    public float getYChartMin() {
        return Math.min(mAxisLeft.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    @Override
    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        if (mData != null) {
            calculateOffsets();
        }
    }

    /**
     * Scrolls so that the given x value is at the left edge; posted, as the library's view-port job is, so that
     * data set right after the call counts.
     */
    public void moveViewToX(float xValue) {
        post(() -> {
            float width = mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX();
            float range = mXAxis.mAxisRange == 0f ? 1f : mXAxis.mAxisRange;
            mViewPortHandler.setTransX((xValue - mXAxis.mAxisMinimum) / range * width);
            invalidate();
        });
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        post(() -> {
            mViewPortHandler.restrainViewPort(left, top, right, bottom);
            prepareValuePxMatrix();
            invalidate();
        });
    }

    public void resetViewPortOffsets() {
        mCustomViewPortEnabled = false;
        calculateOffsets();
    }

    /**
     * The value is stored as given and used as pixels, and init has already turned the default 15
     * dp into pixels. The library keeps the minimum offset in dp and converts it on each offset
     * pass, so 15 means 15 dp there but 15 px here.
     */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public float getMinOffset() {
        return mMinOffset;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    public void setBorderWidth(float width) {
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(width));
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragXEnabled = enabled;
        mDragYEnabled = enabled;
    }

    public void setDragXEnabled(boolean enabled) {
        mDragXEnabled = enabled;
    }

    public void setDragYEnabled(boolean enabled) {
        mDragYEnabled = enabled;
    }

    public boolean isDragXEnabled() {
        return mDragXEnabled;
    }

    public boolean isDragYEnabled() {
        return mDragYEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }
}
