/*
 * Keeps, for each home, a map from folder id to that folder's list of FolderRoomSeq entries. The
 * map lives in three places: a small in-memory LRU cache, a JSON copy in default shared
 * preferences, and server customer data, all under the key "folderRoomSeq-<homeId>". Reads try
 * memory first and fall back to the preferences copy. requestRoomSeq pulls the server copy, saves
 * its JSON locally and caches the parsed map. storeRoomSeq and moveRoomSequence change the cached
 * map and upload the whole map again.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.homeservice.model.FolderRoomSeq;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FolderRoomSeqCache {
    public static final String TAG = "oz0";
    /**
     * Holds at most three homes' maps, because the default entry size is one. Adding a fourth home
     * evicts the least recently used one, which is then reloaded from preferences on the next
     * read.
     */
    public LruCache<String, Map<String, List<FolderRoomSeq>>> roomSeqCache = new LruCache<>(3);

    /**
     * The single instance is created when this holder class is first initialised, so it exists
     * only once getInstance is first called.
     */
    public static class SingletonHolder {
        public static final FolderRoomSeqCache INSTANCE = new FolderRoomSeqCache();

        public static FolderRoomSeqCache getInstance() {
            return INSTANCE;
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static FolderRoomSeqCache getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The subclass keeps the generic Map<String, List<FolderRoomSeq>> type, so the JSON parser can
     * build typed lists rather than plain JSON objects.
     */
    public class RoomSeqMapTypeReference extends TypeReference<Map<String, List<FolderRoomSeq>>> {
        public RoomSeqMapTypeReference() {
        }
    }

    /**
     * For example, homeId "h1" gives "folderRoomSeq-h1". An empty or null id gives "", which
     * getFolderRoomSeq treats as invalid. Locale.ROOT keeps the key the same on every device
     * locale.
     */
    public final String buildCacheKey(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return "";
        }
        return String.format(Locale.ROOT, "folderRoomSeq-%s", homeId);
    }

    /**
     * Returns an empty list for blank ids. Otherwise it returns the folder's list from the home's
     * map, which is null when the folder has no entry.
     */
    public List<FolderRoomSeq> getFolderRoomSeq(String homeId, String folderId) {
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(folderId)) {
            return CommonUtils2.newEmptyArrayList();
        }
        String cacheKey = buildCacheKey(homeId);
        if (TextUtils.isEmpty(cacheKey)) {
            return CommonUtils2.newEmptyArrayList();
        }
        Map<String, List<FolderRoomSeq>> folderRoomSeq = this.roomSeqCache.get(cacheKey);
        if (folderRoomSeq != null) {
            return folderRoomSeq.get(folderId);
        }
        // An empty map loaded when nothing is stored is still cached below, so later reads skip
        // the preferences until a request or store fills it.
        Map<String, List<FolderRoomSeq>> folderRoomSeqMap = loadRoomSeqFromLocal(cacheKey);
        if (folderRoomSeqMap == null) {
            return CommonUtils2.newEmptyArrayList();
        }
        this.roomSeqCache.put(cacheKey, folderRoomSeqMap);
        return folderRoomSeqMap.get(folderId);
    }

    public void requestRoomSeq(String homeId, final BaseCallback<Map<String, List<FolderRoomSeq>>> callback) {
        if (callback == null) {
            return;
        }
        // A null id is reported with code -1, and no fetch is made.
        if (homeId == null) {
            callback.onResult(-1, "homeId id is null", null);
            return;
        }
        final String cacheKey = buildCacheKey(homeId);
        // The lookup result arrives asynchronously and is handled by handleRoomSeqResult with the
        // same key.
        CommControl.getInstance().getCustomerData(cacheKey,
                (errorCode, errorMessage, object) -> handleRoomSeqResult(callback, cacheKey, errorCode, errorMessage, object), 3);
    }

    /**
     * Success needs three things: error code 0, a JSONObject, and a string "folderRoomSeq" field
     * that parses to a non-empty map. Every other case passes the incoming code with null data, so
     * a 0 code with an unusable payload still reaches the callback as 0.
     */
    public final void handleRoomSeqResult(BaseCallback callback, String cacheKey, int errorCode, String errorMessage, Object object) {
        if (errorCode == 0 && (object instanceof JSONObject)) {
            Object roomSeqObj = ((JSONObject) object).get("folderRoomSeq");
            if (roomSeqObj != null && (roomSeqObj instanceof String)) {
                String roomSeqJson = (String) roomSeqObj;
                // The raw JSON is saved before parsing, so an empty server value also replaces the
                // local copy.
                SharedPrefsHelper2.putDefaultString(cacheKey, roomSeqJson);
                Map<String, List<FolderRoomSeq>> roomSeqMap = (Map) JsonUtil.parseObject(roomSeqJson, new RoomSeqMapTypeReference());
                if (roomSeqMap != null && !roomSeqMap.isEmpty()) {
                    this.roomSeqCache.put(cacheKey, roomSeqMap);
                    callback.onResult(0, errorMessage, roomSeqMap);
                    return;
                }
                callback.onResult(errorCode, errorMessage, null);
                return;
            }
            callback.onResult(errorCode, errorMessage, null);
            return;
        }
        callback.onResult(errorCode, errorMessage, null);
    }

    /**
     * Returns an empty map when nothing is stored. Otherwise it returns whatever the parser
     * yields, which may be null, so callers check for null.
     */
    public final Map<String, List<FolderRoomSeq>> loadRoomSeqFromLocal(String cacheKey) {
        String jsonStr = SharedPrefsHelper2.getStringFromDefaultPrefs(cacheKey);
        Map<String, List<FolderRoomSeq>> folderRoomSeqMap = new HashMap<>();
        if (TextUtils.isEmpty(jsonStr)) {
            return folderRoomSeqMap;
        }
        Map<String, List<FolderRoomSeq>> folderRoomSeqMap2 = (Map) JsonUtil.parseObject(jsonStr, new TypeReference<Map<String, List<FolderRoomSeq>>>() {
        });
        return folderRoomSeqMap2;
    }

    public void storeRoomSeq(String folderId, List<FolderRoomSeq> roomSeqList) {
        // Always targets the home that DataBaseApi reports as current.
        storeRoomSeqForHome(DataBaseApi.getCurrentHomeId(), folderId, roomSeqList);
    }

    private void storeRoomSeqForHome(String homeId, String folderId, List<FolderRoomSeq> roomSeqList) {
        // The key is built from homeId, so it matches the one for that home only.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(folderId) || roomSeqList == null || roomSeqList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "parameters invalid");
            return;
        }
        String cacheKey = buildCacheKey(homeId);
        Map<String, List<FolderRoomSeq>> current = this.roomSeqCache.get(cacheKey);
        // When the home is not cached, the map stored locally for the home is used as the base.
        if (current == null) {
            current = loadRoomSeqFromLocal(cacheKey);
        }
        if (current == null) {
            current = new HashMap<>();
        }
        // The cached map is changed in place, so readers see the new list at once, whatever the
        // upload result. The preferences copy is not written here.
        current.put(folderId, roomSeqList);
        this.roomSeqCache.put(cacheKey, current);
        JSONObject valueObj = new JSONObject();
        // The folder map is nested as a JSON string inside a JSON string, matching the string
        // field that handleRoomSeqResult expects back.
        valueObj.put("folderRoomSeq", JsonUtil.toJsonString(current));
        valueObj.put("updateCloudTimeStamp", Long.valueOf(System.currentTimeMillis()));
        valueObj.put("savefrom", "android");
        JSONObject dataJson = new JSONObject();
        dataJson.put("value", JSON.toJSONString(valueObj));
        CommControl.getInstance().storeCustomerData(cacheKey, dataJson, 3, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                // The upload result is only logged. A failure is neither retried nor reported to
                // callers.
                LogUtil4.infoWithFile(true, getTag(), "storeRoomSequenceToServer errCode=", Integer.valueOf(errorCode));
            }
        });
    }

    /**
     * Renames a folder's entry, for example {A:[s1]} moved to B becomes {B:[s1]}. It does nothing
     * when any argument is null, the names match, the home is not in memory (preferences are not
     * consulted) or the old folder has no list.
     */
    public void moveRoomSequence(String homeId, String newFolderRoomName, String oldFolderRoomName) {
        if (homeId == null || newFolderRoomName == null || oldFolderRoomName == null || this.roomSeqCache == null) {
            return;
        }
        if (TextUtils.equals(newFolderRoomName, oldFolderRoomName)) {
            return;
        }
        String key = buildCacheKey(homeId);
        Map<String, List<FolderRoomSeq>> current = this.roomSeqCache.get(key);
        if (current == null) {
            return;
        }
        List<FolderRoomSeq> seqOfOldFolder = current.get(oldFolderRoomName);
        if (seqOfOldFolder == null) {
            return;
        }
        // Removing the old key first leaves only the new name pointing at the list before the full
        // map is uploaded.
        current.remove(oldFolderRoomName);
        current.put(newFolderRoomName, seqOfOldFolder);
        // The upload goes to the given homeId.
        storeRoomSeqForHome(homeId, newFolderRoomName, seqOfOldFolder);
    }
}
