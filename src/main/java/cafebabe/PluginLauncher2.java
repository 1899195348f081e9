/*
 * Builds and starts device plugin screens through RePlugin, packing per-device data into an Intent
 * before the start. The general entry, startPluginActivity, chooses the launcher or offline class
 * and parses launcher params into a Bundle. It then routes either to a car-connection pre-check
 * chain, to a vision-device path, or to jumpToPluginActivity, which fills product-specific extras
 * and hands the start to the UI thread, through a host activity or through a main-thread post on
 * the application context. The camera path, startHQCameraActivity, builds its own bundle, can gate
 * on storage and overlay permission, and starts through startPluginWithReplugin and
 * startPluginOnUiThread, which count failed starts per product. The singleton's fields are shared
 * between calls: the clicked card view is captured before each start and cleared after it, and two
 * one-shot flags are consumed and reset by the next launch.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.FaDeepLinkEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.SpeakerHostManager;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.common.lib.constants.UriConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.base.R;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.CommonFragmentActivity;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeskill.render.room.activity.RoomDetailPageActivity;
import com.huawei.smarthome.host.dto.LoginInfoDto;
import com.qihoo360.replugin.RePlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 插件启动器
 */
public class PluginLauncher2 {
    public static final String TAG = "u99";
    /**
     * Read without the lock in getInstance; volatile makes sure a thread that sees a non-null
     * reference also sees a fully constructed object under double-checked locking.
     */
    public static volatile PluginLauncher2 sInstance;
    /**
     * Guards only the creation of sInstance; no other field of this class is accessed under it.
     */
    public static final Object LOCK = new Object();
    /**
     * Last overlay permission dialog created here; its visibility is checked so a second dialog is
     * not stacked on one already showing.
     */
    public BaseDialogFragment mDialogFragment;
    /**
     * View of the clicked device card, captured from CardAnimationController just before a start
     * is queued and set back to null after the start. canShowCardAnimation requires it to be
     * non-null, and its on-screen rectangle becomes the intent's source bounds.
     */
    public View mPluginView;
    /**
     * Product whose failed starts are currently being counted; a failure for a different product
     * resets the countdown to 3.
     */
    public String mLastProductId;
    /**
     * Set and cleared around startPluginWithReplugin in the camera path; a call that finds it true
     * returns without starting.
     */
    public boolean mIsStarting = false;
    /**
     * Wall-clock millis of the last isFrequentOperation2 call; 0 at first, so the first call
     * always sees a large interval and passes.
     */
    public long mLastClickTime = 0L;
    /**
     * One-shot flag: when true, the next bounds step writes isClick as false. It is reset by that
     * step whether or not the card animation applies.
     */
    public boolean mIsFromContent = false;
    /**
     * One-shot flag forwarded to speaker plugins as the isFromStereoDialog extra and reset to
     * false by buildSmartSpeakerParameters.
     */
    public boolean mIsFromStereoDialog = false;
    /**
     * Failed starts left before the plugin is uninstalled; it is decremented in
     * handleStartPluginFailure and restored to 3 on a product change or after an uninstall.
     */
    public int mStartPluginFailCount = 3;

    /**
     * Redirects the given intent to the offline activity, but only when the current activity is
     * the room detail page; from any other screen nothing is started and the intent is left
     * untouched.
     */
    public static void startDeviceOfflineActivity(Intent intent, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (intent == null) {
            return;
        }
        Activity currentActivity = DeviceManager2.getInstance().getCurrentActivity();
        if (currentActivity instanceof RoomDetailPageActivity) {
            // Replaces whatever component the intent had, so the plugin class set earlier by the
            // caller is discarded.
            intent.setClassName(DeviceManager2.getInstance().getCurrentActivity(), "com.huawei.smarthome.activity.DeviceOfflineActivity");
            intent.putExtra("otherDevice", aiLifeDeviceEntity);
            // setFlags replaces any flags already
            // on the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Hands the intent to the analytics instrumentation hook before the real start.
            ActivityInstrumentation.instrumentStartActivity(intent);
            currentActivity.startActivity(intent);
            // overridePendingTransition applies only to the transition of the start just made, so
            // it has to follow startActivity directly.
            currentActivity.overridePendingTransition(com.huawei.smarthome.homecommon.R.anim.animation_open_enter, com.huawei.smarthome.homecommon.R.anim.no_animation);
        }
    }

    /**
     * Turns the car-connection attributes into a 0/-1 result for the callback, with an empty
     * message and null data in every case. 0 is reported only when errorCode is 0, data is a
     * JSONObject, device info exists and hiCarDeviceUdId equals the device serial. Example: data
     * {"hiCarDeviceUdId":"A1"} and serial "A1" give 0; serial "a1" gives -1, because
     * TextUtils.equals is case-sensitive.
     */
    public static void onConnectedCarDeviceInfo(AiLifeDeviceEntity aiLifeDeviceEntity, ResultCallback14 callback, int errorCode, String message, Object data) {
        Logger4.infoWithFile(true, TAG, " getConnectedCarDeviceInfo errorCode = ", errorCode);
        if (errorCode == 0 && data instanceof JSONObject) {
            String stringValue = JsonUtils3.getStringValue((JSONObject) data, "hiCarDeviceUdId");
            DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
            if (deviceInfo == null) {
                Logger4.warnWithFile(true, TAG, " getConnectedCarDeviceInfo | deviceInfo is null");
                callback.onResult(-1, "", null);
                return;
            }
            // Stored whenever device info exists, before the comparison, so a non-matching id is
            // saved as well.
            DataBaseApi.setInternalStorage("hiCarDeviceUdId", stringValue);
            if (TextUtils.equals(stringValue, deviceInfo.getSn())) {
                Logger4.infoWithFile(true, TAG, " getConnectedCarDeviceInfo | The device is connected to the HiCar");
                callback.onResult(0, "", null);
            } else {
                Logger4.infoWithFile(true, TAG, " getConnectedCarDeviceInfo | The device is not connected to the HiCar");
                callback.onResult(-1, "", null);
            }
        } else {
            Logger4.infoWithFile(true, TAG, " getConnectedCarDeviceInfo | No device is connected to HiCar");
            callback.onResult(-1, "", null);
        }
    }

    public static void postLaunchPluginEvent(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // navigateToMainActivity posts this one second after moving to the main activity, so the
        // launch can be picked up by whichever subscriber handles launch_plugin.
        EventBus3.post(new EventBus3.EventMessage("launch_plugin", aiLifeDeviceEntity));
    }

    /**
     * Lazily creates the shared instance; the second null check inside the lock stops two threads
     * that both passed the first check from creating two instances.
     */
    public static PluginLauncher2 getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new PluginLauncher2();
                }
            }
        }
        return sInstance;
    }

    public final void requestStoragePermissionFor(Activity activity, PushPluginEntity pushPluginEntity) {
        // Called from checkOverlayPermission when the storage check fails; that launch then
        // returns false and is not retried here.
        requestStoragePermission(activity);
    }

    /**
     * Returns the device property when it is a non-empty String. Otherwise, for product 113J whose
     * serial does not start with 55040419, it returns the serial in lower case, and in all other
     * cases whatever the property gave (null, or "" if it was an empty String). Example: property
     * null, product "113J", serial "AB12" gives "ab12"; serial "55040419X" gives null.
     * deviceInfoEntity must be non-null.
     */
    @Nullable
    public final String getDeviceUuid(Object deviceIdProperty, DeviceInfoEntity deviceInfoEntity) {
        String uuid;
        // Non-String properties, including null, are treated as having no uuid.
        if (deviceIdProperty instanceof String) {
            uuid = (String) deviceIdProperty;
            Logger4.infoWithFile(true, TAG, " device uuid = ", StringUtils3.maskText(uuid));
        } else {
            uuid = null;
        }
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }
        String sn = deviceInfoEntity.getSn();
        if (TextUtils.isEmpty(sn)) {
            Logger4.warnWithFile(true, TAG, "deviceSn is empty");
            return uuid;
        }
        // Locale.ENGLISH keeps the lower-casing independent of the user's locale, for example the
        // Turkish dotted and dotless i.
        return TextUtils.equals(deviceInfoEntity.getProductId(), "113J") && !sn.startsWith("55040419")
                ? sn.toLowerCase(Locale.ENGLISH) : uuid;
    }

    /**
     * Three cases: with no activity, the main activity is started fresh; with an activity and the
     * main activity not on top, the stack is popped to it. If the main activity is already on top,
     * only a warning is logged and no launch_plugin event is posted.
     */
    public final void returnToMainActivity(Activity activity, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (activity == null) {
            navigateToMainActivity(aiLifeDeviceEntity, false);
        } else if (!ActivityStackManager.getInstance().isMainActivityOnTop()) {
            navigateToMainActivity(aiLifeDeviceEntity, true);
        } else {
            Logger4.warnWithFile(true, TAG, " mainActivity at stack top");
        }
    }

    /**
     * True only when an auto-check upgrade item can be built and it reports both a new version and
     * an online device; a null entity or item gives false.
     */
    public final boolean hasDeviceNewVersion(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        DeviceUpgradeItem upgradeItem = DeviceUpgradeManager.buildAutoCheckUpgradeItem(aiLifeDeviceEntity);
        if (upgradeItem != null) {
            Logger4.warnWithFile(true, TAG, " device, upgradeItem = ", StringUtils3.maskText(upgradeItem.toString()));
            if (upgradeItem.isHasNewVersion() && upgradeItem.isOnline()) {
                Logger4.warnWithFile(true, TAG, " hasDeviceNewVersion = true");
                return true;
            }
        }
        return false;
    }

    /**
     * Debounce with a 1000 ms window. Every call stores the current time, even when it reports
     * true, so the window restarts on each tap. Example: calls at t, t+600 and t+1700 return
     * false, true and false (the intervals are 600 and 1100 ms); taps every 600 ms keep returning
     * true after the first.
     */
    public final boolean isFrequentOperation2() {
        long currentTimeMillis = System.currentTimeMillis();
        long interval = currentTimeMillis - this.mLastClickTime;
        this.mLastClickTime = currentTimeMillis;
        if (interval < 1000L) {
            Logger4.warnWithFile(true, TAG, " click too often:interval = ", interval);
            return true;
        }
        return false;
    }

    public boolean isFromStereoDialog() {
        return this.mIsFromStereoDialog;
    }

    /**
     * Gate for the camera launch, checked in order: device info, storage permission, then overlay
     * permission. It returns true only when storage permission is granted and either overlays are
     * allowed or the user earlier chose not to set it for this device. Any false return ends the
     * current launch, and the dialog's cancel button is what restarts it.
     */
    public final boolean checkOverlayPermission(PluginInfoTable pluginInfoTable, Activity activity, String accessId, Intent intent, AiLifeDeviceEntity aiLifeDeviceEntity, PushPluginEntity pushPluginEntity) {
        if (aiLifeDeviceEntity.getDeviceInfo() == null) {
            return false;
        }
        if (!LocationSwitch.getInstance().checkStoragePermission()) {
            requestStoragePermissionFor(activity, pushPluginEntity);
            return false;
        }
        // Per-device preference written by the dialog's cancel listener; once true, this device
        // skips the overlay check from then on.
        boolean isOverlayHandled = PreferenceUtils.getBooleanOrDefault(activity, "plugin_manage_overlay" + aiLifeDeviceEntity.getDeviceId(), false);
        if (!Settings.canDrawOverlays(AppGlobals.getAppContext()) && !isOverlayHandled) {
            showOverlayPermissionDialog(pluginInfoTable, accessId, intent, aiLifeDeviceEntity, pushPluginEntity);
            return false;
        }
        return true;
    }

    /**
     * Whether the plugin should open with the card expand animation from the clicked view.
     */
    public final boolean canShowCardAnimation(Context context, String productId) {
        // When the OS supplies its own animation, the card animation is never used.
        if (AppGlobals.getInstance().isHasAnimationFromOs()) {
            return false;
        }
        // Launches from the room detail page never use the card animation.
        if (DeviceManager2.getInstance().getCurrentActivity() instanceof RoomDetailPageActivity) {
            return false;
        }
        // productId is only tested for being empty; its value plays no part in the decision.
        if (context != null && !TextUtils.isEmpty(productId)) {
            if (!BlurUtils.isBlurSupported()) {
                return false;
            }
            // All four must hold: a captured card view, a live main activity, a standard device
            // type, and a launch not started from any deep link.
            return this.mPluginView != null && AppGlobals.getMainActivity() != null
                    && CardAnimationController.isStandardDevice(context)
                    && !DeepLinkState.getInstance().isStartFromAnySource();
        }
        Logger4.warnWithFile(true, TAG, "context is null or productId is empty");
        return false;
    }

    /**
     * Sets the card source bounds when the animation applies, then starts through RePluginDelegate
     * and returns whether the start succeeded.
     */
    public final boolean startPluginWithBounds(Context context, Intent intent, DeviceInfoEntity deviceInfoEntity, PushPluginEntity pushPluginEntity) {
        if (canShowCardAnimation(context, deviceInfoEntity.getProductId())) {
            Rect rect = new Rect();
            // Fills the rectangle with the screen coordinates of the visible part of the clicked
            // card, which becomes the intent's source bounds.
            this.mPluginView.getGlobalVisibleRect(rect);
            Logger4.infoWithFile(true, TAG, "rect:", rect.toString());
            intent.setSourceBounds(rect);
            // A launch flagged as coming from content is marked as not a click.
            intent.putExtra("isClick", !this.mIsFromContent);
        }
        // Cleared even when no animation was applied, so the flag never carries over to the next
        // launch.
        this.mIsFromContent = false;
        return RePluginDelegate.startPluginActivity(context, intent);
    }

    public final void requestOverlayPermission(Activity activity) {
        // Opens the system screen for managing overlay permission; the package: URI narrows it to
        // this app's entry.
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        ActivityLauncher2.getInstance().startActivitySafe(activity, intent);
    }

    public final void startJumpPluginOnActivity(AiLifeDeviceEntity aiLifeDeviceEntity, Intent intent, PushPluginEntity pushPluginEntity, Activity activity) {
        // The activity-based entry points all end in startPluginActivityOnUiThread2 with the host
        // activity as context; they differ only by name for their callers.
        startPluginActivityOnUiThread2(aiLifeDeviceEntity, intent, pushPluginEntity, activity);
    }

    public final void startJumpPluginOnAppContext(AiLifeDeviceEntity aiLifeDeviceEntity, Intent intent, PushPluginEntity pushPluginEntity) {
        // Application-context variant; starting from a non-activity context needs
        // FLAG_ACTIVITY_NEW_TASK, which the callers add before posting this.
        startPluginActivityOnUiThread2(aiLifeDeviceEntity, intent, pushPluginEntity, AppGlobals.getAppContext());
    }

    public final void startPluginOnMainActivity(AiLifeDeviceEntity aiLifeDeviceEntity, Intent intent, PushPluginEntity pushPluginEntity, Activity activity) {
        startPluginActivityOnUiThread2(aiLifeDeviceEntity, intent, pushPluginEntity, activity);
    }

    public final void startPluginOnAppContext(AiLifeDeviceEntity aiLifeDeviceEntity, Intent intent, PushPluginEntity pushPluginEntity) {
        startPluginActivityOnUiThread2(aiLifeDeviceEntity, intent, pushPluginEntity, AppGlobals.getAppContext());
    }

    public final void startHonorVisionOnActivity(AiLifeDeviceEntity aiLifeDeviceEntity, Intent intent, PushPluginEntity pushPluginEntity, Activity activity) {
        startPluginActivityOnUiThread2(aiLifeDeviceEntity, intent, pushPluginEntity, activity);
    }

    public final void startHonorVisionOnAppContext(AiLifeDeviceEntity aiLifeDeviceEntity, Intent intent, PushPluginEntity pushPluginEntity) {
        startPluginActivityOnUiThread2(aiLifeDeviceEntity, intent, pushPluginEntity, AppGlobals.getAppContext());
    }

    /**
     * UI-thread half of the camera path. Products in the similar-devices list must first pass
     * checkOverlayPermission; if it fails, the launch ends and a permission request or dialog is
     * left pending. After the start, the transition is chosen, the card view is cleared, the
     * result is reported, and a failed start kills secondary processes and counts a failure.
     */
    public final void startPluginOnUiThread(PluginLaunchInfo pluginLaunchInfo, Activity activity, String accessId, Intent intent) {
        DeviceInfoEntity deviceInfo = pluginLaunchInfo.getDeviceEntity().getDeviceInfo();
        String productId = deviceInfo.getProductId();
        if (PluginApi.getInstance().getHaiqueSimilarDevices().contains(productId)) {
            boolean isPermissionReady = checkOverlayPermission(pluginLaunchInfo.getPluginTable(), activity, accessId, intent, pluginLaunchInfo.getDeviceEntity(), pluginLaunchInfo.getPluginEntity());
            Logger4.infoWithFile(true, TAG, "isProcessCompletedPermissions = ", isPermissionReady);
            if (!isPermissionReady) {
                return;
            }
        }
        // Must run before mPluginView is cleared at the end, because the bounds are read from that
        // view.
        setSourceBoundsIfNeeded(activity, intent, deviceInfo);
        boolean isStarted = RePluginDelegate.startPluginActivity(activity, intent);
        // Evaluated after the start but before mPluginView is set to null, so it sees the same
        // view the bounds step used.
        if (canShowCardAnimation(activity, productId)) {
            Activity mainActivity = AppGlobals.getMainActivity();
            // Replaces the main activity's pending window transition with no_anim; the other
            // branch runs the controller's own enter animation.
            mainActivity.overridePendingTransition(com.huawei.smarthome.homecommon.R.anim.no_anim, com.huawei.smarthome.homecommon.R.anim.no_anim);
        } else {
            CardAnimationController.enterToDeviceAnimation();
        }
        this.mPluginView = null;
        StaticsReporter.getInstance().reportLoadResult(isStarted);
        // Installed plugin version; handleStartPluginFailure compares it with the version code
        // stored in the table.
        int pluginVersion = RePlugin.getPluginVersion(pluginLaunchInfo.getPluginTable().getPluginName());
        Logger4.infoWithFile(true, TAG, " runOnUiThread | Plugin startup isStart:", isStarted, " RePluginVersion = ", pluginVersion);
        if (!isStarted) {
            Logger4.errorWithFile(true, TAG, "Kill plugin processes, let replugin reset.");
            // Secondary processes are killed before the failure is counted, so the next attempt
            // starts from fresh plugin processes.
            AppMaintenanceUtil.killSecondaryProcesses();
            handleStartPluginFailure(productId, pluginVersion, pluginLaunchInfo.getPluginTable());
        }
    }

    /**
     * Same bounds logic as startPluginWithBounds without the start; it also consumes
     * mIsFromContent.
     */
    public final void setSourceBoundsIfNeeded(Context context, Intent intent, DeviceInfoEntity deviceInfoEntity) {
        if (canShowCardAnimation(context, deviceInfoEntity.getProductId())) {
            Rect rect = new Rect();
            this.mPluginView.getGlobalVisibleRect(rect);
            Logger4.infoWithFile(true, TAG, "rect:", rect.toString());
            intent.setSourceBounds(rect);
            intent.putExtra("isClick", !this.mIsFromContent);
        }
        this.mIsFromContent = false;
    }

    public final void initHiCarThenJump(PluginInfoTable pluginInfoTable, AiLifeDeviceEntity aiLifeDeviceEntity, PushPluginEntity pushPluginEntity, Intent intent, Bundle bundle) {
        // The connected-car check follows whatever the init result was; errorCode is only logged.
        HiCarDeviceNotifyManager.getInstance().initHiCar(pluginInfoTable.getProductId(), new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String message, @Nullable Object data) {
                Logger4.infoWithFile(true, TAG, "processDingDingPaiCarData initHiCar errorCode = ", errorCode);
                processDingDingPaiCarScreen(pluginInfoTable, aiLifeDeviceEntity, bundle, pushPluginEntity, intent);
            }
        });
    }

    /**
     * Asks for the car-connection attributes and forwards them to onConnectedCarDeviceInfo. When
     * either argument is null, only a warning is logged and the callback is not called, so the
     * launch chain stops there.
     */
    public final void checkConnectedCar(PluginInfoTable pluginInfoTable, AiLifeDeviceEntity aiLifeDeviceEntity, ResultCallback14 callback) {
        if (pluginInfoTable != null && aiLifeDeviceEntity != null) {
            Logger4.infoWithFile(true, TAG, "processDingDingPaiCarScreen is 2ABX getConnectedCarDeviceInfo");
            HiCarDeviceManager.getInstance().getHiCarAttributes((errorCode, message, data) -> onConnectedCarDeviceInfo(aiLifeDeviceEntity, callback, errorCode, message, data));
            return;
        }
        Logger4.warnWithFile(true, TAG, "processDingDingPaiCarScreen table or entity is null");
    }

    /**
     * Converts the connection result into the hiCarStatus extra (0 when connected, 1 otherwise)
     * and continues with jumpToPluginActivity. A null bundle ends the launch. The callback's
     * thread is not fixed here, but jumpToPluginActivity moves the start to the UI thread itself.
     */
    public final void processDingDingPaiCarScreen(PluginInfoTable pluginInfoTable, AiLifeDeviceEntity aiLifeDeviceEntity, Bundle bundle, PushPluginEntity pushPluginEntity, Intent intent) {
        checkConnectedCar(pluginInfoTable, aiLifeDeviceEntity, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String message, @Nullable Object data) {
                Logger4.infoWithFile(true, TAG, "processDingDingPaiCarScreen onResult errorCode = ", errorCode);
                if (bundle == null) {
                    Logger4.warnWithFile(true, TAG, "processDingDingPaiCarScreen bundle is null");
                    return;
                }
                if (errorCode == 0) {
                    bundle.putInt("hiCarStatus", 0);
                } else {
                    bundle.putInt("hiCarStatus", 1);
                }
                jumpToPluginActivity(pluginInfoTable, aiLifeDeviceEntity, pushPluginEntity, intent, bundle);
            }
        });
    }

    /**
     * Shared final step for most plugin launches. Speakers that may not enter the plugin view are
     * redirected to the offline page instead. Otherwise the bundle gets the upgrade flag and alarm
     * data, is copied into the intent, and then the product builders run; each builder returns
     * early when the device is not of its kind. Finally a host is chosen and the start is queued
     * on the UI thread.
     */
    public void jumpToPluginActivity(PluginInfoTable pluginInfoTable, AiLifeDeviceEntity aiLifeDeviceEntity, PushPluginEntity pushPluginEntity, Intent intent, Bundle bundle) {
        if (aiLifeDeviceEntity == null || intent == null || bundle == null) {
            Logger4.warnWithFile(true, TAG, "processJumpPluginActivity params is null");
            return;
        }
        if (ProductUtils.isSmartSpeaker(aiLifeDeviceEntity) && !DeviceProfileManager2.getInstance().isEnterSpeakerPluginView(aiLifeDeviceEntity)) {
            Logger4.warnWithFile(true, TAG, "plugin jumpToOffline");
            // startDeviceOfflineActivity only acts from the room detail page, so from other
            // screens this path starts nothing.
            startDeviceOfflineActivity(intent, aiLifeDeviceEntity);
            return;
        }
        // Must come before putExtras: Intent.putExtras copies the bundle's current mappings, so
        // later changes to the bundle would not reach the intent.
        bundle.putBoolean("hasDeviceNewVersion", hasDeviceNewVersion(aiLifeDeviceEntity));
        buildBundleForWxCamera(bundle, aiLifeDeviceEntity);
        intent.putExtras(bundle);
        // These putExtra calls come after the bundle copy, so a key set here (for example deviceId
        // or countryCode) overrides the same key from the bundle; later builders also override
        // earlier ones.
        putDeviceAccessParameters(intent, aiLifeDeviceEntity);
        putExtendParameters(intent, aiLifeDeviceEntity);
        buildAccessoryParameters(intent, aiLifeDeviceEntity);
        buildSmartSpeakerParameters(intent, aiLifeDeviceEntity);
        buildHomeVisionParameters(pluginInfoTable, intent, aiLifeDeviceEntity);
        buildHwLockParameters(pluginInfoTable, intent, aiLifeDeviceEntity);
        buildStorageParameters(intent, aiLifeDeviceEntity);
        buildHwPrinterParameters(intent, aiLifeDeviceEntity);
        // Captured now, before the post, because the posted start reads it and then clears it.
        this.mPluginView = CardAnimationController.getView();
        // Host precedence: the main activity by default, replaced by the security-skill activity
        // for such pushes, and finally by the current activity when the launch comes from the room
        // detail page.
        Activity activityInstance = ActivityStackManager.getInstance().getActivityInstance("com.huawei.smarthome.activity.MainActivity");
        if (pushPluginEntity != null && pushPluginEntity.isFromSecuritySkill()) {
            activityInstance = AppGlobals.getSecuritySkillActivity();
        }
        if (CardAnimationController.isFromRoomDetailsPage()) {
            Logger4.infoWithFile(true, TAG, "plugin is from room details page.");
            activityInstance = DeviceManager2.getInstance().getCurrentActivity();
        }
        // Push launches, or launches with no host activity, go through the application context.
        // Starting from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (activityInstance == null || pushPluginEntity != null && pushPluginEntity.isFromPush()) {
            Logger4.infoWithFile(true, TAG, "pluginEntity is not null.");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TaskExecutor2.postToMain(() -> startJumpPluginOnAppContext(aiLifeDeviceEntity, intent, pushPluginEntity));
        } else {
            Logger4.infoWithFile(true, TAG, "pluginEntity is null, plugin is not from push.");
            final Activity activity = activityInstance;
            // runOnUiThread runs the lambda at once when already on the UI thread and posts it
            // otherwise.
            activityInstance.runOnUiThread(() -> startJumpPluginOnActivity(aiLifeDeviceEntity, intent, pushPluginEntity, activity));
        }
    }

    /**
     * Uninstalls the plugin after repeated start failures of the same product.
     */
    public final void handleStartPluginFailure(String productId, int pluginVersion, PluginInfoTable pluginInfoTable) {
        // A different product restarts the countdown. Example: three failures for one product take
        // the count 2, 1, 0, and the uninstall check passes only on the third.
        if (!TextUtils.equals(this.mLastProductId, productId)) {
            Logger4.infoWithFile(true, TAG, "!TextUtils.equals(mLastProductId, productId)");
            this.mLastProductId = productId;
            this.mStartPluginFailCount = 3;
        }
        this.mStartPluginFailCount--;
        // Per-product preference: -1 when absent, set to 0 after an uninstall, so each product is
        // uninstalled this way at most once while the preference holds.
        String deleteFlagKey = "delete_abnormal_plugin" + productId;
        int deletePluginFlag = PreferenceUtils.getInt(AppGlobals.getAppContext(), deleteFlagKey, -1);
        Logger4.infoWithFile(true, TAG, "mStartPluginFailCount = ", this.mStartPluginFailCount, " deletePluginFlag = ", deletePluginFlag);
        // All three must hold: the installed plugin version differs from the table's version code,
        // no earlier uninstall is recorded, and the countdown has reached zero. If the versions
        // match, the count keeps going below zero and every later failure meets the count part of
        // the test again.
        if (pluginInfoTable.getVersionCode() != pluginVersion && deletePluginFlag != 0 && this.mStartPluginFailCount <= 0) {
            // The plugin is uninstalled before the database record, including shared-plugin info,
            // is deleted, so unInstalled still finds the installed row.
            Logger4.infoWithFile(true, TAG, "processPluginAbnormalData uninstall plugin ", pluginInfoTable.getProductId());
            PluginUtil.unInstalled(pluginInfoTable.getProductId());
            new PluginInfoTableManager().deleteInstalledInfoIncludeSharedPlugin(pluginInfoTable.getProductId());
            PreferenceUtils.putInt(AppGlobals.getAppContext(), deleteFlagKey, 0);
            Logger4.infoWithFile(true, TAG, "clear data, uninstall plugin");
            // Restores the countdown so that further failures are counted from 3 again.
            this.mStartPluginFailCount = 3;
        }
    }

    public final void putInvokeIntent(PushPluginEntity pushPluginEntity, Bundle bundle) {
        // Selects the plugin sub page: the push's sub page when non-empty, otherwise the fixed
        // value "defalut".
        String startPluginSubPage = pushPluginEntity.getStartPluginSubPage();
        if (!TextUtils.isEmpty(startPluginSubPage)) {
            bundle.putString("invoke_intent", startPluginSubPage);
        } else {
            bundle.putString("invoke_intent", "defalut");
            Logger4.warnWithFile(true, TAG, "startPluginSubPage is empty,start default page");
        }
    }

    public final void requestStoragePermission(Activity activity) {
        // CommonFragmentActivity has its own request method taking a tag; any other activity goes
        // through ActivityCompat. Both use request code 0.
        if (activity instanceof CommonFragmentActivity) {
            ((CommonFragmentActivity) activity).customRequestPermission("storage_permission_tag", new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
        }
    }

    /**
     * Writes the registered extra. It is false when the product supports sub ids but none is
     * known. In domestic or China regions it is the Bluetooth registration state for the mac; in
     * the global region it is true when serial, firmware and hardware versions are all non-empty.
     * In any other region it returns without writing the extra at all. Example: global region with
     * an empty firmware version gives registered=false.
     */
    public final void putRegisteredFlag(Intent intent, AiLifeDeviceEntity aiLifeDeviceEntity, DeviceInfoEntity deviceInfoEntity, String mac) {
        String prodId = aiLifeDeviceEntity.getProdId();
        String subProductId = deviceInfoEntity.getSubProductId();
        boolean isRegistered = false;
        boolean isNeedUpdateSubId = ProductUtils.isSupportSubProductId(prodId) && TextUtils.isEmpty(subProductId);
        if (!isNeedUpdateSubId) {
            if (!CustCommUtil.isDomesticRegion() && !CustCommUtil.isChinaRegion()) {
                if (!CustCommUtil.isGlobalRegion()) {
                    Logger4.warnWithFile(true, TAG, "wrong region");
                    return;
                }
                if (!TextUtils.isEmpty(deviceInfoEntity.getSn()) && !TextUtils.isEmpty(deviceInfoEntity.getFirmwareVersion())
                        && !TextUtils.isEmpty(deviceInfoEntity.getHardwareVersion())) {
                    isRegistered = true;
                }
            } else {
                isRegistered = BluetoothDeviceManager.isBluetoothRegistered(mac);
            }
        }
        Logger4.infoWithFile(true, TAG, "device ", prodId + subProductId, "->", StringUtils3.maskText(mac), " Registered: ", isRegistered, ", isNeedUpdateSubId ", isNeedUpdateSubId);
        intent.putExtra("registered", isRegistered);
    }

    /**
     * Adds vendor data by product: product 113J gets an openId; products in the camera list get a
     * deviceStatus string. Example: sandbox host and an online device give
     * "cloud=vendor&status=online"; a commercial host and status "unknown" give "status=". An
     * empty product id adds nothing.
     */
    public final void putVendorParameters(PluginInfoTable pluginInfoTable, Bundle bundle, AiLifeDeviceEntity aiLifeDeviceEntity) {
        String productId = pluginInfoTable.getProductId();
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        if (TextUtils.equals(productId, "113J")) {
            bundle.putString("openId", JsDeviceBridge.getOpenId());
        } else if (PluginApi.getInstance().getDophigoCameraProductList().contains(productId)) {
            StringBuilder buildCloudTypeStatus = buildCloudTypeStatus();
            String status = aiLifeDeviceEntity.getStatus();
            if (TextUtils.equals(status, "online")) {
                buildCloudTypeStatus.append("online");
            } else if (TextUtils.equals(status, "offline")) {
                buildCloudTypeStatus.append("offline");
            } else {
                Logger4.infoWithFile(true, TAG, "other status");
            }
            bundle.putString("deviceStatus", buildCloudTypeStatus.toString());
            Logger4.infoWithFile(true, TAG, "setVendorParameters stringBuilder : ", buildCloudTypeStatus.toString());
        } else {
            Logger4.infoWithFile(true, TAG, "No need to set other parameters");
        }
    }

    /**
     * Target activity precedence: room detail page, then the security-skill activity, then the
     * main activity. pushPluginEntity is dereferenced unless the room detail branch is taken. The
     * dialog is shown only when a target exists and the main activity is on top; otherwise the app
     * returns to the main activity, which re-posts launch_plugin after one second.
     */
    public final void showOverlayPermissionDialog(PluginInfoTable pluginInfoTable, String accessId, Intent intent, AiLifeDeviceEntity aiLifeDeviceEntity, PushPluginEntity pushPluginEntity) {
        Activity targetActivity;
        if (CardAnimationController.isFromRoomDetailsPage()) {
            targetActivity = DeviceManager2.getInstance().getCurrentActivity();
        } else if (pushPluginEntity.isFromSecuritySkill()) {
            targetActivity = AppGlobals.getSecuritySkillActivity();
        } else {
            targetActivity = AppGlobals.getMainActivity();
        }
        final Activity activity = targetActivity;
        if (activity != null && ActivityStackManager.getInstance().isMainActivityOnTop()) {
            // A dialog already visible is left alone, so repeated taps do not stack dialogs.
            if (this.mDialogFragment != null && this.mDialogFragment.isVisible()) {
                return;
            }
            DialogInfo2 dialogInfo2 = new DialogInfo2("", AppGlobals.getString3(R.string.app_permission_system_alert_window_reason_title));
            dialogInfo2.setOkText(AppGlobals.getString3(R.string.app_go_to_seting));
            dialogInfo2.setCancelText(AppGlobals.getString3(R.string.app_not_set_temporarily));
            // The buttons do not close the dialog on their own.
            dialogInfo2.setAutoDismiss(false);
            dialogInfo2.setButtonListeners(new DialogInfo2.OkButtonListener() {
                @Override
                public void onOkButtonClick(View view) {
                    // OK only opens the system settings; the launch is not continued from this
                    // button.
                    requestOverlayPermission(activity);
                }
            }, new DialogInfo2.CancelButtonListener() {
                @Override
                public void onCancelButtonClick(View view) {
                    // Cancel records the per-device skip, then restarts the launch. The restart
                    // goes through startPluginOnUiThread and checkOverlayPermission again, which
                    // now passes as long as storage permission is granted.
                    if (view != null) {
                        String deviceId = aiLifeDeviceEntity.getDeviceId();
                        PreferenceUtils.putBoolean(view.getContext(), "plugin_manage_overlay" + deviceId, true);
                        startPluginWithReplugin(activity, accessId, intent, new PluginLaunchInfo(pluginInfoTable, aiLifeDeviceEntity, pushPluginEntity));
                    }
                }
            });
            // A target that is not a FragmentActivity gets no dialog, and mDialogFragment keeps
            // its previous value.
            if (activity instanceof FragmentActivity) {
                this.mDialogFragment = DialogHelper.createDialog(dialogInfo2);
                DialogHelper.showDialog((FragmentActivity) activity, this.mDialogFragment);
            }
            return;
        }
        returnToMainActivity(activity, aiLifeDeviceEntity);
    }

    /**
     * Returns a builder that ends in "status=" and is ready for the caller to append the status.
     * It is prefixed with "cloud=vendor&" on the sandbox host, "cloud=debug&" on the other named
     * host, and nothing on any other host.
     */
    public StringBuilder buildCloudTypeStatus() {
        StringBuilder sb = new StringBuilder(14);
        if (TextUtils.equals(IotHostManager.getInstance().getCloudHostServer(), UriConstants.getSandboxAppCloudHostName())) {
            sb.append("cloud=");
            sb.append("vendor");
            sb.append("&");
        } else if (TextUtils.equals(IotHostManager.getInstance().getCloudHostServer(), UriConstants.getIftttAppCloudHostName())) {
            sb.append("cloud=");
            sb.append("debug");
            sb.append("&");
        } else {
            Logger4.infoWithFile(true, TAG, "splicingCloudType Commercial");
        }
        return sb.append("status=");
    }

    /**
     * With null device info, nothing is started, false is returned, and mIsFromContent keeps its
     * value.
     */
    public final boolean delegateStartActivity(Context context, Intent intent, DeviceInfoEntity deviceInfoEntity, PushPluginEntity pushPluginEntity) {
        Logger4.infoWithFile(true, TAG, "DelegetReplugin startActivity!");
        if (deviceInfoEntity == null) {
            return false;
        }
        return startPluginWithBounds(context, intent, deviceInfoEntity, pushPluginEntity);
    }

    /**
     * Camera entry point. After the null and debounce checks it resolves a uuid, builds the bundle
     * with vendor, message and access data, creates the intent, picks a host activity and starts
     * through startPluginWithReplugin. Any failed step returns without starting; only a missing
     * uuid shows a toast.
     */
    public void startHQCameraActivity(PluginInfoTable pluginInfoTable, AiLifeDeviceEntity aiLifeDeviceEntity, boolean hasNewVersion, PushPluginEntity pushPluginEntity) {
        // Short-circuit: the debounce runs, and records its timestamp, only when the entity is
        // non-null.
        if (aiLifeDeviceEntity == null || isFrequentOperation2()) {
            Logger4.warnWithFile(true, TAG, " startHQCameraActivity entity is null or isFrequentOperation() is true");
            return;
        }
        if (pluginInfoTable == null || pushPluginEntity == null) {
            Logger4.warnWithFile(true, TAG, " startHQCameraActivity table or pluginEntity is null");
            return;
        }
        // The deviceID property of the deviceInfo service is the preferred uuid source in
        // getDeviceUuid; the serial is the fallback.
        Object deviceServiceProperty = PluginUtil.getDeviceServiceProperty(aiLifeDeviceEntity, "deviceInfo", "deviceID");
        DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            return;
        }
        String deviceUuid = getDeviceUuid(deviceServiceProperty, deviceInfo);
        if (TextUtils.isEmpty(deviceUuid)) {
            Logger4.warnWithFile(true, TAG, " device uuid is null");
            ToastUtil.showToastById(AppGlobals.getAppContext(), R.string.homecommon_sdk_IDS_device_haiQue_deviceId_null);
            return;
        }
        Bundle pluginBundle = buildPluginBundle(aiLifeDeviceEntity, hasNewVersion, deviceInfo, deviceUuid);
        putVendorParameters(pluginInfoTable, pluginBundle, aiLifeDeviceEntity);
        pluginBundle.putString("msgId", pushPluginEntity.getMsgId());
        String accessId = PluginUtil.getAccessId(aiLifeDeviceEntity.getDeviceId());
        pluginBundle.putString("accessId", accessId);
        putInvokeIntent(pushPluginEntity, pluginBundle);
        // createIntent can return null, and then nothing is started.
        Intent createIntent = RePluginDelegate.createIntent(pluginInfoTable.getPluginName(), pluginInfoTable.getLauncherClassName());
        if (createIntent == null) {
            return;
        }
        createIntent.putExtras(pluginBundle);
        createIntent.putExtra("fromShortcut", AppGlobals.isStartFromShortcutStatic());
        putExtendParameters(createIntent, aiLifeDeviceEntity);
        // Falls back to the main activity when the stack reports no current activity.
        Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        if (currentActivity == null) {
            Logger4.warnWithFile(true, TAG, "current activity is null");
            currentActivity = AppGlobals.getMainActivity();
        }
        // The plugins map must exist, because startPluginWithReplugin records accessId there.
        if (currentActivity != null && AppGlobals.getInstance().getPlugins() != null) {
            if (this.mIsStarting) {
                return;
            }
            // Set and cleared on this thread around the call, which itself posts the actual start
            // to the UI thread.
            this.mIsStarting = true;
            startPluginWithReplugin(currentActivity, accessId, createIntent, new PluginLaunchInfo(pluginInfoTable, aiLifeDeviceEntity, pushPluginEntity));
            this.mIsStarting = false;
        } else {
            Logger4.warnWithFile(true, TAG, " startHQCameraActivity:Startup plugin failed");
        }
    }

    /**
     * Offline devices, and online devices that are neither a local router nor an outdoor CPE, open
     * the plugin. An online local router or outdoor CPE goes to router configuration instead.
     */
    public void startPluginByStatus(PluginInfoTable pluginInfoTable, AiLifeDeviceEntity aiLifeDeviceEntity, PushPluginEntity pushPluginEntity) {
        if (pluginInfoTable == null || aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "table == null or entity == null");
            return;
        }
        if ("offline".equals(aiLifeDeviceEntity.getStatus())) {
            startHomeMbbPluginActivityInternal(pluginInfoTable, aiLifeDeviceEntity, pushPluginEntity);
            return;
        }
        String deviceId = aiLifeDeviceEntity.getDeviceId();
        if (!DeviceLocalUtils.isLocalRouterDevice(deviceId) && !DeviceLocalUtils.isOutdoorCpe(deviceId)) {
            startHomeMbbPluginActivityInternal(pluginInfoTable, aiLifeDeviceEntity, pushPluginEntity);
            return;
        }
        DeviceProfileManager2.getInstance().jumpToRouterConfigure(aiLifeDeviceEntity);
    }

    /**
     * Builds the plugin intent with launch-source flags. Both from_system_ui and fromSystemUi
     * carry the same value. A connected outdoor CPE gets its credential parameters; other devices
     * get the basic set. Offline China-region devices of type 001 with a known WAN IP also get
     * routerCoapIp. With a main activity the start is queued on its UI thread; otherwise it is
     * posted to the main thread on the application context with a different flag set.
     */
    public final void startHomeMbbPluginActivityInternal(PluginInfoTable pluginInfoTable, AiLifeDeviceEntity aiLifeDeviceEntity, PushPluginEntity pushPluginEntity) {
        Intent createIntent = RePluginDelegate.createIntent(pluginInfoTable.getPluginName(), pluginInfoTable.getLauncherClassName());
        if (createIntent == null) {
            Logger4.warnWithFile(true, TAG, "startHomeMbbPluginActivityInternal intent is null");
            return;
        }
        createIntent.putExtra("launch_action", "launch_device_manage");
        createIntent.putExtra("from_system_ui", DeepLinkState.getInstance().isStartFromSystemUi());
        createIntent.putExtra("fromSystemUi", DeepLinkState.getInstance().isStartFromSystemUi());
        createIntent.putExtra("fromShortcut", AppGlobals.isStartFromShortcutStatic());
        createIntent.putExtra("fromMinus", DeepLinkState.getInstance().isStartFromFastApp());
        if (OutdoorCpeControlManager.isConnectThisDevice(aiLifeDeviceEntity.getDeviceId())) {
            buildOutDoorCpeParameters(createIntent, aiLifeDeviceEntity);
        } else {
            buildBasicParameters(createIntent, aiLifeDeviceEntity);
        }
        // The WAN IP is looked up twice, once to test it and once for the extra.
        if ("offline".equals(aiLifeDeviceEntity.getStatus()) && CustCommUtil.isChinaRegion() && "001".equals(aiLifeDeviceEntity.getDeviceType()) && !TextUtils.isEmpty(DeviceRepository2.getInstance().getWanIp(aiLifeDeviceEntity.getDeviceId()))) {
            createIntent.putExtra("routerCoapIp", DeviceRepository2.getInstance().getWanIp(aiLifeDeviceEntity.getDeviceId()));
        }
        putExtendParameters(createIntent, aiLifeDeviceEntity);
        // Captured before queuing, because the queued start reads and then clears it.
        this.mPluginView = CardAnimationController.getView();
        Activity activityInstance = ActivityStackManager.getInstance().getActivityInstance("com.huawei.smarthome.activity.MainActivity");
        if (activityInstance != null) {
            createIntent.addFlags(67108864);
            activityInstance.runOnUiThread(() -> startPluginOnMainActivity(aiLifeDeviceEntity, createIntent, pushPluginEntity, activityInstance));
        } else {
            createIntent.addFlags(335544320);
            TaskExecutor2.postToMain(() -> startPluginOnAppContext(aiLifeDeviceEntity, createIntent, pushPluginEntity));
        }
    }

    /**
     * Vision-device path with the same host choice as jumpToPluginActivity: the main activity, or
     * the security-skill activity, or the room detail activity. A push launch or a missing host
     * falls back to the application context with NEW_TASK.
     */
    public void startHonorVisionPluginActivity(AiLifeDeviceEntity aiLifeDeviceEntity, PushPluginEntity pushPluginEntity, Intent intent, Bundle bundle) {
        if (aiLifeDeviceEntity == null || intent == null || bundle == null) {
            Logger4.warnWithFile(true, TAG, "startHonorVisionPluginActivity params is null");
            return;
        }
        buildAccessParameters(intent, aiLifeDeviceEntity);
        putExtendParameters(intent, aiLifeDeviceEntity);
        this.mPluginView = CardAnimationController.getView();
        Activity activityInstance = ActivityStackManager.getInstance().getActivityInstance("com.huawei.smarthome.activity.MainActivity");
        if (pushPluginEntity != null && pushPluginEntity.isFromSecuritySkill()) {
            activityInstance = AppGlobals.getSecuritySkillActivity();
        }
        if (CardAnimationController.isFromRoomDetailsPage()) {
            activityInstance = DeviceManager2.getInstance().getCurrentActivity();
        }
        // Equivalent to the negation of the application-context condition in jumpToPluginActivity.
        if (activityInstance != null && (pushPluginEntity == null || !pushPluginEntity.isFromPush())) {
            final Activity activity = activityInstance;
            activityInstance.runOnUiThread(() -> startHonorVisionOnActivity(aiLifeDeviceEntity, intent, pushPluginEntity, activity));
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TaskExecutor2.postToMain(() -> startHonorVisionOnAppContext(aiLifeDeviceEntity, intent, pushPluginEntity));
        }
    }

    public final void navigateToMainActivity(AiLifeDeviceEntity aiLifeDeviceEntity, boolean isMainActivityExist) {
        // false starts the main activity by name from the application context; true pops the stack
        // back to the existing one.
        if (!isMainActivityExist) {
            Logger4.warnWithFile(true, TAG, "no MainActivity ,start MainActivity");
            ActivityStackManager.getInstance().startActivityByName(AppGlobals.getAppContext(), "com.huawei.smarthome.activity.MainActivity", null);
        } else {
            Logger4.warnWithFile(true, TAG, "pop to MainActivity");
            ActivityStackManager.getInstance().popToActivity("com.huawei.smarthome.activity.MainActivity");
        }
        // new Handler() binds to the calling thread's Looper, so the caller must be on a thread
        // that has one; the event goes out 1000 ms later in both branches.
        new Handler().postDelayed(() -> postLaunchPluginEvent(aiLifeDeviceEntity), 1000L);
    }

    /**
     * Opens the plugin's fixed message activity from the application context. The
     * accessId-to-package entry is registered in the plugins map first, and no push entity is
     * passed. A null uuid, table or entity ends it with a warning.
     */
    public void startMessageActivity(PluginInfoTable pluginInfoTable, String uuid, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (pluginInfoTable == null || TextUtils.isEmpty(uuid) || aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "startMessageActivity table or entity or uuid is null");
            return;
        }
        Intent createIntent = RePluginDelegate.createIntent(pluginInfoTable.getPluginName(), "com.alcidae.video.plugin.c314.message.MessageNotifyActivity");
        if (createIntent == null) {
            return;
        }
        createIntent.putExtra("fromShortcut", AppGlobals.isStartFromShortcutStatic());
        createIntent.putExtra("uuid", uuid);
        createIntent.putExtra("hasDeviceNewVersion", hasDeviceNewVersion(aiLifeDeviceEntity));
        // setFlags replaces any earlier flags, leaving only NEW_TASK, which a start from the
        // application context needs.
        createIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String accessId = PluginUtil.getAccessId(aiLifeDeviceEntity.getDeviceId());
        createIntent.putExtra("accessId", accessId);
        if (AppGlobals.getInstance().getPlugins() != null) {
            AppGlobals.getInstance().getPlugins().put(accessId, pluginInfoTable.getPackageName());
        }
        try {
            // Null device info makes delegateStartActivity return false, and the result is not
            // checked here.
            delegateStartActivity(AppGlobals.getAppContext(), createIntent, aiLifeDeviceEntity.getDeviceInfo(), null);
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "not found activity");
        }
    }

    public final void putDeviceAccessParameters(Intent intent, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (intent == null || aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "params error");
            return;
        }
        // accessId is derived from getDevId, while the deviceId extra comes from getDeviceId.
        intent.putExtra("accessId", PluginUtil.getAccessId(aiLifeDeviceEntity.getDevId()));
        intent.putExtra("deviceId", aiLifeDeviceEntity.getDeviceId());
        intent.putExtra("countryCode", CustCommUtil.getMccRegion());
    }

    /**
     * Records accessId mapped to the plugin package, captures the card view, and queues
     * startPluginOnUiThread on the activity's UI thread. Then it triggers invokeCheckPlugins,
     * which runs after the start if the caller is already on the UI thread and may run before it
     * otherwise.
     */
    public final void startPluginWithReplugin(Activity activity, String accessId, Intent intent, PluginLaunchInfo pluginLaunchInfo) {
        if (AppGlobals.getInstance().getPlugins() != null) {
            AppGlobals.getInstance().getPlugins().put(accessId, pluginLaunchInfo.getPluginTable().getPackageName());
        }
        this.mPluginView = CardAnimationController.getView();
        activity.runOnUiThread(() -> startPluginOnUiThread(pluginLaunchInfo, activity, accessId, intent));
        AppGlobals.getInstance().invokeCheckPlugins();
    }

    public final void putExtendParameters(Intent intent, AiLifeDeviceEntity aiLifeDeviceEntity) {
        // jumpFrom is parsed as JSON; an extra is added only when the parse succeeds and the field
        // is non-null.
        LauncherDataEntity launcherDataEntity = JsonUtil.parseObject(aiLifeDeviceEntity.getJumpFrom(), LauncherDataEntity.class);
        if (launcherDataEntity != null && launcherDataEntity.getExtendParam() != null) {
            intent.putExtra("extendParam", launcherDataEntity.getExtendParam());
        }
        if (launcherDataEntity != null && launcherDataEntity.getExtendData() != null) {
            intent.putExtra("extendData", launcherDataEntity.getExtendData());
        }
    }

    /**
     * General entry point. Example: an offline device of an ordinary product opens the table's
     * offline class and params, while an offline speaker keeps the launcher class. The flag bits
     * and source flags are added, the params are parsed into a Bundle, and the launch is routed:
     * car-registration products by the table's product id first, then vision devices by the device
     * product id, and everything else to jumpToPluginActivity.
     */
    public void startPluginActivity(PluginInfoTable pluginInfoTable, AiLifeDeviceEntity aiLifeDeviceEntity, boolean hasNewVersion, PushPluginEntity pushPluginEntity) {
        if (pluginInfoTable == null || aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "table == null or entity == null");
            return;
        }
        Logger4.infoWithFile(true, TAG, "plugin startPluginActivity");
        String launcherClassName = pluginInfoTable.getLauncherClassName();
        String launcherParams = pluginInfoTable.getLauncherParams();
        // Accessories, home vision devices, speakers and vision devices handle the offline state
        // inside their normal launcher page.
        boolean isUseOfflinePage = !ProductUtils.isAccessory(aiLifeDeviceEntity.getProdId())
                && !ProductUtils.isHomeVisionDevice(aiLifeDeviceEntity.getProdId())
                && !ProductUtils.isSmartSpeaker(aiLifeDeviceEntity.getProdId())
                && !ProductUtils.isHonorVisionDevice(aiLifeDeviceEntity.getProdId());
        // Case-insensitive here, while startPluginByStatus compares "offline" case-sensitively.
        if ("offline".equalsIgnoreCase(aiLifeDeviceEntity.getStatus()) && isUseOfflinePage) {
            launcherClassName = pluginInfoTable.getOfflineClassName();
            launcherParams = pluginInfoTable.getOfflineParams();
        }
        Intent createIntent = RePluginDelegate.createIntent(pluginInfoTable.getPluginName(), launcherClassName);
        if (createIntent == null) {
            Logger4.warnWithFile(true, TAG, "plugin intent is null");
            return;
        }
        createIntent.addFlags(335544320);
        createIntent.putExtra("fromSystemUi", DeepLinkState.getInstance().isStartFromSystemUi());
        createIntent.putExtra("fromShortcut", AppGlobals.isStartFromShortcutStatic());
        createIntent.putExtra("fromMinus", DeepLinkState.getInstance().isStartFromFastApp());
        // A health-service launch is marked as a card jump unless the device carries the
        // jumpToDevice tag.
        if (!TextUtils.isEmpty(aiLifeDeviceEntity.getJumpFrom()) && aiLifeDeviceEntity.getJumpFrom().startsWith("healthService")) {
            Map<String, String> devTags = aiLifeDeviceEntity.getDevTags();
            if (devTags == null || !devTags.containsKey("jumpToDevice")) {
                createIntent.putExtra("jumpFromCard", "healthService");
            }
        }
        Bundle parseLauncherParams = LauncherParamParser.parseLauncherParams(launcherParams, aiLifeDeviceEntity, hasNewVersion);
        Logger4.infoWithFile(true, TAG, "startPluginActivity prodid: ", aiLifeDeviceEntity.getProdId());
        if (ProductUtils.isHiCarRegisterDevice(pluginInfoTable.getProductId())) {
            initHiCarThenJump(pluginInfoTable, aiLifeDeviceEntity, pushPluginEntity, createIntent, parseLauncherParams);
        } else if (ProductUtils.isHonorVisionDevice(aiLifeDeviceEntity.getProdId())) {
            startHonorVisionPluginActivity(aiLifeDeviceEntity, pushPluginEntity, createIntent, parseLauncherParams);
        } else {
            jumpToPluginActivity(pluginInfoTable, aiLifeDeviceEntity, pushPluginEntity, createIntent, parseLauncherParams);
        }
    }

    /**
     * Basic bundle for the camera path. hasDeviceNewVersion is computed here from the upgrade
     * check, separately from the caller's hasNewVersion, and both keys are written. An empty role
     * becomes "owner". The current locale is put as a Serializable.
     */
    public final Bundle buildPluginBundle(AiLifeDeviceEntity aiLifeDeviceEntity, boolean hasNewVersion, DeviceInfoEntity deviceInfoEntity, String uuid) {
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putString("mac", deviceInfoEntity.getMac());
        bundle.putString("sdkVersion", deviceInfoEntity.getSoftwareVersion());
        bundle.putBoolean("hasDeviceNewVersion", hasDeviceNewVersion(aiLifeDeviceEntity));
        bundle.putString("deviceId", aiLifeDeviceEntity.getDeviceId());
        bundle.putString("deviceName", aiLifeDeviceEntity.getDeviceName());
        bundle.putString("deviceRoomName", aiLifeDeviceEntity.getRoomName());
        bundle.putStringArray("roomList", RoomInfoHelper.getSelectableRoomNamesForCurrentHome());
        bundle.putBoolean("hasNewVersion", hasNewVersion);
        String role = aiLifeDeviceEntity.getRole();
        Logger4.warnWithFile(true, TAG, " role = ", role);
        bundle.putString("role", TextUtils.isEmpty(role) ? "owner" : role);
        bundle.putSerializable("locale", LanguageUtil.getCurrentLocale());
        return bundle;
    }

    /**
     * UI-thread start shared by the non-camera paths. On a pad in landscape it first adds a
     * foreground to the main page for accessories, home vision devices and speakers.
     * Security-skill launches skip both the transition and the failure handling. A failed start
     * kills secondary processes but, unlike startPluginOnUiThread, counts no failure.
     */
    public final void startPluginActivityOnUiThread2(AiLifeDeviceEntity aiLifeDeviceEntity, Intent intent, PushPluginEntity pushPluginEntity, Context context) {
        Logger4.infoWithFile(true, TAG, "startPluginActivityOnUiThread()");
        if (aiLifeDeviceEntity == null || intent == null || context == null) {
            Logger4.warnWithFile(true, TAG, "start plugin params error");
            return;
        }
        if (DensityUtils2.isPadLandscape(context)) {
            String prodId = aiLifeDeviceEntity.getProdId();
            if (ProductUtils.isAccessory(prodId) || ProductUtils.isHomeVisionDevice(prodId) || ProductUtils.isSmartSpeaker(prodId)) {
                new WindowStyleHelper().addForegroundToMainPage(context);
            }
        }
        try {
            boolean isStarted = delegateStartActivity(context, intent, aiLifeDeviceEntity.getDeviceInfo(), pushPluginEntity);
            Logger4.infoWithFile(true, TAG, " startPluginActivityOnUiThread | Plugin startup isStart:", isStarted);
            if (pushPluginEntity == null || !pushPluginEntity.isFromSecuritySkill()) {
                // mPluginView is still set at this point and is cleared just below; mIsFromContent
                // was already reset by the start.
                if (canShowCardAnimation(context, aiLifeDeviceEntity.getProdId())) {
                    Activity mainActivity = AppGlobals.getMainActivity();
                    mainActivity.overridePendingTransition(com.huawei.smarthome.homecommon.R.anim.no_anim, com.huawei.smarthome.homecommon.R.anim.no_anim);
                } else {
                    CardAnimationController.enterToDeviceAnimation();
                }
            }
            this.mPluginView = null;
            if (pushPluginEntity != null && pushPluginEntity.isFromSecuritySkill()) {
                Logger4.warnWithFile(true, TAG, "plugin is not null, add from security skill.");
                return;
            }
            if (!isStarted) {
                Logger4.errorWithFile(true, TAG, "Kill plugin processes, let replugin reset.");
                AppMaintenanceUtil.killSecondaryProcesses();
            }
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "not found activity");
        }
    }

    /**
     * Adds alarm data for a Wi-Fi camera of type 008 from manufacturer 131 or 04D, but only when
     * jumpFrom is the official-account launch or the message center. "et" maps to alarmId and
     * "index" to alarmType, each only when present. invoke_intent is then set to invoke_alarm_msg,
     * replacing any earlier value.
     */
    public final void buildBundleForWxCamera(Bundle bundle, AiLifeDeviceEntity aiLifeDeviceEntity) {
        MainHelpEntity singleDeviceTable = DataBaseApi.getSingleDeviceTable(aiLifeDeviceEntity.getProdId());
        if (singleDeviceTable == null) {
            Logger4.warnWithFile(true, TAG, "buildBundleForWxCamera mainhelp not exist");
            return;
        }
        if (!TextUtils.equals(singleDeviceTable.getDeviceTypeId(), "008")) {
            Logger4.warnWithFile(true, TAG, "buildBundleForWxCamera not wifi camera");
            return;
        }
        if (!TextUtils.equals(singleDeviceTable.getManufacturerId(), "131") && !TextUtils.equals(singleDeviceTable.getManufacturerId(), "04D")) {
            Logger4.warnWithFile(true, TAG, "buildBundleForWxCamera not DophiGo or Alcidae");
            return;
        }
        LauncherDataEntity launcherDataEntity = JsonUtils3.parseObjectOfClass(aiLifeDeviceEntity.getJumpFrom(), LauncherDataEntity.class);
        if (launcherDataEntity == null) {
            Logger4.warnWithFile(true, TAG, "buildBundleForWxCamera launcherDataEntity is null");
            return;
        }
        if (!TextUtils.equals(launcherDataEntity.getJumpFrom(), "wxOfficialAccountLaunch") && !TextUtils.equals(launcherDataEntity.getJumpFrom(), "jumpFromMessageCenter")) {
            Logger4.warnWithFile(true, TAG, "buildBundleForWxCamera not from wx or message center");
            return;
        }
        Map<String, String> bundleMap = launcherDataEntity.getBundleMap();
        if (bundleMap == null) {
            Logger4.warnWithFile(true, TAG, "buildBundleForWxCamera bundleMap is null");
            return;
        }
        if (bundleMap.containsKey("et")) {
            bundle.putString("alarmId", bundleMap.get("et"));
        }
        if (bundleMap.containsKey("index")) {
            bundle.putString("alarmType", bundleMap.get("index"));
        }
        bundle.putString("invoke_intent", "invoke_alarm_msg");
    }

    /**
     * Home vision extras. Example: versionCode 1101000301 or higher gets the login info as JSON
     * and plain homeId and deviceInfo; 1101000300 gets the legacy login string, encrypted homeId
     * and deviceInfo, the newer encrypted forms, and the plain originals under the *Origin keys.
     * landscapeStatus is 1 only on a pad device in landscape.
     */
    public final void buildHomeVisionParameters(@NonNull PluginInfoTable pluginInfoTable, @NonNull Intent intent, @NonNull AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (!ProductUtils.isHomeVisionDevice(aiLifeDeviceEntity.getProdId()) || pluginInfoTable == null) {
            Logger4.warnWithFile(true, TAG, "buildHeadsetParameters not home vision or table invalid, return");
            return;
        }
        if (aiLifeDeviceEntity.getDeviceInfo() == null) {
            Logger4.warnWithFile(true, TAG, "buildHeadsetParameters entity is null, return");
            return;
        }
        intent.putExtra("countryCode", CustCommUtil.getMccRegion());
        intent.putExtra("lang", LanguageUtil.getLanguageForHeader());
        intent.putExtra("isBetaVersion", ServiceChecker.isRestricted());
        // A trailing slash is appended to the cloud URL here; the CDN URL is passed unchanged.
        intent.putExtra("smarthomeCloudUrl", IotHostManager.getInstance().getCloudUrl() + "/");
        intent.putExtra("smarthomeCdnUrl", IotHostManager.getInstance().getCloudUrlH5());
        intent.putExtra("landscapeStatus", (!DensityUtils2.isPadDevice() || !DensityUtils2.isPadLandscape(AppGlobals.getAppContext())) ? 0 : 1);
        intent.putExtra("magicWindowStatus", DensityUtils2.isMagicWindowActive() ? 1 : 0);
        int versionCode = pluginInfoTable.getVersionCode();
        String homeId = aiLifeDeviceEntity.getHomeId();
        if (versionCode >= 1101000301) {
            intent.putExtra("loginInfo", LoginInfoDto.fromTable(DataBaseApi.getHmsLoginInfo()).toJson());
            intent.putExtra("homeId", homeId);
            intent.putExtra("deviceInfo", JsonUtils3.serializeToJson(aiLifeDeviceEntity));
        } else {
            intent.putExtra("loginInfo", LoginInfoDto.fromTable(DataBaseApi.getHmsLoginInfo()).toLegacyString());
            intent.putExtra("homeId", AccessTokenHelper.encrypt(homeId));
            intent.putExtra("homeIdOrigin", homeId);
            intent.putExtra("deviceInfoOrigin", JsonUtils3.serializeToJson(aiLifeDeviceEntity));
            intent.putExtra("deviceInfo", AccessTokenHelper.encrypt(JsonUtils3.serializeToJson(aiLifeDeviceEntity)));
            intent.putExtra("homeId_newEncrypt", AccessTokenHelper.encryptNew(homeId));
            intent.putExtra("deviceInfo_newEncrypt", AccessTokenHelper.encryptNew(JsonUtils3.serializeToJson(aiLifeDeviceEntity)));
        }
        // Read from internal storage under a fixed key and passed through unchanged.
        intent.putExtra("userExperienceStatus", DataBaseApi.getInternalStorage("threeinoneUserExperienceStatus"));
    }

    /**
     * Accessory extras: product and optional sub product id, language, country, mac, name and id,
     * the registered flag, and the whole entity as otherDevice. Non-accessories and missing device
     * info add nothing.
     */
    public void buildAccessoryParameters(Intent intent, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (intent == null || aiLifeDeviceEntity == null || !ProductUtils.isAccessory(aiLifeDeviceEntity.getProdId())) {
            Logger4.warnWithFile(true, TAG, "buildHeadsetParameters not headset, return");
            return;
        }
        DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "buildHeadsetParameters entity is null, return");
            return;
        }
        intent.putExtra("productId", aiLifeDeviceEntity.getProdId());
        String subProductId = DeviceUriCommUtils.getSubProductId(aiLifeDeviceEntity.getProdId(), aiLifeDeviceEntity.getDeviceId());
        if (!TextUtils.isEmpty(subProductId)) {
            intent.putExtra("subProdId", subProductId);
        }
        String mac = deviceInfo.getMac();
        intent.putExtra("language", LanguageUtil.getLanguageForHeader());
        intent.putExtra("countryCode", CustCommUtil.getMccRegion());
        intent.putExtra("mac", mac);
        intent.putExtra("deviceName", aiLifeDeviceEntity.getDeviceName());
        intent.putExtra("deviceId", aiLifeDeviceEntity.getDeviceId());
        putRegisteredFlag(intent, aiLifeDeviceEntity, deviceInfo, mac);
        intent.putExtra("otherDevice", aiLifeDeviceEntity);
    }

    public void setIsFromContent(boolean isFromContent) {
        // Consumed by the next bounds step; set it before starting the launch it should describe.
        this.mIsFromContent = isFromContent;
    }

    public void setIsFromStereoDialog(boolean isFromStereoDialog) {
        // Consumed and reset by the next speaker launch.
        this.mIsFromStereoDialog = isFromStereoDialog;
    }

    /**
     * Basic router extras. roomList is copied into an ArrayList because putStringArrayListExtra
     * takes an ArrayList. The entity goes in as a fastjson string under transfer_device_info_flag.
     */
    public void buildBasicParameters(Intent intent, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (intent == null || aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "buildHeadsetParameters not headset, return");
            return;
        }
        intent.putExtra("productId", aiLifeDeviceEntity.getProdId());
        intent.putStringArrayListExtra("roomList", new ArrayList<>(Arrays.asList(RoomInfoHelper.getSelectableRoomNamesForCurrentHome())));
        intent.putExtra("locale", LanguageUtil.getCurrentLocale());
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(aiLifeDeviceEntity));
    }

    /**
     * Performs no null checks, so both arguments must be non-null; landscapeStatus is 1 only on a
     * pad device in landscape.
     */
    public final void buildAccessParameters(@NonNull Intent intent, AiLifeDeviceEntity aiLifeDeviceEntity) {
        intent.putExtra("accessId", PluginUtil.getAccessId(aiLifeDeviceEntity.getDevId()));
        intent.putExtra("isBetaVersion", ServiceChecker.isRestricted());
        intent.putExtra("countryCode", CustCommUtil.getMccRegion());
        intent.putExtra("lang", LanguageUtil.getLanguageForHeader());
        intent.putExtra("landscapeStatus", (DensityUtils2.isPadDevice() && DensityUtils2.isPadLandscape(AppGlobals.getAppContext())) ? 1 : 0);
        intent.putExtra("magicWindowStatus", DensityUtils2.isMagicWindowActive() ? 1 : 0);
        intent.putExtra("smarthomeCdnUrl", IotHostManager.getInstance().getCloudUrlH5());
        intent.putExtra("deviceInfo", JsonUtils3.serializeToJson(aiLifeDeviceEntity));
    }

    /**
     * Only devices of type A0B get these extras; getDeviceType() is dereferenced, so a device type
     * must be present.
     */
    public final void buildHwLockParameters(PluginInfoTable pluginInfoTable, Intent intent, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (pluginInfoTable == null || intent == null || aiLifeDeviceEntity == null) {
            return;
        }
        if (!aiLifeDeviceEntity.getDeviceType().equals("A0B")) {
            return;
        }
        DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "buildHwLockParameters entity is null, return");
            return;
        }
        intent.putExtra("countryCode", CustCommUtil.getMccRegion());
        intent.putExtra("lang", LanguageUtil.getLanguageForHeader());
        intent.putExtra("isBetaVersion", ServiceChecker.isRestricted());
        intent.putExtra("smarthomeCloudUrl", IotHostManager.getInstance().getCloudUrl() + "/");
        intent.putExtra("smarthomeCdnUrl", IotHostManager.getInstance().getCloudUrlH5());
        intent.putExtra("landscapeStatus", (!DensityUtils2.isPadDevice() || !DensityUtils2.isPadLandscape(AppGlobals.getAppContext())) ? 0 : 1);
        intent.putExtra("magicWindowStatus", DensityUtils2.isMagicWindowActive() ? 1 : 0);
        intent.putExtra("deviceInfo", JsonUtils3.serializeToJson(aiLifeDeviceEntity));
        intent.putStringArrayListExtra("roomList", new ArrayList<>(Arrays.asList(RoomInfoHelper.getSelectableRoomNamesForCurrentHome())));
    }

    public final void buildHwPrinterParameters(@NonNull Intent intent, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (intent == null || aiLifeDeviceEntity == null || TextUtils.isEmpty(aiLifeDeviceEntity.getProdId())) {
            Logger4.warnWithFile(true, TAG, "buildHwPrinterParameters param is null, return");
            return;
        }
        MainHelpEntity singleDeviceTable = DataBaseApi.getSingleDeviceTable(aiLifeDeviceEntity.getProdId());
        // Printers get only the beta flag; any other product, or one without a device table row,
        // gets nothing.
        if (singleDeviceTable != null && ProductUtils.isHwPrinterDevice(singleDeviceTable)) {
            intent.putExtra("isBetaVersion", ServiceChecker.isRestricted());
            return;
        }
        Logger4.warnWithFile(true, TAG, "buildHwPrinterParameters not printer, return");
    }

    /**
     * Same set as buildBasicParameters plus the outdoor CPE domain, token and session, with
     * is_need_login always true.
     */
    public void buildOutDoorCpeParameters(Intent intent, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (intent == null || aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "buildOutDoorCpeParameters return");
            return;
        }
        intent.putExtra("productId", aiLifeDeviceEntity.getProdId());
        intent.putStringArrayListExtra("roomList", new ArrayList<>(Arrays.asList(RoomInfoHelper.getSelectableRoomNamesForCurrentHome())));
        intent.putExtra("locale", LanguageUtil.getCurrentLocale());
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(aiLifeDeviceEntity));
        intent.putExtra("domain", DataBaseApi.getOutdoorCpeDomain());
        intent.putExtra("token", HttpClient2.getOutdoorCpeToken());
        intent.putExtra("session", HttpClient2.getOutdoorCpeSession());
        intent.putExtra("is_need_login", true);
    }

    /**
     * Speaker extras: cloud and speaker URLs, stereo role, plugin update state, sub device and
     * Wi-Fi data, sale info version ("" without a profile), and the deep-link state. The
     * stereo-dialog flag and the per-device from-FA mark are read and then reset, so they apply to
     * this launch only.
     */
    public void buildSmartSpeakerParameters(Intent intent, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (intent == null || aiLifeDeviceEntity == null || !ProductUtils.isSmartSpeaker(aiLifeDeviceEntity.getProdId())) {
            Logger4.warnWithFile(true, TAG, "buildSmartSpeakerParameters not smart speaker, return");
            return;
        }
        Logger4.infoWithFile(true, TAG, "buildSmartSpeakerParameters");
        intent.putExtra("launch_action", "speaker_function");
        intent.putExtra("deviceEntityString", JSON.toJSONString(aiLifeDeviceEntity));
        intent.putExtra("Host_url_root_path", IotHostManager.getInstance().getCloudUrlRootPath());
        intent.putExtra("Host_url", IotHostManager.getInstance().getCloudUrl());
        intent.putExtra("iot_cloud_url_key", IotHostManager.getInstance().getIotCloud());
        intent.putExtra("Speaker_url", SpeakerHostManager.getInstance().getSpeakerSdkUrl());
        intent.putExtra("isBetaVersion", ServiceChecker.isRestricted());
        intent.putExtra("isStereoDevice", SpeakerStereoManager.isMainDevice(aiLifeDeviceEntity) || SpeakerStereoManager.isSecondaryById(aiLifeDeviceEntity.getDeviceId()));
        intent.putExtra("versionData", PluginUtil.isExistNewVersion(PluginUtil.getMatchedPluginInfo("smartSpeakerPlugin")));
        MainHelpEntity deviceListTable = DeviceUtils.getDeviceListTable(aiLifeDeviceEntity.getProdId());
        if (deviceListTable != null) {
            List<String> prodIdList = deviceListTable.getProdIdList();
            // true only when the product id list exists and is non-empty.
            intent.putExtra("hasSubDeviceList", prodIdList != null && !prodIdList.isEmpty());
            intent.putExtra("wifi_capacity", deviceListTable.getWifiCapacity());
        }
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(aiLifeDeviceEntity.getProdId());
        intent.putExtra("saleInfoVersion", deviceProfile != null ? deviceProfile.getSaleInfoVersion() : "");
        intent.putExtra("language", LanguageUtil.getLanguageForHeader());
        intent.putExtra("kuGouLinkStatus", DataBaseApi.getInternalStorage("kuGouLinkStatus"));
        boolean isSpeakerFromFa = DeepLinkState.getInstance().isSpeakerFromFa(aiLifeDeviceEntity.getDeviceId());
        intent.putExtra("isFromFa", isSpeakerFromFa);
        intent.putExtra("isFromStereoDialog", this.mIsFromStereoDialog);
        intent.putExtra("isDeepLinkStartSpeaker", DeepLinkState.getInstance().isStartFromAnySource());
        // Reset after being copied into the intent, so a later speaker launch does not inherit it.
        this.mIsFromStereoDialog = false;
        Logger4.infoWithFile(true, TAG, "speaker param : isFromFa = ", isSpeakerFromFa);
        // The mark is reset to "false" only after being read into isSpeakerFromFa.
        DeepLinkState.getInstance().putSpeakerFromFa(aiLifeDeviceEntity.getDeviceId(), "false");
        FaDeepLinkEntity faDeepLinkEntity = FaDeepLinkHelper.getFaDeepLinkEntity(aiLifeDeviceEntity.getDeviceId());
        if (faDeepLinkEntity != null) {
            String shareMusicInfo = faDeepLinkEntity.getShareMusicInfo();
            intent.putExtra("shareMusicInfo", !TextUtils.isEmpty(shareMusicInfo) ? shareMusicInfo : "");
        }
        if (isSpeakerFromFa) {
            // Recommended music data is attached only to launches that came from FA.
            intent.putExtra("musicInfoFromFa", DeepLinkState.getRecommendMusicInfo());
        }
    }

    public final void buildStorageParameters(@NonNull Intent intent, AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Chosen by device type rather than product id, unlike most other builders here.
        if (intent == null || aiLifeDeviceEntity == null || !ProductUtils.isStorageDevice(aiLifeDeviceEntity.getDeviceType())) {
            Logger4.warnWithFile(true, TAG, "buildStorageParameters not storage, return");
            return;
        }
        intent.putExtra("launch_action", "action_enter");
        intent.putExtra("locale", LanguageUtil.getCurrentLocale());
        intent.putExtra("uid", DataBaseApi.getInternalStorage("last_id"));
        intent.putExtra("lang", LanguageUtil.getLanguageForHeader());
        intent.putExtra("isBetaVersion", ServiceChecker.isRestricted());
        intent.putExtra("deviceInfo", JsonUtils3.serializeToJson(aiLifeDeviceEntity));
    }

    /**
     * Holds the plugin table, device and push entity for one launch, so they can be passed
     * together into the UI-thread lambda and the dialog's cancel listener; it stores the
     * references it is given, and the push entity may be null.
     */
    public static final class PluginLaunchInfo {
        public PluginInfoTable pluginTable;
        public AiLifeDeviceEntity deviceEntity;
        public PushPluginEntity pluginEntity;

        public PluginLaunchInfo(PluginInfoTable pluginInfoTable, AiLifeDeviceEntity aiLifeDeviceEntity, PushPluginEntity pushPluginEntity) {
            this.pluginTable = pluginInfoTable;
            this.deviceEntity = aiLifeDeviceEntity;
            this.pluginEntity = pushPluginEntity;
        }

        public AiLifeDeviceEntity getDeviceEntity() {
            return this.deviceEntity;
        }

        public PushPluginEntity getPluginEntity() {
            return this.pluginEntity;
        }

        public PluginInfoTable getPluginTable() {
            return this.pluginTable;
        }
    }
}
