/*
 * Builds location-related confirmation dialogs, checks whether location can be used, and opens the
 * matching system settings screens. The three dialog factories share one pattern: return null when
 * the context or its resources are missing, fill a DialogInfo2 from string resources, attach the
 * caller's ok and cancel listeners, and pass it to DialogHelper.createDialog. The two moveTo
 * methods start settings activities for result with different fixed request codes, so the calling
 * activity can tell the replies apart. A missing settings activity is logged, not thrown.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.operation.R;

/**
 * 定位弹窗创建
 */
public class LocationDialogs {
    public static final String TAG = "gg3";

    /**
     * 定位权限被禁用，弹窗到权限页去
     *
     * @param context   上下文
     * @param ok        确认按钮点击监听
     * @param calcelOk  关闭按钮点击监听
     * @return BaseDialogFragment 返回弹窗，未创建成功返回 null
     */
    public static BaseDialogFragment createLocationPermissionDialog(Context context, DialogInfo2.OkButtonListener ok,
            DialogInfo2.CancelButtonListener calcelOk) {
        // A null context or null resources returns null, so callers must null-check the result
        // before showing it.
        if (context == null || context.getResources() == null) {
            return null;
        }
        Resources resources = context.getResources();
        String title = resources.getString(R.string.app_permission_location_title);
        String message = resources.getString(R.string.app_permission_location_reason);
        DialogInfo2 dialogInfo = new DialogInfo2(title, message);
        // The dialog only carries labels and listeners; any navigation happens in the caller's ok
        // listener.
        dialogInfo.setPositiveText(resources.getString(R.string.app_go_to_seting));
        dialogInfo.setNegativeText(resources.getString(R.string.app_cancel));
        dialogInfo.setButtonListeners(ok, calcelOk);
        Logger4.infoWithFile(true, TAG, "createLocationSwitchDialog()");
        return DialogHelper.createDialog(dialogInfo);
    }

    /**
     * 定位开关被关闭，弹窗到定位开关界面
     *
     * @param context   上下文
     * @param ok        确认按钮点击监听
     * @param calcelOk  关闭按钮点击监听
     * @return BaseDialogFragment 返回弹窗，未创建成功返回 null
     */
    public static BaseDialogFragment createLocationSwitchDialog2(Context context, DialogInfo2.OkButtonListener ok,
            DialogInfo2.CancelButtonListener calcelOk) {
        if (context == null || context.getResources() == null) {
            return null;
        }
        Resources resources = context.getResources();
        // Unlike the other two factories, this one uses the no-argument constructor and sets only
        // a message, with no title.
        DialogInfo2 dialogInfo = new DialogInfo2();
        dialogInfo.setMessage(resources.getString(R.string.discover_appoint_location_setting_dialog_msg));
        dialogInfo.setPositiveText(resources.getString(R.string.map_dialog_gps_confirm));
        dialogInfo.setNegativeText(resources.getString(R.string.hw_common_ui_custom_dialog_btn_cancle));
        dialogInfo.setButtonListeners(ok, calcelOk);
        Logger4.infoWithFile(true, TAG, "createLocationSwitchDialog()");
        return DialogHelper.createDialog(dialogInfo);
    }

    /**
     * 离线事件场景下定位开关被关闭，弹窗到定位开关界面
     *
     * @param context   上下文
     * @param ok        确认按钮点击监听
     * @param calcelOk  关闭按钮点击监听
     * @return BaseDialogFragment 返回弹窗，未创建成功返回 null
     */
    public static BaseDialogFragment createOfflineEventLocationSwitchDialog2(Context context,
            DialogInfo2.OkButtonListener ok, DialogInfo2.CancelButtonListener calcelOk) {
        if (context == null || context.getResources() == null) {
            return null;
        }
        Resources resources = context.getResources();
        String title = resources.getString(R.string.map_dialog_gps_title);
        String message = context.getResources().getString(R.string.discovery_location_switch_dialog_message);
        // Titled variant for the offline-event flow, with its own confirm and cancel labels.
        DialogInfo2 dialogInfo = new DialogInfo2(title, message);
        dialogInfo.setPositiveText(resources.getString(R.string.map_dialog_gps_confirm));
        dialogInfo.setNegativeText(resources.getString(R.string.map_dialog_gps_cancel));
        dialogInfo.setButtonListeners(ok, calcelOk);
        Logger4.infoWithFile(true, TAG, "createOfflineEventLocationSwitchDialog()");
        return DialogHelper.createDialog(dialogInfo);
    }


    /**
     * 定位开关与定位服务是否均可用
     *
     * @param context 上下文
     * @return boolean 是否可用
     */
    public static boolean isLocationReady(Context context) {
        // Both conditions must hold; if the LocationSwitch permission check fails,
        // isLocationEnabled is not called.
        return LocationSwitch.getInstance().checkLocationPermission() && isLocationEnabled(context);
    }

    /**
     * 定位服务是否可用
     *
     * @param context 上下文
     * @return boolean 是否可用
     */
    public static boolean isLocationEnabled(Context context) {
        // A null context counts as enabled, so a true result does not prove a context was given.
        if (context == null) {
            return true;
        }
        Object service = context.getSystemService(Context.LOCATION_SERVICE);
        // Only a real LocationManager is checked through DeviceListFilter.isLocationAvailable; any
        // other service object, including null, also yields true.
        if (service instanceof LocationManager) {
            return DeviceListFilter.isLocationAvailable(context, (LocationManager) service);
        }
        return true;
    }

    /**
     * 打开应用详情设置页面
     *
     * @param activity 当前页面
     *                 请求码写为2023030301
     */
    public static void moveToLocationSettingActivity2(Activity activity) {
        // Logging comes before the null check, so the entry is written even when nothing opens.
        Logger4.infoWithFile(true, TAG, "moveToLocationSettingActivity()");
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI points the details screen at this app itself, where its permissions can
        // be changed.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        try {
            // ActivityInstrumentation is called before the launch. If no activity handles the
            // intent, the exception is caught and logged, and no result comes back to the caller.
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivityForResult(intent, 2023030301);
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "No Activity found to handle Intent");
        }
    }

    /**
     * 打开定位开关设置页面
     *
     * @param activity 当前页面
     *                 请求码写为2023030302
     */
    public static void moveToLocationSwitchActivity2(Activity activity) {
        Logger4.infoWithFile(true, TAG, "moveToLocationSwitchActivity()");
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        // Opens the system location source settings; unlike the app details screen, no data URI is
        // needed.
        intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivityForResult(intent, 2023030302);
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "No Activity found to handle Intent");
        }
    }
}
