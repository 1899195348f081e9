package com.huawei.smarthome.homeskill.network.card.router.data;

import java.util.List;

/**
 * interface of home skill
 *
 */
public interface RouterCardDataInterface {
    /**
     * get current selected router
     *
     * @param deviceId device id
     * @return selected router device id
     */
    String getActiveRouterDeviceId(String deviceId);

    /**
     * get supported router device id
     *
     * @param deviceId device id
     * @return supported router device id list
     */
    List<String> getSupportedRouterDeviceIdList(String deviceId);

    /**
     * get network skill has saved device
     *
     * @param deviceId device id
     * @return has saved device
     */
    boolean isHasSavedDevice(String deviceId);

    /**
     * notify network refresh device
     *
     * @param deviceId device id
     */
    void notifyRefreshDevice(String deviceId);
}
