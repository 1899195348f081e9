/*
 * Decides whether the process calling in over Binder may be served, by mapping the calling UID to
 * a package and comparing that package's signature hash with allow-lists filled in the
 * constructor. certificate() resolves the caller through getPkgNameFromUid, then the private
 * certificate(String) checks the lists. getAppHash uses the same lookup to report the caller's
 * hash. Calls only identify a remote caller while a Binder transaction is being handled.
 */
package com.huawei.hiscenario.backend.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.text.TextUtils;

import cafebabe.AppSignatureHash;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.SafeArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Verifies the signature hash of the calling AIDL client.
 */
public class AIDLCertificate {
    private static final String HILINK_10_X_SYSTEM_SIGNATURE_APP_HASH =
        "3517262215D8D3008CBF888750B6418EDC4D562AC33ED6874E0D73ABA667BC3C";
    private static final String HILINK_11_X_SYSTEM_SIGNATURE_APP_HASH =
            "603AC6A57E2023E00C9C93BB539CA653DF3003EBA4E92EA1904BA4AAA5D938F0";
    private static final String SMART_HOME_SOLUTION_APP_ID = "com.huawei.smarthome.solution";
    private static final String SMART_HOME_SOLUTION_APP_HASH =
        "3517262215D8D3008CBF888750B6418EDC4D562AC33ED6874E0D73ABA667BC3C";
    /**
     * Used both for the PackageManager lookup and for every signature hash computation.
     */
    private Context context;
    /**
     * Maps a package name to the one hash accepted for that name; it also holds this app's own
     * hash under the empty key.
     */
    private Map<String, String> mAppAndHashWhiteList = new HashMap<>();
    /**
     * Hashes accepted whatever package name the caller has.
     */
    private List<String> mSystemHashWhiteList = new ArrayList<>();

    /**
     * constructor
     * @param context context
     */
    public AIDLCertificate(Context context) {
        this.context = context;
        // Lets any caller signed with the same certificate as this app pass, regardless of its
        // package name.
        mAppAndHashWhiteList.put("", AppSignatureHash.getSignatureHash(context, context.getPackageName()));
        mSystemHashWhiteList.add(HILINK_10_X_SYSTEM_SIGNATURE_APP_HASH);
        mSystemHashWhiteList.add(HILINK_11_X_SYSTEM_SIGNATURE_APP_HASH);
        mAppAndHashWhiteList.put(SMART_HOME_SOLUTION_APP_ID, SMART_HOME_SOLUTION_APP_HASH);
    }

    private boolean certificateByUid() {
        String appName = getPkgNameFromUid();
        // Fails closed when the UID resolves to no package.
        if (TextUtils.isEmpty(appName)) {
            FastLogger.warn("app name is empty by uid");
            return false;
        }
        return certificate(appName);
    }

    /**
     * certificate
     *
     * @return AIDL认证成功返回true，认证失败返回false。
     */
    public boolean certificate() {
        if (certificateByUid()) {
            return true;
        }

        FastLogger.error("fail to certificate");
        return false;
    }

    /**
     * get signature hash of the calling package
     *
     * @return app hash, or empty string if the package name is unknown
     */
    public String getAppHash() {
        String packageName = getPkgNameFromUid();
        if (TextUtils.isEmpty(packageName)) {
            FastLogger.error("packageName is empty by uid");
            return "";
        }
        return AppSignatureHash.getSignatureHash(context, packageName);
    }

    public String getPkgNameFromUid() {
        int uid = Binder.getCallingUid();
        PackageManager pm = context.getPackageManager();
        String[] pkgNames = pm.getPackagesForUid(uid);
        // Only the first package of a shared UID is checked; a missing array or entry becomes an
        // empty string.
        return (String) SafeArray.get(pkgNames, 0).orElse("");
    }

    private boolean certificate(String appName) {
        String appHash = AppSignatureHash.getSignatureHash(context, appName);
        // An empty hash is rejected before any list lookup, so it can never match an entry.
        if (TextUtils.isEmpty(appHash)) {
            FastLogger.warn("appName illegal hash");
            return false;
        }

        if (mSystemHashWhiteList.contains(appHash)) {
            return true;
        }

        if (Objects.equals(mAppAndHashWhiteList.get(""), appHash)) {
            return true;
        }

        // For a name with no entry, the map gives null, and since appHash is non-empty the
        // comparison fails.
        if (Objects.equals(mAppAndHashWhiteList.get(appName), appHash)) {
            return true;
        }

        FastLogger.warn("appHash not supported");
        return false;
    }
}
