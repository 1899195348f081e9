/*
 * Guides the user from a health-ecosystem device card into the health app, or toward installing
 * it. startHealthAppWithChecks gates the jump on the product, install state, a minimum app version
 * and the app's signature, then jumpToHealthWithGuide either shows a one-time confirmation dialog
 * or jumps straight away, depending on a stored flag. jumpToHealthApp shows a toast, derives a
 * device suffix, and jumpToHealth builds and starts the deep-link intent. When the health app is
 * missing, promptInstallHealthApp either shows a toast or opens a dialog leading to the app market
 * page.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.R;

public class HealthAppJumper {
    public static final String TAG = "ud5";

    /**
     * 提示下载健康app
     *
     * @param context 上下文
     */
    public static void promptDownloadHealth(final Context context) {
        showDownloadDialog(context);
    }

    public static void jumpToHealthWithGuide(AiLifeDeviceEntity deviceEntity, final Context context, String opcode,
                                              RecyclerView mRecyclerView, View serviceView) {
        // The flag is stored as a string and defaults to "false"; any other value, including the
        // "true" written by onOpenClicked, counts as already guided and skips the dialog.
        String state = SharedPrefsHelper2.getString(context, "firstJumpHealthTag", "false");
        if (!"false".equals(state)) { // 曾经跳转过与健康的联动
            jumpToHealthApp(deviceEntity, context, opcode);
        } else {
            final Activity curActivity = ActivityStackManager.getInstance().getCurrentActivity();
            // With no foreground activity there is nothing to host the dialog, so the request is
            // dropped without jumping.
            if (curActivity == null) {
                return;
            }
            // The dialog is created on the main thread, whatever thread this method runs on.
            ThreadPoolUtil.executeInMainThread(() -> showJumpDialog(curActivity, context, opcode, mRecyclerView,
                serviceView, deviceEntity));
        }
    }

    /**
     * 取消弹窗
     *
     * @param dialog dialog
     * @param which  which
     */
    public static void onCancelClicked(DialogInterface dialog, int which) {
        dismissDialog(dialog);
    }

    /**
     * 打开弹窗
     *
     * @param context       上下文
     * @param opcode        操作码
     * @param cardRecycler  用于卡片动效的跳转
     * @param cardService   用于卡片动效的跳转
     * @param deviceEntity1 内部捕获
     * @param dialog        内部捕获
     * @param which         内部捕获
     */
    public static void onOpenClicked(Context context, String opcode, RecyclerView cardRecycler,
                                      View cardService, AiLifeDeviceEntity deviceEntity1, DialogInterface dialog,
                                      int which) {
        dismissDialog(dialog);
        // The flag is set before jumping, so later taps go straight to the health app even if this
        // jump returns early.
        SharedPrefsHelper2.putString(context, "firstJumpHealthTag", "true");
        // The card animation runs only when the OS supplied one and no opcode is given, which is
        // the plain card tap coming from startHealthApp.
        if (AppGlobals.getInstance().isHasAnimationFromOs() && TextUtils.isEmpty(opcode)) {
            CardAnimationController.setAnimationFromOs(0, cardRecycler, cardService, true);
        }
        jumpToHealthApp(deviceEntity1, context, opcode);
    }

    /**
     * 弹出带取消的跳转弹窗
     *
     * @param activity     当前activity
     * @param context      上下文
     * @param opcode       操作码
     * @param cardRecycler recycler view
     * @param cardService  用于卡片动效
     * @param deviceEntity deviceEntity
     */
    public static void showJumpDialog(Activity activity, final Context context, String opcode,
                                       RecyclerView cardRecycler, View cardService, AiLifeDeviceEntity deviceEntity) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        // Not cancelable, so it is meant to be closed through its two buttons; the Activity hosts
        // the window while context supplies the strings.
        CustomDialog infoDialog = builder.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE).setCancelable(false)
            .setMessage(context.getString(R.string.smarthome_jump_to_health_app_notice,
                context.getString(R.string.smarthome_health_app_name)))
            .setNegativeButton(context.getString(R.string.cancel),
                (dialog, which) -> onCancelClicked(dialog, which))
            .setPositiveButton2(context.getString(R.string.smarthome_jump_to_health_app_open),
                (dialog, which) -> onOpenClicked(context, opcode, cardRecycler, cardService, deviceEntity, dialog,
                    which)).create();
        LayoutSizeUtil.setWindowDefaultWidth(infoDialog.getWindow(), context);
        infoDialog.show();
    }

    public static void dismissDialog(DialogInterface dialog) {
        if (dialog == null) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (WindowManager.BadTokenException | IllegalArgumentException exception) {
            LogUtil4.errorWithFile(true, TAG, "dismissDialog error");
        }
    }

    /**
     * promptInstallHealthApp, health智能版本未安装提示安装此版本
     *
     * @param context 上下文
     */
    public static void promptInstallHealthApp(final Context context) {
        if (context == null) {
            return;
        }

        // The market must be both installed and pass the trust check; otherwise only a toast
        // appears, since the download dialog's button targets that market package.
        if (!AppInstallChecker.isAppInstalled("com.huawei.appmarket") ||
            !AppInstallChecker.isTrustedApp("com.huawei.appmarket")) {
            LogUtil4.infoWithFile(true, TAG,  "healthVersion is not installed");
            ToastUtil.showShortToastById(context, R.string.health_app_not_installed);
        } else {
            ThreadPoolUtils2.postToMain(new Runnable() {
                @Override
                public void run() {
                    promptDownloadHealth(context);
                }
            });
        }
    }

    public static String getDeviceNameOrEmpty(AiLifeDeviceEntity deviceEntity) {
        // The entity must be non-null here; getDeviceSuffix checks that before calling. Null and
        // empty names both become an empty string.
        String deviceName = deviceEntity.getDeviceName();
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = "";
        }
        return deviceName;
    }

    /**
     * Picks the value sent as SubMAC. A MAC longer than three characters is replaced by the
     * nickname when one exists, so "AB:CD:EF" with name "Scale" gives "Scale", while "ABC" stays
     * "ABC". With no MAC the text after the last hyphen of the name is used: "Scale-1A2B" gives
     * "1A2B", while "Scale" or "Scale-" split into one part and give an empty string.
     */
    public static String getDeviceSuffix(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            return "";
        }
        String deviceSuffix = deviceEntity.getDeviceInfo().getMac();
        String deviceName = getDeviceNameOrEmpty(deviceEntity);
        if (!TextUtils.isEmpty(deviceSuffix)) {
            // mac地址长度大于3且有昵称时，使用昵称
            if (deviceSuffix.length() > 3 && !TextUtils.isEmpty(deviceName)) {
                deviceSuffix = deviceName;
            }
            return deviceSuffix;
        }

        // 使用昵称split("-")后的最后一段，判断长度避免数组越界
        if (TextUtils.isEmpty(deviceName)) {
            return "";
        }

        String[] arrays = deviceName.split("-");
        if (arrays != null && arrays.length >= 2) {
            return arrays[arrays.length - 1];
        }
        return "";
    }

    /**
     * Builds the health app deep link from the product ID and device type. The SubMAC and
     * WiseDeviceId parameters are appended unless the opcode is "Add", and Opcode is appended when
     * it is non-empty. SubMAC is URL encoded but for its colons; the other values are appended without
     * URL encoding.
     */
    public static void jumpToHealth(Context context, AiLifeDeviceEntity deviceEntity, String deviceCode,
                                     String subMac) {
        if (context == null || deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "jumpToHealth params error");
            return;
        }
        String productId = deviceEntity.getProdId();
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "jumpToHealth productId empty");
            return;
        }
        StringBuilder deepLink = new StringBuilder("huaweischeme://healthapp/devicemanagement?");

        deepLink.append("ProductID=");
        deepLink.append(productId);
        deepLink.append("&DeviceType=");
        deepLink.append(deviceEntity.getDeviceType());
        String deviceId = deviceEntity.getDeviceId();
        // Names, ids and the suffix are masked before logging; the product id is logged as it is.
        LogUtil4.infoWithFile(true, TAG, "jumpToHealth productId = ", productId, " deviceName = ",
            SecurityUtils2.maskText(deviceEntity.getDeviceName()), " deviceId = ", SecurityUtils2.maskText(deviceId),
            " subMac = ", SecurityUtils2.maskText(subMac));

        // 操作码为Add时不传SubMAC和WiseDeviceId
        if (!TextUtils.equals(deviceCode, "Add")) {
            deepLink.append("&SubMAC=");
            deepLink.append(Uri.encode(subMac, ":"));
            deepLink.append("&WiseDeviceId=");
            deepLink.append(deviceId);
        }
        if (!TextUtils.isEmpty(deviceCode)) {
            deepLink.append("&Opcode=");
            deepLink.append(deviceCode);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink.toString()));

        // 设置健康app的包名
        intent.setPackage("com.huawei.health");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // These extras pass along the launch-source flags held by DeepLinkState and AppGlobals.
        intent.putExtra("fromSystemUi",
            DeepLinkState.getInstance().isStartFromSystemUi());
        intent.putExtra("fromShortcut",
            AppGlobals.isStartFromShortcutStatic());
        intent.putExtra("fromMinus",
            DeepLinkState.getInstance().isStartFromFastApp());
        LogUtil4.infoWithFile(true, TAG, "start to jumpToHealth, prodId =", productId,
            " operationType=", deviceCode);
        CardAnimationController.cardEnterToDevice(context, intent);
    }

    public static void jumpToHealthApp(AiLifeDeviceEntity deviceEntity, Context context, String opcode) {
        // Nothing is shown or reported unless the entity, its device info and the context are all
        // present.
        if (deviceEntity != null && context != null && deviceEntity.getDeviceInfo() != null) {
            ToastUtil.showShortToastText(context.getString(R.string.smarthome_jump_to_health_app_toast,
                context.getString(R.string.smarthome_health_app_name)));
            // The suffix may be a nickname rather than a MAC, as chosen by getDeviceSuffix.
            String deviceSuffix = getDeviceSuffix(deviceEntity);
            jumpToHealth(context, deviceEntity, opcode, deviceSuffix);
            // Reporting happens after jumpToHealth returns, even if that method stopped early on
            // an empty product id.
            BiReportEventUtil.reportDeviceControlActivity(deviceEntity.getDeviceInfo());
            BiReportEventUtil.reportDeviceControlStyle(deviceEntity.getProdId(), true);
        } else {
            LogUtil4.warnWithFile(true, TAG, "jumpToHealthApp entity or entity.getDeviceInfo() is null");
        }
    }

    /**
     * 下载弹窗
     *
     * @param context 上下文
     */
    public static void showDownloadDialog(final Context context) {
        Activity curActivity = ActivityStackManager.getInstance().getCurrentActivity();
        // Both are needed: the activity hosts the dialog and the context resolves the colors and
        // starts the market intent.
        if (curActivity == null || context == null) {
            LogUtil4.warnWithFile(true, TAG, "currentActivity or context is null");
            return;
        }
        CommCustomDialog.Builder customDialog =
            new CommCustomDialog.Builder(curActivity).withContentText(
                    AppGlobals.getString3(R.string.download_health_app_message))
                .withPositiveButton(R.string.go_to_download, new BaseCustomDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(Dialog dialog, View view, String checkbox) {
                        // Each button dismisses the dialog only while it is still showing, before
                        // doing anything else.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        String MARKET_CONTENT = "market://details?id=";
                        Intent intent =
                            new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_CONTENT + "com.huawei.health"));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setPackage("com.huawei.appmarket");
                        // Opens the health app's details page, limited to the app market package
                        // that promptInstallHealthApp checked.
                        ActivityStarter.getInstance().startActivityChecked(context, intent);
                    }
                })
                .withNegativeButton(R.string.scenemgr_ui_sdk_cancel, new BaseCustomDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(Dialog dialog, View view, String checkbox) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
        int blueColor = R.color.smarthome_functional_blue;
        customDialog.withNegativeTextColor(ContextCompat.getColor(context, blueColor))
            .withPositiveTextColor(ContextCompat.getColor(context, blueColor))
            .withTextTopMargin(16)
            .buildCommDialog()
            .show();
    }

    /**
     * 进入健康插件选择设备的逻辑
     *
     * @param deviceEntity 设备实体类
     * @param context      上下文
     * @param ivMore       用于实现卡片动效
     * @param ivAdd        用于实现卡片动效
     */
    public static void startHealthApp(AiLifeDeviceEntity deviceEntity, Context context, RecyclerView ivMore, View ivAdd) {
        LogUtil4.infoWithFile(true, TAG, "startHealthApp");
        // An empty opcode selects the plain-tap path: the lower version floor for special device
        // types and the OS card animation in onOpenClicked.
        startHealthAppWithChecks(deviceEntity, context, "", ivMore, ivAdd);
    }

    /**
     * 进入健康插件选择设备的逻辑
     *
     * @param deviceEntity 设备实体类
     * @param context      上下文
     * @param opcode       opType
     * @param cardRecycler 用于卡片动效
     * @param cardService  用于卡片动效
     */
    public static void startHealthAppWithChecks(AiLifeDeviceEntity deviceEntity, Context context, String opcode,
                                                 RecyclerView cardRecycler, View cardService) {
        if (deviceEntity == null || context == null || deviceEntity.getDeviceInfo() == null) {
            LogUtil4.warnWithFile(true, TAG,  "startHealthApp entity or entity.getDeviceInfo() is null");
            return;
        }
        String productId = deviceEntity.getProdId();
        // Only products known to the health ecosystem are handled; others are ignored with a log.
        if (!DeviceManagerHelper.isHealthEcoDevice(productId)) {
            LogUtil4.warnWithFile(true, TAG, "the device is not healthEco device, do not jump");
            return;
        }

        // 健康安装判断，没有安装时，弹窗没有安装并提供应用市场跳转
        if (!AppInstallChecker.isAppInstalled("com.huawei.health")) {
            // A missing health app leads to the install prompt instead of the version and
            // signature checks.
            promptInstallHealthApp(context);
            return;
        }
        long minVersion;
        long packageLongVersionCode = SecurityUtils2.getVersionCodeOfPackage(context,
            "com.huawei.health");

        // Special device types tapped with no opcode accept an older health app. For example,
        // version code 995000000 passes for such a tap but fails the 1000055502 floor used for any
        // opcode or any other type.
        if (DeviceManagerHelper.isSpecialTypeId(deviceEntity.getDeviceType()) && TextUtils.isEmpty(opcode)) {
            minVersion = 990057300L;
        } else {
            minVersion = 1000055502L;
        }
        // 健康版本不满足时提示升级
        if (packageLongVersionCode < minVersion) {
            LogUtil4.warnWithFile(true, TAG,
                "healthVersion not support jump, and version code = ", packageLongVersionCode);
            ToastUtil.showShortToastById(context, R.string.upgrade_health_app_to_new_version);
            return;
        }
        // 证书校验,不通过出toast
        if (!AppInstallChecker.isTrustedApp("com.huawei.health")) {
            ToastUtil.showShortToastById(context, R.string.health_app_not_installed);
            LogUtil4.warnWithFile(true, TAG, "Signature is fault");
            return;
        }
        jumpToHealthWithGuide(deviceEntity, context, opcode, cardRecycler, cardService);
    }
}
