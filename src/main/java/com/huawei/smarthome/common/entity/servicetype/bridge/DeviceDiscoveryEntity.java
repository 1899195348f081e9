/*
 * Describes one device found under a bridge: its serial number, product ID and error code, filled
 * from a JSON report by parseJsonData or through the setters. DeviceDiscoveryListEntity builds one
 * of these for each object in its device list.
 */
package com.huawei.smarthome.common.entity.servicetype.bridge;

import cafebabe.SecurityUtils2;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 桥下所列的发现设备实体
 */
public class DeviceDiscoveryEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 5229575048287758644L;
    private String mSn;
    private String mProductId;
    private int mErrorCode;

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getProductId() {
        return mProductId;
    }

    public String getSn() {
        return mSn;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // Each field is its own fallback, so keys missing from the object keep their earlier
        // values; a fresh entity keeps null strings and a 0 error code.
        if (jsonObject != null) {
            mSn = jsonObject.optString("sn", mSn);
            mProductId = jsonObject.optString("productId", mProductId);
            mErrorCode = jsonObject.optInt("errCode", mErrorCode);
        }
        return this;
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public void setSn(String sn) {
        this.mSn = sn;
    }

    @Override
    public String toString() {
        // The serial number goes through SecurityUtils2.maskText instead of being printed as it
        // is.
        return "DeviceAddEntity{" +
                ",sn=" + SecurityUtils2.maskText(mSn) +
                ",productId=" + mProductId +
                ",errCode=" + mErrorCode +
                '}';
    }
}
