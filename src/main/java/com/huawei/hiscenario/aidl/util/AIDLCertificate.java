/*
 * Decides whether the process calling into this service over Binder may proceed, by comparing the
 * SHA-style hash of the caller's signing certificate against allow lists built once in the
 * constructor. The caller's package is found first from the calling UID and, if that yields
 * nothing or fails, from the calling PID's running process name. A hash passes if it is in the
 * system list, equals this app's own hash, or equals the hash registered for that exact package
 * name.
 */
package com.huawei.hiscenario.aidl.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Binder;
import android.text.TextUtils;

import cafebabe.CertificateUtil;

import com.huawei.hiscenario.core.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 进程间通信权限认证
 */
public class AIDLCertificate {
    public static final Logger LOG = LoggerFactory.getLogger(AIDLCertificate.class);
    public Context context;
    /**
     * Maps a package name to its allowed certificate hash. The empty-string key holds this app's
     * own hash, so any caller signed like this app passes whatever its package name.
     */
    public Map<String, String> mAppAndHashWhiteList = new HashMap<>();
    /**
     * Hashes accepted for any caller package, read from string resources.
     */
    public List<String> mSystemHashWhiteList = new ArrayList<>();

    public AIDLCertificate(Context context) {
        this.context = context;
        String appHash = "";
        byte[] certificateBytes = CertificateUtil.getCertificateBytes(context, context.getPackageName());
        if (certificateBytes != null && certificateBytes.length > 0) {
            appHash = CertificateUtil.getHash(certificateBytes);
        }
        // If this app's certificate cannot be read, the stored hash is empty. That is harmless,
        // because certificate(String) rejects an empty caller hash before any lookup, so an empty
        // entry never matches.
        mAppAndHashWhiteList.put("", appHash);
        mSystemHashWhiteList.add(context.getString(R.string.hilink_10_x_system_signature_app_hash));
        mSystemHashWhiteList.add(context.getString(R.string.hilink_11_x_system_signature_app_hash));
        String smartHomeAppHash = context.getString(R.string.smart_home_solution_app_hash);
        mAppAndHashWhiteList.put(context.getString(R.string.smart_home_solution_app_id), smartHomeAppHash);
    }
    /**
     * 验证调用者权限
     *
     * @return 通过结果
     */
    public boolean certificate() {
        // The UID path runs first; the PID path is a second chance when the UID gives no package
        // or its hash is rejected.
        if (certificateByUid()) {
            return true;
        }
        if (certificateByPid()) {
            return true;
        }
        LOG.error("fail to certificate");
        return false;
    }

    /**
     * 根据pid验证调用者权限
     *
     * @return 通过结果
     */
    private boolean certificateByPid() {
        String pkgName = getPkgNameFromPid();
        if (TextUtils.isEmpty(pkgName)) {
            LOG.warn("app name is empty by pid");
            return false;
        }
        // The running process name is used as the package name for the signature check.
        return certificate(pkgName);
    }

    /**
     * 根据uid验证调用者权限
     *
     * @return 通过结果
     */
    private boolean certificateByUid() {
        String pkgName = getPkgNameFromUid();
        if (TextUtils.isEmpty(pkgName)) {
            LOG.warn("app name is empty by uid");
            return false;
        }
        return certificate(pkgName);
    }

    /**
     * 校验调用端包名的签名哈希
     *
     * @param pkgName 调用端的包名
     * @return 通过结果
     */
    private boolean certificate(String pkgName) {
        String appHash = "";
        byte[] certificateBytes = CertificateUtil.getCertificateBytes(context, pkgName);
        if (certificateBytes != null && certificateBytes.length > 0) {
            appHash = CertificateUtil.getHash(certificateBytes);
        }
        if (TextUtils.isEmpty(appHash)) {
            LOG.warn("appName illegal hash");
            return false;
        }
        // Checks run in order: system hashes, this app's own hash, then the per-package entry.
        if (mSystemHashWhiteList.contains(appHash)) {
            return true;
        }
        if (appHash.equals(mAppAndHashWhiteList.get(""))) {
            return true;
        }
        // Map.get returns null for unlisted packages, and equals(null) is false, so only packages
        // present in the map can match here.
        if (appHash.equals(mAppAndHashWhiteList.get(pkgName))) {
            return true;
        }
        LOG.warn("appHash not supported");
        return false;
    }

    /**
     * 获取调用端的包名
     *
     * @return 调用端的包名
     */
    private String getPkgNameFromPid() {
        // Binder.getCallingPid and getCallingUid identify the remote caller only while an incoming
        // Binder call is being handled; otherwise they return this process's own ids.
        int pid = Binder.getCallingPid();
        Object activityManager = context.getSystemService("activity");
        if (!(activityManager instanceof ActivityManager)) {
            LOG.error("service is not ActivityManager");
            return "";
        }
        // 所有正在运行的进程
        List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) activityManager)
            .getRunningAppProcesses();
        if (processes == null || processes.isEmpty()) {
            LOG.error("processes is empty");
            return "";
        }

        // 根据客户端的pid获取对应的进程信息
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return "";
    }

    /**
     * 获取调用端的包名
     *
     * @return 调用端的包名
     */
    private String getPkgNameFromUid() {
        // 在系统的java服务端获取调用端uid
        int uid = Binder.getCallingUid();
        String[] pkgs = context.getPackageManager().getPackagesForUid(uid);
        if (pkgs == null || pkgs.length == 0) {
            LOG.error("packages is empty by uid");
            return "";
        }
        // When several packages share the UID, only the first one returned is checked.
        return pkgs[0];
    }
}
