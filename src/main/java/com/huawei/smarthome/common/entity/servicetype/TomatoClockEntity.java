package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 番茄钟service类型
 *
 */
public class TomatoClockEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -8849008345308166872L;

    /**
     * The "num" key holds either the set duration or the time still left on the countdown,
     * depending on the device state.
     */
    private static final String TAG_NUMBER = "num";

    private static final String TAG_ENABLE = "enable";

    private static final String TAG_STATUS = "status";

    /**
     * 定时器是否enable
     */
    private int mEnable;

    /**
     * 番茄定时时间或番茄钟定时器的剩余时间
     */
    private int mNumber;

    /**
     * 闹钟跳响状态
     */
    private int mStatus;

    /**
     * 获取定时器是否enable
     *
     * @return int
     */
    public int getEnable() {
        return mEnable;
    }

    /**
     * 获取番茄定时时间/此时该项表示番茄钟定时器的倒数读剩余时间
     *
     * @return int
     */
    public int getNumber() {
        return mNumber;
    }

    /**
     * 获取闹钟停止跳响状态
     *
     * @return int
     */
    public int getStatus() {
        return mStatus;
    }

    /**
     * parse json data 解析数据
     *
     * @param data json data
     * @return BaseServiceTypeEntity
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        // Each key is optional: optInt keeps the current value when a key is absent or not a
        // number, so repeated calls merge partial updates into one entity.
        if (data != null) {
            mEnable = data.optInt(TAG_ENABLE, mEnable);
            mNumber = data.optInt(TAG_NUMBER, mNumber);
            mStatus = data.optInt(TAG_STATUS, mStatus);
        }
        return this;
    }

    /**
     * 设置定时器是否enable
     *
     * @param enable enable
     */
    public void setEnable(int enable) {
        this.mEnable = enable;
    }

    /**
     * 设置番茄定时时间/此时该项表示番茄钟定时器的倒数读剩余时间
     *
     * @param number number
     */
    public void setNumber(int number) {
        this.mNumber = number;
    }

    /**
     * 设置闹钟停止跳响状态
     *
     * @param status status
     */
    public void setStatus(int status) {
        this.mStatus = status;
    }
}
