package com.huawei.smarthome.common.entity.entity.model.home;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 设备属性应答: the property data the device answered, as its JSON text.
 */
public class DevicePropertyModel extends BaseEntityModel {
    private static final long serialVersionUID = 4421380936216517732L;

    private String mData;

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        mData = data;
    }
}
