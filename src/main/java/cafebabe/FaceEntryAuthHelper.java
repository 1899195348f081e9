/*
 * Drives the dialogs that follow scanning a face-entry QR code. handleScanResult looks up devices
 * by the scan's "p" and "u" entries and branches on the result. With no match a failure dialog
 * appears. With one owner device the app asks for authorization, and with several owner devices
 * the user picks one. Every dialog is shown through runOnUiThread. Confirming sends property
 * faceEntryAuthorization with on=1 and the scan's "n" value, then finishes the activity. Declining
 * sends on=0 and calls rejectSilently on the scan handler.
 */
package cafebabe;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.deviceadd.dialog.LcdAddFaceChoiceDialog;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.activity.BarcodeScanActivity;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 刷脸入门 扫码功能助手类
 *
 */
public class FaceEntryAuthHelper {
    /**
     * Log tag passed to Logger for this class's messages.
     */
    public static final String TAG = "tq6";

    /**
     * Builds the body {"on": flag, "name": pin} and asks DeviceControlManager to modify the
     * faceEntryAuthorization property of the device. The result arrives asynchronously in
     * onAuthCallback. mDevice must be non-null because its id is read immediately.
     */
    public static void setFaceEntryAuthorization(AiLifeDeviceEntity mDevice, int flag, String pin) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("on", flag);
        requestMap.put("name", pin);
        DeviceControlManager.getInstance().modifyDeviceProperty(mDevice.getDeviceId(), "faceEntryAuthorization", null, requestMap, (errorCode, errorMsg,
            deviceId) -> onAuthCallback(errorCode, errorMsg, deviceId));
    }

    /**
     * Keeps the order of the input and skips null entries; the role test is null-safe through
     * TextUtils.equals. For example, [owner A, null, member B, owner C] gives [A, C]. The list
     * itself must be non-null.
     */
    public static List<AiLifeDeviceEntity> filterOwnerDevices(List<AiLifeDeviceEntity> devices) {
        List<AiLifeDeviceEntity> ownerDevices = new ArrayList<>(devices.size());
        for (AiLifeDeviceEntity device : devices) {
            if (device != null && TextUtils.equals(device.getRole(), "owner")) {
                ownerDevices.add(device);
            }
        }
        return ownerDevices;
    }

    /**
     * Only error code 11 produces user feedback, the device-offline toast. Every other code,
     * including success, is just logged.
     */
    public static void onAuthCallback(int errorCode, String errorMsg, Object deviceId) {
        Logger.infoWithFile(true, TAG, "call back");
        if (errorCode == 11) {
            ToastUtil.showShortToastText(AppContextHolder.getString(R.string.device_is_offline));
        }
    }

    /**
     * Without an active network it shows a toast and rejects the scan, and no request is sent.
     * Otherwise it sends on=1 and finishes the activity at once, without waiting for
     * onAuthCallback.
     */
    public static void onAuthPositiveClick(AiLifeDeviceEntity lcdBean, String lcdPin, Activity activity,
                                           BarcodeScanActivity.ScanResultHandler scanResultHandler, View view) {
        boolean connected = IpAddressUtil.isActiveNetworkConnected(AppContextHolder.getAppContext());
        if (!connected) {
            ToastUtil.showToastById(R.string.msg_no_network);
            scanResultHandler.rejectSilently();
        } else {
            setFaceEntryAuthorization(lcdBean, 1, lcdPin);
            activity.finish();
        }
    }

    /**
     * Sends on=0 without a network check, then rejects the scan.
     */
    public static void onAuthNegativeClick(AiLifeDeviceEntity lcdBean, String lcdPin,
                                           BarcodeScanActivity.ScanResultHandler scanResultHandler, View view) {
        setFaceEntryAuthorization(lcdBean, 0, lcdPin);
        scanResultHandler.rejectSilently();
    }

    /**
     * The message text is chosen in priority order: the adb text if isAdb is set, then the
     * add-face text if the scan is an add-face result, otherwise the reset-password text. The "n"
     * entry is read once and used by both buttons. A null pinResult only logs a warning and does
     * not reject the scan.
     */
    public static void showPinResultDialog(HashMap<String, String> pinResult, boolean isAdb,
                                           AiLifeDeviceEntity lcdBean, Activity activity,
                                           BarcodeScanActivity.ScanResultHandler scanResultHandler) {
        if (pinResult == null) {
            Logger.warnWithFile(true, TAG, "pin result is null");
            return;
        }

        PromptDialogFragment.ContentText contentText = new PromptDialogFragment.ContentText();
        if (isAdb) {
            contentText.setPrimaryContent(AppContextHolder.getString(R.string.lcd_adb_auth));
        } else if (DeviceQrCodeUtils.isAddFaceResult(pinResult)) {
            contentText.setPrimaryContent(AppContextHolder.getString(R.string.lcd_add_face_auth));
        } else {
            contentText.setPrimaryContent(AppContextHolder.getString(R.string.lcd_reset_pwd));
        }

        String lcdPin = pinResult.get("n");

        // The negative label is upper-cased with Locale.ENGLISH so the result does not depend on
        // the device locale.
        DialogInfo2 dialogInfo = new DialogInfo2("", contentText)
            .setPositiveText(AppContextHolder.getString(R.string.dialog_authorized))
            .setNegativeText(AppContextHolder.getString(R.string.dialog_cancel).toUpperCase(Locale.ENGLISH))
            .setOnClickListeners(view -> onAuthPositiveClick(lcdBean, lcdPin, activity, scanResultHandler, view),
                view -> onAuthNegativeClick(lcdBean, lcdPin, scanResultHandler, view));
        BaseDialogFragment baseDialogFragment = DialogHelper.createDialog(dialogInfo);
        // The dialog is shown only from a FragmentActivity. For any other activity it is created
        // but never shown.
        if (activity instanceof FragmentActivity) {
            DialogHelper.showDialog((FragmentActivity) activity, baseDialogFragment);
        }
    }

    /**
     * which is the selected index in deviceList. An index inside the list authorizes that device
     * with on=1 and targetName, then dismisses the dialog and finishes the activity. Any other
     * value, for example -1, only records the click. The click is recorded in both branches.
     */
    @HAInstrumented
    public static void onChoiceConfirm(List<AiLifeDeviceEntity> deviceList, String targetName, Activity activity,
                                       DialogInterface dialog, int which) {
        if (which >= 0 && which < deviceList.size()) {
            setFaceEntryAuthorization(deviceList.get(which),
                1, targetName);
            dialog.dismiss();
            activity.finish();
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        } else {
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    }

    /**
     * Mirrors onChoiceConfirm, but sends on=0 for the selected device and rejects the scan instead
     * of finishing. An out-of-range index only records the click.
     */
    @HAInstrumented
    public static void onChoiceCancel(List<AiLifeDeviceEntity> deviceList, String targetName,
                                      BarcodeScanActivity.ScanResultHandler scanResultHandler,
                                      DialogInterface dialog, int which) {
        if (which >= 0 && which < deviceList.size()) {
            setFaceEntryAuthorization(deviceList.get(which),
                0, targetName);
            dialog.dismiss();
            scanResultHandler.rejectSilently();
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        } else {
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    }

    /**
     * Both buttons receive the same deviceList, so the index reported by the dialog selects from
     * the list that was displayed.
     */
    public static void showChoiceDialog(Activity activity, List<AiLifeDeviceEntity> deviceList,
                                        String targetName,
                                        BarcodeScanActivity.ScanResultHandler scanResultHandler) {
        LcdAddFaceChoiceDialog.ChoiceBuilder choiceBuilder =
            new LcdAddFaceChoiceDialog.ChoiceBuilder(activity);
        choiceBuilder.setDeviceList(deviceList);
        choiceBuilder.setPositiveButton((dialog, which) -> onChoiceConfirm(deviceList, targetName,
            activity, dialog, which));
        choiceBuilder.setNegativeButton((dialog, which) -> onChoiceCancel(deviceList, targetName,
            scanResultHandler, dialog, which));
        LcdAddFaceChoiceDialog mAddFaceDialog = choiceBuilder.build();
        mAddFaceDialog.show();
    }

    /**
     * The view argument is unused; dismissing always rejects the scan.
     */
    public static void onFailDismiss(BarcodeScanActivity.ScanResultHandler scanResultHandler,
                                     View view) {
        scanResultHandler.rejectSilently();
    }

    /**
     * The dialog is not cancelable and has no negative button, so leaving it goes through the
     * single button, which rejects the scan.
     */
    public static void showAddFaceFailDialog(BarcodeScanActivity.ScanResultHandler scanResultHandler,
                                             Activity activity) {
        String mOk = AppContextHolder.getString(R.string.user_permission_know);
        String mAddFaceFailContent = AppContextHolder.getString(R.string.lcd_add_face_fail);

        PromptDialogFragment.ContentText contentText = new PromptDialogFragment.ContentText();
        contentText.setPrimaryContent(mAddFaceFailContent);
        DialogInfo2 dialogInfo = new DialogInfo2("", contentText)
            .setPositiveText(mOk)
            .setCancelable(false)
            .setOnClickListeners(
                view -> onFailDismiss(scanResultHandler, view),
                null);
        BaseDialogFragment baseDialogFragment = DialogHelper.createDialog(dialogInfo);
        if (activity instanceof FragmentActivity) {
            DialogHelper.showDialog((FragmentActivity) activity, baseDialogFragment);
        }
    }

    /**
     * 刷脸扫码后显示 确认弹窗
     *
     * @param activity          Activity Context
     * @param scanResultHandler 父级作用域的handler
     * @param devices           要授权的设备
     * @param incomingQrPin     扫描结果部分
     */
    public static void showAuthDialogOnUi(Activity activity, BarcodeScanActivity.ScanResultHandler scanResultHandler,
                                          AiLifeDeviceEntity devices, HashMap<String, String> incomingQrPin, boolean isAdb) {
        // The dialog is built and shown on the UI thread, so callers may run on any thread.
        activity.runOnUiThread(() ->
            showPinResultDialog(incomingQrPin, isAdb, devices, activity, scanResultHandler));
    }

    /**
     * 切换到ui线程显示设备选择弹窗
     *
     * @param activity           Activity
     * @param scanResultHandler  ScanResultHandler
     * @param qualifyingLcdEvery 筛选后的数据列表
     * @param targetName         扫码结果中的名称
     */
    public static void showChoiceOnUi(Activity activity,
                                      BarcodeScanActivity.ScanResultHandler scanResultHandler,
                                      List<AiLifeDeviceEntity> qualifyingLcdEvery, String targetName) {
        // Runs the dialog setup on the UI thread, so callers may run on any thread.
        activity.runOnUiThread(() -> showChoiceDialog(activity, qualifyingLcdEvery,
            targetName, scanResultHandler));
    }

    /**
     * 没有找到对应设备的提示
     *
     * @param activity          Activity context
     * @param scanResultHandler 父级作用域的handler
     */
    public static void showNoDeviceOnUi(Activity activity,
                                        BarcodeScanActivity.ScanResultHandler scanResultHandler) {
        // Shows the failure dialog on the UI thread, so callers may run on any thread.
        activity.runOnUiThread(() ->
            showAddFaceFailDialog(scanResultHandler, activity));
    }

    /**
     * 处理扫码结果
     *
     * @param activity          当前页面
     * @param scanResultHandler 父级作用域的handler
     * @param incomingQrPin     扫描结果部分
     * @param isAdb             是否为adb授权
     */
    public static void handleScanResult(Activity activity,
                                        BarcodeScanActivity.ScanResultHandler scanResultHandler,
                                        HashMap<String, String> incomingQrPin, boolean isAdb) {
        // Missing arguments end the flow quietly: nothing is shown and the scan is not rejected.
        if (activity == null || scanResultHandler == null || incomingQrPin == null) {
            return;
        }

        // "p" supplies the product value and "u" the serial number for the device lookup.
        String mmc = incomingQrPin.get("p");
        String sn = incomingQrPin.get("u");

        List<AiLifeDeviceEntity> devices = CoapChecker.getDeviceListByProductAndSn(mmc, sn, true);
        // A single match skips owner filtering here because handleSingleDevice checks the role
        // itself. Several matches are filtered first. The returned list is assumed non-null.
        if (devices.isEmpty()) {
            showNoDeviceOnUi(activity, scanResultHandler);
        } else if (devices.size() == 1) {
            handleSingleDevice(activity, scanResultHandler, devices, incomingQrPin, isAdb);
        } else {
            handleMultipleDevices(activity, scanResultHandler, devices, incomingQrPin, isAdb);
        }
    }

    /**
     * 多设备满足条件的情况
     *
     * @param activity          页面Activity
     * @param scanResultHandler handler
     * @param allDevices        扫码匹配到的设备
     * @param incomingQrPin     incomingQrPin 扫码结果
     * @param isAdb             当前设备是否含有adb授权
     */
    public static void handleMultipleDevices(Activity activity,
                                             BarcodeScanActivity.ScanResultHandler scanResultHandler,
                                             List<AiLifeDeviceEntity> allDevices,
                                             HashMap<String, String> incomingQrPin, boolean isAdb) {
        // 过滤出家庭所有者的设备
        List<AiLifeDeviceEntity> ownerDevices = filterOwnerDevices(allDevices);
        // Counts matches after filtering. For example, three matches of which two are owner
        // devices lead to a choice dialog of those two, named by the scan's "n" entry. If no match
        // is an owner device, the failure dialog is shown.
        int ownerDeviceCount = ownerDevices.size();
        switch (ownerDeviceCount) {
            case 0:
                showNoDeviceOnUi(activity, scanResultHandler);
                break;
            case 1:
                handleSingleDevice(activity, scanResultHandler, ownerDevices, incomingQrPin,
                    isAdb);
                break;
            default:
                showChoiceOnUi(activity, scanResultHandler, ownerDevices,
                    incomingQrPin.get("n"));
        }
    }

    /**
     * 单设备情况满足条件
     *
     * @param activity          页面Activity
     * @param scanResultHandler handler
     * @param ownerDevices      设备列表
     * @param incomingQrPin     incomingQrPin 扫码结果
     * @param isAdb             当前设备是否含有adb授权
     */
    public static void handleSingleDevice(Activity activity,
                                          BarcodeScanActivity.ScanResultHandler scanResultHandler,
                                          List<AiLifeDeviceEntity> ownerDevices ,
                                          HashMap<String, String> incomingQrPin, boolean isAdb) {
        // Expects a non-empty list and uses only its first element. A null element rejects the
        // scan without a dialog.
        AiLifeDeviceEntity ownerDevice = ownerDevices.get(0);
        if (ownerDevice == null) {
            scanResultHandler.rejectSilently();
            return;
        }

        // A non-owner device is treated like no match and gets the failure dialog.
        boolean isOwner = TextUtils.equals(ownerDevice.getRole(), "owner");
        if (!isOwner) {
            showNoDeviceOnUi(activity, scanResultHandler);
        } else {
            showAuthDialogOnUi(activity, scanResultHandler, ownerDevice, incomingQrPin, isAdb);
        }
    }
}
