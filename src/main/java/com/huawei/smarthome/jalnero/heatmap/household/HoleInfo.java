/*
 * Describes one opening in a wall of a parsed floor plan. It has an id, a RoomInfoPoint position,
 * a RoomInfoSize and a wall id, bound from the same keys DoorInfo uses. It keeps only plain
 * accessors.
 */
package com.huawei.smarthome.jalnero.heatmap.household;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 洞信息
 *
 */
public class HoleInfo {
    /**
     * An int here, whereas DoorInfo stores highfloor as float. Fractional JSON values would not
     * fit this field unchanged.
     */
    @JSONField(name = "highfloor")
    private int highFloor;

    @JSONField(name = "ID")
    private String id;

    @JSONField(name = "pos")
    private RoomInfoPoint position;

    @JSONField(name = "size")
    private RoomInfoSize size;

    @JSONField(name = "wallid")
    private String wallId;

    public int getHighFloor() {
        return this.highFloor;
    }

    public String getId() {
        return this.id;
    }

    public RoomInfoPoint getPosition() {
        return this.position;
    }

    public RoomInfoSize getSize() {
        return this.size;
    }

    public String getWallId() {
        return this.wallId;
    }

    public void setHighFloor(int highFloor) {
        this.highFloor = highFloor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPosition(RoomInfoPoint position) {
        this.position = position;
    }

    public void setSize(RoomInfoSize size) {
        this.size = size;
    }

    public void setWallId(String wallId) {
        this.wallId = wallId;
    }
}
