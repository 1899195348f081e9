/*
 * Extra content for a quick menu entry: a type string plus connection, battery and
 * noise-cancellation values, mapped one to one to JSON keys.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 快捷菜单扩展内容：类型、连接状态、电量、降噪
 */
public class ContentExtendInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "type")
    private String type;

    /**
     * connection, battery and anc are primitive ints, so each key missing from the JSON reads as
     * 0.
     */
    @JSONField(name = "connection")
    private int connection;

    @JSONField(name = "battery")
    private int battery;

    @JSONField(name = "anc")
    private int anc;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getConnection() {
        return connection;
    }

    public void setConnection(int connection) {
        this.connection = connection;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public int getAnc() {
        return anc;
    }

    public void setAnc(int anc) {
        this.anc = anc;
    }
}
