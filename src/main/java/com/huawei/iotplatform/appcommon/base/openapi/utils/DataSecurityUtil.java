/*
 * Writes a caller-chosen security label as the user.security extended attribute of an existing app
 * file. setLabel checks its arguments, resolves the name to a database path for type 0 or to a
 * path under the files folder for any other type, and stores the label as UTF-8 bytes; each
 * failure is logged and answered with false rather than thrown.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.content.Context;
import android.system.ErrnoException;
import android.system.Os;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * 给数据文件打数据安全等级标签（S0~S4），写在文件的扩展属性 user.security 上
 */
public class DataSecurityUtil {
    private static final String TAG = "DataSecurityUtil";
    private static final String SECURITY_XATTR = "user.security";
    private static final int TYPE_DATABASE = 0;

    private DataSecurityUtil() {
    }

    /**
     * Labels a database file (type 0) or a file under the app's files folder (any other type).
     *
     * @return whether the label was written
     */
    public static boolean setLabel(Context context, String label, int type, String name) {
        if (context == null || TextUtils.isEmpty(label) || TextUtils.isEmpty(name)) {
            Log.warn(true, TAG, "setLabel invalid param");
            return false;
        }
        // For example, type 0 with name "a.db" resolves through getDatabasePath, and any other
        // type resolves to filesDir/a.db.
        File file = type == TYPE_DATABASE ? context.getDatabasePath(name) : new File(context.getFilesDir(), name);
        // The attribute can only be set on a file that already exists, so callers must create the
        // file first.
        if (!file.exists()) {
            Log.warn(true, TAG, "setLabel file not exist");
            return false;
        }
        try {
            // Flags 0 create the attribute or replace an earlier label.
            Os.setxattr(file.getPath(), SECURITY_XATTR, label.getBytes(StandardCharsets.UTF_8), 0);
            return true;
        } catch (ErrnoException | UnsupportedOperationException | LinkageError exception) {
            Log.warn(true, TAG, "setLabel failed");
            return false;
        }
    }
}
