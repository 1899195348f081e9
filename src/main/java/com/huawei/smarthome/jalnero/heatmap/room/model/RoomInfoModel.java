/*
 * Describes one room as an id, a room-type code and a polygon of points. Each point carries x and
 * y floats and an int line style for its edge. fastjson maps these to the keys roomId, roomType,
 * pointList, pointX, pointY and type. toString prints the whole point list through each Point's
 * own toString for logging.
 */
package com.huawei.smarthome.jalnero.heatmap.room.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 房间信息
 *
 */
public class RoomInfoModel {
    /**
     *  roomId：房间唯一标识
     */
    @JSONField(name = "roomId")
    private int id;

    /**
     * roomType:房间类型
     */
    @JSONField(name = "roomType")
    private int roomType;

    /**
     * 房间多边形编辑点
     */
    @JSONField(name = "pointList")
    private List<Point> pointList;

    /**
     * 获取房间唯一id
     *
     * @return 获取房间唯一id
     */
    public int getId() {
        return id;
    }

    /**
     * 获取房间多边形编辑点
     *
     * @return 房间多边形编辑点
     */
    public List<Point> getPointList() {
        // Returns the stored list reference, which is null until set or parsed.
        return pointList;
    }

    /**
     * 获取房间类型
     *
     * @return 房间类型
     */
    public int getRoomType() {
        return roomType;
    }

    /**
     * 设置房间唯一id
     *
     * @param id 设置房间唯一id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * 设置房间多边形编辑点
     *
     * @param pointList 设置房间多边形编辑点
     */
    public void setPointList(List<Point> pointList) {
        // Keeps the caller's list reference, so later changes to that list show up in this room.
        this.pointList = pointList;
    }

    /**
     * 设置房间类型
     *
     * @param roomType 设置房间类型
     */
    public void setRoomType(int roomType) {
        // The int is stored unchecked; RoomType.getRoomType turns an unknown value into OTHER when
        // it is read back.
        this.roomType = roomType;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(512);
        builder.append("RoomInfoModel{");
        builder.append("id=").append(id);
        builder.append(", roomType=").append(roomType);
        // Appending a List uses its toString, which prints each Point through Point.toString, or
        // "null" when no list is set.
        builder.append(", pointList=").append(pointList);
        builder.append("}");
        return builder.toString();
    }

    /**
     * 多边形点
     *
     */
    public static class Point {
        /**
         * 点横坐标
         */
        @JSONField(name = "pointX")
        private float pointX;

        /**
         * 点纵坐标
         */
        @JSONField(name = "pointY")
        private float pointY;

        /**
         * 直线样式（实线，虚线）
         */
        @JSONField(name = "type")
        private int lineType;

        /**
         * 获取直线样式
         *
         * @return 直线样式
         */
        public int getLineType() {
            // Holds the raw int code; RoomLineType.getRoomLineType maps 0 to SOLID, 1 to DASH and
            // any other value to SOLID.
            return lineType;
        }

        /**
         * 点坐标X
         *
         * @return 点坐标X
         */
        public float getPointX() {
            return pointX;
        }

        /**
         * 点坐标Y
         *
         * @return 点坐标Y
         */
        public float getPointY() {
            return pointY;
        }

        /**
         * 设置直线样式
         *
         * @param lineType 直线样式
         */
        public void setLineType(int lineType) {
            this.lineType = lineType;
        }

        /**
         * 设置点坐标X
         *
         * @param pointX 点横坐标
         */
        public void setPointX(float pointX) {
            this.pointX = pointX;
        }

        /**
         * 设置点坐标Y
         *
         * @param pointY 点纵坐标
         */
        public void setPointY(float pointY) {
            this.pointY = pointY;
        }

        @Override
        public String toString() {
            // 512 is only the starting capacity; the builder grows as needed.
            StringBuilder builder = new StringBuilder(512);
            builder.append("Point{");
            builder.append("pointX=").append(pointX);
            builder.append(", pointY=").append(pointY);
            builder.append(", lineType=").append(lineType);
            builder.append("}");
            return builder.toString();
        }
    }
}
