/*
 * Collects static helpers for the room-editing heat-map view: dp sizes converted to pixels, point
 * and wall geometry on Point2 and RoomLine values, and signal-coverage scoring. Room outlines go
 * from getRoomPoints into getPolygonCentroid to find a room's centre. toRoomInfoMap turns RSSI
 * samples into per-room ScoredItem pass ratios, and classifyCoverage and getSignalColor sort
 * ScoredItem scores into bands split at 0.5 and 0.8. The log-scale helpers push points or wall
 * ends away from a reference point by an amount that grows with the logarithm of the offset.
 */
package com.huawei.smarthome.jalnero.heatmap.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cafebabe.BestSignal;
import cafebabe.DensityUtils4;
import cafebabe.HeatMapHelper;
import cafebabe.HeatmapRoomState;
import cafebabe.HouseFitUtils;
import cafebabe.ItemBundle;
import cafebabe.Logger2;
import cafebabe.Point2;
import cafebabe.RoomInfo2;
import cafebabe.RoomLine;
import cafebabe.ScanState;
import cafebabe.ScoredItem;
import cafebabe.SignalPoint;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.heatmap.household.WallModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * 房间编辑视图工具类
 *
 */
public final class RoomEditViewUtils {
    /**
     * Each size constant is converted from dp to pixels once, when the class is loaded, through
     * DensityUtils4's app-context conversion, so later density changes are not reflected.
     */
    public static final int LARGE_MARGIN = DensityUtils4.dipToPxFromAppContext(50);

    public static final int MARGIN_13 = DensityUtils4.dipToPxFromAppContext(13);

    public static final int SIZE_28 = DensityUtils4.dipToPxFromAppContext(28);

    public static final int OFFSET_20 = DensityUtils4.dipToPxFromAppContext(20);

    public static final int PADDING_10 = DensityUtils4.dipToPxFromAppContext(10);

    public static final int MARGIN_18 = DensityUtils4.dipToPxFromAppContext(18);

    public static final String TAG = RoomEditViewUtils.class.getSimpleName();
    public static final int TEXT_PADDING = DensityUtils4.dipToPxFromAppContext(16);
    public static final int NEGATIVE_OFFSET = -DensityUtils4.dipToPxFromAppContext(20);
    public static final int SMALL_MARGIN = DensityUtils4.dipToPxFromAppContext(8);
    public static final int TEXT_OFFSET_SMALL = DensityUtils4.dipToPxFromAppContext(7);
    public static final int TEXT_OFFSET = DensityUtils4.dipToPxFromAppContext(6);
    public static final int MARGIN_12 = DensityUtils4.dipToPxFromAppContext(12);
    public static final int MARGIN_5 = DensityUtils4.dipToPxFromAppContext(5);
    public static final int MARGIN_10 = DensityUtils4.dipToPxFromAppContext(10);
    public static final int SIZE_15 = DensityUtils4.dipToPxFromAppContext(15);

    public static final int LABEL_OFFSET = DensityUtils4.dipToPxFromAppContext(6) + SIZE_15;

    public static final int SIZE_20 = DensityUtils4.dipToPxFromAppContext(20);
    public static final int SIZE_5 = DensityUtils4.dipToPxFromAppContext(5);
    public static final int RADIUS_10 = DensityUtils4.dipToPxFromAppContext(10);
    public static final int SHADOW_RADIUS = DensityUtils4.dipToPxFromAppContext(8);
    public static final int SHADOW_DX = 0;
    public static final int SHADOW_DY = DensityUtils4.dipToPxFromAppContext(2);
    public static final int RADIUS_5 = DensityUtils4.dipToPxFromAppContext(5);
    public static final int STROKE_TWO_DP = DensityUtils4.dipToPxFromAppContext(2);
    public static final int LINE_WIDTH_HAIRLINE = DensityUtils4.dipToPxFromAppContext(0.8F);
    public static final int LINE_WIDTH_THIN = DensityUtils4.dipToPxFromAppContext(1.5F);
    public static final int LINE_WIDTH = DensityUtils4.dipToPxFromAppContext(2.0F);
    public static final int LINE_WIDTH_THICK = DensityUtils4.dipToPxFromAppContext(3.0F);
    public static final int STROKE_ONE_DP = DensityUtils4.dipToPxFromAppContext(1);
    public static final int ICON_SIZE = DensityUtils4.dipToPxFromAppContext(35);
    public static final int ICON_OFFSET = DensityUtils4.dipToPxFromAppContext(7);
    public static final int DEFAULT_SIZE = DensityUtils4.dipToPxFromAppContext(35);

    public static final int CARD_OFFSET_Y = DensityUtils4.dipToPxFromAppContext(20);
    public static final int ROOM_NAME_TEXT_SIZE = DensityUtils4.dipToPxFromAppContext(13);
    public static final int SIGNAL_TEXT_SIZE = DensityUtils4.dipToPxFromAppContext(9);
    // 信号图标右侧（图标宽 10dp，从 RADIUS_5 起）
    public static final int SIGNAL_TEXT_OFFSET = DensityUtils4.dipToPxFromAppContext(12);

    public static int getOnePixelDp() {
        return DensityUtils4.dipToPxFromAppContext(1);
    }

    /**
     * 用于减少移动距离
     *
     * @param oldPoint 源点
     * @param fixPoint 基准点
     * @return {@link Point2}
     */
    public static Point2 clampPointLog(Point2 oldPoint, Point2 fixPoint) {
        if (oldPoint != null) {
            float newX = oldPoint.pointX;
            float newY = oldPoint.pointY;
            float xDis = oldPoint.pointX - fixPoint.pointX;
            float yDis = oldPoint.pointY - fixPoint.pointY;
            // x moves only when the point lies at larger x than fixPoint, and y only when it lies
            // at smaller y; each move pushes the point further away by 4·ln(3·|d|+1), so xDis 10
            // adds about 13.7. fixPoint must be non-null whenever oldPoint is.
            if (xDis > 0) {
                newX = (float) (Math.log((Math.abs(xDis) * 3) + 1) * ((xDis > 0 ? 1 : -1) * 4) + newX);
            }
            if (yDis < 0) {
                newY = (float) (Math.log((Math.abs(yDis) * 3) + 1) * ((yDis > 0 ? 1 : -1) * 4) + newY);
            }
            return new Point2(newX, newY);
        }
        return null;
    }

    public static float distanceBetween(Point2 pr, Point2 po) {
        // A null second point gives Float.MAX_VALUE, so it ranks as farthest in any nearest-point
        // comparison; pr must be non-null.
        if (po == null) {
            return Float.MAX_VALUE;
        }
        float deltaX = pr.pointX - po.pointX;
        float deltaY = pr.pointY - po.pointY;
        return (float) Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2));
    }

    public static List<Point2> getRoomPoints(RoomInfo2 roomInfo) {
        if (roomInfo == null || roomInfo.lineList == null) {
            return Collections.emptyList();
        }
        ArrayList<RoomLine> rawPoints = roomInfo.lineList;
        ArrayList<Point2> points = new ArrayList<>(10);
        RoomLine line;
        // The line at index 0 gives both its start and its end, and every later line gives only
        // its end, so lines chained end to start yield each corner once; if index 0 holds null, no
        // start point is added.
        for (int i = 0, size = rawPoints.size(); i < size; i++) {
            line = rawPoints.get(i);
            if (line != null) {
                Point2 point = new Point2();
                if (i == 0) {
                    point.pointX = line.startX;
                    point.pointY = line.startY;
                    points.add(point);
                    point = new Point2();
                    point.pointX = line.endX;
                    point.pointY = line.endY;
                } else {
                    point.pointX = line.endX;
                    point.pointY = line.endY;
                }
                points.add(point);
            }
        }
        return points;
    }

    public static Point2 getRoomCentroid(RoomInfo2 room) {
        return getPolygonCentroid(getRoomPoints(room));
    }

    /**
     * 按面积加权计算多边形质心
     *
     * @param vertices 多边形顶点
     * @return {@link Point2}
     */
    public static Point2 getPolygonCentroid(List<Point2> vertices) {
        // A null or empty list gives a default Point2.
        if (vertices == null || vertices.isEmpty()) {
            return new Point2();
        }
        int size = vertices.size();
        float cs1 = 0f;
        float cs2 = 0f;
        float cs3 = 0f;
        // Shoelace sum over each edge from vertex i-1 to vertex i mod size, so the last pass
        // closes the polygon back to vertex 0. val is half the cross product, cs1 builds the
        // signed area, and cs2 and cs3 build the area-weighted x and y. A null vertex skips the
        // edges that touch it.
        for (int i = 1; i <= size; i++) {
            Point2 point0 = vertices.get(i % size);
            if (point0 == null) {
                continue;
            }
            double x0 = point0.pointX;
            double y0 = point0.pointY;
            Point2 point1 = vertices.get(i - 1);
            if (point1 == null) {
                continue;
            }
            double x1 = point1.pointX;
            double y1 = point1.pointY;
            double val = ((x0 * y1) - (y0 * x1)) / 2;
            cs1 += val;
            cs2 += (val * (x0 + x1)) / 3;
            cs3 += (val * (y0 + y1)) / 3;
        }
        // Dividing by the signed area cancels the winding sign: the square (0,0),(1,0),(1,1),(0,1)
        // gives cs1 = -1, cs2 = cs3 = -0.5 and centroid (0.5, 0.5). A zero-area outline skips the
        // division and returns the raw sums.
        if (cs1 != 0) {
            cs2 /= cs1;
            cs3 /= cs1;
        }
        return new Point2(cs2, cs3);
    }

    /**
     * A null state, null map or empty map yields a new ScanState with its defaults. For rooms that
     * HeatMapHelper.isRoomEligible accepts, a score ≤ 0.5 marks the room as still scanning, a
     * score in (0.5, 0.8] sets isComplete, and higher scores are only logged. A rejected room at ≤
     * 0.8 sets isFailed. Every entry is visited, so several flags can end up set together.
     */
    public static ScanState classifyCoverage(HeatmapRoomState state, boolean allConfigured,
        ArrayList routerList) {
        ScanState scanState = new ScanState();
        if (state == null) {
            return scanState;
        }
        Map<Integer, ScoredItem> roomScoringMap = state.roomMap;
        if (roomScoringMap == null) {
            return scanState;
        }
        if (roomScoringMap.isEmpty()) {
            return scanState;
        }
        Set<Entry<Integer, ScoredItem>> entrySet = roomScoringMap.entrySet();
        ArrayList<ScoredItem> scannedRooms = new ArrayList<>(10);
        float score;
        for (Entry<Integer, ScoredItem> entry : entrySet) {
            if (entry == null || entry.getValue() == null) {
                continue;
            }
            score = entry.getValue().score;
            if (HeatMapHelper.isRoomEligible(entry.getValue(), allConfigured, routerList)) {
                if (score <= 0.5F) {
                    scannedRooms.add(entry.getValue());
                } else if (score <= 0.8F) {
                    // 此处为当前房间信号较好但不封顶状态
                    scanState.isComplete = true;
                } else {
                    Logger2.logVerboseArgs(TAG, "excellent coverage:", score);
                }
            } else {
                if (score <= 0.8F) {
                    scanState.isFailed = true;
                }
            }
        }
        // isScanning and devices are set only when at least one eligible room scored 0.5 or less.
        if (!scannedRooms.isEmpty()) {
            scanState.isScanning = true;
            scanState.devices = scannedRooms;
        }
        return scanState;
    }

    /**
     * 是否为有x轴正方向的墙
     *
     * @param line {@link RoomLine}
     * @return {@code true} 说明这个点向x正方向延长线
     */
    public static boolean isPositiveXWall(RoomLine line) {
        float dis = line.endX - line.startX;
        return (dis > 0);
    }

    public static boolean isPositiveYWall(RoomLine line) {
        float dis = line.endY - line.startY;
        return (dis > 0);
    }

    /**
     * Below 0.5 (zero and negatives included) uses the weaker colour, 0.5 up to but excluding 0.8
     * the middle colour, and everything else, including exactly 0.8, the coverage colour; the 0
     * and 0.5 boundaries are matched with DensityUtils4.isFloatEqual.
     */
    public static int getSignalColor(float score, Context context) {
        int colorId;
        if ((score < 0) || (DensityUtils4.isFloatEqual(score, 0)) || ((score > 0) && (score < 0.5f))) {
            colorId = R.color.diagnose_signal_level_color_weaker;
        } else if ((DensityUtils4.isFloatEqual(score, 0.5f))
                || ((score > 0.5f) && (score < 0.8f))) {
            colorId = R.color.diagnose_signal_level_color_middle;
        } else {
            colorId = R.color.jalnero_coverage_percent_color;
        }
        return ContextCompat.getColor(context, colorId);
    }

    public static void setTextSizeToFit(Paint paint, float rectFWidth, String text, float originTextSize) {
        if (paint == null || rectFWidth <= 0 || TextUtils.isEmpty(text)) {
            return;
        }
        // Resets to the original size before measuring, so each call measures from the same base
        // and not from a size an earlier call had shrunk.
        paint.setTextSize(originTextSize);
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        if (rect.width() <= 0) {
            return;
        }
        // Scales the size by the measured overflow: a width of 100 with text 150 px wide at size
        // 30 gives 20. Text that already fits keeps originTextSize, so the size never grows.
        float fixTextSize = (rectFWidth * originTextSize) / rect.width();
        if (fixTextSize < originTextSize) {
            paint.setTextSize(fixTextSize);
        }
    }

    public static boolean isVerticalWall(RoomLine line) {
        // Vertical means equal x within isFloatEqual's tolerance and distinct y, so a zero-length
        // line is not vertical.
        return (DensityUtils4.isFloatEqual(line.startX, line.endX))
            && !DensityUtils4.isFloatEqual(line.startY, line.endY);
    }

    public static boolean isWallCrossingModel(RoomLine editingWall, WallModel model) {
        if (model.getStartPoint() == null || model.getEndPoint() == null) {
            return false;
        }
        // Copies the model's end points into a RoomLine, filling both the start and end Point2
        // objects and the separate coordinate fields, and counts any non-null point from
        // HeatmapCalculator.intersectWalls as a crossing; a model missing either end point never
        // crosses.
        RoomLine newWall = new RoomLine();
        Point2 point = new Point2(model.getStartPoint().getPositionX(), model.getStartPoint().getPositionY());
        newWall.start = point;
        newWall.startX = newWall.start.pointX;
        newWall.startY = newWall.start.pointY;
        point = new Point2(model.getEndPoint().getPositionX(), model.getEndPoint().getPositionY());
        newWall.end = point;
        newWall.endX = newWall.end.pointX;
        newWall.endY = newWall.end.pointY;
        Point2 crossPoint = HeatmapCalculator.intersectWalls(editingWall, newWall);
        return crossPoint != null;
    }

    /**
     * A square 10dp wide centred on the point, with the coordinates truncated to int before the
     * 5dp offsets are applied.
     */
    public static Rect getPointBounds(Point2 point) {
        return new Rect(
            (int) point.pointX - DensityUtils4.dipToPxFromAppContext(5),
            (int) point.pointY - DensityUtils4.dipToPxFromAppContext(5),
            (int) point.pointX + DensityUtils4.dipToPxFromAppContext(5),
            (int) point.pointY + DensityUtils4.dipToPxFromAppContext(5));
    }

    /**
     * 以第二个点为基准, 按距离的对数把第一个点向外移动
     *
     * @param p1 第一个点
     * @param p2 第二个点
     * @return {@link Point2}
     */
    public static Point2 logScalePoint(Point2 p1, Point2 p2) {
        // Unlike clampPointLog, both axes always move away from p2 by 4·ln(3·|d|+1) with the sign
        // of d; at d = 0 the sign term is -1 but ln(1) is 0, so that axis stays put. p2 must be
        // non-null whenever p1 is.
        if (p1 != null) {
            float xDis = p1.pointX - p2.pointX;
            float yDis = p1.pointY - p2.pointY;
            float newX = (float) (Math.log((Math.abs(xDis) * 3) + 1) * ((xDis > 0 ? 1 : -1) * 4) + p1.pointX);
            float newY = (float) (Math.log((Math.abs(yDis) * 3) + 1) * ((yDis > 0 ? 1 : -1) * 4) + p1.pointY);
            return new Point2(newX, newY);
        }
        return null;
    }

    /**
     * Applies the logScalePoint formula to both wall ends around the same reference point and
     * builds a new RoomLine from the four results.
     */
    public static RoomLine logScaleWall(RoomLine line, Point2 when) {
        Point2 oldStartPoint = line.getStartPoint();
        float xDis1 = oldStartPoint.pointX - when.pointX;
        float yDis1 = oldStartPoint.pointY - when.pointY;
        float newX1 = (float) (Math.log((Math.abs(xDis1) * 3) + 1) * ((xDis1 > 0 ? 1 : -1) * 4) + oldStartPoint.pointX);
        float newY1 = (float) (Math.log((Math.abs(yDis1) * 3) + 1) * ((yDis1 > 0 ? 1 : -1) * 4) + oldStartPoint.pointY);
        Point2 oldEndPoint = line.getEndPoint();
        float xDis3 = oldEndPoint.pointX - when.pointX;
        float yDis3 = oldEndPoint.pointY - when.pointY;
        float newX2 = (float) (Math.log((Math.abs(xDis3) * 3) + 1) * ((xDis3 > 0 ? 1 : -1) * 4) + oldEndPoint.pointX);
        float newY2 = (float) (Math.log((Math.abs(yDis3) * 3) + 1) * ((yDis3 > 0 ? 1 : -1) * 4) + oldEndPoint.pointY);
        RoomLine newWall = new RoomLine(1, newX1, newY1, newX2, newY2);
        return newWall;
    }

    /**
     * Keyed by bundle.type, so a later bundle with the same type replaces an earlier one; a null
     * or empty list gives an empty map.
     */
    public static HashMap toRoomInfoMap(List<ItemBundle> bundleList) {
        HashMap roomInfoMap = new HashMap(10);
        if (bundleList == null || bundleList.isEmpty()) {
            return roomInfoMap;
        }
        float score;
        for (ItemBundle bundle : bundleList) {
            if (bundle == null) {
                continue;
            }
            ScoredItem item = new ScoredItem();
            item.index = bundle.type;
            item.name = bundle.name;
            ArrayList<SignalPoint> points = bundle.items;
            int allNum = 0;
            int passNum = 0;
            score = 0;
            if (points != null && (!points.isEmpty())) {
                for (SignalPoint point : points) {
                    if (point == null) {
                        continue;
                    }
                    allNum++;
                    // A sample passes at RSSI -70 or stronger. The score is the pass ratio over
                    // non-null samples, so 3 of 4 passing gives 0.75, and a bundle with no samples
                    // scores 0 before HouseFitUtils.roundToScale is applied.
                    if (point.rssi >= -70) {
                        passNum++;
                    }
                }
                score = (allNum == 0) ? 0f : ((passNum * 1.0f) / allNum);
            }
            item.score = HouseFitUtils.roundToScale(3, score);
            item.type = bundle.info;
            item.description = bundle.path;
            roomInfoMap.put(bundle.type, item);
        }
        return roomInfoMap;
    }

    public static final class RoomStatsHolder {
        public Map<Integer, BestSignal> pointsById;
        public Map<Integer, ScoredItem> roomsById;
        public List<SignalPoint> samples;
        public float score;

    }

    /**
     * 用于获取房间名称位置的枚举类
     *
     */
    public enum RoomNameLocationEnum {
        ROOM_CENTER, ROOM_BOTTOM_LEFT
    }

    /**
     * Distance from the middle of the wall to the given point (the house centre).
     */
    public static float calculateMidDistance(RoomLine line, Point2 center) {
        // Midpoint of the two wall ends; a null center gives Float.MAX_VALUE through
        // distanceBetween.
        Point2 middle = new Point2((line.startX + line.endX) / 2.0f, (line.startY + line.endY) / 2.0f);
        return distanceBetween(middle, center);
    }
}
