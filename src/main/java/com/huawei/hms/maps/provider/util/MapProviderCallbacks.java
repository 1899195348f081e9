/*
 * Declares three operations an implementer supplies: applying a map style with a boolean result,
 * adding a cluster marker built from marker options, and removing such a marker.
 */
package com.huawei.hms.maps.provider.util;

import com.huawei.hms.maps.InfoWindowMarker;
import com.huawei.hms.maps.MarkerOptions2;
import com.huawei.hms.maps.model.MapStyleOptions;

/**
 * Map provide callbacks.
 *
 */
public interface MapProviderCallbacks {
    
    boolean innerSetMapStyle(MapStyleOptions mapStyleOptions);
    
    InfoWindowMarker addClusterMarker(MarkerOptions2 markerOptions2);
    
    void removeMarker(InfoWindowMarker infoWindowMarker);
}
