/*
 * Sends music playback commands to a device as single property changes through
 * ContentSmarthomeCloudHttp, using one lazily created shared instance. Each public command first
 * runs checkParams, builds a one-entry property map and calls setDeviceProperty. That method
 * resolves the device id and routes the result through handleModifyResult into the request's
 * HttpResponseCallback3, wrapped by createCallback. The callback gets 200 with the response body
 * on success and -1 with an empty body on any failure. A boolean result only tells whether a
 * request was issued; when a check fails, the method returns false (or nothing) and the callback
 * is never called.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.bean.request.ConvergenceRequestEntity;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.network.ContentSmarthomeCloudHttp;
import com.huawei.smarthome.content.music.profile.bean.AudioItemBean;
import com.huawei.smarthome.content.music.profile.bean.PlayControlBean;

import java.util.Arrays;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LocalControlManager {
    /**
     * setSpecifiedCharacteristic accepts only these two ServiceType values.
     */
    public static final List<String> ALLOWED_SERVICE_TYPES = Collections.unmodifiableList(Arrays.asList("playTask", "zone"));
    public static final Map<String, String> PLAY_CONTROL_MAP;
    public static final Object lock = new Object();
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    public static volatile LocalControlManager sInstance;

    public interface ResultCallback2 {
        void onFailure(int errorCode);

        void onSuccess(String body);
    }

    static {
        // Keys come from getCharacterKey, so control 1 maps to resume, 0 to pause, 3 to next and 2
        // to previous; any other control number has no entry.
        Map<String, String> controlMap = new HashMap<>(10);
        controlMap.put(getCharacterKey(1), "resume");
        controlMap.put(getCharacterKey(0), "pause");
        controlMap.put(getCharacterKey(3), "next");
        controlMap.put(getCharacterKey(2), "previous");
        PLAY_CONTROL_MAP = Collections.unmodifiableMap(controlMap);
    }

    public static void handleModifyResult(ResultCallback2 callback, int errorCode, String message, ControlResponse controlResponse) {
        LogUtil6.info(true, "LocalControlManager", "modify device result: ", Integer.valueOf(errorCode));
        // Success needs code 0, a response and a non-empty body. Everything else, including a
        // ConcurrentModificationException thrown from onSuccess, ends in onFailure(-1), and the
        // original code and message are not forwarded.
        if (errorCode == 0 && controlResponse != null && !ValueUtils.isStringEmpty(controlResponse.getBody())) {
            try {
                callback.onSuccess(controlResponse.getBody());
            } catch (ConcurrentModificationException unused) {
                LogUtil6.error(true, "LocalControlManager", "parse device ConcurrentModificationException");
                callback.onFailure(-1);
            }
        } else {
            LogUtil6.warn(true, "LocalControlManager", "modify device property fail");
            callback.onFailure(-1);
        }
    }

    public static LocalControlManager getInstance() {
        if (sInstance == null) {
            synchronized (lock) {
                if (sInstance == null) {
                    sInstance = new LocalControlManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * The int from onFailure is dropped; the adapted callback receives -1, null and an empty
     * string on failure, and 200, null and the body on success.
     */
    public final ResultCallback2 createCallback(HttpResponseCallback3 httpResponseCallback3) {
        return new ResultCallback2() {
            @Override
            public void onFailure(int errorCode) {
                httpResponseCallback3.response(-1, null, "");
            }

            @Override
            public void onSuccess(String result) {
                httpResponseCallback3.response(200, null, result);
            }
        };
    }

    public void setVolume(ConvergenceRequestEntity convergenceRequestEntity, String namespace, int volume) {
        // setVolume returns nothing, so a failed check is visible only in the log.
        if (!checkParams(convergenceRequestEntity)) {
            LogUtil6.warn(true, "LocalControlManager", "setVolume null entity or callback");
        } else {
            setDeviceProperty(convergenceRequestEntity.getDeviceId(), namespace, Collections.singletonMap("volume", Integer.valueOf(volume)), createCallback(convergenceRequestEntity.getCallback()));
        }
    }

    public boolean pauseMusic(ConvergenceRequestEntity convergenceRequestEntity) {
        if (!checkParams(convergenceRequestEntity)) {
            return false;
        }
        // Pause here goes to the fixed systemPlay namespace with true, while playControl pauses
        // through the request namespace with 0.
        setDeviceProperty(convergenceRequestEntity.getDeviceId(), "systemPlay", Collections.singletonMap("pause", Boolean.TRUE), createCallback(convergenceRequestEntity.getCallback()));
        return true;
    }

    public boolean setSpecifiedCharacteristic(ConvergenceRequestEntity convergenceRequestEntity, Map<String, Object> map) {
        if (!checkParams(convergenceRequestEntity)) {
            return false;
        }
        if (map == null) {
            LogUtil6.warn(true, "LocalControlManager", "setSpecifiedCharacteristic param is null");
            return false;
        } else if (!map.containsKey("ServiceType") || !map.containsKey("characteristics") || !map.containsKey("value")) {
            return false;
        } else {
            String serviceType = String.valueOf(map.get("ServiceType"));
            if (!ALLOWED_SERVICE_TYPES.contains(serviceType)) {
                return false;
            }
            String serviceId = String.valueOf(map.get("sid"));
            // String.valueOf turns a missing or null sid into "null", which is mapped back to
            // null; a sid that is the literal text "null" is treated the same way.
            if ("null".equals(serviceId)) {
                serviceId = null;
            }
            String characteristic = String.valueOf(map.get("characteristics"));
            Object value = map.get("value");
            if (value instanceof Double) {
                // A Double value is truncated to int; for example, 3.7 becomes 3.
                value = Integer.valueOf(((Double) value).intValue());
            }
            if ("playTask".equals(serviceType)) {
                MusicPlayTaskEntity selectTask = MusicPlaybackManager.getInstanse().getSelectTask();
                // For playTask only, a missing sid falls back to the selected task's service id,
                // and the value is passed through normalizeValue for the characteristic.
                if (TextUtils.isEmpty(serviceId) && selectTask != null) {
                    serviceId = selectTask.getServiceId();
                }
                value = MusicContentManager.normalizeValue(characteristic, value);
            }
            // Zone requests have no fallback, so a zone request without sid returns false.
            if (TextUtils.isEmpty(serviceId)) {
                LogUtil6.warn(true, "LocalControlManager", "setSpecifiedCharacteristic serviceId isEmpty");
                return false;
            }
            // If the device id is "0" and no music host id is known, setDeviceProperty reports -1
            // to the callback, yet this method still returns true.
            setDeviceProperty(convergenceRequestEntity.getDeviceId(), serviceId, Collections.singletonMap(characteristic, value), createCallback(convergenceRequestEntity.getCallback()));
            return true;
        }
    }

    public boolean playControl(ConvergenceRequestEntity convergenceRequestEntity, int control) {
        // This is checked before the entity: control 4 builds character_4_key, which is not in the
        // map, so it fails here.
        if (!isSupportLocalControl(control)) {
            LogUtil6.warn(true, "LocalControlManager", "isSupportLocalControl playControl = ", Integer.valueOf(control));
            return false;
        } else if (!checkParams(convergenceRequestEntity)) {
            LogUtil6.warn(true, "LocalControlManager", "checkParamsCorrect playControl = ", Integer.valueOf(control));
            return false;
        } else {
            String namespace = convergenceRequestEntity.getNamespace();
            if (TextUtils.isEmpty(namespace)) {
                LogUtil6.warn(true, "LocalControlManager", "serviceId playControl = ", Integer.valueOf(control));
                return false;
            }
            // The action is never null here because isSupportLocalControl checked the same key.
            String action = PLAY_CONTROL_MAP.get(getCharacterKey(control));
            // Pause is sent as 0, every other control as 1
            Map<String, Object> singletonMap = "pause".equals(action)
                    ? Collections.singletonMap(action, 0)
                    : Collections.singletonMap(action, 1);
            setDeviceProperty(convergenceRequestEntity.getDeviceId(), namespace, singletonMap, createCallback(convergenceRequestEntity.getCallback()));
            return true;
        }
    }

    public boolean isSupportLocalControl(int control) {
        return PLAY_CONTROL_MAP.containsKey(getCharacterKey(control));
    }

    public boolean playMusic(ProgramInfo programInfo, MusicPlayTaskEntity musicPlayTaskEntity, ConvergenceRequestEntity convergenceRequestEntity) {
        if (programInfo == null || musicPlayTaskEntity == null || convergenceRequestEntity == null) {
            LogUtil6.warn(true, "LocalControlManager", "playMusic programInfo|selectTask|entity is null");
            return false;
        } else if (programInfo.getType() != 10) {
            // Only programs of type 10 are played locally; others return false without calling
            // back.
            return false;
        } else {
            // A playTask entity supplies its own service id; otherwise the play task held by
            // MusicPlaybackManager is used.
            String serviceId = TextUtils.equals(musicPlayTaskEntity.getServiceType(), "playTask") ? musicPlayTaskEntity.getServiceId() : MusicPlaybackManager.getInstanse().getPlayTask();
            AudioItemBean audioItemBean = new AudioItemBean();
            audioItemBean.setAudioItemId(programInfo.getProgramId());
            audioItemBean.setStream(buildStream(programInfo));
            PlayControlBean playControlBean = new PlayControlBean();
            playControlBean.setAudioItem(audioItemBean);
            // The zone list is parsed from a JSON array of strings, and REPLACE_ALL is sent as the
            // play behavior.
            playControlBean.setZoneList(JsonUtil.parseArray(musicPlayTaskEntity.getZoneList(), String.class));
            playControlBean.setPlayBehavior("REPLACE_ALL");
            setDeviceProperty(convergenceRequestEntity.getDeviceId(), serviceId, Collections.singletonMap("play", JsonUtil.toJsonString(playControlBean)), createCallback(convergenceRequestEntity.getCallback()));
            return true;
        }
    }

    public boolean setZoneList(ConvergenceRequestEntity convergenceRequestEntity, String zoneList) {
        if (!checkParams(convergenceRequestEntity)) {
            return false;
        }
        if (TextUtils.isEmpty(zoneList)) {
            LogUtil6.warn(true, "LocalControlManager", "setZoneList zoneList isEmpty");
            return false;
        }
        String namespace = convergenceRequestEntity.getNamespace();
        if (TextUtils.isEmpty(namespace)) {
            return false;
        }
        setDeviceProperty(convergenceRequestEntity.getDeviceId(), namespace, Collections.singletonMap("zoneList", zoneList), createCallback(convergenceRequestEntity.getCallback()));
        return true;
    }

    public void setSyncVolume(ConvergenceRequestEntity convergenceRequestEntity, String namespace, int volume) {
        // Like setVolume, a failed check or an empty namespace returns silently without calling
        // back.
        if (!checkParams(convergenceRequestEntity) || TextUtils.isEmpty(namespace)) {
            return;
        }
        setDeviceProperty(convergenceRequestEntity.getDeviceId(), namespace, Collections.singletonMap("syncVolume", Integer.valueOf(volume)), createCallback(convergenceRequestEntity.getCallback()));
    }

    public final boolean checkParams(ConvergenceRequestEntity convergenceRequestEntity) {
        if (convergenceRequestEntity == null || convergenceRequestEntity.getCallback() == null) {
            LogUtil6.warn(true, "LocalControlManager", "checkParamsCorrect null entity or callback");
            return false;
        } else if (TextUtils.equals(convergenceRequestEntity.getDevType(), "A15")) {
            return true;
        } else {
            LogUtil6.warn(true, "LocalControlManager", "checkParamsCorrect is not music host");
            return false;
        }
    }

    public final AudioItemBean.Stream buildStream(ProgramInfo programInfo) {
        AudioItemBean.Stream stream = new AudioItemBean.Stream();
        stream.setMeta(buildMetaJson(programInfo));
        stream.setOffsetInMilliseconds(0);
        stream.setProgressReportIntervalMs(0);
        // The program id serves as both token and url, and playback starts at offset 0.
        stream.setToken(programInfo.getProgramId());
        stream.setType(programInfo.getType());
        stream.setUrl(programInfo.getProgramId());
        return stream;
    }

    public final String buildMetaJson(ProgramInfo programInfo) {
        JSONObject jsonObject = new JSONObject();
        // Fields not taken from ProgramInfo are written as empty strings, so the meta JSON always
        // has the same keys.
        jsonObject.put("albumId", "");
        jsonObject.put("artistName", "");
        jsonObject.put("fileSize", Long.valueOf(programInfo.getSize()));
        jsonObject.put("length", "");
        jsonObject.put("pictureUrl", "");
        jsonObject.put("quality", programInfo.getCurrentQuality());
        jsonObject.put("title", programInfo.getTitle());
        return jsonObject.toJSONString();
    }

    // A device id of "0" stands for the current music host.
    public void setDeviceProperty(String rawDeviceId, String namespace, Map<String, Object> map, ResultCallback2 callback) {
        // With no callback, nothing is sent and nothing can be reported.
        if (callback == null) {
            LogUtil6.warn(true, "LocalControlManager", "setDeviceInfo callback is null");
            return;
        }
        String deviceId = TextUtils.equals(rawDeviceId, "0") ? MusicPlaybackManager.getInstanse().getMusicHostDeviceId() : rawDeviceId;
        // An empty id, including an unresolved "0", is logged and reported as a failure.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil6.warn(true, "LocalControlManager", "setDeviceInfo devId is null");
            callback.onFailure(-1);
        } else {
            // Each result, whatever its code, goes through handleModifyResult to the adapted
            // callback.
            ContentSmarthomeCloudHttp.modifyDeviceProperty(deviceId, namespace, map, (code, message, response) -> handleModifyResult(callback, code, message, response));
        }
    }

    public static String getCharacterKey(int index) {
        // Locale.ENGLISH keeps the digits ASCII whatever the default locale is, so 2 always gives
        // character_2_key and the map lookups match.
        return String.format(Locale.ENGLISH, "character_%d_key", Integer.valueOf(index));
    }
}
