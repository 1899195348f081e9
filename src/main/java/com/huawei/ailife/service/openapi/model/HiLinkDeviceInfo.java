package com.huawei.ailife.service.openapi.model;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity.ChildrenDeviceEntity;

import java.util.List;

/**
 * The basic data of a device as the open API hands it out: the same data as
 * com.huawei.ailife.service.kit.model.HiLinkDeviceInfo, plus the quick-menu state, manufacturer,
 * sub-product, profile version and hub topology that the open API adds. The getters are what
 * the JSON hand-out reads.
 */
public class HiLinkDeviceInfo extends com.huawei.ailife.service.kit.model.HiLinkDeviceInfo {
    private String quickMenuText;

    private int switchStatus;

    private String manufacturerId;

    private String subProductId;

    private int metaVersion;

    private String nodeType;

    private List<ChildrenDeviceEntity> childrenDevice;

    public String getQuickMenuText() {
        return quickMenuText;
    }

    public void setQuickMenuText(String quickMenuText) {
        this.quickMenuText = quickMenuText;
    }

    public int getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public String getSubProductId() {
        return subProductId;
    }

    public void setSubProductId(String subProductId) {
        this.subProductId = subProductId;
    }

    public int getMetaVersion() {
        return metaVersion;
    }

    public void setMetaVersion(int metaVersion) {
        this.metaVersion = metaVersion;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public List<ChildrenDeviceEntity> getChildrenDevice() {
        return childrenDevice;
    }

    public void setChildrenDevice(List<ChildrenDeviceEntity> childrenDevice) {
        this.childrenDevice = childrenDevice;
    }
}
