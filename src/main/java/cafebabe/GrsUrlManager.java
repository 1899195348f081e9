/*
 * Keeps one process-wide GrsClient and its GrsBaseInfo in static fields, which initGrsBaseInfo
 * builds under LOCK and clearGrsClient drops; every lookup reads that shared client. Blocking
 * lookups (syncGetUrl on TaskExecutor2, fetchBackupCdnUrl) and asynchronous ones (the HA, HOTA,
 * knowledge and per-key getters) report to DataCallback3 as code 0 with the URL, or -1 with null.
 * Asynchronous failures with codes -3 or -4 force the GRS cache to expire and retry once. The
 * class also holds static UI and login flags with plain getters and setters, and it stores the
 * account country code, which initGrsSdk compares to decide whether to rebuild the client.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;
import com.huawei.hms.framework.network.grs.IQueryUrlCallBack;
import com.huawei.iotplatform.appcommon.base.openapi.manager.DomainBypassManager;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DomainTableManager;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.executor.Priority;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * grs地址查询管理类
 */
public class GrsUrlManager {
    public static final String TAG = "s25";
    // 是否允许查询grs
    public static boolean sCanUse = true;

    // grs client
    public static GrsClient sGrsClient = null;

    // grs base Info
    public static GrsBaseInfo sGrsBaseInfo = null;

    // 初始化或清除grs组件时加锁
    public static final Object LOCK = new Object();

    // boolean值，判断grsSdkInit接口是否调用过
    public static boolean sGrsInitialized = false;

    // 加载异常弹框是否显示
    public static boolean sLoadExceptionDialogShow = false;

    // 注册时国家码为空弹框是否显示
    public static boolean sRegisterCountryCodeEmptyDialogShow = false;

    // 选择区域标志
    public static boolean sSelectAreaFlag = false;

    // 取消选择区域标志
    public static boolean sSelectAreaCancelFlag = false;

    // 切换账号引导标志
    public static boolean sLeadSwitchAccountFlag = false;

    // HMS登录状态
    public static boolean sHmsLoginState = false;

    /**
     * Read and written only through getLastCountryCodeDisagree and setLastCountryCodeDisagree
     * here; resetFlags does not clear it.
     */
    public static boolean sLastCountryCodeDisagree = false;

    /**
     * 注册时国家码为空弹框是否显示
     *
     * @return boolean
     */
    public static boolean getRegisterCountryCodeEmptyDialogShow() {
        return sRegisterCountryCodeEmptyDialogShow;
    }

    /**
     * 切换账号引导标志
     *
     * @return boolean
     */
    public static boolean getLeadSwitchAccountFlag() {
        return sLeadSwitchAccountFlag;
    }

    /**
     * 选择区域标志
     *
     * @return boolean
     */
    public static boolean getSelectAreaFlag() {
        return sSelectAreaFlag;
    }

    /**
     * HMS登录状态
     *
     * @return boolean
     */
    public static boolean getHmsLoginState() {
        return sHmsLoginState;
    }

    public static boolean getLoadExceptionDialogShow() {
        return sLoadExceptionDialogShow;
    }

    /**
     * 取消选择区域标志
     *
     * @return boolean
     */
    public static boolean getSelectAreaCancelFlag() {
        return sSelectAreaCancelFlag;
    }

    /**
     * grs initialized return
     *
     * @return boolean
     */
    public static boolean isGrsInitialized() {
        return sGrsInitialized;
    }

    /**
     * Guard failures return without calling the callback. The lookup itself runs on TaskExecutor2,
     * so the caller never blocks on GRS.
     */
    public static void syncGetUrl(String serviceName, String urlKey, int retryNum, DataCallback3 callback) {
        if (callback == null) {
            Log.warn(true, TAG, "syncGetUrl callback is null");
            return;
        }
        if (TextUtils.isEmpty(serviceName) || TextUtils.isEmpty(urlKey)) {
            Log.warn(true, TAG, "syncGetUrl serviceName or urlKey empty");
            return;
        }
        if (!sCanUse) {
            Log.warn(true, TAG, "syncGetUrl cannot use");
            return;
        }
        if (sGrsClient == null) {
            Log.warn(true, TAG, "syncGetUrl sGrsClient is null");
            return;
        }
        TaskExecutor2.execute(() -> syncGetUrlRetry(serviceName, urlKey, callback, retryNum));
    }

    /**
     * The static client is copied to a local first, so a concurrent clearGrsClient cannot null it
     * between the check and the call. Result codes are 0 with the URL, or -1 with null.
     */
    public static void syncGetUrlRetry(String serviceName, String urlKey, DataCallback3 callback, int retryNum) {
        GrsClient client = sGrsClient;
        if (client == null) {
            callback.onResult(-1, "failed", null);
            return;
        }
        String url = client.synGetGrsUrl(serviceName, urlKey);
        if (!TextUtils.isEmpty(url)) {
            callback.onResult(0, "success", url);
            return;
        }

        // Each retry sleeps 200 ms and then goes back through syncGetUrl, which re-checks the
        // guards and posts a new task. For example, retryNum 2 allows up to three lookups with two
        // 200 ms pauses.
        if (retryNum <= 0) {
            callback.onResult(-1, "failed", null);
            return;
        }
        try {
            Thread.sleep(200);
            syncGetUrl(serviceName, urlKey, retryNum - 1, callback);
        } catch(InterruptedException e) {
            // If the sleep is interrupted, the error is logged and no further attempt is made.
            Log.error(true, TAG, "syncGetUrl sleep error");
        }
    }

    /**
     * 打开主界面
     */
    public static void openMainActivity() {
        // The activity is named by class string, not class literal. FLAG_ACTIVITY_NEW_TASK is
        // needed because it starts from the application context rather than an Activity; CLEAR_TOP
        // removes any activities above an existing MainActivity instance.
        Intent intent = new Intent();
        intent.setClassName(AppGlobals.getAppContext(), "com.huawei.smarthome.activity.MainActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityLauncher.startActivity(AppGlobals.getAppContext(), intent);
    }

    /**
     * 动态加载服务Host，用于动态灾备
     */
    @WorkerThread
    public static void fetchBackupCdnUrl(int retryNum, DataCallback3 callback) {
        // The rest of this method calls synGetGrsUrl, which blocks, hence the worker-thread
        // requirement. Each path below calls the callback with an empty message and a null
        // payload, using only 0 or -1 as the code.
        if (callback == null) {
            Log.warn(true, TAG, "fetchBackupCdnUrl callback == null");
            return;
        }
        if (!CustCommUtil.isGlobalRegion()) {
            Log.warn(true, TAG, "not oversea region should not call fetchBackupCdnUrl");
            callback.onResult(-1, "", null);
            return;
        }
        if (sGrsClient == null) {
            Log.warn(true, TAG, "fetchBackupCdnUrl sGrsClient is null");
            callback.onResult(-1, "", null);
            return;
        }

        String commercialUrl = sGrsClient.synGetGrsUrl("com.huawei.cloud.smarthome", "commercialCdnWiseContentUrl");
        if (!TextUtils.isEmpty(commercialUrl)) {
            // The domain is registered under the service name and key joined with no separator.
            DomainBypassManager.getInstance().addGrsDomain("com.huawei.cloud.smarthomecommercialCdnWiseContentUrl",
                commercialUrl);
            // Host index 2, 3 or 4 stores the stub-map value for a fixed domain key, so the
            // fetched URL is used only for the bypass entry above. Any other index stores the
            // fetched URL itself under the drcn key.
            int hostIndex = IotHostManager.getInstance().getHostIndex();
            if (hostIndex == 2) {
                DomainTableManager.setInternalStorage("domain_ailife_whsmarthome",
                    DomainConfig.getInstance().getDomainStubMap().get("domain_ailife_whsmarthome"));
            } else if (hostIndex == 3) {
                DomainTableManager.setInternalStorage("domain_ailife_wh2smarthome",
                    DomainConfig.getInstance().getDomainStubMap().get("domain_ailife_wh2smarthome"));
            } else if (hostIndex == 4) {
                DomainTableManager.setInternalStorage("domain_ailife_sandbox_cdn",
                    DomainConfig.getInstance().getDomainStubMap().get("domain_ailife_sandbox_cdn"));
            } else {
                DomainTableManager.setInternalStorage("domain_ailife_smarthome_drcn", commercialUrl);
            }
            // The host manager is re-initialised only after the storage entry has been written.
            IotHostManager.getInstance().init();
            Log.infoWithFile(true, TAG, "fetchBackupCdnUrl: success");
            callback.onResult(0, "", null);
            return;
        }
        Log.warn(true, TAG, "fetchBackupCdnUrl: failed");
        // Retries run at once with no delay. For example, retryNum 1 allows two lookups before -1
        // is reported.
        if (retryNum > 0) {
            fetchBackupCdnUrl(retryNum - 1, callback);
            return;
        }
        callback.onResult(-1, "", null);
    }

    public static void fetchBackupCdnUrlWithRetry(int retryNum, DataCallback3 callback) {
        fetchBackupCdnUrl(retryNum, callback);
    }

    /**
     * 动态加载服务Host，用于动态灾备,默认新加坡
     */
    public static void fetchBackupCdnUrlDefault(DataCallback3 callback) {
        if (callback == null) {
            Log.warn(true, TAG, "fetchBackupCdnUrlDefault callback == null");
            return;
        }
        if (!CustCommUtil.isGlobalRegion()) {
            Log.warn(true, TAG, "not oversea region should not call fetchBackupCdnUrlDefault");
            callback.onResult(-1, "", null);
            return;
        }
        // The shared client is rebuilt for "SG" before the lookup, and isChanged true forces the
        // rebuild even when a client already exists.
        initGrsBaseInfo(AppGlobals.getAppContext(), "SG", true);
        TaskExecutor2.executeWithPriority(new Runnable() {
            @Override
            public void run() {
                fetchBackupCdnUrlWithRetry(1, callback);
                // After the lookup, the client is rebuilt for the stored account country code. If
                // that code is empty, initGrsBaseInfo returns early and the "SG" client stays in
                // place.
                initGrsBaseInfoWithCountry(AppGlobals.getAppContext(), getAccountCountryCode(), true);
            }
        }, Priority.HIGH);
    }

    /**
     * 获取HA域名地址
     *
     * @param retryNum  重试次数
     * @param callback 回调
     */
    public static void getHaUrlFromGrs(int retryNum, DataCallback3 callback) {
        Log.infoWithFile(true, TAG, "getHaUrlFromGrs access ...");
        // These guard failures return without calling the callback, so a caller waiting on it gets
        // no result.
        if (!sCanUse) {
            Log.warn(true, TAG, "getHaUrlFromGrs access ... return");
            return;
        }
        if (sGrsClient == null) {
            Log.warn(true, TAG, "getHaUrlFromGrs sGrsClient is null");
            return;
        }

        // 异步获取配置域名
        sGrsClient.ayncGetGrsUrl("com.huawei.configserver",
            "hiAnalytic",
            new IQueryUrlCallBack() {
                @Override
                public void onCallBackSuccess(String url) {
                    Log.infoWithFile(true, TAG, "getHaUrlFromGrs success");
                    if (callback != null) {
                        callback.onResult(0, "getHaUrlFromGrs success", url);
                    }
                }

                @Override
                public void onCallBackFail(int errorCode) {
                    Log.warn(true, TAG, "getHaUrlFromGrs failed");
                    // A retry happens only for error codes -3 and -4. It forces the cache to
                    // expire and retries once with retryNum 0. For any other code, failure is
                    // reported to the callback.
                    if (retryNum > 0) {
                        // Worked case: retryNum 1 with error -4 forces expiry and calls again with
                        // retryNum 0. A second failure then skips this branch and reports -1.
                        // Error -1 with retryNum 1 reaches the default case and reports at once.
                        onHaCallbackFail(retryNum, errorCode, callback);
                        return;
                    }
                    if (callback != null) {
                        callback.onResult(-1, "getHaUrlFromGrs failed", null);
                    } else {
                        Log.warn(true, TAG, "getHaUrlFromGrs callback error");
                    }
                }
            });
    }

    public static void onHaCallbackFail(int retryNum, int errorCode, DataCallback3 callback) {
        handleHaCallbackFail(retryNum, errorCode, callback);
    }

    public static void handleHaCallbackFail(int retryNum, int errorCode, DataCallback3 callback) {
        Log.infoWithFile(true, TAG, "getHaUrlHandleCallbackFail : statusCode = ", errorCode);
        switch (errorCode) {
            case -3:
            case -4:
                Log.infoWithFile(true, TAG, "getHaUrlHandleCallbackFail : request server failed");
                if (retryNum > 0) {
                    forceExpire();
                    getHaUrlFromGrs(0, callback);
                }
                break;
            default:
                if (callback != null) {
                    callback.onResult(-1, "getHaUrlFromGrs failed", null);
                }
                break;
        }
    }

    /**
     * 获取HOTA域名地址
     *
     * @param retryNum  重试次数
     * @param callback 回调
     */
    public static void getHotaUrlFromGrs(int retryNum, DataCallback3 callback) {
        Log.infoWithFile(true, TAG, "getHotaUrlFromGrs access ...");
        if (!sCanUse) {
            Log.warn(true, TAG, "getHotaUrlFromGrs access ... return");
            return;
        }
        // Like the HA getter, a disabled or missing client returns silently without calling the
        // callback.
        if (sGrsClient == null) {
            Log.warn(true, TAG, "getHotaUrlFromGrs sGrsClient is null");
            return;
        }

        // 异步获取配置域名
        sGrsClient.ayncGetGrsUrl("com.huawei.cloud.hota",
            "ROOT",
            new IQueryUrlCallBack() {
                @Override
                public void onCallBackSuccess(String url) {
                    Log.infoWithFile(true, TAG, "getHotaUrlFromGrs success");
                    if (callback != null) {
                        callback.onResult(0, "getHotaUrlFromGrs success", url);
                    }
                }

                @Override
                public void onCallBackFail(int errorCode) {
                    Log.warn(true, TAG, "getHotaUrlFromGrs failed");
                    // Codes -3 and -4 force the cache to expire and retry the HOTA key once.
                    if (retryNum > 0 && (errorCode == -3 || errorCode == -4)) {
                        forceExpire();
                        getHotaUrlFromGrs(0, callback);
                        return;
                    }
                    if (callback != null) {
                        callback.onResult(-1, "getHotaUrlFromGrs failed", null);
                    } else {
                        Log.warn(true, TAG, "getHotaUrlFromGrs callback error");
                    }
                }
            });
    }

    public static void onKnowledgeCallbackFail(int retryNum, int errorCode, DataCallback3 callback) {
        handleKnowledgeCallbackFail(retryNum, errorCode, callback);
    }

    /**
     * Uses the same rule as the HA handler. Codes -3 and -4 force expiry and retry once. Other
     * codes report failure to the callback.
     */
    public static void handleKnowledgeCallbackFail(int retryNum, int errorCode, DataCallback3 callback) {
        Log.infoWithFile(true, TAG, "getKnowledgeHandleCallbackFail : statusCode = ", errorCode);
        switch (errorCode) {
            case -3:
            case -4:
                Log.infoWithFile(true, TAG, "getKnowledgeHandleCallbackFail : request server failed");
                if (retryNum > 0) {
                    forceExpire();
                    getKnowledgeUrlFromGrs(0, callback);
                }
                break;
            default:
                if (callback != null) {
                    callback.onResult(-1, "getKnowledgeUrlFromGrs failed", null);
                }
                break;
        }
    }

    /**
     * 获取知识域名地址
     *
     * @param retryNum  重试次数
     * @param callback 回调
     */
    public static void getKnowledgeUrlFromGrs(int retryNum, DataCallback3 callback) {
        // Same flow as getHaUrlFromGrs but for the accessoryNps key under the same config-server
        // service; guard failures also skip the callback.
        Log.infoWithFile(true, TAG, "getKnowledgeUrlFromGrs access ...");
        if (!sCanUse) {
            Log.warn(true, TAG, "getKnowledgeUrlFromGrs access ... return");
            return;
        }
        if (sGrsClient == null) {
            Log.warn(true, TAG, "getKnowledgeUrlFromGrs sGrsClient is null");
            return;
        }

        // 异步获取配置域名
        sGrsClient.ayncGetGrsUrl("com.huawei.configserver",
            "accessoryNps",
            new IQueryUrlCallBack() {
                @Override
                public void onCallBackSuccess(String url) {
                    Log.infoWithFile(true, TAG, "getKnowledgeUrlFromGrs success");
                    if (callback != null) {
                        callback.onResult(0, "getKnowledgeUrlFromGrs success", url);
                    }
                }

                @Override
                public void onCallBackFail(int errorCode) {
                    Log.warn(true, TAG, "getKnowledgeUrlFromGrs failed");
                    if (retryNum > 0) {
                        onKnowledgeCallbackFail(retryNum, errorCode, callback);
                        return;
                    }
                    if (callback != null) {
                        callback.onResult(-1, "getKnowledgeUrlFromGrs failed", null);
                    } else {
                        Log.warn(true, TAG, "getKnowledgeUrlFromGrs callback error");
                    }
                }
            });
    }

    /**
     * 获取单个域名地址
     *
     * @param key  GRS 域名 key
     * @param retryNum  重试次数
     * @param callback 回调
     */
    public static void getUrlByKey(String key, int retryNum, DataCallback3 callback) {
        // An empty key is rejected before the sCanUse and client checks, and none of these guard
        // exits calls the callback.
        if (TextUtils.isEmpty(key)) {
            Log.error(true, TAG, "urlKey empty");
            return;
        }
        if (!sCanUse) {
            Log.warn(true, TAG, "getUrlWithServiceNameAndKey access ... return");
            return;
        }
        if (sGrsClient == null) {
            Log.warn(true, TAG, "getUrlWithServiceNameAndKey sGrsClient is null");
            return;
        }

        // 异步获取配置域名
        sGrsClient.ayncGetGrsUrl("com.huawei.cloud.smarthome", key, new IQueryUrlCallBack() {
            @Override
            public void onCallBackSuccess(String url) {
                Log.infoWithFile(true, TAG, "load gr url success");
                if (callback != null) {
                    callback.onResult(0, "get host from grs success", url);
                }
            }

            @Override
            public void onCallBackFail(int errorCode) {
                Log.warn(true, TAG, "load gr url failed");
                if (retryNum > 0) {
                    onUrlKeyCallbackFail(key, retryNum, errorCode, callback);
                    return;
                }
                if (callback != null) {
                    callback.onResult(-1, "get host from grs failed", null);
                } else {
                    Log.warn(true, TAG, "onCallBackFail callback error");
                }
            }
        });
    }

    public static void onUrlKeyCallbackFail(String key, int retryNum, int errorCode, DataCallback3 callback) {
        handleCallbackFail(key, retryNum, errorCode, callback);
    }

    /**
     * Like the other handlers, any other error code reports failure to the callback. Codes -3
     * and -4 retry once after forcing expiry.
     */
    public static void handleCallbackFail(String key, int retryNum, int errorCode, DataCallback3 callback) {
        Log.infoWithFile(true, TAG, "handleCallbackFail : statusCode = ", errorCode);
        switch (errorCode) {
            case -3:
            case -4:
                Log.infoWithFile(true, TAG, "handleCallbackFail : request server failed");
                if (retryNum > 0) {
                    forceExpire();
                    // The retry passes retryNum 0, so it runs at most once even if it fails with
                    // -3 or -4 again.
                    getUrlByKey(key, 0, callback);
                }
                break;
            default:
                if (callback != null) {
                    callback.onResult(-1, "get host from grs failed", null);
                }
                break;
        }
    }

    /**
     * 使grs缓存强制过期
     */
    public static void forceExpire() {
        // A null check is required because clearGrsClient and the retry handlers call this whether
        // or not a client exists.
        if (sGrsClient == null) {
            Log.warn(true, TAG, "forceExpire: sGrsClient is null");
            return;
        }
        sGrsClient.forceExpire();
    }

    /**
     * 初始化grs基础信息
     */
    public static void initGrsBaseInfoWithCountry(Context context, String countryCode, boolean isNeedUpdate) {
        initGrsBaseInfo(context, countryCode, isNeedUpdate);
    }

    public static void initGrsBaseInfo(Context context, String countryCode, boolean isChanged) {
        synchronized (LOCK) {
            // Empty inputs return before sGrsInitialized is set, so a failed call leaves
            // initGrsSdk free to try again.
            if (context == null) {
                Log.error(true, TAG, "initGrsBaseInfo context is null");
                return;
            }
            if (TextUtils.isEmpty(countryCode)) {
                Log.error(true, TAG, "initGrsBaseInfo countryCode is empty");
                return;
            }
            sGrsInitialized = true;
            // On the first call, both the registration and service countries are set to the same
            // code, with country source "APP".
            if (sGrsBaseInfo == null) {
                Log.infoWithFile(true, TAG, "initGrsBaseInfo sGrsBaseInfo == null");
                sGrsBaseInfo = new GrsBaseInfo();
                sGrsBaseInfo.setAppName("smarthome");
                sGrsBaseInfo.setRegCountry(countryCode);
                sGrsBaseInfo.setSerCountry(countryCode);
                sGrsBaseInfo.setCountrySource("APP");
                sGrsClient = new GrsClient(context, sGrsBaseInfo);
            } else {
                Log.infoWithFile(true, TAG, "initGrsBaseInfo sGrsBaseInfo != null isChanged = ", isChanged);
                // Once base info exists, the client is rebuilt only when isChanged is true. For
                // example, init with "CN" and then with "DE" and false keeps the "CN" client.
                if (isChanged) {
                    sGrsBaseInfo.setRegCountry(countryCode);
                    sGrsBaseInfo.setSerCountry(countryCode);
                    sGrsClient = new GrsClient(context, sGrsBaseInfo);
                }
            }
            Log.infoWithFile(true, TAG, "initGrsBaseInfo grsSdkInit");
        }
    }

    /**
     * 清除grs组件
     */
    public static void clearGrsClient() {
        // Expiry runs before the lock is taken, on the client that exists at that moment.
        forceExpire();
        // sGrsInitialized stays true after this, so a later initGrsSdk returns at its first check;
        // only a direct initGrsBaseInfo call builds a new client.
        synchronized (LOCK) {
            sGrsBaseInfo = null;
            sGrsClient = null;
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static void resetFlags() {
        // Five flags are reset here; sCanUse, sRegisterCountryCodeEmptyDialogShow,
        // sLastCountryCodeDisagree and the client fields are left as they are.
        sLoadExceptionDialogShow = false;
        sSelectAreaFlag = false;
        sLeadSwitchAccountFlag = false;
        sSelectAreaCancelFlag = false;
        sHmsLoginState = false;
    }

    /**
     * 保存账号所属国家码
     */
    public static void setAccountCountryCode(String accountCountryCode) {
        DataBaseApi.setInternalStorage("current_hw_account_service_country_code", accountCountryCode);
    }

    /**
     * 获取账号所属国家码
     *
     * @return 账号国家码String
     */
    public static String getAccountCountryCode() {
        return DataBaseApi.getInternalStorage("current_hw_account_service_country_code");
    }

    /**
     * 用户当前所选的大区国家码，ZH转换为CN
     *
     * @return 当前所选大区独立国家码String
     */
    public static String getUserSelectedCountryCode() {
        String userRegion = CustCommUtil.getRegion();
        // Only an exact "ZH" is mapped to "CN"; any other value, null included, is returned
        // unchanged.
        if (TextUtils.equals(userRegion, "ZH")) {
            userRegion = "CN";
        }
        return userRegion;
    }

    /**
     * 设置grs是否可用
     *
     * @param isCanUse is can use
     */
    public static void setIsCanUse(boolean isCanUse) {
        // While this is false, the asynchronous getters and syncGetUrl return without doing a
        // lookup or calling the callback; fetchBackupCdnUrl does not check it.
        GrsUrlManager.sCanUse = isCanUse;
    }

    public static void setLoadExceptionDialogShow(boolean isLoadExceptionDialogShow) {
        GrsUrlManager.sLoadExceptionDialogShow = isLoadExceptionDialogShow;
    }

    public static void setRegisterCountryCodeEmptyDialogShow(boolean isRegisterCountryCodeEmptyDialogShow) {
        GrsUrlManager.sRegisterCountryCodeEmptyDialogShow = isRegisterCountryCodeEmptyDialogShow;
    }

    public static void setSelectAreaFlag(boolean isSelectAreaFlag) {
        GrsUrlManager.sSelectAreaFlag = isSelectAreaFlag;
    }

    /**
     * 设置取消选择区域标志
     *
     * @param isSelectAreaCancelFlag boolean
     */
    public static void setIsSelectAreaCancelFlag(boolean isSelectAreaCancelFlag) {
        GrsUrlManager.sSelectAreaCancelFlag = isSelectAreaCancelFlag;
    }

    /**
     * 设置切换账号引导标志
     *
     * @param leadSwitchAccountFlag boolean
     */
    public static void setLeadSwitchAccountFlag(boolean leadSwitchAccountFlag) {
        GrsUrlManager.sLeadSwitchAccountFlag = leadSwitchAccountFlag;
    }

    public static void setLastCountryCodeDisagree(boolean isLastCountryCodeDisagree) {
        GrsUrlManager.sLastCountryCodeDisagree = isLastCountryCodeDisagree;
    }

    public static boolean getLastCountryCodeDisagree() {
        return GrsUrlManager.sLastCountryCodeDisagree;
    }

    public static void setIsHmsLoginState(boolean isHmsLoginState) {
        GrsUrlManager.sHmsLoginState = isHmsLoginState;
    }

    /**
     * grs initialized
     */
    public static void initGrsSdk(Context context) {
        // Runs at most once per process, because it stops as soon as any earlier initGrsBaseInfo
        // has set the initialized flag.
        if (GrsUrlManager.isGrsInitialized()) {
            Log.infoWithFile(true, TAG, "initGrsSdk grs is already init");
            return;
        }
        if (context == null) {
            Log.error(true, TAG, "initGrsSdk : parameter exception");
            return;
        }
        String countryCode;
        // China region takes the CN code. An MCC-supported or global region takes the MCC region.
        // Any other region returns without creating a client.
        if (CustCommUtil.isChinaRegion()) {
            countryCode = CustCommUtil.getCnCountryCode();
        } else if (CustCommUtil.isMccRegionSupported() || CustCommUtil.isGlobalRegion()) {
            countryCode = CustCommUtil.getMccRegion();
        } else {
            Log.infoWithFile(true, TAG, "initGrsSdk : current region not support and return.");
            return;
        }
        Log.infoWithFile(true, TAG, "initGrsSdk : countryCode is ", CommonLibUtil.fuzzyData(countryCode));
        boolean isNeedUpdate = false;
        // A code that differs from the stored account code is saved and marks the client for
        // rebuild. On the very first init, base info is still null, so a client is built either
        // way.
        if (!TextUtils.equals(countryCode, GrsUrlManager.getAccountCountryCode())) {
            Log.infoWithFile(true, TAG, "initGrsSdk : query condition changed");
            GrsUrlManager.setAccountCountryCode(countryCode);
            isNeedUpdate = true;
        }
        GrsUrlManager.initGrsBaseInfoWithCountry(context, countryCode, isNeedUpdate);
    }
}
