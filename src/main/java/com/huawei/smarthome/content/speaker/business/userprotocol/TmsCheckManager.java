/*
 * Reads privacy-statement agreement records from TMS through ContentSpeakerCloudHttp and reports
 * each matching record to the speaker cloud as an agree flag plus a version.
 * postTmsAgreeRecordToSpeaker first queries the content-center parameters and posts entries with
 * agrType 10365. Only when that signInfo list is missing or empty does it query the mini-site
 * parameters, whose agrType 10125 entries are posted the same way; if that list is also empty, the
 * version falls back to 20211230 and nothing is posted. mCurrentCheckPrivacyVersion holds the last
 * version seen, and stopServiesForAiLife reuses it to report "false" after the cloud clear-all
 * succeeds. Both stop methods clear DbConfig, delete the calendar account linking on a pool thread
 * and broadcast stop events over EventBus4.
 */
package com.huawei.smarthome.content.speaker.business.userprotocol;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.EventBus4;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.business.skill.manager.CalendarManager;
import com.huawei.smarthome.content.speaker.common.callback.SpeakerCallback;
import com.huawei.smarthome.content.speaker.core.network.ContentSpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;
import com.huawei.smarthome.content.speaker.utils.thread.ThreadPoolUtilsForContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TmsCheckManager {
    private static final String TAG = TmsCheckManager.class.getSimpleName();

    /**
     * Guards only the creation of the singleton in getInstance.
     */
    private static final Object LOCK = new Object();

    /**
     * Keys in the TMS response, where an errorCode of TMS_SUCCESS_CODE is required before signInfo
     * is read.
     */
    private static final String TMS_RESULT_CODE_KEY = "errorCode";

    private static final String TMS_SIGN_INFO_KEY = "signInfo";

    /**
     * The speaker-cloud response must contain this key with value 200 for a post to count as
     * successful.
     */
    private static final String SPEAKER_RESULT_CODE_KEY = "code";

    private static final String SPEAKER_AGREE_SERVICE_KEY = "agreeService";

    private static final String SPEAKER_CREATE_TIME_KEY = "createTime";

    private static final String PROTOCOL_PRIVACY_DB_KEY = "protocolPrivacyData";

    private static final int TMS_ERROR_CODE = -1;

    private static final int TMS_SUCCESS_CODE = 0;

    /**
     * Initial capacities of the parameter collections, matching the number of entries each one
     * receives.
     */
    private static final int PARAM_COUNT_TWO = 2;

    private static final int PARAM_COUNT_ONE = 1;

    /**
     * Declared volatile so the double-checked locking in getInstance never hands out a partly
     * built instance.
     */
    private static volatile TmsCheckManager sInstance;

    /**
     * Stays null until a TMS response sets it. If stopServiesForAiLife runs first,
     * postAgreeRecordToSpeakerCloud sees an empty version and sends nothing. Callbacks may write
     * it from HTTP threads, hence volatile.
     */
    private volatile String mCurrentCheckPrivacyVersion;

    private TmsCheckManager() {
    }

    /**
     * Each entry with agrType 10125 is posted separately, and the version is overwritten each
     * time, so with several matching entries the last one stays in mCurrentCheckPrivacyVersion.
     */
    private void reporttMiniSiteAgreeInfo(JSONArray signInfoArray) {
        Log.info(TAG, "report minisite AgreeInfo");
        for (Object object : signInfoArray) {
            if (!(object instanceof JSONObject)) {
                Log.warn(TAG, "check minisite agree info null");
                continue;
            }
            JSONObject signInfoObject = (JSONObject) object;
            try {
                // A missing agrType becomes 0 and is skipped. The int is compared as a string, so
                // agrType 10125 yields "10125" and matches.
                String agreeType = String.valueOf(signInfoObject.containsKey("agrType")
                        ? signInfoObject.getIntValue("agrType") : 0);
                if (!TextUtils.equals(agreeType, "10125")) {
                    Log.warn(TAG, "report minisite tms agree record agrtype error");
                    continue;
                }
                // A missing version defaults to 20211230 and a missing isAgree counts as false.
                // For example, {agrType:10125, version:3, isAgree:true} posts ("true", "3").
                int version = signInfoObject.containsKey("version")
                        ? signInfoObject.getIntValue("version") : 20211230;
                boolean isAgree = signInfoObject.containsKey("isAgree")
                        && signInfoObject.getBooleanValue("isAgree");
                String agreeService = isAgree ? "true" : "false";
                mCurrentCheckPrivacyVersion = String.valueOf(version);
                postAgreeRecordToSpeakerCloud(agreeService, mCurrentCheckPrivacyVersion);
            } catch (JSONException exception) {
                Log.error(TAG, "report minisite tms agree record singInfo exception error");
            }
        }
    }

    private void getMiniSiteTmsSignInfo() {
        Log.info(TAG, "get Mini Site Tms SignInfo");
        ArrayList<Map<String, String>> checkParam = new ArrayList<>(PARAM_COUNT_ONE);
        checkParam.add(TmsUtil.tmsQueryPrivacyParam());
        ContentSpeakerCloudHttp.getTmsAgreeRecord(checkParam, (int retCode, String message, Object data) -> {
            Log.info(TAG, "get minisite tms agree record result");
            // A result is used only when the HTTP status is 200 and the body is a String; any
            // other result is logged and dropped.
            if (retCode != 200 || !(data instanceof String)) {
                Log.warn(TAG, "get minisite tms agree record error");
                return;
            }
            JSONObject jsonObject = FastJsonUtils.parseObject((String) data);
            try {
                if (!jsonObject.containsKey(TMS_RESULT_CODE_KEY)
                    || jsonObject.getIntValue(TMS_RESULT_CODE_KEY) != TMS_SUCCESS_CODE) {
                    Log.warn(TAG, "get minisite tms agree record error code");
                    return;
                }
            } catch (JSONException | NumberFormatException exception) {
                Log.error(TAG, "minisite recordInfoErrorCode exception");
                Log.warn(TAG, "get minisite tms agree record error code");
                return;
            }
            JSONArray signInfo = jsonObject.getJSONArray(TMS_SIGN_INFO_KEY);
            if (signInfo == null || signInfo.isEmpty()) {
                Log.warn(TAG, "get minisite tms agree record array null");
                // When the mini-site list is also empty, the default version is kept so a later
                // stop report can still carry one, but no agreement is posted.
                mCurrentCheckPrivacyVersion = String.valueOf(20211230);
                return;
            }
            reporttMiniSiteAgreeInfo(signInfo);
        });
    }

    /**
     * Works like the mini-site handler but accepts only agrType 10365, and is used for the
     * content-center list.
     */
    private void checkAgreeInfoPostSpeaker(JSONArray signInfoArray) {
        for (Object object : signInfoArray) {
            if (!(object instanceof JSONObject)) {
                Log.warn(TAG, "check agree info null");
                continue;
            }
            JSONObject signInfoObject = (JSONObject) object;
            try {
                String agreeType = String.valueOf(signInfoObject.containsKey("agrType")
                        ? signInfoObject.getIntValue("agrType") : 0);
                if (!TextUtils.equals(agreeType, "10365")) {
                    Log.warn(TAG, "get tms agree record agrtype error");
                    continue;
                }
                int version = signInfoObject.containsKey("version")
                        ? signInfoObject.getIntValue("version") : 20211230;
                boolean isAgree = signInfoObject.containsKey("isAgree")
                        && signInfoObject.getBooleanValue("isAgree");
                String agreeService = isAgree ? "true" : "false";
                mCurrentCheckPrivacyVersion = String.valueOf(version);
                postAgreeRecordToSpeakerCloud(agreeService, mCurrentCheckPrivacyVersion);
            } catch (JSONException exception) {
                Log.error(TAG, "get tms agree record singInfo exception error");
            }
        }
    }

    /**
     * 查询tms的最新隐私声明版本
     */
    public void postTmsAgreeRecordToSpeaker() {
        Log.info(TAG, "post tms agree record to speaker");
        // Checks the HTTP status, then the TMS errorCode, then the signInfo list, stopping at the
        // first failure.
        SpeakerCallback callback = (int retCode, String message, Object data) -> {
            Log.warn(TAG, "get tms agree record result");
            if (retCode != 200 || !(data instanceof String)) {
                Log.warn(TAG, "get tms agree record error on result code");
                return;
            }
            JSONObject jsonObject = FastJsonUtils.parseObject((String) data);
            try {
                if (!jsonObject.containsKey(TMS_RESULT_CODE_KEY)
                    || jsonObject.getIntValue(TMS_RESULT_CODE_KEY) != TMS_SUCCESS_CODE) {
                    Log.warn(TAG, "get tms agree record error code on result");
                    return;
                }
            } catch (JSONException | NumberFormatException exception) {
                Log.error(TAG, "recordInfoErrorCode exception");
                Log.warn(TAG, "get tms agree record error code on result");
                return;
            }
            JSONArray signInfo = jsonObject.getJSONArray(TMS_SIGN_INFO_KEY);
            // Only a missing or empty list triggers the mini-site query; a non-empty list with no
            // 10365 entries posts nothing and does not fall back.
            if (signInfo == null || signInfo.isEmpty()) {
                Log.warn(TAG, "get tms agree record array null");
                getMiniSiteTmsSignInfo();
                return;
            }
            checkAgreeInfoPostSpeaker(signInfo);
        };
        ArrayList<Map<String, String>> checkParam = new ArrayList<>(PARAM_COUNT_ONE);
        checkParam.add(TmsUtil.contentCenterTmsQueryPrivacyParam());
        ContentSpeakerCloudHttp.getTmsAgreeRecord(checkParam, callback);
    }

    /**
     * 上报隐私声明的同意记录到音箱云
     *
     * @param agreeService  用户同意的结果
     * @param checkVersion  最新隐私声明版本
     */
    public void postAgreeRecordToSpeakerCloud(String agreeService, String checkVersion) {
        // A null or empty argument sends nothing, which includes a version never set by a TMS
        // response.
        if (TextUtils.isEmpty(agreeService) || TextUtils.isEmpty(checkVersion)) {
            Log.info(TAG, "agree record to speaker param null");
            return;
        }
        // The callback only logs success or failure; a failed report is not retried or stored.
        SpeakerCallback callback = (int retCode, String message, Object data) -> {
            Log.info(TAG, "agree record to speaker result");
            if (retCode != 200 || !(data instanceof String)) {
                Log.warn(TAG, "agree record to speaker error code or object error");
                return;
            }
            JSONObject jsonObject = FastJsonUtils.parseObject((String) data);
            try {
                if (!jsonObject.containsKey(SPEAKER_RESULT_CODE_KEY)
                    || jsonObject.getIntValue(SPEAKER_RESULT_CODE_KEY) != 200) {
                    Log.warn(TAG, "agree record to speaker result info error");
                    return;
                }
                Log.info(TAG, "agree record to speaker success");
            } catch (JSONException | NumberFormatException exception) {
                Log.error(TAG, "jsonObject exception");
                Log.warn(TAG, "agree record to speaker result info error");
            }
        };
        // The request body holds two string entries: the agree flag under agreeService and the
        // version under "version".
        Map<String, Object> params = new HashMap<>(PARAM_COUNT_TWO);
        params.put(SPEAKER_AGREE_SERVICE_KEY, agreeService);
        params.put("version", checkVersion);
        ContentSpeakerCloudHttp.postAgreeRecordToSpeakerCloud(params, callback);
    }

    /**
     * 停止AI生活的服务
     */
    public void stopServiesForAiLife() {
        Log.info(TAG, "ai life stop services");
        ContentSpeakerCloudHttp.deleteSpeakerClearAll(new SpeakerCallback() {
            @Override
            public void onResult(int retCode, String message, @Nullable Object data) {
                // Success needs HTTP 200 and a String body. It then starts the calendar unlinking
                // on a pool thread, reports "false" with the last known version, clears DbConfig
                // and posts stop-all followed by stop-services with TRUE.
                if (retCode == 200 && data instanceof String) {
                    Log.info(TAG, "ai life stop speaker success");
                    ThreadPoolUtilsForContent.execute(() -> {
                        CalendarManager.getInstance().deleteSkillAccountLinking();
                    });
                    // 上报关闭隐私声明
                    postAgreeRecordToSpeakerCloud("false", mCurrentCheckPrivacyVersion);
                    DbConfig.clear();
                    EventBus4.post(new EventBus4.Event2("action_stop_services_all"));
                    EventBus4.post(new EventBus4.Event2("action_stop_services", Boolean.TRUE));
                } else {
                    Log.warn(TAG, "ai life stop speaker error");
                    // On failure only stop-services with FALSE is posted, and local data is left
                    // in place.
                    EventBus4.post(new EventBus4.Event2("action_stop_services", Boolean.FALSE));
                }
            }
        });
    }

    /**
     * 停止音箱插件的服务
     */
    public void stopServiecsForSpeakerPlugin() {
        // Works only on local state: it makes no cloud clear-all call, sends no agreement report
        // and posts no action_stop_services event.
        Log.info(TAG, "speaker plugin stop services");
        // 删除技能日历账号
        ThreadPoolUtilsForContent.execute(() -> CalendarManager.getInstance().deleteSkillAccountLinking());
        DbConfig.clear();
        EventBus4.post(new EventBus4.Event2("action_stop_services_all"));
    }

    /**
     * 获取单例
     *
     * @return 单例对象
     */
    public static TmsCheckManager getInstance() {
        // Double-checked locking keeps the unsynchronized fast path after the first call and still
        // creates exactly one instance.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new TmsCheckManager();
                }
            }
        }
        return sInstance;
    }
}
