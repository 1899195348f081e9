/*
 * Holds one page of device history, made of a list of DeviceHistoryEntity records plus paging
 * counts, all bound to JSON keys by fastjson annotations. The setter stores the list reference it
 * is given and the getter returns that same reference, so later changes to the list show through.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class DeviceHistoryListEntity 
{
    /**
     * Left null until setDeviceHistoryEntities is called, so code that reads it has to handle null
     * before iterating.
     */
    @JSONField(name = "list")
    private List<DeviceHistoryEntity> mDeviceHistoryEntities;
    
    @JSONField(name = "pageNo")
    private long mPageNo;
    
    @JSONField(name = "pageSize")
    private long mPageSize;
    
    @JSONField(name = "timeMills")
    private long mTimeMills;
    
    /**
     * totalCount, pageNo and pageSize are longs stored without checks, so a page number past the
     * total is not caught here.
     */
    @JSONField(name = "totalCount")
    private long mTotalCount;
    
    @JSONField(name = "list")
    public List<DeviceHistoryEntity> getDeviceHistoryEntities()
    {
        return mDeviceHistoryEntities;
    }
    
    @JSONField(name = "pageNo")
    public long getPageNo()
    {
        return mPageNo;
    }
    
    @JSONField(name = "pageSize")
    public long getPageSize()
    {
        return mPageSize;
    }
    
    @JSONField(name = "timeMills")
    public long getTimeMills()
    {
        return mTimeMills;
    }
    
    @JSONField(name = "totalCount")
    public long getTotalCount()
    {
        return mTotalCount;
    }
    
    @JSONField(name = "list")
    public void setDeviceHistoryEntities(List<DeviceHistoryEntity> deviceHistoryEntities)
    {
        this.mDeviceHistoryEntities = deviceHistoryEntities;
    }
    
    @JSONField(name = "pageNo")
    public void setPageNo(long pageNo)
    {
        this.mPageNo = pageNo;
    }
    
    @JSONField(name = "pageSize")
    public void setPageSize(long pageSize)
    {
        this.mPageSize = pageSize;
    }
    
    @JSONField(name = "timeMills")
    public void setTimeMills(long timeMills)
    {
        this.mTimeMills = timeMills;
    }
    
    @JSONField(name = "totalCount")
    public void setTotalCount(long totalCount)
    {
        this.mTotalCount = totalCount;
    }

    /**
     * The numbers are wrapped in quotes in the output, and a null list prints as null. Each
     * element prints in Object's default form, because DeviceHistoryEntity defines no toString.
     */
    @Override
    public String toString() {
        return "DeviceHistoryListEntity{" +
                "totalCount='" + mTotalCount + '\'' +
                ", pageNo='" + mPageNo + '\'' +
                ", pageSize='" + mPageSize + '\'' +
                ", list='" + mDeviceHistoryEntities + '\'' +
                ", timeMills='" + mTimeMills + '\'' +
                '}';
    }
}
