/*
 * Describes one failed device with an integer error code read from errcode, plus product id, sn,
 * device name and gateway id. It is Serializable with a fixed serialVersionUID, and its toString
 * hides the identifying values.
 */
package com.huawei.smarthome.deviceadd.entity;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.utils.FuzzyData;

import java.io.Serializable;

/**
 * Failure Device
 *
 */
public class FailureDevice implements Serializable {
    /**
     * Fixed so that serialized instances stay readable while the fields remain compatible;
     * changing it makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 9120347888895445468L;
    /**
     * A primitive int, so it reads 0 rather than null until it is set.
     */
    @JSONField(name = "errcode")
    private int mErrorCode;

    @JSONField(name = "prodId")
    private String mProductId;

    @JSONField(name = "sn")
    private String mSn;

    @JSONField(name = "devName")
    private String mDevName;

    @JSONField(name = "gatewayId")
    private String mGatewayId;

    @JSONField(name = "devName")
    public String getDevName() {
        return mDevName;
    }

    @JSONField(name = "errcode")
    public int getErrorCode() {
        return mErrorCode;
    }

    @JSONField(name = "gatewayId")
    public String getGatewayId() {
        return mGatewayId;
    }

    @JSONField(name = "prodId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "sn")
    public String getSn() {
        return mSn;
    }

    @JSONField(name = "devName")
    public void setDevName(String devName) {
        mDevName = devName;
    }

    @JSONField(name = "errcode")
    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    @JSONField(name = "gatewayId")
    public void setGatewayId(String gatewayId) {
        mGatewayId = gatewayId;
    }

    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    @JSONField(name = "sn")
    public void setSn(String sn) {
        mSn = sn;
    }

    @Override
    public String toString() {
        // The error code and product id are printed as is. The sn and gateway id go through
        // maskText, and the device name goes through FuzzyData.fuzzy.
        return "FailureDevice{" + "mErrorCode='" + mErrorCode + '\'' + ", mProductId='" + mProductId + '\''
            + ", mSn='" + SecurityUtils2.maskText(mSn) + '\'' + ", mDevName='" + FuzzyData.fuzzy(mDevName) + '\''
            + ", mGatewayId='" + SecurityUtils2.maskText(mGatewayId) + '\'' + '}';
    }
}
