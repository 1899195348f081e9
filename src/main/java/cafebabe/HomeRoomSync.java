/*
 * Holds static, process-wide state: the current home id, a map from home key to name, and a map
 * from home key to a nested string-to-long map. LinkedHashMap keeps insertion order. The getters
 * return the live maps, so changes made by callers change the shared state.
 */
package cafebabe;

import java.util.LinkedHashMap;

/**
 * 维护当前homeId、家庭名称及各家庭的房间映射
 */
public class HomeRoomSync {
    /**
     * Null until setHomeId is called; clearing the maps does not reset it.
     */
    public static String homeId = null;

    public static LinkedHashMap<String, LinkedHashMap<String, Long>> roomsMap =
        new LinkedHashMap<String, LinkedHashMap<String, Long>>();
    public static LinkedHashMap<String, String> homesName = new LinkedHashMap<String, String>();

    public static void clearHomesName() {
        homesName.clear();
    }

    public static void clearRoomsMap() {
        roomsMap.clear();
    }

    public static void putHomeName(String key, String value) {
        homesName.put(key, value);
    }

    public static void putRoomsMap(String key, LinkedHashMap<String, Long> value) {
        roomsMap.put(key, value);
    }

    public static String getHomeId() {
        return homeId;
    }

    public static void setHomeId(String id) {
        homeId = id;
    }

    public static LinkedHashMap<String, String> getHomesName() {
        return homesName;
    }

    public static LinkedHashMap<String, LinkedHashMap<String, Long>> getRoomsMap() {
        return roomsMap;
    }
}
