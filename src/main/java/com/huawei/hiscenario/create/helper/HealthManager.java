/*
 * Opens the health app's device-management page for a DeviceInfo, or steers the user to install or
 * upgrade the app. startHealthApp is the entry point. It checks that the app is installed
 * (otherwise it offers a market download or shows a toast), that its version code meets a
 * threshold, and that ScenarioCommonUtil.isAppSignatureRight accepts it. Only then does
 * jumpToHealthApp build a view intent from the device's product id, device type, a MAC-like
 * parameter and the operation code. The class holds no state and cannot be instantiated.
 */
package com.huawei.hiscenario.create.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SafeArray;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.util.DeviceFilter;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ToastHelper;

public class HealthManager {
    private static final String EMPTY_STRING = "";
    private static final int PARAMETER_INDEX_OFFSET = 1;
    private static final int SPLIT_LENGTH = 2;
    private static final String SPLIT_CHAR = "-";
    private static final String HEALTH_JUMP_URI = "://healthapp/devicemanagement?";
    private static final String JUMP_PARAMETER_PRODUCT_ID = "ProductID=";
    private static final String JUMP_PARAMETER_DEVICE_TYPE = "&DeviceType=";
    private static final String JUMP_PARAMETER_SUB_MAC = "&SubMAC=";
    private static final String JUMP_PARAMETER_OP_CODE = "&Opcode=";
    private static final String HEALTH_DOWNLOAD_URI = "market://details?id=";
    public static final String JUMP_PARAMETER_OP_CODE_ADD = "Add";
    private static final String HUAWEI_SCHEME = "huaweischeme";
    private static final long HEALTH_ECO_SUPPORT_VERSION = 1000055502L;
    private static final long WEARABLE_SUPPORT_VERSION = 990057300L;

    private HealthManager() {
    }

    /**
     * When the app market package passes AppUtils.isApkInstalled, the user gets the download
     * dialog; otherwise a toast only reports the health app as missing.
     */
    private static void downloadHealth(Context context) {
        if (AppUtils.isApkInstalled("com.huawei.appmarket",
                "3BAF59A2E5331C30675FAB35FF5FFF0D116142D3D4664F1C3CB804068B40614F")) {
            showDownloadDialog(context);
        } else {
            FastLogger.info("healthVersion is not installed");
            ToastHelper.showToast(R.string.hiscenario_health_app_not_installed);
        }
    }

    /**
     * Prefers the device MAC. Without one, it takes the last "-" separated part of the device
     * name, so "Band-A1B2" splits into two parts and gives "A1B2". A name with no "-" splits into
     * one part and gives "", as does an empty name.
     */
    private static String getParameter(DeviceInfo device) {
        String macAddress = device.getMac();
        if (!TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }
        String deviceName = device.getDeviceName();
        if (TextUtils.isEmpty(deviceName)) {
            return EMPTY_STRING;
        }
        String[] deviceNameList = deviceName.split(SPLIT_CHAR);
        if (deviceNameList.length < SPLIT_LENGTH) {
            return EMPTY_STRING;
        }
        int macLen = deviceNameList.length;
        return SafeArray.get(deviceNameList, macLen - PARAMETER_INDEX_OFFSET).orElse(EMPTY_STRING);
    }

    public static boolean isHealthAppInstalled() {
        return AppUtils.isApkInstalled("com.huawei.health");
    }

    /**
     * Builds the scheme URI with ProductID and DeviceType, then adds SubMAC unless opCode is
     * "Add", and Opcode only when opCode is non-empty. For example, an empty opCode yields SubMAC
     * but no Opcode, while "Add" yields Opcode=Add but no SubMAC. Nothing is launched when the
     * product id is empty.
     */
    private static void jumpToHealth(Context context, DeviceInfo deviceInfo, String opCode, String parameter) {
        String productId = deviceInfo.getProdId();
        if (TextUtils.isEmpty(productId)) {
            FastLogger.warn("jumpToHealth productId empty");
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(HUAWEI_SCHEME);
        sb.append(HEALTH_JUMP_URI);
        sb.append(JUMP_PARAMETER_PRODUCT_ID);
        sb.append(productId);
        sb.append(JUMP_PARAMETER_DEVICE_TYPE).append(deviceInfo.getDeviceType());
        if (!TextUtils.equals(opCode, JUMP_PARAMETER_OP_CODE_ADD)) {
            sb.append(JUMP_PARAMETER_SUB_MAC).append(parameter);
        }
        if (!TextUtils.isEmpty(opCode)) {
            sb.append(JUMP_PARAMETER_OP_CODE).append(opCode);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString()));
        // setPackage limits the intent to the health app. If it fails, the failure is only logged
        // and the intent is still sent without a package.
        try {
            intent.setPackage("com.huawei.health");
        } catch (IllegalArgumentException exception) {
            FastLogger.error("intent setPackage IllegalArgumentException");
        }
        // NEW_TASK is needed because the caller's context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        FastLogger.info("start to jumpToHealth, prodId ={} operationType={}", productId, opCode);
        // A failed start is only logged; the user sees no message here.
        if (!SafeIntentUtils.safeStartActivity(context, intent)) {
            FastLogger.error("jumpToHealth Activity not found");
        }
    }

    private static void jumpToHealthApp(DeviceInfo deviceInfo, Context context, String opCode) {
        String parameter = getParameter(deviceInfo);
        jumpToHealth(context, deviceInfo, opCode, parameter);
    }

    /**
     * Shows a two-button dialog. The positive button opens the health app's details page in the
     * app market and limits that intent to the market package; the negative button only dismisses
     * the dialog.
     */
    private static void showDownloadDialog(Context context) {
        TextView tipsView = (TextView) FindBugs.cast(View.inflate(context, R.layout.hiscenario_dialog_show_tips, null));
        tipsView.setText(R.string.hiscenario_download_health_app_message);
        RelativeLayout.LayoutParams contentRLParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        contentRLParams.addRule(RelativeLayout.END_OF);
        new CommonTitleDialog.Builder(context).setContentView(tipsView)
                .setContentLayoutParams(contentRLParams)
                .setButtonPositive(context.getString(R.string.hiscenario_go_to_download), (dialog, which) -> {
                    dialog.dismiss();
                    FastLogger.debug("start to download health from market");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(HEALTH_DOWNLOAD_URI + "com.huawei.health"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        intent.setPackage("com.huawei.appmarket");
                    } catch (IllegalArgumentException exception) {
                        FastLogger.error("intent setPackage IllegalArgumentException");
                    }
                    SafeIntentUtils.safeStartActivity(context, intent);
                })
                .setButtonNegative(context.getString(R.string.hiscenario_cancel), (dialog, which) -> dialog.dismiss())
                .build()
                .show();
    }

    /**
     * Guards against a null device, then uses an empty opCode, which means no Opcode parameter and
     * the lower wearable version limit for wearables.
     */
    public static void startHealthApp(Context context, DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            FastLogger.error("deviceInfo is null");
            return;
        }
        startHealthApp(deviceInfo, context, EMPTY_STRING);
    }

    /**
     * The device must be non-null here, because its type is read for the version limit.
     */
    public static void startHealthApp(DeviceInfo deviceInfo, Context context, String opCode) {
        if (!isHealthAppInstalled()) {
            downloadHealth(context);
            return;
        }
        long healthVersionCode = AppUtils.getAppVersionCode(context, "com.huawei.health");
        // Wearables opened with an empty opCode need only version 990057300, and every other case
        // needs 1000055502. For example, a wearable with opCode "Add" must meet the higher limit.
        long limitVersionName = DeviceFilter.isWearable(deviceInfo.getDeviceType()) && TextUtils.isEmpty(opCode)
                ? WEARABLE_SUPPORT_VERSION : HEALTH_ECO_SUPPORT_VERSION;
        FastLogger.info("healthVersionCode={}", healthVersionCode);
        if (healthVersionCode < limitVersionName) {
            FastLogger.warn("healthVersion not support jump");
            ToastHelper.showToast(R.string.hiscenario_upgrade_health_app_to_new_version);
            return;
        }
        // The signature check runs only after the version check, and a failure is reported to the
        // user as the app not being installed.
        if (!ScenarioCommonUtil.isAppSignatureRight(context, "com.huawei.health")) {
            ToastHelper.showToast(R.string.hiscenario_health_app_not_installed);
            FastLogger.warn("Signature is fault");
            return;
        }
        jumpToHealthApp(deviceInfo, context, opCode);
    }
}
