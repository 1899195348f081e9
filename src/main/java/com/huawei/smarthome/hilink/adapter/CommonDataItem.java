/*
 * Serializable record for one backup entry, holding a name, info text, type, key, checked flag and
 * Wi-Fi mode. Of these, only name and wifiMode have setters in this class.
 */
package com.huawei.smarthome.hilink.adapter;

import java.io.Serializable;

/**
 * 备份通用信息封装类
 */
public class CommonDataItem implements Serializable{
    private static final long serialVersionUID = -2788623292434891852L;

    /**
     * 信息项名称
     */
    private String name;

    /**
     * 信息项详情
     */
    private String info;

    /**
     * 信息项类型
     */
    private int type;

    /**
     * 信息项标识
     */
    private int key;

    /**
     * 信息项是否选中
     */
    private boolean isChecked = false;

    /**
     * WiFi 模式
     */
    private int wifiMode;

    public String getInfo() {
        return info;
    }

    public int getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getWifiMode() {
        return wifiMode;
    }

    /**
     * type, key, info and isChecked have no setter here, so a newly built item reports 0, 0, null
     * and false for them.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWifiMode(int wifiMode) {
        this.wifiMode = wifiMode;
    }
}
