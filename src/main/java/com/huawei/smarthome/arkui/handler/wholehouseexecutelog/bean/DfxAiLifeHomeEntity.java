/*
 * A home entity that adds one extra string, `mergeHomeId`, to `HomeInfoEntity`. The field, getter
 * and setter all map to the JSON key "mergeHomeId" for fastjson.
 */
package com.huawei.smarthome.arkui.handler.wholehouseexecutelog.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;

/**
 * dfx ai life数据上报
 */
public class DfxAiLifeHomeEntity extends HomeInfoEntity {
    /**
     * A fixed serial id keeps the serialized form of this subclass stable when its fields change.
     */
    private static final long serialVersionUID = -8758922713788061346L;

    @JSONField(name = "mergeHomeId")
    private String mergeHomeId;

    @JSONField(name = "mergeHomeId")
    public String getMergeHomeId() {
        return mergeHomeId;
    }

    @JSONField(name = "mergeHomeId")
    public void setMergeHomeId(String value) {
        this.mergeHomeId = value;
    }
}
