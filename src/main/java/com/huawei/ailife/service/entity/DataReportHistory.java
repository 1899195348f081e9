package com.huawei.ailife.service.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @see <pre>
 * 历史数据
 * </pre>
 *
 */
public class DataReportHistory {
    /**
     * 设备ID
     */
    @JSONField(name = "devId")
    private String mDevId;

    /**
     * 最高值
     */
    @JSONField(name = "maxValue")
    private String mMaxValue;

    /**
     * 最高值float类型
     */
    @JSONField(name = "maxValueFloat")
    private float mMaxValueFloat;

    /**
     * 最低值
     */
    @JSONField(name = "minValue")
    private String mMinValue;

    /**
     * 最低值float类型
     */
    @JSONField(name = "minValueFloat")
    private float mMinValueFloat;

    /**
     * 时间段
     */
    @JSONField(name = "timePeriod")
    private String mTimePeriod;

    /**
     * 获取 设备ID
     *
     * @return 返回 设备ID
     */
    @JSONField(name = "devId")
    public String getDevId() {
        // Null when the "devId" key is absent from the JSON.
        return mDevId;
    }

    /**
     * 获取 	最高值
     *
     * @return 返回 	最高值
     */
    @JSONField(name = "maxValue")
    public String getMaxValue() {
        // Holds the highest value as text, next to its float form; the two fields are set
        // separately and nothing here keeps them equal.
        return mMaxValue;
    }

    /**
     * 获取 	最高值float类型
     *
     * @return 返回 	最高值float类型
     */
    @JSONField(name = "maxValueFloat")
    public float getMaxValueFloat() {
        // A primitive float, so it reads 0.0 when "maxValueFloat" is absent, which cannot be told
        // apart from a real zero.
        return mMaxValueFloat;
    }

    /**
     * 获取 	最低值
     *
     * @return 返回 	最低值
     */
    @JSONField(name = "minValue")
    public String getMinValue() {
        // Holds the lowest value as text; no code here checks that it is not above the highest
        // value.
        return mMinValue;
    }

    /**
     * 获取 	最低值float类型
     *
     * @return 返回 	最低值float类型
     */
    @JSONField(name = "minValueFloat")
    public float getMinValueFloat() {
        // Reads 0.0 when "minValueFloat" is absent, the same as the highest float.
        return mMinValueFloat;
    }

    /**
     * 获取 时间段
     *
     * @return 返回 时间段
     */
    @JSONField(name = "timePeriod")
    public String getTimePeriod() {
        // Null when the "timePeriod" key is absent; the text is kept unparsed.
        return mTimePeriod;
    }

    /**
     * 设置 设备ID
     *
     * @param devId 设备ID
     */
    @JSONField(name = "devId")
    public void setDevId(String devId) {
        this.mDevId = devId;
    }

    /**
     * 设置 	最高值
     *
     * @param maxValue 	最高值
     */
    @JSONField(name = "maxValue")
    public void setMaxValue(String maxValue) {
        this.mMaxValue = maxValue;
    }

    /**
     * 设置 	最高值float类型
     *
     * @param maxValueFloat 	最高值float类型
     */
    @JSONField(name = "maxValueFloat")
    public void setMaxValueFloat(float maxValueFloat) {
        // Accepts any float, including NaN and infinity.
        this.mMaxValueFloat = maxValueFloat;
    }

    /**
     * 设置 	最低值
     *
     * @param minValue 	最低值
     */
    @JSONField(name = "minValue")
    public void setMinValue(String minValue) {
        this.mMinValue = minValue;
    }

    /**
     * 设置 	最低值float类型
     *
     * @param minValueFloat 	最低值float类型
     */
    @JSONField(name = "minValueFloat")
    public void setMinValueFloat(float minValueFloat) {
        this.mMinValueFloat = minValueFloat;
    }

    /**
     * 设置 时间段
     *
     * @param timePeriod 时间段
     */
    @JSONField(name = "timePeriod")
    public void setTimePeriod(String timePeriod) {
        // Stores the text as given, with no format check.
        this.mTimePeriod = timePeriod;
    }
}
