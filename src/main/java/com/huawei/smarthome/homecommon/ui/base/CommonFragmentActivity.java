/*
 * Base fragment activity that wraps runtime permission requests with an explanatory top dialog and
 * a location settings dialog. customRequestPermission uses a stored per-tag flag and the rationale
 * state to decide whether to show or dismiss the top dialog, remembers the tag, and asks the
 * system. onRequestPermissionsResult then passes that remembered tag to updatePermissionTag, which
 * stores "true" under it in preferences. Top dialogs are built lazily and cached per request code,
 * so a repeat request with the same code reuses its dialog. The location dialog is created on the
 * main thread through a handler and dismissed on pause, and all top dialogs are dismissed and
 * dropped on destroy.
 */
package com.huawei.smarthome.homecommon.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import cafebabe.ActivityLauncher;
import cafebabe.AppGlobals;
import cafebabe.HuaweiSystemUtils;
import cafebabe.Logger4;
import cafebabe.PreferenceUtils;
import cafebabe.StringUtil3;

import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.view.TopPermissionDescDialog;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 带fragment所有界面的基类
 */
public class CommonFragmentActivity extends FragmentActivity {
    private static final String TAG = CommonFragmentActivity.class.getSimpleName();

    /**
     * Request code used both as the cache key for the top location dialog and for the result of
     * the app settings screen opened from the location dialog.
     */
    private static final int REQUEST_LOCATION_PERMISSION_CODE = 3000;

    /**
     * Set in customRequestPermission and read when the result arrives; if a result comes back
     * without a prior request through that method, it is null and updatePermissionTag returns at
     * once.
     */
    private String mCurrentPermissionTag;

    private Handler mHandler;
    private BaseDialogFragment mPermissionDialog;

    /**
     * Keyed by request code; created on the first show with room for two entries and emptied on
     * destroy.
     */
    private Map<Integer, TopPermissionDescDialog> mTopPermissionDialogs;

    /**
     * 顶部授权提示弹窗显示
     *
     * @param permissionTag 权限类型标记
     * @param requestCode 权限请求code
     */
    public void showTopPermissionDialog(String permissionTag, int requestCode) {
        // Three guards: the customization switch, a non-empty tag, and system support for the
        // description dialog; if any of them fails, nothing is shown.
        if (!CustCommUtil.isTopPermissionDescEnabled()) {
            return;
        }
        if (TextUtils.isEmpty(permissionTag)) {
            return;
        }
        if (!HuaweiSystemUtils.isEmuiPermissionDescSupported()) {
            Logger4.info(true, TAG, "emui version above 9");
            return;
        }

        TopPermissionDescDialog topDialog = null;
        if (mTopPermissionDialogs != null) {
            // A cached dialog for this request code is reused even if a different tag is passed,
            // so its title and text stay those of the first tag.
            topDialog = mTopPermissionDialogs.get(requestCode);
        } else {
            mTopPermissionDialogs = new HashMap<>(2);
        }
        if (topDialog == null) {
            String title = getPermissionDialogTitle(permissionTag);
            String desc = getPermissionDialogDes(permissionTag);
            // Tags outside the known set map to empty strings, so nothing is shown or cached for
            // them.
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(desc)) {
                return;
            }
            topDialog = new TopPermissionDescDialog.Builder(this).setTitle(title).setDesc(desc).create();
            mTopPermissionDialogs.put(requestCode, topDialog);
        }
        // Keeps the same dialog from being shown twice when the request is repeated while it is
        // still visible.
        if (!topDialog.isShowing()) {
            topDialog.show();
        }
    }

    /**
     * 主动更新权限标志
     *
     * @param permissionTag 权限类型标记
     * @param permissions 请求的权限集合
     * @param grantResults 权限授权结果集合
     */
    public void updatePermissionTag(String permissionTag, String[] permissions, final int[] grantResults) {
        Logger4.info(true, TAG, "updatePermissionTag");
        // Null or empty input leaves the stored flag unchanged.
        if (TextUtils.isEmpty(permissionTag) || permissions == null || permissions.length <= 0) {
            return;
        }
        // On Huawei devices the flag is written as "true" whatever the result.
        if (!AppGlobals.isHuaweiDevice()) {
            // Only the first grant result is checked; a negative value means the permission was
            // denied.
            if (grantResults == null || grantResults.length <= 0 || grantResults[0] < 0) {
                // 如果没有获取权限，判断是否需要解释获取此权限
                if (shouldRequestPermissionRationale(permissions)) {
                    // Example: a denial where the system would still show a rationale records
                    // "true"; a denial without a rationale leaves the flag as it was.
                    PreferenceUtils.putString(this, permissionTag, String.valueOf(true));
                }
            } else {
                PreferenceUtils.putString(this, permissionTag, String.valueOf(true));
            }
        } else {
            PreferenceUtils.putString(this, permissionTag, String.valueOf(true));
        }
    }

    private String getPermissionDialogTitle(String permissionTag) {
        // A switch on a null string throws, which showTopPermissionDialog rules out with its empty
        // check before calling.
        switch (permissionTag) {
            case "camera_permission_tag":
                return getString(R.string.top_permission_camera_title);
            case "storage_permission_tag":
                return getString(R.string.top_permission_storage_title);
            case "mic_permission_tag":
                return getString(R.string.top_permission_mic_title);
            case "contact_permission_tag":
                return getString(R.string.top_permission_contact_title);
            case "phone_permission_tag":
                return getString(R.string.top_permission_phone_title);
            case "location_permission_tag":
                return getString(R.string.top_permission_location_title);
            case "application_install_permission_tag":
                return getString(R.string.top_permission_app_install_title);
            default:
                return "";
        }
    }

    private String getPermissionDialogDes(String permissionTag) {
        switch (permissionTag) {
            case "camera_permission_tag":
                return getString(R.string.camera_permission_description);
            case "storage_permission_tag":
                return getString(R.string.storage_permission_description);
            case "mic_permission_tag":
                return getString(R.string.top_permission_mic_des);
            case "contact_permission_tag":
                return getString(R.string.contacts_permission_description);
            case "phone_permission_tag":
                return getString(R.string.phone_permission_description);
            case "location_permission_tag":
                return getString(R.string.loaction_permission_description_add_background);
            case "application_install_permission_tag":
                return getString(R.string.top_permission_app_install_des);
            default:
                return "";
        }
    }

    /**
     * 版本权限请求
     *
     * @param permissionTag 权限类型标记
     * @param permissions 请求的权限集合
     * @param requestCode 权限请求code
     */
    public void customRequestPermission(String permissionTag, String[] permissions, int requestCode) {
        // The top dialog is shown only when the switch is on and the system prompt is expected to
        // appear; otherwise any dialog already cached for this code is dismissed.
        if (CustCommUtil.isTopPermissionDescEnabled() && isSystemPermissionDisplay(permissionTag, permissions)) {
            showTopPermissionDialog(permissionTag, requestCode);
        } else {
            dismissTopPermissionDialog(requestCode);
        }
        // Recorded before the request so that onRequestPermissionsResult can write the flag under
        // the right tag.
        mCurrentPermissionTag = permissionTag;
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    /**
     * 顶部授权提示弹窗关闭
     *
     * @param requestCode 权限请求code
     */
    public void dismissTopPermissionDialog(int requestCode) {
        // A null or empty map means nothing has been shown yet.
        if (mTopPermissionDialogs == null || mTopPermissionDialogs.isEmpty()) {
            return;
        }
        TopPermissionDescDialog permissionDialog = mTopPermissionDialogs.get(requestCode);
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
    }

    /**
     * 强制关闭顶部授权提示弹窗
     */
    public void forceTopPermissionDialog() {
        if (mTopPermissionDialogs == null || mTopPermissionDialogs.isEmpty()) {
            return;
        }
        Collection<TopPermissionDescDialog> values = mTopPermissionDialogs.values();
        Iterator<TopPermissionDescDialog> iterator = values.iterator();
        while (iterator.hasNext()) {
            TopPermissionDescDialog dialog = iterator.next();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        // Clearing the map means later calls build fresh dialogs through the builder.
        mTopPermissionDialogs.clear();
    }

    /**
     * 获取地图权限时的弹窗
     *
     * @param title 弹窗标题
     * @param message 弹窗内容
     */
    public void showLocationPermissionDialog(String title, String message) {
        // Both texts must be non-empty; otherwise neither the top dialog nor the settings dialog
        // is shown.
        if (StringUtil3.isEmpty(message) || StringUtil3.isEmpty(title)) {
            return;
        }
        // The handler must exist before the post below; it is bound to the main looper, so the
        // dialog is created on the main thread even when this method is called from another
        // thread.
        initPageHandler();
        showTopPermissionDialog("location_permission_tag", REQUEST_LOCATION_PERMISSION_CODE);
        DialogInfo2 dialogInfo = new DialogInfo2(title, message);
        dialogInfo.setPositiveText(getResources().getString(R.string.app_go_to_seting));
        dialogInfo.setNegativeText(getResources().getString(R.string.app_cancel));
        // Both buttons dismiss the top location dialog; only the positive one also opens the app
        // settings screen.
        dialogInfo.setButtonListeners(v -> {
            dismissTopPermissionDialog(REQUEST_LOCATION_PERMISSION_CODE);
            startAppSettings();
        }, v -> dismissTopPermissionDialog(REQUEST_LOCATION_PERMISSION_CODE));
        // Creation is posted, so the top dialog appears first and the settings dialog follows once
        // the main thread runs this task.
        mHandler.post(() -> {
            mPermissionDialog = DialogHelper.createDialog(dialogInfo);
            DialogHelper.showDialog(CommonFragmentActivity.this, mPermissionDialog);
            Logger4.info(true, TAG, " create home page ：show location permission dialog");
        });
    }

    private void startAppSettings() {
        Logger4.info(true, TAG, "startAppSettings");
        final Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI opens this app's own details screen, where its permissions can be
        // changed by hand.
        intent.setData(Uri.parse("package:" + getPackageName()));
        ActivityLauncher.startActivityForResult(this, intent, REQUEST_LOCATION_PERMISSION_CODE, null);
    }

    private void initPageHandler() {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
    }

    private boolean isSystemPermissionDisplay(String permissionTag, String[] permissions) {
        if (TextUtils.isEmpty(permissionTag)) {
            return false;
        }
        // A missing entry counts as "false", so a tag that was never stored is treated as a first
        // request and the top dialog is shown.
        boolean isFirstGrant =
                "false".equals(PreferenceUtils.getString(this, permissionTag, "false"));
        // Example: a stored "true" with an empty permission array returns false; a stored "true"
        // with permissions falls through to the rationale check.
        if (isFirstGrant || (permissions == null || permissions.length == 0)) {
            return isFirstGrant;
        }
        return shouldRequestPermissionRationale(permissions);
    }

    private boolean shouldRequestPermissionRationale(String[] permissions) {
        for (String permission : permissions) {
            // Empty entries are skipped; the first permission that needs a rationale makes the
            // result true.
            if (!TextUtils.isEmpty(permission) && ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        // Dismissed only while visible; a dialog that was created but is not yet visible keeps its
        // reference.
        if (mPermissionDialog != null && mPermissionDialog.isVisible()) {
            mPermissionDialog.dismiss();
            mPermissionDialog = null;
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Uses the tag of the most recent customRequestPermission call, whatever the request code
        // of this result.
        updatePermissionTag(mCurrentPermissionTag, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy so that dialogs tied to this activity are closed while it
        // still exists.
        forceTopPermissionDialog();
        super.onDestroy();
    }
}
