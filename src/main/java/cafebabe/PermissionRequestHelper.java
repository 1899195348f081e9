/*
 * Asks Android for runtime permissions named in ark form and reports the outcome to a
 * DataCallback3 as the string "true" or "false". requestPermissions maps the names and answers at
 * once when nothing is missing or when an unmapped name remains. Otherwise it starts a system
 * request under a random request code and stores the request, with its data, in pendingRequests.
 * onRequestPermissionsResult matches that code and either answers true, answers false, or shows a
 * dialog that opens the app's settings page under the same code; handleActivityResult then
 * rechecks and answers. The handlers remove an entry when they answer true, answer false or finish
 * the recheck, and clearPending empties the map.
 */
package cafebabe;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CollectionUtils;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 权限申请帮助类
 */
public class PermissionRequestHelper {
    /**
     * Permission names from the ark side mapped to Android names; any name not listed, apart from
     * approximate location, is kept in the result as missing.
     */
    public static final Map<String, String> ARK_TO_ANDROID_PERMISSIONS = new HashMap<>();
    /**
     * Requests waiting for a system or settings result, keyed by request code. Each entry holds
     * the missing permissions as args, the caller's JSON data and the callback.
     */
    public static Map<Integer, CallbackRequest> pendingRequests = new ConcurrentHashMap<>();
    public static final String TAG = "zz";

    static {
        ARK_TO_ANDROID_PERMISSIONS.put("ohos.permission.ACCESS_BLUETOOTH", "android.permission.BLUETOOTH");
        ARK_TO_ANDROID_PERMISSIONS.put("ohos.permission.MICROPHONE", "android.permission.RECORD_AUDIO");
    }

    /**
     * Parses data as a JSON array of ark names and returns, in order, the Android permissions not
     * yet granted. Approximate location expands to coarse and fine location, each added only if
     * missing. Unmapped names are added unchanged, and empty names are skipped. For example,
     * microphone granted plus "ohos.permission.CAMERA" gives just "ohos.permission.CAMERA"; a name
     * listed twice can be added twice.
     */
    public static List<String> getMissingPermissions(Context context, String data) {
        if (TextUtils.isEmpty(data)) {
            return Collections.emptyList();
        }
        List<String> ohPermissions = JsonUtil.parseList(data, String.class);
        if (CollectionUtils.isEmpty(ohPermissions)) {
            return Collections.emptyList();
        }
        List<String> result = new ArrayList<>();
        for (int i = 0; i < ohPermissions.size(); i++) {
            String ohPermission = ohPermissions.get(i);
            if (TextUtils.isEmpty(ohPermission)) {
                continue;
            }
            if (TextUtils.equals(ohPermission, "ohos.permission.APPROXIMATELY_LOCATION")) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                    result.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                }
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                    result.add(Manifest.permission.ACCESS_FINE_LOCATION);
                }
            } else if (!ARK_TO_ANDROID_PERMISSIONS.containsKey(ohPermission)) {
                Logger4.error(TAG, "unknown ark permission require");
                // An unknown permission cannot be checked, so it is reported as missing.
                result.add(ohPermission);
            } else {
                String permission = ARK_TO_ANDROID_PERMISSIONS.get(ohPermission);
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    result.add(permission);
                }
            }
        }
        return result;
    }

    /**
     * Returns the entries of deniedList that this result does not grant. Each requested permission
     * maps to its grant result, or to -1 when grantResults is shorter, and a deniedList entry
     * absent from permissions counts as not granted. For example, permissions [A, B] with
     * grantResults [0] and deniedList [A, B] give [B].
     */
    public static ArrayList<String> filterDeniedPermissions(@NonNull String[] permissions,
        @NonNull int[] grantResults, String[] deniedList) {
        Map<String, Integer> requiredPermissions = new HashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (TextUtils.isEmpty(permission)) {
                continue;
            }
            requiredPermissions.put(permission, i < grantResults.length ? grantResults[i] : -1);
        }
        ArrayList<String> notGranted = new ArrayList<>();
        for (String permission : deniedList) {
            Integer noGrant = requiredPermissions.get(permission);
            if (noGrant == null || noGrant != PackageManager.PERMISSION_GRANTED) {
                notGranted.add(permission);
            }
        }
        return notGranted;
    }

    /**
     * Keeps a per-permission flag in preferences under the SHA-256 of the permission name,
     * recording whether the rationale could be shown at the last check. It returns true when the
     * rationale can be shown now, or when it could be shown last time but no longer can, and it
     * stores the current state either way. Traced: rationale true stores true and returns true;
     * next time false reads true, stores false and returns true; the time after reads false and
     * returns false, which leads to the settings dialog.
     */
    public static boolean shouldSkipSettingDialog(String permission, Activity activity) {
        String sha256 = CommonLibUtils.sha256(permission);
        boolean shouldShowStatus = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        boolean isSystemDialogShow = PreferenceUtils.getBooleanOrDefault(activity, sha256, false);
        LogUtil.i(TAG, "shouldShowRequestPermissionRationale:", shouldShowStatus, "isSystemDialogShow:",
            isSystemDialogShow);
        if (shouldShowStatus) {
            PreferenceUtils.putBoolean(activity, sha256, true);
            return true;
        }
        PreferenceUtils.putBoolean(activity, sha256, false);
        if (isSystemDialogShow) {
            return true;
        }
        return false;
    }

    /**
     * Reads "tips" and "tipsTitle" from the same JSON as the request and shows them through
     * PermissionDialogManager; the result handlers later dismiss that dialog.
     */
    public static void showPermissionTips(String data, Activity activity) {
        String tips = JsonUtils3.getStringFromJsonString(data, "tips");
        String tipsTitle = JsonUtils3.getStringFromJsonString(data, "tipsTitle");
        PermissionDialogManager.getInstance().showPermissionDialogWithText(activity, tipsTitle, tips);
    }

    /**
     * Closes the denied dialog and the tips dialog, then opens the settings page under the same
     * request code, so the result can be matched to the pending entry.
     */
    public static void onSettingClick(int requestCode, Activity activity, Dialog dialog, View view, String param) {
        if (dialog != null) {
            dialog.dismiss();
        }
        PermissionDialogManager.getInstance().dismissDialog();
        startAppSetting(requestCode, activity);
    }

    /**
     * Closes both dialogs and answers false.
     */
    public static void onCancelClick(DataCallback3 dataCallback, Dialog dialog, View view, String param) {
        if (dialog != null) {
            dialog.dismiss();
        }
        PermissionDialogManager.getInstance().dismissDialog();
        dataCallback.onResult(0, "", "false");
    }

    public static void showDeniedDialog(Activity activity, String title, String content, int requestCode,
        DataCallback3 dataCallback) {
        // The settings button leads to onSettingClick and the denied button to onCancelClick, both
        // carrying this request's code or callback.
        new CommCustomDialog.Builder(activity).withCancelable(false).withTitle(title).withContentText(content)
            .withPositiveButton(R.string.phone_permission_denied_setting,
                (eventDialog, eventView, param) -> onSettingClick(requestCode, activity, eventDialog, eventView,
                    param)).withNegativeButton(
                R.string.phone_permission_denied_text,
                (eventDialog, eventView, param) -> onCancelClick(dataCallback, eventDialog, eventView, param))
            .buildCommDialog().show();
    }

    /**
     * 接受onActivityForResulst回调
     *
     * @param requestCode 请求码
     * @param context 上下文
     */
    public static void handleActivityResult(int requestCode, Activity context) {
        Logger4.warnWithFile(true, TAG, "onActivityResult " + requestCode);
        // Activity results with no pending entry are ignored.
        CallbackRequest callbackRequest = pendingRequests.get(requestCode);
        if (callbackRequest == null) {
            return;
        }
        if (context == null) {
            Logger4.errorWithFile(true, TAG, "context is null");
            return;
        }
        // After the settings page, the answer comes from LocationSwitch's check over the stored
        // args, not from a grant result. The entry is removed only after the callback has run.
        boolean isLocationEnable = LocationSwitch.getInstance().hasPermissions(context, callbackRequest.getArgs());
        callbackRequest.getCallback().onResult(0, "", String.valueOf(isLocationEnable));
        pendingRequests.remove(requestCode);
    }

    /**
     * 接受onRequestPermission回调
     *
     * @param activity 上下文
     * @param requestCode 请求码
     * @param permissions 请求的权限列表
     * @param grantResults 是否授予
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
        int[] grantResults) {
        if (activity == null) {
            return;
        }
        // Without a pending entry there is no callback to answer, so only the tips dialog is
        // closed.
        CallbackRequest callbackRequest = pendingRequests.get(requestCode);
        if (callbackRequest == null) {
            PermissionDialogManager.getInstance().dismissDialog();
            return;
        }
        DataCallback3 callback = callbackRequest.getCallback();
        if (callback == null) {
            PermissionDialogManager.getInstance().dismissDialog();
            pendingRequests.remove(requestCode);
            return;
        }
        // The stored args serve as deniedList, so every permission this helper asked for is
        // checked, including any the system result leaves out.
        ArrayList<String> noGrantedList = filterDeniedPermissions(permissions, grantResults, callbackRequest.getArgs());
        if (noGrantedList.isEmpty()) {
            callback.onResult(0, "", Boolean.TRUE.toString());
            PermissionDialogManager.getInstance().dismissDialog();
            pendingRequests.remove(requestCode);
            return;
        }
        String[] noGrantArray = noGrantedList.toArray(new String[] {});
        // The first permission approved by shouldSkipSettingDialog ends the request with false,
        // and every permission checked along the way has its stored flag updated. Only when none
        // is approved does the settings dialog appear, and the entry then stays for the settings
        // result.
        for (String permission : noGrantArray) {
            // Reports the permission as not granted without showing the settings dialog.
            if (shouldSkipSettingDialog(permission, activity)) {
                callback.onResult(0, "", Boolean.FALSE.toString());
                PermissionDialogManager.getInstance().dismissDialog();
                pendingRequests.remove(requestCode);
                return;
            }
        }
        showSettingDialog(activity, callbackRequest.getData(), requestCode, callback);
    }

    /**
     * Drops every pending request without answering its callback.
     */
    public static void clearPending() {
        pendingRequests.clear();
    }

    /**
     * 使用Android原生方式申请权限
     *
     * @param context 上下文
     * @param data 权限相关参数
     * @param dataCallback 回调
     */
    public static void requestPermissions(Context context, String data, DataCallback3 dataCallback) {
        // With a null context, a null callback or empty data, nothing is answered, because there
        // may be no callback to answer.
        if (context == null || dataCallback == null || TextUtils.isEmpty(data)) {
            Logger4.warnWithFile(true, TAG, "context callback or json undefined");
            return;
        }
        // args分别为 title、content、permission
        String title = JsonUtils3.getStringFromJsonString(data, "title");
        String content = JsonUtils3.getStringFromJsonString(data, "content");
        String permissionString = JsonUtils3.getStringFromJsonString(data, "permissions");
        // title and content are required because showSettingDialog later reads them again from the
        // same stored data.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content) || TextUtils.isEmpty(permissionString)) {
            Logger4.warnWithFile(true, TAG, "title or content or permission is undefined");
            dataCallback.onResult(-1111, "call method failed", "args illegal");
            return;
        }
        // permissions is a JSON array string nested inside data. Only permissions not yet granted
        // come back, so an empty list answers true at once.
        List<String> permissionList = getMissingPermissions(context, permissionString);
        if (CollectionUtils.isEmpty(permissionList)) {
            Logger4.warnWithFile(true, TAG, "permission granted return");
            dataCallback.onResult(0, "", Boolean.TRUE.toString());
            return;
        }
        // An unknown ark permission cannot be granted on Android, so it is answered as not granted.
        for (String permission : permissionList) {
            if (permission.startsWith("ohos.")) {
                Logger4.warnWithFile(true, TAG, "unknown permission, not granted");
                dataCallback.onResult(0, "", Boolean.FALSE.toString());
                return;
            }
        }
        // Checked only after the early answers, so a non-Activity context still gets true or false
        // when no system request is needed.
        if (!(context instanceof Activity)) {
            Logger4.warnWithFile(true, TAG, "unknown context");
            dataCallback.onResult(-1111, "unknown context", "args illegal");
            return;
        }
        Activity activity = (Activity) context;
        // nextInt(Integer.MAX_VALUE) gives 0 to Integer.MAX_VALUE - 1, so the code falls in 1 to
        // Integer.MAX_VALUE without overflowing.
        int requestCode = SecureRandomUtil2.getSecureRandom().nextInt(Integer.MAX_VALUE) + 1;
        String[] permissions = permissionList.toArray(new String[permissionList.size()]);
        // The entry keeps the still-missing Android names as args, which the result handlers check
        // against.
        CallbackRequest callbackRequest = new CallbackRequest(permissions, requestCode, dataCallback);
        callbackRequest.setData(data);
        // Stored before the system request so that the permission result can find it.
        pendingRequests.put(requestCode, callbackRequest);
        activity.requestPermissions(permissions, requestCode);
        // Posts the tips dialog to the UI thread, where it is shown alongside the system prompt.
        activity.runOnUiThread(() -> showPermissionTips(data, activity));
    }

    /**
     * 显示跳转设置页的权限弹窗
     *
     * @param activity 上下文
     * @param data 相关json参数
     * @param requestCode 请求码
     * @param dataCallback 回调
     */
    public static void showSettingDialog(Activity activity, String data, int requestCode,
        DataCallback3 dataCallback) {
        // Reads title and content again from the stored JSON; if either is empty, no dialog is
        // shown.
        String title = JsonUtils3.getStringFromJsonString(data, "title");
        String content = JsonUtils3.getStringFromJsonString(data, "content");
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            return;
        }
        activity.runOnUiThread(() -> showDeniedDialog(activity, title, content, requestCode, dataCallback));
        Logger4.infoWithFile(true, TAG, " settingPermissionDialog show");
    }

    /**
     * Opens this app's details page in system settings under requestCode, so the result carries
     * the same code as the pending entry. If no activity handles that page, it opens the general
     * application list under the same code.
     */
    public static void startAppSetting(int requestCode, Activity activity) {
        Logger4.info(TAG, "startAppSetting ", requestCode);
        try {
            activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                Uri.parse("package:" + activity.getPackageName())), requestCode);
        } catch (ActivityNotFoundException e) {
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS), requestCode);
        }
    }
}
