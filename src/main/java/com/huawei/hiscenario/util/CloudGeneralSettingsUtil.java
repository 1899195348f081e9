/*
 * Lazily created singleton that holds the latest cloud settings JSON, persisted in DataStore under
 * CLOUD_GEMERA_SETTINGS_LIST. The constructor registers one CloudSettingBase handler per data key,
 * adds an intent slot for each handler to a shared static list, and then loads the cached JSON.
 * queryCloudCommonSettings sends a single multiIntent inquiry carrying every slot. On an OK
 * response it stores the body in memory and in DataStore, then notifies each handler.
 * getDataIntentKey reads the in-memory copy, or DataStore when that copy is empty, and lets the
 * handler for the given key extract the value.
 */
package com.huawei.hiscenario.util;

import android.text.TextUtils;

import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.InquirySlot;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.cloudconfig.CloudAbTestSwitchSettings;
import com.huawei.hiscenario.util.cloudconfig.CloudBlackListSettings;
import com.huawei.hiscenario.util.cloudconfig.CloudDateFusionSwitchSettings;
import com.huawei.hiscenario.util.cloudconfig.CloudEcaCheckSwitchSettings;
import com.huawei.hiscenario.util.cloudconfig.CloudHasSpecialAbilityDeviceSettings;
import com.huawei.hiscenario.util.cloudconfig.CloudPrivacyFeedbackSettings;
import com.huawei.hiscenario.util.cloudconfig.CloudSettingBase;
import com.huawei.hiscenario.util.cloudconfig.CloudSurroundSoundListSettings;
import com.huawei.hiscenario.util.cloudconfig.CloudWearableDeviceSettings;
import com.huawei.hiscenario.util.cloudconfig.CloudWhiteAppHashSettings;
import com.huawei.hiscenario.util.cloudconfig.CloudprodDetailDeeplinkSettings;
import com.huawei.hms.network.httpclient.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * query all cloud settings
 */
public class CloudGeneralSettingsUtil {
    /**
     * DataStore key under which the last inquiry response body is kept across restarts.
     */
    public static final String CLOUD_GEMERA_SETTINGS_LIST = "cloud_genera_settings_list";
    /**
     * Static registry from cloud data key to the handler that parses it, filled by the singleton's
     * constructor.
     */
    private static final Map<String, CloudSettingBase> CLOUD_SETTING_BASE_MAP = new HashMap<>();
    /**
     * Holds one slot per registered handler, each named intent and carrying that handler's intent
     * value. The whole list is sent as the inquiry slots.
     */
    private static final List<InquirySlot> INQUIRY_SLOT_LIST = new ArrayList<>();
    private volatile static CloudGeneralSettingsUtil singleton;
    /**
     * Latest response body. It is volatile so that a value written in the network callback is
     * visible to readers on other threads.
     */
    private volatile String cloudSettingsListJsonData;

    /**
     * Order matters here: handlers and slots are registered before the cached body is loaded from
     * DataStore.
     */
    private CloudGeneralSettingsUtil() {
        initCloudSettingsMap();
        saveStorageData();
    }

    /**
     * single instance
     *
     * @return instance
     */
    public static CloudGeneralSettingsUtil getInstance() {
        // Double-checked locking; the volatile singleton field makes the unsynchronised check see
        // a fully constructed instance.
        if (singleton == null) {
            synchronized (CloudGeneralSettingsUtil.class) {
                if (singleton == null) {
                    singleton = new CloudGeneralSettingsUtil();
                }
            }
        }
        return singleton;
    }

    private void handleCloudSettingsDone() {
        // Called only after putData has stored the new body, so cloudSettingsListJsonData already
        // holds it when each handler's processCloudSettingLoadSuccess runs.
        StreamX.streamNullable(CLOUD_SETTING_BASE_MAP.entrySet())
            .forEach(eachCloudSettingMapData -> eachCloudSettingMapData.getValue().processCloudSettingLoadSuccess());
    }

    private void initCloudSettingsMap() {
        CLOUD_SETTING_BASE_MAP.put("prodDetailDeeplink",
            new CloudprodDetailDeeplinkSettings());
        CLOUD_SETTING_BASE_MAP.put("dataShareGlobalSwitch",
            new CloudDateFusionSwitchSettings());
        CLOUD_SETTING_BASE_MAP.put("ecaCheckSwitch",
            new CloudEcaCheckSwitchSettings());
        CLOUD_SETTING_BASE_MAP.put("abTestSwitch", new CloudAbTestSwitchSettings());
        CLOUD_SETTING_BASE_MAP.put("black-app-list", new CloudBlackListSettings());
        CLOUD_SETTING_BASE_MAP.put("appDescString", new CloudWhiteAppHashSettings());
        CLOUD_SETTING_BASE_MAP.put("filterWearableProduct",
            new CloudWearableDeviceSettings());
        CLOUD_SETTING_BASE_MAP.put("supportSurroundSoundProIdList",
            new CloudSurroundSoundListSettings());
        CLOUD_SETTING_BASE_MAP.put("queryAbilityProds",
            new CloudHasSpecialAbilityDeviceSettings());
        CLOUD_SETTING_BASE_MAP.put("privacyFeedbackHtmlUrl", new CloudPrivacyFeedbackSettings());
        // Slots are added in HashMap iteration order, which need not match the put order above.
        for (Map.Entry<String, CloudSettingBase> entry : CLOUD_SETTING_BASE_MAP.entrySet()) {
            put("intent", entry.getValue().getCloudSettingIntent());
        }
    }

    /**
     * The function of the method: Construct the parameter object required by the inquiry: InquirySlot.
     *
     * @param key corresponding to the name field of the object inquiry slot
     * @param value corresponding to the value field of the object inquiry slot
     */
    private static void put(String key, String value) {
        INQUIRY_SLOT_LIST.add(InquirySlot.builder().name(key).value(value).build());
    }

    /**
     * save query data
     *
     * @param jsonData query data
     */
    private void putData(String jsonData) {
        // An empty body is ignored, so the previously cached JSON stays in memory and in
        // DataStore.
        if (TextUtils.isEmpty(jsonData)) {
            FastLogger.info("query while list is null");
            return;
        }
        cloudSettingsListJsonData = jsonData;
        DataStore.getInstance().putString(CLOUD_GEMERA_SETTINGS_LIST, cloudSettingsListJsonData);
    }

    private void saveStorageData() {
        cloudSettingsListJsonData = DataStore.getInstance().getString(CLOUD_GEMERA_SETTINGS_LIST);
    }

    /**
     * get data intent key method
     *
     * @param dataKey need find key field
     * @param intentKey key passed to the cloud setting
     * @return find key value
     */
    public String getDataIntentKey(String dataKey, String intentKey) {
        // Returns an empty string when neither memory nor DataStore has data, or when no handler
        // is registered for dataKey. Otherwise the handler extracts the value for intentKey from
        // the JSON.
        String queryData = TextUtils.isEmpty(cloudSettingsListJsonData) ? DataStore.getInstance().getString(
            CLOUD_GEMERA_SETTINGS_LIST) : cloudSettingsListJsonData;
        if (TextUtils.isEmpty(queryData)) {
            return "";
        }
        CloudSettingBase cloudSettingBase = CLOUD_SETTING_BASE_MAP.get(dataKey);
        return (cloudSettingBase == null) ? "" : cloudSettingBase.getCloudSettings(queryData, intentKey);
    }

    /**
     * query cloud common settings
     */
    public void queryCloudCommonSettings() {
        // 请求构造类：InquiryReq
        InquiryReq req = InquiryReq.builder()
            .intent("multiIntent")
            .slots(INQUIRY_SLOT_LIST)
            .build();
        // 查询相关参数以及回调
        NetworkService.proxy()
            .inquiry(req)
            .enqueue(new NetResultCallback<String>() {
                @Override
                public void onFailure(Throwable error) {
                    // Failures only log, so the cached settings stay as they were.
                    FastLogger.info("cloud inquiry query failure");
                }

                @Override
                public void onNetResponse(Response<String> response) {
                    // A non-OK response is handled like a failure and changes nothing.
                    if (!response.isOK()) {
                        FastLogger.info("cloud inquiry query failure");
                        return;
                    }
                    putData(response.getBody());
                    handleCloudSettingsDone();
                }
            });
    }
}
