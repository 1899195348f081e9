/*
 * Holds one plugin entry from a JSON reply: a package name, an install status and the devices it
 * covers. The @JSONField annotations on both the fields and the accessors bind each value to its
 * JSON key. The nested Devices class holds a product id, manufacturer, identifier and status for
 * each device in the same way. The constants name the status values 0, 1 and 2, but the setters
 * store any int without checking it. DevicePluginListBuilder creates these objects by parsing each
 * array element.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.List;

/**
 * 操作设备插件返回的内容实体
 * Device Plugin model.
 *
 */
public class DevicePluginEntityModel extends BaseEntityModel {
    /**
     * An explicit serialVersionUID keeps serialized instances readable across recompiles, as long
     * as the field layout stays compatible.
     */
    private static final long serialVersionUID = -1627843564685571456L;

    /**
     * 设备插件没有被安装
     */
    public static final int DEVICE_PLUGIN_STATUS_DELETED = 0;

    /**
     * 设备插件已安装
     */
    public static final int DEVICE_PLUGIN_STATUS_INSTALLED = 1;

    /**
     * 设备插件需要安装
     */
    public static final int DEVICE_PLUGIN_STATUS_NEED_INSTALL = 2;
    /**
     * JSON keys such as "pkgName", "status" and "devices" differ from the m-prefixed field names.
     * A renamed key must be changed on the field and on both accessors.
     */
    @JSONField(name = "pkgName")
    private String mPkgName;

    @JSONField(name = "status")
    private int mStatus;

    @JSONField(name = "devices")
    private List<Devices> mDevices;

    /**
     * 获取插件安装状态
     *
     * @return int类型 DEVICE_PLUGIN_STATUS_DELETED、DEVICE_PLUGIN_STATUS_INSTALLED、
     * DEVICE_PLUGIN_STATUS_NEED_INSTALL
     */
    @JSONField(name = "status")
    public int getStatus() {
        // Returns 0 when the JSON had no "status" key, since 0 is the int default, and that value
        // matches DEVICE_PLUGIN_STATUS_DELETED.
        return mStatus;
    }

    /**
     * 设置插件安装状态
     *
     * @param status int类型 DEVICE_PLUGIN_STATUS_DELETED、DEVICE_PLUGIN_STATUS_INSTALLED、
     * DEVICE_PLUGIN_STATUS_NEED_INSTALL
     */
    @JSONField(name = "status")
    public void setStatus(int status) {
        this.mStatus = status;
    }

    /**
     * 获取插件包名
     *
     * @return 插件包名
     */
    @JSONField(name = "pkgName")
    public String getPkgName() {
        return mPkgName;
    }


    /**
     * 设置插件包名
     *
     * @param pkgName 插件包名
     */
    @JSONField(name = "pkgName")
    public void setPkgName(String pkgName) {
        this.mPkgName = pkgName;
    }

    /**
     * 获取插件所包含的设备
     *
     * @return 插件包名所包含的设备
     */
    @JSONField(name = "devices")
    public List<Devices> getDevices() {
        // Returns the stored list itself, or null if "devices" was absent, so changes to the
        // returned list change this model.
        return mDevices;
    }

    /**
     * 设置插件所包含的设备
     *
     * @param devices 插件包名所包含的设备
     */
    @JSONField(name = "devices")
    public void setDevices(List<Devices> devices) {
        this.mDevices = devices;
    }

    @Override
    public String toString() {
        // The output has the form DevicePluginInfoForInitiative{pkgName='a', status=1,
        // devices=[...]}, with each device formatted by Devices.toString.
        StringBuilder builder = new StringBuilder()
                .append("DevicePluginInfoForInitiative")
                .append("{")
                .append("pkgName='")
                .append(mPkgName)
                .append('\'')
                .append(", status=")
                .append(mStatus)
                .append(", devices=")
                .append(mDevices)
                .append('}');
        return builder.toString();
    }

    /**
     * 安装设备插件时需要安装的设备列表
     */
    public static class Devices implements Serializable {
        /**
         * 设备插件没有被安装
         */
        public static final int PLUGIN_DEVICE_STATUS_DELETED = 0;

        /**
         * 设备插件已安装
         */
        public static final int PLUGIN_DEVICE_STATUS_INSTALLED = 1;

        /**
         * 设备插件需要安装
         */
        public static final int PLUGIN_DEVICE_STATUS_NEED_INSTALL = 2;

        /**
         * Devices is serializable on its own, so it carries its own version id, separate from the
         * outer model's.
         */
        private static final long serialVersionUID = -5048216670188296931L;
        /**
         * The JSON keys "prodId" and "manu" map to the product id and manufacturer fields.
         */
        @JSONField(name = "prodId")
        private String mProductId;

        @JSONField(name = "manu")
        private String mManufacturer;

        /**
         * The per-device status uses the same values 0, 1 and 2 as the plugin status, and defaults
         * to 0 when absent.
         */
        @JSONField(name = "status")
        private int mStatus;


        @JSONField(name = "identifier")
        private String mIdentifier;

        /**
         * 获取设备的产品id
         *
         * @return 产品id
         */
        @JSONField(name = "prodId")
        public String getProductId() {
            return mProductId;
        }

        /**
         * 设置设备的产品id
         *
         * @param productId 产品id
         */
        @JSONField(name = "prodId")
        public void setProductId(String productId) {
            this.mProductId = productId;
        }

        /**
         * 获取设备的制造商
         *
         * @return 制造商
         */
        @JSONField(name = "manu")
        public String getManufacturer() {
            return mManufacturer;
        }

        /**
         * 设置设备的制造商
         *
         * @param manufacturer 制造商
         */
        @JSONField(name = "manu")
        public void setManufacturer(String manufacturer) {
            this.mManufacturer = manufacturer;
        }

        /**
         * 设置插件安装状态
         *
         * @param status int类型 PLUGIN_DEVICE_STATUS_DELETED、PLUGIN_DEVICE_STATUS_INSTALLED、
         * PLUGIN_DEVICE_STATUS_NEED_INSTALL
         */
        @JSONField(name = "status")
        public void setStatus(int status) {
            this.mStatus = status;
        }

        /**
         * 获取插件安装状态
         *
         * @return int类型 PLUGIN_DEVICE_STATUS_DELETED、PLUGIN_DEVICE_STATUS_INSTALLED、
         * PLUGIN_DEVICE_STATUS_NEED_INSTALL
         */
        @JSONField(name = "status")
        public int getStatus() {
            return mStatus;
        }

        /**
         * 获取设备的产品标识
         *
         * @return 产品标识
         */
        @JSONField(name = "identifier")
        public String getIdentifier() {
            // Returns null when the JSON had no "identifier" key.
            return mIdentifier;
        }

        /**
         * 设置设备的产品标识
         *
         * @param identifier 产品标识
         */
        @JSONField(name = "identifier")
        public void setIdentifier(String identifier) {
            this.mIdentifier = identifier;
        }

        @Override
        public String toString() {
            // The output has the form Devices{productId='p', manufacturer='m', identifier='i',
            // status='1'}, with the numeric status shown in quotes.
            StringBuilder builder = new StringBuilder()
                    .append("Devices")
                    .append("{")
                    .append("productId='")
                    .append(mProductId)
                    .append('\'')
                    .append(", manufacturer='")
                    .append(mManufacturer)
                    .append('\'')
                    .append(", identifier='")
                    .append(mIdentifier)
                    .append('\'')
                    .append(", status='")
                    .append(mStatus)
                    .append('\'')
                    .append('}');
            return builder.toString();
        }
    }
}
