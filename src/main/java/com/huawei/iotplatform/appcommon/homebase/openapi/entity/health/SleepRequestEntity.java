/*
 * Builds a sleep report query from a start and end time held as longs, a device serial number, a
 * service id and a source code. Only the fields carry @JSONField; the accessors have none.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.health;

import com.alibaba.fastjson.annotation.JSONField;

public class SleepRequestEntity
{
    /**
     * 要看报表的日期
     */
    @JSONField(name = "endTime")
    private long mEndTime;

    /**
     * 设备唯一标识
     */
    @JSONField(name = "serialNo")
    private String mSerialNo;

    /**
     * 服务ID
     */
    @JSONField(name = "serviceId")
    private String mServiceId;

    /**
     * 来源，默认为1
     */
    @JSONField(name = "source")
    private int mSource = 1;

    /**
     * 要看报表的日期
     */
    @JSONField(name = "startTime")
    private long mStartTime;

    /**
     * <li>功能描述：获取结束时间
     *
     * @return endTime
     */
    public long getEndTime()
    {
        return mEndTime;
    }

    /**
     * <li>功能描述：获取设备唯一标识
     *
     * @return serialNo
     */
    public String getSerialNo()
    {
        // Returns the serial number as stored, or null if it was never set.
        return mSerialNo;
    }

    /**
     * <li>功能描述：服务ID
     *
     * @return serviceId
     */
    public String getServiceId()
    {
        return mServiceId;
    }

    /**
     * <li>功能描述：获取来源
     *
     * @return source
     */
    public int getSource()
    {
        // A new instance reports 1 here until setSource is called, because the field starts at 1
        // instead of 0.
        return mSource;
    }

    /**
     * <li>功能描述：获取要看报表的日期
     *
     * @return startTime
     */
    public long getStartTime()
    {
        // startTime and endTime are independent longs, and nothing checks that the start is not
        // after the end.
        return mStartTime;
    }

    /**
     * <li>功能描述：设置要看报表的日期
     *
     * @param endTime
     */
    public void setEndTime(long endTime)
    {
        this.mEndTime = endTime;
    }

    /**
     * <li>功能描述：设置设备唯一标识
     *
     * @param serialNo
     */
    public void setSerialNo(String serialNo)
    {
        this.mSerialNo = serialNo;
    }

    /**
     * <li>功能描述：设置服务ID
     *
     * @param serviceId
     */
    public void setServiceId(String serviceId)
    {
        this.mServiceId = serviceId;
    }

    /**
     * <li>功能描述：设置source
     *
     * @param source
     */
    public void setSource(int source)
    {
        // Overrides the default of 1. For example, setSource(0) makes getSource return 0 from then
        // on.
        this.mSource = source;
    }

    /**
     * <li>功能描述：设置要看报表的日期
     *
     * @param startTime
     */
    public void setStartTime(long startTime)
    {
        // Any long is stored unchanged, including 0 and negatives.
        this.mStartTime = startTime;
    }

}
