/*
 * Keeps a per-device JSON list of timer entries (id, sceneID, newTag) in preferences under the key
 * deviceId|type and mirrors each change to the cloud through putExtendData. Add, delete, id-update
 * and newTag-update each read the list, edit a parsed copy and send an object whose type is the
 * type and whose data is the serialized list. Each writes that string back to preferences only
 * from the request's success callback. fetchTimerData goes the other way, saving the server's data
 * field through parseAndSave. Only adds track unfinished uploads in PENDING, so consecutive adds
 * build on each other and an older success cannot overwrite a newer list.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class TimerDataManager {
    public static final String TAG = "dj2";
    /**
     * Guards PENDING; addTimerId holds it across read, edit and send, and the add callbacks take
     * it before touching PENDING.
     */
    public static final Object LOCK = new Object();
    // Latest list built by addTimerId per key whose upload has not finished yet; null once that
    // upload failed, so an earlier upload's later success is still stored. Guarded by LOCK.
    private static final Map<String, String> PENDING = new HashMap<>();

    /**
     * Lets the nested and anonymous callbacks reach TAG.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Completion handler for updateTimerId. On success it stores data under key and passes it to
     * mCallback. On failure nothing is stored and mCallback is never called, so the preference
     * keeps the list from before the edit.
     */
    public static class UpdateTimeCallback implements RequestCallback2 {
        public Context context;
        public String key;
        public String data;
        public ResultCallback2 mCallback;

        public UpdateTimeCallback(Context context, String key, String data, ResultCallback2 callback) {
            this.context = context;
            this.key = key;
            this.data = data;
            this.mCallback = callback;
        }

        @Override
        public void onRequestFailure(int code, Object response) {
            if (response != null) {
                TimerDataManager.getTag();
                LogMaskUtil.mask(response.toString());
                return;
            }
            Logger4.error(true, TimerDataManager.getTag(), "response is null");
        }

        @Override
        public void onRequestSuccess(int code, Object response) {
            if (response != null) {
                TimerDataManager.getTag();
                LogMaskUtil.mask(response.toString());
            } else {
                Logger4.error(true, TimerDataManager.getTag(), "response is null");
            }
            // Written even when response is null; success alone decides the write.
            PreferenceUtils.putString(this.context, this.key, this.data);
            ResultCallback2 callback = this.mCallback;
            if (callback == null) {
                Logger4.error(true, TimerDataManager.getTag(), "UpdateTimeCallback mCallback is null");
            } else {
                callback.callback(this.data);
            }
        }
    }

    /**
     * Same as parseAndSave; fetchTimerData calls it with key deviceId|type.
     */
    public static void handleResponse(Object response, String key, Context context, ResultCallback2 callback) {
        parseAndSave(response, key, context, callback);
    }

    /**
     * Appends an entry for timerNum and recommendNum to the newest known list, replacing an entry
     * with the same id, and uploads the result. An empty deviceId or type returns with nothing
     * changed.
     */
    public static void addTimerId(String deviceId, String type, String timerNum, String recommendNum, int newTag) {
        JSONArray timerArray;
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(type)) {
            Logger4.error(true, TAG, "deviceId isEmpty or type isEmpty");
            return;
        }
        // The lock spans reading PENDING, building the list and recording it, so two concurrent
        // adds cannot both start from the same base and drop each other's entry.
        synchronized (LOCK) {
        try {
            Logger4.warn(true, TAG, " addTimerIDData() timerNum = ", timerNum, " recommendNum = ", recommendNum);
            String key = deviceId + "|" + type;
            // A pending list wins over the stored one because it already holds adds still in
            // flight; a null value left by a failed upload falls back to preferences. Example:
            // stored list holds id 1 and an add of id 2 is still uploading; an add of id 3 starts
            // from the pending [1, 2] and uploads [1, 2, 3] rather than [1, 3].
            String oldData = PENDING.get(key) != null ? PENDING.get(key) : PreferenceUtils.getString(AppGlobals.getAppContext(), key, "");
            JSONObject request = new JSONObject();
            request.put("type", type);
            JSONObject extendData = new JSONObject();
            // No prior list: start a fresh object whose timerID is an empty array.
            if (TextUtils.isEmpty(oldData)) {
                JSONArray newArray = new JSONArray();
                extendData.put("timerID", (Object) newArray);
                timerArray = newArray;
            } else {
                extendData = JsonUtils3.parseObject(oldData);
                // Existing list: an entry with this id is removed first, so the append below acts
                // as a replace.
                timerArray = getOrCreateTimerArray(timerNum, extendData);
            }
            JSONObject timer = new JSONObject();
            // parseInt runs before PENDING.put, so a non-numeric timerNum or recommendNum ends in
            // the catch with PENDING, preferences and the server untouched.
            timer.put("id", Integer.valueOf(Integer.parseInt(timerNum)));
            timer.put("sceneID", Integer.valueOf(Integer.parseInt(recommendNum)));
            timer.put("newTag", Integer.valueOf(newTag));
            timerArray.add(timer);
            // data is the list serialized to a string, not a nested object, e.g. the text of an
            // object whose timerID holds one entry with id 3, sceneID 7 and newTag 0.
            request.put("data", extendData.toJSONString());
            // Recorded before sending so the next add sees this list while the server has not
            // answered. The same string goes to sendAddTimer so its callbacks can tell by equality
            // whether they still own the entry.
            PENDING.put(key, extendData.toJSONString());
            sendAddTimer(deviceId, key, request, extendData.toJSONString());
        } catch (NumberFormatException ex) {
            Logger4.error(true, TAG, "addTimerIdData NumberFormatException");
        }
        }
    }

    /**
     * Parses response.toString() as JSON and stores its data string under key, then hands it to
     * callback. A null response, a null parse result or an empty or missing data field leave
     * preferences untouched and skip the callback; a null callback only skips the notification.
     */
    public static void parseAndSave(Object response, String key, Context context, ResultCallback2 callback) {
        if (response == null) {
            return;
        }
        String responseText = response.toString();
        LogMaskUtil.mask(responseText);
        JSONObject json = JsonUtils3.parseObject(responseText);
        if (json != null) {
            String data = json.getString("data");
            if (!TextUtils.isEmpty(data)) {
                LogMaskUtil.mask(data);
                PreferenceUtils.putString(context, key, data);
                if (callback != null) {
                    callback.callback(data);
                }
            }
        }
    }

    public static void deleteTimerId(Context context, String deviceId, String type, int timerId) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(type)) {
            Logger4.error(true, TAG, "deviceId isEmpty or type isEmpty");
            return;
        }
        String key = deviceId + "|" + type;
        // Reads preferences only, not PENDING, so a delete issued while an add is still uploading
        // works on the list without that add.
        String storedData = PreferenceUtils.getString(context, key, "");
        if (TextUtils.isEmpty(storedData)) {
            Logger4.error(true, TAG, "data isEmpty");
            return;
        }
        try {
            JSONObject jsonData = JsonUtils3.parseObject(storedData);
            if (jsonData == null) {
                Logger4.error(true, TAG, "jsonData is null");
                return;
            }
            JSONArray timerIdArr = null;
            Object timerIdValue = JsonHelper.getObject(jsonData, "timerID", (Object) null);
            // A timerID value that is not a JSON array is treated as missing and nothing is sent.
            if (timerIdValue instanceof JSONArray) {
                timerIdArr = (JSONArray) timerIdValue;
            }
            if (timerIdArr == null) {
                Logger4.error(true, TAG, "timerIdArr is null");
                return;
            }
            JSONObject target = null;
            // Stops at the first match; later duplicates of the same id stay.
            for (Object item : timerIdArr) {
                JSONObject timer = JsonUtil2.castTo(item, JSONObject.class);
                if (timer != null && JsonUtils3.getInteger(timer, "id").intValue() == timerId) {
                    target = timer;
                    break;
                }
            }
            if (target != null) {
                timerIdArr.remove(target);
                JSONObject request = new JSONObject();
                request.put("type", type);
                request.put("data", jsonData.toJSONString());
                String dataString = jsonData.toJSONString();
                Logger4.warn(true, TAG, " deleteTimerId");
                sendDeleteTimer(context, deviceId, key, request, dataString);
            }
        } catch (JSONException ex) {
            Logger4.error(true, TAG, "parseData error");
        }
    }

    /**
     * Uploads an add and reconciles PENDING. data is the exact string addTimerId recorded, so
     * equality with PENDING.get(key) means no newer add has replaced it.
     */
    public static void sendAddTimer(final String deviceId, final String key, JSONObject request, final String data) {
        CloudApiClient.getInstance().putExtendData(deviceId, request, new RequestCallback2() {
            @Override
            public void onRequestFailure(int code, Object response) {
                synchronized (LOCK) {
                    // Only the add that is still the newest clears its entry, and it clears to
                    // null rather than removing the key, so an earlier add that succeeds later
                    // still finds the key and stores its list. Example: add A then B; B fails and
                    // the key maps to null; A's success then still stores A.
                    if (data.equals(PENDING.get(key))) {
                        PENDING.put(key, null);
                    }
                }
                if (response != null) {
                    TimerDataManager.getTag();
                    return;
                }
                Logger4.error(true, TimerDataManager.getTag(), "addTimerIdData response is null");
            }

            @Override
            public void onRequestSuccess(int code, Object response) {
                if (response != null) {
                    TimerDataManager.getTag();
                } else {
                    Logger4.error(true, TimerDataManager.getTag(), "addTimerIdData response is null");
                }
                synchronized (LOCK) {
                    // With no pending entry a later add has already stored a list that contains this one.
                    if (PENDING.containsKey(key)) {
                        PreferenceUtils.putString(AppGlobals.getAppContext(), key, data);
                        // Only the newest add removes the key; an older success leaves a newer
                        // pending list in place. Example: adds A then B in flight; A succeeds,
                        // stores A, PENDING keeps B; B succeeds, stores B and removes the key.
                        if (data.equals(PENDING.get(key))) {
                            PENDING.remove(key);
                        }
                    }
                }
            }
        });
    }

    /**
     * Uploads a delete; the shortened list reaches preferences only on success, a failure leaves
     * the stored list as it was, and PENDING is never read or changed.
     */
    public static void sendDeleteTimer(final Context context, final String deviceId, final String key, JSONObject request, final String data) {
        CloudApiClient.getInstance().putExtendData(deviceId, request, new RequestCallback2() {
            @Override
            public void onRequestFailure(int code, Object response) {
                if (response != null) {
                    TimerDataManager.getTag();
                    return;
                }
                Logger4.error(true, TimerDataManager.getTag(), "response is null");
            }

            @Override
            public void onRequestSuccess(int code, Object response) {
                if (response != null) {
                    TimerDataManager.getTag();
                } else {
                    Logger4.error(true, TimerDataManager.getTag(), "deleteTimerId response is null");
                }
                PreferenceUtils.putString(context, key, data);
            }
        });
    }

    // Returns the last entry whose id matches, or null.
    public static JSONObject findTimerById(String timerId, JSONArray timerArray) throws NumberFormatException {
        JSONObject result = null;
        // A null array yields null without looping.
        if (timerArray == null) {
            return null;
        }
        for (Object item : timerArray) {
            JSONObject timer = JsonUtil2.castTo(item, JSONObject.class);
            // Entries that are not JSON objects or have no id are skipped; timerId is converted
            // with CollectionUtil.toInt on each comparison.
            if (timer != null && JsonUtils3.getInteger(timer, "id") != null && JsonUtils3.getInteger(timer, "id").intValue() == CollectionUtil.toInt(timerId)) {
                result = timer;
            }
        }
        return result;
    }

    /**
     * Downloads the list for deviceId and type and stores it via handleResponse under
     * deviceId|type, the key the edit methods read. Failures and null responses store nothing and
     * never call callback.
     */
    public static void fetchTimerData(final Context context, final String deviceId, final String type, final ResultCallback2 callback) {
        CloudApiClient.getInstance().getExtendData(deviceId, type, (RequestCallback2) new RequestCallback2() {
            @Override
            public void onRequestFailure(int code, Object response) {
                TimerDataManager.getTag();
            }

            @Override
            public void onRequestSuccess(int code, Object response) {
                TimerDataManager.getTag();
                if (response == null) {
                    Logger4.error(true, TimerDataManager.getTag(), "response is null");
                    return;
                }
                TimerDataManager.handleResponse(response, deviceId + "|" + type, context, callback);
            }
        });
    }

    /**
     * Uploads a newTag change; the list reaches preferences only on success, like sendDeleteTimer.
     */
    public static void sendUpdateNewTag(final Context context, final String deviceId, final String key, JSONObject request, final String data) {
        CloudApiClient.getInstance().putExtendData(deviceId, request, new RequestCallback2() {
            @Override
            public void onRequestFailure(int code, Object response) {
                if (response != null) {
                    TimerDataManager.getTag();
                    return;
                }
                Logger4.error(true, TimerDataManager.getTag(), "response is null");
            }

            @Override
            public void onRequestSuccess(int code, Object response) {
                if (response != null) {
                    TimerDataManager.getTag();
                } else {
                    Logger4.error(true, TimerDataManager.getTag(), "updateTimerNewTag response is null");
                }
                PreferenceUtils.putString(context, key, data);
            }
        });
    }

    /**
     * Returns extendData's timerID array ready for an append. A missing array is created and
     * attached to extendData. An existing one loses the last entry whose id matches timerId, so
     * with duplicates only that one is dropped.
     */
    @NonNull
    public static JSONArray getOrCreateTimerArray(String timerId, JSONObject extendData) {
        JsonParser3 instance = JsonParser3.getInstance();
        JSONArray timerArray = instance.getJsonArray(extendData, "timerID");
        if (timerArray == null) {
            timerArray = new JSONArray();
            extendData.put("timerID", (Object) timerArray);
        } else {
            JSONObject existing = findTimerById(timerId, timerArray);
            if (existing != null) {
                timerArray.remove(existing);
            }
        }
        return timerArray;
    }

    /**
     * Replaces the first entry whose id is oldTimerId in the list stored under deviceId|timerID
     * with one carrying newTimerId and the old sceneID and newTag. The type is the fixed string
     * timerID, not a parameter. The list is uploaded through UpdateTimeCallback. Nothing is sent
     * when the stored list is empty, unparsable or lacks oldTimerId, and parse, cast and number
     * failures are caught and logged.
     */
    public static void updateTimerId(Context context, String deviceId, int oldTimerId, int newTimerId, ResultCallback2 callback) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty("timerID")) {
            Logger4.error(true, TAG, "deviceId isEmpty or type isEmpty");
            return;
        }
        String key = deviceId + "|" + "timerID";
        String oldExtendData = PreferenceUtils.getString(context, key, "");
        String tag = TAG;
        Logger4.warn(true, tag, " updateTimeId oldExtendData");
        if (TextUtils.isEmpty(oldExtendData)) {
            Logger4.error(true, tag, "oldExtendData isEmpty");
            return;
        }
        try {
            JSONObject jsonData = JsonUtils3.parseObject(oldExtendData);
            if (jsonData == null || jsonData.getJSONArray("timerID") == null) {
                Logger4.error(true, tag, "jsonData or timerId is null");
                return;
            }
            JSONArray timerArray = jsonData.getJSONArray("timerID");
            JSONObject oldTimer = null;
            for (Object item : timerArray) {
                JSONObject timer = JsonUtil2.castTo(item, JSONObject.class);
                if (timer != null && JsonUtils3.getInteger(timer, "id").intValue() == oldTimerId) {
                    oldTimer = timer;
                    break;
                }
            }
            if (oldTimer != null) {
                JSONObject newTimer = new JSONObject();
                newTimer.put("id", (Object) Integer.valueOf(newTimerId));
                newTimer.put("sceneID", JsonUtils3.getInteger(oldTimer, "sceneID"));
                newTimer.put("newTag", JsonUtils3.getInteger(oldTimer, "newTag"));
                timerArray.remove(oldTimer);
                // The replacement is appended at the end, so the entry moves; e.g. ids [1, 2, 3]
                // with 1 updated to 9 become [2, 3, 9].
                timerArray.add(newTimer);
                JSONObject request = new JSONObject();
                request.put("type", (Object) "timerID");
                request.put("data", jsonData.toJSONString());
                String dataString = jsonData.toJSONString();
                Logger4.warn(true, TAG, " updateTimeId");
                CloudApiClient.getInstance().putExtendData(deviceId, request, new UpdateTimeCallback(context, key, dataString, callback));
            }
        } catch (JSONException | ClassCastException | NumberFormatException | IllegalStateException ex) {
            Logger4.error(true, TAG, "updateTimeId JSONException");
        }
    }

    /**
     * Sets newTag to 1 on the first entry with id timerId and uploads the list; preferences take
     * the change only on success. Later duplicates keep their tag, and no match means no request.
     */
    public static void updateNewTag(Context context, String deviceId, String type, int timerId) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(type)) {
            Logger4.error(true, TAG, "deviceId isEmpty or type isEmpty");
            return;
        }
        String key = deviceId + "|" + type;
        String oldExtendData = PreferenceUtils.getString(context, key, "");
        String tag = TAG;
        LogMaskUtil.mask(oldExtendData);
        if (StringUtil3.isEmpty(oldExtendData)) {
            Logger4.error(true, tag, "oldExtendData is null");
            return;
        }
        try {
            JSONObject jsonData = JsonUtils3.parseObject(oldExtendData);
            if (jsonData == null) {
                Logger4.error(true, tag, "jsonData is null");
                return;
            }
            JSONArray timerIdArr = null;
            Object timerIdValue = JsonHelper.getObject(jsonData, "timerID", (Object) null);
            if (timerIdValue instanceof JSONArray) {
                timerIdArr = (JSONArray) timerIdValue;
            }
            if (timerIdArr == null) {
                Logger4.error(true, tag, "timerIdArr is null");
                return;
            }
            for (Object item : timerIdArr) {
                JSONObject timer = JsonUtil2.castTo(item, JSONObject.class);
                if (timer != null && JsonUtils3.getInteger(timer, "id").intValue() == timerId) {
                    // Changes the list parsed from the stored string; the return right after the
                    // send ends the loop so only one request goes out.
                    timer.put("newTag", (Object) 1);
                    JSONObject request = new JSONObject();
                    request.put("type", type);
                    request.put("data", jsonData.toJSONString());
                    sendUpdateNewTag(context, deviceId, key, request, jsonData.toJSONString());
                    return;
                }
            }
        } catch (JSONException ex) {
            Logger4.error(true, TAG, "parseData error");
        }
    }

    /**
     * Receives the saved list string after a successful fetch or id update.
     */
    public interface ResultCallback2 {
        void callback(String data);
    }
}
