// Stand-in for the RePlugin plug-in framework's RePluginEventCallbacks: events the host is told about.
package com.qihoo360.replugin;

import android.content.Context;

public class RePluginEventCallbacks {
    protected final Context mContext;

    public RePluginEventCallbacks(Context context) {
        mContext = context;
    }

    public void onStartActivityCompleted(String plugin, String activity, boolean success) {
    }

    public void onInstallPluginFailed(String path, InstallResult result) {
    }

    public enum InstallResult {
        SUCCEED, V5_FILE_BUILD_FAIL, V5_FILE_UPDATE_FAIL, READ_PKG_INFO_FAIL, VERIFY_CERT_FAIL, VERIFY_VER_FAIL,
        COPY_APK_FAIL
    }
}
