/*
 * Serializable bean for a device found for adding, filled by fastjson and by setters; the JSON
 * keys rssi, EncryptMode and pkgname map to differently named fields. Equality and hashing use the
 * same ten strings: ssid, version code, factory id and name, type id, code and name, device id,
 * serial number and source type. Two instances with matching values in those ten are therefore
 * equal even when status, signal strength, MAC or any other field differs. toString passes
 * identifying values through the CommonLibUtil and FuzzLogUtil helpers before appending them.
 */
package com.huawei.hilinkcomp.hilink.entity.device.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.FuzzLogUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiInfoEntityModel;

import java.io.Serializable;
import java.util.List;

public class AddDeviceInfo implements Serializable {
    /**
     * Fixed so that serialized instances can still be read back after unrelated code changes, as
     * long as the field layout stays compatible.
     */
    private static final long serialVersionUID = -6977434421058883312L;

    /**
     * Only an initial capacity hint for the toString builder; longer output still grows the
     * buffer.
     */
    private static final int STRING_LENGTH = 512;

    /**
     * Start value for mpsSlave and setup, kept distinct from the 0 that the other int fields start
     * with.
     */
    private static final int DEFAULT_STATUS = -1;

    /**
     * Multiplier for the hashCode fold; a fresh instance whose strings are all null except the
     * default sourceType hashes to exactly "unknown".hashCode(), because the nine earlier steps
     * leave result at 0.
     */
    private static final int HASH_RATIO = 31;

    private static final int DEFAULT_CODE = 0;

    private String coapIp = "";

    /**
     * Starts as "unknown" rather than null, so two instances whose JSON omits the source still
     * compare equal on this field and hash the same.
     */
    private String sourceType = "unknown";

    /**
     * Read from and written to the JSON key rssi; printed as signalStrength.
     */
    @JSONField(name = "rssi")
    private int signalStrength;

    /**
     * Printed under the label mpsSecondary, not under the field name.
     */
    private int mpsSlave = DEFAULT_STATUS;

    private String factoryId;

    private String baseUrl;

    private List<String> macs;

    private String deviceId;

    private String deviceNameSpreading;

    private String deviceSn;

    private String deviceTypeCode;

    private String factoryName;

    private String deviceTypeId;

    private String deviceTypeName;

    private String deviceVersionCode;

    private String deviceLocationName;

    private String ssid;

    private String mac;

    private int status;

    /**
     * Starts at -1 like mpsSlave; it takes no part in equals or hashCode.
     */
    private int setup = DEFAULT_STATUS;

    private String proId;

    private WifiInfoEntityModel wifiInfo;

    /**
     * Bound to the JSON key EncryptMode with a capital E; the lower-case key would not match.
     */
    @JSONField(name = "EncryptMode")
    private int encryptMode;

    private String identifier;

    /**
     * Bound to the JSON key pkgname.
     */
    @JSONField(name = "pkgname")
    private String packageName;

    /**
     * Get deviceId.
     *
     * @return deviceId {@link String}
     */
    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Get deviceSn.
     *
     * @return deviceSn {@link String}
     */
    public String getDeviceSn() {
        return this.deviceSn;
    }

    /**
     * Get deviceTypeCode.
     *
     * @return deviceTypeCode {@link String}
     */
    public String getDeviceTypeCode() {
        return this.deviceTypeCode;
    }

    /**
     * Get deviceTypeId.
     *
     * @return deviceTypeId {@link String}
     */
    public String getDeviceTypeId() {
        return this.deviceTypeId;
    }

    /**
     * Get deviceTypeName.
     *
     * @return deviceTypeName {@link String}
     */
    public String getDeviceTypeName() {
        return this.deviceTypeName;
    }

    /**
     * Get deviceVersionCode.
     *
     * @return deviceVersionCode {@link String}
     */
    public String getDeviceVersionCode() {
        return this.deviceVersionCode;
    }

    /**
     * Get factoryId.
     *
     * @return factoryId {@link String}
     */
    public String getFactoryId() {
        return this.factoryId;
    }

    /**
     * Get factoryName.
     *
     * @return factoryName {@link String}
     */
    public String getFactoryName() {
        return this.factoryName;
    }

    /**
     * getSourceType.
     *
     * @return sourceType {@link String}
     */
    public String getSourceType() {
        return this.sourceType;
    }

    /**
     * Get ssid.
     *
     * @return ssid {@link String}
     */
    public String getSsid() {
        return this.ssid;
    }

    /**
     * Stops at the first differing field among the ten; mac, macs, status, signal strength,
     * coapIp, wifiInfo, proId and the other fields never affect the result.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AddDeviceInfo)) {
            return false;
        }
        AddDeviceInfo addDeviceInfo = (AddDeviceInfo) obj;
        return !isSsidUnequal(addDeviceInfo) && !isVersionCodeUnequal(addDeviceInfo)
                && !isFactoryIdUnequal(addDeviceInfo) && !isTypeIdUnequal(addDeviceInfo)
                && !isDeviceIdUnequal(addDeviceInfo) && !isDeviceSnUnequal(addDeviceInfo)
                && !isTypeCodeUnequal(addDeviceInfo) && !isFactoryNameUnequal(addDeviceInfo)
                && !isSourceTypeUnequal(addDeviceInfo) && !isDeviceTypeUnequal(addDeviceInfo);
    }

    /**
     * TextUtils.equals treats two nulls as equal and null against any string, including an empty
     * one, as unequal; every helper below follows the same rule.
     */
    private boolean isSsidUnequal(AddDeviceInfo addDeviceInfo) {
        return !TextUtils.equals(this.ssid, addDeviceInfo.ssid);
    }

    private boolean isVersionCodeUnequal(AddDeviceInfo addDeviceInfo) {
        return !TextUtils.equals(this.deviceVersionCode, addDeviceInfo.deviceVersionCode);
    }

    private boolean isFactoryIdUnequal(AddDeviceInfo addDeviceInfo) {
        return !TextUtils.equals(this.factoryId, addDeviceInfo.factoryId);
    }

    private boolean isTypeIdUnequal(AddDeviceInfo addDeviceInfo) {
        return !TextUtils.equals(this.deviceTypeId, addDeviceInfo.deviceTypeId);
    }

    private boolean isDeviceIdUnequal(AddDeviceInfo addDeviceInfo) {
        return !TextUtils.equals(this.deviceId, addDeviceInfo.deviceId);
    }

    private boolean isDeviceSnUnequal(AddDeviceInfo addDeviceInfo) {
        return !TextUtils.equals(this.deviceSn, addDeviceInfo.deviceSn);
    }

    private boolean isTypeCodeUnequal(AddDeviceInfo addDeviceInfo) {
        return !TextUtils.equals(this.deviceTypeCode, addDeviceInfo.deviceTypeCode);
    }

    private boolean isFactoryNameUnequal(AddDeviceInfo addDeviceInfo) {
        return !TextUtils.equals(this.factoryName, addDeviceInfo.factoryName);
    }

    private boolean isSourceTypeUnequal(AddDeviceInfo addDeviceInfo) {
        return !TextUtils.equals(this.sourceType, addDeviceInfo.sourceType);
    }

    private boolean isDeviceTypeUnequal(AddDeviceInfo addDeviceInfo) {
        return !TextUtils.equals(this.deviceTypeName, addDeviceInfo.deviceTypeName);
    }

    /**
     * Folds the same ten fields that equals compares, so equal instances get equal hashes; a null
     * field adds 0, and the fold order decides each field's weight.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = HASH_RATIO * result + (getSsid() != null ? getSsid().hashCode() : 0);
        result = HASH_RATIO * result + (getDeviceVersionCode() != null ? getDeviceVersionCode().hashCode() : 0);
        result = HASH_RATIO * result + (getFactoryId() != null ? getFactoryId().hashCode() : 0);
        result = HASH_RATIO * result + (getDeviceTypeId() != null ? getDeviceTypeId().hashCode() : 0);
        result = HASH_RATIO * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
        result = HASH_RATIO * result + (getDeviceSn() != null ? getDeviceSn().hashCode() : 0);
        result = HASH_RATIO * result + (getDeviceTypeCode() != null ? getDeviceTypeCode().hashCode() : 0);
        result = HASH_RATIO * result + (getFactoryName() != null ? getFactoryName().hashCode() : 0);
        result = HASH_RATIO * result + (getDeviceTypeName() != null ? getDeviceTypeName().hashCode() : 0);
        // Added last, so its hash enters unmultiplied while ssid's is multiplied by 31 nine times,
        // with int overflow wrapping silently.
        result = HASH_RATIO * result + (getSourceType() != null ? getSourceType().hashCode() : 0);
        return result;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceNameSpreading(String deviceNameSpreading) {
        this.deviceNameSpreading = deviceNameSpreading;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    /**
     * proId appears only in toString, so setting it never changes equality or hashing.
     */
    public void setProId(String proId) {
        this.proId = proId;
    }

    /**
     * Identifiers such as ssid, device id, serial number, MAC, names and package name go through
     * the fuzz helpers; version code, type ids and codes, location, status and the numeric fields
     * are appended unchanged.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(STRING_LENGTH);
        sb.append("AddDeviceInfo{").append("ssid=")
                .append(CommonLibUtil.fuzzyData(this.ssid)).append(", deviceVersionCode=")
                .append(this.deviceVersionCode).append(", factoryId=").append(this.factoryId)
                .append(", deviceTypeId=").append(this.deviceTypeId).append(", deviceSn=")
                .append(FuzzLogUtil.fuzzySn(this.deviceSn)).append(", deviceId=")
                .append(CommonLibUtil.fuzzyData(this.deviceId))
                .append(", deviceTypeCode=").append(this.deviceTypeCode).append(", factoryName=")
                .append(CommonLibUtil.fuzzyData(this.factoryName)).append(", deviceTypeName=")
                .append(CommonLibUtil.fuzzyData(this.deviceTypeName))
                .append(", deviceLocationName=").append(this.deviceLocationName)
                .append(", mac=").append(FuzzLogUtil.fuzzyMac(this.mac)).append(", status=")
                .append(this.status)
                .append(", signalStrength=").append(this.signalStrength)
                .append(", mpsSecondary=").append(this.mpsSlave)
                .append(", setup=").append(this.setup)
                .append(", sourceType=").append(this.sourceType)
                .append(", deviceNameSpreading=").append(CommonLibUtil.fuzzyData(this.deviceNameSpreading))
                .append(", proId=").append(this.proId)
                .append(", encryptMode=").append(this.encryptMode)
                .append(", identifier=").append(CommonLibUtil.fuzzyData(this.identifier))
                .append(", packageName=").append(CommonLibUtil.fuzzyData(this.packageName))
                .append('}');
        return sb.toString();
    }
}
