/*
 * Carries one device plugin record that fastjson reads and writes using the keys apkName, manu,
 * pkgName and prodId. Each key is bound on both the field and its accessors. All four strings
 * start as null until a setter or deserialisation fills them.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * PluginInfo实体对象
 */
public class DevicePluginInfo extends BaseEntityModel {
    private static final long serialVersionUID = -3783667741585127657L;

    @JSONField(name = "apkName")
    private String mApkName;

    /**
     * Key manu is stored in mManual and exposed through getManual and setManual.
     */
    @JSONField(name = "manu")
    private String mManual;

    @JSONField(name = "pkgName")
    private String mPkgName;

    /**
     * Key prodId is stored in mProductId; the same manu and prodId keys appear in
     * DevicePluginInfoForInitiative.Devices.
     */
    @JSONField(name = "prodId")
    private String mProductId;

    /**
     * ApkName getter
     *
     * @return ApkName
     */
    @JSONField(name = "apkName")
    public String getApkName() {
        return mApkName;
    }

    /**
     * 获取设备厂家
     *
     * @return 设备厂家
     */
    @JSONField(name = "manu")
    public String getManual() {
        return mManual;
    }

    /**
     * PkgName getter
     *
     * @return PkgName
     */
    @JSONField(name = "pkgName")
    public String getPkgName() {
        return mPkgName;
    }

    /**
     * 获取设备编码
     *
     * @return 设备ID
     */
    @JSONField(name = "prodId")
    public String getProductId() {
        return mProductId;
    }

    /**
     * init ApkName
     *
     * @param apkName ApkName data
     */
    @JSONField(name = "apkName")
    public void setApkName(String apkName) {
        mApkName = apkName;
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
     * init PkgName
     *
     * @param pkgName PkgName data
     */
    @JSONField(name = "pkgName")
    public void setPkgName(String pkgName) {
        mPkgName = pkgName;
    }

    /**
     * 设置设备编码
     *
     * @param productId 设备ID
     */
    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        mProductId = productId;
    }
}
