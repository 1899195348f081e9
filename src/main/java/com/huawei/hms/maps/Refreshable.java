package com.huawei.hms.maps;

/**
 * define the object which need to be refresh
 */
public interface Refreshable {

    /**
     * Called when the implementing object should update itself.
     */
    void refresh();

}
