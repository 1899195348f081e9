/*
 * Decides what happens after a QR scan meant to add a device: show a prompt dialog, request the
 * router plug-in download, or open the router guide or child-router add flow. handleScanResult
 * checks the network, the router binding and the state of the device list. Each failure goes to
 * moveToAddRouterLogin(String), which shows showScanErrorDialog on the UI thread. The dialog's OK
 * button rejects the scan callback silently and finishes the scan activity. Dismissing the dialog
 * passes the callback back to AddDeviceQrCodeScanActivity.handlerScanResult so scanning can go on.
 */
package cafebabe;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceQrCodeScanActivity;
import com.huawei.smarthome.homecommon.ui.activity.BarcodeScanActivity.ScanResultHandler;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 设备添加扫码处理方法类
 */
public class DeviceAddScanHelper {
    public static final String TAG = "v9a";

    private DeviceAddScanHelper() {
    }

    /**
     * Only an AddDeviceQrCodeScanActivity is finished; any other host activity is left open.
     */
    public static void finishScanActivity(FragmentActivity activity) {
        if (!(activity instanceof AddDeviceQrCodeScanActivity)) {
            return;
        }
        ((AddDeviceQrCodeScanActivity) activity).finish();
    }

    /**
     * Despite its name, this null-tolerant helper only calls rejectSilently on the handler.
     */
    public static void runScanCallback(ScanResultHandler callback) {
        if (callback != null) {
            callback.rejectSilently();
        }
    }

    /**
     * 跳转路由器扫码成功添加子设备
     *
     * @param activity       activity
     * @param callbackHandle 回调接口
     * @param deviceInfo     设备信息
     */
    public static void handleScanResult(FragmentActivity activity, ScanResultHandler callbackHandle,
        HashMap<String, String> deviceInfo) {
        // Returns before touching the callback, so a null activity or device map leaves the scan
        // result unanswered.
        if (activity == null || deviceInfo == null) {
            return;
        }
        // Without a network the scan ends at once: a toast is shown, the callback is rejected and
        // the scan activity closes.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            Logger.warn(true, TAG, "network is not available");
            ToastUtil.showToast(R.string.IDS_plugin_skytone_feedback_failed);
            runScanCallback(callbackHandle);
            finishScanActivity(activity);
            return;
        }

        if (DeviceQrCodeUtils.isRouterUnbound()) {
            moveToAddRouterLogin(activity,
                activity.getString(R.string.deviceadd_ui_sdk_qr_scan_router_not_register_new), callbackHandle);
            return;
        }

        // The choice depends on the bound device list and the local router's online state. With
        // two devices, both offline, and the router online, the "other register router" prompt is
        // shown. With the same list and the router offline, the "router offline" prompt is shown.
        // If at least one device is online, the list goes to the child-router flow.
        List<AiLifeDeviceEntity> resultList = DeviceQrCodeUtils.getDeviceList();
        boolean isRouterOnLine = DeviceQrCodeUtils.isOnlineLocalRouter();
        if (resultList != null && !resultList.isEmpty()) {
            if (DeviceQrCodeUtils.allOffline(resultList)) {
                if (isRouterOnLine) {
                    moveToAddRouterLogin(activity,
                        AppGlobals.getString3(R.string.deviceadd_ui_sdk_qr_scan_other_register_router),
                        callbackHandle);
                } else {
                    moveToAddRouterLogin(activity,
                        AppGlobals.getString3(R.string.deviceadd_ui_sdk_qr_scan_router_offline), callbackHandle);
                }
            } else {
                moveToAddRouterLogin(activity, resultList, callbackHandle, deviceInfo);
            }
        } else {
            // A null or empty list gives the "other register router" prompt when the local router
            // is online, and otherwise the "has not router" prompt.
            if (isRouterOnLine) {
                moveToAddRouterLogin(activity,
                    AppGlobals.getString3(R.string.deviceadd_ui_sdk_qr_scan_other_register_router),
                    callbackHandle);
            } else {
                moveToAddRouterLogin(activity,
                    AppGlobals.getString3(R.string.deviceadd_ui_sdk_qr_scan_has_not_router), callbackHandle);
            }
        }
    }

    /**
     * 插件扫码成功添加设备
     *
     * @param activity       activity
     * @param callbackHandler 回调接口
     * @param deviceInfo     设备信息
     */
    public static void scanWithPlugin(FragmentActivity activity, ScanResultHandler callbackHandler,
        HashMap<String, String> deviceInfo) {
        if (activity == null || deviceInfo == null) {
            return;
        }
        // The literal 1 is passed through unchanged to the router-guide jump, the same as in
        // scanWithRouterPlugin.
        AddDeviceHelper2.jumpToRouterGuideWithCallback(activity, deviceInfo, 1, callbackHandler);
    }

    /**
     * A router code goes to the router guide of the router plug-in; while the plug-in is not
     * there yet, its download is asked for and the scan stays open.
     */
    public static void scanWithRouterPlugin(FragmentActivity activity, ScanResultHandler callbackHandler,
        HashMap<String, String> deviceInfo) {
        if (activity == null || deviceInfo == null) {
            return;
        }
        // The event carries the "p" entry of the scan map as prodId. The callback is rejected so
        // the scan can be retried once the plug-in is present.
        if (IntentFactory.getPluginInfo() == null) {
            Intent intent = new Intent();
            intent.putExtra("prodId", deviceInfo.get("p"));
            EventBus3.post(new EventBus3.EventMessage("router_plugin_is_not_downing", intent));
            ToastUtil.showToast(R.string.plugin_downloading_hint);
            if (callbackHandler != null) {
                callbackHandler.rejectSilently();
            }
            return;
        }
        AddDeviceHelper2.jumpToRouterGuideWithCallback(activity, deviceInfo, 1, callbackHandler);
    }

    /**
     * resultList is dereferenced without a null check, so callers must pass a non-null list, as
     * handleScanResult does. Only the first entry's product id is used.
     */
    public static void moveToAddRouterLogin(FragmentActivity activity, List<AiLifeDeviceEntity> resultList,
        @NonNull ScanResultHandler scanResultHandler, HashMap<String, String> scanInfoMap) {
        // An empty list, or a first entry with no product id, returns without touching
        // scanResultHandler.
        if (resultList.isEmpty()) {
            Logger.warn(true, TAG, "resultList is empty");
            return;
        }
        AiLifeDeviceEntity deviceEntity = resultList.get(0);
        String productId = "";
        if (deviceEntity != null) {
            productId = deviceEntity.getProdId();
        }
        if (TextUtils.isEmpty(productId)) {
            Logger.warn(true, TAG, "productId is null");
            return;
        }
        Logger.info(true, TAG, "moveToAddRouterLoginActivity productId: ", productId);
        Intent intent = new Intent();
        intent.putExtra("prodId", productId);
        PluginInfoTable pluginInfo = IntentFactory.getPluginInfo();
        // A missing plug-in posts the download event and shows a toast. The scan activity stays
        // open and the handler is not called.
        if (pluginInfo == null) {
            EventBus3.post(new EventBus3.EventMessage("router_plugin_is_not_downing", intent));
            ToastUtil.showToast(R.string.plugin_downloading_hint);
        } else if (pluginInfo.getVersionCode() <= 201305306) {
            moveToAddRouterLogin(activity,
                activity.getString(R.string.deviceadd_ui_sdk_qr_scan_router_plugin_low_version), scanResultHandler);
        } else {
            DeviceQrCodeUtils.jumpToAddChildRouter(activity, scanInfoMap, resultList);
            // 跳转后关闭当前的扫码界面
            finishScanActivity(activity);
        }
    }

    public static void moveToAddRouterLogin(FragmentActivity activity, String promptMessage,
        @NonNull ScanResultHandler scanResultHandler) {
        // The dialog is built inside runOnUiThread, so this overload may be called from any
        // thread.
        activity.runOnUiThread(() -> showScanErrorDialog(activity, promptMessage, scanResultHandler));
    }

    /**
     * 显示扫码错误弹窗
     *
     * @param activity 当前上下文
     * @param promptMessage 期望显示的提示信息
     * @param scanResultHandle 扫码结果处理回调
     */
    public static void showScanErrorDialog(FragmentActivity activity, String promptMessage, ScanResultHandler scanResultHandle) {
        String confirmMsg = activity.getString(R.string.hw_common_ui_custom_dialog_btn_i_know);
        PromptDialogFragment.ContentText content = new PromptDialogFragment.ContentText();
        content.setPrimaryContent(promptMessage);
        // The dialog has an empty title and one OK button and is marked non-cancelable. The OK
        // button ends the scan, while the dismiss listener resumes it.
        DialogInfo2 dialogInfo = new DialogInfo2("", content)
                .setOkText(confirmMsg)
                .setCancelable(false)
                .setButtonListeners(view -> onScanErrorConfirmed(scanResultHandle, activity, view), null)
                .setOnDismissListener(dialog -> onScanErrorDismissed(activity, scanResultHandle, dialog));
        DialogHelper.showDialog(activity, DialogHelper.createDialog(dialogInfo));
    }

    public static void onScanErrorConfirmed(ScanResultHandler callbackHandler, FragmentActivity activity, final View view) {
        runScanCallback(callbackHandler);
        finishScanActivity(activity);
    }

    public static void onScanErrorDismissed(FragmentActivity activity, final ScanResultHandler callbackHandler, DialogInterface dialog) {
        resumeScanActivity(activity, callbackHandler);
    }

    /**
     * Does nothing without a callback or when the host is not the QR scan activity.
     */
    public static void resumeScanActivity(FragmentActivity activity, ScanResultHandler callbackHandler) {
        if (callbackHandler == null) {
            return;
        }
        if (!(activity instanceof AddDeviceQrCodeScanActivity)) {
            return;
        }
        ((AddDeviceQrCodeScanActivity) activity).handlerScanResult(callbackHandler);
    }
}
