/*
 * Draws a horizontally scrollable line chart of integer values on a 0–100 vertical scale, and lets
 * the user pick one point by tapping. onLayout turns the view size and the value count into pixel
 * geometry: the baseline, the plot height, the point spacing and the scroll limits. onDraw uses
 * that geometry to paint the background, the grid, the x labels and then the line and its points.
 * Every x position is derived from mFirstHorizontalAxisValue plus index times mInterval. Touch
 * drags and the fling animation move only that first position, and clicks compare the touch point
 * against the same derived positions.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义折线图
 */
public class MbbCustomPolylineChartView extends View {
    private static final String TAG = "MbbCustomPolylineChartView";
    /**
     * Fling speed in pixels per second at or above which the fling covers the whole scroll range.
     */
    private static final int MAX_VELOCITY = 10000;
    /**
     * Value mapped to the full plot height. Each value is divided by this and then scaled by
     * mChartEndHeight.
     */
    private static final float MAX_SIGNAL_STRENGTH = 100f;
    private static final int TIME_CONVERSION_UNIT = 1000;
    private static final int SELECT_TEXT_OFFSET = 10;
    private static final int DEFAULT_STYLE_ATTR = 0;
    private static final int SIGNAL_STRENGTH_GRID = 5;
    private static final int AXIS_TEXT_HORIZONTAL_OFFSET = 4;
    private static final int AXIS_TEXT_VERTICAL_OFFSET = 2;
    private static final int BROKEN_POINT_RADIUS = 2;
    /**
     * Up to this many values, the spacing is still computed as if there were six points. Fewer
     * values therefore leave empty space on the right instead of spreading out.
     */
    private static final int DISPLAY_DETECT_MIN_TIMES = 6;
    /**
     * Above this many values, the spacing is fixed at the ten-point spacing and the extra points
     * are reached by scrolling.
     */
    private static final int DISPLAY_DETECT_MAX_TIMES = 10;
    private static final int BITMAP_VERTICAL_SCALE = 2;
    private static final int BITMAP_HORIZONTAL_SCALE = 1;
    private static final int CHART_WIDTH_MARGIN = 20;
    private static final int INITIAL_POSITION_OFFSET = 10;
    private static final int CHART_MARGIN_TEXT = 5;
    private static final int COORDINATE_START = 0;
    private static final int CHART_HEIGHT_MARGIN = 30;
    private static final int MAX_DETECT_TIMES = 30;
    private static final int SIGNAL_STRENGTH_GRID_VALUE = 20;
    private static final int INDEX_START = 0;
    private static final float AXIS_WIDTH_HALF_DIVISOR = 2f;
    private static final int SPACING_DIFFERENCE = 1;
    /**
     * Comes only from the isScroll XML attribute. When false, no velocity is tracked and no fling
     * runs, but drag-scrolling in ACTION_MOVE still works.
     */
    private boolean mIsScroll = false;
    /**
     * Index of the highlighted point. It defaults to the second point and is not range-checked
     * against the data list.
     */
    private int mSelectIndex = 1;
    /**
     * True while a fling animation runs. onTouchEvent passes events straight to the superclass
     * meanwhile, so drags and clicks are ignored.
     */
    private boolean mIsScrolling = false;
    private boolean mIsSelectable = true;
    /**
     * Added to each x label, which otherwise shows index + 1.
     */
    private int mAxisValuesDifference = 0;
    /**
     * Pixel distance between neighbouring points, computed in onLayout by integer division. It
     * stays 0 until the first changed layout.
     */
    private int mInterval;
    private int mChartWidth;
    private int mChartHeight;
    /**
     * Right edge of the plot in pixels. The area to its right holds the y-axis labels.
     */
    private int mChartEndWidth;
    /**
     * Pixel height that a value of 100 reaches above the baseline.
     */
    private int mChartEndHeight;
    private int mAxisColor;
    private int mAxisWidth;
    private int mAxisTextColor;
    private int mAxisTextSize;
    private int mPolylineColor;
    private int mChartColor;
    private int mHorizontalAxisInitialValue;
    /**
     * Baseline y in pixels. Values and grid lines are measured upward from here by subtraction.
     */
    private int mVerticalAxisInitialValue;
    /**
     * X of the first point. It goes negative when scrolled so that later points come into view.
     * All drawing and hit-testing add mInterval * index to it.
     */
    private float mFirstHorizontalAxisValue;
    private Paint mCoordinatePaint;
    private Paint mTextPaint;
    private Paint mPolylinePaint;
    private Paint mShaderPaint;
    private Paint mDottedPaint;
    private List<Integer> mHorizontalAxisValues = new ArrayList<>(MAX_DETECT_TIMES);
    /**
     * The six y labels (0, 20, … 100) are filled once in initPaint, and onLayout measures them to
     * reserve the right margin.
     */
    private List<String> mVerticalAxisValues = new ArrayList<>(MAX_DETECT_TIMES);
    /**
     * X of the last processed touch. During a drag it is reset on every scrolled move, so each
     * move adds only its own delta.
     */
    private float mSlidingStartPosition;
    private VelocityTracker mVelocityTracker;
    private OnSelectListener mOnSelectListener;
    /**
     * Lowest allowed mFirstHorizontalAxisValue, where the last point sits INITIAL_POSITION_OFFSET
     * dp left of the plot end. The highest allowed value puts the first point the same distance
     * right of the left edge.
     */
    private float mFirstHorizontalAxisMinValue;
    private float mFirstHorizontalAxisMaxValue;
    private Context mContext;
    private Bitmap mLineBitmap;
    private Matrix mLineMatrix;
    private float mVerticalStartPosition = 0;
    /**
     * Dash pattern for the grid lines, alternating 5 px drawn and 5 px gap.
     */
    private float[] mDottedIntervals = {5f, 5f, 5f, 5f};

    public MbbCustomPolylineChartView(@NonNull Context context) {
        this(context, null);
    }

    public MbbCustomPolylineChartView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_STYLE_ATTR);
    }

    public MbbCustomPolylineChartView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The selection marker bitmap is decoded once here and reused on every draw.
        mLineBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_mbb_single_check_chart_vertical_line);
        mLineMatrix = new Matrix();
        // Attributes must be read before initPaint, because the paints copy the colours and widths
        // at creation time.
        initAttrs(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * 获取当前选中的数据
     *
     * @return 选中的数据
     */
    public int getSelectIndex() {
        return mSelectIndex;
    }

    /**
     * 绘制图表
     *
     * @param canvas 画板对象
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // 绘制背景
        drawGradientBackground(canvas);
        // 绘制（虚线+文字）
        drawSignalLevel(canvas);
        // 绘制x坐标轴
        drawAxisX(canvas);
        // Limits the line and points to the same horizontal band that drawAxisX uses for labels:
        // the plot between the two edge offsets, widened by one point radius. Scrolled-out points
        // are therefore cut off, not drawn over the y labels.
        canvas.clipRect(
            mHorizontalAxisInitialValue
                + CommonLibUtils.dip2px(mContext, INITIAL_POSITION_OFFSET)
                - CommonLibUtils.dip2px(mContext, BROKEN_POINT_RADIUS),
            mVerticalAxisInitialValue,
            mChartEndWidth - CommonLibUtils.dip2px(mContext, INITIAL_POSITION_OFFSET)
                + CommonLibUtils.dip2px(mContext, BROKEN_POINT_RADIUS),
            mVerticalAxisInitialValue - mChartHeight);

        // 绘制折线和点
        drawBrokenLineAndPoint(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Geometry is recomputed only when the bounds change. A data change alone keeps the
        // spacing and scroll limits from the last changed layout.
        if (changed) {
            mChartWidth = getWidth();
            mChartHeight = getHeight();
            // Starts from the width of three digits, so the reserved label column is at least that
            // wide even if the labels are narrower.
            float maxSignalStrengthWidth = getTextBounds("000", mTextPaint).width();
            for (String axis : mVerticalAxisValues) {
                // 以最长的信号强度为最大宽度
                float currentWidth = getTextBounds(axis, mTextPaint).width();
                if (currentWidth > maxSignalStrengthWidth) {
                    maxSignalStrengthWidth = currentWidth;
                }
            }
            mHorizontalAxisInitialValue = 0;
            // The right margin is the widest y label plus CHART_MARGIN_TEXT dp.
            mChartEndWidth = (int)(mChartWidth - maxSignalStrengthWidth
                - CommonLibUtils.dip2px(mContext, CHART_MARGIN_TEXT));
            // The plot height leaves CHART_HEIGHT_MARGIN dp of the view height free above the 100
            // line.
            mChartEndHeight = mChartHeight - CommonLibUtils.dip2px(mContext, CHART_HEIGHT_MARGIN);
            float textHeight = getTextBounds("00", mTextPaint).height();
            // The baseline sits one label height plus INITIAL_POSITION_OFFSET dp above the bottom,
            // leaving room for the x labels. Example at density 1: height 200 and text height 10
            // give a baseline at 180.
            mVerticalAxisInitialValue = (int) (mChartHeight - textHeight
                - CommonLibUtils.dip2px(mContext, INITIAL_POSITION_OFFSET));
            // Example at density 1 with mChartEndWidth 300: the usable width is 300 − 20 = 280.
            // With 4 values the spacing is 280/5 = 56, with 8 values it is 280/7 = 40, and with 15
            // values it is 280/9 = 31.
            if (mHorizontalAxisValues.size() <= DISPLAY_DETECT_MIN_TIMES) {
                // 小于等于6条显示的时候，都铺满到终点的位置,终点位置转成实际位置需要减去起点位置,两端给点位置留余量
                mInterval = (mChartEndWidth - mHorizontalAxisInitialValue
                    - CommonLibUtils.dip2px(mContext, CHART_WIDTH_MARGIN)) / (DISPLAY_DETECT_MIN_TIMES - 1);
            } else if (mHorizontalAxisValues.size() <= DISPLAY_DETECT_MAX_TIMES) {
                // 小于等于10条显示的时候，按数据个数等分铺满
                mInterval = (mChartEndWidth - mHorizontalAxisInitialValue
                    - CommonLibUtils.dip2px(mContext, CHART_WIDTH_MARGIN)) / (mHorizontalAxisValues.size() - 1);
            } else {
                // 大于10条显示的时候，按10条的间距铺，超出部分通过滑动查看
                mInterval = (mChartEndWidth - mHorizontalAxisInitialValue
                    - CommonLibUtils.dip2px(mContext, CHART_WIDTH_MARGIN)) / (DISPLAY_DETECT_MAX_TIMES - 1);
            }
            // 左右两边各留阈值
            mFirstHorizontalAxisValue = mHorizontalAxisInitialValue
                + CommonLibUtils.dip2px(mContext, INITIAL_POSITION_OFFSET);
            // With 15 values and spacing 31, the first x becomes 10 − 5·31 = −145, so the last
            // point lands at −145 + 14·31 = 289, near the right end.
            if (mHorizontalAxisValues.size() > DISPLAY_DETECT_MAX_TIMES) {
                // > 10时，第一个坐标点向左偏移，使最后一个数据显示在可见区域
                mFirstHorizontalAxisValue -= (float) ((mHorizontalAxisValues.size() - DISPLAY_DETECT_MAX_TIMES)
                    * mInterval);
            }
            // 最小位移：最后一个值位于终点左侧偏移处
            mFirstHorizontalAxisMinValue = mChartEndWidth
                -  (mHorizontalAxisValues.size() - SPACING_DIFFERENCE) * mInterval
                - CommonLibUtils.dip2px(mContext, INITIAL_POSITION_OFFSET);
            // 最大位移：第一个值位于起点右侧偏移处
            mFirstHorizontalAxisMaxValue = mHorizontalAxisInitialValue
                + CommonLibUtils.dip2px(mContext, INITIAL_POSITION_OFFSET);
        }

        // The superclass call runs on every layout, whether or not the geometry was recomputed.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }

        // 滑动动画进行中，交由父类处理触摸
        if (mIsScrolling) {
            return super.onTouchEvent(event);
        }

        // 父视图不拦截触摸事件
        getParent().requestDisallowInterceptTouchEvent(true);
        // This runs before the action switch, so ACTION_UP is already in the tracker when
        // scrollAfterActionUp reads the velocity.
        obtainVelocityTracker(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Both start coordinates are stored so that later moves can tell a horizontal
                // gesture from a vertical one.
                mSlidingStartPosition = event.getX();
                mVerticalStartPosition = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The horizontal distance is measured from the last scrolled move, but the
                // vertical distance is measured from the down event. Once vertical motion
                // dominates, the parent may take over.
                if (Math.abs(mSlidingStartPosition - event.getX())
                    <= Math.abs(mVerticalStartPosition - event.getY())) {
                    // 水平滑动距离不大于垂直滑动距离时，父视图拦截触摸事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                // 值数量*每两个数据间隙大于终点-起点时，才能滑动，且只能水平滑动x坐标曲线图
                if (mInterval * (mHorizontalAxisValues.size() - SPACING_DIFFERENCE)
                    + CommonLibUtils.dip2px(mContext, CHART_WIDTH_MARGIN)
                    > mChartEndWidth - mHorizontalAxisInitialValue) {
                    // This branch runs only when the points span more than the plot width. In
                    // practice that means more than ten values after layout.
                    float displacement = event.getX() - mSlidingStartPosition;
                    mSlidingStartPosition = event.getX();
                    // Clamps the first x to [mFirstHorizontalAxisMinValue,
                    // mFirstHorizontalAxisMaxValue]. The first and last points therefore never
                    // move past their edge offsets.
                    if (mFirstHorizontalAxisValue + displacement < mFirstHorizontalAxisMinValue) {
                        mFirstHorizontalAxisValue = mFirstHorizontalAxisMinValue;
                    } else if (mFirstHorizontalAxisValue + displacement > mFirstHorizontalAxisMaxValue) {
                        mFirstHorizontalAxisValue = mFirstHorizontalAxisMaxValue;
                    } else {
                        mFirstHorizontalAxisValue = mFirstHorizontalAxisValue + displacement;
                    }
                    // 触发重新绘制
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // The click is handled before the fling starts. A tap still ends in
                // scrollAfterActionUp, with a velocity near zero.
                if (mIsSelectable) {
                    clickAction(event);
                }
                scrollAfterActionUp();
                getParent().requestDisallowInterceptTouchEvent(false);
                // The tracker is recycled only after scrollAfterActionUp has read its velocity.
                // Recycling it earlier would make getVelocity return 0.
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                // A cancelled gesture ends without a click or a fling.
                recycleVelocityTracker();
                break;
            default:
                break;
        }

        // Every event that is not ignored is consumed, so the view keeps receiving the rest of the
        // gesture.
        return true;
    }

    /**
     * 初始化数据
     *
     * @param horizontalAxisValues 横坐标值
     */
    public void setHorizontalAxisValues(List<Integer> horizontalAxisValues) {
        if (horizontalAxisValues != null) {
            // The caller's list is kept by reference, not copied. A null list is ignored and the
            // old data stays.
            mHorizontalAxisValues = horizontalAxisValues;
            postInvalidate();
        }
    }

    /**
     * 设置点击事件监听器
     *
     * @param onSelectListener 回调监听
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        // A null listener is ignored, so an existing listener cannot be cleared through this
        // setter.
        if (onSelectListener != null) {
            mOnSelectListener = onSelectListener;
        }
    }

    /**
     * 设置是否可以点击
     *
     * @param isSelectable 是否可以点击
     */
    public void setSelectAble(boolean isSelectable) {
        mIsSelectable = isSelectable;
    }

    /**
     * 设置当前选中的数据
     *
     * @param position 当前选中数据的位置
     */
    public void setSelectIndex(int position) {
        // The index is not range-checked. drawAxisX and drawBrokenPoint simply highlight nothing
        // if no index matches.
        mSelectIndex = position;
        postInvalidate();
    }

    /**
     * 设置坐标轴的差值
     *
     * @param differenceValue 差值
     */
    public void setAxisValuesDifference(int differenceValue) {
        // This only stores the offset. Labels change on the next redraw triggered elsewhere.
        mAxisValuesDifference = differenceValue;
    }

    /**
     * 点击事件监听器
     */
    public interface OnSelectListener {
        /**
         * 点击事件
         *
         * @param position 当前点击数据的位置
         */
        void onSelect(int position);
    }

    /**
     * Draws the x axis and one index label under each point that lies within the visible band.
     */
    private void drawAxisX(Canvas canvas) {
        // 绘制坐标系x轴, 考虑到画笔宽度的一半是坐标轴上下各露出的部分，因此向下偏移轴宽的一半
        canvas.drawLine(mHorizontalAxisInitialValue, mVerticalAxisInitialValue + mAxisWidth / AXIS_WIDTH_HALF_DIVISOR,
            mChartEndWidth, mVerticalAxisInitialValue + mAxisWidth / AXIS_WIDTH_HALF_DIVISOR, mCoordinatePaint);

        // These bounds match the horizontal clip applied in onDraw, so a label shows exactly when
        // its point can show.
        int leftValidBound = mHorizontalAxisInitialValue
            + CommonLibUtils.dip2px(mContext, INITIAL_POSITION_OFFSET)
            - CommonLibUtils.dip2px(mContext, BROKEN_POINT_RADIUS);
        int rightValidBound = mChartEndWidth - CommonLibUtils.dip2px(mContext, INITIAL_POSITION_OFFSET)
            + CommonLibUtils.dip2px(mContext, BROKEN_POINT_RADIUS);

        for (int index = INDEX_START; index < mHorizontalAxisValues.size(); index++) {
            // x轴显示序号
            float xAxisValue = mFirstHorizontalAxisValue + mInterval * index;
            // Labels for scrolled-out points are skipped rather than clipped.
            if (xAxisValue < leftValidBound || xAxisValue > rightValidBound) {
                continue;
            }
            // Labels count from 1 plus the configured offset. Example: index 0 with offset 5 shows
            // 6.
            String xAxis = mContext.getString(R.string.IDS_mbb_plugin_setting_format_number,
                index + SPACING_DIFFERENCE + mAxisValuesDifference);
            Rect rect = getTextBounds(xAxis, mTextPaint);
            // Both branches draw at the same place, centred under the point. Only the colour
            // differs: the selected label uses the line colour.
            if (index == mSelectIndex) {
                // 选中项下方的序号文字
                mTextPaint.setColor(mPolylineColor);
                canvas.drawText(xAxis, COORDINATE_START, xAxis.length(), xAxisValue - rect.width()
                        / AXIS_WIDTH_HALF_DIVISOR, mVerticalAxisInitialValue + mAxisWidth
                        + CommonLibUtils.dip2px(mContext, AXIS_TEXT_HORIZONTAL_OFFSET) + rect.height(), mTextPaint);
            } else {
                mTextPaint.setColor(mAxisTextColor);
                canvas.drawText(xAxis, COORDINATE_START, xAxis.length(), xAxisValue - rect.width()
                        / AXIS_WIDTH_HALF_DIVISOR, mVerticalAxisInitialValue + mAxisWidth
                        + CommonLibUtils.dip2px(mContext, AXIS_TEXT_HORIZONTAL_OFFSET) + rect.height(), mTextPaint);
            }
        }
    }

    /**
     * Builds the line and a closed area under it in one pass over the values, then strokes the
     * line and fills the area with a gradient.
     */
    private void drawBrokenLine(Canvas canvas) {
        // 设置paint
        mPolylinePaint.setStyle(Paint.Style.STROKE);
        mPolylinePaint.setColor(mPolylineColor);
        Path linePath = new Path();
        Path polygonPath = new Path();
        // 第一组x轴的值
        float xAxis = mFirstHorizontalAxisValue;
        // 折线逻辑（第一个数据用 moveTo , 之后用 lineTo ）
        if (mHorizontalAxisValues == null || mHorizontalAxisValues.isEmpty()) {
            return;
        }
        // Maps a value to a y position above the baseline. Example: value 50 with a plot height of
        // 170 gives baseline − 85.
        float firstYAxis = mVerticalAxisInitialValue
            - mHorizontalAxisValues.get(INDEX_START) / MAX_SIGNAL_STRENGTH * mChartEndHeight;
        linePath.moveTo(xAxis, firstYAxis);
        polygonPath.moveTo(xAxis, firstYAxis);
        // The loop starts at 1 because index 0 is placed with moveTo.
        for (int index = 1; index < mHorizontalAxisValues.size(); index++) {
            float lineXAxisValue = mFirstHorizontalAxisValue + mInterval * index;
            float lineYAxisValue = mVerticalAxisInitialValue - mHorizontalAxisValues.get(index)
                    / MAX_SIGNAL_STRENGTH * mChartEndHeight;
            linePath.lineTo(lineXAxisValue, lineYAxisValue);
            polygonPath.lineTo(lineXAxisValue, lineYAxisValue);
            // 绘制多边形
            if (index == mHorizontalAxisValues.size() - SPACING_DIFFERENCE) {
                // At the last value, the area path drops to the baseline, runs back to the first x
                // and closes. With a single value the loop never runs and the area stays an open
                // point.
                polygonPath.lineTo(lineXAxisValue, mVerticalAxisInitialValue);
                polygonPath.lineTo(mFirstHorizontalAxisValue, mVerticalAxisInitialValue);
                polygonPath.close();
            }
        }
        // The line is stroked before the area fill, and both happen before the points are drawn,
        // so the points appear on top.
        canvas.drawPath(linePath, mPolylinePaint);

        // 绘制多边形(使用 LinearGradient 颜色渐变的方式绘制)
        mShaderPaint.setShader(new LinearGradient(COORDINATE_START, COORDINATE_START, COORDINATE_START, mChartHeight,
            getResources().getColor(R.color.mbb_color_location_check_polyline_chart_30alpha),
            COORDINATE_START, Shader.TileMode.CLAMP));
        // The fill fades from the 30-alpha colour at the top of the view to colour value 0, which
        // is fully transparent, at the bottom.
        canvas.drawPath(polygonPath, mShaderPaint);
    }

    /**
     * Nothing is drawn for an empty list, which also keeps drawBrokenLine from reading index 0.
     */
    private void drawBrokenLineAndPoint(Canvas canvas) {
        if (mHorizontalAxisValues.isEmpty()) {
            return;
        }
        // The line, area and points are drawn into an offscreen layer, and restoreToCount merges
        // it back and undoes the save.
        int save = canvas.saveLayer(0, 0, mChartWidth, mChartHeight, null, Canvas.ALL_SAVE_FLAG);
        // 绘制折线
        drawBrokenLine(canvas);
        // 绘制折线上的点
        drawBrokenPoint(canvas);
        canvas.restoreToCount(save);
    }

    /**
     * Draws, per point, the marker bitmap for the selected index, then a white disc and a ring in
     * the line colour.
     */
    private void drawBrokenPoint(Canvas canvas) {
        for (int index = INDEX_START; index < mHorizontalAxisValues.size(); index++) {
            float xAxisValue = mFirstHorizontalAxisValue + mInterval * index;
            if (index == mSelectIndex) {
                // 绘制选中项的竖线
                mPolylinePaint.setStyle(Paint.Style.FILL);
                mPolylinePaint.setColor(mPolylineColor);
                // The matrix is reset for each use, so only this point's scale and move apply.
                mLineMatrix.reset();
                // The marker bitmap is drawn at its own width and twice its height. It is then
                // shifted so that its left edge sits at the point's x and its top at the view top.
                mLineMatrix.postScale(BITMAP_HORIZONTAL_SCALE, BITMAP_VERTICAL_SCALE);
                mLineMatrix.postTranslate(xAxisValue - mHorizontalAxisInitialValue, 0);
                canvas.drawBitmap(mLineBitmap, mLineMatrix, mPolylinePaint);
            }
            // The white disc is filled before the ring is stroked, so the ring stays visible and
            // the disc hides the line beneath the point.
            mPolylinePaint.setStyle(Paint.Style.FILL);
            mPolylinePaint.setColor(Color.WHITE);
            float pointYAxisValue = mVerticalAxisInitialValue
                    - mHorizontalAxisValues.get(index) / MAX_SIGNAL_STRENGTH * mChartEndHeight;
            canvas.drawCircle(xAxisValue, pointYAxisValue, CommonLibUtils.dip2px(mContext, BROKEN_POINT_RADIUS),
                mPolylinePaint);
            // 绘制点圆环
            mPolylinePaint.setStyle(Paint.Style.STROKE);
            mPolylinePaint.setColor(mPolylineColor);
            canvas.drawCircle(xAxisValue, pointYAxisValue, CommonLibUtils.dip2px(mContext, BROKEN_POINT_RADIUS),
                mPolylinePaint);
        }
    }

    /**
     * Draws one dashed segment between two points. The dash pattern and the grid colour are set on
     * the given paint on each call, replacing the colour set in initPaint.
     */
    private void drawDotted(Canvas canvas, Paint paint, Point startPoint, Point endPoint) {
        Path path = new Path();
        path.moveTo(startPoint.x, startPoint.y);
        path.lineTo(endPoint.x, endPoint.y);
        DashPathEffect dashPathEffect = new DashPathEffect(mDottedIntervals, 0);
        paint.setPathEffect(dashPathEffect);
        paint.setColor(getResources().getColor(R.color.router_color_black_20alpha));
        canvas.drawPath(path, paint);
    }

    /**
     * Fills the plot from its top to the baseline with a gradient that is strongest at the bottom
     * and transparent at the top.
     */
    private void drawGradientBackground(Canvas canvas) {
        // 绘制矩形(使用 LinearGradient 颜色渐变的方式绘制)
        Path rectPath = new Path();
        rectPath.moveTo(mHorizontalAxisInitialValue, mVerticalAxisInitialValue - mChartHeight);
        rectPath.lineTo(mChartEndWidth, mVerticalAxisInitialValue - mChartHeight);
        rectPath.lineTo(mChartEndWidth, mVerticalAxisInitialValue);
        rectPath.lineTo(mHorizontalAxisInitialValue, mVerticalAxisInitialValue);
        rectPath.close();
        // The shader is replaced on every draw because mShaderPaint is shared with the area under
        // the line.
        mShaderPaint.setShader(new LinearGradient(COORDINATE_START, mChartHeight, COORDINATE_START, COORDINATE_START,
            getResources().getColor(R.color.mbb_color_location_check_polyline_chart_10alpha),
            COORDINATE_START, Shader.TileMode.CLAMP));
        canvas.drawPath(rectPath, mShaderPaint);
    }

    /**
     * Draws the six y labels to the right of the plot and a dashed line for each level above 0,
     * plus a dashed vertical line at the left edge.
     */
    private void drawSignalLevel(Canvas canvas) {
        mTextPaint.setColor(mAxisTextColor);
        // 绘制信号强度及虚线
        int interval = mChartEndHeight / SIGNAL_STRENGTH_GRID;
        for (int index = INDEX_START; index < mVerticalAxisValues.size(); index++) {
            String axis = mVerticalAxisValues.get(index);
            // y轴显示信号强度刻度
            canvas.drawText(axis, mChartEndWidth
                    + CommonLibUtils.dip2px(mContext, AXIS_TEXT_HORIZONTAL_OFFSET), mVerticalAxisInitialValue
                    - index * interval + CommonLibUtils.dip2px(mContext, AXIS_TEXT_HORIZONTAL_OFFSET), mTextPaint);
            // No dashed line is drawn at level 0 because the x axis is drawn there.
            if (index != INDEX_START) {
                drawDotted(canvas, mDottedPaint, new Point(mHorizontalAxisInitialValue, mVerticalAxisInitialValue
                        - index * interval), new Point(mChartEndWidth, mVerticalAxisInitialValue - index * interval));
            }
        }
        drawDotted(canvas, mDottedPaint, new Point(mHorizontalAxisInitialValue, mVerticalAxisInitialValue),
            new Point(mHorizontalAxisInitialValue, mVerticalAxisInitialValue - mChartEndHeight));
    }

    /**
     * Returns an empty rectangle (width and height 0) for null or empty text, so callers can
     * measure without checking.
     */
    private Rect getTextBounds(String text, Paint paint) {
        Rect rect = new Rect();
        if (!TextUtils.isEmpty(text)) {
            paint.getTextBounds(text, COORDINATE_START, text.length(), rect);
        }
        return rect;
    }

    /**
     * 获取当前手指停止移动之后的移动速度
     *
     * @return 速度
     */
    private float getVelocity() {
        if (mVelocityTracker != null) {
            // 1s时间内移动的距离
            mVelocityTracker.computeCurrentVelocity(TIME_CONVERSION_UNIT);
            return mVelocityTracker.getXVelocity();
        } else {
            return 0;
        }
    }

    /**
     * Used by the point and label hits in clickAction. It updates the selection, notifies the
     * listener and redraws.
     */
    private void handleSelectListener(int selectIndex) {
        mSelectIndex = selectIndex;
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelect(mSelectIndex);
        }
        postInvalidate();
    }

    /**
     * Reads the chartView attributes. Without attrs, for example when the view is created in code,
     * every colour, width and text size stays 0.
     */
    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        if (context == null || attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.chartView, defStyleAttr, DEFAULT_STYLE_ATTR);
        int count = typedArray.getIndexCount();
        for (int index = 0; index < count; index++) {
            int attr = typedArray.getIndex(index);
            // 坐标轴颜色
            if (attr == R.styleable.chartView_axis_color) {
                mAxisColor = typedArray.getColor(attr, mAxisColor);
            }
            // 坐标轴宽度
            else if (attr == R.styleable.chartView_axis_width) {
                // Applying COMPLEX_UNIT_PX returns the value unchanged, so the fallback is the
                // current field value in pixels.
                mAxisWidth = (int) typedArray.getDimension(attr, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX, mAxisWidth, getResources().getDisplayMetrics()));
            }
            // 文字颜色
            else if (attr == R.styleable.chartView_text_color) {
                mAxisTextColor = typedArray.getColor(attr, mAxisTextColor);
            }
            // 文字大小
            else if (attr == R.styleable.chartView_text_size) {
                mAxisTextSize = (int) typedArray.getDimension(attr, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX, mAxisTextSize, getResources().getDisplayMetrics()));
            }
            // 折线颜色
            else if (attr == R.styleable.chartView_polyline_color) {
                mPolylineColor = typedArray.getColor(attr, mPolylineColor);
            }
            // 图表的背景颜色
            else if (attr == R.styleable.chartView_chart_color) {
                mChartColor = typedArray.getColor(attr, mChartColor);
            }
            // 设置是否可以滑动，默认为false
            else if (attr == R.styleable.chartView_isScroll) {
                mIsScroll = typedArray.getBoolean(attr, mIsScroll);
            } else {
                // Any index from getIndexCount that matches none of the branches above is logged
                // as an error and otherwise ignored.
                LogUtil.e(TAG, "attr error");
            }
        }
        // The TypedArray must be recycled after use. The fields keep plain copies of the values.
        typedArray.recycle();
    }

    /**
     * Creates the five paints from the attribute values read in initAttrs, then fills the y label
     * list.
     */
    private void initPaint() {
        // 初始化坐标系画笔
        mCoordinatePaint = new Paint();
        mCoordinatePaint.setAntiAlias(true);
        mCoordinatePaint.setStrokeWidth(mAxisWidth);
        mCoordinatePaint.setStrokeCap(Paint.Cap.ROUND);
        mCoordinatePaint.setColor(mAxisColor);

        // 初始化文字画笔
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(mAxisTextSize);
        mTextPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(mAxisTextColor);
        mTextPaint.setStyle(Paint.Style.FILL);

        // 初始化折线及线上点的画笔
        mPolylinePaint = new Paint();
        mPolylinePaint.setAntiAlias(true);
        mPolylinePaint.setStrokeWidth(mAxisWidth);
        mPolylinePaint.setStrokeCap(Paint.Cap.ROUND);
        mPolylinePaint.setColor(mPolylineColor);
        mPolylinePaint.setStyle(Paint.Style.STROKE);  // 绘制模式设置为只绘制空心，（空心圆环）

        // 初始化虚线画笔
        mDottedPaint = new Paint();
        mDottedPaint.setStyle(Paint.Style.STROKE);
        mDottedPaint.setAntiAlias(true);
        mDottedPaint.setStrokeWidth(mAxisWidth);
        mDottedPaint.setColor(mAxisColor);

        // 初始化渐变画笔
        mShaderPaint = new Paint();
        mShaderPaint.setAntiAlias(true);
        mShaderPaint.setStrokeWidth(mAxisWidth);
        mShaderPaint.setColor(mPolylineColor);

        // The loop is inclusive, so it yields six labels from 0 to 100 in steps of 20, matching
        // the five grid intervals.
        for (int i = 0; i <= SIGNAL_STRENGTH_GRID; i++) {
            // 纵坐标刻度值：0、20、...、100
            mVerticalAxisValues.add(mContext.getString(R.string.IDS_mbb_plugin_setting_format_number,
                i * SIGNAL_STRENGTH_GRID_VALUE));
        }
    }

    /**
     * The tracker is created lazily on the first event and lives until ACTION_UP or ACTION_CANCEL
     * recycles it.
     */
    private void obtainVelocityTracker(MotionEvent event) {
        // 不支持滑动时不跟踪速度
        if (!mIsScroll) {
            return;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    /**
     * Setting the field to null lets the next gesture obtain a fresh tracker.
     */
    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * Starts a decelerating fling after the finger lifts, in the direction of the release
     * velocity. The distance scales with the speed.
     */
    private void scrollAfterActionUp() {
        // 不支持滑动时不做惯性滑动
        if (!mIsScroll) {
            return;
        }
        final float velocity = getVelocity();
        // The full scroll range is used when the speed is at or above MAX_VELOCITY.
        float displacement = mFirstHorizontalAxisMaxValue - mFirstHorizontalAxisMinValue;
        // 小于最大速度时，按速度比例换算位移
        if (Math.abs(velocity) < MAX_VELOCITY) {
            // Example: a range from −144 to 10 is 154 px. A velocity of −5000 gives 154·5000/10000
            // = 77 px.
            displacement = (mFirstHorizontalAxisMaxValue - mFirstHorizontalAxisMinValue)
                    * Math.abs(velocity) / MAX_VELOCITY;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, displacement);
        // The duration scales with the distance, so the full range takes one second. In the
        // example, 77/154 gives 500 ms. A zero range skips this and keeps the animator's own
        // duration.
        if (mFirstHorizontalAxisMaxValue - mFirstHorizontalAxisMinValue != 0) {
            // 1s 到最大位移（滑到最后一个数据）
            valueAnimator.setDuration((long)(displacement / (mFirstHorizontalAxisMaxValue - mFirstHorizontalAxisMinValue)
                    * TIME_CONVERSION_UNIT));
        }
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private float mLastValue = 0;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation == null) {
                    return;
                }
                // The animated value is the running total from 0, so only its growth since the
                // previous frame is applied. Each branch clamps the position to the scroll limits.
                float displacement = (float) animation.getAnimatedValue() - mLastValue;
                mLastValue += displacement;
                // 向左滑动
                if (velocity < 0 && mFirstHorizontalAxisValue > mFirstHorizontalAxisMinValue) {
                    if (mFirstHorizontalAxisValue - displacement <= mFirstHorizontalAxisMinValue) {
                        mFirstHorizontalAxisValue = mFirstHorizontalAxisMinValue;
                    } else {
                        mFirstHorizontalAxisValue -= displacement;
                    }
                }
                // 向右滑动
                else if (velocity > 0 && mFirstHorizontalAxisValue < mFirstHorizontalAxisMaxValue) {
                    if (mFirstHorizontalAxisValue + displacement >= mFirstHorizontalAxisMaxValue) {
                        mFirstHorizontalAxisValue = mFirstHorizontalAxisMaxValue;
                    } else {
                        mFirstHorizontalAxisValue += displacement;
                    }
                }
                // 触碰左右极限值，不再移动
                else {
                }
                // The view redraws on every frame, even after a limit has been reached.
                postInvalidate();
            }
        });
        addListener(valueAnimator);
    }

    /**
     * Attaches the listener that raises mIsScrolling for the animation's lifetime, then starts the
     * animator. It must be attached before start so that onAnimationStart sets the flag.
     */
    private void addListener(ValueAnimator valueAnimator) {
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mIsScrolling = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mIsScrolling = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mIsScrolling = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }

    /**
     * Resolves a tap into a selection. It tries each visible point's hit box, then the label area
     * under it. If neither hits, it falls back to the nearest index by x.
     */
    private void clickAction(MotionEvent event) {
        // The hit tolerance is SELECT_TEXT_OFFSET dp on each side of a point.
        int px = CommonLibUtils.dip2px(mContext, SELECT_TEXT_OFFSET);
        float clickXAxis = event.getX();
        float clickYAxis = event.getY();
        for (int i = 0; i < mHorizontalAxisValues.size(); i++) {
            // 计算点的坐标
            float pointXAxis = mFirstHorizontalAxisValue + mInterval * i;
            float pointYAxis = mVerticalAxisInitialValue
                    - mHorizontalAxisValues.get(i) / MAX_SIGNAL_STRENGTH * mChartEndHeight;

            // 因为有滑动手势，故应该考虑不在绘制范围内的点
            if (pointXAxis < mHorizontalAxisInitialValue || pointXAxis > mChartEndWidth) {
                //不处理
            } else {
                // 点击点的判断
                boolean isXAxisInValid = clickXAxis < pointXAxis - px || clickXAxis > pointXAxis + px;
                // A point hit is a square of twice the tolerance centred on the point. Hitting the
                // already selected point does not return, so the checks continue.
                boolean isYAxisInValid = clickYAxis < pointYAxis - px || clickYAxis > pointYAxis + px;
                if (isXAxisInValid || isYAxisInValid) {
                    // 不在折线上点的点击范围内，不处理
                } else {
                    // 点击的点未被选中时才处理
                    if (mSelectIndex != i) {
                        // 修改选中值
                        handleSelectListener(i);
                        return;
                    }
                }
            }

            // 计算文字的坐标
            Rect rect = getTextBounds(String.valueOf(mHorizontalAxisValues.get(i)), mTextPaint);
            float textStartXAxis = mFirstHorizontalAxisValue + mInterval * i;
            // The label hit area starts below the baseline by the axis width plus
            // AXIS_TEXT_VERTICAL_OFFSET dp. It is sized with the bounds of the value's own text.
            float textStartYAxis = mVerticalAxisInitialValue + mAxisWidth
                + CommonLibUtils.dip2px(mContext, AXIS_TEXT_VERTICAL_OFFSET);

            if (textStartXAxis < mHorizontalAxisInitialValue || textStartXAxis > mChartEndWidth) {
                // 因为有滑动手势，故应该考虑不在绘制范围内的文字
            } else {
                // 文字点击点的判断
                boolean isXAxisValid = clickXAxis >= textStartXAxis - rect.width() / AXIS_WIDTH_HALF_DIVISOR - px
                    && clickXAxis <= textStartXAxis + rect.width() + px
                    / AXIS_WIDTH_HALF_DIVISOR;
                boolean isYAxisValid = clickYAxis >= textStartYAxis - px
                    && clickYAxis <= textStartYAxis + rect.height() + px;
                // 点击在文字区域且该项未被选中时，修改选中值
                if (isXAxisValid && isYAxisValid && mSelectIndex != i) {
                    handleSelectListener(i);
                    return;
                }
            }
        }

        // 点击空白处则更新选项到目标位置的点数据
        if (clickXAxis >= mHorizontalAxisInitialValue && clickXAxis <= mChartEndWidth && mInterval != 0) {
            // Any tap between the plot edges, at any height, snaps to the nearest index. Example:
            // first x 10, spacing 56 and a tap at 100 give round(90/56) = 2. The mInterval check
            // avoids dividing by zero before layout.
            int preSelectIndex = Math.round((clickXAxis - mFirstHorizontalAxisValue) / mInterval);
            if (preSelectIndex >= 0 && preSelectIndex < mHorizontalAxisValues.size()) {
                mSelectIndex = preSelectIndex;
                // Unlike handleSelectListener's callers above, this path notifies the listener
                // even when the index did not change.
                if (mOnSelectListener != null) {
                    mOnSelectListener.onSelect(mSelectIndex);
                }
                postInvalidate();
            }
        }
    }
}
