/*
 * Turns the body of a device data change into a map from event key to a JSONObject holding devid,
 * value and key. parseSid walks the services array. In the per-property mode it copies single
 * fields of each service's data under four-digit keys such as "0401"; in the whole-sid mode it
 * wraps the full data under two-digit keys such as "04". smartspeaker and audioplayer entries are
 * compared with the DevID stored in DbConfig, and audioplayer filtering can be switched off with
 * setMqttReportRule. Entries with the same key overwrite earlier ones, so the last matching
 * service wins.
 */
package com.huawei.smarthome.content.speaker.core.mqtt;

import android.text.TextUtils;
import android.util.ArrayMap;

import cafebabe.EventBus4;

import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SID Parser
 *
 */
public class SidParser {
    /**
     * parse property
     */
    public static final int PARSE_PROPERTY_TYPE_BY_ONE = 0;

    /**
     * enumerate sid
     */
    public static final int PARSE_PROPERTY_TYPE_BY_ALL = 1;

    private static final String TAG = SidParser.class.getSimpleName();

    /**
     * devId
     */
    private static final String JSON_FLAG_DEVICE_ID = "devId";

    /**
     * services
     */
    private static final String PARAM_FLAG_SERVICES = "services";

    /**
     * data
     */
    private static final String PARAM_FLAG_DATA = "data";

    /**
     * In whole-sid mode this sid is only logged and never added to the map.
     */
    private static final String MQTT_MESSAGE_TYPE_STEREO = "stereo";

    private static final String JSON_FLAG_SID = "sid";

    private static final String IDENTIFIER_VOICEPRINT = "voiceprint";

    private static final String IDENTIFIER_UPDATE = "update";

    private static final String ADD_OBJECT_NAME_FLAG = "key";

    private static final String ADD_OBJECT_FLAG_DEVICE_ID = "devid";

    private static final String ADD_OBJECT_FLAG_VALUE = "value";

    private static final String OBJECT_FLAG_DEVICE_ID = "DevID";

    // sid type,speaker
    private static final String SID_SPEAKER = "speaker";

    // sid type,smartspeaker
    private static final String SID_SMART_SPEAKER = "smartspeaker";

    // sid type,audioplayer
    private static final String SID_AUDIO_PLAYER = "audioplayer";

    // sid type,speakerrole
    private static final String IDENTIFIER_SPEAKERROLE = "speakerrole";

    // sid type,battery
    private static final String IDENTIFIER_BATTERY = "battery";

    private static final String SPEAKER_ROLE_KEY = "role";

    /**
     * Map key used for the speakerrole sid's role field.
     */
    private static final String SPEAKER_ROLE_TYPE = "1101";

    // Initial capacity of the filter sid list
    private static final int FIRST_SID_LIST_LENGTH = 2;

    // sids that are only reported for the current device
    private static ArrayList<String> sFilterSidList = new ArrayList<>(FIRST_SID_LIST_LENGTH);

    /**
     * Defaults to true, so audioplayer data is reported only for the current device until
     * setMqttReportRule(false) turns the filter off.
     */
    private static boolean sIsFilter = true;

    static {
        // Only these two sids trigger the DbConfig lookup in isCurrentDeviceId; for every other
        // sid it returns false.
        sFilterSidList.add(SID_SMART_SPEAKER);
        sFilterSidList.add(SID_AUDIO_PLAYER);
    }

    private SidParser() {
    }

    /**
     * Whole-sid form that wraps the complete data object. For example, devId "d1" with identifier
     * "04" puts "04" → {"devid":"d1","value":{...data...},"key":"04"}.
     */
    private static void addObject(String devId, String identifier, Map<String, Object> map, JSONObject data)
        throws JSONException {
        JSONObject object = new JSONObject();
        object.put(ADD_OBJECT_FLAG_DEVICE_ID, devId);
        object.put(ADD_OBJECT_FLAG_VALUE, data);
        object.put(ADD_OBJECT_NAME_FLAG,
            identifier);
        map.put(identifier, object);
    }

    /**
     * Per-property form: each known sid maps one field of data to a fixed key, and unknown sids
     * are logged and add nothing.
     */
    private static void addProperty(String sid, String devId, Map<String, Object> map, JSONObject data)
            throws JSONException {
        if (TextUtils.isEmpty(sid) || TextUtils.isEmpty(devId) || data == null) {
            Log.warn(TAG, "add property param invalid");
            return;
        }

        boolean isCurrentDeviceId = isCurrentDeviceId(sid, devId);
        switch (sid) {
            case SID_SPEAKER:
                addObject(map, devId, data, "mode", "speakerModeChanged");
                break;
            case SID_SMART_SPEAKER:
                parseSidSmartSpeaker(devId, map, data, isCurrentDeviceId);
                break;
            case IDENTIFIER_UPDATE:
                addObject(map, devId, data, "progress", "0604");
                break;
            case SID_AUDIO_PLAYER: // yinpinjiemu
                parseSidAudioPlayer(devId, map, data, isCurrentDeviceId);
                break;
            case IDENTIFIER_BATTERY:
                addObject(map, devId, data, "restrictMaxVolume", "1003");
                Log.info(TAG, "battery current status, one data is :", data.toString());
                break;
            case IDENTIFIER_SPEAKERROLE:
                addObject(map, devId, data, SPEAKER_ROLE_KEY, SPEAKER_ROLE_TYPE);
                Log.info(TAG, "battery current status, one data is :", data.toString());
                break;
            default:
                Log.warn(TAG, "other sid");
                break;
        }
    }

    /**
     * Whole-sid form used by PARSE_PROPERTY_TYPE_BY_ALL. voiceprint is added for any device,
     * smartspeaker only for the current one, and audioplayer according to sIsFilter.
     */
    private static void addSid(String sid, String devId, Map<String,
        Object> map, JSONObject data) throws JSONException {
        if (TextUtils.isEmpty(sid) || TextUtils.isEmpty(devId)
            || map == null || data == null) {
            Log.warn(TAG, "input param miss");
            return;
        }

        boolean isCurrentDeviceId = isCurrentDeviceId(sid, devId);
        switch (sid) {
            case MQTT_MESSAGE_TYPE_STEREO:
                // 双音箱状态只记录日志，不上报
                Log.info(TAG, "stereo current status, data is :", data.toString());
                break;
            case SID_SMART_SPEAKER:
                if (isCurrentDeviceId) {
                    addObject(devId, "04", map, data);
                }
                break;
            case SID_AUDIO_PLAYER:
                reportAudioPlayer(devId, map, data, isCurrentDeviceId);
                break;
            case IDENTIFIER_VOICEPRINT:
                addObject(devId, "02", map, data);
                break;
            default:
                break;
        }
    }

    /**
     * Looks up the stored DevID only for sids in sFilterSidList. A stored value that is not a
     * String becomes "", which cannot equal the non-empty devId that both callers guarantee.
     */
    private static boolean isCurrentDeviceId(String sid, String devId) {
        if (sFilterSidList.contains(sid)) {
            Object deviceIdObject = DbConfig.get(OBJECT_FLAG_DEVICE_ID);
            String curDeviceId = (deviceIdObject instanceof String) ? (String) deviceIdObject : "";
            boolean isDeviceId = devId.equals(curDeviceId);
            Log.info(TAG, "devId is sample to dbDeviceId ?" + isDeviceId);
            return isDeviceId;
        }

        return false;
    }

    /**
     * 解析Mqtt属性重新包装
     *
     * @param jsonObject JSON对象
     * @param parseType  属性类型
     * @return Map
     * @throws JSONException JSON异常
     */
    public static Map<String, Object> parseSid(JSONObject jsonObject, int parseType) throws JSONException {
        // Returns an empty map rather than null when devId or services are missing, so callers can
        // iterate without a null check.
        Map<String, Object> map = new ArrayMap<>();
        if (null == jsonObject || !jsonObject.has(JSON_FLAG_DEVICE_ID)) {
            // 如果报文中不含devId字段直接返回
            Log.warn(TAG, "Messsage from the MQTT DO NOT has devId!");
            return map;
        }
        String devId = jsonObject.getString(JSON_FLAG_DEVICE_ID);
        if (!jsonObject.has(PARAM_FLAG_SERVICES) || !(jsonObject.get(PARAM_FLAG_SERVICES) instanceof JSONArray)) {
            // 如果报文中不含services字段或者services字段的类型不是JSONArray，直接返回
            Log.warn(TAG, "Messsage from the MQTT DO NOT has services! devId=", CommonLibUtil.fuzzyData(devId));
            return map;
        }
        JSONArray service = jsonObject.getJSONArray(PARAM_FLAG_SERVICES);
        int serviceLength = service.length();
        // Each element must be a JSON object; otherwise getJSONObject throws, and the
        // JSONException ends the whole parse.
        for (int i = 0; i < serviceLength; i++) {
            // 遍历每个sid
            JSONObject serviceObj = service.getJSONObject(i);
            if (!serviceObj.has(JSON_FLAG_SID)) {
                // 如果每个service对象中不含有sid字段，跳过该属性
                Log.warn(TAG, "Messsage from the MQTT DO NOT has sid!devId=", CommonLibUtil.fuzzyData(devId));
                continue;
            }
            String sid = serviceObj.getString(JSON_FLAG_SID);
            if (!serviceObj.has(PARAM_FLAG_DATA) || !(serviceObj.get(PARAM_FLAG_DATA) instanceof JSONObject)) {
                // 如果每个service对象中不含有data字段或者data字段的类型不是JSONObject,跳过该属性
                Log.warn(TAG, "Messsage from the MQTT DO NOT has data!sid=", CommonLibUtil.fuzzyData(sid), "devId=",
                        CommonLibUtil.fuzzyData(devId));
                continue;
            }
            // Any parseType other than PARSE_PROPERTY_TYPE_BY_ONE takes the whole-sid path.
            if (PARSE_PROPERTY_TYPE_BY_ONE == parseType) {
                addProperty(sid, devId, map, serviceObj.getJSONObject(PARAM_FLAG_DATA));
            } else {
                addSid(sid, devId, map, serviceObj.getJSONObject(PARAM_FLAG_DATA));
            }
        }
        return map;
    }

    /**
     * With the filter off, every device's playState is reported; with it on, only the current
     * device's.
     */
    private static void parseSidAudioPlayer(String devId, Map<String, Object> map, JSONObject data, boolean isCurrentDeviceId)
            throws JSONException {
        // 不过滤时直接上报，否则只上报当前设备
        if (!sIsFilter) {
            reportAudioPlayerProperty(devId, map, data);
            return;
        }
        if (isCurrentDeviceId) {
            reportAudioPlayerProperty(devId, map, data);
        }
    }

    private static void parseSidSmartSpeaker(String devId, Map<String, Object> map, JSONObject data, boolean isCurrentDeviceId)
            throws JSONException {
        // The volume change event is posted only for the current device and only when "volume"
        // is present; muteStatus is added either way.
        addObject(map, devId, data, "volume", "0401");
        if (isCurrentDeviceId && data.has("volume")) {
            EventBus4.post(new EventBus4.Event2("action_volume_change", data.get("volume")));
        }

        addObject(map, devId, data, "muteStatus", "0411");
    }

    /**
     * Same filter rule as parseSidAudioPlayer, but wraps the whole data under "05" instead of
     * picking playState.
     */
    private static void reportAudioPlayer(String devId, Map<String, Object> map, JSONObject data, boolean isCurrentDeviceId)
            throws JSONException {
        Log.info(TAG, "reportAudioPlayer: ", sIsFilter);
        if (!sIsFilter) {
            addObject(devId, "05", map, data);
            return;
        }
        if (isCurrentDeviceId) {
            addObject(devId, "05", map, data);
        }
    }

    /**
     * For example, data {"playState":1} for devId "d1" puts "0504" →
     * {"devid":"d1","value":1,"key":"0504"}.
     */
    private static void reportAudioPlayerProperty(String devId, Map<String, Object> map, JSONObject data) throws JSONException {
        addObject(map, devId, data, "playState", "0504");
    }

    /**
     * Mqtt消息转发规则定义
     *
     * @param flag 是否过滤，true,只上报当前音箱的播放状态,false,不过滤
     */
    public static void setMqttReportRule(boolean flag) {
        // Static flag read by both audioplayer paths, so a change affects every later parseSid
        // call.
        Log.info(TAG, "setMqttReportRule: ", flag);
        sIsFilter = flag;
    }

    /**
     * Per-property form: adds an entry only when data contains dataString, storing that field's
     * value under key. An absent field leaves the map untouched, so any existing entry for the key
     * is kept.
     */
    private static void addObject(Map<String, Object> map, String devId, JSONObject data,
        String dataString, String key) throws JSONException {
        if (data.has(dataString) && data.get(dataString) != null) {
            JSONObject object = new JSONObject();
            object.put(ADD_OBJECT_FLAG_DEVICE_ID, devId);
            object.put(ADD_OBJECT_FLAG_VALUE, data.get(dataString));
            object.put(ADD_OBJECT_NAME_FLAG,
                key);
            map.put(key, object);
        }
    }
}
