package com.huawei.hms.maps;

/**
 * Called with the map once the map view has it ready.
 */
public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
