package com.huawei.hms.maps.provider.inhuawei.listener;

/**
 * traffic data listener
 *
 */
public interface IOnTrafficDataListener {
    /**
     *
     * on traffic data listener
     *
     * @param isTrafficDataExist boolean value to indicate if traffic data exists
     */
    void onTrafficData(boolean isTrafficDataExist);
}
