/*
 * Plain holder for one group of a device list: a title plus its devices, each device a nested bean
 * with a name, a status text and a product id. Both levels are mutable fields with getters and
 * setters and no checks, so any value may be null until it is set.
 */
package com.huawei.smarthome.laboratory.entity;

import java.util.List;

/**
 * 设备列表的一组：标题（房间名等）与其中的设备
 *
 */
public class DeviceData {
    private String mTitle;

    /**
     * Stays null until setChildBeanList is called, so callers that read it early get null rather
     * than an empty list.
     */
    private List<ChildBean> mChildBeanList;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public List<ChildBean> getChildBeanList() {
        return mChildBeanList;
    }

    public void setChildBeanList(List<ChildBean> childBeanList) {
        mChildBeanList = childBeanList;
    }

    /**
     * 组内的一台设备：名称、状态文本与产品ID
     */
    public static class ChildBean {
        private String mDeviceName;

        private String mStatus;

        private String mProductId;

        public String getDeviceName() {
            return mDeviceName;
        }

        public void setDeviceName(String deviceName) {
            mDeviceName = deviceName;
        }

        public String getStatus() {
            return mStatus;
        }

        public void setStatus(String status) {
            mStatus = status;
        }

        public String getProductId() {
            return mProductId;
        }

        public void setProductId(String productId) {
            mProductId = productId;
        }
    }
}
