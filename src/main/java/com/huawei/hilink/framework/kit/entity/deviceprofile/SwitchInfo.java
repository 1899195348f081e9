/*
 * Holds a quick switch: the path of the attribute it writes and the int values that mean on and
 * off.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 快捷开关：属性路径及开/关取值
 */
public class SwitchInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "path")
    private String path;

    /**
     * on and off both default to 0 when their keys are missing, so when neither key is present the
     * two states hold the same value.
     */
    @JSONField(name = "on")
    private int on;

    @JSONField(name = "off")
    private int off;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getOn() {
        return on;
    }

    public void setOn(int on) {
        this.on = on;
    }

    public int getOff() {
        return off;
    }

    public void setOff(int off) {
        this.off = off;
    }
}
