/*
 * Holds a voice prompt's volume. The field and accessors are annotated so fastjson and
 * parseJsonData both use the "volume" key, and parsing keeps the current value when that key is
 * absent.
 */
package com.huawei.smarthome.common.entity.servicetype.securitygateway;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 语音提示
 */
public class HornPromptEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 2611418090799197692L;
    /**
     * Key shared by the field, accessor annotations and parseJsonData.
     */
    private static final String CHARACTERISTIC_VOLUME = "volume";

    /**
     * 音量
     */
    @JSONField(name = CHARACTERISTIC_VOLUME)
    private int mVolume;

    @JSONField(name = CHARACTERISTIC_VOLUME)
    public int getVolume() {
        return mVolume;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // A missing or non-numeric "volume" leaves mVolume as it was.
            mVolume = jsonObject.optInt(CHARACTERISTIC_VOLUME, mVolume);
        }
        return this;
    }

    @JSONField(name = CHARACTERISTIC_VOLUME)
    public void setVolume(int volume) {
        mVolume = volume;
    }
}
