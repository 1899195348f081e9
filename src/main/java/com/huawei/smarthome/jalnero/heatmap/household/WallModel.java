/*
 * Describes one wall: a JSON-mapped id, start and end ints, height, thickness, convexity, type and
 * draw type, plus four points for its ends before and after a move. copyFrom fills this object
 * from another and builds each point through a new RoomInfoPoint rather than taking the source's
 * point references. equals and hashCode use only id and the scalar fields. The four points are
 * left out of both, so walls that differ only in position compare equal.
 */
package com.huawei.smarthome.jalnero.heatmap.household;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Objects;

/**
 * 墙体信息
 *
 */
public class WallModel {
    /**
     * The JSON key is the upper-case "ID", and draw type is read from "drawtype".
     */
    @JSONField(name = "ID")
    private String id; // 墙体ID
    private int start; // 从
    private int end; // 到
    private float height;
    private float thick;
    private float convex;
    private int type;
    @JSONField(name = "drawtype")
    private int drawType;

    private RoomInfoPoint startPoint; // 初始时起点
    private RoomInfoPoint endPoint; // 初始时终点
    private RoomInfoPoint startPointAfterMoved; // 经过移动后的起点
    private RoomInfoPoint endPointAfterMoved; // 经过移动后的终点

    /**
     * 从给定对象复制数据到当前对象，点坐标复制为新对象
     *
     * @param wallModel wallModel
     * @return 当前对象
     */
    public WallModel copyFrom(WallModel wallModel) {
        // A null source leaves this object unchanged and still returns it, so a chained call keeps
        // working.
        if (wallModel == null) {
            return this;
        }
        this.id = wallModel.getId();
        this.start = wallModel.getStart();
        this.end = wallModel.getEnd();
        this.height = wallModel.getHeight();
        this.thick = wallModel.getThick();
        this.convex = wallModel.getConvex();
        this.type = wallModel.getType();
        this.drawType = wallModel.getDrawType();

        // Each point is assigned the result of copyFrom on a freshly made RoomInfoPoint instead of
        // the source's own reference.
        this.startPoint = (new RoomInfoPoint()).copyFrom(wallModel.getStartPoint());
        this.endPoint = (new RoomInfoPoint()).copyFrom(wallModel.getEndPoint());
        this.startPointAfterMoved = (new RoomInfoPoint()).copyFrom(wallModel.getStartPointAfterMoved());
        this.endPointAfterMoved = (new RoomInfoPoint()).copyFrom(wallModel.getEndPointAfterMoved());
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // An exact class match is required, so an instance of a subclass never equals a plain
        // WallModel.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        if (!(object instanceof WallModel)) {
            return false;
        }
        WallModel wallModel = (WallModel) object;
        // Float.compare counts NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        return start == wallModel.start && end == wallModel.end && Float.compare(wallModel.height, height) == 0
            && Float.compare(wallModel.thick, thick) == 0 && Float.compare(wallModel.convex, convex) == 0
            && type == wallModel.type && drawType == wallModel.drawType && Objects.equals(id, wallModel.id);
    }

    public float getConvex() {
        return convex;
    }

    public int getDrawType() {
        return drawType;
    }

    public int getEnd() {
        return end;
    }

    public RoomInfoPoint getEndPoint() {
        return endPoint;
    }

    public RoomInfoPoint getEndPointAfterMoved() {
        return endPointAfterMoved;
    }

    public float getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public int getStart() {
        return start;
    }

    public RoomInfoPoint getStartPoint() {
        return startPoint;
    }

    public RoomInfoPoint getStartPointAfterMoved() {
        return startPointAfterMoved;
    }

    public float getThick() {
        return thick;
    }

    public int getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal walls hash alike; the point fields stay out of
        // both.
        return Objects.hash(id, start, end, height, thick, convex, type, drawType);
    }

    public void setConvex(float convex) {
        this.convex = convex;
    }

    public void setDrawType(int drawType) {
        this.drawType = drawType;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setEndPoint(RoomInfoPoint endPoint) {
        this.endPoint = endPoint;
    }

    public void setEndPointAfterMoved(RoomInfoPoint endPointAfterMoved) {
        this.endPointAfterMoved = endPointAfterMoved;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setStartPoint(RoomInfoPoint startPoint) {
        this.startPoint = startPoint;
    }

    public void setStartPointAfterMoved(RoomInfoPoint startPointAfterMoved) {
        this.startPointAfterMoved = startPointAfterMoved;
    }

    public void setThick(float thick) {
        this.thick = thick;
    }

    public void setType(int type) {
        this.type = type;
    }
}
