/*
 * Provides helpers for a heatmap house view: float rounding, signal-quality text, deep copies of
 * room lists, and fitting a house model into a view of a given size. fitModelToView does most of
 * the work. It negates wall point Y values and scales the bounding box to the view size minus
 * RoomEditViewUtils.DEFAULT_SIZE, moving it to the origin. If there are walls, it then centers the
 * points and labels and links each wall to its points by id. Each wall end goes through
 * RoomEditViewUtils.logScalePoint, and label names pass through HeatmapCalculator's name counting.
 * The pixel-size constants are computed once, when the class initializes.
 */
package cafebabe;

import android.content.Context;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.heatmap.household.RoomInfoPoint;
import com.huawei.smarthome.jalnero.heatmap.household.RoomLabelModel;
import com.huawei.smarthome.jalnero.heatmap.household.SanHouseModel;
import com.huawei.smarthome.jalnero.heatmap.household.WallModel;
import com.huawei.smarthome.jalnero.heatmap.utils.HeatmapCalculator;
import com.huawei.smarthome.jalnero.heatmap.utils.RoomEditViewUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class HouseFitUtils {
    static {
        // Reads a RoomEditViewUtils constant so that class is initialized before the sizes below.
        int baseSize = RoomEditViewUtils.LARGE_MARGIN;
    }

    /**
     * Converted from dp to pixels through the application context once, during class
     * initialization, not on each use.
     */
    public static final int STROKE_WIDTH = DensityUtils4.dipToPxFromAppContext(15);
    public static final int PADDING_LARGE = DensityUtils4.dipToPxFromAppContext(30);
    public static final int PADDING_SMALL = DensityUtils4.dipToPxFromAppContext(4);
    public static final String TAG = HouseFitUtils.class.getSimpleName();
    public static final int TEXT_SIZE = DensityUtils4.dipToPxFromAppContext(14);

    /**
     * Rounding mode 4 is BigDecimal's half-up mode, so roundToScale(0, 45.5f) gives 46.0 and
     * roundToScale(1, 0.25f) gives 0.3.
     */
    public static float roundToScale(int scale, float value) {
        return new BigDecimal((double) value).setScale(scale, 4).floatValue();
    }

    /**
     * A null state gives 0; otherwise progress is treated as a fraction, so 0.456 becomes 45.6 and
     * rounds to 46.0.
     */
    public static float toPercent(HeatmapRoomState heatmapRoomState) {
        if (heatmapRoomState == null) {
            return 0.0f;
        }
        return roundToScale(0, heatmapRoomState.progress * 100.0f);
    }

    /**
     * A null point yields the line's start. Vertical walls and walls that are not positive-X keep
     * the given point. For other walls the one with the larger Y wins, and ties go to the given
     * point.
     */
    public static Point2 pickBetterPoint(Point2 point, RoomLine roomLine) {
        if (point == null) {
            return roomLine.getStartPoint();
        }
        if (RoomEditViewUtils.isVerticalWall(roomLine) || !RoomEditViewUtils.isPositiveXWall(roomLine)) {
            return point;
        }
        return point.pointY < roomLine.getStartPoint().pointY ? roomLine.getStartPoint() : point;
    }

    public static String getSignalQualityText(float quality, Context context) {
        if (context == null) {
            return "";
        }
        // Quality at or below 0, or below 0.5, maps to the weaker text. Exactly 0.5 up to below
        // 0.8 maps to good, and 0.8 or more maps to best. A null context gives an empty string.
        return context.getString(!(quality < 0.0f || DensityUtils4.isFloatEqual(quality, 0.0f) || (quality > 0.0f && quality < 0.5f)) ? DensityUtils4.isFloatEqual(quality, 0.5f) || (quality > 0.5f && quality < 0.8f) ? R.string.jalnero_wifi_quality_good : R.string.jalnero_network_environment_best : R.string.jalnero_wifi_signal_weaker);
    }

    /**
     * Null or empty input gives an empty list. Null rooms and null lines are skipped, and each
     * kept line is rebuilt through the RoomLine copy constructor.
     */
    public static ArrayList<RoomInfo2> copyScanGroups(List<RoomInfo2> list) {
        ArrayList<RoomInfo2> arrayList = new ArrayList<>(256);
        if (list != null) {
            if (!list.isEmpty()) {
                for (RoomInfo2 roomInfo2 : list) {
                    if (roomInfo2 != null) {
                        RoomInfo2 copy = new RoomInfo2();
                        copy.roomId = roomInfo2.roomId;
                        copy.roomType = roomInfo2.roomType;
                        copy.roomName = roomInfo2.roomName;
                        copy.area = roomInfo2.area;
                        copy.signalLevel = roomInfo2.signalLevel;
                        // Cleared so the copy holds only the lines added below, whatever the
                        // RoomInfo2 constructor put there.
                        copy.lineList.clear();
                        Iterator<RoomLine> it = ((ArrayList<RoomLine>) roomInfo2.lineList).iterator();
                        while (it.hasNext()) {
                            RoomLine next = it.next();
                            if (next != null) {
                                copy.lineList.add(new RoomLine(next));
                            }
                        }
                        arrayList.add(copy);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * The point holds the view width and height and must be non-null once the model is non-null.
     * The model is changed in place: wall points, adjusted points, walls and labels.
     */
    public static void fitModelToView(SanHouseModel houseModel, Point2 point) {
        if (houseModel == null) {
            Logger2.writeLog(TAG, 3, "view size not valid");
            return;
        }
        float viewWidth = point.pointX;
        if (DensityUtils4.isFloatEqual(viewWidth, 0.0f) || DensityUtils4.isFloatEqual(point.pointY, 0.0f)) {
            Logger2.writeLog(TAG, 3, "view size not valid");
            return;
        }
        List<RoomInfoPoint> wallPointList = houseModel.getWallPointList();
        if (CollectionUtil2.isEmpty(wallPointList)) {
            return;
        }
        // The cast truncates, so a width of 1079.9 becomes 1079.
        int viewWidthPx = (int) (point.pointX + 0.0f);
        int viewHeightPx = (int) (point.pointY + 0.0f);
        float maxAdjustedX = 0.0f;
        float minAdjustedX = Float.MAX_VALUE;
        float minAdjustedY = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float minX = Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        // The loop negates each stored Y in place before the checks below. The model's wall points
        // therefore stay flipped even on an early return, and a second call flips them back.
        for (RoomInfoPoint roomInfoPoint : wallPointList) {
            if (roomInfoPoint != null) {
                float positionX = roomInfoPoint.getPositionX();
                float flippedY = -roomInfoPoint.getPositionY();
                roomInfoPoint.setPositionY(flippedY);
                minX = Math.min(positionX, minX);
                minY = Math.min(flippedY, minY);
                maxX = Math.max(positionX, maxX);
                maxY = Math.max(flippedY, maxY);
            }
        }
        float houseHeight = maxY - minY;
        float houseWidth = maxX - minX;
        // If every point shares one X or one Y, the scale below would divide by zero, so the
        // method stops here.
        if (houseHeight == 0.0f || houseWidth == 0.0f) {
            Logger2.writeLog(TAG, 3, "houseHeight or houseWidth is 0");
            return;
        }
        int defaultSize = RoomEditViewUtils.DEFAULT_SIZE;
        // For walls with X from 0 to 10 and flipped Y from -8 to 0, a 1000x800 view and a
        // DEFAULT_SIZE of 100 give min(900/10, 700/8) = 87.5. One factor keeps the house's
        // proportions.
        float min = Math.min(((float) (viewWidthPx - defaultSize)) / houseWidth, ((float) (viewHeightPx - defaultSize)) / houseHeight);
        // Subtracting these offsets moves the minimum corner to (0,0). In the example, offsetY is
        // -700, so Y of -8 maps to 0 and Y of 0 maps to 700.
        float offsetX = minX * min;
        float offsetY = minY * min;
        List<RoomInfoPoint> currentWallPoints = houseModel.getWallPointList();
        if (!CollectionUtil2.isEmpty(currentWallPoints)) {
            ArrayList arrayList = new ArrayList(currentWallPoints.size());
            // The maxima start at 0 and the minima at Float.MAX_VALUE. Every scaled coordinate is
            // at least 0, so they end as 0 and the scaled extent, 875 by 700 in the example.
            float maxAdjustedY = 0.0f;
            for (RoomInfoPoint wallPoint : currentWallPoints) {
                if (wallPoint != null) {
                    float scaledX = (wallPoint.getPositionX() * min) - offsetX;
                    float scaledY = (wallPoint.getPositionY() * min) - offsetY;
                    float newMinX = Math.min(scaledX, minAdjustedX);
                    float newMaxX = Math.max(scaledX, maxAdjustedX);
                    float newMinY = Math.min(scaledY, minAdjustedY);
                    float newMaxY = Math.max(scaledY, maxAdjustedY);
                    RoomInfoPoint adjustedPoint = new RoomInfoPoint();
                    adjustedPoint.setId(wallPoint.getId());
                    adjustedPoint.setPositionX(scaledX);
                    adjustedPoint.setPositionY(scaledY);
                    // New points keep the source ids so walls can be matched to them later; the
                    // source points keep only the flipped Y.
                    arrayList.add(adjustedPoint);
                    minAdjustedX = newMinX;
                    maxAdjustedX = newMaxX;
                    minAdjustedY = newMinY;
                    maxAdjustedY = newMaxY;
                }
            }
            houseModel.setAdjustPointList(arrayList);
            List<RoomLabelModel> roomLabelList = houseModel.getRoomLabelList();
            if (!CollectionUtil2.isEmpty(roomLabelList)) {
                for (RoomLabelModel roomLabelModel : roomLabelList) {
                    if (!(roomLabelModel == null || roomLabelModel.getPosition() == null)) {
                        RoomInfoPoint position = roomLabelModel.getPosition();
                        // Label positions were not flipped in the first loop, so the Y negation is
                        // applied here along with the same scale and offsets.
                        roomLabelModel.setPosition(new RoomInfoPoint((position.getPositionX() * min) - offsetX, ((-position.getPositionY()) * min) - offsetY));
                    }
                }
            }
            float centerDivisor = 2.0f;
            // These offsets center the scaled house. In the example they are (1000 - 875) / 2 =
            // 62.5 and (800 - 700) / 2 = 50.
            float centerOffsetX = (point.pointX - (maxAdjustedX - minAdjustedX)) / 2.0f;
            float centerOffsetY = (point.pointY - (maxAdjustedY - minAdjustedY)) / 2.0f;
            List<RoomInfoPoint> adjustPointList = houseModel.getAdjustPointList();
            List<WallModel> roomWallList = houseModel.getRoomWallList();
            // Centering of the adjusted points and labels happens only inside this block. Without
            // walls or adjusted points, both stay placed from the origin.
            if (!(CollectionUtil2.isEmpty(roomWallList) || CollectionUtil2.isEmpty(adjustPointList))) {
                HashMap pointMap = new HashMap(adjustPointList.size());
                for (RoomInfoPoint adjustedPoint : adjustPointList) {
                    if (adjustedPoint != null) {
                        adjustedPoint.setPositionX(adjustedPoint.getPositionX() + centerOffsetX);
                        adjustedPoint.setPositionY(adjustedPoint.getPositionY() + centerOffsetY);
                        // Keyed by the string form of the id so the wall start and end ids below
                        // can look points up the same way.
                        pointMap.put(String.valueOf(adjustedPoint.getId()), adjustedPoint);
                    }
                }
                Point2 center = new Point2();
                // The view center is the reference point handed to logScalePoint for every wall
                // end.
                center.pointX = point.pointX / centerDivisor;
                center.pointY = point.pointY / centerDivisor;
                for (WallModel wallModel : roomWallList) {
                    if (wallModel != null) {
                        // An id with no adjusted point sets a null point, which leads to a null
                        // position being passed to logScalePoint. A moved point is stored only
                        // when that call returns non-null.
                        wallModel.setStartPoint((RoomInfoPoint) pointMap.get(String.valueOf(wallModel.getStart())));
                        wallModel.setEndPoint((RoomInfoPoint) pointMap.get(String.valueOf(wallModel.getEnd())));
                        RoomInfoPoint startPoint = wallModel.getStartPoint();
                        Point2 endPosition = null;
                        Point2 startPosition;
                        if (startPoint == null) {
                            startPosition = null;
                        } else {
                            startPosition = new Point2();
                            startPosition.pointX = startPoint.getPositionX();
                            startPosition.pointY = startPoint.getPositionY();
                        }
                        Point2 movedStart = RoomEditViewUtils.logScalePoint(startPosition, center);
                        if (movedStart != null) {
                            RoomInfoPoint movedStartPoint = new RoomInfoPoint();
                            movedStartPoint.setPositionX(movedStart.pointX);
                            movedStartPoint.setPositionY(movedStart.pointY);
                            wallModel.setStartPointAfterMoved(movedStartPoint);
                        }
                        RoomInfoPoint endPoint = wallModel.getEndPoint();
                        if (endPoint != null) {
                            endPosition = new Point2();
                            endPosition.pointX = endPoint.getPositionX();
                            endPosition.pointY = endPoint.getPositionY();
                        }
                        Point2 movedEnd = RoomEditViewUtils.logScalePoint(endPosition, center);
                        if (movedEnd != null) {
                            RoomInfoPoint movedEndPoint = new RoomInfoPoint();
                            movedEndPoint.setPositionX(movedEnd.pointX);
                            movedEndPoint.setPositionY(movedEnd.pointY);
                            wallModel.setEndPointAfterMoved(movedEndPoint);
                        }
                    }
                }
                List<RoomLabelModel> labelList = houseModel.getRoomLabelList();
                if (!CollectionUtil2.isEmpty(labelList)) {
                    // Every label name is counted in this first pass before any is renamed in the
                    // second, so each makeUniqueName call sees the complete counts.
                    HashMap nameCountMap = new HashMap(10);
                    for (RoomLabelModel movedLabel : labelList) {
                        if (!(movedLabel == null || movedLabel.getPosition() == null)) {
                            RoomInfoPoint labelPosition = movedLabel.getPosition();
                            movedLabel.setPosition(new RoomInfoPoint(labelPosition.getPositionX() + centerOffsetX, labelPosition.getPositionY() + centerOffsetY));
                            movedLabel.setName(movedLabel.getName());
                            HeatmapCalculator.countNameOccurrence(movedLabel.getName(), nameCountMap);
                        }
                    }
                    for (RoomLabelModel label : labelList) {
                        if (label != null) {
                            label.setName(HeatmapCalculator.makeUniqueName(label.getName(), nameCountMap));
                        }
                    }
                }
            }
        }
    }
}
