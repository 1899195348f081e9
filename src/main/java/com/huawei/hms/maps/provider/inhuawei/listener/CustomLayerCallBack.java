package com.huawei.hms.maps.provider.inhuawei.listener;

import com.huawei.hms.maps.adv.model.CustomLayer;

/**
 * custom layer call back
 *
 */
public interface CustomLayerCallBack {
    /**
     *
     * success of the custom layer
     *
     * @param customLayer layer in the map
     */
    void onSuccess(CustomLayer customLayer);

    /**
     *
     * failure of the custom layer
     *
     * @param errorMsg err message
     */
    void onFailure(String errorMsg);
}
