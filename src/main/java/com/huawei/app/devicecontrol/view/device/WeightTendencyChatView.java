/*
 * Draws a weight trend chart that can be scrolled sideways. updateData scales the weight entries
 * to the chart height, places them as points on seven fixed columns according to where the
 * selected entry sits in the list, and sets the scroll limits. Finger drags on the UI thread and a
 * fling loop on a pool thread both change a shared offset under the view's lock. shiftPoints then
 * moves the points from their unshifted copies by that offset. onDraw draws the grid, the filled
 * area and line cut at the visible columns, a dashed line at the average weight, and the point
 * circles, plus a guide line and value bubble for the selected point.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cafebabe.DateTimeFormatter2;
import cafebabe.LogUtil;
import cafebabe.ThreadPoolUtils;

import com.huawei.app.devicecontrol.utils.BodyWeightData;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataTable;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Until updateData has run, points is empty and onDraw returns without drawing anything.
 */
public class WeightTendencyChatView extends View {
    public static final String TAG = "WeightTendencyChatView";

    // 基线起始点 x
    public int baseX;

    // 基线起始点 y
    public int baseY;

    // 可见区域最小 x
    public int minX;

    // 可见区域最大 x
    public int maxX;

    // 图表区域高度
    public int unitHeight;

    // 相邻数据点的水平间距
    public int xStep;

    // 选中竖线宽度
    public int lineWidth;

    // 数据点圆圈半径
    public int circleRadius;

    // 数据点填充圆半径
    public int outerCircleRadius;

    // 屏幕宽度
    public int screenWidth;

    // 圆圈边线宽度
    public int circleStroke;

    // 选中后浮出框文字和浮出框之间间距
    public int valueMargin;

    // 平均权重，用于绘制虚线
    public int maxWeight = 50;

    // 最小权重
    public int minWeight = 30;

    // 权重范围,包括权重值上下的空间
    public int weightRange = 40;

    // 权重轨迹折线数据
    public List<WeightDataTable> weightDataTables;

    /**
     * Text size in pixels for the popup value, read from resources in initData.
     */
    public int valueSize;

    /**
     * Vertical gap between the top of the chart area (baseY - unitHeight) and the bottom of the
     * popup. The selection line also ends at that height.
     */
    public int popPaddingY;

    /**
     * Height of the popup bubble body. Half of it is the radius of the bubble's rounded ends.
     */
    public int brokenLineHeight;

    // drawing paint
    public Paint paint;

    // context
    public Context context;

    /**
     * Ends of the dashed average line. onDraw overwrites these on each frame rather than
     * allocating new points.
     */
    public Point leftBound;

    public Point rightBound;

    /**
     * Current on-screen positions, one per non-null entry, already shifted by offset. Drawing and
     * hit tests read these.
     */
    public List<Point> points = new ArrayList<>(10);

    /**
     * Unshifted copy of points, taken in updateData. shiftPoints always recomputes from these, so
     * offset is an absolute scroll distance and not an increment.
     */
    public List<Point> basePoints = new ArrayList<>(10);

    /**
     * Scroll distance in pixels, subtracted from each base x, so a positive value moves the points
     * left. The touch handler and FlingRunnable both write it while holding the view's monitor.
     */
    public float offset;

    /**
     * Raw x of the latest down or move event. Drag deltas are measured from it, and selection hit
     * tests use it.
     */
    public float lastTouchStart;

    public Point selectPoint;

    public String selectValue;

    /**
     * Distance of the latest move step. It is reset to zero on down, so a tap without movement
     * starts a fling that stops after one zero step.
     */
    public float flingStep;

    /**
     * Limits for offset, set by updateOffsetBounds and enforced by clampOffset.
     */
    public int minOffset;

    public int maxOffset;

    /**
     * Semi-transparent blue paint with the circle stroke width. onDraw uses it only for the trend
     * polyline.
     */
    public Paint currentPaint;

    /**
     * Fling started on the last ACTION_UP, kept so the next ACTION_DOWN can stop it.
     */
    private FlingRunnable currentFling;

    public WeightTendencyChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightTendencyChatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initData();
    }

    public WeightTendencyChatView(Context context) {
        this(context, null);
    }

    /**
     * Method Description: onTouchEvent <br>
     *
     * @param event event
     * @return boolean return
     */

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }
        int touchAction = event.getAction();
        switch (touchAction) {
            case MotionEvent.ACTION_DOWN:
                // Stops any running fling first, so the fling and the new drag don't both move
                // offset.
                if (currentFling != null) {
                    currentFling.running = false;
                }
                flingStep = 0;
                lastTouchStart = event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                float touchX = event.getRawX();
                // Positive when the finger moves left. Adding it to offset pulls the points left
                // together with the finger.
                flingStep = lastTouchStart - touchX;
                // Locks the same monitor that FlingRunnable uses, so offset and the point
                // positions change as one step.
                synchronized (this) {
                    offset += flingStep;
                    lastTouchStart = touchX;
                    clampOffset();
                    shiftPoints(offset);
                }
                // The selection follows the finger. When the last touch x falls outside every
                // column, the point becomes null and the label empty, so nothing is highlighted.
                updateSelection();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // The last move delta becomes the fling's starting velocity, in pixels per 20 ms
                // frame.
                currentFling = new FlingRunnable(flingStep);
                ThreadPoolUtils.execute(currentFling);
                break;
            default:
                return super.onTouchEvent(event);
        }
        return true;
    }

    public final void initData() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        circleStroke = context.getResources().getDimensionPixelSize(R.dimen.weight_tendency_circle_stroke);
        // The int cast and division give half of a one-dp dimension. Where that dimension is 1 px
        // the result is 0, which Paint draws as a hairline.
        lineWidth = (int) context.getResources().getDimensionPixelSize(R.dimen.weight_tendency_uint1dp) / 2;
        baseX = context.getResources().getDimensionPixelSize(R.dimen.weight_tendency_base_x);
        baseY = context.getResources().getDimensionPixelSize(R.dimen.weight_tendency_base_y);
        unitHeight = context.getResources().getDimensionPixelSize(R.dimen.weight_tendency_rect_height);
        xStep = context.getResources().getDimensionPixelSize(R.dimen.weight_tendency_base_dx);
        circleRadius = context.getResources().getDimensionPixelSize(R.dimen.weight_tendency_circle_r);
        outerCircleRadius = context.getResources().getDimensionPixelSize(R.dimen.weight_tendency_circle_r1);
        valueMargin = context.getResources().getDimensionPixelSize(R.dimen.weight_tendency_valueMargin);
        brokenLineHeight = context.getResources().getDimensionPixelSize(R.dimen.weight_tendency_brokenLineHeight);
        popPaddingY = context.getResources().getDimensionPixelSize(R.dimen.weight_tendency_pop_padding_y);
        valueSize = getResources().getDimensionPixelSize(R.dimen.weight_tendency_valueSize);

        // The seven columns sit at baseX + 0..6 * xStep. maxX is the last column, and anything
        // right of it or left of x = 0 counts as off the chart.
        maxX = baseX + 6 * xStep;
        minX = 0;
        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);

        currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        currentPaint.setColor(Color.argb(175, 1, 193, 242));
        currentPaint.setStrokeWidth(circleStroke);

        leftBound = new Point();
        rightBound = new Point();
    }

    public final void updateSelection() {
        Point selectPoint = findPointAt(lastTouchStart);
        String value = formatValueAt(lastTouchStart);
        setSelectPoint(selectPoint);
        setSelectValue(value);
    }

    /**
     * Integer mean of the non-null weights, divided by the full size, so null entries count as
     * zero. For example, 600, 700 and null give 1300 / 3 = 433. An empty list returns 0.
     */
    public final int averageWeight(List<WeightDataTable> tableList) {
        int size = tableList.size();
        if (size == 0) {
            return 0;
        }
        int total = 0;
        for (int i = 0; i < size; i++) {
            WeightDataTable table = tableList.get(i);
            if (table != null) {
                total += table.getWeight();
            }
        }
        return total / size;
    }

    /**
     * Scans backward from the second-to-last point for the rightmost point left of minX. It then
     * linearly interpolates the line's y at x = minX between that point and its right neighbour.
     * For example, (-20, 100) and (40, 160) with minX 0 give (60 * 160 - 60 * 40) / 60 = 120.
     * Returns null for fewer than two points, when no point lies left of minX, or when the x
     * values don't increase.
     */
    public final Point interpolateLeftEdge(List<Point> pointList) {
        if (pointList.size() < 2) {
            return null;
        }
        int lastIndex = pointList.size() - 1;
        for (int i = lastIndex - 1; i >= 0; i--) {
            Point current = pointList.get(i);
            if (current == null) {
                continue;
            }
            if (current.x < minX) {
                Point next = pointList.get(i + 1);
                if (next == null) {
                    continue;
                }
                if (next.x <= current.x) {
                    return null;
                }
                int newY = (next.x - current.x) * next.y - (next.y - current.y) * (next.x - minX);
                int denominator = next.x - current.x;
                int finalY = newY / denominator;
                Point leftPoint = new Point();
                leftPoint.set(minX, finalY);
                return leftPoint;
            }
        }
        return null;
    }

    /**
     * Returns 0 for a null or empty list. Otherwise it starts from the first entry's weight and
     * keeps the larger (isMax) or smaller weight while skipping null entries.
     */
    public final int findExtremeWeight(List<WeightDataTable> tableList, boolean isMax) {
        if (tableList == null || tableList.isEmpty()) {
            return 0;
        }

        WeightDataTable firstItem = tableList.get(0);
        int result = (firstItem != null) ? firstItem.getWeight() : 0;

        int listSize = tableList.size();
        for (int i = 0; i < listSize; i++) {
            WeightDataTable table = tableList.get(i);
            if (table == null) {
                continue; // 跳过空值
            }
            int currentWeight = table.getWeight();
            if (isMax) {
                result = currentWeight > result ? currentWeight : result;
            } else {
                result = currentWeight < result ? currentWeight : result;
            }
        }

        return result;
    }

    /**
     * Mirror of interpolateLeftEdge. It scans forward for the first point right of maxX and
     * interpolates y at x = maxX against the previous point. For example, (300, 100) and (360,
     * 160) with maxX 320 give (60 * 160 - 60 * 40) / 60 = 120. The local named x holds that y
     * value.
     */
    public final Point interpolateRightEdge(List<Point> points) {
        if (points.size() < 2) {
            return null;
        }
        for (int i = 1; i < points.size(); i++) {
            Point start = points.get(i);
            if (start == null) {
                continue;
            }
            if (start.x > maxX) {
                Point end = points.get(i - 1);
                if (end == null) {
                    continue;
                }
                if (start.x <= end.x) {
                    return null;
                }
                int x = ((start.x - end.x) * start.y - (start.y - end.y) * (start.x - maxX)) / (start.x - end.x);
                Point point = new Point();
                point.set(maxX, x);
                return point;
            }
        }
        return null;
    }

    public List<WeightDataTable> getWeightDataList() {
        return weightDataTables;
    }

    /**
     * Finds the first point whose column contains x, meaning the open range of half a step on
     * either side of it. It formats the table entry at the same index as weight / 10, then "Kg ",
     * then the measure date. For example, with xStep 100 and a point at 250, any x from 201 to 299
     * matches, and a stored 653 becomes "65.3Kg " plus the date. Returns "" when nothing matches.
     */
    public final String formatValueAt(float x) {
        if (points.isEmpty()) {
            return "";
        }
        for (int index = 0; index < points.size(); index++) {
            Point current = points.get(index);
            if (current == null) {
                continue;
            }
            if (x <= (current.x - xStep / 2) || x >= (current.x + xStep / 2)) {
                continue;
            }
            List<WeightDataTable> weightDataList = getWeightDataList();
            if (weightDataList == null || weightDataList.isEmpty()) {
                continue;
            }
            WeightDataTable weight = weightDataList.get(index);
            if (weight == null) {
                continue;
            }
            double value = weight.getWeight() / 10.0;
            String date = DateTimeFormatter2.utcToMediumDateString(weight.getMeasureTime());
            return value + "Kg " + date;
        }
        return "";
    }

    /**
     * Uses the same column window as formatValueAt. It returns the Point object held in points, so
     * later calls to shiftPoints also move the selected point.
     */
    public final Point findPointAt(float x) {
        if (points.isEmpty()) {
            return null;
        }
        for (Point point : points) {
            if (point == null) {
                continue;
            }
            if (x > point.x - xStep / 2 && x < point.x + xStep / 2) {
                return point;
            }
        }
        return null;
    }

    /**
     * Builds new Point objects, so shifting points leaves the copies untouched. Null entries are
     * dropped.
     */
    public final List<Point> copyPoints(List<Point> points) {
        List<Point> pointList = new ArrayList<>(10);
        if (points.isEmpty()) {
            return pointList;
        }
        int xt;
        int yt;
        for (Point point : points) {
            if (point == null) {
                continue;
            }
            xt = point.x;
            yt = point.y;
            pointList.add(new Point(xt, yt));
        }
        return pointList;
    }

    /**
     * Draws a horizontal line at the baseline and another at the top, y = 1.
     */
    public final void drawGridLines(Canvas canvas, Paint paint) {
        canvas.drawLine(0.0f, baseY, screenWidth, baseY, paint);
        canvas.drawLine(0, 1, screenWidth, 1, paint);
    }

    /**
     * Draws one vertical line per column, seven in all, from baseX to maxX.
     */
    public final void drawVerticalGrid(Canvas canvas, Paint paint) {
        float currentX;
        for (int i = 0; i < 7; i++) {
            currentX = baseX + xStep * i;
            canvas.drawLine(currentX, baseY, currentX, 1, paint);
        }
    }

    /**
     * Draws dashes of length spacing with equal gaps between them. It stops before any dash whose
     * end would reach rightBound.x. For example, with spacing 4 and right x 20, it draws 0-4 and
     * 8-12 and skips 16-20.
     */
    public final void drawDashedLine(Canvas canvas, Point leftBound, Point rightBound, int spacing, Paint paint) {
        Point lineStart = new Point();
        Point lineEnd = new Point();
        // 计算起点
        lineStart.x = leftBound.x;
        lineStart.y = leftBound.y;
        // 计算终点
        lineEnd.x = lineStart.x + spacing;
        lineEnd.y = leftBound.y;

        while (lineEnd.x < rightBound.x) {
            canvas.drawLine(lineStart.x, lineStart.y, lineEnd.x, lineEnd.y, paint);
            lineStart.x = lineStart.x + (spacing * 2);
            lineEnd.x = lineStart.x + spacing;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        if (points.isEmpty()) {
            return;
        }
        // The shared paint is reset on each frame, because the drawing helpers change its color,
        // style, width and text settings.
        paint.setColor(Color.argb(30, 0, 0, 0));
        paint.setStrokeWidth(1.0f);
        drawGridLines(canvas, paint);
        drawVerticalGrid(canvas, paint);
        // The fill, the polyline and the average line all need at least two points.
        if (points.size() > 1) {
            paint.setColor(Color.argb(30, 1, 193, 242));
            paint.setStyle(Paint.Style.FILL);
            drawFillArea(canvas, points, paint, baseY);
            drawPolyline(canvas, points, currentPaint);
            leftBound.x = 0;
            // maxWeight holds the average once updateData has run. For example, an average of 650
            // with minWeight 590, weightRange 120 and unitHeight 240 gives y = baseY - 60 * 240 /
            // 120 = baseY - 120.
            leftBound.y = baseY - ((maxWeight - minWeight) * unitHeight / weightRange);
            rightBound.x = screenWidth;
            rightBound.y = leftBound.y;
            paint.setColor(Color.argb(30, 0, 0, 0));
            paint.setStrokeWidth(1.0f);
            drawDashedLine(canvas, leftBound, rightBound, circleStroke, paint);
        }
        paint.setStrokeWidth(1f);
        paint.setColor(Color.argb(175, 1, 193, 242));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(circleStroke);
        // The first pass draws blue rings of circleRadius. The second pass draws white discs of
        // outerCircleRadius over them. Both passes cover only points between minX and maxX.
        drawPointCircles(canvas, points, paint, circleRadius);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        drawPointCircles(canvas, points, paint, outerCircleRadius);
        if (selectPoint == null || TextUtils.isEmpty(selectValue)) {
            return;
        }
        // When the selected point has scrolled out of the visible columns, nothing is highlighted,
        // but the selection is kept.
        if (selectPoint.x < minX || selectPoint.x > maxX) {
            return;
        }
        // The circle is drawn last so it covers the bottom end of the guide line.
        drawSelectLine(canvas, selectPoint, paint);
        drawValuePopup(canvas, selectPoint, paint, selectValue);
        drawSelectCircle(canvas, selectPoint);
    }

    public final void drawSelectLine(Canvas canvas, Point point, Paint paint) {
        paint.setAntiAlias(true);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(Color.argb(175, 1, 193, 242));
        // Runs from the point straight up to the popup's bottom edge.
        canvas.drawLine(point.x, point.y, point.x, baseY - unitHeight - popPaddingY, paint);
    }

    /**
     * Uses its own paint. A white disc a stroke wider than circleRadius, with a blue disc on top,
     * gives a blue dot with a white rim.
     */
    public final void drawSelectCircle(Canvas canvas, Point point) {
        Paint cp = new Paint(Paint.ANTI_ALIAS_FLAG);
        cp.setStyle(Paint.Style.FILL);
        cp.setColor(Color.WHITE);
        canvas.drawCircle(point.x, point.y, circleRadius + circleStroke, cp);
        cp.setColor(Color.argb(175, 1, 193, 242));
        canvas.drawCircle(point.x, point.y, circleRadius, cp);
    }

    /**
     * Collects the visible points between the interpolated edge points, then fills the area
     * between that polyline and the baseline. The float baseY parameter shadows the field.
     */
    public final void drawFillArea(Canvas canvas, List<Point> points, Paint paint, float baseY) {
        List<Point> pathPoints = new ArrayList<>(10);
        Point leftInterpolated = interpolateLeftEdge(points);
        Point rightInterpolated = interpolateRightEdge(points);
        if (leftInterpolated != null) {
            pathPoints.add(leftInterpolated);
        }
        for (int i = 0; i < points.size(); i++) {
            Point pt = points.get(i);
            if (pt == null) {
                continue;
            }
            if (pt.x >= minX && pt.x <= maxX) {
                pathPoints.add(pt);
            }
        }
        if (rightInterpolated != null) {
            pathPoints.add(rightInterpolated);
        }
        // Only an empty list stops here. A single point produces a path with zero area.
        if (pathPoints.size() - 1 < 0) {
            return;
        }
        Path path = new Path();
        Point firstPoint = pathPoints.get(0);
        if (firstPoint != null) {
            // Starts on the baseline below the first point, so the fill reaches down to the axis.
            path.moveTo(firstPoint.x, baseY);
        }
        for (int j = 0; j < pathPoints.size(); j++) {
            Point point = pathPoints.get(j);
            if (point == null) {
                continue;
            }
            path.lineTo(point.x, point.y);
        }
        Point lastPoint = pathPoints.get(pathPoints.size() - 1);
        if (lastPoint != null) {
            // Drops back to the baseline. A fill closes the path back to its start.
            path.lineTo(lastPoint.x, baseY);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Builds the same clipped point list as drawFillArea and draws one segment for each pair of
     * consecutive points.
     */
    public final void drawPolyline(Canvas canvas, List<Point> points, Paint paint) {
        List<Point> pathPoints = new ArrayList<>(10);
        Point leftInterpolated = interpolateLeftEdge(points);
        Point rightInterpolated = interpolateRightEdge(points);
        if (leftInterpolated != null) {
            pathPoints.add(leftInterpolated);
        }
        for (int i = 0; i < points.size(); i++) {
            Point pt = points.get(i);
            if (pt == null) {
                continue;
            }
            if (pt.x >= minX && pt.x <= maxX) {
                pathPoints.add(pt);
            }
        }
        if (rightInterpolated != null) {
            pathPoints.add(rightInterpolated);
        }
        paint.setAntiAlias(true);
        if (pathPoints.size() <= 1) {
            return;
        }
        for (int i = 0; i < pathPoints.size(); i++) {
            Point starePoint = pathPoints.get(i);
            if (starePoint == null) {
                continue;
            }
            // The last point has no next point, so drawing ends here.
            if (i == pathPoints.size() - 1) {
                return;
            }
            Point endPoint = pathPoints.get(i + 1);
            if (endPoint == null) {
                continue;
            }
            canvas.drawLine(starePoint.x, starePoint.y, endPoint.x, endPoint.y, paint);
        }
    }

    /**
     * Centres the text vertically in rect. metrics.top is negative, so the baseline is shifted
     * down by its size. For example, with rect 0-40, top -30 and bottom 8, the baseline is 0 + (40
     * - 8 - 30) / 2 + 30 = 31, and the glyphs span 1 to 39.
     */
    public final void drawCenteredText(Canvas canvas, Rect rect, Paint paint, String text) {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int baselineY = rect.top + (rect.bottom - rect.top - metrics.bottom + metrics.top) / 2 - metrics.top;
        canvas.drawText(text, rect.centerX(), baselineY, paint);
    }

    public final void drawValuePopup(Canvas canvas, Point point, Paint paint, String value) {
        paint.setAntiAlias(true);
        paint.setTextSize(valueSize);
        // Only the text width sizes the bubble. valueMargin widens rect but doesn't change the
        // bubble path.
        int textWidth = (int) paint.measureText(value, 0, value.length());
        Rect rect = new Rect();
        rect.left = point.x - textWidth / 2 - valueMargin;
        rect.top = baseY - unitHeight - brokenLineHeight - popPaddingY;
        rect.right = point.x + textWidth / 2 + valueMargin;
        rect.bottom = baseY - unitHeight - popPaddingY;
        // The bubble's tip sits at the bottom centre of rect, right where the selection line ends.
        drawBubble(new Point(point.x, rect.bottom), textWidth, canvas, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        // Moves the text up by the 20 px pointer height, so it is centred in the bubble body
        // instead of the full rect.
        rect.bottom -= 20;
        rect.top -= 20;
        drawCenteredText(canvas, rect, paint, value);
    }

    /**
     * The path runs from the tip at point up to a 20 px wide pointer base 20 px higher. It
     * continues out to a left end-cap, across the top, around a right end-cap, and back to the
     * tip.
     */
    public final void drawBubble(Point point, int textWidth, Canvas canvas, Paint paint) {
        Path path = new Path();
        path.moveTo(point.x, point.y);
        path.lineTo(point.x - 10, point.y - 20);
        path.lineTo(point.x - textWidth / 2, point.y - 20);
        int radius = brokenLineHeight / 2;
        // With Android's clockwise angles, starting at 90 and sweeping 180 runs from the bottom
        // through the left side to the top, giving a half circle of radius brokenLineHeight / 2.
        path.arcTo(
            new RectF(
                point.x - textWidth / 2 - brokenLineHeight / 2, point.y - 20 - brokenLineHeight, point.x - textWidth / 2 + radius, point.y - 20),
            90.0f,
            180.0f);
        path.lineTo(point.x + textWidth / 2, point.y - 20 - brokenLineHeight);
        // Starting at -90 and sweeping 180 runs from the top through the right side to the bottom,
        // closing the other end.
        path.arcTo(
            new RectF(
                point.x + textWidth / 2 - radius, point.y - 20 - brokenLineHeight, point.x + textWidth / 2 + brokenLineHeight / 2, point.y - 20),
            -90.0f,
            180.0f);
        path.lineTo(point.x + 10, point.y - 20);
        path.lineTo(point.x, point.y);
        path.close();
        paint.setColor(Color.argb(175, 1, 193, 242));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    public void setSelectPoint(Point point) {
        this.selectPoint = point;
    }

    public void setSelectValue(String value) {
        this.selectValue = value;
    }

    public void setWeightDataList(List<WeightDataTable> tables) {
        this.weightDataTables = tables;
    }

    /**
     * Puts entry index on column index. The height is (weight - minWeight) * unitHeight /
     * weightRange above baseY. For example, 600 with minWeight 590, range 120 and unitHeight 240
     * gives baseY - 20.
     */
    public final Point createLeadingPoint(int weight, int index) {
        Point temp = new Point();
        int finalY = baseY - (weight - minWeight) * unitHeight / weightRange;
        temp.set(baseX + index * xStep, finalY);
        return temp;
    }

    /**
     * Puts entry mark on the middle column 3, and the other entries follow at whole steps. For
     * example, with mark 5, entry 0 falls at baseX - 2 * xStep (off the left edge) and entry 8 at
     * maxX.
     */
    public final Point createMiddlePoint(int weight, int index, int mark) {
        Point temp = new Point();
        int finalY = baseY - (weight - minWeight) * unitHeight / weightRange;
        temp.set(baseX + (3 - mark + index) * xStep, finalY);
        return temp;
    }

    /**
     * Only the last seven entries land on columns. With size 5, entry 0 starts at column 2.
     */
    public final Point createTrailingPoint(int weight, int index, int size) {
        Point temp = new Point();
        int finalY = baseY - (weight - minWeight) * unitHeight / weightRange;
        // Places entries from the end. With size 10, entry 9 lands at baseX + 6 * xStep.
        temp.set(baseX + (7 - size + index) * xStep, finalY);
        return temp;
    }

    /**
     * Picks a layout from the selected index. An index with three entries on each side goes in the
     * middle (index 5 of 10). An index below 3 pins the list to the left. An index with three or
     * fewer entries remaining pins the list to the right (index 8 of 10, or any index of 3 or more
     * in a list of five). An out-of-range index gives an empty list.
     */
    public final List<Point> buildPoints(List<WeightDataTable> tableList, int index) {
        List<Point> points = new ArrayList<>(10);
        if (index < 0 || index >= tableList.size()) {
            return points;
        }
        int listSize = tableList.size();

        // 根据列表大小和索引位置决定使用哪种构建方法
        // 总大小大于等于7且右侧剩余元素大于3且左侧索引大于等于3
        if (listSize >= 7 && listSize - index > 3 && index >= 3) {
            for (int i = 0; i < listSize; i++) {
                WeightDataTable table = tableList.get(i);
                if (table == null) {
                    continue;
                }
                Point point = createMiddlePoint(table.getWeight(), i, index);
                points.add(point);
            }
        }
        // 左侧索引小于3，选取左边的7个离散点
        else if (index < 3) {
            for (int i = 0; i < listSize; i++) {
                WeightDataTable table = tableList.get(i);
                if (table == null) {
                    continue;
                }
                Point point = createLeadingPoint(table.getWeight(), i);
                points.add(point);
            }
        }
        // 右侧剩余元素小于等于3，选取右边的7个离散点
        else if (listSize - index <= 3) {
            for (int i = 0; i < listSize; i++) {
                WeightDataTable weightData = tableList.get(i);
                if (weightData == null) {
                    continue;
                }
                Point point = createTrailingPoint(weightData.getWeight(), i, listSize);
                points.add(point);
            }
        }
        // 其他情况
        else {
            LogUtil.warnWithFile(true, TAG, "invalid point");
        }
        return points;
    }

    /**
     * Applies the minimum first and then the maximum, so if minOffset exceeds maxOffset, offset
     * ends at maxOffset.
     */
    public final void clampOffset() {
        if (offset < minOffset) {
            offset = minOffset;
        }
        if (offset > maxOffset) {
            offset = maxOffset;
        }
    }

    /**
     * Sets each point to its base position minus offset, so calling it twice with the same offset
     * gives the same layout. It does nothing with fewer than seven points or when the two lists
     * differ in size, so short lists never scroll.
     */
    public final void shiftPoints(float offset) {
        if (points.isEmpty() || basePoints.isEmpty()) {
            return;
        }
        int size = points.size();
        if (size != basePoints.size()) {
            return;
        }
        if (size < 7) {
            return;
        }
        for (int i = 0; i < size; i++) {
            Point base = points.get(i);
            Point target = basePoints.get(i);
            if (base == null || target == null) {
                continue;
            }
            base.set(target.x - (int) offset, target.y);
        }
    }

    /**
     * Reads the first point before any shift. Middle layout: minOffset = (3 - index) * xStep puts
     * entry 0 on baseX, and maxOffset = (listSize - 4 - index) * xStep puts the last entry on
     * maxX. Left layout: 0 to (listSize - 7) * xStep. Right layout: for size 10, -3 * xStep to 0.
     */
    public final void updateOffsetBounds(int index) {
        if (points.isEmpty()) {
            return;
        }
        int listSize = points.size();
        if (index < 0 || index >= listSize) {
            return;
        }
        Point current = points.get(0);
        if (current == null) {
            return;
        }

        // 根据列表大小和索引位置设置偏移边界
        // 总大小大于等于7且右侧剩余元素大于3且左侧索引大于等于3
        if (listSize >= 7 && listSize - index > 3 && index >= 3) {
            minOffset = current.x - baseX;
            maxOffset = (listSize - 4 - index) * xStep;
        }
        // 左侧索引小于3 固定界限不变
        else if (index < 3) {
            minOffset = baseX - current.x;
            maxOffset = (listSize - 7) * xStep;
        }
        // 右侧剩余元素小于等于3，固定界限不变
        else if (listSize - index <= 3) {
            minOffset = current.x - baseX;
            maxOffset = 0;
        } else {
            LogUtil.warnWithFile(true, TAG, "point not in range");
        }
    }

    /**
     * Matches entries by measure time, which TextUtils.equals compares safely when either is null.
     * Returns 0 when nothing matches, so the first entry is selected.
     */
    public final int indexOfData(List<WeightDataTable> list, BodyWeightData select) {
        for (int i = 0; i < list.size(); i++) {
            WeightDataTable item = list.get(i);
            // 如果数据项为空或者测量时间不相同，跳过当前循环继续下一次循环
            if (item == null || !TextUtils.equals(item.getMeasureTime(), select.getMeasureTime())) {
                continue;
            }
            return i;
        }
        return 0;
    }

    /**
     * With weightRange set to 20, this puts a single entry at baseY - 10 * unitHeight / 20, the
     * middle of the chart. A null entry gives 30.
     */
    public final int computeMinWeight(WeightDataTable baseWeight) {
        if (baseWeight != null) {
            return baseWeight.getWeight() - 10;
        }
        return 30;
    }

    /**
     * Draws only points between minX and maxX, so off-screen circles are skipped.
     */
    public final void drawPointCircles(Canvas canvas, List<Point> points, Paint paint, float radius) {
        List<Point> pointList = new ArrayList<>(10);
        Point current;
        for (int i = 0; i < points.size(); i++) {
            current = points.get(i);
            if (current != null && current.x >= minX && current.x <= maxX) {
                pointList.add(current);
            }
        }
        if (pointList.isEmpty()) {
            return;
        }
        for (int i = 0; i < pointList.size(); i++) {
            Point center = pointList.get(i);
            if (center == null) {
                continue;
            }
            canvas.drawCircle(center.x, center.y, radius, paint);
        }
    }

    /**
     * Does nothing when index is past the end of points. When a table entry exists it selects the
     * point and builds the same "weight / 10 Kg date" label as formatValueAt.
     */
    public final void selectIndex(int index) {
        if (points.isEmpty() || points.size() <= index) {
            return;
        }
        Point selectPt = points.get(index);
        if (selectPt != null) {
            setSelectPoint(selectPt);
        }
        List<WeightDataTable> tables = getWeightDataList();
        if (tables == null || tables.isEmpty()) {
            return;
        }
        WeightDataTable target = tables.get(index);
        if (target == null) {
            return;
        }
        double weightValue = target.getWeight() / 10.0;
        String timeText = DateTimeFormatter2.utcToMediumDateString(target.getMeasureTime());
        setSelectValue(weightValue + "Kg " + timeText);
    }

    /**
     * Ignores a null or empty list and a null selection. The order of steps matters. The scale
     * must be set before buildPoints, basePoints must be copied before any shift, the bounds are
     * read from the unshifted points with offset at 0, and the list must be stored before
     * selectIndex reads it.
     */
    public void updateData(List<WeightDataTable> tables, BodyWeightData selectedData) {
        if (tables == null || tables.isEmpty()) {
            return;
        }
        if (selectedData == null) {
            return;
        }

        setWeightDataList(tables);
        offset = 0;
        int listSize = tables.size();
        if (listSize > 1) {
            int averageWeight = averageWeight(tables);
            int max = findExtremeWeight(tables, true);
            int min = findExtremeWeight(tables, false);
            maxWeight = averageWeight;
            // Keeps 10 units of margin at each end. For example, with min 600 and max 700, the
            // range is 120 and minWeight is 590, so the lightest entry sits 10/120 and the
            // heaviest 110/120 of unitHeight above baseY.
            weightRange = max - min + 20;
            minWeight = min - 10;
        } else if (listSize == 1) {
            weightRange = 20;
            minWeight = computeMinWeight(tables.get(0));
        } else {
            LogUtil.infoWithFile(true, TAG, "weightDataTables size is 0");
        }
        int index = indexOfData(tables, selectedData);
        points = buildPoints(tables, index);
        basePoints = copyPoints(points);
        updateOffsetBounds(index);
        selectIndex(index);
        invalidate();
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Lets FlingRunnable clamp the offset under the lock it already holds.
     */
    public static void clampViewOffset(WeightTendencyChatView view) {
        view.clampOffset();
    }

    /**
     * Adds to offset without clamping, so callers clamp afterwards.
     */
    public static float addOffset(WeightTendencyChatView view, float offset) {
        view.offset += offset;
        return view.offset;
    }

    /**
     * Runs on a pool thread and eases the chart to a stop after a drag. Setting running to false,
     * from this loop or from ACTION_DOWN, ends it.
     */
    public class FlingRunnable implements Runnable {
        public float velocity;

        public volatile boolean running;

        public FlingRunnable(float velocity) {
            this.velocity = velocity;
            this.running = true;
        }

        @Override
        public void run() {
            while (running) {
                long startTime = SystemClock.elapsedRealtime();
                // The velocity decays by 10% and is truncated before each step, so the first step
                // already uses 0.9 of the start value. For example, 40 gives 36, 32, 28, 25, 22
                // and so on, down to 4, and the loop stops once the value is below 5.
                velocity = (int) (velocity * 0.9f);
                synchronized (WeightTendencyChatView.this) {
                    // Checks again under the lock, so a fling cancelled by a touch while it waited
                    // for the lock applies no further step.
                    if (!running) {
                        break;
                    }
                    addOffset(WeightTendencyChatView.this, velocity);
                    clampViewOffset(WeightTendencyChatView.this);
                    shiftPoints(offset);
                }
                // Uses postInvalidate because this loop runs off the UI thread.
                postInvalidate();
                if (Math.abs(velocity) < 5.0F) {
                    running = false;
                }
                long endTime = SystemClock.elapsedRealtime();
                // Sleeps for the rest of the 20 ms frame, so steps come at a steady rate whatever
                // the work took.
                if (endTime - startTime < 20L) {
                    try {
                        TimeUnit.MILLISECONDS.sleep(20L - (endTime - startTime));
                    } catch (InterruptedException e) {
                        LogUtil.errorWithFile(true, getLogTag(), "InterruptedException");
                    }
                }
            }
        }
    }
}
