/*
 * Maps the coupon-info query reply, whose keys are camelCase: an int result code, an info message,
 * a version string and a couponInfoList of CouponInfoEntity.
 */
package com.huawei.smarthome.common.entity.lottery.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.lottery.entity.CouponInfoEntity;

import java.util.List;

/**
 *  券信息查询返回对象
 */
public class CouponInfoQueryResponse {
    /**
     * Unlike the replies with a String result_code, this one reads the key resultCode into an int.
     * An absent key therefore gives 0 and cannot be told apart from a code of 0.
     */
    @JSONField(name = "resultCode")
    private int mResultCode;

    @JSONField(name = "info")
    private String mInfo;

    @JSONField(name = "version")
    private String mVersion;

    /**
     * Null when the key is missing, so check it before iterating.
     */
    @JSONField(name = "couponInfoList")
    private List<CouponInfoEntity> mCouponInfoList;

    @JSONField(name = "resultCode")
    public int getResultCode() {
        return mResultCode;
    }

    @JSONField(name = "resultCode")
    public void setResultCode(int resultCode) {
        mResultCode = resultCode;
    }

    @JSONField(name = "info")
    public String getInfo() {
        return mInfo;
    }

    @JSONField(name = "info")
    public void setInfo(String info) {
        mInfo = info;
    }

    @JSONField(name = "version")
    public String getVersion() {
        return mVersion;
    }

    @JSONField(name = "version")
    public void setVersion(String version) {
        mVersion = version;
    }

    @JSONField(name = "couponInfoList")
    public List<CouponInfoEntity> getCouponInfoList() {
        return mCouponInfoList;
    }

    @JSONField(name = "couponInfoList")
    public void setCouponInfoList(List<CouponInfoEntity> couponInfoList) {
        mCouponInfoList = couponInfoList;
    }
}
