/*
 * Gives height, length and thickness as floats for the size objects used by DoorInfo and HoleInfo.
 * An absent key leaves its value at 0, so zero cannot be told apart from missing.
 */
package com.huawei.smarthome.jalnero.heatmap.household;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 房间信息的size模型
 *
 */
public class RoomInfoSize {
    @JSONField(name = "height")
    private float height;

    @JSONField(name = "length")
    private float length;

    @JSONField(name = "thick")
    private float thick;

    public float getHeight() {
        return this.height;
    }

    public float getLength() {
        return this.length;
    }

    public float getThick() {
        return this.thick;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public void setThick(float thick) {
        this.thick = thick;
    }
}
