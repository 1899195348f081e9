/*
 * Carries the UI data for a linkage rule on one device: its version, type, name, product ID and
 * category, plus lists of condition and action UI details. Each field and its getter and setter
 * carry the same JSONField name, so fastjson maps the same JSON key whichever way the entity is
 * read or written, for example "devType" or "conditionUIInfo". toString passes the device name
 * through SecurityUtils2.maskText and prints every other field as it is.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 联动规则UI数据实体
 *
 */
public class RuleUiEntity {
    /**
     * 设备版本
     */
    @JSONField(name = "version")
    private String mVersion;

    /**
     * 设备类型
     */
    @JSONField(name = "devType")
    private String mDeviceType;

    /**
     * 设备名称
     */
    @JSONField(name = "devName")
    private String mDeviceName;

    /**
     * 产品ID
     */
    @JSONField(name = "prodId")
    private String mProductId;

    /**
     * 设备分类
     */
    @JSONField(name = "devCategory")
    private String mDeviceCategory;

    /**
     * 条件UI详情
     */
    @JSONField(name = "conditionUIInfo")
    private List<ConditionUiInfo> mConditionUiInfo;

    /**
     * 执行动作UI详情
     */
    @JSONField(name = "actionUIInfo")
    private List<ActionUiInfo> mActionUiInfo;

    /**
     * 获取执行动作UI详情
     *
     * @return 执行动作UI列表
     */
    @JSONField(name = "actionUIInfo")
    public List<ActionUiInfo> getActionUiInfo() {
        // Returns the stored list itself, so a caller that changes it changes this entity; it is
        // null when no "actionUIInfo" key was read or set.
        return mActionUiInfo;
    }

    /**
     * 获取条件UI详情
     *
     * @return 条件UI列表
     */
    @JSONField(name = "conditionUIInfo")
    public List<ConditionUiInfo> getConditionUiInfo() {
        // Same as the action list: the stored reference, or null when "conditionUIInfo" was
        // absent.
        return mConditionUiInfo;
    }

    /**
     * 设备分类
     *
     * @return 设备分类
     */
    @JSONField(name = "devCategory")
    public String getDeviceCategory() {
        return mDeviceCategory;
    }

    /**
     * 获取设备名称
     *
     * @return 设备名称
     */
    @JSONField(name = "devName")
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * 获取设备类型
     *
     * @return 设备类型
     */
    @JSONField(name = "devType")
    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * 获取产品ID
     *
     * @return 产品ID
     */
    @JSONField(name = "prodId")
    public String getProductId() {
        return mProductId;
    }

    /**
     * 获取设备版本
     *
     * @return 设备版本
     */
    @JSONField(name = "version")
    public String getVersion() {
        return mVersion;
    }

    /**
     * 设置执行动作UI详情
     *
     * @param actionUiInfo 执行动作UI列表
     */
    @JSONField(name = "actionUIInfo")
    public void setActionUiInfo(List<ActionUiInfo> actionUiInfo) {
        // Keeps the caller's list by reference; the JSON key stays "actionUIInfo" with a capital
        // "UI", unlike the Java name, so the annotation, not the method name, decides the key.
        mActionUiInfo = actionUiInfo;
    }

    /**
     * 设置条件UI详情
     *
     * @param conditionUiInfo 条件UI详情
     */
    @JSONField(name = "conditionUIInfo")
    public void setConditionUiInfo(List<ConditionUiInfo> conditionUiInfo) {
        // Maps to the key "conditionUIInfo"; renaming the method does not change it, but changing
        // the annotation would stop existing payloads from filling this field.
        mConditionUiInfo = conditionUiInfo;
    }

    /**
     * 设置设备类别
     *
     * @param deviceCategory 设备类别
     */
    @JSONField(name = "devCategory")
    public void setDeviceCategory(String deviceCategory) {
        mDeviceCategory = deviceCategory;
    }

    /**
     * 设置设备名称
     *
     * @param deviceName 设备名称
     */
    @JSONField(name = "devName")
    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    /**
     * 设置设备类型
     *
     * @param deviceType 设备类型
     */
    @JSONField(name = "devType")
    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    /**
     * 设置产品ID
     *
     * @param productId 产品ID
     */
    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        // The key is the short form "prodId", not "productId", for both reading and writing.
        mProductId = productId;
    }

    /**
     * 设置设备版本
     *
     * @param version 设备版本
     */
    @JSONField(name = "version")
    public void setVersion(String version) {
        mVersion = version;
    }

    @Override
    public String toString() {
        // Only the device name is masked; version, type, product ID and category appear raw, and
        // the two lists print through their elements' own toString. The label "actionUiInfo" here
        // differs from the JSON key "actionUIInfo", so this text is not the entity's JSON form.
        return "RuleUiEntity{" + "version='" + mVersion + '\'' + ", devType='" + mDeviceType + '\'' + ", devName='"
                + SecurityUtils2.maskText(mDeviceName) + '\'' + ", prodId='" + mProductId + '\'' + ", devCategory='"
                + mDeviceCategory + '\'' + ", conditionUIInfo=" + mConditionUiInfo + ", actionUiInfo=" + mActionUiInfo
                + '}';
    }
}
