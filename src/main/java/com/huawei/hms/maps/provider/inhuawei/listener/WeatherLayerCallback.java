package com.huawei.hms.maps.provider.inhuawei.listener;

import com.huawei.hms.maps.adv.model.PointLayer;

/**
 * weather layer callback
 *
 */
public interface WeatherLayerCallback {
    /**
     * on success
     *
     * @param pointLayer the object of pointlayer
     */
    void onSuccess(PointLayer pointLayer);


    /**
     * on fail
     *
     * @param errorMsg error msg.
     */
    void onFailure(String errorMsg);
}
