/*
 * Fits a floor plan of rooms into a house area of a given width and height by editing the room
 * lines in place. layoutRooms finds the bounding box of all line start points. It scales every
 * line so that box fits the area minus a margin, with its top-left corner at the origin. It then
 * shifts all lines so the box is centered and records each line's distance to the area's center.
 * Finally, repeated room names are renumbered. The geometry passes skip null rooms, null lines and
 * rooms without lines.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.heatmap.utils.HeatmapCalculator;
import com.huawei.smarthome.jalnero.heatmap.utils.RoomEditViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房间位置布局工具类
 *
 */
public final class RoomLayoutUtils {
    /**
     * 对房间进行位置布局
     *
     * @param rooms       房间列表
     * @param houseWidth  户型宽
     * @param houseHeight 户型高
     */
    public static void layoutRooms(List<RoomInfo2> rooms, int houseWidth, int houseHeight) {
        // Null or empty input leaves the rooms untouched.
        if (rooms == null || rooms.isEmpty()) {
            return;
        }
        // 对房间位置进行缩放
        float[] scaleData = getMinWallScale(rooms, houseHeight, houseWidth);
        // A null result means the start points span zero width or height, so no scale can be
        // derived and nothing is changed.
        if (scaleData == null) {
            JalneRoLog.writeLog("g", 3, "houseHeight or houseWidth is 0");
            return;
        }
        float scale = scaleData[0];
        // 对房间整体移动
        List<RoomInfo2> newRooms = new ArrayList<>(10);
        // The copy holds the same room objects, so later passes still edit the caller's rooms;
        // only the list itself is separate.
        newRooms.addAll(rooms);
        scaleAllRooms(scale, scaleData[1], scaleData[2], newRooms);
        // The gap is measured after scaling, from the new bounds.
        float[] gap = getMoveGap(houseWidth, houseHeight, newRooms);
        // 整体移动到户型中央
        moveAllRooms(gap, houseWidth, houseHeight, newRooms);
    }

    /**
     * 计算整个户型的缩放比例
     *
     * @param rooms       房间集合
     * @param houseHeight 户型高
     * @param houseWidth  户型宽
     * @return 缩放比例及缩放后的左、上偏移；户型宽或高为0时返回null
     */
    private static float[] getMinWallScale(List<RoomInfo2> rooms, int houseHeight, int houseWidth) {
        // Bounds start at Float.MAX_VALUE for the minimums and 0 for the maximums; only each
        // line's start point feeds them, and end points are not read.
        float left = Float.MAX_VALUE;
        float top = Float.MAX_VALUE;
        float right = 0.0f;
        float bottom = 0.0f;

        List<RoomInfo2> roomList = new ArrayList<>(10);
        roomList.addAll(rooms);
        int roomListSize = roomList.size();
        for (int itemRoomIndex = 0; itemRoomIndex < roomListSize; itemRoomIndex++) {
            RoomInfo2 item = roomList.get(itemRoomIndex);
            if (item == null || item.lineList == null || item.lineList.isEmpty()) {
                continue;
            }

            List<RoomLine> lineList = item.lineList;
            int lineSize = lineList.size();
            for (int jLineIndex = 0; jLineIndex < lineSize; jLineIndex++) {
                RoomLine roomLine = lineList.get(jLineIndex);
                if (roomLine == null) {
                    continue;
                }
                // 记住左边线上的坐标
                left = Math.min(roomLine.startX, left);
                // 记住上边线上的坐标
                top = Math.min(roomLine.startY, top);
                // 记住右边线上的坐标
                right = Math.max(roomLine.startX, right);
                // 记住下边线上的坐标
                bottom = Math.max(roomLine.startY, bottom);
            }
        }
        float wallHeight = bottom - top;
        float wallWidth = right - left;
        if (wallHeight == 0 || wallWidth == 0) {
            return null;
        }
        // 最终取最小的比例，确定缩放比例
        int wallHalf = RoomEditViewUtils.LARGE_MARGIN;
        // The smaller ratio lets both directions fit. Example: bounds of 100 to 500 by 50 to 250
        // give a width of 400 and a height of 200; in a 1000 by 600 area with margin M, scale =
        // min((600 − M)/200, (1000 − M)/400).
        float scale = Math.min((houseHeight - wallHalf) / wallHeight, (houseWidth - wallHalf) / wallWidth);
        // The left and top offsets are returned already scaled, so subtracting them after scaling
        // moves the box's top-left corner to 0,0.
        return new float[] {scale, left * scale, top * scale};
    }

    /**
     * 按比例缩放所有房间，并减去缩放后的左上偏移
     *
     * @param scale   缩放比例
     * @param offsetX 水平偏移
     * @param offsetY 垂直偏移
     * @param rooms   房间集合
     */
    private static void scaleAllRooms(float scale, float offsetX, float offsetY, List<RoomInfo2> rooms) {
        List<RoomInfo2> roomList = new ArrayList<>(10);
        roomList.addAll(rooms);
        int roomListSize = roomList.size();
        for (int itemRoomIndex = 0; itemRoomIndex < roomListSize; itemRoomIndex++) {
            RoomInfo2 item = roomList.get(itemRoomIndex);
            if (item == null) {
                continue;
            }

            if (item.lineList == null || item.lineList.isEmpty()) {
                continue;
            }

            List<RoomLine> lineList = item.lineList;
            int lineSize = lineList.size();
            for (int jLineIndex = 0; jLineIndex < lineSize; jLineIndex++) {
                RoomLine roomLine = lineList.get(jLineIndex);
                if (roomLine == null) {
                    continue;
                }

                Point2 p1 = roomLine.getStartPoint();
                // Each coordinate becomes value × scale − offset; with scale 2 and left 100, x =
                // 100 maps to 0 and x = 500 maps to 800.
                p1.pointX = p1.pointX * scale - offsetX;
                p1.pointY = p1.pointY * scale - offsetY;

                Point2 p2 = roomLine.getEndPoint();
                p2.pointX = p2.pointX * scale - offsetX;
                p2.pointY = p2.pointY * scale - offsetY;
                // The point objects and the cached startX, startY, endX and endY fields are
                // written together so both forms agree.
                roomLine.start = p1;
                roomLine.startX = p1.pointX;
                roomLine.startY = p1.pointY;
                roomLine.end = p2;
                roomLine.endX = p2.pointX;
                roomLine.endY = p2.pointY;
            }
        }
    }

    /**
     * 获取房间所有参数
     *
     * @param rooms 房间集合
     * @return float[] 参数数组
     */
    private static float[] getAllRoomData(List<RoomInfo2> rooms) {
        // Uses the same start-point bounds as getMinWallScale, returned as left, top, right,
        // bottom, with no zero check.
        float left = Float.MAX_VALUE;
        float top = Float.MAX_VALUE;
        float right = 0.0f;
        float bottom = 0.0f;
        List<RoomInfo2> roomList = new ArrayList<>(10);
        roomList.addAll(rooms);
        int roomListSize = roomList.size();
        for (int itemRoomIndex = 0; itemRoomIndex < roomListSize; itemRoomIndex++) {
            RoomInfo2 item = roomList.get(itemRoomIndex);
            if (item == null) {
                continue;
            }

            if (item.lineList == null || item.lineList.isEmpty()) {
                continue;
            }
            List<RoomLine> lineList = item.lineList;
            int lineListSize = lineList.size();
            for (int jLineIndex = 0; jLineIndex < lineListSize; jLineIndex++) {
                RoomLine roomLine = lineList.get(jLineIndex);
                if (roomLine == null) {
                    continue;
                }
                left = Math.min(left, roomLine.startX);
                top = Math.min(top, roomLine.startY);
                right = Math.max(right, roomLine.startX);
                bottom = Math.max(bottom, roomLine.startY);
            }
        }
        return new float[] {left, top, right, bottom};
    }

    /**
     * 获取移动的偏移量。
     *
     * @param houseWidth  户型宽
     * @param houseHeight 户型高
     * @param rooms       房间集合
     * @return float[] 水平和垂直偏移量
     */
    private static float[] getMoveGap(int houseWidth, int houseHeight, List<RoomInfo2> rooms) {
        // 缩放后的整个框的位置
        float[] newAllData = getAllRoomData(rooms);
        float scaleLeft = newAllData[0];
        float scaleTop = newAllData[1];
        float scaleRight = newAllData[2];
        float scaleBottom = newAllData[3];
        float wallHeight = scaleBottom - scaleTop;
        float wallWidth = scaleRight - scaleLeft;
        // Each gap is half the spare space on its axis: a scaled box 800 wide in a 1000-wide area
        // gets a horizontal gap of 100, so it spans 100 to 900.
        float wallScaleHeight = (houseHeight - wallHeight) / 2.0f;
        float wallScaleWidth = (houseWidth - wallWidth) / 2.0f;

        return new float[] {wallScaleWidth, wallScaleHeight};
    }

    /**
     * 整体移动所有房间
     *
     * @param gap         偏移量
     * @param houseWidth  户型宽
     * @param houseHeight 户型高
     * @param rooms       房间集合
     */
    private static void moveAllRooms(float[] gap, int houseWidth, int houseHeight, List<RoomInfo2> rooms) {
        if (rooms.isEmpty()) {
            return;
        }
        float width = gap[0];
        float height = gap[1];
        List<RoomInfo2> roomList = new ArrayList<>(10);
        roomList.addAll(rooms);
        // 户型中心点
        Point2 pmove = new Point2();
        // The area's center is the reference point for each line's midDistance.
        pmove.pointX = houseWidth / 2.0f;
        pmove.pointY = houseHeight / 2.0f;
        HashMap<String, Integer> nameMap = new HashMap<>(10);
        int roomListSize = roomList.size();
        for (int itemRoomIndex = 0; itemRoomIndex < roomListSize; itemRoomIndex++) {
            RoomInfo2 item = roomList.get(itemRoomIndex);
            // Rooms without lines are neither moved nor counted by name.
            if (item == null || item.lineList == null || item.lineList.isEmpty()) {
                continue;
            }
            // 计算户型重复名字
            HeatmapCalculator.countNameOccurrence(item.roomName, nameMap);
            List<RoomLine> lineList = item.lineList;
            int lineListSize = lineList.size();
            for (int jLineIndex = 0; jLineIndex < lineListSize; jLineIndex++) {
                RoomLine roomLine = lineList.get(jLineIndex);
                if (roomLine == null) {
                    continue;
                }

                Point2 p1 = roomLine.getStartPoint();
                // 加上水平和垂直偏移量
                p1.pointX = p1.pointX + width;
                p1.pointY = p1.pointY + height;
                Point2 p2 = roomLine.getEndPoint();
                p2.pointX = p2.pointX + width;
                p2.pointY = p2.pointY + height;
                roomLine.start = p1;
                roomLine.startX = p1.pointX;
                roomLine.startY = p1.pointY;
                roomLine.end = p2;
                roomLine.endX = p2.pointX;
                roomLine.endY = p2.pointY;
                // 计算线段到户型中心的距离
                float midDistance = RoomEditViewUtils.calculateMidDistance(roomLine, pmove);
                // The distance is computed only after both endpoints have moved, so it reflects
                // the centered position.
                roomLine.midDistance = midDistance;
            }
        }
        // 为重复的名字添加序号
        int roomListHalfSize = roomList.size();
        // Renaming runs only after every counted room has entered nameMap. It visits every
        // non-null room, including rooms skipped during counting.
        for (int itemRoomHalfIndex = 0; itemRoomHalfIndex < roomListHalfSize; itemRoomHalfIndex++) {
            RoomInfo2 item = roomList.get(itemRoomHalfIndex);
            if (item == null) {
                continue;
            }

            // The name is replaced by what makeUniqueName returns for that name and the shared
            // counts.
            item.roomName = HeatmapCalculator.makeUniqueName(item.roomName, nameMap);
        }
    }
}
