/*
 * Plain fastjson-mapped record of one window: its id, the id of the wall it belongs to, a type, a
 * highFloor value, a position point, a size and a res string.
 */
package com.huawei.smarthome.jalnero.heatmap.household;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 窗口信息
 *
 */
public class WindowInfo {
    /**
     * The JSON keys differ from the Java names ("ID", "wallid", "highfloor", "pos"), so a Java
     * field can be renamed without changing the JSON as long as its annotation stays.
     */
    @JSONField(name = "ID")
    private String id;
    @JSONField(name = "wallid")
    private String wallId;
    @JSONField(name = "type")
    private int type;
    @JSONField(name = "highfloor")
    private int highFloor;
    /**
     * Position and size are nested objects, parsed from the JSON objects under "pos" and "size".
     */
    @JSONField(name = "pos")
    private RoomInfoPoint position;
    @JSONField(name = "size")
    private RoomInfoSize size;
    @JSONField(name = "res")
    private String res;

    public int getHighFloor() {
        return this.highFloor;
    }

    public String getId() {
        return this.id;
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

    public int getType() {
        return this.type;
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

    public void setRes(String res) {
        this.res = res;
    }

    public void setSize(RoomInfoSize size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWallId(String wallId) {
        this.wallId = wallId;
    }
}
