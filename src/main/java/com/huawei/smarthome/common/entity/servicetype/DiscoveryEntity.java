/*
 * Holds a discovery capability entry (an enable integer, a product id and a serial number string),
 * merged from device JSON under the keys "enable", "productid" and "sn".
 */
package com.huawei.smarthome.common.entity.servicetype;

import cafebabe.SecurityUtils;

import org.json.JSONObject;

/**
 * 发现能力实体对象
 */
public class DiscoveryEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 657104377910078087L;

    private static final String ENABLE = "enable";

    private static final String SN = "sn";

    /**
     * The key is lower-case "productid", not camel case.
     */
    private static final String PRODUCT_ID = "productid";

    private int mEnable;

    private String mSn;

    private String mProductId;

    public String getSn() {
        return mSn;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        if (object == null) {
            return this;
        }
        mEnable = object.optInt(ENABLE, mEnable);
        mProductId = object.optString(PRODUCT_ID, mProductId);
        mSn = object.optString(SN, mSn);
        return this;
    }

    public void setSn(String sn) {
        this.mSn = sn;
    }

    @Override
    public String toString() {
        // The serial number goes through SecurityUtils.maskText, while enable and product id are
        // printed as stored.
        return "DiscoveryEntity{"
            + "enable=" + mEnable
            + ",productId=" + mProductId
            + ",sn=" + SecurityUtils.maskText(mSn)
            + "}";
    }
}
