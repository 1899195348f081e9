/*
 * Binder stub that builds default marker bitmaps with BitmapProvider and returns each built result
 * wrapped in an IObjectWrapper so it can cross the remote interface. defaultMarkerWithHue passes
 * the hue through unchanged.
 */
package com.huawei.hms.maps.provider.inhuawei;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.maps.BitmapProvider;

public class IBitmapDescriptorDelegate extends com.huawei.hms.maps.model.internal.IBitmapDescriptorDelegate.Stub {

    @Override
    public IObjectWrapper defaultMarker() {
        return ObjectWrapper.wrap(BitmapProvider.defaultMarker().build());
    }

    @Override
    public IObjectWrapper defaultMarkerWithHue(float hue) {
        return ObjectWrapper.wrap(BitmapProvider.defaultMarkerWithHue(hue).build());
    }

}
