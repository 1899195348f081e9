/*
 * Finds out whether a mobile broadband device is reachable and reports what it learns to a
 * PluginCallback as JSON. The work is a chain of async requests that all fill one
 * HistoryMbbInfoModel. First comes an API-version probe, tried at most twice. Next a session/token
 * fetch is tried over HTTPS, then HTTP. Then the code reads basic device info, may make a
 * whitelist device-info request, and may read the module-switch settings. Each branch ends in
 * doCallback, which calls onSuccess only when the model's check result is CHECK_SUCCESS and
 * onFailure otherwise.
 */
package com.huawei.hilinkcomp.common.router.plugin.api;

import android.os.RemoteException;
import android.text.TextUtils;

import cafebabe.PluginCallback;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilinkcomp.common.lib.httpclient.ExHttpClient;
import com.huawei.hilinkcomp.common.lib.httpclient.ResponseCallback;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.router.plugin.model.HistoryMbbInfoModel;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.device.MainHelpCache;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceApiVersionBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceBasicInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.global.GlobalModuleSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.webserver.WebServerGetSesTokInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceApiVersionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WebServerSesTokInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;

import java.io.UnsupportedEncodingException;

/**
 * application hilk invoke detect history mbb class.
 *
 */
public class DetectHistoryMbbApi {
    private static final String TAG = "DetectHistoryMbbApi";

    /**
     * Stored as the model's request method when the token fetch succeeded over HTTPS.
     */
    private static final int HTTPS_REQUEST = 1;

    /**
     * Stored as the request method when the token fetch succeeded only after falling back to HTTP.
     */
    private static final int HTTP_REQUEST = 0;

    /**
     * checkTimes for the first API-version probe; CHECK_TIMES_TWO marks the single retry.
     */
    private static final int FIRST_CHECK_VALUE = 1;

    private static final int CHECK_TIMES_TWO = 2;

    /**
     * Value of a device status flag meaning the feature is on; compared against ATP and
     * restore/auto-update status fields.
     */
    private static final int CAPABILITY_SUPPORT = 1;

    /**
     * configValue reported when the flow ends in callBackResult without a restore or auto-update
     * status set.
     */
    private static final int CONFIG_VALUE = 1;

    /**
     * configValue reported when a restore-default or auto-update status flag equals
     * CAPABILITY_SUPPORT.
     */
    private static final int NO_CONFIG_VALUE = 0;

    /**
     * Check result that makes doCallback call onFailure.
     */
    private static final int CHECK_FAIL = -1;

    /**
     * Used both as the model's success result and as the errorCode a response must carry to count
     * as valid.
     */
    private static final int CHECK_SUCCESS = 0;

    private static final String CLASSIFY_E5 = "mobile-wifi";

    private static final String DEVICE_NAME_E5 = "LTE E5";

    private static final String DEVICE_NAME_CPE = "LTE CPE";

    private DetectHistoryMbbApi() {
    }

    /**
     * 查询历史移动设备
     *
     * @param pluginCallback 结果回调
     */
    public static void detectHistoryMbb(PluginCallback pluginCallback) {
        // A null callback returns without sending any request.
        if (pluginCallback == null) {
            return;
        }
        // One fresh model per detection; every callback in the chain captures and fills this same
        // instance.
        HistoryMbbInfoModel historyMbbInfoModel = new HistoryMbbInfoModel();
        checkMbbDevice(historyMbbInfoModel, FIRST_CHECK_VALUE, pluginCallback);
    }

    /**
     * Decides configValue from module switches and basic info. With atpEnabled 1 the result is 1.
     * With atpEnabled 0 and autoUpdateGuideStatus 1, the result is 0. With atpEnabled 0 and both
     * auto-update statuses not 1, the result is 1.
     */
    private static void callBackResult(GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel,
                                       DeviceBasicInfoEntityModel deviceBasicInfoEntityModel,
                                       HistoryMbbInfoModel historyMbbInfoModel,
                                       PluginCallback pluginCallback) {
        globalModuleSwitchIoEntityModel.getAtpEnabled();
        if (globalModuleSwitchIoEntityModel.getAtpEnabled() != CAPABILITY_SUPPORT) {
            if (deviceBasicInfoEntityModel.getAutoUpdateGuideStatus() == CAPABILITY_SUPPORT ||
                    deviceBasicInfoEntityModel.getAutoUpdateRestoreDefaultStatus() == CAPABILITY_SUPPORT) {
                historyMbbInfoModel.setConfigValue(NO_CONFIG_VALUE);
                doCallback(pluginCallback, historyMbbInfoModel);
            } else {
                historyMbbInfoModel.setConfigValue(CONFIG_VALUE);
                doCallback(pluginCallback, historyMbbInfoModel);
            }
        } else {
            historyMbbInfoModel.setConfigValue(CONFIG_VALUE);
            doCallback(pluginCallback, historyMbbInfoModel);
        }
    }

    private static void checkMbbDevice(final HistoryMbbInfoModel historyMbbInfoModel,
                                       final int checkTimes, final PluginCallback pluginCallback) {
        // setIsHomeDevice(false) on each builder in this class marks the request as aimed at the
        // mobile device.
        BaseBuilder request = new DeviceApiVersionBuilder();
        request.setIsHomeDevice(false);
        RestfulService.get(request, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                DeviceApiVersionEntityModel identifyMbb = null;
                if (baseEntityModel instanceof DeviceApiVersionEntityModel) {
                    identifyMbb = (DeviceApiVersionEntityModel) baseEntityModel;
                }
                // A null or wrong-typed response, a missing version or a non-zero errorCode each
                // count as a failed probe.
                if (identifyMbb == null || identifyMbb.getVersion() == null ||
                        identifyMbb.errorCode != CHECK_SUCCESS) {
                    // A failed probe gets one retry: attempt 1 calls again with 2, and a failed
                    // attempt 2 reports CHECK_FAIL.
                    if (checkTimes == CHECK_TIMES_TWO) {
                        historyMbbInfoModel.setCheckResult(CHECK_FAIL);
                        doCallback(pluginCallback, historyMbbInfoModel);
                        return;
                    }
                    checkMbbDevice(historyMbbInfoModel, CHECK_TIMES_TWO, pluginCallback);
                } else {
                    // From here the check result stays CHECK_SUCCESS unless getSystemDeviceInfo
                    // overrides it. Later early exits therefore still report through onSuccess
                    // with whatever fields are filled so far.
                    historyMbbInfoModel.setCheckResult(CHECK_SUCCESS);
                    HomeDeviceManager.switchToLocal();
                    MCCache.setStringData("is_device_available", "TRUE");
                    // The token fetch always starts with HTTPS; getSesTokInfo falls back to HTTP
                    // itself.
                    getSesTokInfo(historyMbbInfoModel, true, pluginCallback);
                }
            }
        });
    }

    private static String getRequestIp() {
        // Uses the custom domain value when the outdoor-domain flag is set, otherwise the
        // RestfulService IP.
        return ExHttpClient.getOutdoorDomain() ? ExHttpClient.getCustomDomainValue()
                : RestfulService.getIp();
    }

    private static void getSesTokInfo(final HistoryMbbInfoModel historyMbbInfoModel,
                                      final boolean isHttps, final PluginCallback pluginCallback) {
        final BaseBuilder request = new WebServerGetSesTokInfoBuilder();
        String url = (isHttps ? "https://" : "http://") +
                getRequestIp() + request.uri;
        ExHttpClient.get(false, url, new ResponseCallback() {
            @Override
            public <T> void onRequestSuccess(int responseCode, T entity) {
                try {
                    // The success payload is treated as raw bytes and decoded as UTF-8 before the
                    // builder parses it.
                    byte[] body = (byte[]) entity;
                    String response = new String(body, "UTF-8");
                    BaseEntityModel baseEntityModel = request.makeResponseEntity(response);
                    // A bad or failed token response reports the current result through the
                    // callback and ends this run.
                    if (!(baseEntityModel instanceof WebServerSesTokInfoEntityModel) ||
                            baseEntityModel.errorCode != CHECK_SUCCESS) {
                        doCallback(pluginCallback, historyMbbInfoModel);
                        return;
                    }
                    // The scheme that worked is recorded in the model and made the RestfulService
                    // default for later requests.
                    historyMbbInfoModel.setRequestMethod(isHttps ? HTTPS_REQUEST : HTTP_REQUEST);
                    RestfulService.setIsHttps(isHttps);
                    WebServerSesTokInfoEntityModel webServerSesTokInfoEntityModel =
                            (WebServerSesTokInfoEntityModel) baseEntityModel;
                    HistoryMbbInfoModel.SessionTokenEntity sessionTokenEntity =
                             new HistoryMbbInfoModel.SessionTokenEntity();
                    sessionTokenEntity.setToken(webServerSesTokInfoEntityModel.getTokInfo());
                    sessionTokenEntity.setSession(webServerSesTokInfoEntityModel.getSesInfo());
                    historyMbbInfoModel.setEntity(sessionTokenEntity);
                    // Old token and session are cleared before the new ones are stored, so only
                    // values from this response remain in ExHttpClient.
                    ExHttpClient.clearTokenAndSession();
                    ExHttpClient.setTokenList(webServerSesTokInfoEntityModel.getTokInfo());
                    ExHttpClient.setSession(webServerSesTokInfoEntityModel.getSesInfo());
                    // With the session in place, the chain continues to the basic info request.
                    getDeviceBasicInfo(historyMbbInfoModel, pluginCallback);
                } catch (UnsupportedEncodingException exception) {
                    LogUtil.w(TAG, "getSesTokInfo() occur error..");
                    doCallback(pluginCallback, historyMbbInfoModel);
                }
            }

            @Override
            public <T> void onRequestFailure(int responseCode, T errorEntity) {
                // An HTTPS failure switches RestfulService back to HTTP and retries once over
                // HTTP; an HTTP failure ends the chain. This caps the token requests at two.
                if (isHttps) {
                    RestfulService.setIsHttps(false);
                    getSesTokInfo(historyMbbInfoModel, false, pluginCallback);
                } else {
                    doCallback(pluginCallback, historyMbbInfoModel);
                }
            }
        });
    }

    /**
     * 请求设备基本信息
     *
     * @param historyMbbInfoModel 数据模型
     * @param pluginCallback      回调结果
     */
    private static void getDeviceBasicInfo(final HistoryMbbInfoModel historyMbbInfoModel,
                                          final PluginCallback pluginCallback) {
        BaseBuilder request = new DeviceBasicInfoBuilder();
        request.setIsHomeDevice(false);
        RestfulService.get(request, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (!(baseEntityModel instanceof DeviceBasicInfoEntityModel) ||
                        baseEntityModel.errorCode != CHECK_SUCCESS) {
                    doCallback(pluginCallback, historyMbbInfoModel);
                    return;
                }
                DeviceBasicInfoEntityModel deviceBasicInfoEntityModel =
                        (DeviceBasicInfoEntityModel) baseEntityModel;
                // The name is set first because the whitelist check below reads it back from the
                // model.
                setDeviceName(deviceBasicInfoEntityModel, historyMbbInfoModel);
                if (isWhiteListDevice(historyMbbInfoModel.getDeviceName())) {
                    // Whitelisted models get an extra device-info request; all others go straight
                    // to the guide decision.
                    getSystemDeviceInfo(deviceBasicInfoEntityModel, historyMbbInfoModel, pluginCallback);
                } else {
                    setIsNeedGuideForMbb(historyMbbInfoModel, pluginCallback, deviceBasicInfoEntityModel);
                }
            }
        });
    }

    private static void getSystemDeviceInfo(final DeviceBasicInfoEntityModel deviceBasicInfoEntityModel,
                                            final HistoryMbbInfoModel historyMbbInfoModel,
                                            final PluginCallback pluginCallback) {
        BaseBuilder request = new DeviceInfoBuilder();
        request.setIsHomeDevice(false);
        request.setMbbDevice(true);
        RestfulService.get(request, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel deviceInfoEntityModel) {
                // A valid device-info answer ends the run as CHECK_FAIL, so doCallback uses
                // onFailure. A null or error answer carries on to the guide decision.
                if (deviceInfoEntityModel != null && deviceInfoEntityModel.errorCode
                        == CHECK_SUCCESS) {
                    historyMbbInfoModel.setCheckResult(CHECK_FAIL);
                    doCallback(pluginCallback, historyMbbInfoModel);
                } else {
                    setIsNeedGuideForMbb(historyMbbInfoModel, pluginCallback,
                            deviceBasicInfoEntityModel);
                }
            }
        });
    }

    /**
     * 是否需要向导
     */
    private static void setIsNeedGuideForMbb(
            final HistoryMbbInfoModel historyMbbInfoModel,
            final PluginCallback pluginCallback,
            final DeviceBasicInfoEntityModel deviceBasicInfoEntityModel) {
        // A set restore-default status gives configValue 0 at once, with no module-switch request.
        if (deviceBasicInfoEntityModel.getRestoreDefaultStatus() == CAPABILITY_SUPPORT) {
            historyMbbInfoModel.setConfigValue(NO_CONFIG_VALUE);
            doCallback(pluginCallback, historyMbbInfoModel);
            return;
        }
        BaseBuilder request = new GlobalModuleSwitchBuilder();
        request.setIsHomeDevice(false);
        RestfulService.get(request, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (!(baseEntityModel instanceof GlobalModuleSwitchIoEntityModel)
                        || baseEntityModel.errorCode != CHECK_SUCCESS) {
                    doCallback(pluginCallback, historyMbbInfoModel);
                    return;
                }
                GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel =
                        (GlobalModuleSwitchIoEntityModel) baseEntityModel;
                // The module switches are cached under "module-switch" before the decision is
                // made.
                MCCache.setModelData("module-switch",
                        globalModuleSwitchIoEntityModel);
                callBackResult(globalModuleSwitchIoEntityModel, deviceBasicInfoEntityModel,
                        historyMbbInfoModel, pluginCallback);
            }
        });
    }

    /**
     * True when either MainHelpCache lookup, the main one or the "other" one, finds an entry for
     * the model name.
     */
    private static boolean isWhiteListDevice(final String deviceModel) {
        MainHelpEntity maiHelpEntity =
                MainHelpCache.getMaiHelpEntityByDeviceModel(deviceModel);
        if (maiHelpEntity != null) {
            return true;
        }
        maiHelpEntity = MainHelpCache.getOtherMaiHelpEntityByDeviceModel(deviceModel);
        return maiHelpEntity != null;
    }

    private static void setDeviceName(DeviceBasicInfoEntityModel deviceBasicInfoEntityModel,
                                      HistoryMbbInfoModel historyMbbInfoModel) {
        // An empty name falls back by classify: "mobile-wifi" gives "LTE E5", and anything else
        // gives "LTE CPE".
        if (TextUtils.isEmpty(deviceBasicInfoEntityModel.getDeviceName())) {
            if (CLASSIFY_E5.equals(deviceBasicInfoEntityModel.getClassify())) {
                historyMbbInfoModel.setDeviceName(DEVICE_NAME_E5);
            } else {
                historyMbbInfoModel.setDeviceName(DEVICE_NAME_CPE);
            }
        } else {
            historyMbbInfoModel.setDeviceName(deviceBasicInfoEntityModel.getDeviceName());
        }
        // The chosen name and the derived old type name are cached. The type name is stored under
        // "mbb_old_device_type_name" both as string data and as object data.
        MCCache.setStringData("device-mbb-basic", historyMbbInfoModel.getDeviceName());
        String deviceTypeName = Utils.getOldDeviceTypeName(historyMbbInfoModel.getDeviceName());
        CommonLibUtil.fuzzyData(deviceTypeName);
        historyMbbInfoModel.setDeviceTypeName(deviceTypeName);
        MCCache.setStringData("mbb_old_device_type_name",
                deviceTypeName);
        MCCache.setObjectData("mbb_old_device_type_name",
                deviceTypeName);
    }

    private static void doCallback(PluginCallback pluginCallback,
                                   HistoryMbbInfoModel historyMbbInfoModel) {
        try {
            // The callback branch depends only on the check result: CHECK_SUCCESS calls onSuccess
            // and any other value calls onFailure. Both receive the whole model as JSON.
            if (historyMbbInfoModel.getCheckResult() == CHECK_SUCCESS) {
                pluginCallback.onSuccess(historyMbbInfoModel.getCheckResult(),
                        "operation success", FastJsonUtils.toJsonString(historyMbbInfoModel));
            } else {
                pluginCallback.onFailure(historyMbbInfoModel.getCheckResult(),
                        "operation failure", FastJsonUtils.toJsonString(historyMbbInfoModel));
            }
        } catch (RemoteException exception) {
            LogUtil.e(TAG, "do callback RemoteException");
        }
    }
}
