/*
 * Maps room names to recommended room names loaded from the asset recommend_rooms.json. The asset
 * is parsed once into a map of region name to a map of fixed room keys such as "kitchen" to that
 * region's name, held in roomCache; a reverse map from any region's name back to its key is built
 * from it and held in nameCache. translateRoomName chains these: it finds a name's key, then looks
 * up the "zh-CN" name for that key, and falls back to the input when nothing matches.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.model.RecommendRoomBean;
import com.huawei.iotplatform.appcommon.homebase.model.RegionRoomInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendRoomNames {
    public static final String TAG = "uxe";
    /**
     * Reverse lookup of name to room key across all regions, built lazily; stays null until a
     * non-empty source map has been read.
     */
    public static Map<String, String> nameCache;
    /**
     * Region name to room key to name, filled on first use and kept even when empty.
     */
    public static Map<String, Map<String, String>> roomCache;

    public static String getRecommendNameKey(String recommendName) {
        String recommendNameKey;
        if (TextUtils.isEmpty(recommendName)) {
            Log.warn(TAG, "getRecommendNameKey roomName is empty");
            return "";
        }
        Map<String, String> roomNameMap = getReverseRoomNameMap();
        if (CollectionUtils4.isMapEmpty(roomNameMap)) {
            return "";
        }
        // An unknown name yields "", matching the empty-input cases.
        String key = roomNameMap.get(recommendName);
        if (key == null) {
            recommendNameKey = "";
        } else {
            recommendNameKey = key;
        }
        return recommendNameKey;
    }

    public static Map<String, String> getReverseRoomNameMap() {
        Map<String, String> map = nameCache;
        if (map != null) {
            return map;
        }
        // Built afresh here; when the source is empty the empty result is returned without
        // caching, so the next call retries.
        Map<String, String> reverseNameMap = new HashMap<>(90);
        Map<String, Map<String, String>> recommendRoomInfoMap = getRecommendRoomInfoMap();
        if (CollectionUtils4.isMapEmpty(recommendRoomInfoMap)) {
            Log.warn(true, TAG, "recommendRoomInfoMap is empty");
            return reverseNameMap;
        }
        for (Map.Entry<String, Map<String, String>> entry : recommendRoomInfoMap.entrySet()) {
            if (entry != null) {
                Map<String, String> map2 = entry.getValue();
                if (!CollectionUtils4.isMapEmpty(map2)) {
                    for (Map.Entry<String, String> entry2 : map2.entrySet()) {
                        if (entry2 != null) {
                            // The name becomes the key; if two regions or rooms share a name,
                            // whichever entry the HashMap iteration reaches last wins.
                            reverseNameMap.put(entry2.getValue(), entry2.getKey());
                        }
                    }
                }
            }
        }
        nameCache = reverseNameMap;
        return reverseNameMap;
    }

    public static String translateRoomName(String roomName) {
        // Example: a name listed under "kitchen" in any region returns the zh-CN kitchen name; a
        // name found nowhere comes back unchanged, as does an empty one.
        String recommendName = getRecommendNameByName(roomName);
        return !TextUtils.isEmpty(recommendName) ? recommendName : roomName;
    }

    public static String getRecommendNameByName(String roomName) {
        if (TextUtils.isEmpty(roomName)) {
            Log.warn(true, TAG, "getRecommendNameByName roomName is empty");
            return "";
        }
        // The region is fixed to "zh-CN", whichever region the name came from.
        return getRecommendNameByKeyAndRegion(getRecommendNameKey(roomName), "zh-CN");
    }

    public static String getRecommendNameByKeyAndRegion(String key, String region) {
        // Every failure path, including a key missing from the region, returns "" rather than
        // null.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(region)) {
            Log.info(true, TAG, "getRecommendNameByKeyAndRegion region is: ", region);
            Map<String, Map<String, String>> recommendRoomInfoMap = getRecommendRoomInfoMap();
            if (CollectionUtils4.isMapEmpty(recommendRoomInfoMap)) {
                Log.warn(true, TAG, "getRecommendNameByKeyAndRegion got recommendRoomInfoMap is empty");
                return "";
            }
            Map<String, String> roomMap = recommendRoomInfoMap.get(region);
            if (CollectionUtils4.isMapEmpty(roomMap)) {
                Log.warn(true, TAG, "getRecommendNameByKeyAndRegion got roomMap is empty");
                return "";
            }
            String recommendRoomName = roomMap.get(key);
            if (!TextUtils.isEmpty(recommendRoomName)) {
                return recommendRoomName;
            }
            Log.warn(true, TAG, "getRecommendNameByKeyAndRegion got recommendName is empty");
            return "";
        }
        Log.warn(true, TAG, "getRecommendNameByKeyAndRegion key or region is empty");
        return "";
    }

    public static Map<String, Map<String, String>> getRecommendRoomInfoMap() {
        if (roomCache == null) {
            // The parse result is always a map, possibly empty, so later calls reuse it without
            // rereading the asset.
            roomCache = parseRecommendRoomInfoMap(
                    JsonUtil.parseArray(AssetReader.readAssetFile("recommend_rooms.json"),
                            RegionRoomInfo.class));
        }
        return roomCache;
    }

    public static Map<String, Map<String, String>> parseRecommendRoomInfoMap(
            List<RegionRoomInfo> regionRoomInfoList) {
        Map<String, Map<String, String>> resultMap = new HashMap<>(6);
        if (CollectionUtils4.isListEmpty(regionRoomInfoList)) {
            return resultMap;
        }
        for (RegionRoomInfo regionRoomInfo : regionRoomInfoList) {
            // Regions missing a name or rooms object are skipped.
            if (!(regionRoomInfo == null || regionRoomInfo.getName() == null
                    || regionRoomInfo.getRooms() == null)) {
                RecommendRoomBean recommendRoomBean = regionRoomInfo.getRooms();
                // Each region gets all fifteen keys; a getter returning null stores a null value.
                Map<String, String> roomMap = new HashMap<>(15);
                roomMap.put("livingRoom", recommendRoomBean.getLivingRoom());
                roomMap.put("masterBedroom", recommendRoomBean.getMasterBedroom());
                roomMap.put("bedroom", recommendRoomBean.getBedroom());
                roomMap.put("spareBedroom", recommendRoomBean.getSpareBedroom());
                roomMap.put("study", recommendRoomBean.getStudy());
                roomMap.put("guestRoom", recommendRoomBean.getGuestRoom());
                roomMap.put("diningRoom", recommendRoomBean.getDiningRoom());
                roomMap.put("kitchen", recommendRoomBean.getKitchen());
                roomMap.put("bathroom", recommendRoomBean.getBathroom());
                roomMap.put("toilet", recommendRoomBean.getToilet());
                roomMap.put("entrance", recommendRoomBean.getEntrance());
                roomMap.put("hallway", recommendRoomBean.getHallway());
                roomMap.put("rooftop", recommendRoomBean.getRooftop());
                roomMap.put("balcony", recommendRoomBean.getBalcony());
                roomMap.put("defaultRoom", recommendRoomBean.getDefaultRoom());
                // A later region with the same name replaces the earlier one.
                resultMap.put(regionRoomInfo.getName(), roomMap);
            }
        }
        return resultMap;
    }
}
