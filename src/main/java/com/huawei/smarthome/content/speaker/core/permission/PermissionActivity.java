/*
 * Requests runtime permissions through a bare activity: request stores the caller's callback in a
 * static field and starts this activity with the permission list, onCreate asks the system, and
 * the result handler takes the callback, finishes and reports granted, rejected or no-ask-again.
 * Only one callback is held at a time, so a second request before a result replaces the first
 * caller's callback.
 */
package com.huawei.smarthome.content.speaker.core.permission;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.huawei.smarthome.content.speaker.core.permission.interfaces.PermissionCallback;

/**
 * 无界面的权限申请页：向系统申请权限，结果转给调用方的回调后关闭
 */
public class PermissionActivity extends Activity {
    private static final String EXTRA_PERMISSIONS = "permissions";

    private static final int REQUEST_CODE = 1001;

    /**
     * Shared between request and the result handler; takeCallback clears it so each stored
     * callback is reported at most once.
     */
    private static PermissionCallback sCallback;

    /**
     * 申请权限
     *
     * @param activity 当前页面
     * @param permissions 未授予的权限
     * @param callback 结果回调
     */
    public static synchronized void request(Activity activity, String[] permissions, PermissionCallback callback) {
        if (activity == null || permissions == null || permissions.length == 0) {
            return;
        }
        sCallback = callback;
        Intent intent = new Intent(activity, PermissionActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        activity.startActivity(intent);
    }

    /**
     * 打开系统的悬浮窗权限设置页
     *
     * @param context Context
     */
    public static void requestOverlayPermission(Context context) {
        // The package URI opens the overlay setting for this app rather than the general list.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            // 系统无此设置页时不处理
            return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch without the extra, or with an empty array, closes at once without asking the
        // system.
        String[] permissions = getIntent() == null ? null : getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null || permissions.length == 0) {
            finish();
            return;
        }
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Taken before finish and before the request code check, so a result for another code
        // still clears the stored callback.
        PermissionCallback callback = takeCallback();
        finish();
        if (callback == null || requestCode != REQUEST_CODE) {
            return;
        }
        if (grantResults.length == 0) {
            // 申请被中断，按拒绝处理
            callback.onReject(permissions.length > 0 ? permissions[0] : "");
            return;
        }
        // Stops at the first denial in array order; example: for CAMERA and LOCATION with results
        // GRANTED and DENIED, only LOCATION is reported and onGranted is not called.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // 可再次询问为拒绝，否则为“不再询问”
                if (shouldShowRequestPermissionRationale(permissions[i])) {
                    callback.onReject(permissions[i]);
                } else {
                    callback.onNoAskAgain(permissions[i]);
                }
                return;
            }
        }
        // Reached only when every returned result is PERMISSION_GRANTED.
        callback.onGranted();
    }

    /**
     * Synchronized like request, so reading and clearing the static field cannot interleave with a
     * new callback being stored.
     */
    private static synchronized PermissionCallback takeCallback() {
        PermissionCallback callback = sCallback;
        sCallback = null;
        return callback;
    }
}
