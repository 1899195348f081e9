package com.huawei.smarthome.common.entity.entity.model.cloud;

/**
 * 设备版本信息
 *
 */
public class DeviceVersionEntity {
    /**
     * 产品ID
     */
    private String mProductId;

    /**
     * 当前版本
     */
    private String mVersion;

    /**
     * getProductId
     *
     * @return ProductId
     */
    public String getProductId() {
        // Plain fields with no JSON annotations; the keys come from the accessor names productId
        // and version.
        return mProductId;
    }

    /**
     * getVersion
     *
     * @return Version
     */
    public String getVersion() {
        // The version is an opaque string, and no version comparison is done in this class.
        return mVersion;
    }

    /**
     * setProductId
     *
     * @param productId productId
     */
    public void setProductId(String productId) {
        mProductId = productId;
    }

    /**
     * setVersion
     *
     * @param version version
     */
    public void setVersion(String version) {
        mVersion = version;
    }
}
