/*
 * Draws a horizontally scrolling line chart of ordinate values. drawSeries writes the abscissa
 * labels. drawHighlight builds a gradient-filled area and a polyline through the points via
 * addPoint, then drawPoints adds colored dots and, for the selected index, a marker bitmap with
 * the value text. Dot colors and marker drawables come from temperature or humidity bands, chosen
 * by isTemperatureType. While the scroll offset sits at or beyond either end of its range, drag
 * moves grow a left or right EdgeEffect shade that onDraw paints and a release clears. Every x
 * position has the form row + index * mItemWidth + mScrollOffset, so labels, lines and dots stay
 * aligned while scrolling.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils;

import com.huawei.smarthome.devicecontrol.R;

public class HornLineChartView extends HornChartView {
    /**
     * Serves two purposes: the width of each edge shade strip built by getRect, and the
     * accumulated overscroll after which pullEdgeEffect stops pulling. Both are 18dp converted to
     * pixels.
     */
    public static final float EDGE_THRESHOLD = DensityUtils.dpToPx(18.0F);
    // 渐变起始颜色
    public int gradientStartColor;
    // 渐变结束颜色
    public int gradientEndColor;
    // 折线宽度
    public float lineWidth;
    // 折线颜色
    public int lineColor;
    /**
     * Shade used when getDistanceX is positive, drawn in the left strip; rightEdgeEffect covers
     * zero and negative distances. Both are created in initColors and are never null after
     * construction.
     */
    public EdgeEffect leftEdgeEffect;
    // 右侧阴影
    public EdgeEffect rightEdgeEffect;
    // 滑动距离
    public float overscrollDistance;
    // 是否滑到阈值
    public boolean overscrollReached = false;

    public HornLineChartView(Context context) {
        this(context, null);
        this.setLayerType(1, null);
    }

    public HornLineChartView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The other constructors end here, so initColors runs after the base view is built and fills
     * the line, gradient and edge-effect fields before any draw.
     */
    public HornLineChartView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initColors(context);
    }

    /**
     * Picks the shade by the sign of getDistanceX: positive selects left, zero or negative selects
     * right. getMode and getRect use the same test, so the effect, its direction and its strip
     * always refer to the same side.
     */
    private EdgeEffect getEdgeEffect() {
        if (getDistanceX() > 0.0F) {
            return leftEdgeEffect;
        }
        return rightEdgeEffect;
    }

    /**
     * Direction code passed to EdgeEffect.setEdgeBounds: in EdgeEffect.draw, 2 bulges the shade in
     * from the strip's left edge and 3 from its right edge.
     */
    private int getMode() {
        if (getDistanceX() > 0.0F) {
            return 2;
        }
        return 3;
    }

    /**
     * Builds an EDGE_THRESHOLD-wide strip from y 0 down to mChartTop + mRowSpacing, starting at
     * mChartLeft on the left side or ending at mChartLeft + mChartWidth on the right side.
     */
    private Rect getRect() {
        if (getDistanceX() > 0.0F) {
            return new Rect((int) mChartLeft, 0, (int) (mChartLeft + EDGE_THRESHOLD), (int) (mChartTop + mRowSpacing));
        }
        return new Rect((int) ((mChartLeft + mChartWidth) - EDGE_THRESHOLD), 0, (int) (mChartLeft + mChartWidth), (int) (mChartTop + mRowSpacing));
    }

    /**
     * 按照湿度获取颜色
     *
     * @param humidity 湿度
     * @return int
     */
    public final int getHumidityColor(int humidity) {
        // Thresholds are inclusive upper bounds: 20 or less, 21 to 40, 41 to 65, above 65. For
        // example 40 falls in the second band and 41 in the third. getHumidityDrawable uses the
        // same thresholds and resource names, so a dot and its marker match.
        if (humidity <= 20) {
            return ContextCompat.getColor(getContext(), R.color.color_hot);
        } else if (humidity <= 40) {
            return ContextCompat.getColor(getContext(), R.color.color_litter_dry);
        } else if (humidity <= 65) {
            return ContextCompat.getColor(getContext(), R.color.color_comfortable);
        } else {
            return ContextCompat.getColor(getContext(), R.color.color_cool);
        }
    }

    public final int getTemperatureColor(int value) {
        // Five bands with inclusive upper bounds 4, 18, 28 and 37. Callers pass intValue(), so
        // 28.9 truncates to 28 and stays comfortable, while 29 is hot and 38 is hotter.
        if (value <= 4) {
            return ContextCompat.getColor(getContext(), R.color.color_cold);
        } else if (value <= 18) {
            return ContextCompat.getColor(getContext(), R.color.color_cool);
        } else if (value <= 28) {
            return ContextCompat.getColor(getContext(), R.color.color_comfortable);
        } else if (value <= 37) {
            return ContextCompat.getColor(getContext(), R.color.color_hot);
        } else {
            return ContextCompat.getColor(getContext(), R.color.color_hotter);
        }
    }

    /**
     * Uses the same thresholds as getTemperatureColor; pickDrawable then chooses the left, right
     * or center variant by position.
     */
    public final int getTemperatureDrawable(int value, int index) {
        if (value <= 4) {
            return pickDrawable(index, R.drawable.cold_left, R.drawable.cold_right, R.drawable.cold_center);
        } else if (value <= 18) {
            return pickDrawable(index, R.drawable.cool_left, R.drawable.cool_right, R.drawable.cool_center);
        } else if (value <= 28) {
            return pickDrawable(index, R.drawable.comfortable_left, R.drawable.comfortable_right, R.drawable.comfortable_center);
        } else if (value <= 37) {
            return pickDrawable(index, R.drawable.hot_left, R.drawable.hot_right, R.drawable.hot_center);
        } else {
            return pickDrawable(index, R.drawable.hotter_left, R.drawable.hotter_right, R.drawable.hotter_center);
        }
    }

    /**
     * Index 0 is tested first, so in a one-item list the only item gets the left variant. Any
     * other index, including one outside the list, gets the center variant.
     */
    public final int pickDrawable(int index, int leftRes, int rightRes, int centerRes) {
        if (index == 0) {
            return leftRes;
        }
        if (index == mAbscissaList.size() - 1) {
            return rightRes;
        }
        return centerRes;
    }

    /**
     * 按照湿度获取背景图
     *
     * @param inputData 湿度
     * @param index     index
     * @return 背景图
     */
    public final int getHumidityDrawable(int inputData, int index) {
        // Same position rule as pickDrawable, written inline for each of the four humidity bands
        // used by getHumidityColor.
        int size = mAbscissaList.size();
        if (inputData <= 20) {
            if (index == 0) {
                return R.drawable.hot_left;
            } else if (index == size - 1) {
                return R.drawable.hot_right;
            } else {
                return R.drawable.hot_center;
            }
        } else if (inputData <= 40) {
            if (index == 0) {
                return R.drawable.litter_dry_left;
            } else if (index == size - 1) {
                return R.drawable.litter_dry_right;
            } else {
                return R.drawable.litter_dry_center;
            }
        } else if (inputData <= 65) {
            if (index == 0) {
                return R.drawable.comfortable_left;
            } else if (index == size - 1) {
                return R.drawable.comfortable_right;
            } else {
                return R.drawable.comfortable_center;
            }
        } else {
            if (index == 0) {
                return R.drawable.cool_left;
            } else if (index == size - 1) {
                return R.drawable.cool_right;
            } else {
                return R.drawable.cool_center;
            }
        }
    }

    public final void initColors(Context context) {
        this.lineColor = ContextCompat.getColor(context, R.color.line_color);
        // The stroke is 2dp in pixels. addPoint and drawPoints also use half of it as the lowest
        // plotted height.
        this.lineWidth = DensityUtils.dpToPx(2.0F);
        this.gradientStartColor = ContextCompat.getColor(context, R.color.line_gradient_start);
        this.gradientEndColor = ContextCompat.getColor(context, R.color.line_gradient_end);
        this.leftEdgeEffect = new EdgeEffect();
        this.rightEdgeEffect = new EdgeEffect();
    }

    // 拉伸到最左端或最右端，出现阴影
    public final void pullEdgeEffect() {
        // Once the accumulated distance passes EDGE_THRESHOLD, pulls stop until releaseEdgeEffects
        // clears the flag, so the shade stops growing for the rest of the gesture.
        if (overscrollReached) {
            return;
        }
        EdgeEffect edgeEffect = getEdgeEffect();
        float distance = getDistanceX();
        // The chosen edge's offset grows by the absolute distance and is capped at its maxOffset,
        // which setBoundsAndMode sets to the strip width.
        EdgeEffect.pullEdge(edgeEffect, distance);
        postInvalidateOnAnimation();

        // 计算距离
        overscrollDistance = overscrollDistance + Math.abs(distance);
        // Example with a 36 px threshold: two pulls of 20 px each reach 40 px and set the flag, so
        // a third pull returns at the top.
        if (overscrollDistance > EDGE_THRESHOLD) {
            overscrollReached = true;
        }
    }

    @Override
    public void layoutItems() {
        // After this method makes mMinOffset negative, later calls return here, so a later layout
        // pass does not move the user's scroll position back.
        if (this.mMinOffset < 0) {
            return;
        }
        // When every value fits in the visible count there is nothing to scroll, and both offsets
        // are left as they were.
        if (mOrdinateList.size() <= mShowDataCount) {
            return;
        }
        // scrollOffset设为最小偏移（负数），滚动到最右端
        this.mMinOffset = -(mItemWidth * (mOrdinateList.size() - mShowDataCount));
        // Starts scrolled to the end. Example: 10 values, 7 shown and item width 50 give
        // mMinOffset -150; the last value then sits at row + 450 - 150 = row + 300, the right edge
        // of a 300 px chart.
        this.mScrollOffset = mMinOffset;
    }

    @Override
    public float computeItemWidth() {
        // Points sit on gap boundaries, so the width is split into mShowDataCount - 1 gaps. With 7
        // points across 300 px each gap is 50 px, putting the first point on the left edge and the
        // seventh on the right.
        return mChartWidth / (mShowDataCount - 1);
    }

    @Override
    public void onTap(float inputData) {
        int selectedIndex = -1;
        if (mAbscissaList.isEmpty()) {
            return;
        }
        // A tap left of the chart area selects the first item and a tap right of it selects the
        // last, whatever the scroll position.
        if (inputData < mChartLeft) {
            // 左侧
            selectedIndex = 0;
        } else if (inputData > mChartRight) {
            // 右侧
            selectedIndex = mAbscissaList.size() - 1;
        } else {
            int count = mAbscissaList.size();
            for (int i = 0; i < count; i++) {
                // Each item owns a band one item wide centered on its point, open on the left and
                // closed on the right. With mChartLeft 0, width 50 and offset -100, item 3 is
                // centered at 50 and owns (25, 75]. If no band matches, selectedIndex stays -1.
                float centerX = mChartLeft + i * mItemWidth + mScrollOffset;
                if (inputData > centerX - mItemWidth * 0.5f && inputData <= centerX + mItemWidth * 0.5f) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        // Tapping the already selected item does nothing; otherwise the new index is stored and
        // the base class reset(false) runs.
        if (selectedIndex == getSelectedIndex()) {
            return;
        }
        setSelectedIndex(selectedIndex);
        reset(false);
    }

    @Override
    public void drawSeries(Canvas canvas, float row) {
        this.mPaint.setStyle(Paint.Style.FILL);
        this.mPaint.setTextSize(this.mAbscissaTextSize);
        this.mPaint.setTextAlign(Paint.Align.CENTER);
        if (mAbscissaList.isEmpty() || canvas == null) {
            return;
        }
        float x;
        float typeIconWidth;
        int count = mAbscissaList.size();
        for (int i = 0; i < count; i++) {
            if (i == getSelectedIndex()) {
                this.mPaint.setColor(mHighlightColor);
            } else {
                this.mPaint.setColor(mAbscissaColor);
            }
            // The first label is left-aligned and the last right-aligned at their point x, so
            // their text extends only inward from the outermost points. Middle labels are centered
            // on their points.
            if (i == 0) {
                this.mPaint.setTextAlign(Paint.Align.LEFT);
            } else if (i == count - 1) {
                this.mPaint.setTextAlign(Paint.Align.RIGHT);
            } else {
                this.mPaint.setTextAlign(Paint.Align.CENTER);
            }
            typeIconWidth = row + (mItemWidth * i);
            // row is item 0's x before scrolling. mChartBottom is used as the text baseline.
            x = typeIconWidth + mScrollOffset;
            canvas.drawText(mAbscissaList.get(i), x, mChartBottom, mPaint);
        }
    }

    @Override
    public void drawHighlight(Canvas canvas, float row) {
        if (mOrdinateList.isEmpty() || canvas == null) {
            return;
        }
        int size = this.mOrdinateList.size();
        // A line needs at least two values. With a single value only its dot is drawn.
        if (size > 1) {
            mPaint.setStrokeWidth(lineWidth);
            mPaint.setColor(lineColor);
            Path fillPath = new Path();
            Path linePath = new Path();
            // The fill outline starts on the axis half a stroke in from row, climbs through each
            // plotted point, and ends back on the axis at mChartRight. Filling it shades the area
            // under the curve.
            fillPath.moveTo(row + lineWidth * 0.5f, mAxisY);
            for (int i = 0; i < size; i++) {
                addPoint(row, fillPath, linePath, i);
            }
            fillPath.lineTo(mChartRight - lineWidth * 0.5f, mAxisY);
            // 绘制渐变
            Shader catcherShader = new LinearGradient(row, mChartTop, row, mAxisY, new int[]{gradientStartColor, gradientEndColor}, null, Shader.TileMode.CLAMP);
            // The vertical gradient runs from mChartTop to mAxisY with CLAMP, so anything above
            // the top takes the start color and anything below the axis takes the end color.
            mPaint.setShader(catcherShader);
            this.mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            // Alpha 127 draws the fill at about half opacity. The shader is then cleared and alpha
            // restored to 255, so the line stroke uses solid lineColor.
            this.mPaint.setAlpha(127);
            canvas.drawPath(fillPath, mPaint);
            mPaint.setShader(null);
            this.mPaint.setStyle(Paint.Style.STROKE);
            this.mPaint.setAlpha(255);
            canvas.drawPath(linePath, mPaint);
        }
        // Dots are drawn after both paths so they sit on top of the line.
        drawPoints(canvas, size, row);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shade is drawn only while mScrollOffset is at or past either end of [mMinOffset, 0].
        // Bounds and direction are refreshed every frame from the current drag direction, which
        // also recomputes radius and maxOffset.
        if (mScrollOffset >= 0 || mScrollOffset <= mMinOffset) {
            EdgeEffect edgeEffect = getEdgeEffect();
            if (edgeEffect == null) {
                return;
            }
            EdgeEffect.setEdgeBounds(edgeEffect, getRect(), getMode());
            EdgeEffect.drawEdge(edgeEffect, canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The base class handles the gesture first. This override only manages the edge shade and
        // always reports the event as consumed.
        super.onTouchEvent(event);
        if (event == null) {
            return true;
        }
        // Inside the scroll range, moves leave the edge state untouched; a release always resets it.
        if (mScrollOffset >= 0 || mScrollOffset <= mMinOffset || event.getAction() == MotionEvent.ACTION_UP) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    pullEdgeEffect();
                    break;
                case MotionEvent.ACTION_UP:
                    // Clears both shades, the accumulated distance and the flag.
                    releaseEdgeEffects();
                default:
                    break;
            }
        }
        return true;
    }

    public final void addPoint(float row, Path fillPath, Path linePath, int index) {
        // Values at or below mMinOrdinateValue are skipped. Both paths then run straight from the
        // previous plotted point to the next one, so the line connects across the skipped value.
        if (mOrdinateList.get(index) <= mMinOrdinateValue) {
            return;
        }
        float x = row + mItemWidth * index + mScrollOffset;
        // Height above the axis scales linearly. With mRowSpacing 200, range 0 to 40 and value 10,
        // v1 is 200 / 40 * 10 = 50, so y is mAxisY - 50.
        float v1 = mRowSpacing / (mMaxValue - mMinValue) * (mOrdinateList.get(index) - mMinValue);
        float offsetMin = lineWidth * 0.5f;
        // Heights below half the stroke width are raised to it, so the stroke of a low point does
        // not dip below the axis.
        if (v1 < offsetMin) {
            v1 = offsetMin;
        }
        float y = mAxisY - v1;
        fillPath.lineTo(x, y);
        // The line path begins at the first plotted point, while the fill path began on the axis.
        if (linePath.isEmpty()) {
            // The line path begins at the first plotted point.
            linePath.moveTo(x, y);
        } else {
            linePath.lineTo(x, y);
        }
    }

    // 绘制圆圈
    public final void drawPoints(Canvas canvas, int count, float row) {
        // 背景白色圆圈
        int r = 12;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int color = ContextCompat.getColor(getContext(), R.color.color_comfortable);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);

        Paint paintWhite = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintWhite.setStrokeWidth(4);
        paintWhite.setColor(Color.WHITE);
        paintWhite.setStyle(Paint.Style.STROKE);
        // 绘制圆
        for (int i = 0; i < count; i++) {
            // 不大于最小值时不绘制圆点
            if (mOrdinateList.get(i) <= mMinOrdinateValue) {
                continue;
            }
            // Uses the same height formula and minimum as addPoint, so each dot sits on its line
            // vertex.
            float v1 = mRowSpacing / (mMaxValue - mMinValue) * (mOrdinateList.get(i) - mMinValue);
            float offsetMin = lineWidth * 0.5f;
            if (v1 < offsetMin) {
                v1 = offsetMin;
            }
            float y = mAxisY - v1;
            // The dot color comes from the truncated integer value, using the temperature or
            // humidity bands.
            if (isTemperatureType()) {
                paint.setColor(getTemperatureColor(mOrdinateList.get(i).intValue()));
            } else {
                paint.setColor(getHumidityColor(mOrdinateList.get(i).intValue()));
            }
            // 绘制实心圆
            float x = row + mItemWidth * i + mScrollOffset;
            // The filled circle has radius 9 and sits inside a white ring of radius 12 with stroke
            // width 4, all in raw pixels.
            canvas.drawCircle(x, y, 9, paint);
            // 绘制白色圆圈
            canvas.drawCircle(x, y, r, paintWhite);
            // Only the selected index gets a marker, and only if its value is plotted. A value at
            // or below the minimum gets neither dot nor marker.
            if (i == getSelectedIndex()) {
                drawSelectedMarker(canvas, i, x, y);
            }
        }
    }

    // 绘制选中点提示
    public final void drawSelectedMarker(Canvas canvas, int i, float x, float y) {
        Paint value = new Paint(Paint.ANTI_ALIAS_FLAG);
        value.setColor(Color.WHITE);
        value.setStyle(Paint.Style.STROKE);
        // 设置文本大小
        value.setTextSize(30);
        value.setTextAlign(Paint.Align.CENTER);
        int drawableId;
        // The bitmap follows the same band as the dot color and the item's position, so edge items
        // get their left or right variants.
        if (isTemperatureType()) {
            drawableId = getTemperatureDrawable(mOrdinateList.get(i).intValue(), i);
        } else {
            drawableId = getHumidityDrawable(mOrdinateList.get(i).intValue(), i);
        }
        Bitmap marker = BitmapFactory.decodeResource(getResources(), drawableId);
        // 边缘处理，避免绘制到界面外
        if (i == 0) {
            // The bitmap's bottom sits 12 px above the point. It starts at x for the first item,
            // ends at x for the last, and is centered on x otherwise, keeping edge markers inside
            // the chart.
            canvas.drawBitmap(marker, x, y - marker.getHeight() - 12.0f, value);
        } else {
            if (i == mAbscissaList.size() - 1) {
                canvas.drawBitmap(marker, x - marker.getWidth(), y - marker.getHeight() - 12.0f, value);
            } else {
                canvas.drawBitmap(marker, x - marker.getWidth() * 0.5f, y - marker.getHeight() - 12.0f, value);
            }
        }
        // 转换为字符串
        StringBuilder sb = new StringBuilder();
        // The text is the value's own string form followed by the temperature or humidity unit
        // string.
        sb.append(mOrdinateList.get(i));
        Rect bounds = new Rect();
        Context context = getContext();
        if (isTemperatureType()) {
            sb.append(context.getString(R.string.seven_tem_sign));
        } else {
            sb.append(context.getString(R.string.seven_hum_precent));
        }
        // 计算文本框边界
        value.getTextBounds(sb.toString(), 0, sb.length(), bounds);
        // 依据文字位置，判断渲染的位置
        if (i == 0) {
            // The text is centered on the marker's horizontal center: x plus half the width for
            // the first item, x minus half for the last, x otherwise. Its baseline is half the
            // marker height plus 6 px above the point.
            canvas.drawText(sb.toString(), x + marker.getWidth() * 0.5f, y - (float) (marker.getHeight() * 0.5) - 6.0f, value);
        } else {
            if (i == mAbscissaList.size() - 1) {
                canvas.drawText(sb.toString(), x - marker.getWidth() * 0.5f, y - (float) (marker.getHeight() * 0.5) - 6.0f, value);
            } else {
                canvas.drawText(sb.toString(), x, y - (float) (marker.getHeight() * 0.5) - 6.0f, value);
            }
        }
    }

    // 释放阴影
    public final void releaseEdgeEffects() {
        // Both shades are cleared whichever one was pulled. The distance and flag reset so the
        // next overscroll can pull again, and the redraw removes the shade.
        EdgeEffect.releaseEdge(leftEdgeEffect);
        EdgeEffect.releaseEdge(rightEdgeEffect);
        overscrollDistance = 0.0f;
        overscrollReached = false;
        postInvalidateOnAnimation();
    }

    /**
     * A translucent circle clipped to a strip. Pulling moves the circle's near edge into the strip
     * by offset, up to maxOffset; draw needs setBoundsAndMode first, because bounds, radius and
     * maxOffset start at zero.
     */
    public static class EdgeEffect {
        public final Rect bounds;
        public float radius;
        public int direction;
        public float offset;
        public final Paint paint;
        public float maxOffset;

        public EdgeEffect() {
            bounds = new Rect();
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.parseColor("#19000000"));
            paint.setStyle(Paint.Style.FILL);
            // SRC_ATOP keeps the shade only where the destination already has content, so it tints
            // what is drawn underneath.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        }

        public static void setEdgeBounds(EdgeEffect edge, Rect rect, int mode) {
            edge.setBoundsAndMode(rect, mode);
        }

        public static void drawEdge(EdgeEffect edge, Canvas canvas) {
            edge.draw(canvas);
        }

        public static void pullEdge(EdgeEffect edge, float distanceX) {
            edge.pull(distanceX);
        }

        public static void releaseEdge(EdgeEffect edge) {
            edge.reset();
        }

        public final void computeRadius() {
            if (direction == 2 || direction == 3) {
                // For side directions 2 and 3 the radius is 2.5 times the strip height, giving a
                // shallow curve; a 200 px tall strip gets radius 500.
                this.radius = (this.bounds.bottom - this.bounds.top) * 2.5f;
                return;
            }
            this.radius = (this.bounds.right - this.bounds.left) * 2.5f;
        }

        public final void computeMaxOffset() {
            if (this.direction == 2 || this.direction == 3) {
                // The offset limit is the strip's extent along the pull: its width for side
                // directions and its height otherwise, so the circle edge can cross the strip but
                // not beyond it.
                this.maxOffset = this.bounds.right - this.bounds.left;
            } else {
                this.maxOffset = this.bounds.bottom - this.bounds.top;
            }
        }

        public final void draw(Canvas canvas) {
            int save;
            float centerX;
            float offset;
            // The center sits one radius outside the starting edge and moves inward by offset.
            // Direction 2 starts from the left edge, 3 from the right, 4 from the bottom, and any
            // other value from the top. Example: left strip x 0 to 36, radius 500, offset 10 puts
            // the center at x -490, so the circle reaches x 10.
            int i = this.direction;
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        centerX = this.bounds.centerX();
                        offset = (this.bounds.top + this.offset) - this.radius;
                    } else {
                        centerX = this.bounds.centerX();
                        offset = (this.bounds.bottom - this.offset) + this.radius;
                    }
                } else {
                    centerX = (this.bounds.right - this.offset) + this.radius;
                    offset = this.bounds.centerY();
                }
            } else {
                centerX = (this.bounds.left + this.offset) - this.radius;
                offset = this.bounds.centerY();
            }
            // Saving and restoring to the count limits the clip to this one circle, so drawing
            // after it is not clipped.
            save = canvas.save();
            canvas.clipRect(bounds);
            canvas.drawCircle(centerX, offset, this.radius, this.paint);
            canvas.restoreToCount(save);
        }

        public final void pull(float deltaDistance) {
            // Only the size of the drag counts; its direction is ignored.
            this.offset += Math.abs(deltaDistance);
            if (this.offset > this.maxOffset) {
                this.offset = this.maxOffset;
            }
        }

        public final void reset() {
            this.offset = 0.0f;
        }

        public final void setBoundsAndMode(Rect rect, int mode) {
            this.bounds.set(rect);
            this.direction = mode;
            // Radius and maxOffset depend on both the bounds and the direction, so they are
            // recomputed after both are stored.
            computeRadius();
            computeMaxOffset();
        }
    }
}
