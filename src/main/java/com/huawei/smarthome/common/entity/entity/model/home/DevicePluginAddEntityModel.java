/*
 * Carries the four strings used when binding a device: a product id, an identifier, a package name
 * and an extra parameter, each set and read through plain accessors. It has no JSON annotations
 * and no defaults, so every field is null until its setter runs.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 绑定设备
 *
 */
public class DevicePluginAddEntityModel extends BaseEntityModel {
    /**
     * Stream identifier for Java serialization.
     */
    private static final long serialVersionUID = 8498294059614003044L;

    /**
     * 绑定设备参数
     * 产品的id
     * 绑定设备识别码
     * 包名
     * 扩展参数
     */
    private String mProductId;
    private String mIdentifier;
    private String mPkgName;
    private String mParam;

    /**
     * 绑定设备类构造函数
     */
    public DevicePluginAddEntityModel() {

    }

    /**
     * 获取识别码
     *
     * @return Identifier
     */
    public String getIdentifier() {
        // Returns null until setIdentifier is called.
        return mIdentifier;
    }

    /**
     * 获取扩展参数
     *
     * @return Param
     */
    public String getParam() {
        return mParam;
    }

    /**
     * 获取包名
     *
     * @return PkgName
     */
    public String getPkgName() {
        return mPkgName;
    }

    /**
     * 获取产品
     *
     * @return ProductId
     */
    public String getProductId() {
        return mProductId;
    }

    /**
     * 设置识别码
     *
     * @param identifier identifier
     */
    public void setIdentifier(String identifier) {
        mIdentifier = identifier;
    }

    /**
     * 设置扩展参数
     *
     * @param param param
     */
    public void setParam(String param) {
        mParam = param;
    }

    /**
     * 设置包名
     *
     * @param pkgName pkgName
     */
    public void setPkgName(String pkgName) {
        mPkgName = pkgName;
    }

    /**
     * 设置产品
     *
     * @param productId productId
     */
    public void setProductId(String productId) {
        mProductId = productId;
    }

    @Override
    public String toString() {
        // Prints all four fields unmasked, with unset ones shown as null.
        return "DevicePluginAddEntityModel{"
                + "productId='" + mProductId + '\''
                + ", identifier='" + mIdentifier + '\''
                + ", pkgName='" + mPkgName + '\''
                + ", param='" + mParam + '\'' + '}';
    }

}
