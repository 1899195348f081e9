/*
 * Describes one plugin package and the devices tied to it, as fastjson reads it from the keys
 * "pkgName", "status" and "devices". The package status and each device status use the same codes:
 * 0 deleted, 1 installed, 2 needs installing. The nested Devices class holds product id,
 * manufacturer, identifier and status for one device. toString prints the package fields and then
 * each device through Devices.toString, by way of the list's own toString.
 */
package com.huawei.iotplatform.appcommon.deviceadd.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.io.Serializable;
import java.util.List;

/**
 * 插件信息
 *
 */
public class DevicePluginEntityModel extends BaseEntityModel {
    /**
     * 插件已安装
     */
    public static final int DEVICE_PLUGIN_STATUS_INSTALLED = 1;
    /**
     * 插件需要安装
     */
    public static final int DEVICE_PLUGIN_STATUS_NEED_INSTALL = 2;
    /**
     * 插件已删除
     */
    public static final int DEVICE_PLUGIN_STATUS_DELETED = 0;

    /**
     * Fixes the serialized form of this class; keep it unchanged unless older serialized instances
     * should stop loading.
     */
    private static final long serialVersionUID = -1627843564685571456L;

    @JSONField(name = "pkgName")
    private String mPkgName;

    /**
     * Expected to hold one of the DEVICE_PLUGIN_STATUS_* codes, but no check enforces that, and it
     * reads 0 (the deleted code) until it is set.
     */
    @JSONField(name = "status")
    private int mStatus;

    /**
     * Null until setDevices runs or the "devices" key is parsed, and the setter stores the
     * caller's list reference as given.
     */
    @JSONField(name = "devices")
    private List<Devices> mDevices;

    @JSONField(name = "pkgName")
    public String getPkgName() {
        return mPkgName;
    }

    @JSONField(name = "status")
    public int getStatus() {
        return mStatus;
    }

    @JSONField(name = "devices")
    public List<Devices> getDevices() {
        return mDevices;
    }

    @JSONField(name = "pkgName")
    public void setPkgName(String mPkgName) {
        this.mPkgName = mPkgName;
    }

    @JSONField(name = "status")
    public void setStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    @JSONField(name = "devices")
    public void setDevices(List<Devices> mDevices) {
        this.mDevices = mDevices;
    }

    @Override
    public String toString() {
        // The label text differs from the class name, so search logs for
        // "DevicePluginInfoForInitiative" to find these entries.
        return "DevicePluginInfoForInitiative{" +
                "pkgName='" + mPkgName + '\'' +
                ", status=" + mStatus +
                ", devices=" + mDevices +
                '}';
    }

    /**
     * One device under a plugin package, Serializable so that it can travel inside the outer
     * model; its status uses the PLUGIN_DEVICE_STATUS_* codes, which match the outer codes value
     * for value.
     */
    public static class Devices implements Serializable {
        /**
         * devices.status 未安装插件
         */
        public static final int PLUGIN_DEVICE_STATUS_NEED_INSTALL = 2;

        /**
         * devices.status 已安装插件
         */
        public static final int PLUGIN_DEVICE_STATUS_INSTALLED = 1;

        /**
         * devices.status 已删除插件
         */
        public static final int PLUGIN_DEVICE_STATUS_DELETED = 0;

        /**
         * Versions the serialized form of Devices separately from the outer class.
         */
        private static final long serialVersionUID = -5048216670188296931L;
        /**
         * 产品ID
         */
        @JSONField(name = "prodId")
        private String mProductId;
        /**
         * 厂商
         */
        @JSONField(name = "manu")
        private String mManufacturer;

        /**
         * 标识符
         */
        @JSONField(name = "identifier")
        private String mIdentifier;

        /**
         * 设备插件状态
         */
        @JSONField(name = "status")
        private int mStatus;

        @JSONField(name = "identifier")
        public String getIdentifier() {
            return mIdentifier;
        }

        @JSONField(name = "manu")
        public String getManufacturer() {
            return mManufacturer;
        }

        @JSONField(name = "prodId")
        public String getProductId() {
            return mProductId;
        }

        @JSONField(name = "status")
        public int getStatus() {
            return mStatus;
        }

        @JSONField(name = "identifier")
        public void setIdentifier(String mIdentifier) {
            this.mIdentifier = mIdentifier;
        }

        @JSONField(name = "manu")
        public void setManufacturer(String mManufacturer) {
            this.mManufacturer = mManufacturer;
        }

        @JSONField(name = "prodId")
        public void setProductId(String mProductId) {
            this.mProductId = mProductId;
        }

        @JSONField(name = "status")
        public void setStatus(int mStatus) {
            this.mStatus = mStatus;
        }


        @Override
        public String toString() {
            // Status is printed inside quotes like the string fields, for example status='1' for
            // an installed plugin.
            return "Devices{" +
                    "productId='" + mProductId + '\'' +
                    ", manufacturer='" + mManufacturer + '\'' +
                    ", identifier='" + mIdentifier + '\'' +
                    ", status='" + mStatus + '\'' +
                    '}';
        }
    }
}
