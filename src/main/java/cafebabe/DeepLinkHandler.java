/*
 * Routes deep-link strings to screens, plugins or helper flows. dealWithDeepLink handles exact
 * keyword links and the legal-notice URL first, then parses the link into a class name and
 * parameter map. dispatchDeepLink tries device, battery and plugin targets, and only when none
 * claims the link does prepareLaunchBundle validate and enrich a Bundle for startDeepLinkActivity.
 * Device checks read the local device table, and an offline device gets either a toast or a dialog
 * whose help fields stay on the shared singleton until its link is tapped. handleDeviceDeepLink
 * and parseDeepLinkUrl are separate entries that go through the shortcut page or query parameters.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.DeepLinkEntity;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.entity.sharedevice.MemberInfo;
import com.huawei.smarthome.common.entity.sharedevice.ShareMemberAndDeviceInfo;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.content.speaker.business.kugou.callback.KuGouBindFinishCallback;
import com.huawei.smarthome.content.speaker.business.kugou.manager.KuGouManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.discovery.activity.DiscoveryStoreH5Activity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.homeservice.threeinoneprivacy.activity.InformationSingleProcessActivity;
import com.huawei.smarthome.homeskill.render.room.bean.faultbean.DeviceFaultInfo;
import com.huawei.smarthome.message.activity.DeviceFaultDetailActivity;
import com.huawei.smarthome.operation.R;
import com.qihoo360.replugin.RePlugin;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * deepLink处理入口
 *
 * {@hide}
 */
// CHECKSTYLE:OFF
public class DeepLinkHandler {
    /**
     * Monitor used only by getInstance while it creates the singleton.
     */
    public static final Object lock = new Object();
    public static final String TAG = "go8";
    /**
     * Volatile, so a thread that sees a non-null reference in the unlocked check of getInstance
     * also sees the fully constructed object. The instance fields below are shared by every caller
     * of that instance.
     */
    public static volatile DeepLinkHandler instance = null;
    /**
     * Computed once when the class is initialised. dealWithDeepLink compares incoming links to it
     * for exact equality, so a link with any extra query text will not take the privacy-page path.
     */
    public static final String legalNoticeUrl = IotHostManager.getInstance().getCloudUrlRootPath()
        + "legalnotice/legalnotice.html";
    /**
     * The offline-device dialog currently on screen, or null. The dismiss listener set in
     * showDeviceOfflineDialog2 clears it.
     */
    public CustomDialog dialog;
    /**
     * Filled by showDeviceOfflineDialog2 and read by startDeviceSettingGuide when the user taps
     * the dialog's prompt link. These fields hold only the values of the most recently shown
     * dialog.
     */
    public String deviceName = "";
    public String productId = "";
    public String helpDesc = "";
    public String deviceOnlineIcon = "";
    public String deviceOfflineIcon = "";
    public String deviceType = "";
    /**
     * Written by the plugin-list callback and returned by checkPluginActivity, which resets it to
     * false before each query.
     */
    public boolean pluginFound = false;

    // CHECKSTYLE:ON
    public static DeepLinkHandler getInstance() {
        // Double-checked locking: the unlocked test skips synchronisation once the instance
        // exists. The second test inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DeepLinkHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Copies the parsed parameters into a new Bundle as string extras and drops pairs whose key or
     * value is null or empty. For example, {"pageNo": "", "homeId": "h1"} yields a bundle holding
     * only homeId. A null or empty map yields an empty bundle, never null.
     */
    public final Bundle buildBundle(DeepLinkEntity deepLinkEntity) {
        Bundle bundle = new Bundle();
        Map<String, String> hashMap = deepLinkEntity.getParameters();
        if (hashMap != null && !hashMap.isEmpty()) {
            for (Map.Entry<String, String> hashMapS : hashMap.entrySet()) {
                String key = hashMapS.getKey();
                String value = hashMapS.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    bundle.putString(key, value);
                }
            }
        }
        return bundle;
    }

    /**
     * Validates and adjusts the bundle for the target class and returns whether the caller may
     * start it; a false result has usually already shown a toast or dialog. jumpFrom is the
     * caller-supplied device id for the plugin HTML and family-care targets.
     */
    public final boolean prepareLaunchBundle(Activity activity, String className, String jumpFrom, Bundle bundle) {
        boolean result;
        if (TextUtils.equals(className, "com.huawei.smarthome.activity.MainActivity")) {
            // 主页
            result = dealWithMainActivity2(bundle);
        } else if (TextUtils.equals(className, "com.huawei.smarthome.family.activity.FamilyAndShareDeviceActivity")) {
            // 跳转到分享，家庭页面时，需要homeID
            result = dealWithFamilyAndShareDevice(bundle);
        } else if (TextUtils.equals(className, "com.huawei.mw.plugin.app.activity.PluginHtmlActivity")) {
            // Only checks that the device named by jumpFrom exists and is online; the bundle is
            // left unchanged for this target.
            AiLifeDeviceEntity deviceEntity = getValidEntity2(activity, jumpFrom, className);
            if (deviceEntity == null) {
                return false;
            }
            result = true;
        } else if (TextUtils.equals(className, "com.huawei.smarthome.laboratory.activity.FamilyCareHistoryAlarmActivity")) {
            // Stores jumpFrom under "deviceId", overwriting any deviceId parsed from the link.
            return putDeviceId(bundle, jumpFrom);
        } else if (TextUtils.equals(className, "com.huawei.smarthome.discovery.activity.DiscoveryOfflineEventH5Activity")) {
            return decodePathParam(bundle);
        } else if (hasDeviceExtras(bundle)) {
            // 包含设备相关信息时，按设备页面处理
            result = dealWithDeviceActivity2(activity, className, bundle);
        } else {
            // Any other class needs no preparation, so it is allowed through with the bundle as
            // built.
            result = true;
        }
        return result;
    }

    /**
     * Callback body for checkPluginActivity. resultCode 0 means the router plugin list was
     * returned; any other code or a parse error leaves pluginFound as it was.
     */
    public final void parsePluginResult(int resultCode, String pluginActivityStr, String className1) {
        try {
            if (resultCode == 0) {
                checkPluginActivityList(pluginActivityStr, className1);
            } else {
                LogUtil4.warnWithFile(true, TAG, "getRouterPluginActivity fail");
            }
        } catch (JSONException json2) {
            LogUtil4.errorWithFile(true, TAG, "parseArray fail: json exception");
        } catch (NumberFormatException num) {
            LogUtil4.errorWithFile(true, TAG, "parseArray fail: number format exception");
        }
    }

    /**
     * pluginActivityStr is parsed as a JSON array of class names, e.g. ["a.B","c.D"]. An exact
     * match with className1 sets pluginFound, and nothing here sets it back to false.
     */
    public final void checkPluginActivityList(String pluginActivityStr, String className1) {
        List<String> pluginActivityList = JSON.parseArray(pluginActivityStr, String.class);
        if (pluginActivityList == null || pluginActivityList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "pluginActivityList is null or pluginActivityList is empty");
            return;
        }
        for (String element : pluginActivityList) {
            if (TextUtils.equals(element, className1)) {
                this.pluginFound = true;
                break;
            }
        }
    }

    /**
     * Asks whether className is hosted by the router plugin. The flag is reset first so a match
     * from an earlier query cannot carry over. The value returned is whatever the callback has set
     * by the time getRouterPluginActivity returns.
     */
    public final boolean checkPluginActivity(final String className) {
        this.pluginFound = false;
        // 获取路由器承载的插件类
        PluginHomeMbbHelper.getRouterPluginActivity(new PluginHomeMbbHelper.ResultCallback2() {
            @Override
            public void onResult(int resultCode, String errorCode, String pluginActivityStr) {
                parsePluginResult(resultCode, pluginActivityStr, className);
            }
        });
        return this.pluginFound;
    }

    /**
     * Entry point for a raw deep link. A link mentioning the score main activity needs the score
     * service enabled; when it is not, dispatch waits for the user's answer in the consent dialog.
     * Every other link is dispatched at once with an empty jumpFrom.
     */
    public void handleDeepLinkAction(Activity activity, String deepLink) {
        LogUtil4.infoWithFile(true, TAG, "deepLink deal with action");
        // Null links skip the score check and reach dealWithDeepLink, which rejects them with a
        // toast.
        if (deepLink == null || !deepLink.contains("com.huawei.smarthome.score.activity.ScoreMainActivity")) {
            dealWithAction(activity, deepLink, "");
            return;
        }

        // 未同意时需先弹窗确认，再处理跳转
        if (!ScoreServiceHelper.isScoreServiceEnabled()) {
            // The listener goes through dealWithActionOnDialog so the click is also reported to
            // the analytics instrumentation.
            DialogHelper2.showScoreServiceDialog(activity, null,
                (dialog, which) -> dealWithActionOnDialog(activity, deepLink, dialog, which));
        } else {
            dealWithAction(activity, deepLink, "");
        }
    }

    /**
     * Dispatches the deferred link first, then records the dialog click for analytics.
     */
    @HAInstrumented
    public final void dealWithActionOnDialog(Activity activity, String deepLink, DialogInterface dialog, int which) {
        dealWithAction(activity, deepLink, "");
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * 处理deepAction
     *
     * @param activity 上下文
     * @param deepLink deepLink
     */
    public void dealWithAction(Activity activity, String deepLink, @Nullable String jumpFrom) {
        // Passes an empty extra, so the message-center-specific checks in dispatchDeepLink do not
        // apply on this path.
        dealWithDeepLink(activity, deepLink, jumpFrom, "");
    }

    /**
     * Core dispatch, and the order matters. Exact keyword links and the legal-notice URL are
     * matched before parsing because they are not class-based links. dispatchDeepLink then gets
     * the first chance to consume the parsed link. The device-fault page and the generic class
     * launch are reached only when it returns false. extra is a source tag such as
     * "jumpFromMessageCenter".
     */
    public void dealWithDeepLink(Activity activity, String deepLink, @Nullable String jumpFrom, String extra) {
        if (activity == null || TextUtils.isEmpty(deepLink)) {
            ToastUtil.showShortToastById(R.string.deep_link_class_not_found);
            return;
        }
        // Keyword links ("bindKugouAccount", "bindWechat") must equal the whole string.
        if (handleThirdPartyAction(activity, deepLink)) {
            LogUtil4.infoWithFile(true, TAG, "dealWithAction hasGotoThirdPartyActivity");
            return;
        }
        if (TextUtils.equals(deepLink, legalNoticeUrl)) {
            gotoPrivacyInfo(activity, deepLink);
            LogUtil4.infoWithFile(true, TAG, "dealWithAction gotoPrivacyInfoActivity");
            return;
        }
        // A null entity means the link could not be parsed into a class name and parameters.
        DeepLinkEntity deepLinkEntity = DeepLinkParser.buildDeepLinkEntity(deepLink);
        if (deepLinkEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "deepLinkEntity == null");
            ToastUtil.showShortToastById(R.string.deep_link_class_not_found);
            return;
        }
        boolean bundleBegin = dispatchDeepLink(activity, jumpFrom, deepLinkEntity, extra);
        if (bundleBegin) {
            return;
        }
        // The fault page is opened with a decoded fault record instead of a plain bundle, so it
        // bypasses buildBundle and prepareLaunchBundle.
        if (TextUtils.equals(deepLinkEntity.getClassName(), "com.huawei.smarthome.message.activity.DeviceFaultDetailActivity")) {
            LogUtil4.infoWithFile(true, TAG, "deepLinkEntity DeviceFaultDetailActivity");
            handleDeviceFault(activity, deepLinkEntity);
            return;
        }

        // A fresh bundle is built here; the one built inside dispatchDeepLink is not reused.
        Bundle bundle = buildBundle(deepLinkEntity);

        boolean isCanGoto = prepareLaunchBundle(activity, deepLinkEntity.getClassName(), jumpFrom, bundle);
        if (!isCanGoto) {
            LogUtil4.warnWithFile(true, TAG, "do not StartActivity");
            return;
        }
        startDeepLinkActivity(activity, deepLinkEntity.getClassName(), bundle);
    }

    /**
     * Returns true when the link has been consumed, including cases that only show a toast.
     * jumpFrom is used as the device id for the local table and jumpFrom2 is the source tag. The
     * class name acts as a keyword: "device" and "hoteventDevice" go to device detail,
     * "helpBattery" goes to the battery helper, and an empty name is rejected. Any other name is
     * offered in turn to the router plugin, the door-lock launcher and the plugin-class launcher,
     * stopping at the first that accepts it.
     */
    public final boolean dispatchDeepLink(Activity activity, String jumpFrom, DeepLinkEntity deepLinkEntity, String jumpFrom2) {
        LogUtil4.infoWithFile(true, TAG, "className = ", deepLinkEntity.getClassName(), "jumpFrom=", jumpFrom2);
        if ("device".equals(deepLinkEntity.getClassName())) {
            // Only a message-center source is stopped for a missing device id or an unknown
            // device. For other sources the detail flow is entered even when the lookup below
            // finds nothing.
            if (TextUtils.isEmpty(jumpFrom) && TextUtils.equals(jumpFrom2,"jumpFromMessageCenter")) {
                LogUtil4.errorWithFile(true, TAG, "hasGoto deviceId is null");
                ToastUtil.showShortToastById(R.string.smarthome_smarthome_devices_device_not_exist);
                return true;
            }
            // jumpFrom is looked up as a device id; the result is used only by the message-center
            // check below.
            AiLifeDeviceEntity deviceEntity = DeviceTableHelper.toDeviceEntity(DataBaseApiBase.getSingleDevice(jumpFrom));

            if (deviceEntity == null && TextUtils.equals(jumpFrom2,"jumpFromMessageCenter")) {
                LogUtil4.warnWithFile(true, TAG, "deviceEntity is null");
                ToastUtil.showShortToastById(R.string.smarthome_smarthome_devices_device_not_exist);
                return true;
            }
            // Message-center jumps keep the calling activity open; any other source finishes it
            // after launching the device page.
            if (TextUtils.equals(jumpFrom2, "jumpFromMessageCenter")) {
                jumpToDeviceDetail(activity, deepLinkEntity,false, jumpFrom2);
            } else {
                jumpToDeviceDetail(activity, deepLinkEntity, true, jumpFrom2);
            }

            return true;
        }
        if ("hoteventDevice".equals(deepLinkEntity.getClassName())) {
            // Hot-event device links never finish the caller and skip the device-table checks.
            jumpToDeviceDetail(activity, deepLinkEntity, false, jumpFrom2);
            return true;
        }
        // Built once here because the battery helper and all three launchers below share it.
        Bundle bundle = buildBundle(deepLinkEntity);
        if ("helpBattery".equals(deepLinkEntity.getClassName())) {
            openBatteryHelper(activity, jumpFrom, bundle);
            return true;
        } else if (TextUtils.isEmpty(deepLinkEntity.getClassName())) {
            ToastUtil.showShortToastById(R.string.deep_link_class_not_found);
            return true;
        } else {
            // Short-circuit chain in which each launcher returns false when the class is not its
            // kind. A class that is not in the router plugin list, is not the door-lock launcher
            // and resolves in the host makes all three return false, so the generic launch path in
            // dealWithDeepLink runs.
            return launchHiLinkPlugin(
                    activity,
                    jumpFrom,
                    deepLinkEntity.getClassName(),
                    bundle) || handleDoorlockLauncher(
                    deepLinkEntity.getClassName(),
                    bundle) || launchPluginClass(activity,
                    deepLinkEntity.getClassName(),
                    bundle);
        }
    }

    /**
     * resultCode holds the whole deep-link string here. Only the two exact keywords are handled,
     * and true tells the caller the link is consumed.
     */
    public final boolean handleThirdPartyAction(Activity activity, String resultCode) {
        if (TextUtils.equals(resultCode, "bindKugouAccount")) {
            startKuGouBind(activity);
            return true;
        } else if (TextUtils.equals(resultCode, "bindWechat")) {
            WeChatSubscribeLauncher.launch(activity, "wechat", 1);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Opens the single-process information page in its notification-URL mode. The URL gets
     * language and dark-mode query parameters from buildHelpUrl. The first locale of the
     * activity's current configuration and the language-index flag are passed along as extras.
     */
    public final void gotoPrivacyInfo(Activity activity, String deepLinkUrl) {
        Intent intent = new Intent(activity, InformationSingleProcessActivity.class);
        intent.putExtra("type", "nickname_change_notification");
        intent.putExtra("extra_nickname_change_notification_url", buildHelpUrl(deepLinkUrl));
        intent.putExtra("local", activity.getResources().getConfiguration().getLocales().get(0));
        intent.putExtra("set_language", LanguageUtil.isLanguageIndexSet());
        NormalStartActivityUtil.startActivity(activity, intent);
    }

    /**
     * Handles the door-lock launcher class by starting its plugin through PluginUtil instead of an
     * activity intent. Once the class matches, true is returned even when the device id is missing
     * or unknown. The link is therefore consumed with a toast instead of falling through to the
     * other launchers.
     */
    public final boolean handleDoorlockLauncher(String className, Bundle bundle) {
        if (TextUtils.equals(className, "com.huawei.doorlock.app.LauncherActivity")) {
            BundleReader reader = new BundleReader(bundle);
            String deviceId = reader.getString("deviceId");
            if (TextUtils.isEmpty(deviceId)) {
                ToastUtil.showShortToastById(R.string.deep_link_class_not_found);
                return true;
            }
            AiLifeDeviceEntity deviceEntity = DeviceTableHelper.toDeviceEntity(DataBaseApiBase.getSingleDevice(deviceId));
            if (deviceEntity == null) {
                ToastUtil.showShortToastById(R.string.deep_link_class_not_found);
                return true;
            }
            Map<String, String> downLoaderInfo = new HashMap<>();
            downLoaderInfo.put("index", reader.getString("index"));
            downLoaderInfo.put("type", "messageCenter");
            downLoaderInfo.put("et", reader.getString("et"));
            LauncherDataEntity launcherDataEntity = new LauncherDataEntity();
            launcherDataEntity.setBundleMap(downLoaderInfo);
            // The message-center launch data (index, type, et) reaches the plugin as a JSON string
            // in the device entity's jumpFrom.
            deviceEntity.setJumpFrom(JsonUtil.toJsonString(launcherDataEntity));
            PushPluginEntity pushPluginEntity = new PushPluginEntity();
            pushPluginEntity.setIsFromMainCard(true);
            PluginUtil.initPlugin(deviceEntity, pushPluginEntity);
            return true;
        }
        return false;
    }

    /**
     * Launches className inside the router plugin when that plugin lists it. Returns true whenever
     * the class is listed, even if validation or the start fails, so no other launcher is tried
     * for it.
     */
    public final boolean launchHiLinkPlugin(Activity activity, String jumpFrom, String className, Bundle bundle) {
        if (checkPluginActivity(className)) {
            boolean canGoTo = prepareLaunchBundle(activity, className, jumpFrom, bundle);
            if (!canGoTo) {
                LogUtil4.warnWithFile(true, TAG, "is plugin class, but device is invalid");
            } else {
                // The room names of the current home and the current locale are added after
                // validation, so prepareLaunchBundle never sees these two extras.
                bundle.putSerializable("roomList", new ArrayList<>(Arrays.asList(RoomInfoHelper.getSelectableRoomNamesForCurrentHome())));
                bundle.putSerializable("locale", LanguageUtil.getCurrentLocale());
                boolean activityIsStart = launchPluginActivity(activity, "com.huawei.router", className, bundle);

                LogUtil4.infoWithFile(true, TAG, "launcher HiLink Activity");
                if (!activityIsStart) {
                    ToastUtil.showShortToastById(R.string.deep_link_class_not_found);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * If Class.forName succeeds, the class is present in the host, so false is returned and the
     * generic launch path handles it. Otherwise the class is launched from a plugin: "hilink" when
     * RePlugin reports it installed, else the alternate plugin name.
     */
    public final boolean launchPluginClass(Activity activity, String className, Bundle bundle) {
        try {
            Class.forName(className);
        } catch (ClassNotFoundException unused) {
            LogUtil4.errorWithFile(true, TAG, "forName exception");
            String launchPlugin = "hilink";
            if (!RePlugin.isPluginInstalled("hilink")) {
                launchPlugin = "com.huawei.smarthome.hilink";
            }
            // When the plugin framework is not ready the link is still reported as handled:
            // nothing is launched and no toast is shown.
            if (!IntentFactory.isPluginReady()) {
                return true;
            }
            boolean isStartActivity = launchPluginActivity(activity, launchPlugin, className, bundle);
            LogUtil4.warnWithFile(true, TAG, "launcherHiLinkActivity exit !!!");
            if (!isStartActivity) {
                ToastUtil.showShortToastById(R.string.deep_link_class_not_found);
            }
            return true;
        }
        return false;
    }

    /**
     * Returns whether the plugin activity was started. Empty plugin or class names and a null
     * bundle fail before any intent is created.
     */
    public final boolean launchPluginActivity(Activity activity, String plugin, String dstClass, Bundle bundle) {
        if (TextUtils.isEmpty(plugin) || TextUtils.isEmpty(dstClass)) {
            LogUtil4.warnWithFile(true, TAG, "plugin = null or dstClass = null");
            return false;
        } else if (bundle == null) {
            LogUtil4.warnWithFile(true, TAG, "bundle = null");
            return false;
        } else {
            Intent intent = RePluginDelegate.createIntent(plugin, dstClass);
            // Extras are attached only when an intent was created.
            if (intent != null) {
                intent.putExtras(bundle);
            }
            try {
                return RePluginDelegate.startPluginActivity(activity, intent);
            } catch (ActivityNotFoundException unused) {
                LogUtil4.errorWithFile(true, TAG, "catch ActivityNotFoundException");
                return false;
            }
        }
    }

    /**
     * Appends a query string of language and dark-mode flags. Traditional-Chinese settings give
     * language=hk or language=tw, simplified-Chinese settings add no language parameter, and any
     * other setting uses the first system locale's language. For example, "u" with an English
     * system locale in light mode becomes "u?language=en&isDark=0", while simplified Chinese in
     * dark mode gives "u?isDark=1". Empty input returns "".
     */
    public final String buildHelpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        StringBuilder builder = new StringBuilder(url);
        builder.append("?");
        Locale defaultLocale = LocaleList.getDefault().get(0);
        String currentLanguage = LocaleUtil4.getDefaultLanguageTag();
        // Either a language tag containing "zh-Hant" or the region check in LanguageUtil leads to
        // the hk/tw choice.
        if ((!TextUtils.isEmpty(currentLanguage) && currentLanguage.contains("zh-Hant"))
                || LanguageUtil.isTwOrHkOrMo()) {
            boolean isHongKong = LanguageUtil.isZHAndCNHkLanguage();
            LocaleUtil4.isChinese();
            if (isHongKong) {
                builder.append("language=hk");
                builder.append("&");
            } else {
                builder.append("language=tw");
                builder.append("&");
            }
        } else if ((!TextUtils.isEmpty(currentLanguage) && currentLanguage.contains("zh-Hans"))
                || LanguageUtil.isChinaZH()) {
            // Simplified Chinese adds nothing, so the "?" is followed directly by isDark.
            builder.append("");
        } else {
            builder.append("language=" + defaultLocale.getLanguage());
            builder.append("&");
        }
        // Dark mode gives isDark=1, otherwise isDark=0.
        builder.append("isDark=" + (DarkModeUtil2.isDarkMode() ? 1 : 0));
        return builder.toString();
    }

    /**
     * Opens the bind page and, once the page reports finished, requests the bind info again from
     * KuGouManager.
     */
    public final void startKuGouBind(Activity activity) {
        KuGouManager.getInstance().startKuGouBindInfoPage(activity, new KuGouBindFinishCallback() {
            @Override
            public void onFinish() {
                KuGouManager.getInstance().getKuGouBindInfo();
            }
        });
    }

    /**
     * Three launch styles by target class. The main activity is started with CLEAR_TOP and
     * SINGLE_TOP: an existing instance is brought to the top with the activities above it closed,
     * and it receives the extras through onNewIntent instead of a second copy being stacked. The
     * hot-events page gets only its activityId and finishes the caller. Every other class is
     * started through ActivityStackManager with the whole bundle.
     */
    public final void startDeepLinkActivity(Activity activity, String cls, Bundle bundle) {
        if (TextUtils.equals(cls, "com.huawei.smarthome.activity.MainActivity")) {
            Intent intent = new Intent();
            intent.setClassName(activity.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtras(bundle);
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                activity.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                LogUtil4.errorWithFile(true, TAG, "deepLinkStartActivity ActivityNotFoundException");
            }
        } else if (TextUtils.equals(cls, "com.huawei.smarthome.hotevents.activity.HotEventsH5Activity")) {
            Intent intent = new Intent();
            intent.setClassName(activity, cls);
            // Only the "activityId" parameter is forwarded, renamed to
            // extra_hot_events_activity_id; the other link parameters are dropped for this page.
            intent.putExtra("extra_hot_events_activity_id", new BundleReader(bundle).getString("activityId"));
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                activity.startActivity(intent);
                // finish runs only after startActivity returned without throwing, so the caller
                // stays open if the page is missing.
                activity.finish();
            } catch (ActivityNotFoundException notFoundException) {
                LogUtil4.errorWithFile(true, TAG, "activity not found");
            }
        } else {
            ActivityStackManager.getInstance().startActivityByClassName(activity, cls, bundle);
        }
    }

    /**
     * Converts link parameters into launch data for the shortcut-execution page. messageType
     * becomes index and alarmId becomes et, and the pair is attached only when both are present.
     * str is stored as the jumpFrom tag and the extend data is fixed to "pushToDeviceDetail". A
     * null parameter map still launches, with a null device id. isFinish closes the caller after
     * the launch.
     */
    public final void jumpToDeviceDetail(Activity activity, DeepLinkEntity deepLinkEntity, boolean isFinish, String str) {
        if (activity == null) {
            return;
        }
        if (deepLinkEntity == null) {
            return;
        }
        LauncherDataEntity launcherDataEntity = new LauncherDataEntity();
        launcherDataEntity.setAction("device");
        String extendParam = null;
        String deviceId = null;
        String index = null;
        String et = null;
        Map<String, String> hashMap = deepLinkEntity.getParameters();
        if (hashMap != null) {
            extendParam = hashMap.get("extendParam");
            deviceId = hashMap.get("deviceId");
            index = hashMap.get("messageType");
            et = hashMap.get("alarmId");
            // Ids are masked before they are logged.
            LogUtil4.infoWithFile(true, TAG, "extendParam: ", LogMaskUtil.maskText(extendParam), ", deviceId: ", LogMaskUtil.maskText(deviceId));
        }
        launcherDataEntity.setDeviceId(deviceId);
        launcherDataEntity.setExtendParam(extendParam);
        launcherDataEntity.setExtendData("pushToDeviceDetail");
        launcherDataEntity.setJumpFrom(str);
        if (index != null && et != null) {
            Map<String, String> downLoadInfo = new HashMap<>();
            downLoadInfo.put("index", index);
            downLoadInfo.put("et", et);
            launcherDataEntity.setBundleMap(downLoadInfo);
        }
        startShortCutExec(activity, launcherDataEntity);
        if (isFinish) {
            activity.finish();
        }
    }

    // 通过快捷执行页打开设备
    public void handleDeviceDeepLink(Activity activity, String deepLink) {
        // Empty input gets the same toast as an unknown class.
        if (activity == null || TextUtils.isEmpty(deepLink)) {
            ToastUtil.showShortToastById(R.string.deep_link_class_not_found);
            return;
        }
        DeepLinkEntity deepLinkEntity = DeepLinkParser.buildDeepLinkEntity(deepLink);
        // The first-deep-link flag is cleared as soon as parsing is attempted, whether or not it
        // succeeded.
        AppGlobals.setIsFirstDeepLink(false);
        LauncherDataEntity launcherDataEntity = new LauncherDataEntity();
        launcherDataEntity.setAction("device");
        if (deepLinkEntity == null) {
            return;
        }
        String deviceId = null;
        String extendData = null;
        // Unlike jumpToDeviceDetail, this path forwards the link's own extendData and no index or
        // et; extendParam is only logged.
        Map<String, String> hashMap = deepLinkEntity.getParameters();
        if (hashMap != null) {
            String extendParam = hashMap.get("extendParam");
            deviceId = hashMap.get("deviceId");
            extendData = hashMap.get("extendData");
            LogUtil4.infoWithFile(true, TAG, "extendParam: ", LogMaskUtil.maskText(extendParam), ", deviceId: ", LogMaskUtil.maskText(deviceId));
        }
        launcherDataEntity.setDeviceId(deviceId);
        launcherDataEntity.setExtendData(extendData);
        startShortCutExec(activity, launcherDataEntity);
    }

    public final void openDiscoveryEvent(Activity activity) {
        DiscoveryNavigator.startRecommendEventsActivity(activity);
    }

    /**
     * Opens the fault detail page from a message link. The parameters must contain a Base64
     * "content" payload and a "deviceId", which here is the hub's id. The device id checked for
     * the fault comes from the decoded record, not from the link. Every early return logs, but
     * only a missing record device id also shows a toast.
     */
    public final void handleDeviceFault(Activity activity, DeepLinkEntity deepLinkEntity) {
        if (deepLinkEntity == null || deepLinkEntity.getParameters() == null) {
            return;
        }
        Map<String, String> parameters = deepLinkEntity.getParameters();
        if (parameters.get("content") == null) {
            LogUtil4.warnWithFile(true, TAG, "content is null");
            return;
        }
        String hubDeviceId = parameters.get("deviceId");
        if (hubDeviceId == null) {
            LogUtil4.warnWithFile(true, TAG, "hubDeviceId is null");
            return;
        }
        DeviceFaultInfo deviceFaultInfo = parseFaultInfo(parameters.get("content"));
        if (deviceFaultInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceFaultInfo is null");
            return;
        }
        String faultType = deviceFaultInfo.getFaultType();
        String deviceId = deviceFaultInfo.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "deviceId is null");
            ToastUtil.showShortToastById(R.string.smarthome_smarthome_devices_device_not_exist);
            return;
        }
        if (TextUtils.isEmpty(faultType)) {
            LogUtil4.warnWithFile(true, TAG, "faultType is null");
            return;
        }
        boolean isCanJump = canJumpToFault(deviceId, faultType);
        if (!isCanJump) {
            LogUtil4.warnWithFile(true, TAG, "isCanJump is false");
        } else {
            openDeviceFaultDetail(activity, deviceFaultInfo, hubDeviceId);
        }
    }

    /**
     * Only connectivity faults ("devOfflineLongTime", "WIFI", "BLE", "PLC") are checked, and the
     * device must exist and still be offline. Otherwise a toast is shown and false returned. For
     * example, a "WIFI" fault for a device whose status is "online" shows device_already_fix and
     * returns false. Any other fault type passes without a lookup.
     */
    public final boolean canJumpToFault(String deviceId, String faultType) {
        if (TextUtils.equals(faultType, "devOfflineLongTime")
            || TextUtils.equals(faultType, "WIFI")
            || TextUtils.equals(faultType, "BLE")
            || TextUtils.equals(faultType, "PLC")) {
            if (TextUtils.isEmpty(deviceId)) {
                LogUtil4.errorWithFile(true, TAG, "dealWithDeviceHomeActivity deviceId is null");
                ToastUtil.showShortToastById(R.string.smarthome_smarthome_devices_device_not_exist);
                return false;
            }
            HiLinkDeviceEntity deviceEntity = DeviceTableHelper.toDeviceEntity(DataBaseApiBase.getSingleDevice(deviceId));
            if (deviceEntity == null) {
                LogUtil4.warnWithFile(true, TAG, "deviceEntity is null");
                ToastUtil.showShortToastById(R.string.smarthome_smarthome_devices_device_not_exist);
                return false;
            }
            // The comparison ignores case, so "OFFLINE" also counts as offline.
            if (!"offline".equalsIgnoreCase(deviceEntity.getStatus())) {
                ToastUtil.showShortToastById(R.string.device_already_fix);
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Targets for which an offline device gets the offline dialog in getValidEntity2; other
     * targets only get a toast.
     */
    public final boolean isDeviceControlActivity(String className) {
        return TextUtils.equals(className, "com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity")
            || TextUtils.equals(className, "com.huawei.app.devicecontrol.activity.devices.DeviceMalfunctionActivity")
            || TextUtils.equals(className, "com.huawei.smarthome.family.activity.FamilyAndShareDeviceActivity")
            || TextUtils.equals(className, "com.huawei.app.devicecontrol.activity.devices.securitygateway.DeviceHomeActivity");
    }

    /**
     * Fills the shared help fields for the device and shows the offline dialog. The fields stay
     * set after the dialog closes and are read by startDeviceSettingGuide when the prompt link is
     * tapped.
     */
    public final void showDeviceOfflineDialog2(Activity activity, AiLifeDeviceEntity deviceEntity) {
        LogUtil4.warnWithFile(true, TAG, "showDeviceOfflineDialog()");

        // Set before the deviceInfo check, so a null deviceInfo changes only the name and shows no
        // dialog.
        deviceName = deviceEntity.getDeviceName();

        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "showDeviceOfflineDialog deviceInfo is null");
            return;
        }
        MainHelpEntity mainHelpEntity = DeviceController.getMainHelpEntity(deviceInfo.getProductId());

        // Cleared first so a device with no help entry does not inherit values from the previously
        // shown device.
        helpDesc = "";
        productId = "";
        deviceOnlineIcon = "";
        deviceOfflineIcon = "";
        deviceType = "";
        if (mainHelpEntity != null) {
            helpDesc = mainHelpEntity.getHelpDesc();

            productId = mainHelpEntity.getDeviceId();
            deviceOnlineIcon = mainHelpEntity.getDeviceOnlineIcon();
            deviceOfflineIcon = mainHelpEntity.getDeviceOfflineIcon();
            deviceType = deviceInfo.getDeviceType();
        }

        // Any dialog still on screen is closed before a new one replaces the field.
        dismissCustomDialog3();

        boolean isThirdDevice = !TextUtils.isEmpty(deviceEntity.getThirdPartyId());
        LogUtil4.infoWithFile(true, TAG, "showDeviceOfflineDialog isThirdDevice is ", String.valueOf(isThirdDevice));

        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View dialogView = layoutInflater.inflate(R.layout.custom_dialog_copy, null, false);

        dialog =
            new CustomDialog.Builder(activity).setCustomView(dialogView).setTitle(
                    activity.getString(R.string.device_is_offline))
                .setMessagePrompt(new PromptClickSpan.ClickCallback() {
                    @Override
                    public void onClick(String prompt) {
                        startDeviceSettingGuide(activity);
                    }
                }, deviceType ,isThirdDevice).setPositiveButtonRes(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dismissCustomDialog3();
                        ViewClickInstrumentation.clickOnDialog(dialogInterface, i);
                    }
                }).setCancelable(true).create();
        // Cleared only if the dismissed dialog is still the one held, so dismissing an older
        // dialog cannot null out a newer one.
        dialog.setOnDismissListener(dialogInterface -> {
            if (dialog == dialogInterface) {
                dialog = null;
            }
        });
        dialog.show();
    }

    /**
     * Picks the single-process or multi-process guide activity to match how the app is running. It
     * passes the help fields captured by showDeviceOfflineDialog2, with deviceOffline fixed to
     * true.
     */
    public final void startDeviceSettingGuide(Activity activity) {
        Intent intent = new Intent();
        if (ActivityStackManager.getInstance().isSingleProcess(activity)) {
            intent.setClassName(activity.getPackageName(), "com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivitySingleProcess");
        } else {
            intent.setClassName(activity.getPackageName(), "com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivityMultipleProcess");
        }

        intent.putExtra("name", deviceName);
        intent.putExtra("proId", productId);
        intent.putExtra("helpDesc", helpDesc);
        intent.putExtra("deviceIcon", deviceOnlineIcon);
        intent.putExtra("deviceIcon1", deviceOfflineIcon);
        intent.putExtra("deviceType", deviceType);
        intent.putExtra("deviceOffline", true);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "clickLinkSpan ActivityNotFoundException");
        }
        // The dialog is closed even when the guide page failed to start.
        dismissCustomDialog3();
    }

    /**
     * Does nothing unless the dialog exists and is showing. After dismissing it, the dialog's
     * device serial and type id are cleared.
     */
    public void dismissCustomDialog3() {
        if (dialog != null && dialog.isShowing()) {
            LogUtil4.warnWithFile(true, TAG, "dismissCustomDialog()");
            dialog.dismiss();
            dialog.setDeviceSn(null);
            dialog.setDeviceTypeId(null);
        }
    }

    /**
     * Passes the decoded fault record, the hub id from the link and a jump_type of 2; a null
     * activity is ignored.
     */
    public final void openDeviceFaultDetail(Activity activity, DeviceFaultInfo deviceFaultInfo, String hubDeviceId) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), DeviceFaultDetailActivity.class.getName());
        intent.putExtra("otherDevice", deviceFaultInfo);
        intent.putExtra("hub_device_id", hubDeviceId);
        intent.putExtra("jump_type", 2);
        AppGlobals.safeStartActivity(activity, intent);
    }

    /**
     * Decodes a Base64 string (Base64.DEFAULT) as UTF-8 JSON and parses it as a list of alarm
     * devices. Each non-null entry is converted with FaultInfoParser and the first result is
     * returned. Invalid Base64 is swallowed and leaves the string empty, so it ends in a null
     * return, like empty input or an empty list.
     */
    public final DeviceFaultInfo parseFaultInfo(String token) {
        if (TextUtils.isEmpty(token)) {
            LogUtil4.warnWithFile(true, TAG, "contentByteString is null");
            return null;
        }
        String str = "";
        try {
            str = new String(Base64.decode(token, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            // ignore
        }
        if (TextUtils.isEmpty(str)) {
            LogUtil4.warnWithFile(true, TAG, "contentString is null");
            return null;
        }
        List<AlarmContent.AlarmDevice> dataList = FastJsonUtils2.parseList(str, AlarmContent.AlarmDevice.class);
        if (dataList == null || dataList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, Boolean.TRUE, "parseFaultTreeData dataList is null");
            return null;
        }
        List<DeviceFaultInfo> infoList = new ArrayList<>();
        for (AlarmContent.AlarmDevice dataInfo : dataList) {
            if (dataInfo == null) {
                continue;
            }
            DeviceFaultInfo fault = FaultInfoParser.getInstance().parseDeviceFault(dataInfo);
            infoList.add(fault);
        }
        // Only the first converted record is used; later entries in the payload are ignored.
        if (infoList.get(0) == null) {
            LogUtil4.warnWithFile(true, TAG, "infoList is null");
            return null;
        }
        return infoList.get(0);
    }
    /**
     * jumpFrom is the device id. If DeviceInfoManager does not know the device, the main page
     * opens with the link's bundle and a toast; otherwise the battery helper page gets the bundle.
     */
    public final void openBatteryHelper(Activity activity, String jumpFrom, Bundle bundle) {
        if (DeviceInfoManager.getDevice(jumpFrom) == null) {
            startDeepLinkActivity(activity, "com.huawei.smarthome.activity.MainActivity", bundle);
            ToastUtil.showShortToastById(R.string.smarthome_smarthome_devices_device_not_exist);
        } else {
            startDeepLinkActivity(activity,
                "com.huawei.app.devicecontrol.activity.devices.battery.BatteryHelperActivity",
                bundle);
        }
    }

    /**
     * URL-decodes the "path" parameter once, in place; for example "a%2Fb%3Fc" becomes "a/b?c". If
     * decoding throws, the raw value is written back unchanged. Returns true whether or not
     * decoding succeeded, and a null bundle is also let through.
     */
    public final boolean decodePathParam(Bundle bundle) {
        if (bundle == null) {
            return true;
        }
        BundleReader bundleReader = new BundleReader(bundle);
        String path = bundleReader.getString("path");
        try {
            path = URLDecoder.decode(path, "UTF-8");
        } catch (UnsupportedEncodingException exception) {
            LogUtil4.error(TAG, "path decode URL error");
        } catch (IllegalArgumentException exception) {
            LogUtil4.error(TAG, "path URL illegal");
        }
        bundle.putString("path", path);
        return true;
    }

    /**
     * Reads the device id from "deviceId" or, failing that, from the value of
     * "transfer_device_info_flag". It then replaces "transfer_device_info_flag" with the validated
     * device entity serialized to JSON. Returns false when the device is missing or offline, after
     * getValidEntity2 has told the user.
     */
    public final boolean dealWithDeviceActivity2(Activity activity, String className, Bundle bundle) {
        LogUtil4.warnWithFile(true, TAG, "dealWithDeviceActivity()");
        if (bundle == null) {
            return false;
        }
        BundleReader bundleReader = new BundleReader(bundle);
        String deviceId = bundleReader.getString("deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = bundleReader.getString("transfer_device_info_flag");
        }
        AiLifeDeviceEntity deviceEntity = getValidEntity2(activity, deviceId, className);
        if (deviceEntity != null) {
            bundle.putString("transfer_device_info_flag", JSON.toJSONString(deviceEntity));
            return true;
        }
        return false;
    }

    /**
     * Precondition: bundle is non-null, which holds for bundles built by buildBundle.
     */
    public final boolean hasDeviceExtras(Bundle bundle) {
        return bundle.containsKey("deviceId") || bundle.containsKey("transfer_device_info_flag");
    }

    /**
     * Returns the device entity only when it exists and is not offline. Each null return has
     * already shown a toast or, for device-control targets, the offline dialog.
     */
    public final AiLifeDeviceEntity getValidEntity2(Activity activity, String deviceId, String className) {
        LogUtil4.warnWithFile(true, TAG, "getValidEntity()");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.errorWithFile(true, TAG, "dealWithDeviceHomeActivity deviceId is null");
            ToastUtil.showShortToastById(R.string.device_had_deleted);
            return null;
        }
        AiLifeDeviceEntity deviceEntity = DeviceTableHelper.toDeviceEntity(DataBaseApiBase.getSingleDevice(deviceId));
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceEntity is null");
            ToastUtil.showShortToastById(R.string.device_had_deleted);
            return null;
        }
        if ("offline".equalsIgnoreCase(deviceEntity.getStatus())) {
            if (isDeviceControlActivity(className)) {
                showDeviceOfflineDialog2(activity, deviceEntity);
                return null;
            }
            ToastUtil.showShortToastById(R.string.device_is_offline);
            return null;
        }
        return deviceEntity;
    }

    /**
     * Writes deviceId even when it is null, replacing any parsed value. Returns true in both
     * branches, so this step never blocks the launch.
     */
    public final boolean putDeviceId(Bundle bundle, String deviceId) {
        if (bundle == null) {
            return true;
        }
        bundle.putString("deviceId", deviceId);
        return true;
    }

    /**
     * Needs flag_from, homeId and the share-member record for userId. If any is missing, a
     * region-dependent toast is shown and the launch is blocked. On success it builds a home
     * entity from the member's account id, name and user id, with a device count of 0, and stores
     * it under "datas".
     */
    public final boolean dealWithFamilyAndShareDevice(Bundle bundle) {
        LogUtil4.warnWithFile(true, TAG, "dealWithFamilyAndShareDeviceActivity()");
        if (bundle == null) {
            return false;
        }
        BundleReader bundleReader = new BundleReader(bundle);
        String fromFlad = bundleReader.getString("flag_from");
        String homeId = bundleReader.getString("homeId");
        String userId = bundleReader.getString("userId");
        ShareMemberAndDeviceInfo memberAndDeviceInfo = HomeInfoManager2.getShareMemberInfo(userId, false);
        if (TextUtils.isEmpty(fromFlad)
            || TextUtils.isEmpty(homeId)
            || (memberAndDeviceInfo == null)
            || memberAndDeviceInfo.getMemberInfo() == null) {
            if (CustCommUtil.isGlobalRegion()) {
                ToastUtil.showShortToastById(R.string.sharing_canceled);
            } else {
                ToastUtil.showShortToastById(R.string.message_center_deleted_form_home);
            }
            return false;
        }
        MemberInfo memberInfo = memberAndDeviceInfo.getMemberInfo();
        AiLifeHomeEntity entity = new AiLifeHomeEntity();
        entity.setHwAccountName(memberInfo.getAccountId());
        entity.setName(memberInfo.getName());
        entity.setUserId(memberInfo.getUserId());
        entity.setHomeId(homeId);
        entity.setDeviceNum(0);
        bundle.putString("flag_from", fromFlad);
        bundle.putSerializable("datas", entity);
        return true;
    }

    /**
     * Converts "pageNo" from the string parsed off the link into an int extra. For example, "2"
     * becomes 2, while a missing or non-numeric value such as "abc" becomes 0. putInt replaces the
     * string under the same key, so the main activity reads an int. Returns false only for a null
     * bundle.
     */
    public final boolean dealWithMainActivity2(Bundle bundle) {
        LogUtil4.warnWithFile(true, TAG, "dealWithMainActivity()");
        if (bundle == null) {
            return false;
        }
        int index = 0;
        BundleReader bundleReader = new BundleReader(bundle);
        String pageNoStr = bundleReader.getString("pageNo");
        if (!TextUtils.isEmpty(pageNoStr) && !pageNoStr.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "dealWithMainActivity() pageNo = ", pageNoStr);
            try {
                index = Integer.parseInt(pageNoStr);
            } catch (NumberFormatException e) {
                LogUtil4.errorWithFile(true, TAG, "dealWithMainActivity fail");
            }
        }
        bundle.putInt("pageNo", index);
        return true;
    }

    /**
     * Opens the shortcut-execution page for a device. exec_id is the device id from the launch
     * data, the source is fixed to "deepLink" and the type to "device_type", and the full launch
     * data goes along under intent_type.
     */
    public final void startShortCutExec(Activity activity, LauncherDataEntity launcherDataEntity) {
        Intent intent = new Intent();
        intent.putExtra("exec_id", launcherDataEntity.getDeviceId());
        intent.putExtra("exec_from", "deepLink");
        intent.putExtra("exec_type", "device_type");
        intent.putExtra("intent_type", launcherDataEntity);
        intent.setClassName(activity.getPackageName(), "com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity");
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            LogUtil4.errorWithFile(true, TAG, "ShortCutExecActivityNotFoundException");
        }
    }

    /**
     * Separate entry that opens the class named by the "className" query parameter. DeepLinkParser
     * fills the map and returns a remaining string. That string is split on param separators, each
     * piece is parsed into the same map, and only the first value of each key goes into the
     * bundle.
     */
    public void parseDeepLinkUrl(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        HashMap<String, ArrayList<String>> hashMap = new HashMap<>();
        String deepLinkClassActivityName = DeepLinkParser.parseQueryAndClassName(url, hashMap, true);
        // Alternatives are tried in order at each position, so "?param=" and "&param=" consume
        // their leading character instead of leaving it on the previous piece. For example,
        // "x?param=k=v&param=m=n" splits into "x", "k=v" and "m=n".
        String[] arr = deepLinkClassActivityName.split("\\?param=|&param=|param=");
        for (int i = 0; i < arr.length; i++) {
            UriQueryMap.putQueryPair(arr[i], hashMap);
        }
        Bundle bundle = new Bundle();
        for (String tmpKey : hashMap.keySet()) {
            if (TextUtils.isEmpty(tmpKey)) {
                continue;
            }
            List<String> tmpList = hashMap.get(tmpKey);
            if (tmpList == null || tmpList.size() == 0) {
                continue;
            }
            bundle.putString(tmpKey, tmpList.get(0));
        }
        // Without a className value nothing is opened.
        List<String> tmpClsList = hashMap.get("className");
        if (tmpClsList != null && tmpClsList.size() != 0) {
            String className = tmpClsList.get(0);
            // The store H5 page requires a signed-in account. When the user is signed out, login
            // starts on the main activity and the link is dropped.
            if (!HmsAccountManager.isLoggedIn()
                    && TextUtils.equals(className, DiscoveryStoreH5Activity.class.getName())) {
                HmsAccountManager.login(AppGlobals.getMainActivity(), true);
                return;
            }

            if (TextUtils.equals(className, "com.huawei.smarthome.discovery.activity.DiscoveryEventActivity")) {
                openDiscoveryEvent(activity);
                return;
            }
            // This target takes its URL from extra_vmall_url and ignores the bundle; with no URL
            // nothing opens.
            if (TextUtils.equals(className, "com.huawei.smarthome.activity.VmallDetailActivity")) {
                ArrayList<String> tmpVmallUrl = hashMap.get("extra_vmall_url");
                if (tmpVmallUrl == null || tmpVmallUrl.size() == 0) {
                    return;
                } else {
                    String vmallUrl = tmpVmallUrl.get(0);
                    JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(activity, vmallUrl);
                }
            } else {
                /* 开启页面 */
                ActivityStackManager.getInstance().startActivityByClassName(activity, className, bundle);
            }
        }
    }
}
// CHECKSTYLE:ON
