/*
 * Describes a device to the setup wizard and turns its capability map into yes/no answers.
 * fastjson fills the fields from JSON keys. The nested DevSoftwareCapability holds an area code
 * and a map from capability key strings to integer values. Each isSupport method delegates to one
 * of its two isSupportCapacity overloads: one accepts any value above zero, the other demands an
 * exact value. Each isSupport method returns false when devSoftwareCap is null.
 * isSupportPassEncode also pushes an encryption type into CommonUtil, so calling it changes state
 * outside this object.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;

import java.util.Map;

public class WizardOptimizeDevInfoModel extends BaseEntityModel {
    /**
     * Manufacturer id that isHonorDevice compares with manufacturerId.
     */
    public static final String MANUFACTURER_HONOR = "002";

    /**
     * 荣耀设备类型
     */
    public static final String HONOR_ROUTER_TYPE = "router_honor";

    // 支持用户改善计划
    public static final int SUPPORT_USER_IMPROVE = 1;

    /**
     * 海外设备
     */
    public static final int OVERSEA_ROUTER = 1;
    /**
     * 初始容量
     */
    private static final int INIT_CAPACITY = 256;
    private static final long serialVersionUID = 1011397228210790652L;
    /**
     * The devcap object; it is null when the key is absent, and each capability query checks for
     * that before use.
     */
    @JSONField(name = "devcap")
    private DevSoftwareCapability devSoftwareCap;
    @JSONField(name = "FriendlyName")
    private String friendlyName;
    @JSONField(name = "ManufacturerId")
    private String manufacturerId;
    @JSONField(name = "RouterType")
    private String routerType;
    @JSONField(name = "SerialNumber")
    private String serialNumber;
    @JSONField(name = "SmartDevInfo")
    private OptimizeSmartDevInfo smartDevInfo;
    /**
     * Kept as the raw int; isSmallSystem treats only 1 as true, so 0, 2 or any other value reads
     * as false.
     */
    @JSONField(name = "isSupportSmallSystem")
    private int supportSmallSystem;

    ///////////////////////////////////////////////////////////////////////////
    // 获取信息的方法
    ///////////////////////////////////////////////////////////////////////////

    public DevSoftwareCapability getDevSoftwareCap() {
        return devSoftwareCap;
    }

    public int getErrCode() {
        return errorCode;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    /**
     * 获取海外隐私协议类型，大陆地区固定返回0，海外取能力"164"的值
     *
     * @return privacyPolicyType
     */
    public int getOverseaPrivacyPolicyType() {
        // Stays 0 in the Chinese area or when devSoftwareCap, its map or key "164" is missing; for
        // example, overseas with {"164": 2} returns 2. The null check on get("164") must come
        // first, because unboxing a null Integer into int would throw NullPointerException.
        int privacyPolicyType = 0;
        if (!App.isChineseArea() && devSoftwareCap != null && devSoftwareCap.softwareCapability != null
                && devSoftwareCap.softwareCapability.get("164") != null) {
            privacyPolicyType = devSoftwareCap.softwareCapability.get("164");
        }
        return privacyPolicyType;
    }

    public String getRouterType() {
        return routerType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public OptimizeSmartDevInfo getSmartDevInfo() {
        return smartDevInfo;
    }

    /**
     * getSmartProdId
     *
     * @return proId
     */
    public String getSmartProdId() {
        // Returns an empty string only when smartDevInfo is null; if smartDevInfo exists but
        // carried no proId, the result is null, so callers must allow for both.
        String proId = "";
        if (smartDevInfo != null) {
            proId = smartDevInfo.prodId;
        }
        return proId;
    }

    public int getSupportSmallSystem() {
        return supportSmallSystem;
    }

    public boolean isHonorDevice() {
        // TextUtils.equals accepts nulls, so either field may be missing; a match on manufacturer
        // id "002" or router type "router_honor" alone is enough.
        return TextUtils.equals(manufacturerId, MANUFACTURER_HONOR) || TextUtils.equals(routerType, HONOR_ROUTER_TYPE);
    }

    public boolean isOverSeaArea() {
        if (devSoftwareCap != null) {
            // Only an area equal to OVERSEA_ROUTER (1) counts; any other value, including the
            // default 0, returns false.
            return devSoftwareCap.area == OVERSEA_ROUTER;
        }
        return false;
    }

    public boolean isSmallSystem() {
        return supportSmallSystem == 1;
    }

    /**
     * 是否支持自动升级
     *
     * @return 是否支持自动升级
     */
    public boolean isSupportAutoUpgrade() {
        if (devSoftwareCap == null) {
            return false;
        }
        // Either key "45" or key "54" above zero is enough, e.g. {"45":0,"54":3} returns true
        // through "54". isSupportUserImprovePlan reads "54" too but requires exactly 1, so a 3
        // counts here and not there.
        return devSoftwareCap.isSupportCapacity("45")
                || devSoftwareCap.isSupportCapacity("54");
    }

    public boolean isSupportBackupCfg() {
        return devSoftwareCap != null && devSoftwareCap.isSupportCapacity("92");
    }

    public boolean isSupportFreeLoginInGuide() {
        return devSoftwareCap != null && devSoftwareCap.isSupportCapacity("119");
    }

    public boolean isSupportGdpr() {
        return devSoftwareCap != null && devSoftwareCap.isSupportCapacity("65");
    }

    public boolean isSupportGuideCap() {
        // Uses the exact-value overload: key "0" must map to 2, so 1 or 3 returns false.
        return devSoftwareCap != null && devSoftwareCap.isSupportCapacity("0", 2);
    }

    /**
     * 判断设备是否支持密码加密传输，并设置对应的加密类型
     *
     * @return 支持加密传输, 不支持不加密传输
     */
    public boolean isSupportPassEncode() {
        if (devSoftwareCap == null) {
            // Even without capabilities the encryption type is reset to 0, so a type set by an
            // earlier call does not carry over.
            CommonUtil.setEncryptType(0);
            return false;
        }
        boolean isSupport = devSoftwareCap.isSupportCapacity("34");
        // Type is 0 without capability "34", 1 with "34" alone, and 2 when "39" is also above
        // zero. "39" is ignored unless "34" is set, e.g. {"34":0,"39":1} gives type 0 and returns
        // false.
        int encryptType = 0;
        if (isSupport) {
            encryptType = 1;
            if (devSoftwareCap.isSupportCapacity("39")) {
                encryptType = 2;
            }
        }
        // Runs on every non-null path, so calling this method is what sets the shared encryption
        // type; the boolean reports only capability "34".
        CommonUtil.setEncryptType(encryptType);
        return isSupport;
    }

    public boolean isSupportUserImprovePlan() {
        if (devSoftwareCap != null) {
            // Exact match of key "54" against SUPPORT_USER_IMPROVE (1).
            return devSoftwareCap.isSupportCapacity("54", SUPPORT_USER_IMPROVE);
        }
        return false;
    }

    public boolean isSupportWizardOptimize() {
        return devSoftwareCap != null && devSoftwareCap.isSupportCapacity("120");
    }

    ///////////////////////////////////////////////////////////////////////////
    // 设置信息的方法
    ///////////////////////////////////////////////////////////////////////////

    public void setDevSoftwareCap(DevSoftwareCapability devSoftwareCap) {
        this.devSoftwareCap = devSoftwareCap;
    }

    public void setErrCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public void setRouterType(String routerType) {
        this.routerType = routerType;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSmartDevInfo(OptimizeSmartDevInfo smartDevInfo) {
        this.smartDevInfo = smartDevInfo;
    }

    public void setSupportSmallSystem(int supportSmallSystem) {
        this.supportSmallSystem = supportSmallSystem;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 重写toString方法
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public String toString() {
        // Buffer is pre-sized to INIT_CAPACITY characters to limit regrowth. serialNumber is not
        // printed, and prodId falls back to the literal text null when smartDevInfo is absent.
        StringBuilder mStringBuilder = new StringBuilder(INIT_CAPACITY);
        mStringBuilder.append("WizardOptimizeDevInfoModel{")
                .append("isSmallSystem =").append(supportSmallSystem).append(",")
                .append("routerType =").append(routerType).append(",")
                .append("manufacturerId =").append(manufacturerId).append(",")
                .append("friendlyName =").append(friendlyName).append(",")
                .append("prodId =").append(smartDevInfo != null ? smartDevInfo.prodId : "null").append(",")
                .append("devSoftwareCap =").append(devSoftwareCap);
        return mStringBuilder.toString();
    }

    /**
     * Wraps the proId key; getSmartProdId and toString read it directly.
     */
    public static class OptimizeSmartDevInfo extends BaseEntityModel {
        private static final long serialVersionUID = 6344660926835759140L;

        @JSONField(name = "proId")
        private String prodId;

        public String getProdId() {
            return prodId;
        }

        public void setProdId(String prodId) {
            this.prodId = prodId;
        }
    }

    /**
     * DevSoftwareCapability
     */
    public static class DevSoftwareCapability extends BaseEntityModel {
        private static final long serialVersionUID = 6344660926835759140L;
        /**
         * Area code from the JSON; the outer isOverSeaArea compares it with OVERSEA_ROUTER.
         */
        @JSONField(name = "Area")
        private int area;
        /**
         * Maps numeric capability keys such as "34" to their values; it may be null, and both
         * isSupportCapacity overloads handle that.
         */
        @JSONField(name = "SoftwareCapability")
        private Map<String, Integer> softwareCapability;

        public int getArea() {
            return area;
        }

        public Map<String, Integer> getSoftwareCapability() {
            return softwareCapability;
        }

        /**
         * 能力是否支持
         *
         * @param capacity 能力
         * @return true or false
         */
        public boolean isSupportCapacity(String capacity) {
            // A null map or a null or empty key gives false instead of an exception.
            if (softwareCapability == null || TextUtils.isEmpty(capacity)) {
                return false;
            }
            Integer value = softwareCapability.get(capacity);
            // A missing, zero or negative value counts as unsupported, e.g. 2 is supported and -1
            // is not.
            return value != null && value > 0;
        }

        /**
         * 判断能力是否为指定值
         *
         * @param capacity      能力
         * @param capacityValue 能力的值
         * @return true or false
         */
        public boolean isSupportCapacity(String capacity, int capacityValue) {
            if (softwareCapability == null || TextUtils.isEmpty(capacity)) {
                return false;
            }
            Integer value = softwareCapability.get(capacity);
            // value is unboxed for the == comparison with an int, so the null check has to come
            // first.
            return value != null && value == capacityValue;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public void setSoftwareCapability(Map<String, Integer> softwareCapability) {
            this.softwareCapability = softwareCapability;
        }

        @Override
        public String toString() {
            // Prints the map through its own toString, so key order follows the map implementation
            // that was set.
            return "SoftwareCap{" + "area =" + area + "," + softwareCapability + "}";
        }
    }
}
