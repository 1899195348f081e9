package com.huawei.hms.maps.provider.inhuawei.listener;

/**
 * feature complete listener
 *
 */
public interface IOnFeatureCompleteListener {
    /**
     *
     * on feature complete listener
     */
    void onFeatureComplete();
}
