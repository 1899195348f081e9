/*
 * Applies a file security-level label through the platform HwSfpPolicyManager, mainly to database
 * files. setProtectionLevelS2 resolves a database name to its file through the Context and labels
 * it "S2", but only on EMUI 11 or later or on HarmonyOS. setProtectionLabel writes the
 * "SecurityLevel" label only when the file has none yet. Every failure is logged and swallowed,
 * including on systems where the policy class or method is missing, so callers get no result back.
 */
package com.huawei.smarthome.common.db.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cafebabe.HuaweiSystemUtils;
import cafebabe.LogUtil;

import com.huawei.fileprotect.HwSfpPolicyManager;

import java.io.File;
import java.util.Objects;

/**
 * 适配hwSfp接口
 *
 */
public class HwSfpPolicyUtils {
    private static final String TAG = HwSfpPolicyUtils.class.getSimpleName();

    private HwSfpPolicyUtils() {
    }

    /**
     * 给文件设置安全标签
     *
     * @param context         context
     * @param path            path
     * @param setSecurityData setSecurityData
     * @param flags           flags
     */
    public static void setProtectionLabel(Context context, String path, String setSecurityData, int flags) {
        // setSecurityData may be empty but not null; a null context or a null or empty path is
        // logged and skipped.
        if (context == null || TextUtils.isEmpty(path) || setSecurityData == null) {
            LogUtil.errorWithFile(true, TAG, "setSecurityLabel param is null");
            return;
        }
        try {
            HwSfpPolicyManager policyManager = HwSfpPolicyManager.getDefault();
            if (policyManager == null) {
                LogUtil.errorWithFile(true, TAG, "setSecurityLabel policyManager is null");
                return;
            }
            // 检查当前Label是否被修改
            String securityLabel = policyManager.getLabel(context, path, "SecurityLevel");
            // An existing label is never overwritten: a mismatch is only logged, and a matching
            // label returns silently.
            if (!TextUtils.isEmpty(securityLabel)) {
                if (!Objects.equals(securityLabel, setSecurityData)) {
                    // 当前Label与预期不一致时打印LOG
                    LogUtil.errorWithFile(true, TAG, "setSecurityLabel failed, path: ", " currentLabel: ",
                        securityLabel,
                        " expectedLabel: ", setSecurityData);
                }
                return;
            }
            // 如果当前为空,则标记Label
            int result = policyManager.setLabel(context, path, "SecurityLevel",
                setSecurityData, flags);
            // setLabel reports success as 0, and any other code is only logged.
            if (result != 0) {
                LogUtil.errorWithFile(true, TAG, "setSecurityLabel failed, path: result = ", result);
            }
        } catch (NoClassDefFoundError err) {
            LogUtil.errorWithFile(true, TAG, "setProtectionLabel: System no such class.");
        } catch (NoSuchMethodError error) {
            LogUtil.errorWithFile(true, TAG, "setProtectionLabel: System no such method.");
        } catch (RuntimeException e) {
            LogUtil.errorWithFile(true, TAG, "setProtectionLabel: exception");
        }
    }

    /**
     * 根据手机版本设置S2安全等级
     *
     * @param context  context
     * @param database database
     * @param fileName fileName
     */
    public static void setProtectionLevelS2(Context context, SQLiteDatabase database, String fileName) {
        if (database == null) {
            LogUtil.errorWithFile(true, TAG, "invalid database");
            return;
        }
        // The database object is only checked for null; the file is still found through fileName.
        setProtectionLevelS2(context, fileName);
    }

    /**
     * 根据手机版本设置S2安全等级
     *
     * @param context  context
     * @param fileName fileName
     */
    public static void setProtectionLevelS2(Context context, String fileName) {
        // Older systems return here, before anything is resolved or logged.
        if (!HuaweiSystemUtils.isEmuiElevenOrAbove() && !HuaweiSystemUtils.isHarmonyOs()) {
            return;
        }
        if (context == null) {
            LogUtil.errorWithFile(true, TAG, "invalid database or context");
            return;
        }
        // A database not yet created on disk is logged and left unlabelled, so this has to run
        // after the file exists.
        File databaseFile = context.getDatabasePath(fileName);
        if (databaseFile == null || !databaseFile.exists()) {
            LogUtil.errorWithFile(true, TAG, "database does not exist");
            return;
        }
        String absolutePath = databaseFile.getPath();
        // The flags are always 0 for the S2 label.
        setProtectionLabel(context, absolutePath, "S2", 0);
    }
}
