/*
 * Holds a delayed-action setting: an action code, a count and a list of DeviceTimeDelayValueEntity
 * items. parseJsonData reads the two numbers from an org.json object and passes the "delay" value
 * as text to FastJsonUtils2.parseList, while the @JSONField names let fastjson use the same keys
 * "action", "num" and "delay".
 */
package com.huawei.smarthome.common.entity.servicetype.energy;

import cafebabe.FastJsonUtils2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import java.util.List;

import org.json.JSONObject;

/**
 * 延时数据实体
 */
public class DelayEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 6537364650626813732L;
    private static final String DELAY = "delay";
    private static final String NUMBER = "num";
    private static final String ACTION = "action";
    @JSONField(name = "action")
    private int mAction;
    @JSONField(name = "num")
    private int mNumber;
    @JSONField(name = "delay")
    private List<DeviceTimeDelayValueEntity> mDelay;

    @JSONField(name = "delay")
    public List<DeviceTimeDelayValueEntity> getDelay() {
        return mDelay;
    }

    @JSONField(name = "num")
    public int getNumber() {
        return mNumber;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            mNumber = jsonObject.optInt(NUMBER, mNumber);
            mAction = jsonObject.optInt(ACTION, mAction);
            // optString returns the array's JSON text, or an empty string when "delay" is absent,
            // so mDelay is replaced on every call while the numbers keep their earlier values when
            // their keys are missing.
            String powerDelayJsonStr = jsonObject.optString(DELAY);
            mDelay = FastJsonUtils2.parseList(powerDelayJsonStr, DeviceTimeDelayValueEntity.class);
        }
        return this;
    }

    @JSONField(name = "delay")
    public void setDelay(List<DeviceTimeDelayValueEntity> delay) {
        this.mDelay = delay;
    }

    @JSONField(name = "num")
    public void setNumber(int number) {
        this.mNumber = number;
    }
}
