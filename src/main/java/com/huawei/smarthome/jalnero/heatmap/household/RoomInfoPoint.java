package com.huawei.smarthome.jalnero.heatmap.household;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Objects;

/**
 * 户型图中的一个点 (墙角、门窗位置): its id and x/y position in model units.
 */
public class RoomInfoPoint {
    @JSONField(name = "ID")
    private String id;

    @JSONField(name = "x")
    private float positionX;

    @JSONField(name = "y")
    private float positionY;

    /**
     * Copies id and position from the source (a null source leaves this point as it is).
     *
     * @return this point, so a new copy can be made in one expression
     */
    public RoomInfoPoint copyFrom(RoomInfoPoint source) {
        if (source != null) {
            this.id = source.id;
            this.positionX = source.positionX;
            this.positionY = source.positionY;
        }
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getPositionX() {
        return positionX;
    }

    public void setPositionX(float positionX) {
        this.positionX = positionX;
    }

    public float getPositionY() {
        return positionY;
    }

    public void setPositionY(float positionY) {
        this.positionY = positionY;
    }

    public RoomInfoPoint() {
    }

    public RoomInfoPoint(float positionX, float positionY) {
        this.positionX = positionX;
        this.positionY = positionY;
    }

    /**
     * Points are values: SanHouseModel compares its wall point lists element by element.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RoomInfoPoint point = (RoomInfoPoint) object;
        return Float.compare(point.positionX, positionX) == 0 && Float.compare(point.positionY, positionY) == 0
            && Objects.equals(id, point.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, positionX, positionY);
    }
}
