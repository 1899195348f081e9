/*
 * Holds a single shared DeviceManagerApi, created lazily in a holder class, which keeps a list of
 * room names. setRoomList replaces the whole list each time it is called.
 */
package com.huawei.hilinkcomp.hilink.entity.api;

import java.util.ArrayList;
import java.util.List;

/**
 * DeviceManagerApi class
 */

public class DeviceManagerApi {
    /**
     * TAG
     */
    private static final String TAG = "DeviceManagerApi";

    /**
     * Room names
     */
    private List<String> roomList = new ArrayList<>();

    /**
     * getInstance
     *
     * @return DeviceManagerApi
     */
    public static DeviceManagerApi getInstance() {
        // The holder class, and with it the instance, is initialized on the first call, and JVM
        // class initialization makes that creation happen once across threads.
        return SingleToneHolder.INSTANCE;
    }

    /**
     * setRoomList
     *
     * @param exitedRoomList exitedRoomList
     */
    public void setRoomList(ArrayList<String> exitedRoomList) {
        // Clearing first makes each call replace the stored list instead of appending to it; a
        // null argument leaves the list empty.
        roomList.clear();
        if (exitedRoomList != null) {
            roomList.addAll(exitedRoomList);
        }
    }

    /**
     * Holder of the singleton instance
     */
    public static class SingleToneHolder {
        private static final DeviceManagerApi INSTANCE = new DeviceManagerApi();

        private SingleToneHolder() {
        }
    }
}
