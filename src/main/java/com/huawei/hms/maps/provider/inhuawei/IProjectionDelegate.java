/*
 * Adapts a projection object built from the given HWMap to the projection delegate stub interface.
 * Each of the three conversions (screen point to coordinate, coordinate to screen point, and the
 * visible region) is answered by one forwarded call to that object.
 */
package com.huawei.hms.maps.provider.inhuawei;

import android.graphics.Point;

import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.VisibleRegion;
import com.huawei.hms.maps.provider.impl.baf;
import com.huawei.map.mapapi.HWMap;

public class IProjectionDelegate extends com.huawei.hms.maps.internal.IProjectionDelegate.Stub {
    private baf projection;

    public IProjectionDelegate(HWMap hwMap) {
        this.projection = new baf(hwMap);
    }

    @Override
    public LatLng fromScreenLocation(Point point) {
        return this.projection.a(point);
    }

    @Override
    public VisibleRegion getVisibleRegion() {
        return this.projection.a();
    }

    @Override
    public Point toScreenLocation(LatLng latLng) {
        return this.projection.a(latLng);
    }
}
