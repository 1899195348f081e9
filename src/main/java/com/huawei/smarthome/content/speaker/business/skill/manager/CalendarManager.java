/*
 * Removes the calendar skill's account linking on each eligible speaker in the device list.
 * deleteSkillAccountLinking skips null entries, BLE or unknown-profile speakers, non-primary
 * stereo members, filtered surround secondaries and entries without a xinDevId. For each remaining
 * speaker, sendRequestAndParserAccountLinkingInfo sends a GET for the linking state.
 * isParserToDeleteAccountLinkingInfo checks the response, and only when it reports "authorized"
 * does sendRequestDeleteAccountLinkingInfo send a DELETE to the same URL. Both requests go through
 * sendRequestToSpeakerCloud, and every outcome is only logged, so the public method gives its
 * caller no result.
 */
package com.huawei.smarthome.content.speaker.business.skill.manager;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.DeviceUtil;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.devices.bean.SpeakerProfileEntity;
import com.huawei.smarthome.content.speaker.business.skill.interfaces.Callback;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.core.network.ContentSpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerProfileManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This tool class provides method of manipulating calendar
 */
public final class CalendarManager {
    private static final String CODE = "code";
    private static final String COMMAND = "commands";
    private static final String BODY = "body";
    private static final String AUTH_STATUS = "authStatus";
    private static final String AUTHORIZED = "authorized";
    private static final String TAG = CalendarManager.class.getSimpleName();
    /**
     * Appended to the configured account-linking base URL to form the single URL used by both GET
     * and DELETE.
     */
    private static final String CALENDAR_ID = "huawei.calendar";
    private static final String SUCCESS = "success";
    private static final String FAIL = "fail";
    private static final String REPLY = "reply";
    private static final String IS_END_SESSION = "isEndSession";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_DEVICE_ID = "deviceId";
    private static final String MSG = "msg";
    private static final Object ACCESS_LOCK = new Object();
    /**
     * Volatile so that the unsynchronized check in getInstance never sees a partly built object.
     */
    private static volatile CalendarManager sInstance;

    /**
     * Private, so the only instance comes from getInstance.
     */
    private CalendarManager() {
    }

    public static CalendarManager getInstance() {
        if (sInstance == null) {
            synchronized (ACCESS_LOCK) {
                if (sInstance == null) {
                    sInstance = new CalendarManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns true, meaning skip, when no profile exists for the product id, or when either the
     * protocol type or the connect type equals "BLE". deviceInfo must be non-null; the caller
     * checks this before calling.
     */
    private boolean isBleSpeakerType(DeviceInfoEntity deviceInfo) {
        String productId = deviceInfo.getProdId();
        SpeakerProfileEntity deviceEntity = SpeakerProfileManager.getSpeakerProfile(productId);
        if (deviceEntity == null) {
            Log.warn(TAG, "isBleSpeakerType entity is null");
            return true;
        }

        String proType = deviceEntity.getProtocolType();
        String connectTpye = deviceEntity.getConnectType();
        Log.info(TAG, "isBleSpeakerType connectType =", CommonLibUtil.fuzzyData(connectTpye));

        if (TextUtils.equals(proType, "BLE")
            || TextUtils.equals(connectTpye, "BLE")) {
            Log.warn(TAG, "isBleSpeakerType device is not wifi type");
            return true;
        }
        return false;
    }

    /**
     * Returns true when the delete must not happen. The code must be 200, msg must hold a JSON
     * string, and reply.commands.body.authStatus must equal "authorized". For example,
     * {"code":200,"msg":"{\"reply\":{\"commands\":{\"body\":{\"authStatus\":\"authorized\"}}}}"}
     * returns false, and the delete follows. A missing code reads as 0 and returns true.
     */
    private boolean isParserToDeleteAccountLinkingInfo(String objData) throws JSONException {
        JSONObject obj = new JSONObject(objData);
        int status = obj.optInt(CODE);
        if (status != 200) {
            Log.warn(TAG, "isParserToDeleteAccountLinkingInfo send fail");
            return true;
        }
        String strMsg = obj.optString(MSG);
        if (TextUtils.isEmpty(strMsg)) {
            Log.warn(TAG, "isParserToDeleteAccountLinkingInfo strMsg is null");
            return true;
        }
        // msg is itself JSON text that needs a second parse. Malformed text throws JSONException
        // to the caller, which catches it.
        JSONObject objMsg = new JSONObject(strMsg);
        JSONObject objReply = objMsg.optJSONObject(REPLY);
        if (objReply == null) {
            Log.warn(TAG, "isParserToDeleteAccountLinkingInfo jsonReply is null");
            return true;
        }
        // commands is read as an object, so a value of another JSON type gives null and stops the
        // delete.
        JSONObject objCommand = objReply.optJSONObject(COMMAND);
        if (objCommand == null) {
            Log.warn(TAG, "isParserToDeleteAccountLinkingInfo jsonCommands is null");
            return true;
        }
        JSONObject objBody = objCommand.optJSONObject(BODY);
        if (objBody == null) {
            Log.warn(TAG, "isParserToDeleteAccountLinkingInfo jsonBody is null");
            return true;
        }
        String authStatus = objBody.optString(AUTH_STATUS);
        if (!TextUtils.equals(authStatus, AUTHORIZED)) {
            Log.warn(TAG, "isParserToDeleteAccountLinkingInfo authStatus is close");
            return true;
        }
        return false;
    }

    /**
     * First step of the chain; the DELETE is sent only after a parsed, authorized reply.
     */
    private void sendRequestAndParserAccountLinkingInfo(final String devId) {
        sendRequestToSpeakerCloud(devId, "GET", new Callback<String>() {
            @Override
            public void onSuccess(String objData) {
                if (TextUtils.isEmpty(objData)) {
                    Log.warn(TAG, "sendRequestToDeleteSkillAccountLinking obj is null");
                    return;
                }
                try {
                    // true means stop, so an empty, failed or unauthorized reply leaves the
                    // linking in place.
                    boolean isResult = isParserToDeleteAccountLinkingInfo(objData);
                    if (isResult) {
                        return;
                    }
                    sendRequestDeleteAccountLinkingInfo(devId);
                } catch (JSONException exception) {
                    Log.error(TAG, "sendRequestToDeleteSkillAccountLinking occur json err");
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                Log.warn(TAG, "sendRequestAndParserAccountLinkingInfo fail");
            }
        });
    }

    /**
     * The status code is not checked here. The delete is logged as success when reply.isEndSession
     * is non-empty, and as fail otherwise.
     */
    private void sendRequestDeleteAccountLinkingInfo(String devId) {
        sendRequestToSpeakerCloud(devId, "DELETE", new Callback<String>() {
            @Override
            public void onSuccess(String objData) {
                if (TextUtils.isEmpty(objData)) {
                    Log.warn(TAG, "sendRequestDeleteAccountLinkingInfo obj is null");
                    return;
                }
                try {
                    JSONObject obj = new JSONObject(objData);
                    String strMsg = obj.optString(MSG);
                    if (TextUtils.isEmpty(strMsg)) {
                        Log.warn(TAG, "isParserToDeleteAccountLinkingInfo strMsg is null");
                        return;
                    }
                    JSONObject objMsg = new JSONObject(strMsg);
                    JSONObject objReply = objMsg.optJSONObject(REPLY);
                    if (objReply == null) {
                        Log.warn(TAG, "sendRequestDeleteAccountLinkingInfo jsonReply is null");
                        return;
                    }
                    // optString returns "" for a missing key, so an absent isEndSession is logged
                    // as "fail".
                    String isEndSession = objReply.optString(IS_END_SESSION);
                    Log.info(TAG, "sendRequestDeleteAccountLinkingInfo delete: ",
                        TextUtils.isEmpty(isEndSession) ? FAIL : SUCCESS);
                } catch (JSONException exception) {
                    Log.error(TAG, "sendRequestDeleteAccountLinkingInfo occur json err");
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                Log.warn(TAG, "sendRequestDeleteAccountLinkingInfo fail");
            }
        });
    }

    /**
     * Without a callback there is nothing to report to, so no request is sent.
     */
    private void sendRequestToSpeakerCloud(final String devId, final String method,
        final Callback<String> callback) {
        if (callback == null) {
            Log.warn(TAG, "sendRequestToSpeakerCloud callback null");
            return;
        }

        Map<String, String> header = new HashMap<>(2);
        if (!header.containsKey(KEY_USER_ID)) {
            // The user id comes from the internal storage entry "last_id".
            String userId = DataBaseApi.getInternalStorage("last_id");
            header.put(KEY_USER_ID, userId);
        }
        // The deviceId header carries whatever id the caller passes; deleteSkillAccountLinking
        // passes the xinDevId.
        header.put(KEY_DEVICE_ID, devId);

        Map<String, String> param = new HashMap<>(16);
        Map<String, String> url = new HashMap<>(2);
        // The base URL and CALENDAR_ID are joined with no separator, so any separator must come
        // from the configured domain value.
        String baseUrl =  DomainManagerUtils.getInstance()
            .getDomain(DomainKeyEnum.ACCOUNT_LINKING_URL.name());
        url.put("url", baseUrl + CALENDAR_ID);
        url.put("method", method);

        //start into connect server
        ContentSpeakerCloudHttp.sendToSpeakerCloud(header, new HashMap<>(16),
            param, url, (errorCode, msg, body) -> {
                Log.info(TAG, "get speaker cloud data, code=", errorCode);
                // Only status 200 with a String body counts as success; anything else goes to
                // onFail with the status in the message.
                if (errorCode == 200 && body instanceof String) {
                    callback.onSuccess((String) body);
                } else {
                    callback.onFail(new Throwable("error code is " + errorCode));
                }
            });
    }

    /**
     * delete calendar skill account linking
     */
    public void deleteSkillAccountLinking() {
        // A null or empty list ends here without any request.
        List<DeviceInfoEntity> speakerList = DeviceListSingleton.getInstance().getSpeakerList();
        if (speakerList == null || speakerList.isEmpty()) {
            Log.warn(TAG, "deleteSkillAccountLinking speakerList is null");
            return;
        }
        for (DeviceInfoEntity deviceInfo : speakerList) {
            if (deviceInfo == null) {
                Log.warn(TAG, "deleteSkillAccountLinking deviceInfoEntity null");
                continue;
            }
            if (isBleSpeakerType(deviceInfo)) {
                Log.warn(TAG, "deleteSkillAccountLinking is BleSpeaker, no dealWith");
                continue;
            }

            // In a stereo pair only the primary device is processed, giving one request per pair.
            if (DeviceUtil.isStereo(deviceInfo) && !DeviceUtil.isStereoPrimaryDevice(deviceInfo)) {
                Log.warn(TAG, "deleteSkillAccountLinking speakerList is stereo not primary device");
                continue;
            }
            // The entity is looked up by getDeviceId, while the request below is keyed by
            // xinDevId.
            AiLifeDeviceEntity aiLifeDeviceEntity = DeviceListSingleton.getInstance()
                .getAiLifeDeviceEntityById(deviceInfo.getDeviceId());
            boolean isSurround = SpeakerStereoManager.isSurroundSoundMode(aiLifeDeviceEntity);
            boolean isSecondary = SpeakerStereoManager.isSoundSecondary(aiLifeDeviceEntity);
            boolean isNeedFilter = SpeakerStereoManager.isNeedFilter(aiLifeDeviceEntity);
            // A device is skipped only when all three surround checks hold; any single false keeps
            // it.
            if (isSurround && isSecondary && isNeedFilter) {
                Log.warn(TAG, "deleteSkillAccountLinking speakerList: device is secondary, need filter");
                continue;
            }

            String xinDevId = deviceInfo.getXinDevId();
            Log.info(TAG, "deleteSkillAccountLinking xinDevId= ", CommonLibUtil.fuzzyData(xinDevId));
            if (TextUtils.isEmpty(xinDevId)) {
                Log.warn(TAG, "deleteSkillAccountLinking xinDevId is null");
                continue;
            }
            // Requests for different speakers run asynchronously, with no ordering between them.
            sendRequestAndParserAccountLinkingInfo(xinDevId);
        }
    }
}
