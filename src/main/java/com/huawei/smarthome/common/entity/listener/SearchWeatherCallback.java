package com.huawei.smarthome.common.entity.listener;

/**
 * search weather call back
 *
 */
public interface SearchWeatherCallback {
    /**
     * search weather result
     *
     * @param resultCode result code
     * @param data       data
     */
    void onSearchWeatherResult(int resultCode, Object data);
}
