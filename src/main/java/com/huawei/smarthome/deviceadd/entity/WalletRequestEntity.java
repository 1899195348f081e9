/*
 * Holds the pass type identifier, query type and serial number used to request a wallet pass.
 * WalletQueryRequestEntity nests it as "requestBody". Without @JSONField, the JSON names come from
 * the accessors: passTypeIdentifier, queryType and serialNumber.
 */
package com.huawei.smarthome.deviceadd.entity;

/**
 * 请求钱包pass用的实体
 *
 */
public class WalletRequestEntity {
    private static final int STRING_BUFFER_LEN = 1024;

    private String mPassTypeIdentifier;

    private String mQueryType;

    private String mSerialNumber;

    public String getPassTypeIdentifier() {
        return mPassTypeIdentifier;
    }

    public String getQueryType() {
        return mQueryType;
    }

    public String getSerialNumber() {
        return mSerialNumber;
    }

    public void setPassTypeIdentifier(String passTypeIdentifier) {
        this.mPassTypeIdentifier = passTypeIdentifier;
    }

    public void setQueryType(String queryType) {
        this.mQueryType = queryType;
    }

    public void setSerialNumber(String serialNumber) {
        this.mSerialNumber = serialNumber;
    }
}
