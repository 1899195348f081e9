package com.huawei.hms.maps.provider.listener;

/**
 * map style listener
 *
 */
public interface IOnMapStyleListener {
    /**
     *
     * told each time the map style cache finishes a load
     *
     * @param state load state passed by MapStyleCache through MapStyleManager.notifyStyleLoaded
     */
    void onLoad(int state);
}
