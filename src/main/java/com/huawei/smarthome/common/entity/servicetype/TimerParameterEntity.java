package com.huawei.smarthome.common.entity.servicetype;

import cafebabe.CommonUtils2;

/**
 * 设置定时参数实体
 *
 */
public class TimerParameterEntity {
    /**
     * 创建定时
     */
    public static final int ACTION_CREATE = 1;

    /**
     * 更新定时
     */
    public static final int ACTION_UPDATE = 0;

    /**
     * 定时开启状态
     */
    public static final int STATE_ENABLE = 1;

    /**
     * 定时关闭状态
     */
    public static final int STATE_DISENABLE = 0;

    /**
     * 最小周
     */
    public static final int WEEK_MIN = 0;

    /**
     * 最大周
     */
    public static final int WEEK_MAX = 127;

    /**
     * 开始时间
     */
    private String mStartTime;

    /**
     * 结束时间
     */
    private String mEndTime;

    /**
     * 是否为新定时
     */
    private boolean mIsNew;

    /**
     * 参数
     */
    private String mParameter;

    /**
     * 周
     */
    private int mWeek;

    /**
     * 是否生效
     */
    private boolean mIsEnable;

    /**
     * 服务id
     */
    private String mServiceId;

    /**
     * 定时id
     */
    private int mTimerId;

    /**
     * 所有定时ids
     */
    private int[] mTimerIds;

    /**
     * 获取结束时间
     *
     * @return String
     */
    public String getEndTime() {
        return mEndTime;
    }

    /**
     * 获取是否生效
     *
     * @return boolean
     */
    public boolean getIsEnable() {
        return mIsEnable;
    }

    /**
     * 获取是否为新定时
     *
     * @return boolean
     */
    public boolean getIsNew() {
        return mIsNew;
    }

    /**
     * 获取参数
     *
     * @return String
     */
    public String getParameter() {
        return mParameter;
    }

    /**
     * 获取服务id
     *
     * @return String
     */
    public String getServiceId() {
        return mServiceId;
    }

    /**
     * 获取开始时间
     *
     * @return String
     */
    public String getStartTime() {
        return mStartTime;
    }

    /**
     * 获取定时id
     *
     * @return int
     */
    public int getTimerId() {
        return mTimerId;
    }

    /**
     * getTimerIds
     *
     * @return int[]
     */
    public int[] getTimerIds() {
        // Never returns null: an unset array yields an empty one, and a set array is returned as a
        // copy so callers cannot change the stored ids.
        if (mTimerIds == null) {
            return CommonUtils2.newEmptyIntArray();
        }
        return mTimerIds.clone();
    }

    /**
     * 获取周
     *
     * @return int
     */
    public int getWeek() {
        return mWeek;
    }

    /**
     * 设置结束时间
     *
     * @param endTime 结束时间
     */
    public void setEndTime(String endTime) {
        this.mEndTime = endTime;
    }

    /**
     * 设置是否生效
     *
     * @param isEnable 是否生效
     */
    public void setIsEnable(boolean isEnable) {
        this.mIsEnable = isEnable;
    }

    /**
     * 设置是否为新定时
     *
     * @param isNew 是否为新定时
     */
    public void setIsNew(boolean isNew) {
        this.mIsNew = isNew;
    }

    /**
     * 设置参数
     *
     * @param parameter 参数
     */
    public void setParameter(String parameter) {
        this.mParameter = parameter;
    }

    /**
     * 设置serviceId
     *
     * @param serviceId 服务id
     */
    public void setSerivceId(String serviceId) {
        this.mServiceId = serviceId;
    }

    /**
     * 设置开始时间
     *
     * @param startTime 开始时间
     */
    public void setStartTime(String startTime) {
        this.mStartTime = startTime;
    }

    /**
     * 设置timerId
     *
     * @param timerId 定时id
     */
    public void setTimerId(int timerId) {
        this.mTimerId = timerId;
    }

    /**
     * setTimerIds
     *
     * @param timerIds int[]
     */
    public void setTimerIds(int[] timerIds) {
        // A null argument is ignored and keeps the previous ids, so passing null cannot clear
        // them; a non-null array is copied so later changes by the caller do not reach this
        // object.
        if (timerIds != null) {
            this.mTimerIds = timerIds.clone();
        }
    }

    /**
     * 设置周
     *
     * @param week 周
     */
    public void setWeek(int week) {
        this.mWeek = week;
    }
}
