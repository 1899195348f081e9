/*
 * Groups one sec-kill entry's start and end time strings, an isNext flag and its list of
 * SecKillProduct items. SeckillResponse carries a list of these objects.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * SecKillInfo.
 *
 */
public class SecKillInfo {
    private static final String TAG = "SecKillInfo";

    /**
     * Times are kept as raw strings; no parsing is done here, and there is no check that start
     * comes before end.
     */
    @JSONField(name = "endTime")
    private String mEndTime;

    /**
     * getIsNext and setNext would yield different property names, so both carry the isNext key to
     * stay paired.
     */
    @JSONField(name = "isNext")
    private boolean mIsNext;

    @JSONField(name = "seckillPrdList")
    private List<SecKillProduct> mSeckillProductList;

    @JSONField(name = "startTime")
    private String mStartTime;

    @JSONField(name = "endTime")
    public String getEndTime() {
        return mEndTime;
    }

    @JSONField(name = "isNext")
    public boolean getIsNext() {
        return mIsNext;
    }

    @JSONField(name = "seckillPrdList")
    public List<SecKillProduct> getSecKillProductList() {
        return mSeckillProductList;
    }

    @JSONField(name = "startTime")
    public String getStartTime() {
        return mStartTime;
    }

    @JSONField(name = "endTime")
    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }

    @JSONField(name = "isNext")
    public void setNext(boolean next) {
        mIsNext = next;
    }

    @JSONField(name = "seckillPrdList")
    public void setSecKillProductList(List<SecKillProduct> seckillProductList) {
        mSeckillProductList = seckillProductList;
    }

    @JSONField(name = "startTime")
    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }
}
