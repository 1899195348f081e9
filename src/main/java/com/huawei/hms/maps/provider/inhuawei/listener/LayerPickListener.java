package com.huawei.hms.maps.provider.inhuawei.listener;

import java.util.Map;

/**
 * layer pick listener
 *
 */
public interface LayerPickListener {
    /**
     *
     * on feature pick
     *
     * @param latitude lat value
     * @param longitude lng value
     * @param featureProperty property object indicated as string
     */
    void onFeaturePick(double latitude, double longitude, Map<String, String> featureProperty);
}
