/*
 * Gathers the service's startup helpers: HUAWEI ID silent sign-in, push-token refresh, account
 * checks, inquiry request builders and cached endpoint strings. Endpoint values (scope, card
 * resource URL and device logo URL) live in volatile static fields. Setters append fixed path
 * suffixes, and getters fall back to app resources or shared preferences when a field is empty.
 * The waitTillOK family polls readiness conditions on the UI handler, re-posting itself with a
 * shared AtomicInteger counter. It runs the success action once every requested condition holds,
 * or the failure action once the counter reaches its limit. waitTillCloudLogin follows the same
 * re-posting pattern for cloud login.
 */
package com.huawei.hiscenario.service.init.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.AccountTask;

import com.google.gson.JsonObject;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.devices.interfaces.QueryDevice;
import com.huawei.hiscenario.service.R;
import com.huawei.hiscenario.service.StringPairJoiner;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.InquirySlot;
import com.huawei.hiscenario.service.StringBuilderFactory;
import com.huawei.hiscenario.service.common.device.DeviceQueryUtil;
import com.huawei.hiscenario.service.fgc.FgcProxy;
import com.huawei.hiscenario.service.init.HiscenarioProxy;
import com.huawei.hiscenario.service.init.auth.AuthResultCallback;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class InitUtil {
    private static final String SCOPE_PATH = "/auth/account/country";

    private static final String LIB_RESOURCE_LIST = "lib-resource-list";

    private static final String CPU_ARMEABI = "armeabi";

    private static final String CPU_ARM64 = "arm64-v8a";

    private static final String DEVICE_LOGO_PATH = "/device/guide";

    /**
     * Full scope string with SCOPE_PATH already appended; getAtScope builds it lazily and
     * setAtScope replaces it.
     */
    private static volatile String atScope;

    /**
     * Held only in memory; getCardResourceUrl falls back to shared preferences while it is empty.
     */
    private static volatile String cardResourceUrl;

    /**
     * Base URL plus DEVICE_LOGO_PATH; stays null until setDeviceLogoUrl is called.
     */
    private static volatile String deviceLogoUrl;

    // silently signs in to the HUAWEI ID with the scope read from resources
    public static void refreshAt(AuthResultCallback authResultCard) {
        List<Scope> scopeList = new ArrayList<>();
        scopeList.add(new Scope(getAtScope()));
        HuaweiIdAuthParamsHelper paramsHelper = new HuaweiIdAuthParamsHelper(
            HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM);
        // Requests the authorization code, ID token, uid and access token in addition to the
        // single scope from getAtScope.
        HuaweiIdAuthParams params = paramsHelper.setScopeList(scopeList).setAuthorizationCode().setIdToken().setUid()
            .setAccessToken().createParams();
        HuaweiIdAuthService authService = HuaweiIdAuthManager.getService(AppContext.getContext(), params);
        FastLogger.info("beging to silentSignIn");
        AccountTask<AuthHuaweiId> task = authService.silentSignIn();
        // When no task is returned the callback is never invoked, so the caller gets neither
        // success nor failure in this case.
        if (task == null) {
            FastLogger.warn("silentSignIn task is null");
            return;
        }
        FastLogger.info("beging to add signIn callback");

        // Both listeners forward to the caller's callback; the failure path also hands over the
        // auth service together with the exception.
        task.addOnSuccessListener(authHuaweiId -> {
            authResultCard.onSuccess(authHuaweiId);
        }).addOnFailureListener(exception -> {
            // Only an ApiException carries a status code to log; any other exception gets a
            // generic message.
            if (exception instanceof ApiException) {
                FastLogger.warn("silentSignIn failed, code is: {}",
                    ((ApiException) FindBugs.cast(exception)).getStatusCode());
            } else {
                FastLogger.warn("silentSignIn failed!");
            }
            authResultCard.onFailure(authService, exception);
        });
    }

    public static String getAtScope() {
        // Lazy initialisation from the resource value plus SCOPE_PATH, e.g. a resource of "S"
        // gives "S/auth/account/country". Concurrent first calls may both compute it, but they
        // produce the same string.
        if (TextUtils.isEmpty(atScope)) {
            FastLogger.info("set scope from local");
            atScope = StringPairJoiner.appendTwoStrings(new StringBuilder(),
                readConfigFromFile(R.string.hiscenario_scope), SCOPE_PATH);
        }
        return atScope;
    }

    public static String getCardResourceUrl() {
        // While the in-memory value is empty, the preferences value is returned on every call
        // without being stored in the field; the local variable shadows the field.
        if (TextUtils.isEmpty(cardResourceUrl)) {
            String cardResourceUrl = SpUtils.getURLInfo(AppContext.getContext()).getString("CARD_RESOURCE");
            FastLogger.info(StringBuilderFactory.newBuilderFrom("get cardResourceUrl from sp not empty ")
                .append(!TextUtils.isEmpty(cardResourceUrl)).toString());
            return cardResourceUrl;
        } else {
            FastLogger.info("get cardResourceUrl from ram");
            return InitUtil.cardResourceUrl;
        }
    }

    public static void saveNotificationDpUrls(JsonObject urls) {
        // The object is serialised to a JSON string before it is handed to the preferences store.
        SpUtils.addNotificationDeepLinkUrls(GsonUtils.toJson(urls));
    }

    public static void setDeviceLogoUrl(String deviceLogoUrl) {
        // Stores base plus DEVICE_LOGO_PATH, so callers pass the bare base URL.
        InitUtil.deviceLogoUrl = deviceLogoUrl + DEVICE_LOGO_PATH;
    }

    public static String getDeviceLogoUrl() {
        return deviceLogoUrl;
    }

    public static void setCardResourceUrl(String cardResourceUrl) {
        FastLogger.info(StringBuilderFactory.newBuilderFrom("set cardResourceUrl not empty ")
            .append(!TextUtils.isEmpty(cardResourceUrl)).toString());
        InitUtil.cardResourceUrl = cardResourceUrl;
    }

    public static void setAtScope(String scope) {
        // The caller's scope replaces any cached value, and the path is appended here just as in
        // getAtScope.
        atScope = scope + SCOPE_PATH;
    }

    public static String getPreferredCpuType() {
        // Android lists ABIs in preference order, so the first entry is taken; an empty array
        // falls back to armeabi.
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        if (supportedAbis.length == 0) {
            return CPU_ARMEABI;
        }
        return supportedAbis[0];
    }

    private static String getCpuIdentifier() {
        String cpuABI = getPreferredCpuType();
        // Only arm64-v8a maps to the dash-free "arm64v8a"; every other ABI, including non-ARM
        // ones, is reported as armeabi.
        return CPU_ARM64.equals(cpuABI) ? "arm64v8a" : CPU_ARMEABI;
    }

    private static String readConfigFromFile(int resourceId) {
        return AppContext.getContext().getResources().getString(resourceId);
    }

    /**
     * create inquiry request
     *
     * @return inquiry request
     */
    public static InquiryReq createInquiryConfigReq() {
        List<InquirySlot> slots = getQueryConfigSlot();
        // Returns null rather than a request when no slot applies, so callers must null-check the
        // result.
        if (CollectionUtils.isEmpty(slots)) {
            return null;
        }
        return InquiryReq.builder().intent("query-config").slots(slots).build();
    }

    public static InquiryReq createInquiryLibResourceListReq() {
        return createInquiryLibResourceListReq(HiscenarioProxy.INSTANCE.getAppAdapter().getAmapModuleName(),
            HiscenarioProxy.INSTANCE.getAppAdapter().getAmapModuleVersion());
    }

    private static InquiryReq createInquiryLibResourceListReq(String name, String version) {
        InquirySlot slot = new InquirySlot();
        // The CPU identifier travels in the slot's data type, while name and value carry the
        // module name and version from the app adapter.
        slot.setDataType(getCpuIdentifier());
        slot.setName(name);
        slot.setValue(version);

        return InquiryReq.builder().intent(LIB_RESOURCE_LIST).slots(Collections.singletonList(slot)).build();
    }

    private static List<InquirySlot> getQueryConfigSlot() {
        List<InquirySlot> list = new ArrayList<>();
        // The query-config request gets a slot only in this case; otherwise the list is empty and
        // createInquiryConfigReq yields null.
        if (AppUtils.isVassistant()) {
            InquirySlot slot = new InquirySlot();
            slot.setName("vassistantPatalMapV1");
            list.add(slot);
        }
        return list;
    }

    public static boolean checkIfAccountLogin(Context context) {
        boolean hasLogin = false;
        ContentResolver contentResolver = context.getContentResolver();
        Uri queryUrl = Uri.parse("content://com.huawei.hwid.api.provider/has_login");
        try {
            // Any failure, including a SecurityException when the provider refuses access, leaves
            // hasLogin false instead of propagating.
            Cursor cursor = contentResolver.query(queryUrl, null, null, null, null);
            if (cursor != null) {
                try {
                    // Only the first row is read, and its hasLogin column counts as logged in only
                    // when it equals exactly 1. The cursor is closed in finally even if reading
                    // throws.
                    if (cursor.moveToFirst()) {
                        int hasLoginIndex = cursor.getInt(cursor.getColumnIndex("hasLogin"));
                        hasLogin = (1 == hasLoginIndex);
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (SecurityException securityException) {
            FastLogger.error("checkIfAccountLogin error");
        } catch (Exception e) {
            FastLogger.error("checkIfAccountLogin other error", e);
        }
        FastLogger.info("InitUtil checkIfAccountLogin result is {}", hasLogin);
        return hasLogin;
    }

    public static void refreshPushToken() {
        // Without an application context neither the config nor the instance id can be obtained,
        // so the refresh is skipped.
        if (AppContext.getContext() == null) {
            return;
        }
        FastLogger.info("PushTokenRefresherImpl going to refresh push token..");
        AGConnectServicesConfig workerFirebaseConfig = AGConnectServicesConfig.fromContext(AppContext.getContext());
        String appId = workerFirebaseConfig.getString("client/app_id");
        String token = "";
        try {
            // On ApiException setPushToken is not reached, so the proxy keeps whatever token it
            // had. Otherwise the token is stored under index 0 even when empty.
            token = HmsInstanceId.getInstance(AppContext.getContext()).getToken(appId, "HCM");
            FastLogger.info("PushTokenRefresherImpl fetch pushtoken success, token valid {}", !TextUtils.isEmpty(token));
            HiscenarioProxy.INSTANCE.setPushToken(0, token);
        } catch (ApiException e) {
            FastLogger.error("PushTokenRefresherImpl get push token failed");
        }
    }

    public static void waitTillCloudLogin(Runnable cmd2, AtomicInteger retryCount, AtomicBoolean hasTryLoginCloudManually) {
        HiscenarioProxy proxy = HiscenarioProxy.INSTANCE;
        // Checked first, so an already logged-in cloud runs the command at once without consuming
        // retries.
        if (proxy.isCloudLoggedIn()) {
            cmd2.run();
            Log.i("InitUtil", "cloud login success, will exec cmd");
            return;
        }
        // Gives up silently after 20 retries, roughly 4 seconds at 200 ms each; cmd2 is never run
        // on this path.
        if (retryCount.get() >= 20) {
            Log.w("InitUtil",
                StringBuilderFactory.newBuilderFrom("cloud login failed, retry count is: ").append(retryCount.get()).toString());
            return;
        }

        // Cloud login needs the account first, so this branch only waits and never triggers a
        // manual cloud login.
        if (!proxy.isAccountLoggedIn()) {
            Log.w("InitUtil",
                StringBuilderFactory.newBuilderFrom("account not login, retry count is: ").append(retryCount.get()).toString());
            retryCount.incrementAndGet();
            proxy.getUIHandler().postDelayed(
                () -> InitUtil.waitTillCloudLogin(cmd2, retryCount, hasTryLoginCloudManually), 200);
            return;
        }

        if (!proxy.isCloudLoggedIn()) {
            Log.w("InitUtil",
                StringBuilderFactory.newBuilderFrom("account not login, retry count is: ").append(retryCount.get()).toString());
            retryCount.incrementAndGet();

            // The shared flag limits the manual cloud login to a single attempt across all
            // re-posted calls that share it.
            if (!hasTryLoginCloudManually.get()) {
                proxy.tryLoginCloudManually();
                hasTryLoginCloudManually.set(true);
            }
            proxy.getUIHandler().postDelayed(
                () -> InitUtil.waitTillCloudLogin(cmd2, retryCount, hasTryLoginCloudManually), 200);
            return;
        }
    }

    /**
     * Convenience overload with a fresh counter. Its argument order differs, with cmd2 before
     * cmd1, but cmd1 is still the success action.
     */
    public static void waitTillOK(int flag, int firsttime, int loopInterval, Runnable cmd2, Runnable cmd1) {
        AtomicInteger retryCount = new AtomicInteger(0);
        waitTillOK(cmd1, cmd2, flag, retryCount, firsttime, loopInterval);
    }

    // flag bits: 1 account login, 2 network kit init, 4 fgc service connected; cmd1 runs on success, cmd2 on failure
    public static void waitTillOK(Runnable cmd1, Runnable cmd2, int flag, AtomicInteger retryCount, int firsttime, int loopInterval) {
        // Conditions are checked in the order 1, 2, 4, and the first unmet one schedules a retry.
        // For example, flag 5 waits for account login and then the fgc service, ignoring the
        // network kit.
        if ((flag & 1) != 0) {
            if (!HiscenarioProxy.INSTANCE.isAccountLoggedIn()) {
                FastLogger.info("InitUtil flag: {} account login failed, retry count is: {}",
                   flag, retryCount.get());
                retry(cmd1, cmd2, flag, retryCount, firsttime, loopInterval);
                return;
            }
        }
        if ((flag & 2) != 0) {
            if (!HiscenarioProxy.INSTANCE.isNetworkInit()) {
                FastLogger.info("InitUtil flag: {} network kit not init, retry count is: {}",
                    flag, retryCount.get());
                retry(cmd1, cmd2, flag, retryCount, firsttime, loopInterval);
                return;
            }
        }
        if ((flag & 4) != 0) {
            if (!FgcProxy.INSTANCE.isServiceConnected()) {
                FastLogger.info("InitUtil flag: {} fgc bind failed, retry count is: {}",
                    flag, retryCount.get());
                retry(cmd1, cmd2, flag, retryCount, firsttime, loopInterval);
                return;
            }
        }
        // A null success action is logged and dropped, so nothing runs even though every condition
        // holds.
        if (cmd1 == null) {
            FastLogger.error("InitUtil flag: waitTillOK okAction is null");
            return;
        }
        FastLogger.info("InitUtil flag: {} waitTillOK wait success, retry count is: {}",
            flag, retryCount.get());
        cmd1.run();
    }

    /**
     * Like waitTillOK, but when flag contains the login bit and the account login state is -1,
     * fails fast by running cmd2.
     */
    public static void waitTillOKEnhanced(Runnable cmd1, Runnable cmd2, int flag, AtomicInteger retryCount, int firsttime, int loopInterval) {
        if ((flag & 1) != 0) {
            // Login state -1 fails immediately through cmd2 without retrying, 0 schedules a retry,
            // and any other value passes this check.
            if (-1 == HiscenarioProxy.INSTANCE.getAccountLoggedStat()) {
                FastLogger.info("InitUtil account login failed，fail fast");
                if (cmd2 == null) {
                    FastLogger.error("InitUtil flag: waitTillOKEnhanced failAction is null");
                    return;
                }
                cmd2.run();
                return;
            } else if (HiscenarioProxy.INSTANCE.getAccountLoggedStat() == 0) {
                FastLogger.info("InitUtil flag: {} account login failed, retry count is: {}",
                    flag, retryCount.get());
                retryEnhanced(cmd1, cmd2, flag, retryCount, firsttime, loopInterval);
                return;
            }
        }
        if ((flag & 2) != 0) {
            if (!HiscenarioProxy.INSTANCE.isNetworkInit()) {
                FastLogger.info("InitUtil flag: {} network kit not init, retry count is: {}",
                    flag, retryCount.get());
                retryEnhanced(cmd1, cmd2, flag, retryCount, firsttime, loopInterval);
                return;
            }
        }
        if ((flag & 4) != 0) {
            if (!FgcProxy.INSTANCE.isServiceConnected()) {
                FastLogger.info("InitUtil flag: {} fgc bind failed, retry count is: {}",
                    flag, retryCount.get());
                retryEnhanced(cmd1, cmd2, flag, retryCount, firsttime, loopInterval);
                return;
            }
        }
        if (cmd1 == null) {
            FastLogger.error("InitUtil flag: waitTillOKEnhanced okAction is null");
            return;
        }
        FastLogger.info("InitUtil flag: {} waitTillOKEnhanced wait success, retry count is: {}",
            flag, retryCount.get());
        cmd1.run();
    }

    private static void retry(Runnable cmd1, Runnable cmd2, int flag, AtomicInteger retryCount, int firsttime, int loopInterval) {
        // firsttime is the retry budget. With firsttime 3 and loopInterval 500, the counter goes
        // 0, 1, 2, 3 across four checks separated by three 500 ms delays, and the fourth failed
        // check runs cmd2.
        if (retryCount.get() >= firsttime) {
            if (cmd2 == null) {
                FastLogger.error("InitUtil flag: retry cmd2 is null");
                return;
            }
            FastLogger.info("InitUtil flag: {} wait condition failed, retry count is: {}",
                flag, retryCount.get());
            cmd2.run();
            return;
        }
        // Incremented before posting so the re-posted call sees the updated count; one counter
        // object is shared by every attempt of a single wait.
        retryCount.incrementAndGet();
        HiscenarioProxy.INSTANCE.getUIHandler().postDelayed(()
            -> InitUtil.waitTillOK(cmd1, cmd2, flag, retryCount, firsttime, loopInterval), loopInterval);
    }

    private static void retryEnhanced(Runnable cmd1, Runnable cmd2, int flag,
        AtomicInteger retryCount, int firsttime, int loopInterval) {
        // Same budget as retry, but it re-enters waitTillOKEnhanced so the fail-fast login check
        // applies on each attempt.
        if (retryCount.get() >= firsttime) {
            if (cmd2 == null) {
                FastLogger.error("InitUtil flag: retryEnhanced cmd2 is null");
                return;
            }
            FastLogger.info("InitUtil flag: {} retryEnhanced wait condition failed, retry count is: {}",
                flag, retryCount.get());
            cmd2.run();
            return;
        }
        retryCount.incrementAndGet();
        HiscenarioProxy.INSTANCE.getUIHandler().postDelayed(()
            -> InitUtil.waitTillOKEnhanced(cmd1, cmd2, flag, retryCount, firsttime, loopInterval), loopInterval);
    }

    public static void setHomeFetcher(QueryDevice request) {
        // The lambda runs on every fetch, so the current home is re-read each time rather than
        // captured once.
        DeviceQueryUtil.setHomeFetcher(() -> OptionalX.ofNullable(request)
            .map(QueryDevice::getCurrentHomeInfo)
            .map(houseInfo -> {
                // Empty info, a parse error or a missing currentHomeId key all produce an empty
                // id, never an exception.
                if (TextUtils.isEmpty(houseInfo)) {
                    return "";
                }
                try {
                    JsonObject infoJsonObj = GsonUtils.fromJson(houseInfo, JsonObject.class);
                    return GsonUtils.optString(infoJsonObj, "currentHomeId", "");
                } catch (GsonUtilException e) {
                    FastLogger.error("houseInfo parse error in setHomeFetcher");
                    return "";
                }
            })
            .orElse(""));
    }
}
