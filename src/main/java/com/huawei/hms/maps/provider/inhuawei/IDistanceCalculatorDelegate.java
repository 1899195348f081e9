/*
 * Computes the distance between two LatLng points through DistanceUtil for remote callers. A null
 * start point is logged as an error and answered with -1.0 in place of a distance.
 */
package com.huawei.hms.maps.provider.inhuawei;

import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.provider.util.DistanceUtil;
import com.huawei.hms.maps.utils.LogM;

/**
 * 实现com.huawei.hms.maps.internal.IDistanceCalculatorDelegate。
 */

public class IDistanceCalculatorDelegate extends com.huawei.hms.maps.internal.IDistanceCalculatorDelegate.Stub {
    @Override
    public double computeDistanceBetween(LatLng from, LatLng to) {
        if (from != null) {
            double distance;
            distance = DistanceUtil.calculateDistance(from, to);
            return distance;
        } else {
            LogM.e("IDistanceCalculatorDelegate", "from argument is null", false);
            return -1.0D;
        }
    }
}
