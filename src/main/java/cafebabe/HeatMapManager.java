/*
 * Computes a router signal heat map for a home layout and writes the outcome into the
 * HeatmapRoomState it is given. startHeatMapCalculate wraps the state and its callback in a
 * CallbackRequest and sends it as message 1 to HeatMapHandler on the houseHeatMapInfoThread
 * looper. That handler runs calculateHeatMap through TaskExecutor3 and then posts the callback on
 * mainHandler. calculateHeatMap picks one of four paths from showHeat and hasData: a simulated or
 * a check-point based signal, over either drawn room polygons or a wall model. Each path lays a
 * grid over the bounds, gives each kept grid point an rssi, and fills a RoomStatsHolder whose
 * results are copied into the state at the end.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.smarthome.jalnero.heatmap.household.RoomInfoPoint;
import com.huawei.smarthome.jalnero.heatmap.household.SanHouseModel;
import com.huawei.smarthome.jalnero.heatmap.household.SearchRoomInfo;
import com.huawei.smarthome.jalnero.heatmap.household.WallModel;
import com.huawei.smarthome.jalnero.heatmap.utils.HeatmapCalculator;
import com.huawei.smarthome.jalnero.heatmap.utils.RoomEditViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * getInstance returns the shared instance, but each construction starts its own worker thread, and
 * that thread stays with the instance.
 */
public final class HeatMapManager {
    /**
     * Raw map read by getHeatMapCells with string keys of the form placeHolder-i-i2-i3; values are
     * cast to HeatmapRoomState on read.
     */
    public final HashMap cache;
    /**
     * Bound to the main looper; HeatMapCalculateTask posts every result callback through it, so
     * onResult runs on the main thread.
     */
    public final Handler mainHandler;
    /**
     * Receives the what-1 messages sent by startHeatMapCalculate on the worker thread and passes
     * the computation to the TaskExecutor3 pool.
     */
    public final HeatMapHandler workerHandler;

    /**
     * Gets the index carried in Message.arg1 and the same state object that was queued. It is
     * invoked even when calculateHeatMap returned early, and in that case the state fields the
     * calculation writes keep their earlier values.
     */
    public interface ResultCallback2 {
        void onResult(int index, HeatmapRoomState state);
    }

    /**
     * Travels as Message.obj; HeatMapHandler drops a message whose obj is not this type, so the
     * callback and the state must arrive together in one instance.
     */
    public static final class CallbackRequest {
        /**
         * May be null; in that case the heat map is still computed, but no result is posted to the
         * main thread.
         */
        public final ResultCallback2 callback;
        /**
         * Written in place by calculateHeatMap on a pool thread, and then passed back unchanged as
         * the second argument of onResult.
         */
        public final HeatmapRoomState request;

        public CallbackRequest(ResultCallback2 callback, HeatmapRoomState request) {
            this.callback = callback;
            this.request = request;
        }
    }

    /** Signal samples and coverage of one room (or of the whole wall-model house). */
    public static final class RoomSignalResult {
        /**
         * Grid points that received an rssi; it stays null when the layout's bounding box lacked a
         * corner, and that leaves the holder's samples null.
         */
        public ArrayList<SignalPoint> signalPoints;
        /**
         * Share of samples at -70 or above, passed through roundToScale with scale 3; it keeps its
         * default of 0 when no sample was produced.
         */
        public float coverageRate;
        /**
         * Lowest-rssi grid point; the wall-model paths keep it only when its rssi is at or below
         * -70 and otherwise leave it null.
         */
        public BestSignal bestSignal;
        /**
         * Set only by the check-point path over room polygons: it becomes true once any sample
         * reaches -79 or more.
         */
        public boolean isCovered;
        /**
         * Room labels from buildRoomLabels after assignCellToRooms has seen each kept sample; set
         * only by the wall-model paths and turned into roomsById by toRoomInfoMap.
         */
        public ArrayList<ItemBundle> gridRoomList;
    }

    /** Orders check points by their distance to a grid point, nearest first. */
    public static final class CheckPointDistanceComparator implements java.util.Comparator<SignalCheckPoint> {
        /**
         * Computed once from the grid point, so each comparison only has to measure two distances
         * against it.
         */
        private final Point2 target;

        public CheckPointDistanceComparator(SignalPoint signalPoint) {
            this.target = signalPoint.toPoint();
        }

        @Override
        public int compare(SignalCheckPoint first, SignalCheckPoint second) {
            // Nearer check points come first. Equal distances compare as 0, and because
            // Collections.sort is stable, equally distant check points keep their input order.
            return Float.compare(RoomEditViewUtils.distanceBetween(first.position, target),
                    RoomEditViewUtils.distanceBetween(second.position, target));
        }
    }

    /**
     * Holds the shared instance, which is built when this class is first initialized; the first
     * getInstance call triggers that.
     */
    public static final class SingletonHolder {
        public static final HeatMapManager INSTANCE = new HeatMapManager();
    }

    public static HeatMapManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Queues the state on the worker looper (what 1); the callback later gets result code 0 with
     * the filled state on the main thread.
     */
    public final void startHeatMapCalculate(ResultCallback2 callback, HeatmapRoomState state) {
        // obtainMessage(1) sets what to 1, the only value HeatMapHandler acts on; it logs and
        // drops any other value.
        android.os.Message message = workerHandler.obtainMessage(1);
        // The state is queued by reference and is written from a pool thread before onResult runs.
        message.obj = new CallbackRequest(callback, state);
        // arg1 becomes the index handed to onResult, so every result started through this method
        // reports 0.
        message.arg1 = 0;
        // Returns at once; the calculation runs later, first on the worker looper and then on the
        // pool.
        workerHandler.sendMessage(message);
    }

    /**
     * Starts the worker thread and builds both handlers; the heat map work can only begin after
     * this has finished and startHeatMapCalculate is called.
     */
    public HeatMapManager() {
        this.cache = new HashMap(3);
        this.cache.clear();
        HandlerThread handlerThread = new HandlerThread("houseHeatMapInfoThread");
        // The thread must be started before getLooper is called: getLooper waits for the looper of
        // a live thread, but returns null for a thread that has not started.
        handlerThread.start();
        // Assigned before workerHandler is created, so mainHandler is already set whenever a
        // finished task reads it through the manager.
        this.mainHandler = new Handler(Looper.getMainLooper());
        // HeatMapHandler keeps this manager and passes it to each task, which calls
        // calculateHeatMap with it and posts the result through its mainHandler.
        this.workerHandler = new HeatMapHandler(this, handlerThread.getLooper());
    }

    /**
     * Fills state in place and returns nothing. Every early return, and every result whose samples
     * are null, leaves deviceInfos, progress, wallMap and roomMap untouched, so a failure shows
     * only as those fields keeping their old values.
     */
    public static void calculateHeatMap(HeatMapManager manager, HeatmapRoomState state) {
        // Router positions are needed by all four paths; without them nothing is computed.
        if (state.routerInfos == null || state.routerInfos.isEmpty()) {
            JalneRoLog.logInfoArgs("a", state.toKey(), "initHeatMapInfo RouterPositionList empty");
            return;
        }
        // showHeat selects the simulated paths, which need a positive room size. The check-point
        // paths need check points, plus either a valid wall model or room polygons.
        if (state.showHeat) {
            // hasData decides which dimension of roomInfo is checked. The same choice feeds
            // roomArea below, so a value of 0 or less stops the calculation here.
            if (state.roomInfo == null || (state.hasData ? state.roomInfo.height : state.roomInfo.width) <= 0) {
                JalneRoLog.logInfoArgs("a", state.toKey(), "room size not correct");
                return;
            }
        } else if (state.routerList == null || state.routerList.isEmpty()) {
            JalneRoLog.logInfoArgs("a", state.toKey(), "allCheckPointList is empty");
            return;
        } else {
            if (state.hasData) {
                // With hasData the check-point path works on the wall model, so the search room
                // info must be present and report a valid model.
                boolean z = state.searchRoomInfo != null && state.searchRoomInfo.isSanHouseModelValid();
                JalneRoLog.logInfoArgs("a", "search room info: isSanModelEmpty=", Boolean.valueOf(!z));
                if (!z) {
                    JalneRoLog.logInfoArgs("a", state.toKey(), "RoomObjectList is empty");
                    return;
                }
            } else if (state.points == null || state.points.isEmpty()) {
                JalneRoLog.logInfoArgs("a", state.toKey(), "roomInfoList is empty");
                return;
            }
        }
        // Working copy of the router list; each branch below copies it once more into routers.
        ArrayList<RouterPositionInfoModel> arrayList = new ArrayList<>(10);
        arrayList.addAll(state.routerInfos);
        RoomEditViewUtils.RoomStatsHolder roomStatsHolder;
        if (state.showHeat) {
            int roomArea;
            if (state.roomInfo != null) {
                // Same dimension that was checked at the top, so it is positive whenever this
                // branch is reached.
                roomArea = state.hasData ? state.roomInfo.height : state.roomInfo.width;
            } else {
                roomArea = 0;
            }
            List<RoomInfo2> list = state.points;
            // points must be non-null even on the hasData path, which never reads it; a null list
            // ends with roomStatsHolder null and no result.
            if (list != null && !arrayList.isEmpty()) {
                ArrayList<RouterPositionInfoModel> routers = new ArrayList<>(10);
                routers.addAll(arrayList);
                ArrayList<RoomInfo2> rooms = new ArrayList<>(list.size());
                rooms.addAll(list);
                // Simulated path over drawn room polygons: each router's estimate is reduced for
                // every room line crossed on the way to a grid point.
                if (!state.hasData) {
                    float tofParam;
                    if (!rooms.isEmpty()) {
                        // Summed as a long and truncated after each room, so fractional parts are
                        // dropped room by room rather than once at the end.
                        long totalArea = 0L;
                        for (RoomInfo2 room : rooms) {
                            if (room == null) {
                                continue;
                            }
                            // Running total held as a float, so the polygon value is added before
                            // the truncation happens.
                            float previousArea = totalArea;
                            List<Point2> roomPoints = RoomEditViewUtils.getRoomPoints(room);
                            float polygonArea;
                            // Fewer than three vertices, or a null first, second or last vertex,
                            // counts as an area of zero.
                            if (roomPoints != null && roomPoints.size() >= 3) {
                                Point2 first = roomPoints.get(0);
                                Point2 second = roomPoints.get(1);
                                Point2 last = roomPoints.get(roomPoints.size() - 1);
                                if (first != null && second != null && last != null) {
                                    // shoelace sum over the room polygon
                                    float firstY = first.pointY;
                                    // Term for vertex 0, whose previous vertex is the last one and
                                    // whose next vertex is the second.
                                    float doubleArea = (last.pointX - second.pointX) * firstY;
                                    int size = roomPoints.size();
                                    int index = 1;
                                    while (index < size) {
                                        Point2 current = roomPoints.get(index);
                                        Point2 previous = roomPoints.get(index - 1);
                                        // index is increased before next is fetched, so next is
                                        // the following vertex and wraps to vertex 0 for the last
                                        // vertex through the modulo.
                                        index++;
                                        Point2 next = roomPoints.get(index % size);
                                        // A term that involves a null vertex is skipped instead of
                                        // ending the sum.
                                        if (current != null && previous != null && next != null) {
                                            float currentY = current.pointY;
                                            doubleArea += (previous.pointX - next.pointX) * currentY;
                                        }
                                    }
                                    // The absolute sum is twice the polygon area: for a square
                                    // (0,0), (10,0), (10,10), (0,10) the terms are 0, 0, 100 and
                                    // 100, so 200 is added for an area of 100.
                                    polygonArea = Math.abs(doubleArea);
                                } else {
                                    polygonArea = 0.0F;
                                }
                            } else {
                                polygonArea = 0.0F;
                            }
                            totalArea = (long) (previousArea + polygonArea);
                        }
                        // With a total of 0 the factor stays 0, the grid below is skipped and
                        // samples stay null.
                        if (totalArea != 0L) {
                            // Example: roomArea 100 and totalArea 200 give sqrt(100 * 3.5 / 200) =
                            // sqrt(1.75), about 1.32. The factor goes to estimateSignalPower for
                            // every grid point.
                            tofParam = (float) Math.sqrt(roomArea * 3.5F * 1.0F / totalArea);
                        } else {
                            tofParam = 0.0F;
                        }
                    } else {
                        tofParam = 0.0F;
                    }
                    JalneRoLog.writeLog(RoomEditViewUtils.TAG, 3, "getRoomSimulationSignalInfoList start");
                    // Created even when the guard below fails; its samples then stay null and no
                    // result is written.
                    roomStatsHolder = new RoomEditViewUtils.RoomStatsHolder();
                    // No rooms, no routers or a factor of 0 or less skip the whole grid.
                    if (!rooms.isEmpty() && !(tofParam <= 0.0F) && !routers.isEmpty()) {
                        ArrayList<RoomInfo2> roomList = new ArrayList<>(10);
                        roomList.addAll(rooms);
                        // Lines from all rooms are pooled, so a signal path is charged for
                        // crossing any room's lines, not only the lines of its own room.
                        ArrayList<RoomLine> roomLines = new ArrayList<>(10);
                        for (RoomInfo2 room : roomList) {
                            if (room != null) {
                                ArrayList lines = room.lineList;
                                if (lines != null && !lines.isEmpty()) {
                                    roomLines.addAll(room.lineList);
                                }
                            }
                        }
                        // Weakest point per room, kept only for rooms whose coverage is at or
                        // below 0.6.
                        HashMap<Integer, BestSignal> bestSignalMap = new HashMap<>(10);
                        // One ScoredItem per room id; a repeated room id replaces the earlier
                        // item, while its coverage is still added to the total.
                        HashMap<Integer, ScoredItem> roomInfoMap = new HashMap<>(10);
                        ArrayList<SignalPoint> allSignalPoints = new ArrayList<>(10);
                        float totalCoverage = 0.0F;
                        for (RoomInfo2 room : roomList) {
                            if (room == null) {
                                continue;
                            }
                            HeatmapCalculator.BoundingBox rectangle = HeatmapCalculator.getRoomBounds(room);
                            // The locals do not share names with the fields they read: the grid
                            // origin is the box's bottomLeft, and the other two corners are its
                            // topLeft and bottomRight.
                            Point2 topLeft = rectangle.bottomLeft;
                            Point2 topRight = rectangle.topLeft;
                            Point2 bottomLeft = rectangle.bottomRight;
                            BestSignal bestSignal;
                            ArrayList<SignalPoint> signalPoints;
                            float coverageRate;
                            boolean isCovered;
                            if (topLeft != null && topRight != null && bottomLeft != null) {
                                float width = rectangle.width;
                                float step = HeatmapCalculator.GRID_LENGTH;
                                // Example: a width of 250 with a step of 50 gives 5 + 3 = 8
                                // columns, visited as 1 to 8. Cells that createGridCell places
                                // outside the box are dropped by isCellInRect.
                                int columns = (int) (width / step) + 3;
                                int rows = (int) (rectangle.height / step) + 3;
                                bestSignal = new BestSignal();
                                signalPoints = new ArrayList<>(16);
                                int goodCount = 0;
                                isCovered = false;
                                for (int column = 1; column <= columns; column++) {
                                    for (int row = 1; row <= rows; row++) {
                                        SignalPoint signalPoint = HeatmapCalculator.createGridCell(topLeft, room.roomId,
                                                column, row);
                                        if (HeatmapCalculator.isCellInRect(signalPoint, topLeft, topRight, bottomLeft)) {
                                            // -100 acts as a floor: a router only replaces it with
                                            // a higher value, so a cell with no non-null router,
                                            // or with only weaker estimates, reads -100.
                                            int maxSignal = -100;
                                            for (RouterPositionInfoModel router : routers) {
                                                if (router != null) {
                                                    // every crossed room line costs 5
                                                    int routerSignal = HeatmapCalculator.estimateSignalPower(router, signalPoint, tofParam)
                                                            - HeatmapCalculator.countDistinctIntersections(router, roomLines, signalPoint) * 5;
                                                    // The strongest router wins. Example: estimates of
                                                    // -60 and -50 with 3 and 0 crossings give -75 and
                                                    // -50, so the cell gets -50.
                                                    if (routerSignal > maxSignal) {
                                                        maxSignal = routerSignal;
                                                    }
                                                }
                                            }
                                            signalPoint.rssi = maxSignal;
                                            signalPoints.add(signalPoint);
                                            int pointSignal = signalPoint.rssi;
                                            // A cell at -70 or more counts as good, and one at -79
                                            // or more marks the room covered; a cell at -75
                                            // therefore covers the room without being counted as
                                            // good.
                                            if (pointSignal >= -70) {
                                                goodCount++;
                                            }
                                            if (pointSignal >= -79) {
                                                isCovered = true;
                                            }
                                            // keeps the point with the lowest signal
                                            if (bestSignal.rssi >= pointSignal) {
                                                // The >= test lets a later cell replace an equal
                                                // minimum, so on ties the last cell visited is the
                                                // one kept.
                                                Point2 point = signalPoint.toPoint();
                                                bestSignal.rssi = pointSignal;
                                                bestSignal.point = point;
                                            }
                                        }
                                    }
                                }
                                if (signalPoints.size() != 0) {
                                    // Example: 7 good cells out of 20 give 0.35 before
                                    // roundToScale with scale 3 is applied.
                                    coverageRate = HouseFitUtils.roundToScale(3, goodCount * 1.0F / signalPoints.size());
                                } else {
                                    coverageRate = 0.0F;
                                }
                            } else {
                                // A room whose box lacks a corner still counts: it adds 0
                                // coverage, is marked covered, and gets a ScoredItem built from a
                                // coverage of 0.
                                signalPoints = null;
                                coverageRate = 0.0F;
                                isCovered = true;
                                bestSignal = null;
                            }
                            JalneRoLog.logInfoArgs(RoomEditViewUtils.TAG, "roomInfo=", room.roomId);
                            totalCoverage += coverageRate;
                            // Only rooms at or below the 0.6 threshold with a known weakest point
                            // get an entry in pointsById.
                            if (coverageRate <= 0.6F && bestSignal != null) {
                                bestSignalMap.put(room.roomId, bestSignal);
                            }
                            if (signalPoints != null) {
                                allSignalPoints.addAll(signalPoints);
                            }
                            Integer roomId = room.roomId;
                            ScoredItem scoredItem = new ScoredItem();
                            scoredItem.index = room.roomId;
                            scoredItem.name = room.roomName;
                            scoredItem.score = HouseFitUtils.roundToScale(3, coverageRate);
                            // type receives the centroid of the room polygon.
                            scoredItem.type = RoomEditViewUtils.getPolygonCentroid(RoomEditViewUtils.getRoomPoints(room));
                            scoredItem.description = String.valueOf(room.roomType);
                            scoredItem.enabled = isCovered;
                            roomInfoMap.put(roomId, scoredItem);
                        }
                        // The divisor counts every list entry, null rooms included, so rooms at
                        // 0.5 and 0.8 plus one null entry give 1.3 / 3, about 0.433.
                        float averageCoverage = totalCoverage / rooms.size();
                        roomStatsHolder.roomsById = roomInfoMap;
                        roomStatsHolder.samples = allSignalPoints;
                        roomStatsHolder.score = HouseFitUtils.roundToScale(3, averageCoverage);
                        roomStatsHolder.pointsById = bestSignalMap;
                        JalneRoLog.writeLog(RoomEditViewUtils.TAG, 3, "getRoomSimulationSignalInfoList end");
                    }
                } else {
                    // Simulated path over the wall model, where walls rather than room lines
                    // reduce the signal.
                    SearchRoomInfo searchRoomInfo = state.searchRoomInfo;
                    if (searchRoomInfo != null && searchRoomInfo.isSanHouseModelValid()) {
                        SanHouseModel sanHouseModel = state.searchRoomInfo.getSanHouseModel();
                        List<RoomInfoPoint> wallPointList = sanHouseModel.getWallPointList();
                        float tofParam;
                        if (wallPointList != null && !wallPointList.isEmpty()) {
                            // Minima start at Float.MAX_VALUE and maxima at 0, so maxX and maxY
                            // are never below 0; null wall points are skipped.
                            float minY = Float.MAX_VALUE;
                            float minX = Float.MAX_VALUE;
                            float maxY = 0.0F;
                            float maxX = 0.0F;
                            for (RoomInfoPoint point : wallPointList) {
                                if (point == null) {
                                    continue;
                                }
                                minX = Math.min(point.getPositionX(), minX);
                                minY = Math.min(point.getPositionY(), minY);
                                maxX = Math.max(point.getPositionX(), maxX);
                                maxY = Math.max(point.getPositionY(), maxY);
                            }
                            float height = maxY - minY;
                            float width = maxX - minX;
                            // A flat extent in either axis leaves the factor at 0 and skips the
                            // grid.
                            if (!FloatComparator.isEqual(height, 0.0F) && !FloatComparator.isEqual(width, 0.0F)) {
                                // Extents are divided by 10 before they are multiplied. Example:
                                // roomArea 100, height 400 and width 500 give sqrt(165 / 2000),
                                // about 0.287.
                                tofParam = (float) Math.sqrt(roomArea * 1.65F * 1.0F / (height / 10.0F * (width / 10.0F)));
                            } else {
                                tofParam = 0.0F;
                            }
                        } else {
                            tofParam = 0.0F;
                        }
                        roomStatsHolder = new RoomEditViewUtils.RoomStatsHolder();
                        // Needs walls, routers and a positive factor; otherwise the holder keeps
                        // null samples and no result is written.
                        if (sanHouseModel.getRoomWallList() != null && !sanHouseModel.getRoomWallList().isEmpty()
                                && !(tofParam <= 0.0F) && !routers.isEmpty()) {
                            RoomSignalResult roomSignalResult = new RoomSignalResult();
                            List<WallModel> roomWallList = sanHouseModel.getRoomWallList();
                            if (roomWallList != null && !roomWallList.isEmpty()) {
                                HeatmapCalculator.BoundingBox rectangle = HeatmapCalculator.getWallBounds(roomWallList);
                                Point2 topLeft = rectangle.bottomLeft;
                                Point2 topRight = rectangle.topLeft;
                                Point2 bottomLeft = rectangle.bottomRight;
                                if (topLeft != null && topRight != null && bottomLeft != null) {
                                    float width = rectangle.width;
                                    float step = HeatmapCalculator.GRID_LENGTH;
                                    int columns = (int) (width / step) + 3;
                                    int rows = (int) (rectangle.height / step) + 3;
                                    BestSignal bestSignal = new BestSignal();
                                    ArrayList<SignalPoint> signalPoints = new ArrayList<>(16);
                                    // Labels are created before the grid loop, so
                                    // assignCellToRooms can attach each kept cell to them.
                                    ArrayList sanGridPoint = HeatmapCalculator.buildRoomLabels(sanHouseModel);
                                    int goodCount = 0;
                                    for (int column = 1; column <= columns; column++) {
                                        for (int row = 1; row <= rows; row++) {
                                            // Room id 0 is used for every cell because the wall
                                            // model is handled as a single area.
                                            SignalPoint signalPoint = HeatmapCalculator.createGridCell(topLeft, 0, column,
                                                    row);
                                            // A cell must lie in the box and be enclosed by the
                                            // walls; cells that fail either test are neither
                                            // scored nor labelled.
                                            if (HeatmapCalculator.isCellInRect(signalPoint, topLeft, topRight, bottomLeft)
                                                    && HeatmapCalculator.isEnclosedByWalls(signalPoint, roomWallList,
                                                    bottomLeft.pointX, topRight.pointY)) {
                                                // Read again from the model for each cell; a null
                                                // list gives the cell -100.
                                                List<WallModel> currentWallList = sanHouseModel.getRoomWallList();
                                                if (currentWallList != null) {
                                                    int maxSignal = -100;
                                                    for (RouterPositionInfoModel router : routers) {
                                                        if (router != null) {
                                                            int tofRssi = HeatmapCalculator.estimateSignalPower(router, signalPoint,
                                                                    tofParam);
                                                            Point2 routerPosition = router.position;
                                                            int wallLoss;
                                                            if (routerPosition != null) {
                                                                // Segment from the router to the cell, which each
                                                                // wall is tested against.
                                                                RoomLine roomLine = new RoomLine(0, routerPosition.pointX,
                                                                        routerPosition.pointY, signalPoint.toPoint().pointX,
                                                                        signalPoint.toPoint().pointY);
                                                                wallLoss = 0;
                                                                for (WallModel wallModel : currentWallList) {
                                                                    if (wallModel == null
                                                                            || !RoomEditViewUtils.isWallCrossingModel(roomLine, wallModel)) {
                                                                        continue;
                                                                    }
                                                                    // thin walls cost 5, thick walls 10
                                                                    wallLoss += wallModel.getThick() <= 60.0F ? 5 : 10;
                                                                }
                                                            } else {
                                                                wallLoss = 0;
                                                            }
                                                            // Example: an estimate of -55 through one wall of
                                                            // thickness 40 and one of 120 gives -55 - 5 - 10 =
                                                            // -70, which still counts as good.
                                                            int routerSignal = tofRssi - wallLoss;
                                                            if (routerSignal > maxSignal) {
                                                                maxSignal = routerSignal;
                                                            }
                                                        }
                                                    }
                                                    signalPoint.rssi = maxSignal;
                                                } else {
                                                    signalPoint.rssi = -100;
                                                }
                                                signalPoints.add(signalPoint);
                                                int pointSignal = signalPoint.rssi;
                                                if (pointSignal >= -70) {
                                                    goodCount++;
                                                }
                                                if (bestSignal.rssi >= pointSignal) {
                                                    Point2 point = signalPoint.toPoint();
                                                    bestSignal.rssi = pointSignal;
                                                    bestSignal.point = point;
                                                }
                                                HeatmapCalculator.assignCellToRooms(sanGridPoint, signalPoint);
                                            }
                                        }
                                    }
                                    JalneRoLog.logInfoArgs("a", "room SignalInfoList =", Integer.valueOf(signalPoints.size()));
                                    roomSignalResult.signalPoints = signalPoints;
                                    // With no cells, coverageRate keeps its default of 0.
                                    if (signalPoints.size() != 0) {
                                        roomSignalResult.coverageRate = HouseFitUtils.roundToScale(3,
                                                (float) goodCount / signalPoints.size());
                                    }
                                    // The weakest cell is reported only when it is at or below
                                    // -70; when every cell is stronger, the best signal stays
                                    // null.
                                    if (bestSignal.rssi <= -70) {
                                        roomSignalResult.bestSignal = bestSignal;
                                    }
                                    roomSignalResult.gridRoomList = sanGridPoint;
                                }
                            }
                            roomStatsHolder.samples = roomSignalResult.signalPoints;
                            roomStatsHolder.score = HouseFitUtils.roundToScale(3, roomSignalResult.coverageRate);
                            // Rooms come from the labels collected during the grid loop, not from
                            // points.
                            roomStatsHolder.roomsById = RoomEditViewUtils.toRoomInfoMap(roomSignalResult.gridRoomList);
                            HashMap<Integer, BestSignal> map = new HashMap<>(10);
                            // pointsById always holds exactly one entry on this path.
                            map.put(0, roomSignalResult.bestSignal);
                            roomStatsHolder.pointsById = map;
                        }
                    } else {
                        // The showHeat checks at the top did not test the wall model, so an
                        // invalid or missing one ends here with no result.
                        roomStatsHolder = null;
                    }
                }
            } else {
                // Reached only when points is null, since an empty router list was already ruled
                // out at the top.
                JalneRoLog.writeLog("a", 3, "getRoomInfo enter,allRoomInfoList or routerList is empty");
                roomStatsHolder = null;
            }
        } else {
            // Check-point paths: for each cell the SignalCheckPoint entries are sorted by distance
            // and passed to applyWifiBands or applyWifiBandsToCells, which decide the rssi.
            List<RoomInfo2> points = state.points;
            List<SignalCheckPoint> routerList = state.routerList;
            // Same non-null points requirement as in the showHeat branch; routerInfos being
            // non-empty was checked at the top.
            if (points != null && !arrayList.isEmpty()) {
                if (routerList != null && !routerList.isEmpty()) {
                    ArrayList<RouterPositionInfoModel> routers = new ArrayList<>(10);
                    routers.addAll(arrayList);
                    ArrayList<RoomInfo2> rooms = new ArrayList<>(points.size());
                    rooms.addAll(points);
                    // Only the list is copied: the SignalCheckPoint objects are shared with
                    // state.routerList, so the troughWallCount maps written below can be seen
                    // through the state.
                    ArrayList<SignalCheckPoint> checkPoints = new ArrayList<>(routerList.size());
                    checkPoints.addAll(routerList);
                    if (!state.hasData) {
                        roomStatsHolder = new RoomEditViewUtils.RoomStatsHolder();
                        if (!rooms.isEmpty()) {
                            ArrayList<RoomInfo2> roomList = new ArrayList<>(10);
                            roomList.addAll(rooms);
                            ArrayList<SignalPoint> allSignalPoints = new ArrayList<>(10);
                            ArrayList<RoomLine> roomLines = new ArrayList<>(10);
                            for (RoomInfo2 room : roomList) {
                                if (room != null) {
                                    ArrayList lines = room.lineList;
                                    if (lines != null && !lines.isEmpty()) {
                                        roomLines.addAll(room.lineList);
                                    }
                                }
                            }
                            // Each check point gets a map from routerId to the number of distinct
                            // room-line crossings on its line to that router; check points without
                            // a position are skipped and keep any earlier map.
                            for (SignalCheckPoint checkPoint : checkPoints) {
                                if (checkPoint != null && checkPoint.position != null) {
                                    // A repeated routerId keeps the count of the last router that
                                    // carries that id.
                                    HashMap<String, Integer> wallCountMap = new HashMap<>(10);
                                    for (RouterPositionInfoModel router : routers) {
                                        if (router == null) {
                                            continue;
                                        }
                                        String routerId = router.routerId;
                                        Point2 checkPosition = checkPoint.position;
                                        Point2 routerPosition = router.position;
                                        int crossCount;
                                        if (!roomLines.isEmpty() && checkPosition != null && routerPosition != null) {
                                            // distinct intersections of the line of sight with room lines
                                            HashMap<String, Point2> crossPoints = new HashMap<>(10);
                                            RoomLine signalLine = new RoomLine(0, checkPosition.pointX, checkPosition.pointY,
                                                    routerPosition.pointX, routerPosition.pointY);
                                            crossCount = 0;
                                            for (RoomLine roomLine : roomLines) {
                                                // Lines of type 1 are left out when crossings are
                                                // counted.
                                                if (roomLine != null && roomLine.type != 1) {
                                                    Point2 crossPoint = HeatmapCalculator.intersectWalls(signalLine,
                                                            roomLine);
                                                    if (crossPoint != null) {
                                                        // Crossings are keyed by their coordinates as text,
                                                        // so two lines meeting at the same point, such as a
                                                        // shared corner at 3.0 and 4.0 giving the key
                                                        // 3.0+4.0, count once.
                                                        String key = crossPoint.pointX + "+" + crossPoint.pointY;
                                                        if (!crossPoints.containsKey(key)) {
                                                            crossPoints.put(key, crossPoint);
                                                            crossCount++;
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            crossCount = 0;
                                        }
                                        wallCountMap.put(routerId, crossCount);
                                    }
                                    // Set before the room loop, which passes these same check
                                    // point objects into each HeatmapInput.
                                    checkPoint.troughWallCount = wallCountMap;
                                }
                            }
                            HashMap<Integer, BestSignal> bestSignalMap = new HashMap<>(10);
                            HashMap<Integer, ScoredItem> roomInfoMap = new HashMap<>(10);
                            float totalCoverage = 0.0F;
                            for (RoomInfo2 room : roomList) {
                                if (room != null) {
                                    // Bundles the room with the pooled lines, check points and
                                    // routers; the room id and the check points for each cell are
                                    // read back from it below.
                                    HeatmapCalculator.HeatmapInput heatmapInput = new HeatmapCalculator.HeatmapInput(room,
                                            roomLines, checkPoints, routers);
                                    HeatmapCalculator.BoundingBox rectangle = HeatmapCalculator.getRoomBounds(room);
                                    Point2 topLeft = rectangle.bottomLeft;
                                    Point2 topRight = rectangle.topLeft;
                                    Point2 bottomLeft = rectangle.bottomRight;
                                    RoomSignalResult roomSignalResult;
                                    if (topLeft != null && topRight != null && bottomLeft != null) {
                                        float width = rectangle.width;
                                        float step = HeatmapCalculator.GRID_LENGTH;
                                        int columns = (int) (width / step) + 3;
                                        int rows = (int) (rectangle.height / step) + 3;
                                        int roomId = heatmapInput.floorPlan.roomId;
                                        BestSignal bestSignal = new BestSignal();
                                        ArrayList<SignalPoint> signalPoints = new ArrayList<>(16);
                                        int goodCount = 0;
                                        boolean isCovered = false;
                                        for (int column = 1; column <= columns; column++) {
                                            for (int row = 1; row <= rows; row++) {
                                                SignalPoint signalPoint = HeatmapCalculator.createGridCell(topLeft,
                                                        roomId, column, row);
                                                if (HeatmapCalculator.isCellInRect(signalPoint, topLeft, topRight,
                                                        bottomLeft)) {
                                                    List<SignalCheckPoint> inputCheckPoints = heatmapInput.wifiDevices;
                                                    // A fresh sorted copy is built for each cell, so the
                                                    // sorting work grows with the number of cells times
                                                    // the number of check points.
                                                    ArrayList<SignalCheckPoint> sortedCheckPoints = new ArrayList<>(1);
                                                    if (inputCheckPoints != null && !inputCheckPoints.isEmpty()) {
                                                        sortedCheckPoints.addAll(inputCheckPoints);
                                                        Collections.sort(sortedCheckPoints,
                                                                new CheckPointDistanceComparator(signalPoint));
                                                    } else {
                                                        // With no check points in the input the cell is
                                                        // dropped entirely, rather than being set to -100.
                                                        sortedCheckPoints = null;
                                                    }
                                                    if (sortedCheckPoints != null) {
                                                        // A false return marks the cell -100; on true the
                                                        // cell keeps whatever rssi applyWifiBands left in
                                                        // it.
                                                        if (!HeatmapCalculator.applyWifiBands(sortedCheckPoints,
                                                                signalPoint, heatmapInput)) {
                                                            signalPoint.rssi = -100;
                                                        }
                                                        signalPoints.add(signalPoint);
                                                        int pointSignal = signalPoint.rssi;
                                                        if (pointSignal >= -70) {
                                                            goodCount++;
                                                        }
                                                        if (pointSignal >= -79) {
                                                            isCovered = true;
                                                        }
                                                        if (bestSignal.rssi >= pointSignal) {
                                                            Point2 point = signalPoint.toPoint();
                                                            bestSignal.rssi = pointSignal;
                                                            bestSignal.point = point;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        roomSignalResult = new RoomSignalResult();
                                        roomSignalResult.signalPoints = signalPoints;
                                        // roundToScale is applied here, and again when the
                                        // ScoredItem score and the average are built.
                                        roomSignalResult.coverageRate = HouseFitUtils.roundToScale(3,
                                                signalPoints.size() != 0 ? (float) goodCount / signalPoints.size() : 0.0F);
                                        roomSignalResult.bestSignal = bestSignal;
                                        roomSignalResult.isCovered = isCovered;
                                    } else {
                                        // Unlike the simulated path, a room whose box lacks a
                                        // corner adds nothing and gets no ScoredItem, yet it still
                                        // counts in the averaging divisor below.
                                        roomSignalResult = null;
                                    }
                                    if (roomSignalResult != null) {
                                        JalneRoLog.logInfoArgs(RoomEditViewUtils.TAG, "roomInfo=", room.roomId);
                                        float coverageRate = roomSignalResult.coverageRate;
                                        totalCoverage += coverageRate;
                                        if (coverageRate <= 0.6F && roomSignalResult.bestSignal != null) {
                                            bestSignalMap.put(room.roomId, roomSignalResult.bestSignal);
                                        }
                                        allSignalPoints.addAll(roomSignalResult.signalPoints);
                                        Integer roomId = room.roomId;
                                        ScoredItem scoredItem = new ScoredItem();
                                        scoredItem.index = room.roomId;
                                        scoredItem.name = room.roomName;
                                        scoredItem.score = HouseFitUtils.roundToScale(3, roomSignalResult.coverageRate);
                                        scoredItem.type = RoomEditViewUtils.getPolygonCentroid(RoomEditViewUtils.getRoomPoints(room));
                                        scoredItem.description = String.valueOf(room.roomType);
                                        scoredItem.enabled = roomSignalResult.isCovered;
                                        roomInfoMap.put(roomId, scoredItem);
                                    }
                                }
                            }
                            // rooms is non-empty on this path, so the division is by at least 1.
                            float averageCoverage = totalCoverage / rooms.size();
                            roomStatsHolder.roomsById = roomInfoMap;
                            roomStatsHolder.samples = allSignalPoints;
                            roomStatsHolder.score = HouseFitUtils.roundToScale(3, averageCoverage);
                            roomStatsHolder.pointsById = bestSignalMap;
                        }
                    } else {
                        // Check-point path over the wall model.
                        SearchRoomInfo searchRoomInfo = state.searchRoomInfo;
                        if (searchRoomInfo != null && searchRoomInfo.isSanHouseModelValid()) {
                            SanHouseModel sanHouseModel = state.searchRoomInfo.getSanHouseModel();
                            roomStatsHolder = new RoomEditViewUtils.RoomStatsHolder();
                            // sanHouseModel is null-checked here; when the guard fails, the holder
                            // keeps null samples and no result is written.
                            if (sanHouseModel != null && sanHouseModel.getRoomWallList() != null
                                    && !sanHouseModel.getRoomWallList().isEmpty() && !routers.isEmpty()
                                    && !checkPoints.isEmpty()) {
                                List<WallModel> roomWallList = sanHouseModel.getRoomWallList();
                                if (roomWallList != null) {
                                    // Same per-router counting as on the room-polygon path, but
                                    // every wall that isWallCrossingModel reports is counted, with
                                    // no merging of shared crossing points and no type filter.
                                    for (SignalCheckPoint checkPoint : checkPoints) {
                                        if (checkPoint != null && checkPoint.position != null) {
                                            HashMap<String, Integer> wallCountMap = new HashMap<>(10);
                                            for (RouterPositionInfoModel router : routers) {
                                                if (router == null) {
                                                    continue;
                                                }
                                                String routerId = router.routerId;
                                                Point2 checkPosition = checkPoint.position;
                                                Point2 routerPosition = router.position;
                                                int crossCount;
                                                if (!roomWallList.isEmpty() && checkPosition != null
                                                        && routerPosition != null) {
                                                    RoomLine signalLine = new RoomLine(0, checkPosition.pointX,
                                                            checkPosition.pointY, routerPosition.pointX, routerPosition.pointY);
                                                    crossCount = 0;
                                                    for (WallModel wallModel : roomWallList) {
                                                        if (wallModel == null
                                                                || !RoomEditViewUtils.isWallCrossingModel(signalLine, wallModel)) {
                                                            continue;
                                                        }
                                                        crossCount++;
                                                    }
                                                } else {
                                                    crossCount = 0;
                                                }
                                                wallCountMap.put(routerId, crossCount);
                                            }
                                            checkPoint.troughWallCount = wallCountMap;
                                        }
                                    }
                                }
                                RoomSignalResult roomSignalResult = new RoomSignalResult();
                                List<WallModel> currentWallList = sanHouseModel.getRoomWallList();
                                if (currentWallList != null && !currentWallList.isEmpty()) {
                                    HeatmapCalculator.BoundingBox rectangle = HeatmapCalculator.getWallBounds(currentWallList);
                                    Point2 topLeft = rectangle.bottomLeft;
                                    Point2 topRight = rectangle.topLeft;
                                    Point2 bottomLeft = rectangle.bottomRight;
                                    if (topLeft != null && topRight != null && bottomLeft != null) {
                                        float width = rectangle.width;
                                        float step = HeatmapCalculator.GRID_LENGTH;
                                        int columns = (int) (width / step) + 3;
                                        int rows = (int) (rectangle.height / step) + 3;
                                        BestSignal bestSignal = new BestSignal();
                                        ArrayList<SignalPoint> signalPoints = new ArrayList<>(16);
                                        // Labels are created before the grid, so each kept cell
                                        // can be assigned to them.
                                        ArrayList sanGridPoint = HeatmapCalculator.buildRoomLabels(sanHouseModel);
                                        int goodCount = 0;
                                        for (int column = 1; column <= columns; column++) {
                                            for (int row = 1; row <= rows; row++) {
                                                SignalPoint signalPoint = HeatmapCalculator.createGridCell(topLeft, 0,
                                                        column, row);
                                                if (HeatmapCalculator.isCellInRect(signalPoint, topLeft, topRight,
                                                        bottomLeft)
                                                        && HeatmapCalculator.isEnclosedByWalls(signalPoint,
                                                        currentWallList, bottomLeft.pointX, topRight.pointY)) {
                                                    ArrayList<SignalCheckPoint> sortedCheckPoints = new ArrayList<>(1);
                                                    if (!checkPoints.isEmpty()) {
                                                        sortedCheckPoints.addAll(checkPoints);
                                                        Collections.sort(sortedCheckPoints,
                                                                new CheckPointDistanceComparator(signalPoint));
                                                    } else {
                                                        sortedCheckPoints = null;
                                                    }
                                                    if (sortedCheckPoints != null) {
                                                        // Receives the routers and the wall list directly
                                                        // instead of a HeatmapInput; a false return marks
                                                        // the cell -100.
                                                        if (!HeatmapCalculator.applyWifiBandsToCells(sortedCheckPoints,
                                                                signalPoint, routers, (List) currentWallList)) {
                                                            signalPoint.rssi = -100;
                                                        }
                                                        signalPoints.add(signalPoint);
                                                        int pointSignal = signalPoint.rssi;
                                                        if (pointSignal >= -70) {
                                                            goodCount++;
                                                        }
                                                        if (bestSignal.rssi >= pointSignal) {
                                                            Point2 point = signalPoint.toPoint();
                                                            bestSignal.rssi = pointSignal;
                                                            bestSignal.point = point;
                                                        }
                                                        // Only cells that were given an rssi are assigned to
                                                        // the room labels.
                                                        HeatmapCalculator.assignCellToRooms(sanGridPoint, signalPoint);
                                                    }
                                                }
                                            }
                                        }
                                        JalneRoLog.logInfoArgs("a", "room SignalInfoList =", Integer.valueOf(signalPoints.size()));
                                        roomSignalResult.signalPoints = signalPoints;
                                        if (signalPoints.size() != 0) {
                                            roomSignalResult.coverageRate = HouseFitUtils.roundToScale(3,
                                                    (float) goodCount / signalPoints.size());
                                        }
                                        if (bestSignal.rssi <= -70) {
                                            roomSignalResult.bestSignal = bestSignal;
                                        }
                                        roomSignalResult.gridRoomList = sanGridPoint;
                                    }
                                }
                                roomStatsHolder.samples = roomSignalResult.signalPoints;
                                roomStatsHolder.score = HouseFitUtils.roundToScale(3, roomSignalResult.coverageRate);
                                // The weakest point is stored under key 0, matching the room id used
                                // for grid points, and it may hold null.
                                roomStatsHolder.roomsById = RoomEditViewUtils.toRoomInfoMap(roomSignalResult.gridRoomList);
                                HashMap<Integer, BestSignal> map = new HashMap<>(10);
                                map.put(0, roomSignalResult.bestSignal);
                                roomStatsHolder.pointsById = map;
                            }
                        } else {
                            roomStatsHolder = null;
                        }
                    }
                } else {
                    JalneRoLog.writeLog("a", 3, "getRoomInfo allCheckPointList is empty");
                    roomStatsHolder = null;
                }
            } else {
                JalneRoLog.writeLog("a", 3, "getRoomInfo enter,allRoomInfoList or routerList is empty");
                roomStatsHolder = null;
            }
        }
        // A holder with null samples counts as no result: the state keeps its previous fields, and
        // HeatMapCalculateTask still posts the callback afterwards.
        if (roomStatsHolder != null && roomStatsHolder.samples != null) {
            // Samples are turned into the cell list through RoomSignalHeatMap before they are
            // stored.
            state.deviceInfos = new RoomSignalHeatMap(roomStatsHolder.samples).getRoomSignalCells();
            // progress receives the averaged or whole-house coverage, already passed through
            // roundToScale.
            state.progress = roomStatsHolder.score;
            // wallMap receives the weak-point map: keyed by room id on the polygon paths, and a
            // single key 0 on the wall-model paths.
            state.wallMap = roomStatsHolder.pointsById;
            state.roomMap = roomStatsHolder.roomsById;
            JalneRoLog.logInfoArgs("a", state.toKey(), "current coverage rate is:", Float.valueOf(state.progress));
            return;
        }
        JalneRoLog.logInfoArgs("a", state.toKey(), "calculate result is empty");
    }

    /**
     * Looks up a cached state by the key placeHolder-i-i2-i3, so 1, 2 and 3 give
     * placeHolder-1-2-3. A missing entry or null deviceInfos gives an empty list.
     */
    public final ArrayList getHeatMapCells(int i, int i2, int i3) {
        ArrayList arrayList = new ArrayList(256);
        if (TextUtils.isEmpty("placeHolder")) {
            return arrayList;
        }
        StringBuilder sb = new StringBuilder(512);
        sb.append("placeHolder").append("-").append(i).append("-").append(i2).append("-").append(i3);
        // The cast throws ClassCastException if the cache holds another type under this key.
        HeatmapRoomState heatmapRoomState = (HeatmapRoomState) this.cache.get(sb.toString());
        if (heatmapRoomState != null && heatmapRoomState.deviceInfos != null) {
            // Copies the element references into a new list, so the caller can change the returned
            // list without touching the cached state.
            arrayList.addAll(heatmapRoomState.deviceInfos);
        }
        return arrayList;
    }
}
