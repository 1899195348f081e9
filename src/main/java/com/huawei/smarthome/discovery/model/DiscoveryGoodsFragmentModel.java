/*
 * Model for the goods column; its only override supplies "goods" as the column key for requests.
 */
package com.huawei.smarthome.discovery.model;

/**
 * 好物推荐fragment模型
 */
public class DiscoveryGoodsFragmentModel extends DiscoveryFragmentModelAbs {
    private static final String TAG = DiscoveryGoodsFragmentModel.class.getSimpleName();

    @Override
    public String getRequestColumnName() {
        return "goods";
    }
}
