/*
 * Decides whether a binder caller may use the plugin service by checking its signing certificate.
 * hasPermission maps the uid to a package name and looks up that package's accepted fingerprints
 * in a static table. It then hashes the package's first signing certificate with SHA-256 and
 * compares the hex text with each fingerprint. The static initializer fills the table for two
 * package names that share one fingerprint. Every failure along the way makes hasPermission return
 * false.
 */
package com.huawei.hilinkcomp.common.router.plugin.service;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于验证到访进程
 */
class ClientAuthorizeUtil {
    private static final String TAG = "ClientAuthorizeUtil";

    /**
     * Uppercase hex of a SHA-256 digest; TextUtils.equals is case-sensitive, so it matches only if
     * bytes2hex gives the same letter case.
     */
    private static final String PLATFORM_APP_SHA =
            "E55977EA94EFF538744F93301A1F8B5015C8C575FE36B76B9CB4902791ADCCA4";

    private static final String CHINA_SMARTHOME = "com.huawei.smarthome";
    private static final String OVERSEAS_SMARTHOME = "com.huaweioverseas.smarthome";

    /**
     * Package name to accepted fingerprints; the static block below writes it once, and
     * hasPermission only reads it.
     */
    private static Map<String, List<String>> signatureMap = new HashMap<>();

    static {
        List<String> smarthomeSignatures = new ArrayList<>();
        smarthomeSignatures.add(PLATFORM_APP_SHA);
        signatureMap.put(CHINA_SMARTHOME, smarthomeSignatures);

        List<String> smarthomeOverseasSignatures = new ArrayList<>();
        smarthomeOverseasSignatures.add(PLATFORM_APP_SHA);
        signatureMap.put(OVERSEAS_SMARTHOME, smarthomeOverseasSignatures);
    }

    private ClientAuthorizeUtil() {}

    /**
     * Returns the hex SHA-256 of the package's first signer, or "" for an empty name, no package
     * manager, an unknown package or no signers.
     */
    private static String getAppSignature(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return "";
        }
        PackageManager pm = App.getAppContext().getPackageManager();
        if (pm == null) {
            return "";
        }
        String sign = "";
        try {
            PackageInfo packageInfo;
            // Before API 28 the legacy signatures array is read; from API 28 on,
            // signingInfo.getApkContentsSigners gives the signers, and signingInfo may be null.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            } else {
                packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            }
            if (packageInfo == null) {
                return "";
            }
            Signature[] signatures = null;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                signatures = packageInfo.signatures;
            } else {
                SigningInfo signingInfo = packageInfo.signingInfo;
                if (signingInfo != null) {
                    signatures = signingInfo.getApkContentsSigners();
                }
            }
            if (signatures != null && signatures.length > 0) {
                // Only index 0 is hashed, so an app with several signers is judged by its first
                // certificate alone.
                Signature signature = signatures[0];
                if (signature == null) {
                    return "";
                }
                sign = getHashedValue(signature.toByteArray());
            }
        } catch (PackageManager.NameNotFoundException error) {
            // A missing package is only logged, and sign stays "", so the caller's comparison
            // fails.
            LogUtil.e(TAG, packageName, " not found");
        }
        return sign;
    }

    /**
     * Hashes the raw certificate bytes; a 32-byte SHA-256 digest becomes 64 hex characters, the
     * same length as PLATFORM_APP_SHA.
     */
    private static String getHashedValue(byte[] signature) {
        if (signature == null) {
            return "";
        }
        String hexValue = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.reset();
            digest.update(signature);
            byte[] digestResult = digest.digest();
            if (digestResult != null && digestResult.length > 0) {
                hexValue = CommonLibUtils.bytes2hex(digestResult);
            }
        } catch (NoSuchAlgorithmException error) {
            // If SHA-256 is unavailable, hexValue stays "" and no fingerprint will match.
            LogUtil.e(TAG, " encryptionSha256 NoSuchAlgorithmException");
        }
        return hexValue;
    }

    /**
     * 用于验证到访的进程是否有对应的权限
     *
     * @param uid    到访进程的uid
     * @return true 有对应权限; false 没有对应权限
     */
    public static boolean hasPermission(int uid) {
        PackageManager packageManager = App.getAppContext().getPackageManager();
        // getNameForUid returns null for an unknown uid, which isEmpty catches. For a shared user
        // id it returns the shared user name, which is not a key in the map.
        String packageName = packageManager.getNameForUid(uid);
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        // The table lookup comes before hashing, so packages not listed are refused without
        // reading their signatures.
        List<String> fingerprints = signatureMap.get(packageName);
        if (fingerprints == null || fingerprints.isEmpty()) {
            return false;
        }
        String sign = getAppSignature(packageName);
        // A match on any one fingerprint in the list grants access.
        for (String fingerprint : fingerprints) {
            if (TextUtils.equals(fingerprint, sign)) {
                return true;
            }
        }
        return false;
    }
}
