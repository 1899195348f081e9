/*
 * Decides whether the data-sync option is offered and whether sync is currently on by combining a
 * cloud global switch, read through CloudGeneralSettingsUtil, with a user switch cached in
 * DataStore under "dateFusionUserSwitch". initDateFusionStatusFromServer refreshes that cached
 * switch from the network and passes the result to a callback. showDataSyncInVaAssistant falls
 * back to this query when no usable cached answer exists. jumpToDataSyncPage opens the screen
 * where the user changes the choice.
 */
package com.huawei.hiscenario.util;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.mine.DataSyncActivity;
import com.huawei.hiscenario.service.bean.AppDataGrantInfo;
import com.huawei.hiscenario.service.init.utils.InitUtil;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hms.network.httpclient.Response;

public class DataSyncJumpUtils {
    private static final String SUPPORT_AI = "is_support_ai";
    private static final String SUPPORT_DATA_SYNC = "is_support_data_sync";

    public static void initDateFusionStatusFromServer(HiScenario.Callback callback) {
        String dateFusionUserSwitch = DataStore.getInstance().getString("dateFusionUserSwitch");
        // The cached value is read before the request is queued, so on a non-OK response or a
        // failure the callback gets that earlier value. When nothing was cached, "false" is
        // stored, but the callback still receives the empty value it read.
        NetworkService.proxy().getUserDataFusionStatus().enqueue(new NetResultCallback<AppDataGrantInfo>() {
            @Override
            public void onNetResponse(Response<AppDataGrantInfo> response) {
                if (response.isOK()) {
                    AppDataGrantInfo body = response.getBody();
                    // On success the server flag replaces the cached switch as text, so later
                    // reads see the new choice.
                    DataStore.getInstance().putString("dateFusionUserSwitch", String.valueOf(body.getGrantFlag()));
                    FastLogger.info("initDateFusionStatus query responese is {}", body.getGrantFlag());
                    callback.call(body.getGrantFlag().toString());
                } else {
                    FastLogger.info("initDateFusionStatus query responese is not 200");
                    if (TextUtils.isEmpty(dateFusionUserSwitch)) {
                        DataStore.getInstance().putString("dateFusionUserSwitch", "false");
                    }
                    callback.call(dateFusionUserSwitch);
                }

            }

            @Override
            public void onFailure(Throwable throwable) {
                FastLogger.info("initDateFusionStatus query responese failed");
                if (TextUtils.isEmpty(dateFusionUserSwitch)) {
                    DataStore.getInstance().putString("dateFusionUserSwitch", "false");
                }
                callback.call(dateFusionUserSwitch);
            }
        });
    }

    public static boolean installedNewVersionVaAssistant() {
        // Reads manifest meta-data of the com.huawei.vassistant package, and only the exact string
        // "true" counts.
        return "true".equals(
            AppUtils.getMetaDataValue(AppContext.getContext(), "com.huawei.vassistant", SUPPORT_AI));
    }

    /**
     * 根据用户当前选择进行判断
     */
    public static boolean isDataSyncNow() {
        // Sync counts as on only when both values parse as true. A missing or empty value parses
        // as false, so an unset cache means off.
        boolean globalSwitch = Boolean.parseBoolean(CloudGeneralSettingsUtil.getInstance()
            .getDataIntentKey("dataShareGlobalSwitch", "dataShareGlobalSwitch.dataShareGlobalSwitch"));
        boolean syncStatus = Boolean.parseBoolean(DataStore.getInstance().getString("dateFusionUserSwitch"));
        return globalSwitch && syncStatus;
    }

    public static void jumpToDataSyncPage(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), DataSyncActivity.class);
        // 5009 is the request code the fragment receives back when the activity returns a result.
        SafeIntentUtils.safeStartActivityForResult(fragment, intent, 5009);
    }

    public static boolean needShowDataSync() {
        // When isAiInstall holds, the option is never shown. In the smarthome case a newer
        // assistant defers to the cached or cloud user choice; otherwise the global switch and the
        // assistant's data-sync meta-data flag must both be true. Outside smarthome the global
        // switch alone decides.
        if (AppUtils.isAiInstall()) {
            return false;
        }
        boolean globalSwitch = Boolean.parseBoolean(CloudGeneralSettingsUtil.getInstance()
            .getDataIntentKey("dataShareGlobalSwitch", "dataShareGlobalSwitch.dataShareGlobalSwitch"));
        if (AppUtils.isSmarthome()) {
            if (DataSyncJumpUtils.installedNewVersionVaAssistant()) {
                return showDataSyncInVaAssistant();
            }
            boolean local = "true".equals(AppUtils.getMetaDataValue(AppContext.getContext(),
                "com.huawei.vassistant", SUPPORT_DATA_SYNC));
            return globalSwitch && local;
        }
        return globalSwitch;
    }

    /**
     * 判断是否显示数据同步：
     * 1，全局开关开启且本地有用户选择时，返回用户选择
     * 2，全局开关关闭时，返回false
     * 3，其余情况，异步从云端拉取用户开关并保存，本次返回false
     */
    private static boolean showDataSyncInVaAssistant() {
        FastLogger.info("enter showDataSyncInVaAssistant");
        HiScenario.INSTANCE.tryAccountLoggedIn();
        String globalSwitch = CloudGeneralSettingsUtil.getInstance()
            .getDataIntentKey("dataShareGlobalSwitch", "dataShareGlobalSwitch.dataShareGlobalSwitch");
        // An empty global switch skips both checks and goes straight to the cloud query. It is
        // handled the same as a true switch that has no cached user choice.
        if (!TextUtils.isEmpty(globalSwitch)) {
            if (!Boolean.parseBoolean(globalSwitch)) {
                FastLogger.warn("globalSwitch is false");
                return false;
            }
            String syncStatus = DataStore.getInstance().getString("dateFusionUserSwitch");
            if (!TextUtils.isEmpty(syncStatus)) {
                return Boolean.parseBoolean(syncStatus);
            }
        }
        // The query is handed to InitUtil.waitTillOK with 3, 15 and 200 as its settings. Its
        // result only updates the cache, so this call returns false and a later call reads the
        // stored choice. Once the user switch arrives, the callback also refreshes the cloud
        // common settings.
        InitUtil.waitTillOK(3, 15, 200, null,
            () -> {
                FastLogger.info("start query user switch from cloud");
                initDateFusionStatusFromServer(status ->
                    {
                        FastLogger.info("start query queryCloudCommonSettings");
                        CloudGeneralSettingsUtil.getInstance().queryCloudCommonSettings();
                        return status;
                    });
            });
        return false;
    }
}
