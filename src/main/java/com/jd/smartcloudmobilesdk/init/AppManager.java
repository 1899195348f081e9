/*
 * Process-wide holder of app identity and user session values for the SDK. Package name, label,
 * version, signing-certificate hash and APK digest are read through the context held by JDSmartSDK
 * or through AppInfoCache.getPackageInfo. These and the device UUID are cached in static
 * AppInfoCache fields, and an empty or missing result is recomputed on the next call. The auth
 * helpers mix these with appKey, so setAppKey (done by JDSmartSDK.init) should come first. The
 * plain getters return "" instead of null; getChannel falls back to "vendor". The validated flag
 * is persisted in preferences under names hashed from appKey.
 */
package com.jd.smartcloudmobilesdk.init;

import app.sdk.internal.common.AppInfoCache;
import app.sdk.internal.common.HashUtil;
import app.sdk.util.SdkUtils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.jd.smartcloudmobilesdk.utils.JLog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Locale;

/**
 * 用户及App信息管理类
 */
public class AppManager {

    /**
     * Session values kept in memory only and set by the matching setters.
     */
    public String accessToken;
    public String appKey;
    public String channel;
    /**
     * In-memory copy of the persisted flag; see isValidated and setValidated.
     */
    public boolean validated;
    public String userName;
    public String userPin;
    public String userTgt;

    /**
     * 单例模式实现类
     */
    public static class InstanceHolder {
        /**
         * The JVM initialises the holder class once, on the first getInstance, so one instance is
         * created lazily without explicit locking.
         */
        public static final AppManager INSTANCE = new AppManager();
    }

    /**
     * 单例模式获取实例方法
     *
     * @return AppManager对象
     */
    public static AppManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 获取accessToken
     *
     * @return accessToken
     */
    public String getAccessToken() {
        return accessToken == null ? "" : accessToken;
    }

    /**
     * 获取应用安装包文件的SHA-256摘要
     *
     * @return 安装包摘要
     */
    public String getAppDigest() {
        if (!TextUtils.isEmpty(AppInfoCache.appDigest)) {
            return AppInfoCache.appDigest;
        }

        // With no context (before init or after release) nothing is computed and "" is returned.
        Context context = JDSmartSDK.getInstance().getContext();
        if (null != context) {
            String sourceDir = context.getPackageResourcePath();
            File apkFile = new File(sourceDir);
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                FileInputStream fis = new FileInputStream(apkFile);
                FileChannel ch = fis.getChannel();
                try {
                    // Maps the whole APK read-only and digests it in one update.
                    digest.update(ch.map(FileChannel.MapMode.READ_ONLY, 0, apkFile.length()));
                } finally {
                    fis.close();
                    ch.close();
                }
                // BigInteger with signum 1 treats the digest as positive. toString(16) omits
                // leading zeros, so the text can be shorter than 64 hex digits.
                AppInfoCache.appDigest = new BigInteger(1, digest.digest()).toString(16).toUpperCase();
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the cache is cleared, "" is returned, and the next call tries again.
                AppInfoCache.appDigest = null;
            }
        }
        return AppInfoCache.appDigest == null ? "" : AppInfoCache.appDigest;
    }

    /**
     * 获取appKey
     *
     * @return appKey
     */
    public String getAppKey() {
        return appKey == null ? "" : appKey;
    }

    /**
     * 获取应用名
     *
     * @return 应用名
     */
    public String getAppName() {
        if (!TextUtils.isEmpty(AppInfoCache.appName)) {
            return AppInfoCache.appName;
        }

        Context context = JDSmartSDK.getInstance().getContext();
        // Uses the same flag value as getVersionCode and getVersionName. Without package info or
        // context the name stays uncached.
        PackageInfo pi = AppInfoCache.getPackageInfo(16384);
        if (null != context && null != pi) {
            AppInfoCache.appName = pi.applicationInfo.loadLabel(context.getPackageManager()).toString();
        }
        return AppInfoCache.appName == null ? "" : AppInfoCache.appName;
    }

    /**
     * 获取应用包的签名信息，SHA-1方式后的值。
     *
     * @return 签名信息
     */
    public String getAppSignature() {
        if (!TextUtils.isEmpty(AppInfoCache.appSignature)) {
            return AppInfoCache.appSignature;
        }

        try {
            PackageInfo packageInfo = AppInfoCache.getPackageInfo(PackageManager.GET_SIGNATURES);
            if (packageInfo != null) {
                // Only the first signer's certificate is used.
                byte[] cert = packageInfo.signatures[0].toByteArray();
                ByteArrayInputStream input = new ByteArrayInputStream(cert);
                CertificateFactory cf = CertificateFactory.getInstance("X509");
                X509Certificate c = (X509Certificate) cf.generateCertificate(input);
                MessageDigest digest = MessageDigest.getInstance("SHA1");
                // Despite the variable name, this is the SHA-1 of the whole DER-encoded
                // certificate.
                byte[] publicKey = digest.digest(c.getEncoded());

                String sb = "";
                if (publicKey != null) {
                    final StringBuilder sb2 = new StringBuilder();
                    for (int i = 0; i < publicKey.length; i++) {
                        // Each byte becomes two hex digits, high nibble first. For example, 0x3A
                        // gives "3A", and -1 masked to 255 gives "FF". A 20-byte SHA-1 yields 40
                        // characters.
                        sb2.append("0123456789ABCDEF".charAt((publicKey[i] & 0xFF) >> 4))
                                .append("0123456789ABCDEF".charAt(publicKey[i] & 0xF));
                    }
                    sb = sb2.toString().trim();
                    sb = sb.toUpperCase(Locale.US);
                }
                AppInfoCache.appSignature = sb;
            }
        } catch (Exception e) {
            // Errors are printed. The cache keeps its old empty value, so the next call retries.
            e.printStackTrace();
        }

        return AppInfoCache.appSignature == null ? "" : AppInfoCache.appSignature;
    }

    /**
     * 获取授权码
     *
     * @param timestamp 时间戳
     * @return 授权码
     */
    public String getAuthIdentity(String timestamp) {
        // Package name, timestamp, app key and timestamp again are joined and hashed. For example,
        // "p", "1" and "k" hash the text "p11k1"... more precisely the text "p" + "1" + "k" + "1",
        // that is "p1k1".
        return HashUtil.hash(getPackageName() + timestamp + getAppKey() + timestamp).toUpperCase();
    }

    /**
     * 获取鉴权标识
     *
     * @param timestamp 时间戳
     * @return 鉴权标识
     */
    public String getAuthSignature(String timestamp) {
        // Same pattern with the signing-certificate hash in front. If the signature cannot be
        // read, "" takes its place.
        return HashUtil.hash(getAppSignature() + timestamp + getAppKey() + timestamp).toUpperCase();
    }

    /**
     * 获取渠道
     *
     * @return 渠道
     */
    public String getChannel() {
        return channel == null ? "vendor" : channel;
    }

    /**
     * 获取设备唯一标识
     *
     * @return 设备唯一标识
     */
    public String getDeviceUUID() {
        if (!TextUtils.isEmpty(AppInfoCache.deviceUuid)) {
            return AppInfoCache.deviceUuid;
        }

        // If generation gives null or empty, the next call generates again.
        AppInfoCache.deviceUuid = AppInfoCache.generateDeviceUuid();
        return AppInfoCache.deviceUuid == null ? "" : AppInfoCache.deviceUuid;
    }

    /**
     * 获取包名
     *
     * @return 包名
     */
    public String getPackageName() {
        if (!TextUtils.isEmpty(AppInfoCache.packageName)) {
            return AppInfoCache.packageName;
        }

        Context context = JDSmartSDK.getInstance().getContext();
        if (null != context) {
            AppInfoCache.packageName = context.getPackageName();
        }
        return AppInfoCache.packageName == null ? "" : AppInfoCache.packageName;
    }

    /**
     * 获取用户名
     *
     * @return 用户名
     */
    public String getUserName() {
        return userName == null ? "" : userName;
    }

    /**
     * 获取用户账号
     *
     * @return 获取账号
     */
    public String getUserPin() {
        return userPin == null ? "" : userPin;
    }

    /**
     * 获取用户tgt
     *
     * @return tgt
     */
    public String getUserTgt() {
        return userTgt == null ? "" : userTgt;
    }

    /**
     * 获取应用的版本号
     *
     * @return 版本号
     */
    public int getVersionCode() {
        // -1 means the code has not been loaded yet. If package info is unavailable, -1 is
        // returned.
        if (AppInfoCache.versionCode == -1) {
            PackageInfo pi = AppInfoCache.getPackageInfo(16384);
            if (null != pi) {
                AppInfoCache.versionCode = pi.versionCode;
            }
        }
        return AppInfoCache.versionCode;
    }

    /**
     * 获取版本名称
     *
     * @return 版本名称
     */
    public String getVersionName() {
        if (!TextUtils.isEmpty(AppInfoCache.versionName)) {
            return AppInfoCache.versionName;
        }

        PackageInfo pi = AppInfoCache.getPackageInfo(16384);
        if (null != pi) {
            AppInfoCache.versionName = pi.versionName;
        }
        return AppInfoCache.versionName == null ? "" : AppInfoCache.versionName;
    }

    /**
     * 检查validated值
     *
     * @return validated值
     */
    public boolean isValidated() {
        if (!validated) {
            // The preference is read only while the in-memory flag is false, so a true value
            // sticks. Its file name and key are hashes, and the file name depends on appKey, so
            // each app key has its own flag, defaulting to false.
            validated = SdkUtils.getPreference(JDSmartSDK.getInstance().getContext(), HashUtil.hash(getAppKey() + "validated"), HashUtil.hash("validated"), Boolean.FALSE).booleanValue();
        }
        return validated;
    }

    /**
     * 设置accessToken
     *
     * @param accessToken accessToken
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        // Only the event is logged, not the token.
        JLog.o("setAccessToken accessToken ");
    }

    /**
     * 设置appKey
     *
     * @param appKey appKey
     */
    public void setAppKey(String appKey) {
        this.appKey = appKey;
        JLog.o("setAppKey appKey = " + this.appKey);
    }

    /**
     * 设置渠道
     *
     * @param channel 渠道
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * 设置用户名
     *
     * @param userName 用户名
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * 设置用户账号
     *
     * @param userPin 用户账号
     */
    public void setUserPin(String userPin) {
        this.userPin = userPin;
    }

    /**
     * 设置用户tgt
     *
     * @param userTgt tgt
     */
    public void setUserTgt(String userTgt) {
        this.userTgt = userTgt;
    }

    /**
     * 设置validated
     *
     * @param validated 是否已经完成验证
     */
    public void setValidated(boolean validated) {
        this.validated = validated;
        // Writes through to preferences under names derived from the current appKey. A false value
        // is persisted too.
        SdkUtils.putPreference(JDSmartSDK.getInstance().getContext(), HashUtil.hash(getAppKey() + "validated"),
                HashUtil.hash("validated"), this.validated);
    }
}
