/*
 * Serializable base for the backup models, holding two strings that every subclass shares: which
 * configuration item was backed up and its status once the backup finishes. Both stay null until
 * their setters are called.
 */
package com.huawei.smarthome.hilink.adapter;

import java.io.Serializable;

/**
 * 备份基础类
 */
public class BaseBackUpModel implements Serializable{
    private static final long serialVersionUID = -2788623292434891852L;

    /**
     * 备份配置项
     */
    private String backUpType;

    /**
     * 备份完成后状态
     */
    private String stateStatue;

    public String getBackUpType() {
        return backUpType;
    }

    public String getStateStatue() {
        return stateStatue;
    }

    public void setBackUpType(String backUpType) {
        this.backUpType = backUpType;
    }

    public void setStateStatue(String stateStatue) {
        this.stateStatue = stateStatue;
    }


}
