/*
 * Checks whether an installed package is signed by one of a set of known certificates, by
 * comparing its SHA-256 signature hash with fixed uppercase hex strings, and whether a package is
 * a system app. checkCpByHash maps a content URI's authority to the package that owns the provider
 * and hands that package to checkAppByHash, so both checks end in the same comparison. Every check
 * gets the package manager through AppContext and answers false on missing input or a failed
 * lookup instead of throwing.
 */
package com.huawei.hiscenario.common.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.text.TextUtils;

import cafebabe.AppSignatureHash;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;

import java.util.Objects;

public class AppHashUtil {
    /**
     * Ca Application Signature Hash
     */
    public static final String CA_APP_SIGNATURE = "1E3EEE2A88A6DF75FB4AF56ADC8373BB818F3CB90A4935C7821582B8CEBB694C";

    public static final String HUAWEI_APP_MARKET_SIGNATURE =
        "3BAF59A2E5331C30675FAB35FF5FFF0D116142D3D4664F1C3CB804068B40614F";

    /**
     * huawei app musics signature hash
     */
    public static final String[] HUAWEI_APP_MUSIC_SIGNATURE
        = {"B92825C2BD5D6D6D1E7F39EECD17843B7D9016F611136B75441BC6F4D3F00F05",
        "3E13F630C77618DE3A580DBBAFFE0AC04A16444633CC0253AFB088D3E3AB6EFE"};

    /**
     * smarthome signature hash
     */
    public static final String SMARTHOME_SIGNATURE =
        "E55977EA94EFF538744F93301A1F8B5015C8C575FE36B76B9CB4902791ADCCA4";

    /**
     * hms signature hash
     */
    public static final String HMS_SIGNATURE = "B92825C2BD5D6D6D1E7F39EECD17843B7D9016F611136B75441BC6F4D3F00F05";

    public static final String HMS_NEW_SIGNATURE = "B2881B2EE3D4EFA03342AE07DAFC0466B63EDE959EC2E2F58C05A54266F45748";

    /**
     * vassistant Signature SHA-256
     */
    public static final String VASSISTANT_SIGNATURE
        = "1E3EEE2A88A6DF75FB4AF56ADC8373BB818F3CB90A4935C7821582B8CEBB694C";

    public static final String SMART_SPEAKER_SIGNATURE
        = "1E3EEE2A88A6DF75FB4AF56ADC8373BB818F3CB90A4935C7821582B8CEBB694C";

    public static final String SMART_HOME_HILINKSVC_APP_SIGNATURE
        = "3517262215D8D3008CBF888750B6418EDC4D562AC33ED6874E0D73ABA667BC3C";

    /**
     * check given package name hash with given keys.
     *
     * @param packageName package
     * @param hashKeys given hash
     * @return hash in given hash list.
     */
    public static boolean checkAppByHash(String packageName, String... hashKeys) {
        // A varargs call with no keys passes an empty array rather than null, so it gets past this
        // guard and then fails because the loop has nothing to match.
        if (TextUtils.isEmpty(packageName) || hashKeys == null) {
            FastLogger.warn("AppHashUtil input error");
            return false;
        }

        // The match below is exact and case-sensitive, so a key must have the same hex case as the
        // returned hash; Objects.equals keeps a null hash from throwing.
        String appHash = AppSignatureHash.getSha256(AppContext.getContext(), packageName);
        for (String hashKey : hashKeys) {
            if (Objects.equals(appHash, hashKey)) {
                FastLogger.warn("AppHashUtil {} check appHash success", packageName);
                return true;
            }
        }

        FastLogger.warn("AppHashUtil {} check appHash failed", packageName);
        return false;
    }

    /**
     * Verifies the app behind a content URI, for example before reading from that provider; an
     * unresolvable authority counts as a failed check.
     */
    public static boolean checkCpByHash(Uri uri, String... hashKeys) {
        if (uri == null || hashKeys == null) {
            FastLogger.warn("AppHashUtil input error");
            return false;
        }

        ApplicationInfo applicationInfo = getApplicationInfo(uri);
        if (applicationInfo != null) {
            return checkAppByHash(applicationInfo.packageName, hashKeys);
        }

        FastLogger.warn("AppHashUtil get provider applicationInfo null");
        return false;
    }

    /**
     * Resolves the URI's authority to the ApplicationInfo of the provider that declares it;
     * returns null when the authority is empty or no provider is registered for it.
     */
    private static ApplicationInfo getApplicationInfo(Uri uri) {
        if (uri == null) {
            FastLogger.warn("AppHashUtil uri is null");
            return null;
        }

        String authority = uri.getAuthority();
        if (TextUtils.isEmpty(authority)) {
            FastLogger.warn("AppHashUtil uri authority is null");
            return null;
        }

        PackageManager pm = AppContext.getContext().getPackageManager();
        if (pm == null) {
            FastLogger.warn("AppHashUtil pm get failed");
            return null;
        }

        // Flags 0 asks for no extra provider metadata; only applicationInfo is needed here.
        ProviderInfo providerInfo = pm.resolveContentProvider(authority, 0);
        if (providerInfo != null) {
            return providerInfo.applicationInfo;
        }

        FastLogger.warn("providerInfo is null");
        return null;
    }

    /**
     * Check whether packageName is System Application
     *
     * @param packageName package name
     * @return True: is, False: not
     */
    public static boolean isSystemApplication(String packageName) {
        ApplicationInfo applicationInfo = null;
        try {
            // An unknown package raises NameNotFoundException, which leaves applicationInfo null
            // so the method answers false.
            applicationInfo = AppContext.getContext().getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            FastLogger.error("checkAppInstalledPermission fail, can not find given pm");
        }

        return applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
    }
}
