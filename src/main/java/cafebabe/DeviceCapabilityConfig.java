/*
 * Holds fixed category lists and lookup tables for grouping devices. All of it is built once in
 * static initialisers, and nothing here reads it back. The lists are unmodifiable, and so is
 * TYPE_GROUP_MAP. The sub-type maps are HashMaps filled in the static block.
 */
package cafebabe;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceCapabilityConfig {
    /**
     * "lighting" appears here and in MAIN_CATEGORIES, so a caller checking both lists can match it
     * twice.
     */
    public static final List<String> SUB_CATEGORIES = Collections.unmodifiableList(Arrays.asList("lighting", "airConditioning", "purge", "music", "airQuality", "battery", "filterElement"));
    public static final List<String> SYSTEM_CATEGORIES = Collections.unmodifiableList(Arrays.asList("security", "network", "water", "energy"));
    public static final List<String> MAIN_CATEGORIES = Collections.unmodifiableList(Arrays.asList("environment", "lighting", "sunshade", "appliances", "furniture", "entertainment"));
    /**
     * The first four entries of SUB_CATEGORIES, in the same order.
     */
    public static final List<String> PRIMARY_SUB_CATEGORIES = Collections.unmodifiableList(Arrays.asList("lighting", "airConditioning", "purge", "music"));
    /**
     * Mixes entries from two lists: "environment" and "appliances" are in MAIN_CATEGORIES, "water"
     * is in SYSTEM_CATEGORIES.
     */
    public static final List<String> SHARED_CATEGORIES = Collections.unmodifiableList(Arrays.asList("environment", "water", "appliances"));
    /**
     * Exactly SUB_CATEGORIES with "lighting" removed and the order kept.
     */
    public static final List<String> SUB_CATEGORIES_WITHOUT_LIGHTING = Collections.unmodifiableList(Arrays.asList("airConditioning", "purge", "music", "airQuality", "battery", "filterElement"));
    public static final Map<String, Map<String, String>> CATEGORY_SUB_TYPE_MAP = new HashMap();
    public static final Map<String, String> SENSOR_SUB_CATEGORY_MAP = new HashMap();
    public static final Integer[] GROUP_ONE_TYPES = {1, 2, 3, 5};
    public static final Integer[] GROUP_TWO_TYPES = {6};
    public static final Integer[] GROUP_FOUR_TYPES = {4, 7, 8, 9};
    public static final Map<String, Integer[]> TYPE_GROUP_MAP;

    static {
        // Keys are strings, so a lookup with Integer 1 or with key "3" returns null; the values
        // are the same array objects as the GROUP constants.
        HashMap groups = new HashMap();
        groups.put("1", GROUP_ONE_TYPES);
        groups.put("2", GROUP_TWO_TYPES);
        groups.put("4", GROUP_FOUR_TYPES);
        TYPE_GROUP_MAP = Collections.unmodifiableMap(groups);
        // Each inner map maps a sub-type to a sub-category and is copied into a new HashMap; for
        // example "environment" then "pm25" resolves to "airQuality".
        CATEGORY_SUB_TYPE_MAP.put("lighting", new HashMap(MapUtil.mapOf("roomSwitch", "lighting", "lightGroup", "lighting")));
        CATEGORY_SUB_TYPE_MAP.put("environment", new HashMap(MapBuilder2.mapOf("airQuality", "airQuality", "temperature", "airQuality", "humidity", "airQuality", "pm25", "airQuality", "tvoc", "airQuality", "hcho", "airQuality", "co2", "airQuality", "airConditioning", "airConditioning", "purge", "purge")));
        CATEGORY_SUB_TYPE_MAP.put("entertainment", new HashMap(SingleEntryMaps.singletonMap("audioPlayer", "music")));
        CATEGORY_SUB_TYPE_MAP.put("energy", new HashMap(MapUtil2.createMap("filterElement", "filterElement", "battery", "battery")));
        // Covers only four of the sensor keys that the environment map sends to airQuality;
        // "temperature" and "humidity" get no entry here.
        SENSOR_SUB_CATEGORY_MAP.put("pm25", "airQuality");
        SENSOR_SUB_CATEGORY_MAP.put("co2", "airQuality");
        SENSOR_SUB_CATEGORY_MAP.put("tvoc", "airQuality");
        SENSOR_SUB_CATEGORY_MAP.put("hcho", "airQuality");
    }
}
