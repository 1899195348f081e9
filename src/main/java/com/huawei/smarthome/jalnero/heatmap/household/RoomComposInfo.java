package com.huawei.smarthome.jalnero.heatmap.household;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 户型中的梁、柱等构件信息
 *
 */
public class RoomComposInfo {
    @JSONField(name = "ID")
    private String id;

    @JSONField(name = "pos")
    private RoomInfoPoint position;

    @JSONField(name = "size")
    private RoomInfoSize size;

    public String getId() {
        return this.id;
    }

    public RoomInfoPoint getPosition() {
        return this.position;
    }

    public RoomInfoSize getSize() {
        return this.size;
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
}
