/*
 * Describes one plugin package and the devices it covers: pkgName names the package, and the
 * devices list holds Devices entries. Each entry carries the manu and prodId keys also used by
 * DevicePluginInfo. fastjson maps the JSON keys through @JSONField on fields and accessors alike,
 * and both fields stay null until set.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.List;

/**
 * 设备插件实体对象
 */
public class DevicePluginInfoForInitiative extends BaseEntityModel {
    private static final long serialVersionUID = -5492249413600063600L;

    /**
     * The getter hands back the stored list itself, not a copy, so callers that change it change
     * this entity.
     */
    @JSONField(name = "devices")
    private List<Devices> mDevices;

    @JSONField(name = "pkgName")
    private String mPkgName;

    /**
     * device list getter
     *
     * @return mDevices
     */
    @JSONField(name = "devices")
    public List<Devices> getDevices() {
        return mDevices;
    }


    /**
     * PkgName getter
     *
     * @return Pkgname
     */
    @JSONField(name = "pkgName")
    public String getPkgName() {
        return mPkgName;
    }

    /**
     * device list setter
     *
     * @param devices devices data
     */
    @JSONField(name = "devices")
    public void setDevices(List<Devices> devices) {
        mDevices = devices;
    }


    /**
     * PkgName setter
     *
     * @param pkgName pkgName data
     */
    @JSONField(name = "pkgName")
    public void setPkgName(String pkgName) {
        mPkgName = pkgName;
    }

    /**
     * device entity
     */
    public static class Devices {
        /**
         * Devices declares no constructor, so its default public one allows creation with new,
         * unlike the nested entities in DeviceBridgeSceneEntity.
         */
        @JSONField(name = "manu")
        private String mManual;

        @JSONField(name = "prodId")
        private String mProductId;


        /**
         * 获取设备厂家
         *
         * @return String
         */
        @JSONField(name = "manu")
        public String getManual() {
            return mManual;
        }

        /**
         * 获取prodid
         *
         * @return String
         */
        @JSONField(name = "prodId")
        public String getProductId() {
            return mProductId;
        }

        /**
         * 设置设备厂家
         *
         * @param manual 设备厂家
         */
        @JSONField(name = "manu")
        public void setManual(String manual) {
            mManual = manual;
        }

        /**
         * 设置prodid
         *
         * @param productId 产品ID
         */
        @JSONField(name = "prodId")
        public void setProductId(String productId) {
            mProductId = productId;
        }
    }
}
