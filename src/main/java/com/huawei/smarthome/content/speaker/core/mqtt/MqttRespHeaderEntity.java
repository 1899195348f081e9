/*
 * Gson-mapped header of a platform notification. Its notifyType field drives all routing in
 * MqttMessageManager, while the other fields only describe the device and service. toString prints
 * every field wrapped in quote characters and masks the device id first.
 */
package com.huawei.smarthome.content.speaker.core.mqtt;

import com.google.gson.annotations.SerializedName;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;

import java.io.Serializable;

/**
 * MQTT消息头
 *
 */
public class MqttRespHeaderEntity extends BasePublishHeader implements Serializable {
    private static final long serialVersionUID = 5930010982420841189L;

    /**
     * Holds a single-quote character, which toString writes before and after each value.
     */
    private static final char CHAR_BACKSLASH = '\'';

    /**
     * 设备类别
     */
    @SerializedName("category")
    private String mCategory;

    /**
     * 设备Id
     */
    @SerializedName("deviceId")
    private String mDeviceId;

    /**
     * 事件类型
     */
    @SerializedName("notifyType")
    private String mNotifyType;

    /**
     * 服务类型
     */
    @SerializedName("serviceType")
    private String mServiceType;

    /**
     * 获取设备类别
     *
     * @return 设备类别
     */
    public String getCategory() {
        return mCategory;
    }

    /**
     * 获取设备Id
     *
     * @return 设备Id
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 获取事件类型
     *
     * @return 通知类型
     */
    public String getNotifyType() {
        return mNotifyType;
    }

    /**
     * 获取业务类型
     *
     * @return 服务类型
     */
    public String getServiceType() {
        return mServiceType;
    }

    /**
     * 设置设备类型
     *
     * @param category 设备类型
     */
    public void setCategory(String category) {
        mCategory = category;
    }

    /**
     * 设置设备Id
     *
     * @param deviceId 设备Id
     */
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * 设置事件通知类型
     *
     * @param notifyType 通知类型
     */
    public void setNotifyType(String notifyType) {
        mNotifyType = notifyType;
    }

    /**
     * 设置设备业务类型
     *
     * @param serviceType 服务类型
     */
    public void setServiceType(String serviceType) {
        mServiceType = serviceType;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Output looks like MqttRespHeaderEntity{mCategory='x', mNotifyType='deviceDeleted',
        // mDeviceId='...', mServiceType='y'}. Only the device id goes through
        // CommonLibUtil.fuzzyData before being appended, and null fields print as 'null'.
        return builder.append("MqttRespHeaderEntity{")
                .append("mCategory=").append(CHAR_BACKSLASH).append(mCategory).append(CHAR_BACKSLASH)
                .append(", mNotifyType=").append(CHAR_BACKSLASH).append(mNotifyType).append(CHAR_BACKSLASH)
                .append(", mDeviceId=")
                .append(CHAR_BACKSLASH).append(CommonLibUtil.fuzzyData(mDeviceId)).append(CHAR_BACKSLASH)
                .append(", mServiceType=").append(CHAR_BACKSLASH).append(mServiceType).append(CHAR_BACKSLASH)
                .append('}')
                .toString();
    }
}
