package com.huawei.hms.maps.provider.inhuawei.listener;

import com.huawei.hms.maps.provider.inhuawei.IRoutelineDelegate;

/**
 * routeline click listener
 *
 */
public interface IOnRouteLineClickListener {
    /** route line click listener
     *
     * @param routeline routeline object
     */
    void onRouteLineClick(IRoutelineDelegate routeline);
}
