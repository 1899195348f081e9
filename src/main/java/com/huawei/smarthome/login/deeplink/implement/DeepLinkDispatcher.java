/*
 * Maps incoming deep-link URIs to app screens. Each public method pairs a @Route annotation
 * (scheme, host and path, plus @Param name/value pairs) with condition and assertion annotations,
 * and its body hands the source Activity and the link's Bundle to the one DeepLinkAction held in
 * mAction. No method here reads those annotations or checks the conditions itself. The bodies only
 * log, sometimes add a page_from marker to the Bundle, or return early on a null source or an
 * emulator, and then forward. Many routes converge on the same action method, so the Bundle
 * contents are the only thing that can make their handling differ. The @Before method forwards to
 * dealWithRouteBefore on the same action object.
 */
package com.huawei.smarthome.login.deeplink.implement;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import cafebabe.AppEnvironment;
import cafebabe.DialogHelper;
import cafebabe.LogUtil;

import com.huawei.smarthome.login.deeplink.definition.Assertion;
import com.huawei.smarthome.login.deeplink.definition.AssertionArray;
import com.huawei.smarthome.login.deeplink.definition.Before;
import com.huawei.smarthome.login.deeplink.definition.Param;
import com.huawei.smarthome.login.deeplink.definition.Route;

public class DeepLinkDispatcher {
    /**
     * Resolves to "DeepLinkDispatcher" when the class loads. The handlers that log pass it to
     * LogUtil.infoWithFile with true as the first argument.
     */
    private static final String TAG = DeepLinkDispatcher.class.getSimpleName();

    private final DeepLinkAction mAction = new DeepLinkAction();

    /**
     * NFC碰一碰（onehop）测速跳转到HomeMbb界面
     */
    @Route(route = "hilink://smarthome.huawei.com/device", params = {@Param(name = "type", value = "onehop"),
            @Param(name = "action", value = "speedtest")})
    @Condition.GdprAgreed
    public void dispatchForNfcHomeMbbSpeedTest(@NonNull Activity source, @NonNull Bundle params) {
        // Written before forwarding, so the entry is logged even if the action call then throws.
        // It is the only trace of which of the three onehop actions arrived.
        LogUtil.infoWithFile(true, TAG, "dispatchForNfcHomeMbb from speedtest");
        // Same target as the mbbnfccard and nfccard routes below. The three differ only in their
        // action value, so any difference in handling must come from what the Bundle carries.
        mAction.dealWithNfcToHomeMbbPage(source, params);
    }

    /**
     * 提供给NFC拉起特定界面使用
     */
    @Route(route = "hilink://smarthome.huawei.com/device", params = {@Param(name = "type", value = "onehop"),
            @Param(name = "action", value = "mbbnfccard")})
    @Condition.GdprAgreed
    public void dispatchForNfcMbb(@NonNull Activity source, @NonNull Bundle params) {
        // The log text names the action value, which is how this route can be told apart from the
        // other two onehop routes that share one action method.
        LogUtil.infoWithFile(true, TAG, "dispatchForNfcMbb from mbbnfccard");
        // Converges on dealWithNfcToHomeMbbPage like the speedtest and nfccard routes, with the
        // Bundle passed through unchanged.
        mAction.dealWithNfcToHomeMbbPage(source, params);
    }

    /**
     * 提供给NFC拉起特定界面使用
     */
    @Route(route = "hilink://smarthome.huawei.com/device", params = {@Param(name = "type", value = "onehop"),
            @Param(name = "action", value = "nfccard")})
    @Condition.GdprAgreed
    public void dispatchForNfcHome(@NonNull Activity source, @NonNull Bundle params) {
        // Third of the onehop /device routes, logged with its own action name for the same reason
        // as the two above.
        LogUtil.infoWithFile(true, TAG, "dispatchForNfcHome from nfccard");
        // Forwards unchanged to the shared onehop handler, so a change to dealWithNfcToHomeMbbPage
        // affects all three NFC routes at once.
        mAction.dealWithNfcToHomeMbbPage(source, params);
    }

    /**
     * 概述： NFC路由跳转到设备详情页
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com/nfc")
    @Condition.GdprAgreed
    public void dispatchForNfcToDeviceDetailPage(@NonNull Activity source, @NonNull Bundle params) {
        // This route uses a /nfc path and declares no Param entries, unlike the onehop routes
        // under /device that require type and action values.
        mAction.dealWithNfcToDeviceDetailPage(source, params);
    }

    /**
     * 概述： NFC路由跳转到设备指引页
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com", params = {@Param(name = "type", value = "nfc"),
            @Param(name = "action", value = "deviceGuide")})
    @Condition.GdprAgreed
    public void dispatchForNfcToDeviceGuide(@NonNull Activity source, @NonNull Bundle params) {
        // Matches the bare host with type=nfc and action=deviceGuide, whereas the onehop routes
        // sit under the /device path with type=onehop.
        mAction.dealWithNfcToDeviceGuide(source, params);
    }

    /**
     * 概述： smartplay路由跳转到智能详情页
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com", params = @Param(name = "action", value = "smartplay"))
    @Condition.AtRefreshed
    @Condition.GdprAgreed
    public void dispatchForNfcToSmartDetailPage(@NonNull Activity source, @NonNull Bundle params) {
        // Besides GdprAgreed, this route also carries @Condition.AtRefreshed, unlike the NFC
        // routes above. It matches on action=smartplay alone, with no type value.
        mAction.dealWithNfcToSmartDetailPage(source, params);
    }

    /**
     * 方法描述： Guest消息路由跳转
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com", params = @Param(name = "action", value = "guest"))
    @Condition.GdprAgreed
    public void dispatchForGuest(@NonNull Activity source, @NonNull Bundle params) {
        // Plain forward. The route matches on action=guest only, under the host without a trailing
        // slash.
        mAction.dealWithGuestMessage(source, params);
    }

    /**
     * 方法描述： auth消息路由跳转
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com", params = @Param(name = "action", value = "auth"))
    @Condition.GdprAgreed
    public void dispatchForAuth(@NonNull Activity source, @NonNull Bundle params) {
        // Calls the method of the same name on DeepLinkAction. It is a delegation, not a recursive
        // call to this dispatcher.
        mAction.dispatchForAuth(source, params);
    }

    /**
     * 概述： device消息路由跳转到设备详情页
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com", params = @Param(name = "action", value = "device"))
    @Condition.GdprAgreed
    public void dispatchToDeviceDetail(@NonNull Activity source, @NonNull Bundle params) {
        // action=device on the hilink host reuses dealWithMinusToDeviceDetail, the same target as
        // the fast-app device and com routes further down.
        mAction.dealWithMinusToDeviceDetail(source, params);
    }

    /**
     * 方法描述： 打印机路由跳转
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com", params = @Param(name = "action", value = "printer"))
    @Condition.GdprAgreed
    public void dispatchToPrinter(@NonNull Activity source, @NonNull Bundle params) {
        // Plain forward for action=printer. The only gating declared is GdprAgreed.
        mAction.dealWithPrinterLauncher(source, params);
    }

    /**
     * 方法描述： 存储路由跳转
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com", params = @Param(name = "action", value = "storage"))
    @Condition.GdprAgreed
    public void dispatchToStorage(@NonNull Activity source, @NonNull Bundle params) {
        // Plain forward for action=storage, with the same single GdprAgreed condition as the
        // printer route.
        mAction.dealWithStorageLauncher(source, params);
    }

    /**
     * 方法描述： vmall路由跳转
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com", params = @Param(name = "action", value = "vmall"))
    @Condition.GdprAgreed
    public void dispatchToVmall(@NonNull Activity source, @NonNull Bundle params) {
        // Shares dealWithSmartWearToVmall with dispatchForSmartWearToVmall. This route needs only
        // action=vmall, while that one needs type=vmall and action=hwsmartwear.
        mAction.dealWithSmartWearToVmall(source, params);
    }

    /**
     * 方法描述： 智能音箱消息路由跳转
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com", params = @Param(name = "action", value = "smartSpeaker"))
    @Condition.AtRefreshed
    @Condition.GdprAgreed
    public void dispatchForSmartSpeaker(Activity source, Bundle params) {
        // The parameters lack @NonNull and are passed through unchecked. The fast-app full-lyric
        // route also forwards to this same action method.
        mAction.dispatchForSmartSpeaker(source, params);
    }

    /**
     * 方法描述： energySaving推送消息路由跳转
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com/", params = {@Param(name = "type", value = "push"),
            @Param(name = "action", value = "energySaving")})
    @Condition.GdprAgreed
    public void dispatchForEnergySaving(@NonNull Activity source, @NonNull Bundle params) {
        mAction.dispatchForEnergySaving(source, params);
    }

    /**
     * 方法描述： helpBattery推送消息路由跳转
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com/", params = {@Param(name = "type", value = "push"),
            @Param(name = "action", value = "helpBattery")})
    @Condition.GdprAgreed
    public void dispatchForBatteryHelper(@NonNull Activity source, @NonNull Bundle params) {
        // Same pattern as energySaving: type=push, the trailing-slash host, and a plain forward.
        mAction.dispatchForBatteryHelper(source, params);
    }

    /**
     * 方法描述： healthService推送消息路由跳转
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com/", params = {@Param(name = "type", value = "push"),
            @Param(name = "action", value = "healthService")})
    @Condition.GdprAgreed
    public void dispatchForHealthService(@NonNull Activity source, @NonNull Bundle params) {
        // Forwards to dispatchForHealthService. It is gated only by GdprAgreed, like the other
        // trailing-slash push routes.
        mAction.dispatchForHealthService(source, params);
    }

    /**
     * 方法描述： healthAir推送消息路由跳转
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com/", params = {@Param(name = "type", value = "push"),
            @Param(name = "action", value = "healthAir")})
    @Condition.GdprAgreed
    public void dispatchForHealthAir(@NonNull Activity source, @NonNull Bundle params) {
        // Forwards to dispatchForHealthAir. The route differs from healthService only in its
        // action value.
        mAction.dispatchForHealthAir(source, params);
    }

    /**
     * 方法描述： 多家庭邀请推送消息路由跳转
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com/", params = {@Param(name = "type", value = "push"),
            @Param(name = "action", value = "multiHome")})
    @Condition.GdprAgreed
    public void dispatchForHomeInvite(@NonNull Activity source, @NonNull Bundle params) {
        mAction.dealWithHomeInvite(source, params);
    }

    /**
     * 方法描述： 多家庭邀请推送消息路由跳转（intent scheme）
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Route(route = "intent://smarthome.huawei.com/", params = {@Param(name = "type", value = "push"),
            @Param(name = "action", value = "multiHome")})
    @Condition.GdprAgreed
    public void dispatchForHomeInviteOppo(@NonNull Activity source, @NonNull Bundle params) {
        // Duplicate of dispatchForHomeInvite under the intent scheme. Changes to invite handling
        // need only touch dealWithHomeInvite.
        mAction.dealWithHomeInvite(source, params);
    }

    /**
     * 方法描述： homeVision消息路由跳转
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com", params = @Param(name = "action", value = "homeVision"))
    @Condition.AtRefreshed
    @Condition.GdprAgreed
    public void dispatchForHomeVision(Activity source, Bundle params) {
        // The parameters carry no @NonNull and are not checked here. The route is gated by
        // AtRefreshed as well as GdprAgreed.
        mAction.dispatchForHomeVision(source, params);
    }

    /**
     * 方法描述： 设置界面路由跳转
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com", params = @Param(name = "action", value = "settingsActivity"))
    @Condition.AtRefreshed
    @Condition.GdprAgreed
    public void dispatchForSettingActivity(Activity source, Bundle params) {
        // Same shape as homeVision: a nullable signature, AtRefreshed plus GdprAgreed, and a plain
        // forward.
        mAction.dispatchForSettingActivity(source, params);
    }

    /**
     * 方法描述： WifiSkill消息路由跳转
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "smarthome://push.smarthome.huawei.com/push_data", params = @Param(name = "action", value = "jalnero"))
    @Condition.GdprAgreed
    public void dispatchForJalneRo(@NonNull Activity source, @NonNull Bundle params) {
        // The log text says "from vmall", but this route's scheme is smarthome push_data with
        // action "jalnero".
        LogUtil.infoWithFile(true, TAG, "dispatchForJalneRo from vmall");
        // Forwards to dispatchForJalneRo. The route uses the smarthome push_data scheme rather
        // than hilink.
        mAction.dispatchForJalneRo(source, params);
    }

    /**
     * 方法描述：快应用消息路由跳转到首页
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "fastApp://smarthome.huawei.com/push", params = @Param(name = "action", value = "NULL"))
    @Condition.GdprAgreed
    public void dispatchForMinusToHome(@NonNull Activity source, @NonNull Bundle params) {
        // The Param value "NULL" is the literal four-character string, not Java null. The homepage
        // route below calls the same dealWithMinusToHome.
        mAction.dealWithMinusToHome(source, params);
    }

    /**
     * 方法描述：device消息快应用路由跳转
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "fastApp://smarthome.huawei.com/push", params = {@Param(name = "action", value = "device"),
            @Param(name = "para", value = "transfer_device_info_flag")})
    @Condition.GdprAgreed
    public void dispatchForMinusToDeviceDetail(@NonNull Activity source, @NonNull Bundle params) {
        // Needs para=transfer_device_info_flag alongside action=device. The com route below and
        // the hilink device route share this target.
        mAction.dealWithMinusToDeviceDetail(source, params);
    }

    /**
     * 方法描述：com消息快应用路由跳转
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "fastApp://smarthome.huawei.com/push", params = {@Param(name = "action", value = "com"),
            @Param(name = "para", value = "transfer_device_info_flag")})
    @Condition.GdprAgreed
    public void dispatchForMinusToDeviceEvent(@NonNull Activity source, @NonNull Bundle params) {
        // A com event is sent to the device detail handler, the same as action=device. Only the
        // Bundle distinguishes the two cases.
        mAction.dealWithMinusToDeviceDetail(source, params);
    }

    /**
     * 方法描述：ResidentCardEdit消息快应用路由跳转
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "fastApp://smarthome.huawei.com/push", params = {@Param(name = "action", value = "ResidentCardEdit")})
    @Condition.GdprAgreed
    public void dispatchForMinusToResidentCardEdit(@NonNull Activity source, @NonNull Bundle params) {
        // The only fast-app route that matches on action alone, apart from the "NULL" one. It does
        // not require the para flag.
        mAction.dealWithMinusToResidentCardEdit(source, params);
    }

    /**
     * 方法描述：webDeeplink跳转到设备
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com", params = {@Param(name = "type", value = "web"),
            @Param(name = "action", value = "device")})
    @Condition.GdprAgreed
    public void dispatchForWebToDevice(Activity source, Bundle params) {
        // The door-lock push route near the end also calls dealWithWebToDevice, but with a
        // class-name action under the trailing-slash host.
        mAction.dealWithWebToDevice(source, params);
    }

    /**
     * 方法描述：webDeeplink跳转到三方设备平台
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com", params = {@Param(name = "type", value = "web"),
            @Param(name = "action", value = "thirdPlatform")})
    @Condition.AtRefreshed
    @Condition.GdprAgreed
    public void dispatchForWebToThirdPlatform(Activity source, Bundle params) {
        // With a null source the handler returns silently and the action is never called. params
        // is not checked here and is passed on as it is.
        if (source == null) {
            return;
        }
        mAction.dealWithWebToThirdDevicePlatform(source, params);
    }

    /**
     * 方法描述：webDeeplink跳转到发现页，来源标记为分享
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com", params = {@Param(name = "type", value = "web"),
            @Param(name = "action", value = "discovery")})
    @Condition.AtRefreshed
    @Condition.GdprAgreed
    public void dispatchForWebToDiscovery(Activity source, Bundle params) {
        // Same early return as the thirdPlatform route: nothing is forwarded when the source
        // Activity is null.
        if (source == null) {
            return;
        }
        // A null Bundle skips the marker but is still forwarded as null, so dealWithWebToDiscovery
        // must tolerate a null params in this case.
        if (params != null) {
            // This overwrites any page_from already in the Bundle and changes the caller's own
            // Bundle object. For example, a link carrying page_from=push reaches the action as
            // page_from=share.
            params.putString("page_from", "share");
        }
        // Receives the Bundle after the share marker has been set, which is the only difference
        // from a bare forward.
        mAction.dealWithWebToDiscovery(source, params);
    }

    /**
     * 方法描述：hotevents路由跳转到热门活动
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com", params = @Param(name = "action", value = "hotevents"))
    @Condition.GdprAgreed
    @Condition.HmsLoggedIn
    public void dispatchForWebToHotEvent(@NonNull Activity source, @NonNull Bundle params) {
        // Gated by HmsLoggedIn, and shares dealWithPushToHotEvent with the push_data hot-events
        // route, which adds AtRefreshed and two assertions.
        mAction.dealWithPushToHotEvent(source, params);
    }

    /**
     * 方法描述：register消息路由跳转
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com", params = @Param(name = "action", value = "register"))
    @Condition.HmsLoggedIn
    @Condition.GdprAgreed
    public void dispatchForRegisterMainActivity(@NonNull Activity source, @NonNull Bundle params) {
        // Logged before the forward. The route requires both HmsLoggedIn and GdprAgreed.
        LogUtil.infoWithFile(true, TAG, "dispatchForRegisterMainActivity");
        // Forwards the Bundle unchanged to dealWithRegisterMainActivity.
        mAction.dealWithRegisterMainActivity(source, params);
    }

    /**
     * 方法描述：discover消息路由跳转到发现主界面
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com", params = @Param(name = "action", value = "discover"))
    @Condition.GdprAgreed
    @Condition.HmsLoggedIn
    public void dispatchForDiscoverMainActivity(@NonNull Activity source, @NonNull Bundle params) {
        // This hilink discover route goes to dealWithDiscoverMainActivity. The push_data discover
        // route uses dealWithPushToDiscover with stricter gating.
        mAction.dealWithDiscoverMainActivity(source, params);
    }

    /**
     * 方法描述：launch消息路由跳转到应用启动引导页
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com", params = @Param(name = "action", value = "launch"))
    @Condition.GdprAgreed
    public void dispatchForLaunchGuidePage(@NonNull Activity source, @NonNull Bundle params) {
        // Log entry for the launch route, written before the forward.
        LogUtil.infoWithFile(true, TAG, "dispatchForLaunchGuidePage");
        // Gated only by GdprAgreed, with no login condition, unlike register and discover.
        mAction.dealWithAppLaunchGuidePage(source, params);
    }

    /**
     * 概述： homepage路由跳转到首页
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com", params = @Param(name = "action", value = "homepage"))
    @Condition.GdprAgreed
    public void dispatchForHomePage(@NonNull Activity source, @NonNull Bundle params) {
        // Log entry for the homepage route.
        LogUtil.infoWithFile(true, TAG, "dispatchForHomePage");
        // Reuses dealWithMinusToHome, the same target as the fast-app route whose action is the
        // string "NULL".
        mAction.dealWithMinusToHome(source, params);
    }

    /**
     * 概述： from iConnect
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com/deivce", params = {@Param(name = "type", value = "iconnect"),
            @Param(name = "action", value = "infoPage")})
    @Condition.GdprAgreed
    public void dispatchForNearbyToDetailPage(@NonNull Activity source, @NonNull Bundle params) {
        // The route path is "/deivce" exactly as written, so it only matches links using that
        // spelling. The log text names the iconnect source.
        LogUtil.infoWithFile(true, TAG, "dispatchForNearbyToDetailPage from iConnect");
        // Forwards unchanged to dealWithNearbyToDetailPage.
        mAction.dealWithNearbyToDetailPage(source, params);
    }

    /**
     * 概述： from iconnet Audio
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com/deivce", params = {@Param(name = "type", value = "iconnect"),
            @Param(name = "action", value = "smartAudio")})
    @Condition.GdprAgreed
    public void dispatchForSmartAudio(@NonNull Activity source, @NonNull Bundle params) {
        // The emulator check runs before anything else. On an emulator the action is never
        // reached.
        if (AppEnvironment.isEmulator()) {
            // The dialog is requested asynchronously and the method returns at once without
            // waiting for it.
            DialogHelper.showUpgradeDialogAsync(source);
            return;
        }
        // Reached only when AppEnvironment.isEmulator() returns false.
        mAction.dealWithSmartAudio(source, params);
    }

    /**
     * 方法描述：Vmall消息路由跳转
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com", params = {@Param(name = "type", value = "vmall"),
            @Param(name = "action", value = "hwsmartwear")})
    @Condition.GdprAgreed
    public void dispatchForSmartWearToVmall(@NonNull Activity source, @NonNull Bundle params) {
        // Same target as the action=vmall route. The type and action values differ but the
        // handling converges.
        mAction.dealWithSmartWearToVmall(source, params);
    }

    /**
     * 方法描述：智能穿戴跳转到智能规则
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com", params = {@Param(name = "type", value = "iftttrule"),
            @Param(name = "action", value = "hwsmartwear")})
    @Condition.GdprAgreed
    public void dispatchForSmartWearToIftttRule(@NonNull Activity source, @NonNull Bundle params) {
        // The type=iftttrule route. It shares the hwsmartwear action value with the vmall route
        // above, and type decides between them.
        mAction.dealWithSmartWearToIftttRule(source, params);
    }

    /**
     * 路由分发前的处理
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Before
    public void dispatchForRouteBefore(@NonNull Activity source, @NonNull Bundle params) {
        // Marked @Before rather than @Route and declares no conditions. Its body only forwards to
        // dealWithRouteBefore on the shared action.
        mAction.dealWithRouteBefore(source, params);
    }

    /**
     * deviceupgrade路由跳转到设备全部升级
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Condition.GdprAgreed
    @Assertion(Assertions.AccountLogged.class)
    @Route(route = "hilink://smarthome.huawei.com", params = @Param(name = "action", value = "deviceupgrade"))
    @Condition.HmsLoggedIn
    public void dispatchForPushToDeviceAllUpgrade(Activity source, Bundle params) {
        // Declares a single AccountLogged assertion on top of GdprAgreed and HmsLoggedIn.
        mAction.dealWithPushToDeviceAllUpgrade(source, params);
    }

    /**
     * 推送消息跳转到设备详情
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Condition.AtRefreshed
    @Condition.HmsLoggedIn
    @Condition.GdprAgreed
    @Route(route = "smarthome://push.smarthome.huawei.com/push_data",
            params = {@Param(name = "from"), @Param(name = "prodId"), @Param(name = "action", value = "device")})
    public void dispatchForPushToDevice(Activity source, Bundle params) {
        // The from and prodId Params are declared without values, next to action=device. The route
        // is gated by three conditions.
        mAction.dealWithPushToDeviceDetail(source, params);
    }

    /**
     * 推送消息跳转到路由器页面
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Condition.AtRefreshed
    @Condition.HmsLoggedIn
    @Condition.GdprAgreed
    @Route(route = "smarthome://push.smarthome.huawei.com/push_data",
            params = {@Param(name = "routerPage"), @Param(name = "prodId"), @Param(name = "action", value = "router")})
    public void dispatchForRouterPage(Activity source, Bundle params) {
        // Same shape as the device push route, but with routerPage in place of from and
        // action=router.
        mAction.dealWithRouterToActivity(source, params);
    }

    /**
     * 推送消息跳转到抽奖
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Condition.AtRefreshed
    @AssertionArray({@Assertion(Assertions.FullVersion.class), @Assertion(Assertions.AccountLogged.class)})
    @Condition.HmsLoggedIn
    @Condition.GdprAgreed
    @Route(route = "smarthome://push.smarthome.huawei.com/push_data",
            params = @Param(name = "action", value = "com.huawei.smarthome.score.activity.ScoreMainActivity"))
    public void dispatchForPushToLottery(Activity source, Bundle params) {
        // Combines the FullVersion and AccountLogged assertions via @AssertionArray with three
        // conditions, the heaviest gating in this class along with score, discover, video,
        // discovery activity and hot events.
        mAction.dealWithPushToLottery(source, params);
    }

    /**
     * 切换到Score界面的消息
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Condition.AtRefreshed
    @AssertionArray({@Assertion(Assertions.FullVersion.class), @Assertion(Assertions.AccountLogged.class)})
    @Condition.HmsLoggedIn
    @Condition.GdprAgreed
    @Route(route = "smarthome://push.smarthome.huawei.com/push_data",
            params = @Param(name = "action", value = "com.huawei.smarthome.score.activity.ScoreMainActivity"))
    public void dispatchForPushToScore(Activity source, Bundle params) {
        // Forwards to dealWithPushToScore, with the same gating and route values as the lottery
        // handler above.
        mAction.dealWithPushToScore(source, params);
    }

    /**
     * 切换到Discover界面的消息
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Condition.AtRefreshed
    @AssertionArray({@Assertion(Assertions.FullVersion.class), @Assertion(Assertions.AccountLogged.class)})
    @Condition.HmsLoggedIn
    @Condition.GdprAgreed
    @Route(route = "smarthome://push.smarthome.huawei.com/push_data",
            params = @Param(name = "action", value = "discover"))
    public void dispatchForPushToDiscover(Activity source, Bundle params) {
        // The push_data discover route, gated far more strictly than the hilink discover route and
        // sent to a different action method.
        mAction.dealWithPushToDiscover(source, params);
    }

    /**
     * 切换到Discover视频界面的消息
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Condition.AtRefreshed
    @AssertionArray({@Assertion(Assertions.FullVersion.class), @Assertion(Assertions.AccountLogged.class)})
    @Condition.HmsLoggedIn
    @Condition.GdprAgreed
    @Route(route = "smarthome://push.smarthome.huawei.com/push_data",
            params = {@Param(name = "action", value = "discover_video"), @Param(name = "video_id")})
    public void dispatchForPushToDiscoverVideo(Activity source, Bundle params) {
        // The route additionally declares a video_id Param without a value.
        mAction.dealWithPushToDiscoverVideo(source, params);
    }

    /**
     * 推送消息跳转到发现活动页面
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Condition.AtRefreshed
    @AssertionArray({@Assertion(Assertions.FullVersion.class), @Assertion(Assertions.AccountLogged.class)})
    @Condition.HmsLoggedIn
    @Condition.GdprAgreed
    @Route(route = "smarthome://push.smarthome.huawei.com/push_data",
            params = @Param(name = "action", value = "com.huawei.smarthome.discovery.activity.DiscoveryQuickAccessQueryActivity"))
    public void dispatchForPushToDiscoveryActivity(Activity source, Bundle params) {
        // The action value is a class name. The gating matches the other assertion-guarded push
        // routes.
        mAction.dealWithPushToDiscoveryActivity(source, params);
    }

    /**
     * 切换到发现商店页面
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Condition.AtRefreshed
    @Condition.GdprAgreed
    @Route(route = "smarthome://push.smarthome.huawei.com/push_data",
            params = {@Param(name = "type"),@Param(name = "action", value = "com.huawei.smarthome.discovery.activity.DiscoveryStoreH5Activity")})
    public void dispatchForPushToDiscoveryStore(Activity source, Bundle params) {
        // Store, feed-detail and topic-detail pushes all set page_from=push before forwarding. The
        // value replaces any page_from already in the Bundle.
        if (params != null) {
            params.putString("page_from", "push");
        }
        // All three discovery push routes converge on dealWithPushToDiscovery. None checks source
        // for null.
        mAction.dealWithPushToDiscovery(source, params);
    }

    /**
     * 切换到发现帖子详情页面
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Condition.AtRefreshed
    @Condition.GdprAgreed
    @Route(route = "smarthome://push.smarthome.huawei.com/push_data",
            params = {@Param(name = "sceneName"), @Param(name = "postId"), @Param(name = "action", value = "com.huawei.smarthome.discovery.activity.DiscoveryFeedDetailH5Activity")})
    public void dispatchForPushToDiscovery(Activity source, Bundle params) {
        // Same marker step as the store route, which keeps the three discovery push sources
        // indistinguishable by page_from.
        if (params != null) {
            params.putString("page_from", "push");
        }
        // The feed route declares sceneName and postId Params, which the action can read from the
        // Bundle.
        mAction.dealWithPushToDiscovery(source, params);
    }

    /**
     * 切换到发现话题详情页面
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Condition.AtRefreshed
    @Condition.GdprAgreed
    @Route(route = "smarthome://push.smarthome.huawei.com/push_data",
            params = {@Param(name = "topicId"), @Param(name = "title"), @Param(name = "action", value = "com.huawei.smarthome.discovery.activity.DiscoveryTopicDetailActivity")})
    public void dispatchForPushToDiscoveryTopic(Activity source, Bundle params) {
        // Same marker step as the other two discovery push routes.
        if (params != null) {
            params.putString("page_from", "push");
        }
        // The topic route declares topicId and title Params without values.
        mAction.dealWithPushToDiscovery(source, params);
    }

    /**
     * 切换到智能执行日志页面的消息
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Condition.AtRefreshed
    @Condition.GdprAgreed
    @Route(route = "fastApp://smarthome.huawei.com/push",
            params = {@Param(name = "action", value = "com.huawei.app.ifttt.activity.IftttLogListActivity")})
    public void dispatchForPushToIftttLog1(@NonNull Activity source, @NonNull Bundle params) {
        // Four routes (1 to 4) all call dealWithPushToIftttLog. Variants 1 to 3 are fast-app
        // routes that need AtRefreshed, while variant 4 on hilink with type=push does not.
        mAction.dealWithPushToIftttLog(source, params);
    }

    /**
     * 切换到智能执行日志页面的消息
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Route(route = "fastApp://smarthome.huawei.com/push",
            params = {@Param(name = "action", value = "com.huawei.smarthome.scenemgr.ui.activity.IntelligentRecordActivity")})
    @Condition.AtRefreshed
    @Condition.GdprAgreed
    public void dispatchForPushToIftttLog2(@NonNull Activity source, @NonNull Bundle params) {
        // Differs from variant 1 only in the action class name.
        mAction.dealWithPushToIftttLog(source, params);
    }

    /**
     * 切换到智能执行日志页面的消息
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Route(route = "fastApp://smarthome.huawei.com/push",
            params = {@Param(name = "action", value = "com.huawei.app.scenemgr.ui.activity.IntelligentRecordActivity")})
    @Condition.AtRefreshed
    @Condition.GdprAgreed
    public void dispatchForPushToIftttLog3(@NonNull Activity source, @NonNull Bundle params) {
        // Differs from variant 2 only in the package part of the action class name.
        mAction.dealWithPushToIftttLog(source, params);
    }

    /**
     * 切换到智能执行日志页面的消息
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Condition.GdprAgreed
    @Route(route = "hilink://smarthome.huawei.com",
            params = {@Param(name = "type", value = "push"), @Param(name = "action", value = "com.huawei.app.ifttt.activity.IftttLogListActivity")})
    public void dispatchForPushToIftttLog4(@NonNull Activity source, @NonNull Bundle params) {
        // Gated only by GdprAgreed, with no AtRefreshed, unlike the three fast-app variants.
        mAction.dealWithPushToIftttLog(source, params);
    }

    /**
     * 家庭群组变化后推荐成员
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Condition.GdprAgreed
    @Condition.HmsLoggedIn
    @Route(route = "hilink://smarthome.huawei.com",
            params = @Param(name = "action", value = "snsFamilyGroupChanged"))
    public void dispatchForRecommendMember(@NonNull Activity source, @NonNull Bundle params) {
        // Forwards to dispatchForHmsRecommendMember. The route requires HmsLoggedIn.
        mAction.dispatchForHmsRecommendMember(source, params);
    }

    /**
     * 推送消息跳转到HiScenario
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Condition.GdprAgreed
    @Route(route = "hilink://smarthome.huawei.com",
            params = {@Param(name = "type", value = "push"), @Param(name = "action", value = ""),
                    @Param(name = "des", value = "HiScenario")})
    public void dispatchForPushToHiScenario(@NonNull Activity source, @NonNull Bundle params) {
        // This is the only handler here that passes extra arguments to its action method: the
        // fixed ints 2 and 200.
        mAction.dealWithPushToHiScenario(source, params, 2, 200);
    }

    /**
     * onestep路由跳转
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com/onestep", params = @Param(name = "action", value = "onestep"))
    @Condition.GdprAgreed
    public void dispatchToOneStep(@NonNull Activity source, @NonNull Bundle params) {
        // The route uses the /onestep path with action=onestep.
        mAction.dealWithOneStep(source, params);
    }

    /**
     * 切换到设备故障列表界面的消息
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Condition.GdprAgreed
    @Route(route = "smarthome://push.smarthome.huawei.com/push_data",
            params = @Param(name = "action", value = "com.huawei.smarthome.message.activity.DeviceFaultListActivity"))
    public void dispatchForPushToDeviceFaultList(@NonNull Activity source, @NonNull Bundle params) {
        // Gated only by GdprAgreed, although it uses the push_data scheme.
        mAction.dealWithPushToDeviceFaultList(source, params);
    }

    /**
     * 方法描述：门锁推送消息路由跳转
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com/",
            params = @Param(name = "action", value = "com.huawei.doorlock.app.LauncherActivity"))
    @Condition.GdprAgreed
    public void dispatchForPushDoorLockMessage(@NonNull Activity source, @NonNull Bundle params) {
        // The door-lock push is handled as a web-to-device link, reusing dealWithWebToDevice.
        mAction.dealWithWebToDevice(source, params);
    }

    /**
     * 方法描述：推送消息路由跳转
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com",
            params = {@Param(name = "action", value = "pushmsg")})
    @Condition.GdprAgreed
    public void dispatchForPushMessage(@NonNull Activity source, @NonNull Bundle params) {
        mAction.dispatchForPushMessage(source, params);
    }

    /**
     * 方法描述：推送消息路由跳转（intent scheme）
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "intent://smarthome.huawei.com",
            params = {@Param(name = "action", value = "pushmsg")})
    @Condition.GdprAgreed
    public void dispatchForPushMessageOppo(@NonNull Activity source, @NonNull Bundle params) {
        // The intent scheme copy of pushmsg, with identical Param values.
        mAction.dispatchForPushMessage(source, params);
    }

    /**
     * 发现评论消息的 deep link
     *
     * @param source 源activity
     * @param params deeplink中含有的参数
     */
    @Route(route = "hilink://smarthome.huawei.com",
            params = {@Param(name = "action", value = "discoverComment")})
    @Condition.GdprAgreed
    @Assertion(Assertions.FullVersion.class)
    public void dispatchToDiscoverComment(@NonNull Activity source, @NonNull Bundle params) {
        // Comment, like and star messages all call dealPostMessage, each gated by GdprAgreed and
        // the FullVersion assertion.
        mAction.dealPostMessage(source, params);
    }

    /**
     * 发现点赞消息的 deep link
     *
     * @param source 源activity
     * @param params deeplink中含有的参数
     */
    @Route(route = "hilink://smarthome.huawei.com",
            params = {@Param(name = "action", value = "discoverLike")})
    @Condition.GdprAgreed
    @Assertion(Assertions.FullVersion.class)
    public void dispatchToDiscoverLike(@NonNull Activity source, @NonNull Bundle params) {
        // Like messages take the same path as comments. Only the action value in the Bundle
        // differs.
        mAction.dealPostMessage(source, params);
    }

    /**
     * 发现收藏消息的 deep link
     *
     * @param source 源activity
     * @param params deeplink中含有的参数
     */
    @Route(route = "hilink://smarthome.huawei.com",
            params = {@Param(name = "action", value = "discoverStar")})
    @Condition.GdprAgreed
    @Assertion(Assertions.FullVersion.class)
    public void dispatchToDiscoverStar(@NonNull Activity source, @NonNull Bundle params) {
        // Star messages take the same path as comments and likes.
        mAction.dealPostMessage(source, params);
    }

    /**
     * experience的 deep link，跳转到百科
     *
     * @param source 源activity
     * @param params deeplink中含有的参数
     */
    @Route(route = "hilink://smarthome.huawei.com",
            params = {@Param(name = "action", value = "experience")})
    @Condition.GdprAgreed
    @Assertion(Assertions.FullVersion.class)
    public void dispatchToExperience(@NonNull Activity source, @NonNull Bundle params) {
        // Gated by FullVersion. Forwards to dealToEncyclopedia.
        mAction.dealToEncyclopedia(source, params);
    }

    /**
     * messageCenter的 deep link，跳转到消息中心
     *
     * @param source 源activity
     * @param params deeplink中含有的参数
     */
    @Route(route = "hilink://smarthome.huawei.com",
            params = {@Param(name = "action", value = "messageCenter")})
    @Condition.GdprAgreed
    @Assertion(Assertions.FullVersion.class)
    public void dispatchToMessageCenter(@NonNull Activity source, @NonNull Bundle params) {
        // Gated by FullVersion. Forwards to dealToMessageCenter.
        mAction.dealToMessageCenter(source, params);
    }

    /**
     * 推送消息跳转到热门活动
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Condition.AtRefreshed
    @Route(route = "smarthome://push.smarthome.huawei.com/push_data",
            params = {@Param(name = "extra_hot_events_activity_id"), @Param(name = "action", value = "com.huawei.smarthome.hotevents.activity.HotEventsH5Activity")})
    @Condition.HmsLoggedIn
    @Condition.GdprAgreed
    @AssertionArray({@Assertion(Assertions.FullVersion.class), @Assertion(Assertions.AccountLogged.class)})
    public void dispatchForPushToHotEvent(Activity source, Bundle params) {
        // The push_data hot-events route, which declares an extra_hot_events_activity_id Param. It
        // shares its target with the lighter-gated hilink hotevents route.
        mAction.dealWithPushToHotEvent(source, params);
    }

    /**
     * 场景市场跳转到发现页
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Condition.AtRefreshed
    @Route(route = "hilink://smarthome.huawei.com",
            params = @Param(name = "type", value = "scenarioMarket"))
    @Condition.GdprAgreed
    public void dispatchForDuolaJump(@NonNull Activity source, @NonNull Bundle params) {
        // The route matches on type=scenarioMarket alone, with no action Param.
        mAction.dealWithDuolaJumpToDiscoveryPage(source, params);
    }

    /**
     * 推送消息跳转到Vmall详情
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Condition.AtRefreshed
    @Condition.GdprAgreed
    @Route(route = "smarthome://push.smarthome.huawei.com/push_data",
            params = {@Param(name = "extra_vmall_url"), @Param(name = "action", value = "com.huawei.smarthome.activity.VmallDetailActivity")})
    public void dispatchForPushToVmall(Activity source, Bundle params) {
        // The hilink route below with the same action and extra_vmall_url Param shares this
        // target.
        mAction.dealWithPushToVmall(source, params);
    }

    /**
     * Vmall的webDeepLink
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Condition.AtRefreshed
    @Condition.GdprAgreed
    @Route(route = "hilink://smarthome.huawei.com", params = {@Param(name = "extra_vmall_url"),
            @Param(name = "action", value = "com.huawei.smarthome.activity.VmallDetailActivity")})
    public void dispatchForWebToVmall(Activity source, Bundle params) {
        // Same handler as the push_data Vmall route, reached from the hilink scheme instead.
        mAction.dealWithPushToVmall(source, params);
    }

    /**
     * 推送消息跳转到CoolPlay详情
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Condition.AtRefreshed
    @Condition.GdprAgreed
    @Route(route = "smarthome://push.smarthome.huawei.com/push_data",
            params = {@Param(name = "extra_coolplay_url"), @Param(name = "action", value = "com.huawei.smarthome.activity.CoolPlayDetailActivity")})
    public void dispatchForPushToCoolPlay(Activity source, Bundle params) {
        // The route declares an extra_coolplay_url Param without a value.
        mAction.dealWithPushToCoolPlay(source, params);
    }

    /**
     * 方法描述：FA分享路由跳转
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com",
            params = @Param(name = "action", value = "share"))
    @Condition.GdprAgreed
    public void dispatchForFaToShare(@NonNull Activity source, @NonNull Bundle params) {
        // Plain forward for action=share, gated only by GdprAgreed.
        mAction.dealWithFaToShare(source, params);
    }

    /**
     * 方法描述：设备详情消息快应用路由跳转
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com",
            params = {@Param(name = "type", value = "fa"), @Param(name = "action", value = "device_info")})
    @Condition.GdprAgreed
    public void dispatchForFaToDeviceDetail(@NonNull Activity source, @NonNull Bundle params) {
        // The lyric route below has the same type and action values plus isFullLyric=true, but it
        // goes to a different action method.
        mAction.dealWithFaToDeviceDetail(source, params);
    }

    /**
     * 全屏歌词快应用路由跳转
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com",
            params = {@Param(name = "type", value = "fa"), @Param(name = "action", value = "device_info"),
                    @Param(name = "isFullLyric", value = "true")})
    @Condition.GdprAgreed
    public void dispatchForFaToLyric(@NonNull Activity source, @NonNull Bundle params) {
        // The full-lyric variant goes to dispatchForSmartSpeaker, not to the FA device detail
        // handler.
        mAction.dispatchForSmartSpeaker(source, params);
    }

    /**
     * 设备下线界面快应用路由跳转
     *
     * @param source 起始的Activity对
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com",
            params = {@Param(name = "type", value = "fa"), @Param(name = "action", value = "offlinePage")})
    @Condition.GdprAgreed
    public void dispatchForFaToDeviceOffline(@NonNull Activity source, @NonNull Bundle params) {
        // The route is type=fa with action=offlinePage. It is a plain forward.
        mAction.dispatchForFaToDeviceOffline(source, params);
    }

    /**
     * 概述： 投屏绑定三方账号
     *
     * @param source 起始的Activity对象
     * @param params 传递的参数
     */
    @Route(route = "hilink://smarthome.huawei.com/device", params = {@Param(name = "type", value = "cast"),
            @Param(name = "action", value = "thirdBind")})
    @Condition.GdprAgreed
    public void dispatchForCastToBindThirdAccount(@NonNull Activity source, @NonNull Bundle params) {
        // The route uses the /device path with type=cast and action=thirdBind.
        mAction.dealWithCastToBindThirdAccount(source, params);
    }

    /**
     * 智能场景跳转到微信消息推送
     *
     * @param source 当前界面Activity
     * @param params deeplink中含有的参数
     */
    @Condition.AtRefreshed
    @Route(route = "hilink://smarthome.huawei.com",
            params = {@Param(name = "action", value = "wechatMessagePush")})
    @Condition.GdprAgreed
    public void dispatchForIntelligentToWechatMessagePush(Activity source, Bundle params) {
        // Gated by AtRefreshed and GdprAgreed. The parameters lack @NonNull.
        mAction.dealWithIntelligentToWechatMessagePush(source, params);
    }

    /**
     * blinkRing路由跳转
     *
     * @param source 当前界面Activity
     * @param params deeplink中含有的参数
     */
    @Condition.AtRefreshed
    @Route(route = "hilink://smarthome.huawei.com", params = {@Param(name = "type", value = "blinkRing"),
            @Param(name = "action", value = "blinkRing")})
    @Condition.GdprAgreed
    public void dispatchForBlinkRing(@NonNull Activity source, @NonNull Bundle params) {
        // Both type and action must equal blinkRing.
        mAction.dealWithBlinkRing(source, params);
    }

    /**
     * dora deeplink，不需要登录
     *
     * @param source 当前界面Activity
     * @param params deeplink中含有的参数
     */
    @Route(route = "hilink://smarthome.huawei.com", params = {@Param(name = "action", value = "hiscenario"),
            @Param(name = "login", value = "false")})
    @Condition.GdprAgreed
    public void dispatchForDoraDeepLinkNoLogin(@NonNull Activity source, @NonNull Bundle params) {
        // All four hiscenario routes call dealWithDoraDeepLink. Only the login=true ones add
        // AtRefreshed.
        mAction.dealWithDoraDeepLink(source, params);
    }

    /**
     * dora deeplink，需要登录
     *
     * @param source 当前界面Activity
     * @param params deeplink中含有的参数
     */
    @Condition.AtRefreshed
    @Route(route = "hilink://smarthome.huawei.com", params = {@Param(name = "action", value = "hiscenario"),
            @Param(name = "login", value = "true")})
    @Condition.GdprAgreed
    public void dispatchForDoraDeepLinkLogin(@NonNull Activity source, @NonNull Bundle params) {
        // Differs from the no-login route by login=true and the extra AtRefreshed condition.
        mAction.dealWithDoraDeepLink(source, params);
    }

    /**
     * Android scheme（路由以/结尾）的dora deeplink，需要登录
     *
     * @param source 当前界面Activity
     * @param params deeplink中含有的参数
     */
    @Condition.AtRefreshed
    @Route(route = "hilink://smarthome.huawei.com/", params = {@Param(name = "action", value = "hiscenario"),
            @Param(name = "login", value = "true")})
    @Condition.GdprAgreed
    public void dispatchForDoraDeepLinkLoginWithAndroidSchema(@NonNull Activity source, @NonNull Bundle params) {
        // A copy of the login=true route for the trailing-slash host string.
        mAction.dealWithDoraDeepLink(source, params);
    }

    /**
     * Android scheme（路由以/结尾）的dora deeplink，不需要登录
     *
     * @param source 当前界面Activity
     * @param params deeplink中含有的参数
     */
    @Route(route = "hilink://smarthome.huawei.com/", params = {@Param(name = "action", value = "hiscenario"),
            @Param(name = "login", value = "false")})
    @Condition.GdprAgreed
    public void dispatchForDoraDeepLinkNoLoginWithAndroidSchema(@NonNull Activity source, @NonNull Bundle params) {
        // A copy of the login=false route for the trailing-slash host string, with no AtRefreshed.
        mAction.dealWithDoraDeepLink(source, params);
    }

}
