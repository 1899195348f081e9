/*
 * Runs a one-step device-add and guest-access flow from a host Activity: it shows a series of
 * non-cancelable dialogs and routes each button tap to a follow-on screen or an
 * owner-authorization request. One shared instance holds the state between steps. The entry
 * methods oneStepDeviceAddDialog and handleGuestStrategy write the product and sub-model IDs,
 * serial number, MAC, code, tag UID and guest-strategy values, and the dialog builders and
 * authorization callbacks read them later, so an entry method must run before any dialog action.
 * showCustomDialog keeps one dialog in a field, dismissing a shown one before posting the new one
 * to the main thread. Most button paths end by finishing the host Activity.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.simpleconnect.activity.SimpleConnectActivity;
import com.huawei.smarthome.deviceadd.simpleconnect.activity.SimpleWifiSettingActivity;
import com.huawei.smarthome.deviceadd.ui.activity.StartDeviceSettingGuideActivityIntent;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.nfc.activity.NfcDeviceAddDialogActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the flow state that all dialogs and callbacks share. getInstance hands out one lazily
 * created instance, but the public constructor still lets callers make others.
 */
public class OneStepDialog {
    /**
     * Log tag passed to every LogUtil4 call in this class.
     */
    public static final String TAG = "xl8";
    /**
     * volatile is needed for the double-checked locking in getInstance, so a thread that sees a
     * non-null reference also sees a fully constructed object.
     */
    public static volatile OneStepDialog instance;
    /**
     * Monitor guarding the one-time creation of instance.
     */
    public static final Object lock = new Object();
    /**
     * Read from the "code" key in handleGuestStrategy and sent with both forms of the
     * owner-authorization request.
     */
    public String code;
    /**
     * The most recently created dialog. showCustomDialog replaces it and dismissShowingDialog
     * closes it if it is still showing.
     */
    public CustomDialog dialog;
    /**
     * Stays -1 until handleGuestStrategy reads "guestStrategy". Its value picks which guest dialog
     * appears.
     */
    public int guestStrategy = -1;
    /**
     * Bound to the main looper, so dialogs posted through it are shown on the UI thread whichever
     * thread called showCustomDialog.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Written only in the non-button branch of oneStepDeviceAddDialog.
     */
    public int addType;
    /**
     * Read from "guestLimitTime" and compared against System.currentTimeMillis in
     * updateRemainingHours, so it is treated as epoch milliseconds. It stays 0 until set.
     */
    public long allowApplyTimestamp = 0;
    /**
     * Product ID read by applyDeviceImage, showDeviceAddConfirmDialog, the auth requests and the
     * device lookup. Several entry methods overwrite it, and the last write wins.
     */
    public String prodId;
    /**
     * Filled only by updateRemainingHours and shown in the guest number-limit dialog.
     */
    public int remainingHours;
    /**
     * Serial number used as the uniqueId in auth requests and as a fallback key in the device
     * lookup.
     */
    public String sn;
    /**
     * When non-empty, selects the JSON form of the authorization request. It is also formatted as
     * a MAC for the device lookup.
     */
    public String stMac;
    public String subModId;
    /**
     * Set only by oneStepDeviceAddDialog. jumpToNfcDeviceAddDialog needs it to be non-empty, or
     * the NFC screen is not opened.
     */
    public String tagUid;

    /**
     * Only logs the creation. All state keeps its field defaults until an entry method fills it.
     */
    public OneStepDialog() {
        LogUtil4.infoWithFile(true, TAG, "new OneStepDialog");
    }

    /**
     * Lazy double-checked singleton: the unlocked check avoids taking the lock once the instance
     * exists.
     */
    public static OneStepDialog getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // Re-checked under the lock, so two threads that both passed the first check still
                // create only one instance.
                if (instance == null) {
                    instance = new OneStepDialog();
                }
            }
        }
        return instance;
    }

    /**
     * oneStepDeviceAddDialog
     *
     * @param activity 活动页Activity
     * @param addType  添加设备方式
     * @param tagUid   标签uid
     * @param bundle   存储参数
     */
    public void oneStepDeviceAddDialog(Activity activity, int addType, String tagUid, BundleMap bundle) {
        LogUtil4.infoWithFile(true, TAG, "oneStepDeviceAddDialog");
        // With no Activity there is nothing to show a dialog on or finish, so the method just
        // returns.
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "oneStepDeviceAddDialog: activity is null");
            return;
        }
        // Without parameters the flow cannot identify the device, so the host Activity is closed
        // at once.
        if (bundle == null) {
            LogUtil4.warnWithFile(true, TAG, "oneStepDeviceAddDialog: bundleMap is null");
            activity.finish();
            return;
        }
        // The network check only warns with a toast. The flow continues either way.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtil.showShortToastById(R.string.network_unusual);
        }
        this.prodId = bundle.getStringOrDefault("prodId", "");
        this.subModId = bundle.getStringOrDefault("subModId", "");
        // Product types handled by ButtonDeviceRegistrar go straight to the reset dialog. In that
        // branch addType, tagUid and stMac are not updated, so they keep values from any earlier
        // run.
        if (ButtonDeviceRegistrar.getInstance().isSupportedDeviceType(prodId)) {
            LogUtil4.infoWithFile(true, TAG, "oneStepDeviceAddDialog button flow");
            getInstance().showButtonResetDialog(activity, prodId, subModId);
        } else {
            this.addType = addType;
            this.tagUid = tagUid;
            stMac = bundle.getStringOrDefault("stMac", "");
            // Database lookup of the product's help entry. A null result means the product is not
            // known locally.
            MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(prodId);
            // The NFC-style product from isDevice24FH goes ahead even without a help entry,
            // because showDeviceAddConfirmDialog then uses fixed NFC text and image and shows no
            // device name.
            if (SmartHomeHelper.isDevice24FH(prodId) || mainHelpEntity != null) {
                showDeviceAddConfirmDialog(activity, mainHelpEntity, bundle);
            } else {
                LogUtil4.warnWithFile(true, TAG, "oneStepDeviceAddDialog: mainHelpEntity is null");
                ToastUtil.showShortToastById(R.string.add_device_unknown);
                // Unknown product: a toast explains it and the host Activity closes.
                activity.finish();
            }
        }
    }

    /**
     * handleGuestStrategy
     *
     * @param activity   活动页Activity
     * @param bundle     存储参数
     */
    public void handleGuestStrategy(Activity activity, BundleMap bundle) {
        // Every identity field is overwritten from this bundle, replacing values from any earlier
        // flow on the shared instance.
        code = bundle.getString("code");
        sn = bundle.getString("sn");
        prodId = bundle.getString("prodId");
        stMac = bundle.getString("stMac");
        allowApplyTimestamp = bundle.getLong("guestLimitTime");
        guestStrategy = bundle.getInt("guestStrategy");
        LogUtil4.infoWithFile(true, TAG, " mUseStrategy = ", guestStrategy);
        // Each handled strategy value maps to one dialog. Any other value, including 1, 4 and the
        // default -1, shows nothing.
        switch (guestStrategy) {
            case 0:
                // remainingHours must be computed before the dialog is built, because
                // showGuestNumberLimitDialog formats its message from that field.
                updateRemainingHours();
                showGuestNumberLimitDialog(activity);
                break;
            case 2:
                showRequestAuthDialog(activity);
                break;
            case 3:
                showRequestNoAuthDialog(activity, bundle);
                break;
            case 5:
                showNumberLimitDialog(activity);
                break;
            case 6:
                showNoStrategyDialog(activity);
                break;
            case 7:
                showStrategyTurnOffDialog(activity);
                break;
            default:
                break;
        }
    }


    /**
     * showPrintPermissionDialog
     *
     * @param activity 活动页Activity
     */
    public void showPrintPermissionDialog(Activity activity) {
        LogUtil4.infoWithFile(true, TAG, "oneStepPrintPermissionDialog");
        // With no Activity there is no host for the dialog, so the prompt is skipped.
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "oneStepPrintPermissionDialog: activity is null");
            return;
        }
        // The dialog is non-cancelable, so the user must pick a button. Cancel finishes the host
        // Activity, and the positive button opens the usage-access settings.
        CustomDialog.Builder builder = new CustomDialog.Builder(activity).setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE).setCancelable(false).setMessageRes(R.string.app_permission_usage_stats).setPositiveColorRes(R.color.emui_functional_blue).setNegativeTextColor(R.color.emui_functional_blue).setNegativeButtonRes(R.string.homecommon_sdk_add_device_quit_confirm_cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                OneStepDialog.finishOnNegativeClick(activity, dialogInterface, i);
            }
        }).setPositiveButtonRes(R.string.add_device_open_location_permission, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                OneStepDialog.onOpenUsageAccessClick(activity, dialogInterface, i);
            }
        });
        showCustomDialog(builder);
    }

    /**
     * Cancel handler for the usage-access prompt. It closes the host Activity first and then
     * reports the tap through ViewClickInstrumentation.
     */
    @HAInstrumented
    private static void finishOnNegativeClick(Activity activity, DialogInterface dialog, int which) {
        LogUtil4.infoWithFile(true, TAG, "click NegativeButton");
        activity.finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Opens the system usage-access settings, pointing at this app's page when the device supports
     * that, then closes the host Activity.
     */
    @HAInstrumented
    private static void onOpenUsageAccessClick(Activity activity, DialogInterface dialog, int which) {
        LogUtil4.infoWithFile(true, TAG, "click PositiveButton");
        Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
        // The package: URI asks settings to open the entry for this app directly instead of the
        // full list.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // fall back to the general usage access page when no page handles this package
        if (!SmartHomeHelper.isSupportedActivityExist(activity, intent)) {
            intent.setData(null);
        }
        // NEW_TASK makes the settings screen start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If even the general page cannot be resolved, the failure is only logged, and the host
        // Activity is still finished below.
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "click PositiveButton ActivityNotFound");
        }
        activity.finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Chooses the connect screen by product: products that isCrossingWifiSetting accepts use
     * SimpleConnectActivity, and all others use SimpleWifiSettingActivity.
     */
    public final void jumpToConnectActivity(Activity activity, String prodId, BundleMap bundle) {
        if (DeviceUtils.isCrossingWifiSetting(prodId)) {
            jumpToSimpleConnectActivity(activity, prodId, bundle);
        } else {
            jumpToSimpleWifiSettingActivity(activity, prodId, bundle);
        }
    }

    /**
     * Opens SimpleConnectActivity with prodId, subModId and sn as extras. A null Activity or
     * bundle, or an empty prodId, only logs a warning.
     */
    public final void jumpToSimpleConnectActivity(Activity activity, String prodId, BundleMap bundle) {
        if (activity == null || bundle == null || TextUtils.isEmpty(prodId)) {
            LogUtil4.warnWithFile(true, TAG, "jumpToSimpleConnectActivity: input params invalid");
            return;
        }
        String sn = bundle.getStringOrDefault("sn", "");
        String subModId = bundle.getStringOrDefault("subModId", "");
        // Serials of two characters or fewer are logged as is, and longer ones are masked. For
        // example "ab" is printed, while "SN12345" goes through SecurityUtils2.maskValue.
        LogUtil4.infoWithFile(true, TAG, "jumpToSimpleConnectActivity prodId[", prodId + subModId, "]sn[", sn != null && sn.length() <= 2 ? sn : SecurityUtils2.maskValue(sn));
        Intent intent = new Intent();
        // Explicit component inside this app's own package, so no other app can receive the
        // intent.
        intent.setClassName(activity.getPackageName(), SimpleConnectActivity.class.getName());
        intent.putExtra("prodId", prodId);
        intent.putExtra("subModId", subModId);
        intent.putExtra("sn", sn);
        NormalStartActivityUtil.startActivity(activity, intent);
    }

    /**
     * Same checks, extras and logging as jumpToSimpleConnectActivity, but the target is
     * SimpleWifiSettingActivity.
     */
    public final void jumpToSimpleWifiSettingActivity(Activity activity, String prodId, BundleMap bundle) {
        if (activity == null || bundle == null || TextUtils.isEmpty(prodId)) {
            LogUtil4.warnWithFile(true, TAG, "jumpToSimpleWifiSettingActivity: input params invalid");
            return;
        }
        String sn = bundle.getStringOrDefault("sn", "");
        String subModId = bundle.getStringOrDefault("subModId", "");
        LogUtil4.infoWithFile(true, TAG, "jumpToSimpleWifiSettingActivity prodId[", prodId + subModId, "]sn[", sn != null && sn.length() <= 2 ? sn : SecurityUtils2.maskValue(sn));
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), SimpleWifiSettingActivity.class.getName());
        intent.putExtra("prodId", prodId);
        intent.putExtra("subModId", subModId);
        intent.putExtra("sn", sn);
        NormalStartActivityUtil.startActivity(activity, intent);
    }

    /**
     * Sends an owner-authorization request for the device stored in the fields. If no proxy is
     * available, only a warning is logged and nothing else happens.
     */
    public final void requestOwnerAuthorizationWithProxy(Activity activity) {
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil4.warnWithFile(true, TAG, "requestOwnerAuthorization,  proxy is null");
        } else {
            // A non-empty stMac picks the JSON form built by buildAuthParamsJson. Otherwise the
            // positional form sends sn, the literal type "sn", prodId and code.
            if (!TextUtils.isEmpty(stMac)) {
                proxy.requestOwnerAuthorization(buildAuthParamsJson(), (errorCode, message, data) -> onOwnerAuthorizationResult(activity, errorCode, message, data));
                // The return stops the sn-based request below from also being sent.
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "requestAuthorization mStMac is null ");
            proxy.requestOwnerAuthorization(sn, "sn", prodId, code, (errorCode, message, data) -> onOwnerAuthorizationResultBySn(activity, errorCode, message, data));
        }
    }

    /**
     * Result for the JSON-form request. The toast depends on errorCode, and the host Activity
     * closes whatever the outcome.
     */
    public final void onOwnerAuthorizationResult(Activity activity, int errorCode, String message, Object data) {
        showAuthResultToast(errorCode, message);
        activity.finish();
    }

    /**
     * Result for the sn-form request. It behaves the same as onOwnerAuthorizationResult.
     */
    public final void onOwnerAuthorizationResultBySn(Activity activity, int errorCode, String message, Object data) {
        showAuthResultToast(errorCode, message);
        activity.finish();
    }

    /**
     * Serializes the current fields into a flat JSON object with keys uniqueId, type, prodId, code
     * and stMac, where type is always "sn". Because a HashMap is used, key order in the output is
     * not fixed.
     */
    public final String buildAuthParamsJson() {
        Map<String, String> authMap = new HashMap<>();
        authMap.put("uniqueId", sn);
        authMap.put("type", "sn");
        authMap.put("prodId", prodId);
        authMap.put("code", code);
        authMap.put("stMac", stMac);
        return (new Gson()).toJson(authMap);
    }

    /**
     * Same request split as requestOwnerAuthorizationWithProxy, but the callbacks carry the bundle
     * so a successful result can continue into the device-info step.
     */
    public final void requestNoOwnerAuthorizationWithProxy(Activity activity, BundleMap bundle) {
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil4.warnWithFile(true, TAG, "requestNoOwnerAuthorization,  proxy is null");
            return;
        }
        if (!TextUtils.isEmpty(stMac)) {
            proxy.requestOwnerAuthorization(buildAuthParamsJson(), (errorCode, message, data) -> onNoOwnerAuthorizationResult(activity, bundle, errorCode, message, data));
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "requestAuthorization mStMac is null ");
        proxy.requestOwnerAuthorization(sn, "sn", prodId, code, (errorCode, message, data) -> onNoOwnerAuthorizationResultBySn(activity, bundle, errorCode, message, data));
    }

    /**
     * Runs handleAuthResult and then closes the host Activity, whatever errorCode is.
     */
    public final void onNoOwnerAuthorizationResult(Activity activity, BundleMap bundle, int errorCode, String message, Object data) {
        handleAuthResult(activity, bundle, errorCode, message);
        activity.finish();
    }

    /**
     * sn-form counterpart of onNoOwnerAuthorizationResult, with the same handling.
     */
    public final void onNoOwnerAuthorizationResultBySn(Activity activity, BundleMap bundle, int errorCode, String message, Object data) {
        handleAuthResult(activity, bundle, errorCode, message);
        activity.finish();
    }

    /**
     * An errorCode of 0 counts as success and starts the device refresh and business step. Any
     * other code is only logged.
     */
    public final void handleAuthResult(Activity activity, BundleMap bundle, int errorCode, String message) {
        LogUtil4.infoWithFile(true, TAG, "requestOwnerAuthorization, error code = ", errorCode, "message = ", message);
        if (errorCode == 0) {
            requestDeviceInfoAndStart(activity, bundle);
        } else {
            LogUtil4.warnWithFile(true, TAG, "requestOwnerAuthorization failed, errorCode =", errorCode);
        }
    }

    /**
     * An NFC-style product gets a fixed NFC message and icon and returns early. Any other product
     * gets a region-specific "iconD.png" URL, and the image is set only when that URL is
     * non-empty. It reads this.prodId, so callers must store the product first.
     */
    public final void applyDeviceImage(CustomDialog.Builder builder) {
        if (SmartHomeHelper.isDevice24FH(this.prodId)) {
            builder.setMessageRes(R.string.add_device_custom_nfc);
            builder.setImageResource(R.drawable.ic_nfc);
            return;
        }
        String deviceIconUrl = DeviceImageHelper.getDeviceIconUrlByRegion(this.prodId, this.subModId, "iconD.png");
        if (!TextUtils.isEmpty(deviceIconUrl)) {
            builder.setImageUrl(deviceIconUrl);
        }
    }

    /**
     * errorCode 0 shows the request-sent toast, and 10002 shows the wait-for-share toast. Any
     * other code shows no toast and is only logged.
     */
    public final void showAuthResultToast(int errorCode, String message) {
        LogUtil4.infoWithFile(true, TAG, "requestOwnerAuthorization, error code = ", errorCode, "message = ", message);
        if (errorCode == 0) {
            ToastUtil.showShortToastById(R.string.request_for_share_wait_text_new);
        } else if (errorCode == 10002) {
            ToastUtil.showShortToastById(R.string.wait_for_share_text);
        } else {
            LogUtil4.warnWithFile(true, TAG, "requestOwnerAuthorization failed, errorCode =", errorCode);
        }
    }

    /**
     * showButtonResetDialog
     *
     * @param activity 活动页Activity
     * @param prodId   产品ID
     * @param subModId 子型号
     */
    public void showButtonResetDialog(final Activity activity, final String prodId, final String subModId) {
        LogUtil4.infoWithFile(true, TAG, "showButtonResetDialog");
        // Without an Activity there is no host for the dialog, so the method returns.
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "showButtonResetDialog activity null");
            return;
        }
        // "Go to reset" opens the setting guide in show-only mode. "Known" just closes the host
        // Activity.
        CustomDialog.Builder builder = new CustomDialog.Builder(activity).setStyle(CustomDialog.Style.NORMAL_DEVICE).setCancelable(false).setMessageColor(ContextCompat.getColor(activity, R.color.emui_color_text_primary)).setNegativeTextColor(R.color.emui_functional_blue).setNegativeButtonRes(R.string.go_to_reset, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                OneStepDialog.this.onGoToResetClick(activity, prodId, dialogInterface, i);
            }
        }).setPositiveTextColor(R.color.material_rad_color).setPositiveColorRes(R.color.emui_functional_blue).setPositiveButtonRes(R.string.smarthome_device_noticemessage_btnknown, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                OneStepDialog.finishOnPositiveClick(activity, dialogInterface, i);
            }
        });
        // The fields are written before applyDeviceImage, which picks the image from this.prodId
        // and this.subModId.
        this.prodId = prodId;
        this.subModId = subModId;
        applyDeviceImage(builder);
        builder.setMessageRes(R.string.homecommon_sdk_add_device_bind_failure);
        builder.setSubtitleRes(R.string.device_already_register);
        showCustomDialog(builder);
    }

    @HAInstrumented
    public final void onGoToResetClick(Activity activity, String prodId, DialogInterface dialog, int which) {
        jumpToDeviceSettingGuide(activity, DataBaseApi.getSingleDeviceTable(prodId), null, true);
        activity.finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Acknowledge handler shared by the reset dialog: it closes the host Activity and then reports
     * the tap.
     */
    @HAInstrumented
    public static void finishOnPositiveClick(Activity activity, DialogInterface dialog, int which) {
        LogUtil4.infoWithFile(true, TAG, "click PositiveButton");
        activity.finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * A null builder is logged and ignored, and the current dialog is left as it is.
     */
    public final void showCustomDialog(CustomDialog.Builder builder) {
        LogUtil4.infoWithFile(true, TAG, "showCustomDialog");
        if (builder == null) {
            LogUtil4.warnWithFile(true, TAG, "showCustomDialog: builder is null");
        } else {
            // Dismissing first keeps a single flow dialog on screen when one dialog follows
            // another.
            dismissShowingDialog();
            this.dialog = builder.create();
            // Width is set right after create, while the dialog is not yet shown, so it is applied
            // before the window appears.
            DensityUtils2.setWindowDefaultWidth(this.dialog.getWindow(), this.dialog.getContext());
            // The show is posted to the main looper. The Runnable reads this.dialog when it runs,
            // so if a second showCustomDialog replaces the field before then, the newer dialog is
            // the one shown.
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil4.infoWithFile(true, OneStepDialog.TAG, "showCustomDialog: run");
                    OneStepDialog.this.dialog.show();
                }
            });
        }
    }

    /**
     * Only a dialog that is currently showing gets dismissed. A null or already closed one is left
     * alone.
     */
    public final void dismissShowingDialog() {
        LogUtil4.infoWithFile(true, TAG, "dismissShowingDialog");
        CustomDialog customDialog = this.dialog;
        if (customDialog != null && customDialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /**
     * Routes the confirm tap. An NFC-style product goes to the NFC add dialog with the stored
     * tagUid, a printer goes to the setting guide with the bundle copied in, and anything else
     * goes to the connect screen. The host Activity is finished even when the chosen jump was
     * skipped because of invalid input.
     */
    public final void handleConnectButton(Activity activity, String prodId, MainHelpEntity mainHelpEntity, BundleMap bundle) {
        LogUtil4.infoWithFile(true, TAG, "handleConnectButton prodId = ", prodId);
        if (SmartHomeHelper.isDevice24FH(prodId)) {
            jumpToNfcDeviceAddDialog(activity, prodId, this.tagUid);
        } else if (ProductUtils.isHwPrinterDevice(mainHelpEntity)) {
            jumpToDeviceSettingGuide(activity, mainHelpEntity, bundle, false);
        } else {
            jumpToConnectActivity(activity, prodId, bundle);
        }
        activity.finish();
    }

    public final void jumpToNfcDeviceAddDialog(Activity activity, String prodId, String tagUid) {
        // An empty tagUid also blocks the jump, and tagUid is only filled by the non-button path
        // of oneStepDeviceAddDialog.
        if (activity == null || TextUtils.isEmpty(prodId) || TextUtils.isEmpty(tagUid)) {
            LogUtil4.warnWithFile(true, TAG, "jumpToDeviceAddDialogActivity: input params invalid");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), NfcDeviceAddDialogActivity.class.getName());
        intent.addFlags(872415232);
        intent.putExtra("prodId", prodId);
        intent.putExtra("tagUid", tagUid);
        // A missing target Activity is only logged. The caller still finishes the host Activity.
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "not found activity");
        }
    }

    /**
     * Reads this.prodId and this.subModId, so oneStepDeviceAddDialog must store them before
     * calling it. Cancel closes the host Activity, and confirm goes to handleConnectButton.
     */
    public final void showDeviceAddConfirmDialog(final Activity activity, final MainHelpEntity mainHelpEntity, final BundleMap bundle) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity).setStyle(CustomDialog.Style.NORMAL_DEVICE).setCancelable(false).setMessageColor(ContextCompat.getColor(activity, R.color.emui_color_text_primary)).setPositiveColorRes(R.color.emui_functional_blue).setNegativeTextColor(R.color.emui_functional_blue).setPositiveTextColor(R.color.material_rad_color).setNegativeButtonRes(R.string.homecommon_sdk_add_device_quit_confirm_cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                OneStepDialog.onDeviceAddCancelClick(activity, dialogInterface, i);
            }
        }).setPositiveButtonRes(R.string.homecommon_sdk_new_device_bind, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                OneStepDialog.this.onDeviceAddConfirmClick(activity, mainHelpEntity, bundle, dialogInterface, i);
            }
        });
        // Same image choice as applyDeviceImage, but other products also get the device name as
        // the message. A null help entry gives an empty message.
        if (SmartHomeHelper.isDevice24FH(this.prodId)) {
            builder.setMessageRes(R.string.add_device_custom_nfc);
            builder.setImageResource(R.drawable.ic_nfc);
        } else {
            String deviceIconUrl = DeviceImageHelper.getDeviceIconUrlByRegion(this.prodId, this.subModId, "iconD.png");
            if (!TextUtils.isEmpty(deviceIconUrl)) {
                builder.setImageUrl(deviceIconUrl);
            }
            builder.setMessage(mainHelpEntity == null ? "" : mainHelpEntity.getDeviceNameSpreading());
        }
        showCustomDialog(builder);
    }

    /**
     * Cancel handler for the add-confirm dialog: it closes the host Activity, then reports the
     * tap.
     */
    @HAInstrumented
    private static void onDeviceAddCancelClick(Activity activity, DialogInterface dialog, int which) {
        LogUtil4.infoWithFile(true, TAG, "click NegativeButton");
        activity.finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    private void onDeviceAddConfirmClick(Activity activity, MainHelpEntity mainHelpEntity, BundleMap bundle, DialogInterface dialog, int which) {
        LogUtil4.infoWithFile(true, TAG, "click PositiveButton");
        handleConnectButton(activity, this.prodId, mainHelpEntity, bundle);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Opens the device setting guide from a help entry. isOnlyShow is passed through as an extra,
     * and the start type marks the one-step origin.
     */
    public final void jumpToDeviceSettingGuide(Activity activity, MainHelpEntity mainHelpEntity, BundleMap bundle, boolean isOnlyShow) {
        LogUtil4.infoWithFile(true, TAG, "jumpToDeviceSettingGuideActivity");
        // Both the Activity and the entry are required. With either missing, nothing is started.
        if (activity == null || mainHelpEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "jumpToDeviceSettingGuideActivity: input params invalid");
            return;
        }
        // With a bundle, its "bleMac" and "sn" values are written into the caller's entity object
        // before its fields are copied into the intent.
        if (bundle != null) {
            String mac = bundle.getStringOrDefault("bleMac", "");
            String deviceSn = bundle.getStringOrDefault("sn", "");
            mainHelpEntity.setMac(mac);
            mainHelpEntity.setDeviceSn(deviceSn);
        }
        StartDeviceSettingGuideActivityIntent intent = new StartDeviceSettingGuideActivityIntent(activity);
        intent.addFlags(603979776);
        intent.putExtra("isOnlyShow", isOnlyShow);
        intent.putAllFromEntity(mainHelpEntity);
        intent.setStartType("jumpFromOneStep");
        // A missing guide Activity is only logged. The caller decides whether to finish.
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "jumpToDeviceSettingGuideActivity ActivityNotFound");
        }
    }

    /**
     * Single-button notice for the number-limit strategy. Acknowledging closes the host Activity.
     */
    public final void showNumberLimitDialog(final Activity activity) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity).setStyle(CustomDialog.Style.NORMAL_DEVICE).setCancelable(false).setMessageColor(ContextCompat.getColor(activity, R.color.emui_color_text_primary)).setPositiveColorRes(R.color.emui_functional_blue).setNegativeTextColor(R.color.emui_functional_blue).setPositiveButtonRes(R.string.smarthome_device_noticemessage_btnknown, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                OneStepDialog.onNumberLimitKnownClick(activity, dialogInterface, i);
            }
        }).setPositiveTextColor(R.color.material_rad_color);
        applyDeviceImage(builder);
        builder.setMessageRes(R.string.device_register_warn);
        builder.setSubtitleRes(R.string.device_guest_strategy_number_limit);
        showCustomDialog(builder);
    }

    /**
     * Acknowledge handler for the number-limit notice: it finishes, then reports the tap.
     */
    @HAInstrumented
    public static void onNumberLimitKnownClick(Activity activity, DialogInterface dialog, int which) {
        LogUtil4.infoWithFile(true, TAG, "showGuestNumberLimitDialog click PositiveButton");
        activity.finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Notice that a hub is needed. Like the reset dialog, it stores prodId and subModId first so
     * applyDeviceImage shows the right device.
     */
    public void showNoHomehubDialog(final Activity activity, final String prodId, final String subModId) {
        LogUtil4.infoWithFile(true, TAG, "showNoHomehubDialog");
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "showNoHomehubDialog activity null");
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(activity).setStyle(CustomDialog.Style.NORMAL_DEVICE).setCancelable(false).setMessageColor(ContextCompat.getColor(activity, R.color.emui_color_text_primary)).setPositiveColorRes(R.color.emui_functional_blue).setPositiveTextColor(R.color.material_rad_color).setPositiveButtonRes(R.string.smarthome_device_noticemessage_btnknown, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                OneStepDialog.onNoHomehubKnownClick(activity, dialogInterface, i);
            }
        });
        this.prodId = prodId;
        this.subModId = subModId;
        applyDeviceImage(builder);
        builder.setMessageRes(R.string.homecommon_sdk_add_device_bind_failure);
        builder.setSubtitleRes(R.string.add_device_home_need_hub);
        showCustomDialog(builder);
    }

    /**
     * Acknowledge handler for the hub notice: it closes the host Activity, then reports the tap.
     */
    @HAInstrumented
    public static void onNoHomehubKnownClick(Activity activity, DialogInterface dialog, int which) {
        LogUtil4.infoWithFile(true, TAG, "click PositiveButton");
        activity.finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Single-button notice used when no guest strategy applies. Acknowledging closes the host
     * Activity.
     */
    public final void showNoStrategyDialog(final Activity activity) {
        LogUtil4.infoWithFile(true, TAG, "showNoStrategyDialog");
        CustomDialog.Builder builder = new CustomDialog.Builder(activity).setStyle(CustomDialog.Style.NORMAL_DEVICE).setCancelable(false).setMessageColor(ContextCompat.getColor(activity, R.color.emui_color_text_primary)).setNegativeTextColor(R.color.emui_functional_blue).setPositiveColorRes(R.color.emui_functional_blue).setPositiveTextColor(R.color.material_rad_color).setPositiveButtonRes(R.string.smarthome_device_noticemessage_btnknown, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                OneStepDialog.onNoStrategyKnownClick(activity, dialogInterface, i);
            }
        });
        applyDeviceImage(builder);
        builder.setMessageRes(R.string.device_register_warn);
        builder.setSubtitleRes(R.string.device_register_no_strategy);
        showCustomDialog(builder);
    }

    /**
     * Acknowledge handler for the no-strategy notice.
     */
    @HAInstrumented
    public static void onNoStrategyKnownClick(Activity activity, DialogInterface dialog, int which) {
        LogUtil4.infoWithFile(true, TAG, "showNoStrategyDialog click PositiveButton");
        activity.finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * The plural message is formatted with a fixed count of 3 and the current remainingHours. For
     * example, remainingHours 5 fills the two arguments with 3 and 5, so updateRemainingHours must
     * run first.
     */
    public final void showGuestNumberLimitDialog(final Activity activity) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity).setStyle(CustomDialog.Style.NORMAL_DEVICE).setCancelable(false).setMessageColor(ContextCompat.getColor(activity, R.color.emui_color_text_primary)).setPositiveColorRes(R.color.emui_functional_blue).setNegativeTextColor(R.color.emui_functional_blue).setPositiveTextColor(R.color.material_rad_color).setPositiveButtonRes(R.string.smarthome_device_noticemessage_btnknown, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                OneStepDialog.onGuestNumberLimitKnownClick(activity, dialogInterface, i);
            }
        });
        applyDeviceImage(builder);
        builder.setMessage(activity.getResources().getQuantityString(R.plurals.device_guest_strategy_limit_text, 3, Integer.valueOf(3), Integer.valueOf(this.remainingHours)));
        showCustomDialog(builder);
    }

    /**
     * Acknowledge handler for the guest number-limit notice: it finishes, then reports the tap.
     */
    @HAInstrumented
    public static void onGuestNumberLimitKnownClick(Activity activity, DialogInterface dialog, int which) {
        LogUtil4.infoWithFile(true, TAG, "showNumberLimitStrategyDialog click PositiveButton");
        activity.finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Asks whether to request owner authorization. The button height factor is the character
     * length of the confirm label. Confirm sends the request, and cancel closes the host Activity.
     */
    public final void showRequestAuthDialog(final Activity activity) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity).setStyle(CustomDialog.Style.NORMAL_DEVICE).setCancelable(false).setMessageColor(ContextCompat.getColor(activity, R.color.emui_color_text_primary)).setPositiveColorRes(R.color.emui_functional_blue).setNegativeTextColor(R.color.emui_functional_blue).setPositiveTextColor(R.color.material_rad_color).setNegativeButtonRes(R.string.homecommon_sdk_add_device_quit_confirm_cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                OneStepDialog.onRequestAuthCancelClick(activity, dialogInterface, i);
            }
        }).setHeightFactor(activity.getResources().getString(R.string.request_for_share_ok_text).length()).setPositiveButtonRes(R.string.request_for_share_ok_text, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                OneStepDialog.this.onRequestAuthConfirmClick(activity, dialogInterface, i);
            }
        });
        applyDeviceImage(builder);
        builder.setMessageRes(R.string.device_register_warn);
        builder.setSubtitleRes(R.string.device_register_request);
        showCustomDialog(builder);
    }

    /**
     * Cancel handler for the request-auth dialog.
     */
    @HAInstrumented
    public static void onRequestAuthCancelClick(Activity activity, DialogInterface dialog, int which) {
        LogUtil4.infoWithFile(true, TAG, "showRequestAuthDialog click NegativeButton");
        activity.finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Does not finish the host Activity itself. The authorization callback does that when the
     * result arrives, while a missing proxy only logs a warning.
     */
    @HAInstrumented
    private void onRequestAuthConfirmClick(Activity activity, DialogInterface dialog, int which) {
        LogUtil4.infoWithFile(true, TAG, "click PositiveButton");
        requestOwnerAuthorizationWithProxy(activity);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Variant of the request dialog whose subtitle may wrap over several lines. Confirm passes the
     * bundle on, so a successful result can continue into the device-info step.
     */
    public final void showRequestNoAuthDialog(final Activity activity, final BundleMap bundle) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity).setStyle(CustomDialog.Style.NORMAL_DEVICE).setCancelable(false).setMessageColor(ContextCompat.getColor(activity, R.color.emui_color_text_primary)).setPositiveColorRes(R.color.emui_functional_blue).setPositiveTextColor(R.color.material_rad_color).setNegativeTextColor(R.color.emui_functional_blue).setNegativeButtonRes(R.string.homecommon_sdk_add_device_quit_confirm_cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                OneStepDialog.onRequestNoAuthCancelClick(activity, dialogInterface, i);
            }
        }).setPositiveButtonRes(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                OneStepDialog.this.onRequestNoAuthConfirmClick(activity, bundle, dialogInterface, i);
            }
        });
        applyDeviceImage(builder);
        builder.setSubtitleRes(R.string.request_for_share_no_auth);
        builder.setSingleLine(false);
        showCustomDialog(builder);
    }

    /**
     * Cancel handler for the no-auth request dialog.
     */
    @HAInstrumented
    public static void onRequestNoAuthCancelClick(Activity activity, DialogInterface dialog, int which) {
        LogUtil4.infoWithFile(true, TAG, "showRequestNoAuthDialog click NegativeButton");
        activity.finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Starts the no-owner request. The result callback later runs handleAuthResult and then
     * finishes the host Activity.
     */
    @HAInstrumented
    private void onRequestNoAuthConfirmClick(Activity activity, BundleMap bundle, DialogInterface dialog, int which) {
        LogUtil4.infoWithFile(true, TAG, "click PositiveButton");
        requestNoOwnerAuthorizationWithProxy(activity, bundle);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Refreshes card state for the current home, then resolves the device and hands it to a
     * business object created by OneStepFactory.
     */
    public final void requestDeviceInfoAndStart(final Activity activity, final BundleMap bundle) {
        DeviceSyncManager.getInstance().updateCardState(DataBaseApi.getCurrentHomeId(), new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object object) {
                LogUtil4.infoWithFile(true, OneStepDialog.TAG, "getDeviceInfo, errorCode = ", Integer.valueOf(errorCode), "msg = ", msg);
                // A failed refresh returns without finishing the host Activity or showing
                // anything.
                if (errorCode != 0) {
                    return;
                }
                // The lookup reads prodId, stMac and sn at callback time, so a flow that overwrote
                // these fields in the meantime changes which device is found.
                AiLifeDeviceEntity deviceEntity = HomeDeviceUtil2.getDeviceEntityByMacOrSn(OneStepDialog.this.prodId, HomeDeviceUtil2.formatMacAddress(OneStepDialog.this.stMac), OneStepDialog.this.sn, true);
                if (deviceEntity == null) {
                    LogUtil4.warnWithFile(true, OneStepDialog.TAG, "deviceEntity is null");
                    activity.finish();
                    return;
                }
                // The factory picks the business handler from the Activity, bundle and device. A
                // null result closes the host Activity.
                OneStepBusiness business = OneStepFactory.getInstance().createOneStepBusiness(activity, bundle, deviceEntity);
                if (business == null) {
                    LogUtil4.warnWithFile(true, OneStepDialog.TAG, "oneStepBusiness is null");
                    activity.finish();
                    return;
                }
                business.handleBusiness();
            }
        }, false);
    }

    /**
     * Single-button notice that the guest strategy is off. Acknowledging closes the host Activity.
     */
    public final void showStrategyTurnOffDialog(final Activity activity) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity).setStyle(CustomDialog.Style.NORMAL_DEVICE).setCancelable(false).setMessageColor(ContextCompat.getColor(activity, R.color.emui_color_text_primary)).setNegativeTextColor(R.color.emui_functional_blue).setPositiveColorRes(R.color.emui_functional_blue).setPositiveTextColor(R.color.material_rad_color).setPositiveButtonRes(R.string.smarthome_device_noticemessage_btnknown, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                OneStepDialog.onStrategyTurnOffKnownClick(activity, dialogInterface, i);
            }
        });
        applyDeviceImage(builder);
        builder.setMessageRes(R.string.device_register_warn);
        builder.setSubtitleRes(R.string.device_register_guest_strategy_turn_off);
        showCustomDialog(builder);
    }

    /**
     * Acknowledge handler for the strategy-off notice.
     */
    @HAInstrumented
    public static void onStrategyTurnOffKnownClick(Activity activity, DialogInterface dialog, int which) {
        LogUtil4.infoWithFile(true, TAG, "showStrategyTurnOffDialog click PositiveButton");
        activity.finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Converts allowApplyTimestamp into the hour count shown in the guest number-limit dialog.
     */
    public final void updateRemainingHours() {
        LogUtil4.infoWithFile(true, TAG, "mAllowApplyTimestamp = ", Long.valueOf(this.allowApplyTimestamp));
        // Worked examples: a limit 7,200,000 ms ahead gives 2 + 1 = 3, and 5,400,000 ms ahead
        // truncates to 1 + 1 = 2. A limit 1,800,000 ms in the past gives 0 + 1 = 1, because long
        // division truncates toward zero.
        long currentTimestamp = System.currentTimeMillis();
        // whole hours left until applying is allowed again, plus one
        this.remainingHours = (int) ((this.allowApplyTimestamp - currentTimestamp) / 3600000 + 1);
    }
}
