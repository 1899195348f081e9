/*
 * Routes requests from a device web page bridge (DeviceWebBridge) to native screens: device detail
 * pages, gateway and sub-device pages, offline and help pages, scenes, calendar, wallet, share,
 * health service and app launches. Most entry points follow one pattern. They check the bridge and
 * its activity and validate the arguments. Then they start an Intent, post a numbered message to
 * the bridge's device handler, or call another helper. They report an integer result through
 * callbackResult or invokeCallback under the caller's resultCallback name. Device page jumps share
 * a gate: an offline device gets the offline page, a device whose profile must be downloaded
 * reports 16, and any other device starts its routed activity. The one static non-final field is
 * currentDialog; the other helpers close activities on the ActivityStackManager stack, build
 * launcher data and wallet or H5 URLs, and map service names to entity types.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.activity.devices.BaseDevicePresenterActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceRelatedSceneActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.activity.oem.OemDeviceManageActivity;
import com.huawei.app.devicecontrol.activity.oem.OemScenarioManageActivity;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.HsSummaryEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.message.dto.JumpSource;
import com.huawei.hiscenario.common.message.dto.JumperInfo;
import com.huawei.hiscenario.service.bean.message.HiLinkDeviceInfo;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.entity.startup.BootAction;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.homeskill.render.card.BaseCardView;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * 跳转H5页面的实现类
 */
public class DeviceJumpHelper {
    /**
     * Simple class names, with no package, that closeIfListed compares against
     * activity.getClass().getSimpleName(). Any activity whose simple name appears here is closed
     * by finishExistDevicePage, whichever device it shows.
     */
    public static final String[] H5_ACTIVITY_NAMES = {
        "DeviceH5AromaLightActivity",
        "DeviceH5ReadingLampActivity",
        "DeviceH5SansiActivity",
        "MainPageActivity",
        "DeviceSmartSpeakerActivity",
        "HiLinkMainActivity",
        "MessageCenterListActivity",
        "NearbyNoConfigActivity"
    };
    /**
     * 表示类的TAG
     */
    public static final String TAG = "el6";

    /**
     * 将要显示的弹框
     */
    public static CustomDialog currentDialog;

    /**
     * 跳转日历
     *
     * @param deviceControlManager DeviceWebBridge
     */
    public static void jumpToCalendar(final DeviceWebBridge deviceControlManager) {
        // Nothing is reported on these early returns because jumpToCalendar takes no result
        // callback; dispatchSpecialActivity reports 0 after calling it.
        if (deviceControlManager == null) {
            Logger.errorWithFile(true, TAG, "jumpToCalendar manager is null");
            return;
        }
        BaseDeviceActivity baseDeviceActivity = deviceControlManager.getActivity();
        if (baseDeviceActivity == null) {
            Logger.errorWithFile(true, TAG, "jumpToCalendar activity is null");
            return;
        }
        Uri.Builder eventUriBuilder = CalendarContract.CONTENT_URI.buildUpon();
        eventUriBuilder.appendPath("time");
        ContentUris.appendId(eventUriBuilder, System.currentTimeMillis());
        Intent calendarIntent = new Intent(Intent.ACTION_VIEW).setData(eventUriBuilder.build());
        // startActivityChecked is used instead of a bare startActivity, so the case where no
        // calendar app resolves the Intent is left to ActivityLauncher.
        ActivityLauncher.getInstance().startActivityChecked(baseDeviceActivity, calendarIntent);
    }

    /**
     * 该跳转条件复杂请注意
     *
     * @param deviceControlManager DeviceWebBridge
     * @param device               AiLifeDeviceEntity
     * @param resultCallback       String
     */
    public static void jumpToCommonDevicePage(final DeviceWebBridge deviceControlManager,
        final AiLifeDeviceEntity device, final String resultCallback) {
        // deviceControlManager is dereferenced without a null check, so callers must pass a
        // non-null bridge; device is also used unchecked by openOfflinePageIfNeeded.
        BaseDeviceActivity baseDeviceActivity = deviceControlManager.getActivity();
        if (baseDeviceActivity == null) {
            Logger.warnWithFile(true, TAG, "activity is null");
            return;
        }
        // Order matters here. An offline device gets the offline page before the profile check, so
        // it never triggers code 16 and never reaches the privacy check.
        if (openOfflinePageIfNeeded(device, baseDeviceActivity)) {
            return;
        }
        // When the device's profile still needs downloading, the web page receives 16 and no page
        // is opened.
        if (DeviceProfileManager2.getInstance().isNeedDownloadProfile(device)) {
            deviceControlManager.callbackResult(16, resultCallback);
            Logger.warnWithFile(true, TAG, "jumpToCommonDevicePage isNeedDownloadProfile ", device.getProdId());
        } else {
            // Privacy devices defer the jump into checkPrivacy's completion lambda. The lambda
            // uses the activity currently on top of the stack, not baseDeviceActivity. The page
            // opens only if that callback runs.
            boolean isPrivacyDevice = PrivacyChecker.getInstance().isPrivacyDevice(device);
            if (isPrivacyDevice) {
                Logger.infoWithFile(true, TAG, "jumpToCommonDevicePage: Check Privacy ,deviceType ",
                    device.getDeviceType());
                Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
                PrivacyChecker.getInstance()
                    .checkPrivacy(device.getDeviceType(), activity, () -> {
                        openCommonDevicePage(device);
                    });
            } else {
                // Non-privacy devices go straight to the main-thread opener; no result callback is
                // sent on this branch, unlike the 16 case.
                openDevicePageOnMainThread(device);
            }
        }
    }

    /**
     * open common device page on main thread
     *
     * @param device AiLifeDeviceEntity
     */
    public static void openDevicePageOnMainThread(AiLifeDeviceEntity device) {
        // When the device matches the id ScoreServiceHelper holds for the random task, the join
        // task is published before the page opens; any other device skips this.
        if (TextUtils.equals(device.getDeviceId(), ScoreServiceHelper.getRandomTaskDeviceId())) {
            ScoreServiceHelper.publishJoinTask("gpy2l9ymu1r6z8cadydd");
        }
        // startDeviceConnection is posted to the main thread, so this method can be called from a
        // background thread such as the privacy callback.
        ThreadPoolUtil.executeInMainThread(() -> startDeviceConnection(device));
    }

    /**
     * 跳转到对应设备的详情界面,先弹框提示再发消息
     *
     * @param deviceControlManager DeviceWebBridge
     * @param routeName            路由名字
     * @param resultCallback       String
     */
    public static void jumpToDeviceDialogActivity(final DeviceWebBridge deviceControlManager,
        final String routeName, final String resultCallback) {
        // Both a bridge and a non-empty callback name are required; without them the method only
        // logs, since there is nowhere to report a result.
        if (deviceControlManager != null && !TextUtils.isEmpty(resultCallback)) {
            // Only the route "com.huawei.smarthome.delayDig" is handled: message 2 goes to the
            // device handler and 0 is reported. A missing handler or any other route reports 12.
            if (deviceControlManager.getDeviceHandler() != null && TextUtils.equals(routeName,
                "com.huawei.smarthome.delayDig")) {
                deviceControlManager.getDeviceHandler().sendEmptyMessage(2);
                deviceControlManager.callbackResult(0, resultCallback);
            } else {
                deviceControlManager.callbackResult(12, resultCallback);
            }
        } else {
            Logger.warnWithFile(true, TAG, "jumpToDeviceDialogActivity return");
        }
    }

    /**
     * 跳转到访客设备详情页面
     *
     * @param deviceControlManager DeviceWebBridge
     * @param position             设备位置
     * @param resultCallback       String
     */
    public static void jumpToBridgeSubDevicePage(final DeviceWebBridge deviceControlManager,
        final int position, final String resultCallback) {
        // A null bridge or a gone activity returns silently with no callback.
        if (deviceControlManager == null || deviceControlManager.isActivityGone()) {
            return;
        }
        List<AiLifeDeviceEntity> bridgeSubDeviceList = deviceControlManager.getBridgeSubDeviceList();
        if (bridgeSubDeviceList == null) {
            deviceControlManager.callbackResult(12, resultCallback);
            Logger.warnWithFile(true, TAG, "jumpToDevicePage() bridgeSubDeviceList == null");
            return;
        }
        // The bounds check keeps position in [0, size). With 3 sub-devices, position 3 or -1
        // reports 12 instead of throwing IndexOutOfBoundsException.
        if (position < 0 || position >= bridgeSubDeviceList.size()) {
            deviceControlManager.callbackResult(12, resultCallback);
            Logger.warnWithFile(true, TAG, "jumpToDevicePage() is wrong");
            return;
        }

        AiLifeDeviceEntity deviceEntity = bridgeSubDeviceList.get(position);
        // Entries without device info are rejected here because the downstream startDeviceActivity
        // reads getDeviceInfo().getDeviceType().
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            deviceControlManager.callbackResult(12, resultCallback);
            Logger.warnWithFile(true, TAG, "jumpToDevicePage() is wrong");
        } else {
            // Unlike jumpToH5Device2, this index path goes through the privacy-aware
            // jumpToCommonDevicePage.
            jumpToCommonDevicePage(deviceControlManager, deviceEntity, resultCallback);
        }
    }

    /**
     * 跳转到对应设备详情界面
     *
     * @param deviceControlManager DeviceWebBridge
     * @param device               AiLifeDeviceEntity
     * @param resultCallback       String
     */
    public static void jumpToDevicePage2(DeviceWebBridge deviceControlManager, final AiLifeDeviceEntity device,
        final String resultCallback) {
        // Same offline and profile gate as jumpToCommonDevicePage, but without the privacy check;
        // the routed activity is started directly from the current page. A null activity returns
        // without a callback.
        BaseDeviceActivity activity = deviceControlManager.getActivity();
        if (activity == null) {
            return;
        }
        if (openOfflinePageIfNeeded(device, activity)) {
            return;
        }
        if (DeviceProfileManager2.getInstance().isNeedDownloadProfile(device)) {
            deviceControlManager.callbackResult(16, resultCallback);
            Logger.warnWithFile(true, TAG, " jumpToDevicePage() isNeedDownloadProfile ", device.getProdId());
            return;
        }
        // Reached only for an online device whose profile is present. startDeviceActivity may
        // still do nothing if no activity class is routed for the device type.
        startDeviceActivity(device, activity);
    }

    /**
     * 跳转到设备相关场景界面
     *
     * @param deviceControlManager DeviceWebBridge
     * @param deviceId             设备ID
     * @param resultCallback       String
     */
    public static void jumpToDeviceRelatedSceneActivity(final DeviceWebBridge deviceControlManager,
        final String deviceId, final String resultCallback) {
        Logger.infoWithFile(true, TAG, "jumpToDeviceRelatedSceneActivity");
        // A missing callback name aborts before anything else, so every later branch has a name to
        // report under.
        if (deviceControlManager == null || deviceControlManager.isActivityGone() ||
            TextUtils.isEmpty(resultCallback)) {
            Logger.warnWithFile(true, TAG, "jumpToDeviceRelatedSceneActivity return");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            Logger.warnWithFile(true, TAG, "jumpToDeviceRelatedSceneActivity deviceId == null");
            deviceControlManager.callbackResult(12, resultCallback);
            return;
        }
        String realDeviceId = deviceId;
        // The id "0" stands for the device shown on the current page; any other id is looked up as
        // given.
        if (TextUtils.equals(deviceId, "0") && deviceControlManager.getActivity() != null) {
            realDeviceId = deviceControlManager.getActivity().getDevId();
        }
        // findDeviceEntity's result is placed in the Intent as "otherDevice" without a null check.
        AiLifeDeviceEntity device = DeviceEntityManager.findDeviceEntity(realDeviceId);
        BaseDeviceActivity baseDeviceActivity = deviceControlManager.getActivity();
        if (baseDeviceActivity != null) {
            Intent intent = new Intent();
            String activityClassPath = DeviceRelatedSceneActivity.class.getName();
            intent.putExtra("otherDevice", device);
            intent.setClassName(baseDeviceActivity, activityClassPath);
            ActivityInstrumentation.instrumentStartActivity(intent);
            baseDeviceActivity.startActivity(intent);
            // The enter animation is applied right after startActivity, which is when
            // overridePendingTransition takes effect; 0 is then reported.
            baseDeviceActivity.overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
            deviceControlManager.callbackResult(0, resultCallback);
        }
    }

    /**
     * check and jump to smart search
     *
     * @param deviceControlManager DeviceWebBridge
     * @param prodId               String
     * @param resultCallback       String
     */
    public static void jumpToEncyclopedia(final DeviceWebBridge deviceControlManager, final String prodId,
        final String resultCallback) {
        // The product check is asynchronous: nothing happens until EncyclopediaChecker calls back.
        // The activity is read inside the callback, not at call time.
        EncyclopediaChecker.fetchProductInfo(prodId, (errorCode, msg, object) -> {
            Logger.infoWithFile(true, TAG, "checkEncyclopediaSupport errCode:", errorCode);
            // if check fail,return
            if (errorCode != 0) {
                // A non-zero errorCode from the check is forwarded unchanged to the web page; the
                // success path starts the activity and sends no callback.
                deviceControlManager.callbackResult(errorCode, resultCallback);
                return;
            }
            Logger.infoWithFile(true, TAG, "checkEncyclopediaSupport startActivity");
            BaseActivity mContext = deviceControlManager.getActivity();
            Intent intent = new Intent();
            // The target is named by a class path string, so a missing activity shows up only at
            // start time and is caught below as ActivityNotFoundException.
            intent.setClassName(mContext, "com.huawei.smarthome.encyclopedia.activity.ProductH5Activity");
            intent.putExtra("productId", prodId);
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger.errorWithFile(true, TAG, " activity not found!");
            }
        });
    }

    /**
     * 跳转到网关的默认界面
     *
     * @param deviceControlManager DeviceWebBridge
     * @param deviceId             设备ID
     * @param resultCallback       String
     */
    public static void jumpToGatewayH5Page2(DeviceWebBridge deviceControlManager, String deviceId,
        String resultCallback) {
        Logger.infoWithFile(true, TAG, "jumpToGatewayH5Page() start");
        // Opens the gateway that the current page's device hangs under, carrying deviceId in the
        // gateway's launcher data.
        if (deviceControlManager == null || deviceControlManager.isActivityGone()) {
            return;
        }
        BaseDeviceActivity activity = deviceControlManager.getActivity();
        if (activity == null || activity.getDeviceInfo() == null) {
            deviceControlManager.callbackResult(12, resultCallback);
            return;
        }
        String gatewayId = activity.getDeviceInfo().getGatewayId();
        // Gateway ids may be paths, and only the last segment is used. "home/gw1/gw2" splits to
        // [home, gw1, gw2] and gives "gw2". "gw1/" gives "gw1" because split drops trailing empty
        // strings. A plain "gw1" or a lone "/" is left unchanged.
        if (!TextUtils.isEmpty(gatewayId) && gatewayId.contains("/") && gatewayId.length() > 1) {
            String[] gatewayArray = gatewayId.split("/");
            gatewayId = gatewayArray[gatewayArray.length - 1];
        }
        AiLifeDeviceEntity gateway = DeviceEntityManager.getDeviceEntity(gatewayId);
        if (gateway == null || gateway.getDeviceInfo() == null) {
            deviceControlManager.callbackResult(12, resultCallback);
            return;
        }
        // The jump is refused with 12 in two cases: the current device is the gateway itself, or
        // the gateway's product does not list the current device's product as a sub-device.
        boolean isGateway = TextUtils.equals(activity.getDevId(), gatewayId);
        if (!isSubDevice2(gateway.getProdId(), activity.getDeviceInfo().getProdId()) || isGateway) {
            deviceControlManager.callbackResult(12, resultCallback);
            Logger.warnWithFile(true, TAG, "jumpToGatewayH5Page() gateway invalid ", gateway.getProdId(),
                " isGateway:", isGateway);
            return;
        }
        // The offline and profile checks apply to the gateway, not to the current device.
        if (openOfflinePageIfNeeded(gateway, activity)) {
            return;
        }
        if (DeviceProfileManager2.getInstance().isNeedDownloadProfile(gateway)) {
            deviceControlManager.callbackResult(16, resultCallback);
            Logger.warnWithFile(true, TAG, " jumpToGatewayH5Page() isNeedDownloadProfile ", gateway.getProdId());
            return;
        }
        // The launcher data is merged into the gateway's existing jumpFrom JSON and written back
        // onto the gateway entity. That must happen before startDeviceActivity serializes the
        // entity into the Intent, so the order of these lines matters.
        LauncherDataEntity launcherDataEntity = buildLauncherData(deviceId, gateway);
        gateway.setJumpFrom(JsonUtil.toJsonString(launcherDataEntity));
        startDeviceActivity(gateway, activity);
    }

    /**
     * 跳转到网关的默认界面
     *
     * @param activity activity
     * @param mDevice  设备
     * @param deviceId deviceId
     */
    public static void jumpToGatewayPage(BaseActivity activity, AiLifeDeviceEntity mDevice, String deviceId) {
        // Variant for callers that hold a plain activity and a device instead of a bridge; there
        // is no result callback, so every failure just returns.
        Logger.infoWithFile(true, TAG, "jumpToGatewayH5Page() start");
        if (activity == null || mDevice == null) {
            Logger.warn(TAG, "jumpToGatewayH5Page params empty");
            return;
        }
        String gatewayId = mDevice.getGatewayId();
        if (!TextUtils.isEmpty(gatewayId) && gatewayId.contains("/") && gatewayId.length() > 1) {
            String[] gatewayArray = gatewayId.split("/");
            gatewayId = gatewayArray[gatewayArray.length - 1];
        }
        AiLifeDeviceEntity gateway = DeviceEntityManager.getDeviceEntity(gatewayId);
        if (gateway == null || gateway.getDeviceInfo() == null) {
            return;
        }
        boolean isGateway = TextUtils.equals(mDevice.getDeviceId(), gatewayId);
        if (!isSubDevice2(gateway.getProdId(), mDevice.getProdId()) || isGateway) {
            Logger.warnWithFile(true, TAG, "jumpToGatewayH5Page() gateway invalid ", gateway.getProdId(), " isGateway:",
                isGateway);
            return;
        }
        // Inline form of the openOfflinePageIfNeeded condition, needed because the activity here
        // is a plain BaseActivity. && binds tighter than ||, so the gateway counts as online when
        // its status is non-empty and not "offline" in any case, or when needsOfflineHandling is
        // true. E.g. status "OFFLINE" with needsOfflineHandling false goes to
        // jumpToOfflineDevicePage.
        String status = gateway.getStatus();
        if (!TextUtils.isEmpty(status) && !"offline".equalsIgnoreCase(status) ||
            DeviceProfileManager2.getInstance().needsOfflineHandling(gateway)) {
            if (DeviceProfileManager2.getInstance().isNeedDownloadProfile(gateway)) {
                Logger.warnWithFile(true, TAG, " jumpToGatewayH5Page() isNeedDownloadProfile ",
                    gateway.getProdId());
                return;
            }
            LauncherDataEntity launcherDataEntity = buildLauncherData(deviceId, gateway);
            gateway.setJumpFrom(JsonUtil.toJsonString(launcherDataEntity));
            startDeviceActivity(gateway, activity);
        } else {
            jumpToOfflineDevicePage(activity, gateway);
        }
    }

    /**
     * 根据设备详情跳转到同一网关下子设备的详情
     *
     * @param deviceControlManager DeviceWebBridge
     * @param deviceId             设备ID
     * @param resultCallback       String
     */
    public static void jumpToH5ByDevId2(DeviceWebBridge deviceControlManager, String deviceId,
        String resultCallback) {
        // Resolution order: first the bridge's sub-device list, then the current home's device
        // list filtered by same gateway or hiBeacon link. The first match wins and anything else
        // reports 12.
        if (deviceControlManager == null || deviceControlManager.isActivityGone()) {
            return;
        }
        String realDeviceId = deviceId;
        List<AiLifeDeviceEntity> bridgeSubDeviceList = deviceControlManager.getBridgeSubDeviceList();
        // A sub-device match jumps at once, without reading the database.
        if (!CollectionUtil.isListEmpty(bridgeSubDeviceList)) {
            for (AiLifeDeviceEntity aiLifeDeviceEntity : bridgeSubDeviceList) {
                if (aiLifeDeviceEntity == null) {
                    continue;
                }
                String deviceIdMore = aiLifeDeviceEntity.getDeviceId();
                if (TextUtils.equals(deviceIdMore, realDeviceId)) {
                    Logger.infoWithFile(true, TAG, "is sub deviceId");
                    jumpToDevicePage2(deviceControlManager, aiLifeDeviceEntity, resultCallback);
                    return;
                }
            }
        }
        // getDeviceList reads the local database on the calling thread and returns an empty list
        // when the home or user id is missing.
        List<AiLifeDeviceEntity> deviceList = getDeviceList();
        if (CollectionUtil.isListEmpty(deviceList)) {
            deviceControlManager.callbackResult(12, resultCallback);
            Logger.warnWithFile(true, TAG, "jumpToH5ByDevId(), deviceList is emptyList");
            return;
        }
        // The target must share the current device's gateway or be listed in its hiBeaconSync
        // data. Otherwise it is not reachable from this page, even if it exists in the home.
        if (isSameGateway(deviceControlManager, realDeviceId, deviceList) ||
            isHiBeaconDevice(deviceControlManager, realDeviceId, deviceList)) {
            for (AiLifeDeviceEntity aiLifeDeviceEntity : deviceList) {
                if (aiLifeDeviceEntity == null) {
                    continue;
                }
                String deviceIdMore = aiLifeDeviceEntity.getDeviceId();
                if (TextUtils.equals(realDeviceId, deviceIdMore)) {
                    Logger.infoWithFile(true, TAG, "is hiBeacon or switch pannel deviceId");
                    jumpToDevicePage2(deviceControlManager, aiLifeDeviceEntity, resultCallback);
                    return;
                }
            }
        }
        // Reached when no list contains the id or neither relation holds.
        deviceControlManager.callbackResult(12, resultCallback);
        Logger.warnWithFile(true, TAG, "jumpToH5ByDevId() is wrong");
    }

    /**
     * 根据位置跳转到对应设备详情
     *
     * @param deviceControlManager DeviceWebBridge
     * @param position             设备位置
     * @param resultCallback       String
     */
    public static void jumpToH5Device2(DeviceWebBridge deviceControlManager, int position,
        String resultCallback) {
        // Same validation as jumpToBridgeSubDevicePage, but it ends in jumpToDevicePage2, which
        // skips the privacy check.
        if (deviceControlManager == null || deviceControlManager.isActivityGone()) {
            return;
        }
        List<AiLifeDeviceEntity> bridgeSubDeviceList = deviceControlManager.getBridgeSubDeviceList();
        if (bridgeSubDeviceList == null) {
            deviceControlManager.callbackResult(12, resultCallback);
            Logger.warnWithFile(true, TAG, "jumpToH5Device() bridgeSubDeviceList == null");
            return;
        }
        if (position < 0 || position >= bridgeSubDeviceList.size()) {
            deviceControlManager.callbackResult(12, resultCallback);
            Logger.warnWithFile(true, TAG, "jumpToH5Device() is wrong");
            return;
        }

        AiLifeDeviceEntity deviceEntity = bridgeSubDeviceList.get(position);
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            deviceControlManager.callbackResult(12, resultCallback);
            Logger.warnWithFile(true, TAG, "jumpToH5Device() is wrong");
            return;
        }
        jumpToDevicePage2(deviceControlManager, deviceEntity, resultCallback);
    }

    /**
     * jump to health service page
     *
     * @param homeId String
     */
    public static void jumpToHealthService(String homeId) {
        Logger.infoWithFile(true, TAG, "jumpToHealthServicePage");
        // The homeId is passed directly and also wrapped in a Bundle read through BundleReader;
        // the final true argument is passed on as is.
        Bundle bundle = new Bundle();
        bundle.putString("homeId", homeId);
        HealthServiceLauncher.startDownloadHealthService(homeId, new BundleReader(bundle), true);
    }

    /**
     * jump to health service page
     *
     * @param deviceControlManager DeviceWebBridge
     * @param resultCallback       String
     */
    public static void jumpToHealthServicePage(DeviceWebBridge deviceControlManager, String resultCallback) {
        // The bridge must be non-null. Results here go through invokeCallback, not callbackResult:
        // a missing device reports 12 and card problems report -1.
        BaseDeviceActivity activity = deviceControlManager.getActivity();
        if (activity == null || activity.getDeviceInfo() == null) {
            Logger.warnWithFile(true, TAG, "jumpToHealthServicePage: activity or device is null");
            deviceControlManager.invokeCallback(12, resultCallback);
            return;
        }
        String homeId = activity.getDeviceInfo().getHomeId();
        // The card view is created for the "house_health" card of the device's home. Only a
        // HealthCardHolder is accepted, because the later click path looks up its download button.
        CardHolder cardHolder = CardManager.getInstance().createCardView("house_health", homeId);
        if (!(cardHolder instanceof HealthCardHolder)) {
            Logger.warnWithFile(true, TAG, "jumpToHealthServicePage: cardHolder is not HealthCardHolder");
            deviceControlManager.invokeCallback(-1, resultCallback);
            return;
        }
        BaseCardView cardView = cardHolder.getView();
        if (cardView == null) {
            Logger.warnWithFile(true, TAG, "jumpToHealthServicePage: cardView is null");
            deviceControlManager.invokeCallback(-1, resultCallback);
            return;
        }
        // From here on, results come from jumpToHealthServiceWithData and the helpers it chooses.
        jumpToHealthServiceWithData(
            homeId, activity, cardView, deviceControlManager, resultCallback);
    }

    /**
     * 跳转到智能详情界面
     *
     * @param context 上下文
     * @param device  跳转的设备
     */
    public static void jumpToDeviceScenePage(Context context, AiLifeDeviceEntity device) {
        if (context == null || device == null) {
            return;
        }
        // Devices for which isPersonalDevice holds get a toast with the no-permission message and
        // no scene page.
        if (DeviceIftttHelper.isPersonalDevice(device)) {
            ToastUtil.showToast(context.getResources().getString(
                R.string.member_family_no_this_operation));
            return;
        }
        // Only product id, name, id and type are copied into the HiLinkDeviceInfo handed to the
        // scene page; other device fields are not carried over.
        HiLinkDeviceInfo deviceInfo = new HiLinkDeviceInfo();
        deviceInfo.setProductId(device.getProdId());
        deviceInfo.setDeviceName(device.getDeviceName());
        deviceInfo.setDeviceId(device.getDeviceId());
        deviceInfo.setDeviceType(device.getDeviceType());
        JumperInfo<HiLinkDeviceInfo> jumpInfo = new JumperInfo<>(JumpSource.DEEP_LINK, deviceInfo);
        HiScenario.INSTANCE.jumpDeviceScenePage(context, jumpInfo);
    }

    /**
     * 跳转到智能首页界面
     *
     * @param baseDeviceActivity BaseDeviceActivity
     */
    public static void jumpToMainActivity(BaseDeviceActivity baseDeviceActivity) {
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and finishes the
        // activities above it instead of creating a new instance; NEW_TASK is added too.
        Intent intent = new Intent();
        intent.setClassName(baseDeviceActivity, "com.huawei.smarthome.activity.MainActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ActivityInstrumentation.instrumentStartActivity(intent);
        baseDeviceActivity.startActivity(intent);
    }

    /**
     * 跳转到视频通话
     *
     * @param deviceControlManager DeviceWebBridge
     * @param deviceId             设备ID
     * @param resultCallback       String
     */
    public static void jumpToMeetingCall(DeviceWebBridge deviceControlManager, String deviceId,
        String resultCallback) {
        if (deviceControlManager == null || deviceControlManager.isActivityGone()) {
            Logger.warnWithFile(true, TAG, "jumpToMeetingCallActivity return");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            Logger.warnWithFile(true, TAG, "jumpToMeetingCallActivity deviceId == null");
            deviceControlManager.callbackResult(12, resultCallback);
            return;
        }
        // The device is read from the database and converted; a null result, e.g. for an unknown
        // id, reports -1.
        HiLinkDeviceEntity hiLinkDeviceEntity =
            HiLinkDeviceConverter.toAiLifeDeviceEntity(DataBaseApiBase.getSingleDevice(deviceId));
        if (hiLinkDeviceEntity == null) {
            Logger.warnWithFile(true, TAG, "current deviceId is invalid");
            deviceControlManager.callbackResult(-1, resultCallback);
            return;
        }

        // Only products that DeviceProfileManager marks as supporting calls continue.
        if (!DeviceProfileManager.isDeviceSupportHiCall(hiLinkDeviceEntity.getProdId())) {
            Logger.warnWithFile(true, TAG, "current device not suport hicall");
            deviceControlManager.callbackResult(-1, resultCallback);
            return;
        }
        // If fastjson serialization throws, an empty string is used, so the plugin still launches
        // with empty entity extras instead of the jump failing.
        String deviceEntityOrigin;
        try {
            deviceEntityOrigin = JSON.toJSONString(hiLinkDeviceEntity);
        } catch (JSONException exp) {
            Logger.errorWithFile(true, TAG, " FastJson toJSONString error");
            deviceEntityOrigin = "";
        }
        Intent intent = new Intent();
        intent.putExtra("jumpFrom", "smarthome");
        intent.putExtra("routerType", "videoCall");
        // 传前需要加密。
        intent.putExtra("deviceEntity", AccessTokenHelper.encrypt(deviceEntityOrigin));
        intent.putExtra("deviceEntity_newEncrypt", AccessTokenHelper.encryptNew(deviceEntityOrigin));
        intent.putExtra("deviceEntityOrigin", deviceEntityOrigin);
        MeetimePluginLauncher.getInstance().startMeetimePlugin(intent);
    }

    /**
     * jumpToOemDeviceManageActivity
     *
     * @param deviceControlManager DeviceWebBridge
     * @param deviceId             设备ID
     * @param roomName             房间名
     * @param resultCallback       String
     */
    public static void jumpToOemDeviceManageActivity(DeviceWebBridge deviceControlManager, String deviceId,
        String roomName, String resultCallback) {
        // The callback name is required, though the success path below never reports; only a
        // missing deviceId reports 12.
        if (deviceControlManager == null || deviceControlManager.isActivityGone() ||
            TextUtils.isEmpty(resultCallback)) {
            Logger.warnWithFile(true, TAG, "jumpToOemDeviceManageActivity return");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            Logger.warnWithFile(true, TAG, "jumpToOemDeviceManageActivity deviceId == null");
            deviceControlManager.callbackResult(12, resultCallback);
            return;
        }
        // getActivity's result is used here without a null check.
        BaseActivity baseActivity = deviceControlManager.getActivity();
        Intent intent = new Intent();
        String activityClassPath = OemDeviceManageActivity.class.getName();
        intent.setClassName(baseActivity, activityClassPath);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("roomName", roomName);
        ActivityInstrumentation.instrumentStartActivity(intent);
        baseActivity.startActivity(intent);
    }

    /**
     * 跳转到智能场景 oem 管理界面
     *
     * @param deviceControlManager DeviceWebBridge
     * @param deviceId             设备ID
     * @param resultCallback       String
     */
    public static void jumpToOemScenarioManage(final DeviceWebBridge deviceControlManager,
        final String deviceId, final String resultCallback) {
        // Mirrors jumpToOemDeviceManageActivity, without the room name extra.
        if (deviceControlManager == null || deviceControlManager.isActivityGone() ||
            TextUtils.isEmpty(resultCallback)) {
            Logger.warnWithFile(true, TAG, "jumpToOemScenarioManageActivity return");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            Logger.warnWithFile(true, TAG, "jumpToOemScenarioManageActivity deviceId == null");
            deviceControlManager.callbackResult(12, resultCallback);
            return;
        }
        BaseActivity baseActivity = deviceControlManager.getActivity();
        Intent intent = new Intent();
        String activityClassPath = OemScenarioManageActivity.class.getName();
        intent.setClassName(baseActivity, activityClassPath);
        intent.putExtra("deviceId", deviceId);
        ActivityInstrumentation.instrumentStartActivity(intent);
        baseActivity.startActivity(intent);
    }

    /**
     * 跳转到智联设备离线页面
     *
     * @param baseDeviceActivity BaseDeviceActivity
     * @param deviceEntity       设备AiLifeDeviceEntity
     */
    /**
     * 音乐主机离线时跳转到离线页面
     *
     * @param musicHost 音乐主机设备
     * @param baseDeviceActivity 当前设备页面
     * @return 已跳转到离线页面时返回true
     */
    public static boolean handleMusicHostJump(AiLifeDeviceEntity musicHost, BaseDeviceActivity baseDeviceActivity) {
        // Returns false, leaving the caller to continue, when either argument is null or the host
        // is online; true means the offline page was started.
        if (musicHost == null || baseDeviceActivity == null) {
            return false;
        }
        if (DeviceOnlineUtil.isDeviceOnline(musicHost)) {
            return false;
        }
        Logger.infoWithFile(true, TAG, "music host is offline");
        jumpToDeviceOfflinePage(baseDeviceActivity, musicHost);
        return true;
    }

    /**
     * Opens the shared offline activity for deviceEntity, addressed by package plus class string
     * and launched with NEW_TASK. A missing activity is logged instead of thrown. Used by
     * openOfflinePageIfNeeded and handleMusicHostJump.
     */
    public static void jumpToDeviceOfflinePage(BaseDeviceActivity baseDeviceActivity,
        AiLifeDeviceEntity deviceEntity) {
        Intent intent = new Intent();
        intent.setClassName(baseDeviceActivity.getPackageName(), "com.huawei.smarthome.activity.DeviceOfflineActivity");
        intent.putExtra("otherDevice", deviceEntity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            baseDeviceActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.errorWithFile(true, TAG, "not found activity");
        }
    }

    /**
     * 跳转到智能离线页面
     *
     * @param baseActivity BaseActivity
     * @param deviceEntity 设备AiLifeDeviceEntity
     */
    public static void jumpToOfflineDevicePage(final BaseActivity baseActivity,
        final AiLifeDeviceEntity deviceEntity) {
        // Same Intent as jumpToDeviceOfflinePage, but for any BaseActivity and without catching
        // ActivityNotFoundException.
        Intent intent = new Intent();
        intent.setClassName(baseActivity.getPackageName(), "com.huawei.smarthome.activity.DeviceOfflineActivity");
        intent.putExtra("otherDevice", deviceEntity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityInstrumentation.instrumentStartActivity(intent);
        baseActivity.startActivity(intent);
    }

    /**
     * jump to activity which is offline help
     *
     * @param deviceControlManager DeviceWebBridge
     * @param deviceId             设备ID
     * @param hotline              热线电话
     * @param resultCallback       String
     */
    public static void jumpToOfflineHelpActivity(DeviceWebBridge deviceControlManager,
        String deviceId, String hotline, String resultCallback) {
        // Opens the offline activity for deviceId with a hotline extra; ScenarioBridge resolves
        // the device info from the id using the current activity.
        if (deviceControlManager == null || deviceControlManager.isActivityGone() ||
            TextUtils.isEmpty(resultCallback)) {
            Logger.warnWithFile(true, TAG, "jumpToOfflineHelpActivity return");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            Logger.warnWithFile(true, TAG, "jumpToOfflineHelpActivity deviceId == null");
            deviceControlManager.callbackResult(12, resultCallback);
            return;
        }
        BaseDeviceActivity baseActivity = deviceControlManager.getActivity();
        if (baseActivity == null) {
            return;
        }
        // 启动设备离线Activity
        Intent getNetInfoIntent = new Intent();
        // Unlike jumpToDeviceOfflinePage, no NEW_TASK flag is set, so the offline page joins the
        // current task.
        getNetInfoIntent.setClassName(baseActivity, "com.huawei.smarthome.activity.DeviceOfflineActivity");
        getNetInfoIntent.putExtra("otherDevice",
            ScenarioBridge.resolveDeviceInfo(baseActivity, deviceId));
        getNetInfoIntent.putExtra("hotline", hotline);
        ActivityInstrumentation.instrumentStartActivity(getNetInfoIntent);
        baseActivity.startActivity(getNetInfoIntent);
    }

    /**
     * 界面特殊处理
     *
     * @param deviceControlManager DeviceWebBridge
     * @param routeName            路由名字
     * @param resultCallback       String
     */
    public static void dispatchSpecialActivity(final DeviceWebBridge deviceControlManager,
        final String routeName, final String resultCallback) {
        // The bridge must be non-null, and so must routeName, since switching on a null String
        // throws NullPointerException. A missing handler returns without any callback.
        Handler deviceHandler = deviceControlManager.getDeviceHandler();
        if (deviceHandler == null) {
            return;
        }
        // Handled routes either post a handler message (40, 39, 55, 41) or call another jump
        // directly; each handled case ends at the shared report of 0 below.
        switch (routeName) {
            case "com.huawei.smarthome.DeviceSettingGuideActivity":
                deviceHandler.sendEmptyMessage(40);
                break;
            case "com.huawei.smarthome.DeviceGroupListActivity":
                deviceHandler.sendEmptyMessage(39);
                break;
            case "com.huawei.smarthome.SupportDirectCtrlSettingActivity":
                deviceHandler.sendEmptyMessage(55);
                break;
            case "com.huawei.smarthome.healthservice":
                jumpToHealthServicePage(deviceControlManager, resultCallback);
                break;
            case "com.android.calendar":
                jumpToCalendar(deviceControlManager);
                break;
            case "com.huawei.smarthome.gateway.categoryManage":
                deviceHandler.sendEmptyMessage(41);
                break;
            default:
                // 错误事件上报
                deviceControlManager.callbackResult(12, resultCallback);
                // return instead of break, so the default case does not also report 0.
                return;
        }
        deviceControlManager.callbackResult(0, resultCallback);
    }

    /**
     * 跳转到访客设备离线提供的帮助页面
     *
     * @param deviceControlManager DeviceWebBridge
     * @param deviceId             设备ID
     * @param message              提示信息
     * @param resultCallback       String
     */
    public static void jumpToSelfOfflineHelp(DeviceWebBridge deviceControlManager, String deviceId,
        String message, String resultCallback) {
        // Both deviceId and message are required; the message reaches the offline page as
        // "helpMessage".
        if (deviceControlManager == null || deviceControlManager.isActivityGone() ||
            TextUtils.isEmpty(resultCallback)) {
            Logger.warnWithFile(true, TAG, "jumpToSelfOfflineHelpActivity return");
            return;
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(message)) {
            Logger.warnWithFile(true, TAG, "jumpToSelfOfflineHelpActivity deviceId or message error");
            deviceControlManager.callbackResult(12, resultCallback);
            return;
        }
        BaseDeviceActivity baseActivity = deviceControlManager.getActivity();
        if (baseActivity == null) {
            return;
        }
        // 启动设备离线Activity
        Intent getNetInfoIntent = new Intent();
        getNetInfoIntent.putExtra("helpMessage", message);
        getNetInfoIntent.putExtra("otherDevice",
            ScenarioBridge.resolveDeviceInfo(baseActivity, deviceId));
        getNetInfoIntent.setClassName(baseActivity, "com.huawei.smarthome.activity.DeviceOfflineActivity");
        ActivityInstrumentation.instrumentStartActivity(getNetInfoIntent);
        baseActivity.startActivity(getNetInfoIntent);
    }

    /**
     * jump to share activity
     *
     * @param deviceControlManager DeviceWebBridge
     * @param shareUrl             String
     * @param showUser             boolean
     * @param resultCallback       String
     */
    public static void jumpToShareActivity(DeviceWebBridge deviceControlManager, String shareUrl,
        boolean showUser, String resultCallback) {
        StringUtils.maskText(shareUrl);
        if (TextUtils.isEmpty(resultCallback) || deviceControlManager == null) {
            Logger.errorWithFile(true, TAG, "jumpToShareActivity fail,"
                + " resultCallback is null or manager is null");
            return;
        }
        // An empty URL reports 12; a missing handler or activity reports -1.
        if (TextUtils.isEmpty(shareUrl)) {
            Logger.errorWithFile(true, TAG, "jumpToShareActivity fail, url is null");
            deviceControlManager.callbackResult(12, resultCallback);
            return;
        }
        WeakHandler<Activity> deviceHandler = deviceControlManager.getDeviceHandler();
        if (deviceHandler == null || deviceControlManager.getActivity() == null) {
            Logger.errorWithFile(true, TAG, "jumpToShareActivity fail, manager is invalid");
            deviceControlManager.callbackResult(-1, resultCallback);
            return;
        }
        // The Intent is not started here. It travels as message.obj on message 38 for the handler
        // to act on, together with the current page's device id.
        Intent getNetInfoIntent = new Intent();
        getNetInfoIntent.putExtra("share_web_view_url", shareUrl);
        getNetInfoIntent.putExtra("show_user", showUser);
        getNetInfoIntent.putExtra("jump_Flag", "jumpFromWifi");
        getNetInfoIntent.putExtra("deviceId", deviceControlManager.getActivity().getDevId());
        // Message.obtain takes a pooled Message; once sent, it belongs to the handler's queue and
        // must not be touched again.
        Message message = Message.obtain();
        message.what = 38;
        message.obj = getNetInfoIntent;
        deviceHandler.sendMessage(message);
    }

    /**
     * jump to wallet application
     *
     * @param deviceControlManager DeviceWebBridge
     * @param operationType        String
     * @param passType             String
     * @param resultCallback       String
     */
    public static void jumpToWalletApp(final DeviceWebBridge deviceControlManager, final String operationType,
        final String passType, final String resultCallback) {
        // A missing handler is treated like a missing bridge: nothing is reported, because the
        // work would be done by that handler.
        if (deviceControlManager == null || deviceControlManager.getDeviceHandler() == null ||
            TextUtils.isEmpty(resultCallback)) {
            Logger.warnWithFile(true, TAG, "jumpToWalletApp resultCallback is empty");
            return;
        }
        if (TextUtils.isEmpty(operationType) || TextUtils.isEmpty(passType)) {
            deviceControlManager.callbackResult(-1, resultCallback);
            Logger.warnWithFile(true, TAG, "jumpToWalletApp operationType or passType is empty");
            return;
        }
        // The handler receives operationType, passType and the callback name in a JSON object on
        // message 37, so it can report the result itself; getWalletUrl builds the matching URL
        // from the first two.
        JSONObject extra = new JSONObject();
        extra.put("operationType", operationType);
        extra.put("passType", passType);
        extra.put("resultCallback", resultCallback);
        Message message = Message.obtain();
        message.obj = extra;
        message.what = 37;
        deviceControlManager.getDeviceHandler().sendMessage(message);
    }

    /**
     * switch home and open health card
     *
     * @param homeId         String
     * @param cardView       BaseCardView
     * @param manager        DeviceWebBridge
     * @param resultCallback String
     */
    public static void switchHomeAndOpenHealthCard(String homeId, BaseCardView cardView,
        DeviceWebBridge manager, String resultCallback) {
        // 切换所属家庭
        EventBus3.EventMessage eventSwitchHome = new EventBus3.EventMessage("action_switch_assigned_home",
            homeId);
        // The home switch is posted before the card click, so the click happens after the switch
        // event; BootAction.clear() runs last.
        EventBus3.post(eventSwitchHome);
        // 打开健康服务插件
        handleHealthCardClick(cardView, manager, resultCallback);
        BootAction.clear();
    }

    /**
     * Callback target for the privacy check in jumpToCommonDevicePage; it only delegates to the
     * main-thread opener.
     */
    public static void openCommonDevicePage(final AiLifeDeviceEntity device) {
        openDevicePageOnMainThread(device);
    }

    /**
     * Completion listener for jumpToDeviceControlPage; it only logs the error code, so failures
     * there are not reported to the web page.
     */
    public static void onItemResult(int errorCode, String msg, Object object) {
        Logger.infoWithFile(true, TAG, "item onResult ", errorCode);
    }

    /**
     * Hands the device to DeviceProfileManager2 with the fixed argument 3 and onItemResult as the
     * listener; openDevicePageOnMainThread calls this on the main thread.
     */
    public static void startDeviceConnection(AiLifeDeviceEntity device) {
        DeviceProfileManager2.getInstance().jumpToDeviceControlPage(device,
            3, (errorCode, msg, object) -> {
                onItemResult(errorCode, msg, object);
            });
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * DeviceH5SingleInstanceActivity is removed together with its task through
     * finishAndRemoveActivity; every other activity is finished normally.
     */
    public static void closeActivity(Activity activity) {
        if (TextUtils.equals(activity.getClass().getSimpleName(), "DeviceH5SingleInstanceActivity")) {
            ActivityStackManager.getInstance().finishAndRemoveActivity(activity);
        } else {
            ActivityStackManager.getInstance().finishActivity(activity);
        }
    }

    /**
     * Dismisses and clears the shared dialog only while it is showing; the device serial and type
     * id are reset before the reference is dropped. A dialog no longer showing stays in the field
     * until showNoPermissionDialog replaces it.
     */
    public static void dismissDeviceDialog() {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
            currentDialog.setDeviceSn(null);
            currentDialog.setDeviceTypeId(null);
            currentDialog = null;
        }
    }

    /**
     * close activities above mainActivity
     */
    public static void closeActivitiesAboveMain() {
        // Pops activities off the top of the shared stack until MainActivity or a null entry is on
        // top; an empty or missing stack does nothing.
        Stack<Activity> activityStack = ActivityStackManager.getActivityStack();
        if (activityStack == null || activityStack.empty()) {
            return;
        }
        while (!activityStack.empty()) {
            Activity activityByIndex = activityStack.lastElement();
            if (activityByIndex == null || TextUtils.equals(activityByIndex.getClass().getName(),
                "com.huawei.smarthome.activity.MainActivity")) {
                break;
            }
            // Animation is turned off on each BaseActivity being closed, so the stack unwinds
            // without a transition per page.
            if (activityByIndex instanceof BaseActivity) {
                ((BaseActivity) activityByIndex).isRequiredAnimation(false);
            }
            // The activity is removed from the stack before it is finished, so the next
            // lastElement call sees the activity beneath it and the loop cannot revisit this one.
            activityStack.remove(activityByIndex);
            ActivityStackManager.getInstance().finishActivity(activityByIndex);
        }
    }

    /**
     * close activities above this device activity
     *
     * @param device             AiLifeDeviceEntity
     * @param finishMainActivity boolean
     */
    public static void finishExistDevicePage(AiLifeDeviceEntity device, boolean finishMainActivity) {
        // Closes every page that does not belong to device. That covers setting pages, device
        // pages for other devices or with no id, the listed H5 activities, and MainActivity when
        // finishMainActivity is true.
        if (device == null) {
            Logger.warnWithFile(true, TAG, "finishExistActivity device is null");
            return;
        }
        AbstractCollection<Activity> activityStack = ActivityStackManager.getActivityStack();
        if (activityStack == null || activityStack.isEmpty()) {
            Logger.warnWithFile(true, TAG, "finishExistActivity stack is empty");
            return;
        }
        for (Activity activity : activityStack) {
            if (activity == null) {
                Logger.warnWithFile(true, TAG, "finishExistDevicePage activity is null");
                continue;
            }
            Logger.infoWithFile(true, TAG, "finishExistDevicePage activity name=", activity.getClass().getSimpleName());
            if (activity instanceof DeviceSettingActivity) {
                closeActivity(activity);
            }
            if (activity instanceof BaseDeviceActivity) {
                String deviceId = ((BaseDeviceActivity) activity).getDevId();
                // A device page is kept only when its id is non-empty and equals device's id; with
                // pages for "d1" and "d2" and device "d1", only the "d1" page stays.
                if (TextUtils.isEmpty(deviceId) || !TextUtils.equals(device.getDeviceId(), deviceId)) {
                    closeActivity(activity);
                }
            }
            String activityName = activity.getClass().getName();
            if (TextUtils.equals(activityName, "com.huawei.smarthome.activity.MainActivity") && finishMainActivity) {
                closeActivity(activity);
                AppGlobals.clearMainActivity(activity);
            }
            closeIfListed(activity);
        }
    }

    /**
     * Any showing dialog is dismissed first, so one no-permission dialog is held in currentDialog
     * at a time. The dialog cannot be cancelled, and its single button dismisses it through
     * dismissDeviceDialog.
     */
    public static void showNoPermissionDialog(BaseDeviceActivity baseDeviceActivity) {
        dismissDeviceDialog();
        currentDialog = new CustomDialog.Builder(baseDeviceActivity)
                .setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
                .setCancelable(false)
                .setMessage(baseDeviceActivity.getResources().getString(R.string.member_family_no_this_operation))
                .setPositiveButtonRes(R.string.user_permission_know, new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        dismissDeviceDialog();
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                })
                .create();
        currentDialog.show();
    }

    /**
     * 获取设备列表
     *
     * @return 设备列表
     */
    public static List<AiLifeDeviceEntity> getDeviceList() {
        // Reads the current home id and the stored user id under "last_id"; both must be non-empty
        // for the database query to run.
        String homeId = DataBaseApi.getCurrentHomeId();
        String uid = DataBaseApi.getInternalStorage("last_id");
        // Starts as an empty list, so callers get a non-null result when the ids are missing or
        // the query returns null.
        List<AiLifeDeviceEntity> deviceList = new ArrayList<>(0);
        if (!TextUtils.isEmpty(homeId) && !TextUtils.isEmpty(uid)) {
            List<DeviceInfoTable> homeDeviceList = DataBaseApi.getDeviceInfo(uid, homeId);
            if (homeDeviceList != null) {
                // Table rows are converted to device entities and then given names by DeviceUtil2.
                deviceList = DeviceUtil2.fillDeviceNames(
                    DeviceEntityUtils.toDeviceEntities(
                        homeDeviceList));
            }
        }
        return deviceList;
    }

    /**
     * close the activity if it is contained in list.
     *
     * @param needCloseActivity activity
     */
    public static void closeIfListed(Activity needCloseActivity) {
        // Compares simple class names, so a listed name matches an activity with that simple name
        // in any package; the loop does not stop at the first match.
        String[] h5ActivityList = H5_ACTIVITY_NAMES;
        for (String activityName : h5ActivityList) {
            if (TextUtils.equals(activityName, needCloseActivity.getClass().getSimpleName())) {
                closeActivity(needCloseActivity);
            }
        }
    }

    /**
     * jump to app by package
     *
     * @param deviceControlManager DeviceWebBridge
     * @param packageName          String
     * @param resultCallback       String
     */
    public static void jumpToAppByPackage(final DeviceWebBridge deviceControlManager, final String packageName,
        final String resultCallback) {
        if (deviceControlManager == null || TextUtils.isEmpty(resultCallback)) {
            return;
        }
        if (TextUtils.isEmpty(packageName)) {
            deviceControlManager.callbackResult(12, resultCallback);
            return;
        }
        // Only packages accepted by AppInstallChecker.isTrustedApp are launched; others report -1
        // through invokeCallback.
        if (!AppInstallChecker.isTrustedApp(packageName)) {
            Logger.warnWithFile(true, TAG, "signature is fault");
            deviceControlManager.invokeCallback(-1, resultCallback);
            return;
        }
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity; the method then returns without reporting.
        Intent homeIntent = AppContextHolder.getAppContext().getPackageManager().getLaunchIntentForPackage(packageName);
        if (homeIntent == null) {
            return;
        }
        // NEW_TASK is required because the start uses the application context, not an activity;
        // RESET_TASK_IF_NEEDED with the MAIN/LAUNCHER pair matches a launch from the home screen.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        homeIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        homeIntent.setAction(Intent.ACTION_MAIN);
        ActivityLauncher.getInstance().startActivityChecked(AppContextHolder.getAppContext(), homeIntent);
        deviceControlManager.callbackResult(0, resultCallback);
    }

    /**
     * get service name mapping to model
     *
     * @param serviceName 服务名
     * @return 对应的实体类
     */
    @Nullable
    public static BaseServiceTypeEntity createServiceTypeEntity(@NonNull String serviceName) {
        // Handles callers that pass null despite @NonNull; unknown names also give null.
        if (serviceName == null) {
            return null;
        }
        BaseServiceTypeEntity baseServiceTypeEntity;
        // Each known name gets a fresh entity instance: "switch", "delay", "timer" and
        // "faultDetection". Matching is case-sensitive.
        switch (serviceName) {
            case "switch":
                baseServiceTypeEntity = new BinarySwitchEntity();
                break;
            case "delay":
                baseServiceTypeEntity = new DelayEntity();
                break;
            case "timer":
                baseServiceTypeEntity = new TimerEntity();
                break;
            case "faultDetection":
                baseServiceTypeEntity = new FaultDetectionEntity();
                break;
            default:
                baseServiceTypeEntity = null;
                break;
        }
        return baseServiceTypeEntity;
    }

    /**
     * 进入三方设备反馈页
     *
     * @param handler         WeakHandler<Activity>
     * @param feedbackProdTag 产品ID
     */
    public static void openThirdDeviceFeedback(WeakHandler<Activity> handler, String feedbackProdTag) {
        // Feedback state is set on the FeedbackManager singleton before message 33 is sent, so the
        // values are in place when the handler runs; an empty tag skips setProdId.
        FeedbackManager feedbackManager = FeedbackManager.getInstance();
        feedbackManager.setFeedbackType("thirdDevice");
        if (!TextUtils.isEmpty(feedbackProdTag)) {
            feedbackManager.setProdId(feedbackProdTag);
        }
        handler.sendEmptyMessage(33);
    }

    /**
     * 构建 LauncherData
     *
     * @param deviceId     设备ID
     * @param gatewayDevice 网关
     */
    public static LauncherDataEntity buildLauncherData(String deviceId, AiLifeDeviceEntity gatewayDevice) {
        // The gateway's existing jumpFrom JSON is parsed so its other fields are kept; missing or
        // unparsable JSON falls back to a new entity.
        LauncherDataEntity launcherDataEntity = JsonUtil.parseObject(
            gatewayDevice.getJumpFrom(), LauncherDataEntity.class);
        if (launcherDataEntity == null) {
            launcherDataEntity = new LauncherDataEntity();
        }
        // An empty deviceId leaves the extend parameter as parsed.
        if (!TextUtils.isEmpty(deviceId)) {
            launcherDataEntity.setExtendParam(deviceId);
        }
        return launcherDataEntity;
    }

    /**
     * Opens the health service directly when the plugin is downloaded and the home's health switch
     * is "open". Otherwise it goes through MainActivity and the health card. Missing or empty data
     * reports -1.
     */
    public static void jumpToHealthServiceWithData(String homeId, BaseDeviceActivity activity,
        BaseCardView cardView, DeviceWebBridge deviceControlManager, String resultCallback) {
        Map<String, SummaryCardData> data = HealthServiceManager2.getInstance().getData();
        if (data == null || data.isEmpty()) {
            Logger.warnWithFile(true, TAG, " serviceDataMap is empty");
            deviceControlManager.invokeCallback(-1, resultCallback);
            return;
        }
        // Summary data is keyed by home id; a home absent from the map or without summary data
        // reports -1.
        SummaryCardData healthServiceData = data.get(homeId);
        if (healthServiceData == null || healthServiceData.getSummaryData() == null) {
            Logger.warnWithFile(true, TAG, " healthServiceData or summaryData is null");
            deviceControlManager.invokeCallback(-1, resultCallback);
            return;
        }
        // Both conditions must hold; a downloaded plugin with the switch off still takes the card
        // path.
        if (PluginSecurityUtils.isHealthPluginDownloaded() &&
            isHealthSwitchOpen(healthServiceData.getSummaryData())) {
            jumpToHealthService(homeId);
        } else {
            jumpToHealthServiceOrMain(
                activity, homeId, cardView, deviceControlManager, resultCallback);
        }
    }

    /**
     * Builds a query URL from a JSON object that has a "path" key. It starts from the base with
     * "index.html" removed, then appends the path and "?". Each other non-empty key follows as
     * key=value plus "&". E.g. {"path":"p","x":"1"} appends "p?x=1&". Without "path" the base is
     * returned unchanged. Values are not URL-encoded and the trailing "&" is kept.
     */
    public static String buildUrlFromJson(JSONObject jsonObject) {
        String manualUrl = "";
        String path = "path";
        if (jsonObject.containsKey(path)) {
            String paramsUrl = manualUrl.replace("index.html", "");
            StringBuilder builder = new StringBuilder(paramsUrl);
            builder.append(JsonUtils.getStringValue(jsonObject, path));
            builder.append("?");
            // Parameter order follows the key set of fastjson's JSONObject, so it depends on that
            // map's ordering.
            for (String key : jsonObject.keySet()) {
                if (TextUtils.isEmpty(key) || key.equals(path)) {
                    continue;
                }
                builder.append(key);
                builder.append("=");
                builder.append(JsonUtils.getStringValue(jsonObject, key));
                builder.append("&");
            }
            manualUrl = builder.toString();
        }
        return manualUrl;
    }

    /**
     * Maps each of the four wallet action names to a fixed URL prefix and appends passType. E.g.
     * the addcard action with passType "x" ends in "&passtype=x". An unknown action logs and
     * returns an empty string without passType. A null operationType throws in the switch.
     */
    public static String getWalletUrl(final String operationType, String passType) {
        String url = "";
        switch (operationType) {
            case "com.huawei.wallet.action.addcard":
                url = "wallet://com.huawei.wallet/thirdopenwallet?action=com.huawei.wallet.action.addcard&passtype=";
                break;
            case "com.huawei.wallet.action.swipecard":
                url = "wallet://com.huawei.wallet/thirdopenwallet?action=com.huawei.wallet.action.swipecard&passtype=";
                break;
            case "com.huawei.wallet.action.detailcard":
                url = "wallet://com.huawei.wallet/thirdopenwallet?action=com.huawei.wallet.action.detailcard&passtype=";
                break;
            case "com.huawei.wallet.action.openwallet":
                url = "wallet://com.huawei.wallet/thirdopenwallet?action=com.huawei.wallet.action.openwallet&passtype=";
                break;
            default:
                Logger.warnWithFile(true, TAG, "Unknown operation type");
                break;
        }
        // Only a matched action gets the pass type appended.
        if (!StringUtil.isEmpty(url)) {
            url += passType;
        }
        return url;
    }

    /**
     * ifttt跳转及回调处理
     *
     * @param deviceControlManager DeviceWebBridge
     * @param iftttEvent           String
     * @param resultCallback       String
     */
    public static void jumpToIftttPage(final DeviceWebBridge deviceControlManager, final String iftttEvent,
        final String resultCallback) {
        // Each event opens its page for the current page's device, and unknown events report 12.
        // Known cases report only through the launchers that are given resultCallback.
        if (deviceControlManager == null || deviceControlManager.isActivityGone() ||
            TextUtils.isEmpty(iftttEvent)) {
            return;
        }
        BaseDeviceActivity baseDeviceActivity = deviceControlManager.getActivity();
        if (baseDeviceActivity == null) {
            return;
        }
        switch (iftttEvent) {
            case "IftttList":
                jumpToDeviceScenePage(baseDeviceActivity, baseDeviceActivity.getDeviceInfo());
                break;
            case "ifttt_ihorn":
                IftttActivityLauncher.SevenJumper.jumpToSevenIftttList(baseDeviceActivity,
                    baseDeviceActivity.getDeviceInfo(), resultCallback);
                break;
            case "ifttt_log_ihorn":
                IftttActivityLauncher.SevenRecordJumper.jumpToSevenDeviceRecord(baseDeviceActivity,
                    baseDeviceActivity.getDeviceInfo(), resultCallback);
                break;
            case "HornWarningIftttList":
                IftttActivityLauncher.SevenJumper.jumpToSeven(baseDeviceActivity,
                    baseDeviceActivity.getDeviceInfo());
                break;
            case "Encyclopedia":
                // getDeviceInfo is dereferenced here for the product id.
                jumpToEncyclopedia(deviceControlManager,
                    baseDeviceActivity.getDeviceInfo().getProdId(), resultCallback);
                break;
            case "RecordVoiceActivity":
                IftttActivityLauncher.VoiceJumper.jumpToVoice(baseDeviceActivity,
                    baseDeviceActivity.getDeviceInfo(), resultCallback);
                break;
            case "DeviceBridgeDetail":
                IftttActivityLauncher.DeviceBridgeDetail.jumpToDeviceBridgeDetail(baseDeviceActivity,
                    baseDeviceActivity.getDeviceInfo());
                break;
            case "AddBridgeSubclassDeviceList":
                // Adding bridge sub-devices checks the user's home role first; see
                // jumpToAddSubDevice.
                jumpToAddSubDevice(baseDeviceActivity);
                break;
            case "IftttDeviceLogList":
                IftttActivityLauncher.IftttDeviceLogJumper.jumpToIftttDeviceLogList(baseDeviceActivity,
                    baseDeviceActivity.getDeviceInfo());
                break;
            default:
                deviceControlManager.callbackResult(12,
                    resultCallback);
                break;
        }
    }

    /**
     * jump to vmall detail
     *
     * @param deviceControlManager DeviceWebBridge
     * @param prodId               商品ID
     */
    public static void jumpToVmallDetail(DeviceWebBridge deviceControlManager, String prodId) {
        if (deviceControlManager == null || deviceControlManager.isActivityGone() ||
            TextUtils.isEmpty(prodId)) {
            return;
        }
        // The URL is the "domain_ailife_murl_vmall" property from DomainConfig with prodId
        // appended as is; this jump has no result callback.
        String deviceVmallUrl = DomainConfig.getInstance()
            .getProperty("domain_ailife_murl_vmall").concat(prodId);
        JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(
            deviceControlManager.getActivity(), deviceVmallUrl);
    }

    /**
     * Clears the pages above MainActivity and switches the home tab: 0 when the current home has a
     * hub, 2 otherwise. Then it posts a click on the card's download button to the main thread,
     * 500 ms later instead of at once.
     */
    public static void handleHealthCardClick(BaseCardView cardView, DeviceWebBridge deviceControlManager,
        String resultCallback) {
        closeActivitiesAboveMain();
        EventBus3.post(new EventBus3.EventMessage("change_home_tab_position",
            Integer.valueOf(HomeTabPositionChecker.hasCurrentHomeHub() ? 0 : 2)));

        Logger.infoWithFile(true, TAG, "jumpToHealthServicePage: handleHealthCardPerformClick");
        // A card without R.id.btn_download_plugin reports -1; the click itself reports nothing.
        View downloadButton = cardView.findViewById(R.id.btn_download_plugin);
        if (downloadButton == null) {
            Logger.warnWithFile(true, TAG, "jumpToHealthServicePage: downloadButton is null");
            deviceControlManager.invokeCallback(-1, resultCallback);
            return;
        }
        ThreadPoolUtil.executeInMainThreadDelay(
            () -> downloadButton.performClick(), 500L);
    }

    /**
     * When MainActivity is not on the stack, the card work is queued as BootAction task 3 and
     * MainActivity is started. BootAction.enable is called before postTask. When MainActivity is
     * present, the card is clicked directly.
     */
    public static void jumpToHealthServiceOrMain(BaseDeviceActivity activity, String homeId, BaseCardView cardView,
        DeviceWebBridge deviceControlManager, String resultCallback) {
        boolean isContainsMainActivity = ActivityStackManager.getInstance()
            .containsActivity("com.huawei.smarthome.activity.MainActivity");
        if (!isContainsMainActivity) {
            BootAction.enable();
            BootAction.postTask(3,
                () -> switchHomeAndOpenHealthCard(homeId, cardView, deviceControlManager, resultCallback));
            jumpToMainActivity(activity);
        } else {
            handleHealthCardClick(cardView, deviceControlManager, resultCallback);
        }
    }

    /**
     * dispatch device activity
     *
     * @param deviceControlManager DeviceWebBridge
     * @param activityName         String
     * @param aliasName            String
     * @param resultCallback       String
     * @param deviceHandler        WeakHandler<Activity>
     * @return boolean
     */
    public static boolean dispatchDeviceActivity(final DeviceWebBridge deviceControlManager,
        final String activityName, final String aliasName, final String resultCallback,
        final WeakHandler<Activity> deviceHandler) {
        // Returns false after handling one of the known names, so jumpToDeviceActivity then
        // reports 0. Returns true when the name went to dispatchSpecialActivity, which reports its
        // own result. Two names share message 34.
        switch (activityName) {
            case "com.huawei.smarthome.deviceinfoactivity":
                deviceHandler.sendEmptyMessage(18);
                break;
            case "com.huawei.smarthome.deviceSettingActivity":
                deviceHandler.sendEmptyMessage(22);
                break;
            case "com.huawei.smarthome.deviceNetinfoActivity":
                deviceHandler.sendEmptyMessage(20);
                break;
            case "com.huawei.smarthome.local.feedback.ui.FeedbackEditActivity":
                // For this case aliasName carries the feedback product tag; for "Encyclopedia" it
                // carries the product id.
                openThirdDeviceFeedback(deviceHandler, aliasName);
                break;
            case "com.huawei.smarthome.appUpgradeActivity":
                deviceHandler.sendEmptyMessage(27);
                break;
            case "com.huawei.smarthome.deviceUpgradeActivity":
                deviceHandler.sendEmptyMessage(26);
                break;
            case "com.huawei.smarthome.socketSettingActivity":
                deviceHandler.sendEmptyMessage(25);
                break;
            case "com.huawei.smarthome.addSmartlockActivity":
                deviceHandler.sendEmptyMessage(21);
                break;
            case "com.huawei.app.devicecontrol.activity.devices.DeviceVoiceControlActivity":
            case "com.huawei.smarthome.deviceVoiceControlActivity":
                deviceHandler.sendEmptyMessage(34);
                break;
            case "com.huawei.smarthome.timerPage":
                deviceHandler.sendEmptyMessage(1);
                break;
            case "com.huawei.smarthome.music":
                deviceHandler.sendEmptyMessage(53);
                break;
            case "Encyclopedia":
                jumpToEncyclopedia(deviceControlManager, aliasName, resultCallback);
                break;
            default:
                dispatchSpecialActivity(deviceControlManager, activityName, resultCallback);
                return true;
        }
        return false;
    }

    /**
     * judge is health switch open or not.
     *
     * @param summaryEntity summaryEntity
     * @return whether the health switch is turned on
     */
    public static boolean isHealthSwitchOpen(HsSummaryEntity summaryEntity) {
        // The switch counts as on only when the base info status equals "open" exactly,
        // case-sensitive; a null entity or base info counts as off.
        if (summaryEntity == null || summaryEntity.getBaseInfo() == null) {
            Logger.warnWithFile(true, TAG, " summaryEntity or baseInfo is null");
            return false;
        }
        return TextUtils.equals(summaryEntity.getBaseInfo().getStatus(), "open");
    }

    /**
     * is hi beacon device or not.
     *
     * @param deviceControlManager deviceControlManager
     * @param deviceId             deviceId
     * @param deviceList           deviceList
     * @return whether it is hiBeacon device
     */
    public static boolean isHiBeaconDevice(final DeviceWebBridge deviceControlManager, String deviceId,
        List<AiLifeDeviceEntity> deviceList) {
        // Finds the current page's device in deviceList and checks whether any of its
        // "hiBeaconSync" services has data containing deviceId as a substring; e.g. data
        // "[\"d7\",\"d9\"]" with deviceId "d9" gives true.
        BaseDevicePresenterActivity deviceActivity = deviceControlManager.getActivity();
        if (deviceActivity == null) {
            return false;
        }
        for (AiLifeDeviceEntity deviceEntity : deviceList) {
            if (deviceEntity == null) {
                return false;
            }
            String curDeviceId = deviceEntity.getDeviceId();
            // Entries other than the current page's device are skipped.
            if (!TextUtils.equals(deviceActivity.getDevId(), curDeviceId)) {
                continue;
            }
            List<ServiceEntity> serviceEntityList = deviceEntity.getServices();
            // If the current device has no services, the search ends with false.
            if (CollectionUtil.isListEmpty(serviceEntityList)) {
                return false;
            }
            for (ServiceEntity serviceEntity : serviceEntityList) {
                if (serviceEntity == null) {
                    continue;
                }
                String serviceName = serviceEntity.getServiceId();
                if (TextUtils.equals(serviceName, "hiBeaconSync")) {
                    String serviceData = serviceEntity.getData();
                    if (!TextUtils.isEmpty(serviceData) && serviceData.contains(deviceId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns false when the device counts as online, i.e. its status is non-empty and not
     * "offline" in any case, or needsOfflineHandling holds; && binds before ||. Otherwise it opens
     * the offline page and returns true, e.g. for a null or empty status without offline handling.
     * subDevice must be non-null.
     */
    public static boolean openOfflinePageIfNeeded(final AiLifeDeviceEntity subDevice,
        final BaseDeviceActivity activity) {
        String status = subDevice.getStatus();
        if (!TextUtils.isEmpty(status) && !"offline".equalsIgnoreCase(status) ||
            DeviceProfileManager2.getInstance().needsOfflineHandling(subDevice)) {
            return false;
        }
        jumpToDeviceOfflinePage(activity, subDevice);
        return true;
    }

    /**
     * True when deviceId appears in deviceList with the same gateway id as the current page's
     * device. A null activity, device info, gateway id or deviceId gives false. Gateway ids are
     * compared whole, not split at "/".
     */
    public static boolean isSameGateway(final DeviceWebBridge deviceControlManager, String deviceId,
        List<AiLifeDeviceEntity> deviceList) {
        BaseDevicePresenterActivity deviceActivity = deviceControlManager.getActivity();
        if (deviceActivity == null) {
            return false;
        }
        if (deviceActivity.getDeviceInfo() == null ||
            deviceActivity.getDeviceInfo().getGatewayId() == null) {
            return false;
        }
        if (deviceId == null) {
            return false;
        }
        for (AiLifeDeviceEntity deviceEntity : deviceList) {
            if (deviceEntity == null) {
                continue;
            }
            String curDeviceId = deviceEntity.getDeviceId();
            if (TextUtils.equals(deviceId, curDeviceId)
                && TextUtils.equals(deviceActivity.getDeviceInfo().getGatewayId(),
                    deviceEntity.getGatewayId())) {
                Logger.infoWithFile(true, TAG, "isSameGateway: true");
                return true;
            }
        }
        return false;
    }

    /**
     * Whether this device is a subdevice under the designated gateway.
     *
     * @param gatewayProdId gateway prodId
     * @param subProdId     sub prodId
     * @return Whether it is a subdevice or not.
     */
    public static boolean isSubDevice2(String gatewayProdId, String subProdId) {
        // The gateway's product entry lists the product ids it accepts as sub-devices; membership
        // is an exact String match.
        if (TextUtils.isEmpty(gatewayProdId) || TextUtils.isEmpty(subProdId)) {
            Logger.warnWithFile(true, TAG, " isSubDevice() param invalid");
            return false;
        }
        MainHelpEntity gatewayEntity = DeviceListManager.getDeviceListTableByDeviceId(gatewayProdId);
        if (gatewayEntity == null) {
            Logger.warnWithFile(true, TAG, " isSubDevice() gatewayEntity not exist");
            return false;
        }
        List<String> gatewayProdIdList = gatewayEntity.getProdIdList();
        if (gatewayProdIdList == null) {
            Logger.warnWithFile(true, TAG, " isSubDevice() gatewayProdIdList not exist");
            return false;
        }
        return gatewayProdIdList.contains(subProdId);
    }

    /**
     * jump to device activity
     *
     * @param deviceControlManager DeviceWebBridge
     * @param activityName         String
     * @param aliasName            String
     * @param resultCallback       String
     */
    public static void jumpToDeviceActivity(final DeviceWebBridge deviceControlManager,
        final String activityName, final String aliasName, final String resultCallback) {
        // A null bridge, handler or callback returns silently; an empty activity name reports 12.
        if (deviceControlManager == null || deviceControlManager.getDeviceHandler() == null ||
            resultCallback == null) {
            return;
        }
        if (TextUtils.isEmpty(activityName)) {
            deviceControlManager.callbackResult(12, resultCallback);
            return;
        }
        WeakHandler<Activity> deviceHandler = deviceControlManager.getDeviceHandler();
        if (deviceHandler == null) {
            return;
        }
        // dispatched is true when dispatchSpecialActivity has already reported, so 0 is sent only
        // for the named cases.
        boolean dispatched = dispatchDeviceActivity(
            deviceControlManager, activityName, aliasName, resultCallback, deviceHandler);
        if (dispatched) {
            return;
        }
        deviceControlManager.callbackResult(0, resultCallback);
    }

    /**
     * Resolves the activity class from the device type via DeviceActivityRouter, and unknown types
     * return silently. The whole device is serialized with fastjson into
     * "transfer_device_info_flag" and "isClick" is set to true. Both device and its device info
     * must be non-null.
     */
    public static void startDeviceActivity(AiLifeDeviceEntity device, BaseActivity baseActivity) {
        String deviceType = device.getDeviceInfo().getDeviceType();
        Class<?> clazz = DeviceActivityRouter.getActivityClass(deviceType, device);
        if (clazz == null) {
            return;
        }
        Intent getNetInfoIntent = new Intent();
        getNetInfoIntent.setClass(baseActivity, clazz);
        getNetInfoIntent.putExtra("transfer_device_info_flag", JSON.toJSONString(device));
        getNetInfoIntent.putExtra("isClick", true);
        getNetInfoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ActivityInstrumentation.instrumentStartActivity(getNetInfoIntent);
            baseActivity.startActivity(getNetInfoIntent);
        } catch (ActivityNotFoundException e) {
            Logger.errorWithFile(true, TAG, "not found activity");
        }
    }

    /**
     * jump to AddBridgeSubclassDeviceListActivity
     *
     * @param baseDeviceActivity BaseDeviceActivity
     */
    public static void jumpToAddSubDevice(BaseDeviceActivity baseDeviceActivity) {
        // Role check: a missing home record or the "family" role shows the no-permission dialog
        // instead of opening the add-sub-device page.
        String uid = DataBaseApi.getInternalStorage("last_id");
        HiLinkDeviceEntity deviceInfoEntity = baseDeviceActivity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            return;
        }
        String homeId = deviceInfoEntity.getHomeId();
        HomeInfoEntity homeInfo = HomeDataBaseApi.tableToEntity(
            HomeDataBaseApi.getHomeInfo(uid, homeId));
        if (homeInfo == null || TextUtils.equals(homeInfo.getRole(),
            "family")) {
            showNoPermissionDialog(baseDeviceActivity);
            return;
        }
        Bundle bundle = new Bundle();
        // The current device info is passed as a Serializable under "sendBridgeDeviceInfoKey".
        bundle.putSerializable("sendBridgeDeviceInfoKey", baseDeviceActivity.getDeviceInfo());
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClassName(baseDeviceActivity, "com.huawei.smarthome.deviceadd.subdevice.activity" +
            ".AddBridgeSubclassDeviceListActivity");
        ActivityInstrumentation.instrumentStartActivity(intent);
        baseDeviceActivity.startActivity(intent);
    }

    /**
     * jump to  ble gateway H5 page
     *
     * @param deviceControlManager DeviceWebBridge
     * @param jumpFrom             jumpFrom
     * @param deviceId             deviceId
     * @param resultCallback       resultCallback
     */
    public static void jumpToBleGatewayH5Page2(
        DeviceWebBridge deviceControlManager,
        String jumpFrom,
        String deviceId,
        String resultCallback) {
        // Resolves the gateway in two steps. The entity for deviceId is kept when it is a
        // Bluetooth gateway. Otherwise, if the current device's gateway id contains "/", its last
        // path segment is looked up instead.
        if (deviceControlManager == null) {
            Logger.warnWithFile(true, TAG, "jumpToBleGatewayH5Page manager is null");
            return;
        }
        BaseDeviceActivity activity = deviceControlManager.getActivity();
        if (activity == null || activity.getDeviceInfo() == null) {
            Logger.infoWithFile(true, TAG, "jumpToBleGatewayH5Page() activity is null");
            deviceControlManager.callbackResult(12, resultCallback);
            return;
        }
        AiLifeDeviceEntity gatewayDeviceEntity = DeviceEntityManager.getDeviceEntity(deviceId);
        String gatewayId = activity.getDeviceInfo().getGatewayId();
        if (!DeviceIftttHelper.isBluetoothGateway(gatewayDeviceEntity) &&
            gatewayId.contains("/") && gatewayId.length() > 1) {
            String[] gatewayArray = gatewayId.split("/");
            gatewayId = gatewayArray[gatewayArray.length - 1];
            gatewayDeviceEntity = DeviceEntityManager.getDeviceEntity(gatewayId);
        }
        if (gatewayDeviceEntity == null || gatewayDeviceEntity.getDeviceInfo() == null) {
            deviceControlManager.callbackResult(12, resultCallback);
            return;
        }
        // An empty jumpFrom payload opens nothing and reports nothing.
        if (TextUtils.isEmpty(jumpFrom)) {
            return;
        }
        // Spaces are stripped before parsing, so {"path": "a"} parses the same as {"path":"a"};
        // spaces inside values are removed too.
        String jumpUrl = jumpFrom.replace(" ", "");
        JSONObject jsonObject = JsonUtils.parseJsonObject(jumpUrl);
        String jumpParam = buildUrlFromJson(jsonObject);

        // The URL built from the payload becomes the extend parameter merged into the gateway's
        // launcher data, which then travels in the serialized entity below.
        LauncherDataEntity launcherDataEntity = buildLauncherData(jumpParam, gatewayDeviceEntity);
        gatewayDeviceEntity.setJumpFrom(JsonUtil.toJsonString(launcherDataEntity));
        Class<?> clazz = DeviceActivityRouter.getActivityClass(
            gatewayDeviceEntity.getDeviceInfo().getDeviceType(), gatewayDeviceEntity);
        if (clazz == null) {
            return;
        }
        Intent getNetInfoIntent = new Intent();
        getNetInfoIntent.setClass(activity, clazz);
        getNetInfoIntent.putExtra("transfer_device_info_flag", JSON.toJSONString(gatewayDeviceEntity));
        getNetInfoIntent.putExtra("isClick", true);
        getNetInfoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityInstrumentation.instrumentStartActivity(getNetInfoIntent);
        activity.startActivity(getNetInfoIntent);
    }

    /**
     * Delegates to ActivityLauncher.startActivitySafely, passing context and intent unchanged.
     */
    public static void startActivity(Context context, Intent intent) {
        ActivityLauncher.getInstance().startActivitySafely(context, intent);
    }
}
