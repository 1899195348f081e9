/*
 * Static geometry and signal helpers for a floor-plan heat map built from square grid cells.
 * Bounding boxes taken from room points or wall endpoints give the area to cover, createGridCell
 * tiles it with cells GRID_LENGTH pixels wide from 1-based indices, and isCellInRect and
 * isEnclosedByWalls decide which cells belong to the plan. For a router and a cell,
 * countDistinctIntersections counts the walls crossed by the segment joining them through
 * intersectWalls and intersectionIfOnSegments, while estimateSignalPower turns their distance into
 * a log-distance power figure. buildRoomLabels collects named labels and assignCellToRooms
 * attaches nearby cells to them; label naming shares one counting map that countNameOccurrence
 * must fill completely before makeUniqueName consumes it.
 */
package com.huawei.smarthome.jalnero.heatmap.utils;

import android.text.TextUtils;

import cafebabe.DensityUtils4;
import cafebabe.ItemBundle;
import cafebabe.HouseFitUtils;
import cafebabe.Point2;
import cafebabe.RoomInfo2;
import cafebabe.RoomLine;
import cafebabe.RouterPositionInfoModel;
import cafebabe.SignalCheckPoint;
import cafebabe.SignalPoint;
import cafebabe.SleSortKey;

import com.huawei.smarthome.jalnero.heatmap.household.RoomInfoPoint;
import com.huawei.smarthome.jalnero.heatmap.household.RoomLabelModel;
import com.huawei.smarthome.jalnero.heatmap.household.SanHouseModel;
import com.huawei.smarthome.jalnero.heatmap.household.WallModel;
import com.huawei.smarthome.jalnero.heatmap.room.model.RouterPowerModel;
import com.huawei.smarthome.jalnero.heatmap.room.model.WifiBandInfoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class HeatmapCalculator {
    /**
     * Side of one grid cell: 5 dp converted to pixels once, when the class is loaded, so it
     * follows the screen density of the app context.
     */
    public static final int GRID_LENGTH = DensityUtils4.dipToPxFromAppContext(5);
    /**
     * Natural log of 10; dividing Math.log by it yields a base-10 logarithm in
     * estimateSignalPower.
     */
    public static final double LN_10 = Math.log(10.0d);

    /**
     * 数据缓存对象，于热力图计算
     */
    public static final class HeatmapInput {
        /**
         * 户型信息模型
         */
        public RoomInfo2 floorPlan;

        /**
         * 墙线
         */
        public List<RoomLine> walls;

        /**
         * 路由器设备信息
         */
        public List<SignalCheckPoint> wifiDevices;

        /**
         * 路由器信息
         */
        public List<RouterPositionInfoModel> routers;

        /**
         * Stores the four references as given; the lists are kept by reference, so later changes
         * to them are seen through this object.
         */
        public HeatmapInput(RoomInfo2 floorPlan, ArrayList<RoomLine> walls,
                ArrayList<SignalCheckPoint> devices, ArrayList<RouterPositionInfoModel> routers) {
            this.floorPlan = floorPlan;
            this.walls = walls;
            this.wifiDevices = devices;
            this.routers = routers;
        }

    }

    /**
     * 包围盒{@link BoundingBox#bottomLeft}
     * {@link BoundingBox#topLeft}
     * {@link BoundingBox#bottomRight}
     * 用于计算数据
     */
    public static final class BoundingBox {
        /**
         * Corner with the smallest x and smallest y of the measured points.
         */
        public Point2 bottomLeft;
        /**
         * Corner with the smallest x and largest y.
         */
        public Point2 topLeft;
        /**
         * Corner with the largest x and smallest y.
         */
        public Point2 bottomRight;
        /**
         * Largest y minus smallest y; like width, it stays zero in a box built from no points,
         * whose corners then stay null.
         */
        public float height;
        public float width;
    }

    /**
     * 将关键字名为name加上对应序号，使其变成唯一的名称
     *
     * @param name   关键字
     * @param keyMap 存储各个名称重复情况的集合
     * @return 唯一名称
     */
    public static String makeUniqueName(String name, HashMap<String, Integer> keyMap) {
        // An empty map means no name was counted, so nothing needs a suffix.
        if (keyMap.isEmpty()) {
            return name;
        }
        Integer valueSize = keyMap.get(name);
        // Names never counted are returned unchanged.
        if (valueSize == null) {
            return name;
        }

        // A zero count marks a name seen once, or a duplicate whose letters are used up; the entry
        // is dropped so later calls return early.
        if (valueSize <= 0) {
            keyMap.remove(name);
            return name;
        }

        // Letters run downward from the count: a name counted 3 gets 'C' on the first call, then
        // 'B', then 'A', leaving 0; so in buildRoomLabels the first duplicate in list order
        // receives the highest letter.
        char suffix = (char) ('A' - 1 + valueSize);
        keyMap.put(name, valueSize - 1);

        return name + suffix;
    }

    /**
     * 根据不同名称出现的次数进行存储
     * 用于后续根据不重复的房间名称重命名热力图区域名称，防止房间名称相同
     *
     * @param name   name
     * @param keyMap keyMap
     */
    public static void countNameOccurrence(String name, HashMap<String, Integer> keyMap) {
        // Null or empty names are not counted and so never receive a suffix.
        if (TextUtils.isEmpty(name)) {
            return;
        }

        int valueSize = 0;
        // A first sighting is stored as 0, the same value makeUniqueName treats as unique.
        if (!keyMap.containsKey(name)) {
            keyMap.put(name, valueSize);
            return;
        }
        valueSize = keyMap.get(name);
        // On the second sighting the 0 is first lifted to 1 and then incremented, so the stored
        // value jumps to 2 and afterwards equals the number of sightings: once gives 0, twice 2,
        // three times 3.
        if (valueSize == 0) {
            valueSize = 1;
            keyMap.put(name, valueSize);
        }
        valueSize++;
        keyMap.put(name, valueSize);
    }

    /**
     * 线段相交，判断相交点是否在线上
     *
     * @param from 线段的起点坐标
     * @param to   线段的终点坐标
     * @param p    相交点坐标
     * @return true点在线段之间
     */
    public static boolean isBetween(float from, float to, float p) {
        // Accepts p inside the closed range of from and to in either order, widened by 0.01 on
        // each side; for example from 5, to 2 and p 2.005 pass through the second clause.
        return p >= (from - 0.01F) && p <= (to + 0.01F)
                || p <= (from + 0.01F) && p >= (to - 0.01F);
    }

    /**
     * 获取房间中各个墙线的端点及户型，用于计算热力图的范围
     *
     * @param floorPlan 房间户型
     * @return 户型各个墙线端点
     */
    public static BoundingBox getRoomBounds(RoomInfo2 floorPlan) {
        List<Float> xPoints = new ArrayList<>(6);
        List<Float> yPoints = new ArrayList<>(6);
        // Null points are skipped; if none remain, Collections.max throws NoSuchElementException,
        // so the floor plan must yield at least one point.
        List<Point2> points = RoomEditViewUtils.getRoomPoints(floorPlan);
        for (Point2 point : points) {
            if (point == null) {
                continue;
            }
            xPoints.add(point.pointX);
            yPoints.add(point.pointY);
        }

        // west holds the largest x and east the smallest, so the box is built from min x, max x,
        // min y and max y.
        float west = Collections.max(xPoints);
        float east = Collections.min(xPoints);
        float north = Collections.max(yPoints);
        float south = Collections.min(yPoints);

        // Example: for points (0,0), (10,0) and (10,8), bottomLeft is (0,0), topLeft (0,8),
        // bottomRight (10,0), width 10 and height 8.
        Point2 xy1 = new Point2(east, south);
        Point2 xy2 = new Point2(east, north);
        Point2 xy3 = new Point2(west, south);

        float predictedWidth = Math.abs(xy1.pointX - xy3.pointX);
        float predictedHeight = Math.abs(xy1.pointY - xy2.pointY);

        BoundingBox result = new BoundingBox();
        result.bottomLeft = xy1;
        result.topLeft = xy2;
        result.bottomRight = xy3;
        result.width = predictedWidth;
        result.height = predictedHeight;

        return result;
    }

    /**
     * 创建单个栅格{@link SignalPoint}
     * @param bottomLeftXY 整体栅格左下角坐标
     * @param numberWidth 未使用
     * @param x 横向索引
     * @param y 纵向索引
     */
    public static SignalPoint createGridCell(Point2 bottomLeftXY, int numberWidth, int x, int y) {
        SignalPoint result = new SignalPoint();
        // Indices are 1-based: cell (1,1) starts exactly at bottomLeftXY. With GRID_LENGTH 15 and
        // bottomLeftXY (100,200), cell x=2, y=1 spans left 115 to right 130 and bottom 200 to top
        // 215; top is the larger y.
        result.left = (x - 1) * GRID_LENGTH + bottomLeftXY.pointX;
        result.bottom = (y - 1) * GRID_LENGTH + bottomLeftXY.pointY;
        result.right = bottomLeftXY.pointX + x * GRID_LENGTH;
        result.top = bottomLeftXY.pointY + y * GRID_LENGTH;
        return result;
    }

    /**
     * 获取框选墙线多个端点及高度和宽度
     *
     * @param walls Select的墙线
     * @return 包围盒
     */
    public static BoundingBox getWallBounds(List<WallModel> walls) {
        List<Float> xPoints = new ArrayList<>(6);
        List<Float> yPoints = new ArrayList<>(6);
        // Each non-null wall adds both its start and its end point to the extents.
        for (WallModel wallModel : walls) {
            if (wallModel == null) {
                continue;
            }

            RoomInfoPoint point = wallModel.getStartPoint();
            xPoints.add(point.getPositionX());
            yPoints.add(point.getPositionY());

            point = wallModel.getEndPoint();
            xPoints.add(point.getPositionX());
            yPoints.add(point.getPositionY());
        }

        // Unlike getRoomBounds, having no usable wall gives an empty box with null corners and
        // zero width and height instead of an exception.
        if (xPoints.isEmpty() || yPoints.isEmpty()) {
            return new BoundingBox();
        }

        // Corners follow the same layout as getRoomBounds, built from the min and max of the
        // collected x and y values.
        float west = Collections.max(xPoints);
        float east = Collections.min(xPoints);
        float north = Collections.max(yPoints);
        float south = Collections.min(yPoints);

        Point2 xy1 = new Point2(east, south);
        Point2 xy2 = new Point2(east, north);
        Point2 xy3 = new Point2(west, south);

        float predictedWidth = Math.abs(xy1.pointX - xy3.pointX);
        float predictedHeight = Math.abs(xy1.pointY - xy2.pointY);

        BoundingBox result = new BoundingBox();
        result.bottomLeft = xy1;
        result.topLeft = xy2;
        result.bottomRight = xy3;
        result.width = predictedWidth;
        result.height = predictedHeight;

        return result;
    }

    /**
     * 获取roomInfo中的房间标题
     *
     * @param roomInfo 户型信息模型
     * @return 房间标题名称
     */
    public static ArrayList<ItemBundle> buildRoomLabels(SanHouseModel roomInfo) {
        ArrayList<ItemBundle> result = new ArrayList<>(10);
        List<RoomLabelModel> labels = roomInfo.getRoomLabelList();
        // A plan without labels yields an empty list, never null.
        if (labels == null || labels.isEmpty()) {
            return result;
        }
        HashMap<String, Integer> hashMap = new HashMap<>(10);
        int size = labels.size();
        for (int i = 0; i < size; i++) {
            RoomLabelModel model = labels.get(i);
            if (model == null || model.getPosition() == null || TextUtils.isEmpty(model.getName())) {
                continue;
            }

            String nameString = model.getName();
            // The literal text null in any letter case is treated as a missing name.
            if ("null".equalsIgnoreCase(nameString)) {
                continue;
            }

            ItemBundle item = new ItemBundle();
            item.info = new Point2(model.getPosition().getPositionX(), model.getPosition().getPositionY());
            // type keeps the index in the source list, so it still identifies the original label
            // after skipped entries.
            item.type = i;
            item.path = model.getRoomType();
            item.name = nameString;
            // Counting must finish for every kept label before the second pass, since
            // makeUniqueName reads the final count to pick each letter and decrements it as it
            // goes.
            countNameOccurrence(nameString, hashMap);
            result.add(item);
        }

        size = result.size();
        for (int j = 0; j < size; j++) {
            ItemBundle item = result.get(j);
            if (item == null || TextUtils.isEmpty(item.name)) {
                continue;
            }
            // Example: labels Bedroom, Kitchen, Bedroom become BedroomB, Kitchen, BedroomA;
            // Kitchen keeps its name because its count is 0.
            String nameString = makeUniqueName(item.name, hashMap);
            item.name = nameString;
        }
        return result;
    }

    /**
     * 计算与线段与墙线相交个数
     * 连接路由器与栅格的连线，与墙线相交个数作为墙线衰减的次数
     *
     * @param router 路由器
     * @param walls 墙线集合
     * @param cell 栅格
     * @return 墙线衰减次数
     */
    public static int countDistinctIntersections(RouterPositionInfoModel router, List<RoomLine> walls, SignalPoint cell) {
        // A router without a position contributes no wall crossings.
        if (router.position == null) {
            return 0;
        }

        HashMap<String, Point2> map = new HashMap<>(10);
        // The probe segment runs from the router position to the cell position; it is passed as
        // the first line to intersectWalls, so a wall touching exactly the router or the cell
        // point is not counted.
        RoomLine line = new RoomLine(0, router.position.pointX, router.position.pointY,
                cell.getPosition().pointX, cell.getPosition().pointY);

        int sum = 0;
        for (RoomLine roomLine2 : walls) {
            // Walls of type 1 are skipped and never add to the count.
            if (roomLine2 == null || roomLine2.type == 1) {
                continue;
            }
            Point2 tmp = intersectWalls(line, roomLine2);
            if (tmp != null) {
                // Crossings are deduplicated by their exact coordinates, so when the segment
                // passes through a corner shared by two walls, that corner counts once: two walls
                // meeting at (5,5) both report (5,5) and add 1, not 2.
                String hash = tmp.pointX + "+" + tmp.pointY;
                if (!map.containsKey(hash)) {
                    map.put(hash, tmp);
                    sum++;
                }
            }
        }

        return sum;
    }

    /**
     * 计算两条线段的交点
     * 平行、交点不在两条线段上或交点为线段1的端点时返回null
     *
     * @param l1 直线1
     * @param l2 直线2
     * @return 返回交点
     */
    public static Point2 intersectWalls(RoomLine l1, RoomLine l2) {
        float x1 = l1.getStartPoint().pointX;
        float y1 = l1.getStartPoint().pointY;
        float x2 = l1.getEndPoint().pointX;
        float y2 = l1.getEndPoint().pointY;
        float x3 = l2.getStartPoint().pointX;
        float y3 = l2.getStartPoint().pointY;
        float x4 = l2.getEndPoint().pointX;
        float y4 = l2.getEndPoint().pointY;

        // A segment whose x extent is near zero is vertical; its slope stays Float.MAX_VALUE
        // instead of dividing by zero.
        boolean b1 = DensityUtils4.isFloatEqual(x1 - x2, 0);
        boolean b2 = DensityUtils4.isFloatEqual(x3 - x4, 0);

        float k1 = Float.MAX_VALUE;
        float k2 = Float.MAX_VALUE;
        if (!b1) {
            k1 = (y1 - y2) / (x1 - x2);
        }
        if (!b2) {
            k2 = (y3 - y4) / (x3 - x4);
        }
        // Equal slopes mean parallel or collinear lines, including two vertical ones, and give
        // null; overlapping collinear walls therefore never count as a crossing.
        if (DensityUtils4.isFloatEqual(k1, k2)) {
            return null;
        }

        Point2 result;
        // l1 is vertical: the crossing x is l1's x, and y comes from l2's line through its end
        // point, or directly from l2's start y when l2 is horizontal.
        if (b1) { // l1 is Vertical
            if (b2) {
                return null;
            }

            float x5 = l1.getStartPoint().pointX;
            float y5 = l2.getStartPoint().pointY;

            x3 = l2.getEndPoint().pointX;
            y3 = l2.getEndPoint().pointY;
            float y = 0;
            if (!DensityUtils4.isFloatEqual(k2, y)) {
                y = k2 * (x5 - x3) + y3;
            } else {
                y = y5;
            }
            result = intersectionIfOnSegments(l1, l2, x5, y);
        } else if (b2) {
            x1 = l1.getStartPoint().pointY;
            x2 = l1.getEndPoint().pointX;
            y2 = l1.getEndPoint().pointY;
            x3 = l2.getStartPoint().pointX;
            float y = 0;
            if (!DensityUtils4.isFloatEqual(k1, y)) {
                y = k1 * (x3 - x2) + y2;
            } else {
                y = x1;
            }

            result = intersectionIfOnSegments(l1, l2, x3, y);
        } else { // neither l1 nor l2 is vertical
            float y2x = l1.getStartPoint().pointY;
            x2 = l1.getEndPoint().pointX;
            y2 = l1.getEndPoint().pointY;

            y3 = l2.getStartPoint().pointY;
            x4 = l2.getEndPoint().pointX;
            y4 = l2.getEndPoint().pointY;

            float x = 0;
            float y = 0;
            // Both slopes are finite: a horizontal line fixes y and the other line is solved for
            // x; otherwise the point-slope forms y2 + k1(x - x2) and y4 + k2(x - x4) are set
            // equal.
            if (DensityUtils4.isFloatEqual(k1, 0)) { // k1 == 0
                x = x4 + (y2x - y4) / k2;
                y = y2x;
            } else if (DensityUtils4.isFloatEqual(k2, 0)) { // k2 == 0
                x = x2 + (y3 - y2) / k1;
                y = y3;
            } else { // k1 != 0 && k2 != 0
                // Example: l1 (0,0)-(4,4) gives k1 1 and l2 (0,4)-(4,0) gives k2 -1; x = (4 + 4 +
                // 0 - 4) / 2 = 2 and y = 4 + 1 * (2 - 4) = 2, so the crossing is (2,2).
                x = (k1 * x2 - k2 * x4 + y4 - y2) / (k1 - k2);
                y = y2 + k1 * (x - x2);
            }
            // The point lies on both infinite lines; whether it lies on both segments is decided
            // here.
            result = intersectionIfOnSegments(l1, l2, x, y);
        }

        return result;
    }

    /**
     * 将待选的交点是两条直线的点，判断该点是否在两条线段上。
     *
     * @param line1      线段1
     * @param line2      线段2
     * @param selected1X 交点横坐标
     * @param selected1Y 交点纵坐标
     * @return 两条线段上的交点（不包括线段1的端点和非线段上的点）
     */
    public static Point2 intersectionIfOnSegments(RoomLine line1, RoomLine line2, float selected1X, float selected1Y) {
        float x1 = line1.getStartPoint().pointX;
        float y1 = line1.getStartPoint().pointY;
        float x2 = line1.getEndPoint().pointX;
        float y2 = line1.getEndPoint().pointY;
        float x3 = line2.getStartPoint().pointX;
        float y3 = line2.getStartPoint().pointY;
        float x4 = line2.getEndPoint().pointX;
        float y4 = line2.getEndPoint().pointY;

        Point2 result = null;
        // The candidate must fall within the x and y ranges of both segments, each widened by the
        // 0.01 tolerance of isBetween, which absorbs float rounding of the computed point.
        if (isBetween(x1, x2, selected1X) && isBetween(y1, y2, selected1Y)
                && isBetween(x3, x4, selected1X) && isBetween(y3, y4, selected1Y)) {
            Point2 mInterPt = new Point2();
            mInterPt.pointX = selected1X;
            mInterPt.pointY = selected1Y;
            // A point equal to either endpoint of line1 is rejected, so a segment that merely
            // starts or ends on the other line is not a crossing.
            if (mInterPt.equalsPoint(line1.getStartPoint())
                    || mInterPt.equalsPoint(line1.getEndPoint())) {
                result = null;
            } else {
                result = mInterPt;
            }
        }

        return result;
    }

    /**
     * 获取router在该栅格上的信号能量，当前实现总是抛出NullPointerException
     *
     * @param router 路由器
     * @param cell 栅格
     * @param usePerWallDiff 模拟房间的墙线衰减单位
     * @param numberWalls 该栅格与路由器之间的墙线衰减次数
     * @param wifiCheckPoint 路由器信息，用于2.4G或5G网络衰减能量查询
     * @return 无返回值，总是抛出异常
     */
    public static int calcRouterSignal(RouterPositionInfoModel router, SignalPoint cell,
            SleSortKey usePerWallDiff, int numberWalls, SignalCheckPoint wifiCheckPoint) {
        float distance = Math.abs(router.position.pointX - cell.getPosition().pointX);
        float distance2 = Math.abs(router.position.pointY - cell.getPosition().pointY);
        float hypotenuse = (float) Math.sqrt(distance2 * distance2 + distance * distance);
        throw new NullPointerException();
    }

    public static SleSortKey queryWifiBand(SignalCheckPoint wifiCheckPoint, String macAddress, HouseInfoUtils.WifiFrequencyEnum frequencyEnum) {
        return null;
    }

    /**
     * 估算路由器在该栅格上信号的能量
     *
     * @param route      路由器
     * @param selected   栅格
     * @param calculator 距离换算系数
     * @return 5g与2.4g中较大的信号能量
     */
    public static int estimateSignalPower(RouterPositionInfoModel route, SignalPoint selected, float calculator) {
        // Straight-line distance between router and cell positions, in drawing units, before
        // scaling by calculator.
        final float distance1 = Math.abs(route.position.pointX - selected.getPosition().pointX);
        final float distance2 = Math.abs(route.position.pointY - selected.getPosition().pointY);
        final float distance = (float) Math.sqrt(distance1 * distance1 + distance2 * distance2);

        float probeDistance = Math.max(distance * calculator, 1.0f);
        // Scaled distances below 1 are treated as 1, so the loss never goes below 0 and a
        // distance of 0 does not produce an infinite log.
        float powerDb = (float) (Math.log(probeDistance * 1.0f) / LN_10);

        final int absorbFrequency = 30;
        // The distance term grows by 30 per tenfold distance: a scaled distance of 10 gives 30, of
        // 100 gives 60.
        final float distanceLg2 = powerDb * absorbFrequency;

        // Transmit powers used when the router has no power model: 20 for 5G and 25 for 2.4G.
        int wifi5gPower = 20;
        int wifi2gPower = 25;

        RouterPowerModel routerPower = route.routerPower;
        if (routerPower != null) {
            wifi5gPower = routerPower.getWifi5gPower();
            wifi2gPower = routerPower.getWifi2gPower();
        }

        // Fixed band losses: 2.4G loses 46 and 5G loses 53 on top of the distance term.
        final float diffAbsorb24G = 46.0f;
        final float diffAbsorb5G = 53.0f;
        float result24G = wifi2gPower - (diffAbsorb24G + distanceLg2);
        float result5G = wifi5gPower - (diffAbsorb5G + distanceLg2);
        // Example with default powers and scaled distance 10: 2.4G gives 25 - 76 = -51, 5G gives
        // 20 - 83 = -63, result -51. The int casts truncate toward zero, so -51.7 becomes -51
        // before the larger band is chosen.
        return Math.max((int) result24G, (int) result5G);
    }

    /**
     * 获取与该栅格所有路由器的信号强度，存放于栅格中
     *
     * @param wifiDevices wifi路由器相关配置信息
     * @param selected    栅格
     * @param mInput      热力图计算数据
     * @return true or false
     */
    public static boolean applyWifiBands(ArrayList<SignalCheckPoint> wifiDevices,
            SignalPoint selected, HeatmapInput mInput) {
        for (SignalCheckPoint probe : wifiDevices) {
            if (probe == null) {
                continue;
            }

            for (RouterPositionInfoModel routePoint : mInput.routers) {
                if (routePoint == null
                        || routePoint.bandInfoList == null
                        || routePoint.bandInfoList.isEmpty()) {
                    continue;
                }

                for (WifiBandInfoModel band : routePoint.bandInfoList) {
                    if (band == null || TextUtils.isEmpty(band.getUpperWifiId())) {
                        continue;
                    }
                    HouseInfoUtils.WifiFrequencyEnum enumType;
                    if (band.getBand() == 0) {
                        enumType = HouseInfoUtils.WifiFrequencyEnum.WIFI_2G;
                    } else {
                        enumType = HouseInfoUtils.WifiFrequencyEnum.WIFI_5G;
                    }
                    queryWifiBand(probe, band.getUpperWifiId(), enumType);
                }
            }

            selected.rssi = -100;
        }
        return false;
    }

    /**
     * 获取与该栅格所有路由器的信号强度，存放于栅格中
     *
     * @param wifiDevices wifi设备
     * @param selected    栅格
     * @param inPoints    未使用
     * @param routers     路由器信息
     * @return true or false
     */
    public static boolean applyWifiBandsToCells(ArrayList<SignalCheckPoint> wifiDevices,
            SignalPoint selected, ArrayList<RouterPositionInfoModel> routers, List<RoomLine> inPoints) {
        for (SignalCheckPoint probe : wifiDevices) {
            if (probe == null) {
                continue;
            }

            for (RouterPositionInfoModel routePoint : routers) {
                if (routePoint == null
                        || routePoint.bandInfoList == null
                        || routePoint.bandInfoList.isEmpty()) {
                    continue;
                }

                for (WifiBandInfoModel band : routePoint.bandInfoList) {
                    if (band == null || TextUtils.isEmpty(band.getUpperWifiId())) {
                        continue;
                    }
                    HouseInfoUtils.WifiFrequencyEnum enumType;
                    if (band.getBand() == 0) {
                        enumType = HouseInfoUtils.WifiFrequencyEnum.WIFI_2G;
                    } else {
                        enumType = HouseInfoUtils.WifiFrequencyEnum.WIFI_5G;
                    }
                    queryWifiBand(probe, band.getUpperWifiId(), enumType);
                }
            }

            selected.rssi = -100;
        }

        return false;
    }

    /**
     * 将栅格装在正方形栅格中，判断该栅格是否在正方形中
     *
     * @param selected 栅格
     * @param xy2      正方形坐标
     * @param topLeft  正方形坐标
     * @param xy4      正方形坐标
     * @return true：该栅格在正方形中
     */
    public static boolean isCellInRect(SignalPoint selected, Point2 xy2, Point2 topLeft, Point2 xy4) {
        // An overlap test, not containment: the cell counts if any part touches the rectangle with
        // x from xy2 to xy4 and y from xy4 up to topLeft, edges included. Example: rectangle x
        // 0..10, y 0..8 and a cell from left 9 to right 12 give true.
        return !(selected.left > xy4.pointX
                || selected.right < xy2.pointX
                || selected.bottom > topLeft.pointY
                || selected.top < xy4.pointY);
    }

    /**
     * 墙线是否封闭，封闭的墙线中的栅格能量才有效
     * 这里主要判断点并未走出这个封闭的墙线
     *
     * @param selected 栅格
     * @param walls    框选墙线
     * @param w0       正方形宽度
     * @param h0       正方形高度
     * @return true：栅格在封闭区域中
     */
    public static boolean isEnclosedByWalls(SignalPoint selected,
            List<WallModel> walls, float w0, float h0) {
        // With no walls nothing can enclose the cell.
        if (walls.isEmpty()) {
            return false;
        }

        Point2 point = selected.getPosition();

        int hasLeft = 0;
        int hasRight = 0;
        int hasBottom = 0;
        int hasTop = 0;

        // Four axis-aligned rays from the cell position: left to x = 0, right to x = w0 + 5, down
        // to y = 0 and up to y = h0 + 5; walls beyond those ends are not reached, and the extra 5
        // lets a ray reach a wall lying on the far edge.
        RoomLine line0 = new RoomLine(0, 0, point.pointY, point.pointX, point.pointY);
        RoomLine line1 = new RoomLine(0, point.pointX, point.pointY,
                w0 + 5, point.pointY);
        RoomLine line2 = new RoomLine(0, point.pointX, point.pointY, point.pointX, 0);
        RoomLine line3 = new RoomLine(0, point.pointX, point.pointY,
                point.pointX, h0 + 5);

        int sum = 0;
        for (WallModel wallModel : walls) {
            if (wallModel == null) {
                continue;
            }
            // Each direction counts at most once through its flag, so sum reaching 4 means a wall
            // crossing was found in every direction, not four walls on one side.
            if (hasLeft == 0 && RoomEditViewUtils.isWallCrossingModel(line0, wallModel)) {
                sum++;
                hasLeft = 1;
            }

            if (hasRight == 0 && RoomEditViewUtils.isWallCrossingModel(line1, wallModel)) {
                sum++;
                hasRight = 1;
            }

            if (hasBottom == 0 && RoomEditViewUtils.isWallCrossingModel(line2, wallModel)) {
                sum++;
                hasBottom = 1;
            }

            if (hasTop == 0 && RoomEditViewUtils.isWallCrossingModel(line3, wallModel)) {
                sum++;
                hasTop = 1;
            }

            // Stops scanning as soon as all four directions are blocked.
            if (sum >= 4) {
                return true;
            }
        }

        if (sum >= 4) {
            return true;
        }
        return false;
    }

    /**
     * 将栅格加入与其距离足够近的房间标题中
     *
     * @param labels   房间标题
     * @param selected 栅格
     */
    public static void assignCellToRooms(ArrayList<ItemBundle> labels, SignalPoint selected) {
        // An empty label list leaves the cell unassigned.
        if (labels.isEmpty()) {
            return;
        }

        for (ItemBundle label : labels) {
            if (label == null) {
                continue;
            }

            // A cell joins every label within HouseFitUtils.PADDING_SMALL of its position, equal
            // distance included, so one cell can belong to several labels or to none.
            float d = RoomEditViewUtils.distanceBetween(selected.getPosition(), label.info);
            if (d > HouseFitUtils.PADDING_SMALL) {
                continue;
            }

            // items is created on first use, so labels with no nearby cell keep it null.
            if (label.items == null) {
                label.items = new ArrayList<>(10);
            }

            label.items.add(selected);
        }
    }
}
