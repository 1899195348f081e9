/*
 * Subclasses the platform home entity so kit code can use its own type, adding no fields and no
 * logic. Every accessor here overrides the platform one and only delegates to super, so all state
 * lives in the superclass. Most accessor pairs carry a fastjson @JSONField that pins the JSON key
 * on both the read side and the write side. A copied or parsed home therefore exposes the same
 * property names as the platform type.
 */
package com.huawei.hilink.framework.kit.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 家庭信息：the kit's name for the platform HomeInfoEntity (home id, name, role, type, summary and
 * merge info, nested Summary and MergeInfo). Its accessors are declared here as well, since
 * CommonLibUtil.copyObjectToTarget copies a home through the methods that its own class declares.
 */
public class HomeInfoEntity extends com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeInfoEntity {
    /**
     * The fixed serialVersionUID lets serialized instances load again after the class is edited.
     * Changing it makes Java serialization reject earlier streams with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The getter and setter carry the same key. Renaming only one side would write a key that
     * parsing no longer reads, so the value would drop out on a round trip.
     */
    @JSONField(name = "address")
    @Override
    public String getAddress() {
        return super.getAddress();
    }

    @JSONField(name = "address")
    @Override
    public void setAddress(String address) {
        super.setAddress(address);
    }

    @JSONField(name = "addressPoint")
    @Override
    public String getAddressPoint() {
        return super.getAddressPoint();
    }

    @JSONField(name = "addressPoint")
    @Override
    public void setAddressPoint(String addressPoint) {
        super.setAddressPoint(addressPoint);
    }

    @JSONField(name = "confirmStatus")
    @Override
    public String getConfirmStatus() {
        return super.getConfirmStatus();
    }

    @JSONField(name = "confirmStatus")
    @Override
    public void setConfirmStatus(String confirmStatus) {
        super.setConfirmStatus(confirmStatus);
    }

    @JSONField(name = "description")
    @Override
    public String getDescription() {
        return super.getDescription();
    }

    @JSONField(name = "description")
    @Override
    public void setDescription(String description) {
        super.setDescription(description);
    }

    @Override
    public String getExtendRole() {
        return super.getExtendRole();
    }

    @Override
    public void setExtendRole(String extendRole) {
        super.setExtendRole(extendRole);
    }

    @JSONField(name = "homeId")
    @Override
    public String getHomeId() {
        return super.getHomeId();
    }

    @JSONField(name = "homeId")
    @Override
    public void setHomeId(String homeId) {
        super.setHomeId(homeId);
    }

    @JSONField(name = "homeType")
    @Override
    public String getHomeType() {
        return super.getHomeType();
    }

    @JSONField(name = "homeType")
    @Override
    public void setHomeType(String homeType) {
        super.setHomeType(homeType);
    }

    @JSONField(name = "hubDeviceId")
    @Override
    public String getHubDeviceId() {
        return super.getHubDeviceId();
    }

    @JSONField(name = "hubDeviceId")
    @Override
    public void setHubDeviceId(String hubDeviceId) {
        super.setHubDeviceId(hubDeviceId);
    }

    /**
     * MergeInfo is not imported. It resolves to the nested type inherited from the platform
     * superclass, so the types in this signature must match the super methods for the overrides to
     * compile.
     */
    @JSONField(name = "mergeInfo")
    @Override
    public MergeInfo getMergeInfo() {
        return super.getMergeInfo();
    }

    @JSONField(name = "mergeInfo")
    @Override
    public void setMergeInfo(MergeInfo mergeInfo) {
        super.setMergeInfo(mergeInfo);
    }

    @JSONField(name = "name")
    @Override
    public String getName() {
        return super.getName();
    }

    @JSONField(name = "name")
    @Override
    public void setName(String name) {
        super.setName(name);
    }

    @JSONField(name = "role")
    @Override
    public String getRole() {
        return super.getRole();
    }

    @JSONField(name = "role")
    @Override
    public void setRole(String role) {
        super.setRole(role);
    }

    /**
     * Summary resolves the same way, as the superclass's nested type.
     */
    @JSONField(name = "summary")
    @Override
    public Summary getSummary() {
        return super.getSummary();
    }

    @JSONField(name = "summary")
    @Override
    public void setSummary(Summary summary) {
        super.setSummary(summary);
    }

    @JSONField(name = "thirdIds")
    @Override
    public List<String> getThirdIds() {
        return super.getThirdIds();
    }

    @JSONField(name = "thirdIds")
    @Override
    public void setThirdIds(List<String> thirdIds) {
        super.setThirdIds(thirdIds);
    }

    /**
     * A primitive boolean getter named with the "is" prefix; the annotation keeps the key "merged"
     * for both isMerged and setMerged.
     */
    @JSONField(name = "merged")
    @Override
    public boolean isMerged() {
        return super.isMerged();
    }

    @JSONField(name = "merged")
    @Override
    public void setMerged(boolean merged) {
        super.setMerged(merged);
    }
}
