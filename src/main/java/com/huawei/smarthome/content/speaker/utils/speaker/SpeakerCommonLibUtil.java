/*
 * Collects helpers that report the app's version code and decide whether the Activity was started
 * by an allowed caller. isLauncherValid reads the Activity's referrer through reflection. It
 * accepts the app's own package directly, and it checks only one other package,
 * KUGOU_PACKAGE_NAME, by comparing that package's first signing certificate with a configured
 * value. getSignatureString supplies that comparison value as an uppercase hex digest. In every
 * failure path the result is a safe default: -1 or 0 for the version code and false for the
 * launcher check.
 */
package com.huawei.smarthome.content.speaker.utils.speaker;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.pm.PackageInfoCompat;

import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * 通用工具库
 *
 */
public class SpeakerCommonLibUtil {
    private static final String TAG = "SpeakerCommonLibUtil";

    /**
     * The only caller package, apart from the app itself, that can pass isLauncherValid, and only
     * after its signature check.
     */
    private static final String KUGOU_PACKAGE_NAME = "com.zaltatro.android";

    /**
     * Key under which DomainManagerUtils holds the expected uppercase hex SHA-256 of that
     * package's signing certificate.
     */
    private static final String KUGOU_SIGNATURE_SHA256 = "KUGOU_SIGNATURE_SHA256";

    private static final String KUGOU_SIGNATURE_SHA1 = "KUGOU_SIGNATURE_SHA1";

    /**
     * Mask that turns a signed byte into 0 to 255 for hex output.
     */
    private static final int HEX_CONVERT_VALUE = 255;

    private SpeakerCommonLibUtil() {
    }

    /**
     * 获取当前应用的版本号
     *
     * @param context 上下文
     * @return 版本号
     */
    public static long getAppVersionCode(Context context) {
        // -1 marks a missing context or package name, which separates it from the 0 returned when
        // the package lookup fails.
        if (context == null) {
            Log.warn(TAG, "context == null");
            return -1;
        }

        String packageName = context.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            Log.warn(TAG, "packageName is empty");
            return -1;
        }

        // Stays 0 when getPackageInfo throws NameNotFoundException.
        long appVersionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // PackageInfoCompat gives the full long version code on every API level, not only the
            // int versionCode field.
            appVersionCode = PackageInfoCompat.getLongVersionCode(packageInfo);
        } catch (PackageManager.NameNotFoundException ex) {
            Log.error(TAG, "getAppVersionCode error");
        }
        return appVersionCode;
    }

    /**
     * Returns "" for null bytes, an empty algorithm name or an unknown algorithm; otherwise it
     * returns the digest as uppercase hex with two characters per byte.
     */
    private static String getSignatureString(byte[] bytes, String algorithm) {
        String singString = "";
        if (bytes == null || TextUtils.isEmpty(algorithm)) {
            return singString;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.reset();
            digest.update(bytes);
            byte[] array = digest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : array) {
                int c = b & HEX_CONVERT_VALUE;
                // One-digit values get a leading "0", e.g. 0x05 becomes "05" and 0xAB becomes "ab"
                // before uppercasing.
                if (Integer.toHexString(c).length() == 1) {
                    sb.append("0").append(Integer.toHexString(c));
                } else {
                    sb.append(Integer.toHexString(c));
                }
            }
            // A fixed locale keeps uppercasing independent of the device's default locale, so the
            // string matches the configured value exactly.
            singString = sb.toString().toUpperCase(Locale.ENGLISH);
        } catch (NoSuchAlgorithmException ex) {
            Log.error(TAG, "no such encrypt algorithm");
        }
        return singString;
    }

    /**
     * 校验酷狗登录
     *
     * @param activity 当前activity
     * @return 结果
     */
    public static boolean isLauncherValid(Activity activity) {
        // Without an activity there is no referrer to check, so the caller is rejected.
        if (activity == null) {
            return false;
        }
        try {
            // mReferrer is a private Activity field, so it is read through reflection; if the
            // field is missing or can't be accessed, the catch blocks below return false.
            Field field = Activity.class.getDeclaredField("mReferrer");
            field.setAccessible(true);
            Object mReferrer = field.get(activity);
            String referrer = null;
            if (mReferrer instanceof String) {
                referrer = (String) mReferrer;
            }
            // Only String referrers are used; any other value stays null and fails both
            // comparisons, ending in the false branch.
            if (TextUtils.equals(referrer, activity.getPackageName())) {
                // 第一使用当前包名进行比较校验
                return true;
            } else if (TextUtils.isEmpty(referrer) || !TextUtils.equals(referrer, KUGOU_PACKAGE_NAME)) {
                // 第一个校验失败，开始在根据包名去判断，如果是酷狗，则进行SHA256的校验，校验不通过则返回false
                Log.warn(TAG, "checkLauncher: unAuthorized packageName");
                return false;
            } else {
                // Only KUGOU_PACKAGE_NAME reaches this branch, and its result depends only on the
                // certificate comparison.
                PackageManager packageManager = activity.getPackageManager();
                if (packageManager == null) {
                    Log.warn(TAG, "checkLauncherSignature, pm null");
                    return false;
                }
                PackageInfo info = null;
                // From Android P onward signers come from signingInfo, which needs
                // GET_SIGNING_CERTIFICATES; older versions use the deprecated signatures array.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    info = packageManager.getPackageInfo(referrer, PackageManager.GET_SIGNING_CERTIFICATES);
                } else {
                    info = packageManager.getPackageInfo(referrer, PackageManager.GET_SIGNATURES);
                }
                Signature[] signs = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    signs = info.signingInfo.getApkContentsSigners();
                } else {
                    signs = info.signatures;
                }
                // Only the first signer is hashed, and the uppercase hex result must equal the
                // configured value exactly; a missing config value fails the check.
                String signatureString = getSignatureString(signs[0].toByteArray(), "SHA256");
                // 获取配置的值
                boolean isSignatureValid = TextUtils.equals(
                        DomainManagerUtils.getInstance().getCommonData(KUGOU_SIGNATURE_SHA256), signatureString);
                Log.info(TAG, "isSignatureValid:", isSignatureValid);
                return isSignatureValid;
            }
        } catch (NoSuchFieldException ex) {
            Log.error(TAG, "checkLauncher no such field");
        } catch (IllegalAccessException ex) {
            Log.error(TAG, "checkLauncher unable to access");
        } catch (PackageManager.NameNotFoundException e) {
            Log.error(TAG, "get packageInfo error");
        }
        // Reached only after a reflection or package lookup exception, so those failures reject
        // the caller.
        return false;
    }
}
