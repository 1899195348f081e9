/*
 * Keeps process-wide home context in static fields: the current and previously seen home ids and
 * name, a full-house flag, hub type, hub data and router device id, a room list, and the home
 * list. Other code writes these fields through the static setters and reads them back later.
 * getHomeListInfo and getHomeRoleInfo rebuild id-keyed maps from the stored home list on each
 * call. The room list is copied on read and refilled in place on write, so callers never hold the
 * stored list object.
 */
package com.huawei.hiscenario.features.fullhouse.util;

import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.HomeBean;
import com.huawei.hiscenario.service.bean.scene.RoomLabel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the selected home, its rooms, the hub state and the user's home list as static fields.
 * Only getInstance, getCurrentRoomList and setCurrentHomeRoomList take a lock, so plain getters
 * and setters give no ordering between threads.
 */
public class HomeInfoManager {
    /**
     * Monitor used only by getInstance; the synchronized static methods lock on the class object
     * instead, so the two do not exclude each other.
     */
    private static final Object LOCK = new Object();
    private static boolean isFullHouseUser;
    private static String lastHomeId;
    private static String currentHomeId;
    /**
     * Starts as an empty string rather than null, unlike the other String fields, so a read before
     * the first set returns empty.
     */
    private static String hiLinkRouterDeviceId = "";
    private static String hubType;
    private static String hubData;
    private static String currentHomeName;
    private static List<RoomLabel> currentHomeRoomList = new ArrayList<>();
    private static List<HomeBean> homeBeanList = new ArrayList<>();
    /**
     * volatile so the unlocked first check in getInstance sees a fully constructed instance.
     */
    private static volatile HomeInfoManager sManager;

    /**
     * 懒汉模式（双重检查锁）的单例
     *
     * @return HomeInfoManager实例
     */
    public static HomeInfoManager getInstance() {
        if (sManager == null) {
            synchronized (LOCK) {
                if (sManager == null) {
                    sManager = new HomeInfoManager();
                }
            }
        }
        return sManager;
    }

    public static boolean isFullHouseUser() {
        return isFullHouseUser;
    }

    public static void setIsFullHouseUser(boolean flag) {
        isFullHouseUser = flag;
    }

    public static String getLastHomeId() {
        return lastHomeId;
    }

    public static void setLastHomeId(String homeId) {
        lastHomeId = homeId;
    }

    public static String getCurrentHomeId() {
        return currentHomeId;
    }

    public static void setCurrentHomeId(String homeId) {
        currentHomeId = homeId;
    }

    public static String getHiLinkRouterDeviceId() {
        return hiLinkRouterDeviceId;
    }

    public static void setHiLinkRouterDeviceId(String deviceId) {
        hiLinkRouterDeviceId = deviceId;
    }

    public static String getHubType() {
        return hubType;
    }

    public static void setHubType(String type) {
        hubType = type;
    }

    public static String getHubData() {
        return hubData;
    }

    public static void setHubData(String data) {
        hubData = data;
    }

    public static String getCurrentHomeName() {
        return currentHomeName;
    }

    public static void setCurrentHomeName(String name) {
        currentHomeName = name;
    }

    public static synchronized List<RoomLabel> getCurrentRoomList() {
        // A fresh copy on each call, so callers may change it without touching the stored list.
        return new ArrayList<>(currentHomeRoomList);
    }

    public static synchronized void setCurrentHomeRoomList(List<RoomLabel> list) {
        // Clears and refills the existing list instead of swapping the reference; a null argument
        // makes addAll throw after the clear, leaving the stored list empty.
        currentHomeRoomList.clear();
        currentHomeRoomList.addAll(list);
    }

    public static void setHomeList(List<HomeBean> result) {
        // Keeps the caller's list reference itself, so later changes to that list show up in the
        // two map getters.
        homeBeanList = result;
    }

    public static Map<String, String> getHomeListInfo() {
        Map<String, String> homeInfo = new HashMap<>();
        // Keyed by home id; for a duplicate id the home that comes later in the list wins. An
        // empty map is logged but still returned, never null.
        IterableX.forEach(homeBeanList, home -> homeInfo.put(home.getHomeId(), home.getName()));
        if (homeInfo.size() == 0) {
            FastLogger.error("no home list info");
        }
        return homeInfo;
    }

    public static Map<String, String> getHomeRoleInfo() {
        Map<String, String> homeRoleInfo = new HashMap<>();
        // Same keying as getHomeListInfo, but mapping each home id to its role.
        IterableX.forEach(homeBeanList, home -> homeRoleInfo.put(home.getHomeId(), home.getRole()));
        if (homeRoleInfo.size() == 0) {
            FastLogger.error("no home role info");
        }
        return homeRoleInfo;
    }
}
