package com.huawei.smarthome.common.entity.entity.healthkit;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * HealthKit - getUserHealthInfo 返回entity
 *
 */
public class UserHealthInfoEntity {
    /**
     * "data" reuses BasicInfo, so its primitive age defaults to 0 when absent. resultCode is also
     * primitive and reads 0 when the key is missing.
     */
    private BasicInfo mData;
    private int mResultCode;

    /**
     * 获取 getUserHealthInfo 的返回数据
     *
     * @return getUserHealthInfo 的返回数据
     */
    @JSONField(name = "data")
    public BasicInfo getData() {
        return mData;
    }

    /**
     * 返回结果码
     *
     * @return 结果码
     */
    @JSONField(name = "resultCode")
    public int getResultCode() {
        return mResultCode;
    }

    /**
     * set Data
     *
     * @param data An Data
     */
    @JSONField(name = "data")
    public void setData(BasicInfo data) {
        mData = data;
    }

    /**
     * set Result Code
     *
     * @param resultCode An Result Code
     */
    @JSONField(name = "resultCode")
    public void setResultCode(int resultCode) {
        mResultCode = resultCode;
    }
}
