/*
 * Holds extra request context: client version, product package name, device id, and a nested
 * Utterance with a type and the original text. All of it is bound to JSON keys by fastjson
 * annotations. The Utterance is a nested JSON object under the utterance key, built and written
 * through the same annotation scheme. toString is the only method with behavior beyond storage.
 */
package com.huawei.app.devicecontrol.entity.hag;

import cafebabe.SecurityUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 扩展信息
 */
public class ContentExtendInfo {
    /**
     * 客户端版本号
     */
    @JSONField(name = "clientVersion")
    private String mClientVersion;

    /**
     * 产品包名称
     */
    @JSONField(name = "prodPkgName")
    private String mProdPkgName;

    /**
     * 设备ID
     */
    @JSONField(name = "deviceId")
    private String mDeviceId;

    /**
     * utterance对象
     */
    @JSONField(name = "utterance")
    private Utterance mUtterance;

    @JSONField(name = "clientVersion")
    public String getClientVersion() {
        return mClientVersion;
    }

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "prodPkgName")
    public String getProdPkgName() {
        return mProdPkgName;
    }

    @JSONField(name = "utterance")
    public Utterance getUtterance() {
        return mUtterance;
    }

    @JSONField(name = "clientVersion")
    public void setClientVersion(String clientVersion) {
        mClientVersion = clientVersion;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "prodPkgName")
    public void setProdPkgName(String prodPkgName) {
        mProdPkgName = prodPkgName;
    }

    @JSONField(name = "utterance")
    public void setUtterance(Utterance utterance) {
        mUtterance = utterance;
    }

    /**
     * The package name and the device id pass through SecurityUtils.maskText before they are
     * appended. The client version and the utterance are appended as they are, and the utterance
     * text comes from Utterance.toString, which shows its type and original content.
     */
    @Override
    public String toString() {
        return "ContentExtendInfo{" + "mClientVersion='" + mClientVersion + '\'' + ", mProdPkgName='"
            + SecurityUtils.maskText(mProdPkgName) + '\'' + ", mDeviceId='" + SecurityUtils.maskText(mDeviceId) + '\''
            + ", mUtterance='" + mUtterance + '\'' + '}';
    }

    /**
     * utterance对象
     */
    public static class Utterance {
        /**
         * utterance类型
         */
        @JSONField(name = "type")
        String mType;

        /**
         * 原始内容
         */
        @JSONField(name = "original")
        String mOriginal;

        /**
         * The fields have package access, so other classes in this package can also read them
         * directly. The annotations on the fields and on these accessors use the same keys.
         */
        @JSONField(name = "original")
        public String getOriginal() {
            return mOriginal;
        }

        @JSONField(name = "type")
        public String getType() {
            return mType;
        }

        @JSONField(name = "original")
        public void setOriginal(String original) {
            mOriginal = original;
        }

        @JSONField(name = "type")
        public void setType(String type) {
            mType = type;
        }

        @Override
        public String toString() {
            return "Utterance{" + "mType='" + mType + '\'' + ", mOriginal='" + mOriginal + '\'' + '}';
        }
    }
}
