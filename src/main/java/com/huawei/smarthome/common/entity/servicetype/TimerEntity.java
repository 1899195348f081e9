/*
 * Holds a timer service's state: a count, an action code, the target service id and the list of
 * timer entries. It is filled by fastjson through the annotated keys or by parseJsonData from an
 * org.json object. The key constants are shared by the annotations and the parser, so both paths
 * agree.
 */
package com.huawei.smarthome.common.entity.servicetype;

import cafebabe.FastJsonUtils2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;

import java.util.List;

import org.json.JSONObject;

/**
 * 定时service类型实体类
 *
 */
public class TimerEntity extends BaseServiceTypeEntity {
    private static final String NUMBER = "num";

    private static final String ACTION = "action";

    private static final String TIMER = "timer";

    private static final String SERVICE_ID = "sid";

    private static final long serialVersionUID = -4348887188969818454L;

    /**
     * 定时的个数
     */
    @JSONField(name = NUMBER)
    private int mNumber;
    /**
     * 操作的类型
     */
    @JSONField(name = ACTION)
    private int mAction;
    /**
     * 操作的serviceId
     */
    @JSONField(name = SERVICE_ID)
    private String mServiceId;

    /**
     * 定时时间
     */
    @JSONField(name = TIMER)
    private List<DeviceTimeDelayValueEntity> mTimer;

    /**
     * 获取操作的类型
     *
     * @return int
     */
    @JSONField(name = ACTION)
    public int getAction() {
        return mAction;
    }

    /**
     * 获取定时的个数
     *
     * @return int
     */
    @JSONField(name = NUMBER)
    public int getNumber() {
        return mNumber;
    }

    /**
     * 获取操作的serviceId
     *
     * @return String
     */
    @JSONField(name = SERVICE_ID)
    public String getServiceId() {
        return mServiceId;
    }

    /**
     * 获取定时时间
     *
     * @return List<DeviceTimeDelayValueEntity>
     */
    @JSONField(name = TIMER)
    public List<DeviceTimeDelayValueEntity> getTimer() {
        return mTimer;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            // num and action fall back to their current values, so a payload carrying only
            // action=1 leaves mNumber as it was.
            mNumber = data.optInt(NUMBER, mNumber);
            mAction = data.optInt(ACTION, mAction);
            // Unlike the int fields, the service id is overwritten whenever data is non-null.
            // optString yields an empty string for an absent sid, so a partial payload clears the
            // earlier id instead of keeping it.
            mServiceId = data.optString(SERVICE_ID);
            // The timer value is taken back out as text and handed to FastJsonUtils2.parseList
            // with the entry class. This converts the nested org.json value into typed
            // DeviceTimeDelayValueEntity items, and the list field is replaced by that result on
            // every non-null call.
            mTimer = FastJsonUtils2.parseList(data.optString(TIMER), DeviceTimeDelayValueEntity.class);
        }
        return this;
    }

    /**
     * 设置操作的类型
     *
     * @param action 操作的类型
     */
    @JSONField(name = ACTION)
    public void setAction(int action) {
        this.mAction = action;
    }

    /**
     * 设置定时的个数
     *
     * @param number 定时的个数
     */
    @JSONField(name = NUMBER)
    public void setNumber(int number) {
        this.mNumber = number;
    }

    /**
     * 设置定时的serviceId
     *
     * @param serviceId 定时的serviceId
     */
    @JSONField(name = SERVICE_ID)
    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }

    /**
     * 设置定时的时间
     *
     * @param timerList 定时的时间
     */
    @JSONField(name = TIMER)
    public void setTimer(List<DeviceTimeDelayValueEntity> timerList) {
        this.mTimer = timerList;
    }
}
