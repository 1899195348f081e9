/*
 * Exposes the kit entity's device type and product id under the extra names devType and prodId by
 * calling the inherited accessors, so it stores no field of its own.
 */
package com.huawei.hilinkcomp.hilink.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 云侧设备信息（devInfo）：the kit's DeviceInfoEntity, read here by its JSON names devType and prodId.
 */
public class DeviceInfoEntity extends com.huawei.hilink.framework.kit.entity.DeviceInfoEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Each alias is marked neither serialized nor deserialized, so fastjson never reads or writes
     * through this pair; only Java callers use it.
     */
    @JSONField(serialize = false, deserialize = false)
    public String getDevType() {
        return getDeviceType();
    }

    @JSONField(serialize = false, deserialize = false)
    public void setDevType(String devType) {
        setDeviceType(devType);
    }

    @JSONField(serialize = false, deserialize = false)
    public String getProdId() {
        return getProductId();
    }

    @JSONField(serialize = false, deserialize = false)
    public void setProdId(String prodId) {
        setProductId(prodId);
    }
}
