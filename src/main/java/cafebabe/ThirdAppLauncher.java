/*
 * Opens a third-party app from a home card and loads icons for devices of type "347". jumpToApp
 * checks the id, gets an app name from the injected AppNameProvider and a package from two fixed
 * ids, then branches three ways. A missing app leads to a market download dialog, an untrusted
 * signature shows a toast, and an installed trusted app goes to launchThirdApp. The first launch
 * of each package shows a confirmation dialog, and choosing Open stores a preference flag so later
 * launches skip it. The icon helpers read the device's "image" service data and fall back to a
 * default-icon marker string.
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
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.R;

import java.util.List;

public class ThirdAppLauncher {
    /**
     * Prefix of the per-package preference key that records whether the jump dialog was confirmed.
     * For example, package "a.b" gives the key "first_jump_third_party_a.b".
     */
    private static final String FLAG_JUMP_PER = "first_jump_third_party_";
    /**
     * "false" is both the value that triggers the dialog and the default when the key is missing,
     * so a package with no stored key gets the dialog.
     */
    private static final String JUMP_ERROR = "false";
    private static final String JUMP_PRECEDE = "true";
    public static final String TAG = "h0d";

    public interface AppNameProvider {
        String getAppName(String str);
    }

    /**
     * Static and null until setAppNameProvider is called. Until then jumpToApp only logs "provider
     * is not init".
     */
    public static AppNameProvider appNameProvider;

    public static void setAppNameProvider(AppNameProvider provider) {
        appNameProvider = provider;
    }

    /**
     * handle jump app logic
     *
     * @param appId appId
     * @param context context
     * @param rvFromHome RecyclerView
     * @param cardAnimView card anim view
     */
    public static void jumpToApp(
            String appId, Context context, RecyclerView rvFromHome, View cardAnimView) {
        // An empty id or a null context falls through to the final "invalid params" log. Every
        // other branch returns early, so that log appears only for these inputs.
        if (!TextUtils.isEmpty(appId) && context != null) {
            if (appNameProvider != null) {
                String appName = appNameProvider.getAppName(appId);
                if (TextUtils.isEmpty(appName)) {
                    LogUtil4.warnWithFile(true, TAG, "invalid appname");
                    return;
                }
                // Ids other than the two known ones give an empty package name, which then goes
                // through the same install and trust checks.
                String packageName = getPackageNameByAppId(appId);
                // The checks run in order: installation first, then signature trust, then launch.
                if (!AppInstallChecker.isAppInstalled(packageName)) {
                    handleAppNotInstalled(context, packageName, appName);
                    return;
                } else if (!AppInstallChecker.isTrustedApp(packageName)) {
                    ToastUtil.showShortToast(context, context.getString(R.string.third_app_not_installed, appName));
                    LogUtil4.warnWithFile(true, TAG, "Signature is fault");
                    return;
                } else {
                    launchThirdApp(context, packageName, appName, rvFromHome, cardAnimView);
                    return;
                }
            } else {
                LogUtil4.warnWithFile(true, TAG, "provider is not init");
                return;
            }
        }
        LogUtil4.warnWithFile(true, TAG, "invalid params");
    }

    /**
     * The download flow needs the market package to be both installed and trusted. Otherwise only
     * a toast is shown. The dialog is posted to the main thread because it builds UI.
     */
    public static void handleAppNotInstalled(
            Context context, String packageName, String appName) {
        if (context == null) {
            return;
        }
        if (!AppInstallChecker.isAppInstalled("com.huawei.appmarket") || !AppInstallChecker.isTrustedApp("com.huawei.appmarket")) {
            LogUtil4.infoWithFile(true, TAG, "third app is not installed");
            ToastUtil.showShortToast(context, context.getString(R.string.third_app_not_installed, appName));
        } else {
            ThreadPoolUtils2.postToMain(
                    () -> {
                        downloadThirdApp(context, packageName, appName);
                    });
        }
    }

    /**
     * The first known id maps to one package and the other known id to a second package. Any other
     * id, null included, gives an empty string.
     */
    public static String getPackageNameByAppId(String appId) {
        if (!isVehicleAppId(appId)) {
            return "";
        }
        if ("113410491".equals(appId)) {
            return "app.huawei.auto";
        }
        return "app.huawei.motor";
    }

    /**
     * Any stored value other than "false" skips the dialog and opens the app directly. If there is
     * no current activity, nothing happens and nothing is logged.
     */
    public static void launchThirdApp(
            Context context,
            String packageName,
            String appName,
            RecyclerView rvFromHome,
            View cardAnimView) {
        String flagPerName = FLAG_JUMP_PER + packageName;
        String jumpPerFlag =
                SharedPrefsHelper2.getString(context, flagPerName, JUMP_ERROR);
        if (!JUMP_ERROR.equals(jumpPerFlag)) {
            openHealthApp(context, packageName, appName, rvFromHome, cardAnimView);
            return;
        }
        Activity currentActivity =
                ActivityStackManager.getInstance().getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        // The dialog needs an Activity owner, so it uses the stack's current activity and is shown
        // on the main thread.
        ThreadPoolUtil.executeInMainThread(
                () -> {
                    showJumpDialog(currentActivity, context, appName, flagPerName, packageName,
                            rvFromHome, cardAnimView);
                });
    }

    /**
     * The dialog cannot be cancelled by other means, so the user must choose Cancel or Open. Only
     * Open saves the flag, so after Cancel the dialog appears again on the next jump.
     */
    public static void showJumpDialog(
            Activity currentActivity,
            Context context,
            String appName,
            String flagPerName,
            String packageName,
            RecyclerView rvFromHome,
            View cardAnimView) {
        CustomDialog.Builder builder = new CustomDialog.Builder(currentActivity);
        builder.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
                .setCancelable(false)
                .setMessage(
                        context.getString(R.string.smarthome_jump_to_health_app_notice, appName))
                .setNegativeButton(
                        context.getString(R.string.cancel),
                        (dialog, which) -> onCancelClick(dialog, which))
                .setPositiveButton2(
                        context.getString(R.string.smarthome_jump_to_health_app_open),
                        (dialog, which) ->
                                onOpenClick(
                                        context,
                                        flagPerName,
                                        packageName,
                                        appName,
                                        rvFromHome,
                                        cardAnimView,
                                        dialog,
                                        which));
        CustomDialog dialog = builder.create();
        DensityUtils2.setWindowDefaultWidth(dialog.getWindow(), context);
        dialog.show();
    }

    /**
     * Dismisses the dialog, then saves "true" before opening, so the confirmation is remembered
     * even if no launch intent is found afterwards.
     */
    public static void onOpenClick(Context context, String flagPerName, String packageName, String appName,
        RecyclerView rvFromHome, View cardAnimView, DialogInterface dialog, int which) {
        dismissDialog(dialog);
        SharedPrefsHelper2.putString(context, flagPerName, JUMP_PRECEDE);
        openHealthApp(context, packageName, appName, rvFromHome, cardAnimView);
    }

    /**
     * dismiss can throw when the window token is gone or the view is detached. Those two
     * exceptions are logged and not rethrown.
     */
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

    public static void onCancelClick(DialogInterface dialog, int which) {
        dismissDialog(dialog);
    }

    /**
     * Shows a toast and prepares the card animation before launching: it saves a snapshot,
     * registers the view and, if the OS animation flag is set, starts it at index 0. If the
     * package manager has no launch intent, the toast and animation setup still happen but nothing
     * is started.
     */
    public static void openHealthApp(Context context,
        String packageName, String appName, RecyclerView rvFromHome, View cardAnimView) {
        ToastUtil.showShortToastText(context.getString(R.string.smarthome_jump_to_health_app_toast, appName));
        CardAnimationController.saveCardImageToFile(cardAnimView);
        CardAnimationController.setView(cardAnimView);
        AppGlobals appGlobals = AppGlobals.getInstance();
        if (appGlobals.isHasAnimationFromOs()) {
            CardAnimationController.setAnimationFromOs(0, rvFromHome, cardAnimView, true);
        }
        Intent launchIntent =
                context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            // setFlags replaces any flags already on the intent. NEW_TASK lets a non-Activity
            // context start the app, and CLEAR_TASK starts the target's task fresh. The extras
            // pass on the launch-source flags from DeepLinkState and AppGlobals.
            launchIntent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
            launchIntent.putExtra(
                    "fromSystemUi",
                    DeepLinkState.getInstance().isStartFromSystemUi());
            launchIntent.putExtra(
                    "fromShortcut", AppGlobals.isStartFromShortcutStatic());
            launchIntent.putExtra(
                    "fromMinus", DeepLinkState.getInstance().isStartFromFastApp());
            CardAnimationController.cardEnterToDevice(context, launchIntent);
        }
    }

    public static void downloadThirdApp(Context context, String packageName, String appName) {
        showDownloadDialog(context, packageName, appName);
    }

    /**
     * The current activity owns the dialog, while context supplies strings and colors. If either
     * is null, the method logs and returns without showing anything.
     */
    public static void showDownloadDialog(
            Context context, String packageName, String appName) {
        Activity currentActivity =
                ActivityStackManager.getInstance().getCurrentActivity();
        if (currentActivity == null || context == null) {
            LogUtil4.warnWithFile(true, TAG, "currentActivity or context is null");
            return;
        }
        CommCustomDialog.Builder builder = new CommCustomDialog.Builder(currentActivity)
                .withContentText(context.getString(R.string.download_third_app_message, appName))
                .withPositiveButton(
                        R.string.go_to_download,
                        (dialog, view, input) ->
                                goToMarketDownload(packageName, context, dialog, view, input))
                .withNegativeButton(
                        R.string.scenemgr_ui_sdk_cancel,
                        (dialog, view, input) -> dismissDialogQuietly(dialog, view, input));
        CommCustomDialog commDialog =
                builder
                        .withNegativeTextColor(
                                ContextCompat.getColor(
                                        context, R.color.smarthome_functional_blue))
                        .withPositiveTextColor(
                                ContextCompat.getColor(
                                        context, R.color.smarthome_functional_blue))
                        .withTextTopMargin(16)
                        .buildCommDialog();
        commDialog.show();
    }

    /**
     * Dismisses the dialog if it is showing, then opens the market details page for the package.
     * The intent is pinned to the same market package that handleAppNotInstalled checked.
     */
    public static void goToMarketDownload(
            String packageName, Context context, Dialog dialog, View view, String input) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        LogUtil4.infoWithFile(true, TAG, "start to download third app from market");
        Intent marketIntent =
                new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + packageName));
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        marketIntent.setPackage("com.huawei.appmarket");
        ActivityStarter.getInstance().startActivityChecked(context, marketIntent);
    }

    /**
     * Dismisses only when the dialog exists and is currently showing.
     */
    public static void dismissDialogQuietly(Dialog dialog, View view, String input) {
        boolean isShowing = dialog != null && dialog.isShowing();
        if (isShowing) {
            dialog.dismiss();
        }
    }

    /**
     * Returns false when nothing was set, meaning a null view or an empty URL. For the default
     * marker it sets the local drawable. For any other URL it starts a load that uses the same
     * drawable as its error image, and returns true once the load has started.
     */
    public static boolean loadCarIcon(HiLinkDeviceEntity entity, ImageView imageView) {
        if (imageView == null) {
            return false;
        }
        String imageUrl = getCarIconUrl(entity);
        if (TextUtils.isEmpty(imageUrl)) {
            return false;
        }
        if ("DEFAULT_VEHICLE_ICON_TAG".equals(imageUrl)) {
            imageView.setImageResource(R.drawable.default_vehicle_icon);
            return true;
        }
        ImageLoader2.setImageViewByUrlWithErrorId(imageView, imageUrl, R.drawable.default_vehicle_icon);
        return true;
    }

    /**
     * Works like loadCarIcon but first looks up the device entity from its id.
     */
    public static boolean loadCarIconByDeviceId(String deviceId, ImageView imageView) {
        if (imageView == null) {
            return false;
        }
        String imageUrl = getCarIconUrlByDeviceId(deviceId);
        if (TextUtils.isEmpty(imageUrl)) {
            return false;
        }
        if ("DEFAULT_VEHICLE_ICON_TAG".equals(imageUrl)) {
            imageView.setImageResource(R.drawable.default_vehicle_icon);
            return true;
        }
        ImageLoader2.setImageViewByUrlWithErrorId(imageView, imageUrl, R.drawable.default_vehicle_icon);
        return true;
    }

    /**
     * An empty id or an unknown device gives an empty string. Callers treat that as "no icon", not
     * as the default marker.
     */
    public static String getCarIconUrlByDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "getCarIcon deviceId is empty");
            return "";
        }
        AiLifeDeviceEntity entity = DeviceRepository2.getDeviceById(deviceId);
        if (entity == null) {
            LogUtil4.warnWithFile(true, TAG, "getCarIcon entity is null");
            return "";
        }
        return getCarIconUrl(entity);
    }

    /**
     * Checks run in this order. A null entity or a device type other than "347" gives "". No
     * services, no "image" service, or empty service data gives the default marker. Data
     * {"url":"x.png"} gives "x.png". A missing or empty url, or a JSONException, also gives the
     * marker.
     */
    public static String getCarIconUrl(HiLinkDeviceEntity entity) {
        if (entity == null) {
            return "";
        }
        if (!"347".equals(entity.getDeviceType())) {
            return "";
        }
        List<ServiceEntity> serviceInfoList = entity.getServices();
        if (CommonUtils2.isListEmpty(serviceInfoList)) {
            return "DEFAULT_VEHICLE_ICON_TAG";
        }
        // Only the first service whose id is "image" is used. Later matches are ignored.
        ServiceEntity vehicleServiceEntity =
                serviceInfoList.stream()
                        .filter(
                                serviceInfo -> {
                                    return isImageService(serviceInfo);
                                })
                        .findFirst()
                        .orElse(null);
        if (vehicleServiceEntity == null) {
            return "DEFAULT_VEHICLE_ICON_TAG";
        }
        String dataStr = vehicleServiceEntity.getData();
        if (TextUtils.isEmpty(dataStr)) {
            return "DEFAULT_VEHICLE_ICON_TAG";
        }
        JSONObject dataJson = FastJsonUtils2.parseJsonObject(dataStr);
        String imageUrl = "";
        try {
            imageUrl = dataJson.getString("url");
        } catch (JSONException jsonException) {
            LogUtil4.warnWithFile(true, TAG, "getCarIconUrl error");
            imageUrl = "DEFAULT_VEHICLE_ICON_TAG";
        }
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = "DEFAULT_VEHICLE_ICON_TAG";
        }
        return imageUrl;
    }

    public static boolean isImageService(ServiceEntity serviceInfo) {
        return serviceInfo != null &&
                "image".equals(serviceInfo.getServiceId());
    }

    /**
     * Only these two ids count as valid. getPackageNameByAppId relies on this to return an empty
     * string for every other id.
     */
    public static boolean isVehicleAppId(String appId) {
        return "113410491".equals(appId) || "113410515".equals(appId);
    }
}
