package com.huawei.ailife.service.openapi.model;

/**
 * A device found by a local scan: the stored device data plus the raw scan reply in data.
 */
public class LocalHiLinkDevice extends HiLinkDevice {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Takes over every field of the given device; a null device leaves this one unchanged.
     */
    public void copy(HiLinkDevice device) {
        if (device == null) {
            return;
        }
        setDeviceId(device.getDeviceId());
        setDeviceName(device.getDeviceName());
        setDeviceType(device.getDeviceType());
        setProductId(device.getProductId());
        setHomeId(device.getHomeId());
        setRoomId(device.getRoomId());
        setRoomName(device.getRoomName());
        setSn(device.getSn());
        setStatus(device.getStatus());
        setRole(device.getRole());
        setBleMac(device.getBleMac());
        setDeviceIconUrl(device.getDeviceIconUrl());
        setDeviceSpreadingName(device.getDeviceSpreadingName());
        setExtendData(device.getExtendData());
        setQuickMenuText(device.getQuickMenuText());
        setSwitchStatus(device.getSwitchStatus());
        setManufacturerId(device.getManufacturerId());
        setSubProductId(device.getSubProductId());
        setMetaVersion(device.getMetaVersion());
        setNodeType(device.getNodeType());
        setChildrenDevice(device.getChildrenDevice());
    }
}
