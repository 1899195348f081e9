package com.huawei.hms.maps.provider.inhuawei.listener;

import com.huawei.hms.maps.adv.model.TrafficPoi;

/**
 * traffic poi click listener
 *
 */
public interface IOnTrafficPoiClickListener {
    /** traffic poi click listener
     *
     * @param trafficPoi traffic poi
     */
    void onTrafficPoiClick(TrafficPoi trafficPoi);
}
