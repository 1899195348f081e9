/*
 * Decides asynchronously whether the app that launched an Activity may jump into it, and reports
 * the answer once through Callback unless that callback is null. The launch intent must carry a
 * clientId extra. The caller package comes from getCallingPackage or, failing that, from the
 * Activity's mReferrer field read by reflection. A caller flagged as a system app is accepted at
 * once. Otherwise the caller's SHA-256 signing fingerprints must match the fingerprint in the
 * clientId's OAuth info fetched over the network, and that reply's scopes must grant
 * codeJump.auth.permission; a missing input or a failed request yields false.
 */
package com.huawei.codevalueplatform.auth;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.codevalueplatform.network.NetworkApi;
import com.huawei.codevalueplatform.util.Log;
import com.huawei.codevalueplatform.util.SignatureFingerprintUtil;
import com.huawei.codevalueplatform.util.StringUtil;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.Submit;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 码跳转权限校验器
 *
 */
public class CodeJumpAuthChecker {
    private static final String TAG = "CodeJumpAuthChecker";

    /**
     * Hostname used to build the base URL of the OAuth info request; it is fixed per checker
     * instance.
     */
    private String mHostname;

    public CodeJumpAuthChecker(String hostname) {
        mHostname = hostname;
    }

    public void checkIsJumpFromTrustApp(Activity activity, Callback callback) {
        Log.info(TAG, "checkIsJumpFromTrustApp start");
        // With no callback there is nowhere to report, so the check stops before doing any work.
        if (callback == null) {
            return;
        }
        if (activity == null) {
            callback.onCheckResult(false);
            return;
        }
        String clientId = getClientId(activity);
        if (TextUtils.isEmpty(clientId)) {
            Log.error(TAG, "clientId is empty");
            callback.onCheckResult(false);
            return;
        }
        Log.info(TAG, "clientId: " + clientId);
        // 从getCallingPackage取不到，就使用反射获取
        String callingPackage = activity.getCallingPackage();
        if (TextUtils.isEmpty(callingPackage)) {
            callingPackage = getCallingPackageName(activity);
        }
        Log.info(TAG, "callingPackage: " + callingPackage);
        // System apps skip the network request and both the fingerprint and permission checks.
        if (isSystemApp(activity, callingPackage)) {
            Log.info(TAG, "isSystemApp, just trust");
            callback.onCheckResult(true);
            return;
        }
        // Fingerprints are read on the calling thread and captured for the response handler, which
        // compares them later.
        final List<String> fingerData = SignatureFingerprintUtil.getSha256Fingerprint(activity, callingPackage);
        Map<String, String> params = getParams(clientId);
        NetworkApi.createApi(OAuthApi.class, StringUtil.createBaseUrlFromHostname(mHostname))
            .getOAuthInfo(params)
            .enqueue(new com.huawei.hms.network.httpclient.Callback<OAuthResponse>() {
                @Override
                public void onResponse(Submit<OAuthResponse> submit,
                    Response<OAuthResponse> response) {
                    OAuthResponse oAuthResponse = response.getBody();
                    if (oAuthResponse != null) {
                        boolean isFingerprintChecked =
                            isFingerprintValid(oAuthResponse.getCertFingerprint(), fingerData);
                        boolean isPermissionChecked = isPermissionValid(oAuthResponse);
                        Log.info(TAG, "isFingerprintChecked: "
                            + isFingerprintChecked + " isPermissionChecked: "
                            + isPermissionChecked);
                        // Both checks must pass: a matching fingerprint without the codeJump
                        // permission still gives false.
                        callback.onCheckResult(isFingerprintChecked && isPermissionChecked);
                    } else {
                        Log.error(TAG, "auth info response body is null");
                        callback.onCheckResult(false);
                    }
                }

                @Override
                public void onFailure(Submit<OAuthResponse> submit, Throwable throwable) {
                    // Any request failure counts as an untrusted caller.
                    Log.info(TAG, "get auth info fail: " + throwable.getMessage());
                    callback.onCheckResult(false);
                }
            });
    }

    /**
     * Reads Activity's private mReferrer field by reflection. A non-String value or a reflection
     * exception gives an empty string.
     */
    private String getCallingPackageName(Activity activity) {
        try {
            Class<?> cls = Class.forName("android.app.Activity");
            Field oCacheable = cls.getDeclaredField("mReferrer");
            oCacheable.setAccessible(true);
            Object obj = oCacheable.get(activity);
            return obj instanceof String ? (String) obj : "";
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException error) {
            Log.error(TAG, "getCallingPackageName fail:" + error.getMessage());
            return "";
        }
    }

    private String getClientId(Activity activity) {
        if (activity == null || activity.getIntent() == null) {
            return "";
        }
        try {
            // Any RuntimeException while reading the extra is treated as having no clientId, which
            // ends the check with false.
            SafeIntent safeIntent = new SafeIntent(activity.getIntent());
            return safeIntent.getStringExtra("clientId");
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * The clientId is sent as appid together with fixed type and nsp_svc values.
     */
    private Map<String, String> getParams(String clientId) {
        Map<String, String> params = new HashMap<>();
        params.put("appid", clientId);
        params.put("type", "2778");
        params.put("nsp_svc", "nsp.scope.app.get");
        return params;
    }

    /**
     * Colons are stripped on both sides, so the reference AB:CD matches a device entry ABCD. An
     * empty reference never matches. The list is changed in place: nulls are removed, and
     * non-empty entries are written back, normalized, from index 0 upward.
     */
    private boolean isFingerprintValid(String referSha256, List<String> fingerDataList) {
        if (TextUtils.isEmpty(referSha256)) {
            return false;
        }
        fingerDataList.removeIf(Objects::isNull);
        int length = 0;
        for (String item : fingerDataList) {
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            fingerDataList.set(length, item.replace(":", ""));
            length++;
        }
        return fingerDataList.contains(referSha256.replace(":", ""));
    }

    /**
     * Permissions from every non-null scope are pooled, so the required one may come from any
     * scope. A null scope list gives false, and null entries are removed from the response's own
     * list.
     */
    private boolean isPermissionValid(OAuthResponse oAuthResponse) {
        if (oAuthResponse == null || oAuthResponse.getScopes() == null) {
            return false;
        }
        List<String> permissions = new ArrayList<>();
        List<OAuthResponse.ScopeItem> scopes = oAuthResponse.getScopes();
        scopes.removeIf(Objects::isNull);
        for (OAuthResponse.ScopeItem scopeItem : scopes) {
            if (scopeItem == null) {
                continue;
            }
            List<String> scopePermission = scopeItem.getPermissions();
            if (scopePermission == null || scopePermission.size() == 0) {
                continue;
            }
            permissions.addAll(scopePermission);
        }
        return permissions.contains("codeJump.auth.permission");
    }

    /**
     * Uses the PackageInfoFlags overload on Android 13 and later and the int-flags overload before
     * that. An unknown package or a runtime error is logged and treated as not a system app.
     */
    private static boolean isSystemApp(Context context, String callingPackage) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageInfo = pm.getPackageInfo(callingPackage, PackageManager.PackageInfoFlags.of(0));
            } else {
                packageInfo = pm.getPackageInfo(callingPackage, 0);
            }
            return packageInfo != null && packageInfo.applicationInfo != null
                && (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            Log.error(TAG, "isSystemApp: NameNotFoundException");
        } catch (RuntimeException e) {
            Log.error(TAG, "isSystemApp: RuntimeException");
        }
        return false;
    }

    /**
     * Receives the single boolean outcome. On the network path it is invoked from the HTTP
     * client's enqueue callback.
     */
    public interface Callback {
        /**
         * 返回权限校验结果
         *
         * @param isTrustApp 是否可信应用
         */
        void onCheckResult(boolean isTrustApp);
    }
}
