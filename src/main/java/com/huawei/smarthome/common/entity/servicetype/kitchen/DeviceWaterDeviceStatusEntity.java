/*
 * Holds the dispenser's work switch state, parsed from the "workSwitch" JSON key; per the getter
 * docs, 0 is the default, 1 is on and 2 is off. The field starts at 0, so an entity that has never
 * received the key reports the default state.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 厨房   饮水机
 */
public class DeviceWaterDeviceStatusEntity extends BaseServiceTypeEntity {
    private static final String WORK_SWITCH = "workSwitch";
    private static final long serialVersionUID = 2018110815372545362L;
    private int mWorkSwitch;


    /**
     * 获取当前工作开关
     * 默认：0  打开：1  关闭：2
     *
     * @return work switch as int
     */
    public int getWorkSwitch() {
        return mWorkSwitch;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            mWorkSwitch = jsonObject.optInt(WORK_SWITCH, mWorkSwitch);
        }
        return this;
    }

    @Override
    public String toString() {
        return "DeviceWaterDeviceStatusEntity{"
                + "workSwitch=" + mWorkSwitch
                + '}';
    }
}
