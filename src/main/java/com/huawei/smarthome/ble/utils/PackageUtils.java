/*
 * Decides whether an installed package is allowed by checking its signature string against
 * package_info_config.json from the app's assets. isAppSignatureRight loads that file through
 * readAssetsString, parses it into PackageInfoConfig and scans its entries for the package name.
 * No state is kept between calls, so the asset is read and parsed again on each check.
 */
package com.huawei.smarthome.ble.utils;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.AppContextHolder;
import cafebabe.JsonUtils;
import cafebabe.Logger;
import cafebabe.PackageUtils2;

import com.huawei.smarthome.ble.jsentity.PackageInfo;
import com.huawei.smarthome.ble.jsentity.PackageInfoConfig;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

/**
 * 应用包信息工具类
 *
 */
public class PackageUtils {
    private static final String ASSETS_PACKAGE_INFO_CONFIG = "package_info_config.json";
    private static final String TAG = PackageUtils.class.getSimpleName();

    /**
     * 校验应用签名
     *
     * @param packageName 应用包名
     * @return 应用签名校验结果
     */
    public static boolean isAppSignatureRight(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            Logger.warn(true, TAG, "check signature package name is empty.");
            return false;
        }
        // Every failed step below returns false with a log line, so a caller cannot tell a missing
        // signature from a missing or empty config.
        String sginature = PackageUtils2.getInstance().getSignatureSha256(packageName);
        if (TextUtils.isEmpty(sginature)) {
            Logger.warn(true, TAG, "get signature from package name is empty.");
            return false;
        }
        String assetsPackageInfoConfig = readAssetsString(AppContextHolder.getAppContext(),
            ASSETS_PACKAGE_INFO_CONFIG);
        if (TextUtils.isEmpty(assetsPackageInfoConfig)) {
            Logger.warn(true, TAG, "check signature assets is empty.");
            return false;
        }
        PackageInfoConfig packageInfoConfig = JsonUtils.parseObjectOfClass(assetsPackageInfoConfig,
            PackageInfoConfig.class);
        if (packageInfoConfig == null) {
            Logger.warn(true, TAG, "check signature config is not exists.");
            return false;
        }
        List<PackageInfo> packageInfoList = packageInfoConfig.getPackageInfoList();
        if (packageInfoList == null || packageInfoList.isEmpty()) {
            Logger.warn(true, TAG, "check signature config is empty.");
            return false;
        }
        // Only the installed value is uppercased and List.contains is case-sensitive, so
        // signatures in the config must already be uppercase; the fixed English locale keeps the
        // conversion independent of the device language.
        String packageNameSignature = sginature.toUpperCase(Locale.ENGLISH);
        for (PackageInfo packageInfo : packageInfoList) {
            if (packageInfo == null) {
                continue;
            }
            // The first entry with an equal name decides the result even when its list lacks the
            // signature; later entries with the same name are never consulted.
            if (!TextUtils.equals(packageName, packageInfo.getPackageName())) {
                continue;
            }
            List<String> signatures = packageInfo.getSignatures();
            return signatures != null && signatures.contains(packageNameSignature);
        }
        Logger.info(true, TAG, "check signature no config hit.");
        return false;
    }

    /**
     * 从assets中读取文件
     *
     * @param context  应用上下文
     * @param fileName 文件名称
     * @return 文件内容
     */
    public static String readAssetsString(Context context, String fileName) {
        if (context == null || TextUtils.isEmpty(fileName)) {
            return "";
        }
        try (InputStream stream = context.getAssets().open(fileName)) {
            // The buffer is sized from available() and filled by one read call; an empty file
            // reads 0 bytes and yields the empty string, as do a null context, an empty name and
            // an IOException.
            byte[] buffer = new byte[stream.available()];
            int readSize = stream.read(buffer);
            if (readSize <= 0) {
                return "";
            }
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException exception) {
            Logger.error(TAG, "readAssets error.");
            return "";
        }
    }
}
