/*
 * Describes one door of a parsed floor plan as fastjson binds it. It has a RoomInfoPoint position,
 * a RoomInfoSize for its dimensions, a wall id string, and height, offset, res and type values.
 * The setters store whatever they are given, without checks.
 */
package com.huawei.smarthome.jalnero.heatmap.household;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 门信息
 *
 */
public class DoorInfo {
    /**
     * Bound from the lowercase key highfloor and held as float, while HoleInfo reads the same key
     * into an int.
     */
    @JSONField(name = "highfloor")
    private float highFloor;

    /**
     * The key is uppercase ID, as in HoleInfo and RoomLabelModel.
     */
    @JSONField(name = "ID")
    private String id;

    /**
     * This field and type have no annotation, so fastjson binds them by their property names
     * through the accessors.
     */
    private int offset;

    @JSONField(name = "pos")
    private RoomInfoPoint position;

    @JSONField(name = "res")
    private String res;

    @JSONField(name = "size")
    private RoomInfoSize size;

    private String type;

    /**
     * Holds the wall as an id string, not as a WallModel object.
     */
    @JSONField(name = "wallid")
    private String wallId;

    public float getHighFloor() {
        return this.highFloor;
    }

    public String getId() {
        return this.id;
    }

    public int getOffset() {
        return this.offset;
    }

    public RoomInfoPoint getPosition() {
        return this.position;
    }

    public String getRes() {
        return this.res;
    }

    public RoomInfoSize getSize() {
        return this.size;
    }

    public String getType() {
        return this.type;
    }

    public String getWallId() {
        return this.wallId;
    }

    public void setHighFloor(float highFloor) {
        this.highFloor = highFloor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPosition(RoomInfoPoint position) {
        this.position = position;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public void setSize(RoomInfoSize size) {
        this.size = size;
    }

    public void setType(String types) {
        this.type = types;
    }

    public void setWallId(String wallId) {
        this.wallId = wallId;
    }
}
