/*
 * Holds a heartbeat interval exactly as the JSON string carries it under the key interval, with no
 * parsing into a number, and prints it quoted in toString.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 心跳间隔
 *
 */
public class HiLinkHeartbeatEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -4431217181769419951L;

    /**
     * Null until set; the field and both accessors carry the same interval key.
     */
    @JSONField(name = "interval")
    private String mInterval;

    @JSONField(name = "interval")
    public String getInterval() {
        return mInterval;
    }

    @JSONField(name = "interval")
    public void setInterval(String interval) {
        mInterval = interval;
    }

    @Override
    public String toString() {
        return new StringBuffer("HiLinkHeartbeatEntityModel{").append("interval='").append(mInterval).append('\'')
                .append('}').toString();
    }
}
