/*
 * Routes event-bus events for the main activity to its helpers, to a message handler and to
 * background services. The constructor builds two listeners: one passes events to the main-thread
 * dispatchers, the other to the sub-thread dispatcher. registerMainThreadEvents and
 * registerSubThreadEvents subscribe these listeners to fixed action lists, and the unregister
 * methods detach them. Several actions are turned into numbered messages for the handler set
 * through setHandler, and those actions are dropped while no handler exists. The activity and
 * helper references are supplied once and may be null, and each method checks the reference it
 * uses.
 */
package cafebabe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.commoversea.ui.OverseaMainActivity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

/**
 * OverseaMainActivity事件订阅与处理
 *
 */
public class OverseaEventHandler {
    public static final String TAG = "o87";

    public OverseaMainActivity mActivity;
    public OverseaDeviceAddHelper mMainActivityHelper;
    public DialogHelper mRouterCardHelper;
    public AutoScanHelper2 mAutoScanHelper;
    /**
     * Receives the numbered messages 17, 85 and 92 built here; it stays null until setHandler gets
     * a non-null handler, and methods that post to it return early while it is null.
     */
    public Handler mHandler;
    /**
     * Created by initMainThreadEvent; registering and unregistering both pass this same instance,
     * so it must not be replaced while it is registered.
     */
    public EventBus4.Listener mMainThreadListener;
    public EventBus4.Listener mSubThreadListener;

    /**
     * Only builds the two listeners; nothing is subscribed until the register methods are called.
     */
    public OverseaEventHandler(OverseaMainActivity activity, OverseaDeviceAddHelper activityHelper,
            DialogHelper cardHelper, AutoScanHelper2 autoScanHelper) {
        mActivity = activity;
        mMainActivityHelper = activityHelper;
        mRouterCardHelper = cardHelper;
        mAutoScanHelper = autoScanHelper;

        // 初始化主线程事件处理事件
        initMainThreadEvent();

        // 初始化子线程事件处理事件
        initSubThreadEvent();
    }

    public static String getTag() {
        return TAG;
    }

    public final void handleConnectionChange() {
        if (mHandler == null) {
            return;
        }

        DialogHelper dispatcher = mRouterCardHelper;
        if (dispatcher == null) {
            return;
        }

        LogUtil4.infoWithFile(true, TAG, "handleConnectionChange");
        Message msg = Message.obtain();
        msg.what = 17;
        Bundle bundle = new Bundle();
        // Sends message 17 with the helper's custom-dialog-enabled answer for false; nothing is
        // sent unless both the handler and the router-card helper exist.
        bundle.putBoolean("isEnableCustomDialog", dispatcher.isEnableCustomDialog(false));
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    public final void handleConfigMpsOver() {
        DialogHelper dispatcher = mRouterCardHelper;
        if (dispatcher == null) {
            return;
        }

        // Dismisses the custom dialog only if it is currently showing, so a repeated
        // config_mps_over event does nothing.
        if (dispatcher.isCustomDialogShowing()) {
            dispatcher.dismissCustomDialog();
        }
    }

    public final void startAutoScan() {
        // 启动服务之前先把之前的解绑
        if (mAutoScanHelper != null) {
            // A null scan helper makes this a no-op; otherwise the service is bound again with
            // true after the earlier binding is released.
            mAutoScanHelper.unbindAutoScanService();
            mAutoScanHelper.bindAutoScanService(true);
        }
    }

    public final void handleAppVersion() {
        if (mActivity == null) {
            return;
        }

        mActivity.refreshAppVersionView();
        boolean containsHuaweiAppMarket = PackageUtils2.getInstance().isInstalled("com.huawei.appmarket");
        // After the version view is refreshed, upgrade handling runs only when the app-market
        // package is not installed, a card helper exists and an upgrade is pending; the dialog is
        // shown with true when an update block is needed, otherwise with false through
        // queryRouterStatus.
        if (!containsHuaweiAppMarket && mRouterCardHelper != null && AppUpgradeManager.hasPendingAppUpgrade()) {
            if (AppUpgradeManager.needsAppUpdateBlock(mActivity)) {
                mRouterCardHelper.showAppUpgradeDialog(mActivity, true);
            } else {
                queryRouterStatus();
            }
        }
    }

    public final void handleDeviceChange(EventBus4.Event2 event) {
        // Acts only on a settings-result event reporting a deleted device that has device info and
        // for which LocalRouterHelper.isRouterOrCpe is true; every other case is logged and
        // ignored.
        if (!(event instanceof ModifyDeviceSettingResult)) {
            LogUtil4.infoWithFile(true, TAG, "not DeviceSettingActivity.DeviceChangeEvent, return.");
            return;
        }

        ModifyDeviceSettingInfo info = ((ModifyDeviceSettingResult) event).getModifyInfo();
        if (info == null || !info.isHasDeletedDevice()) {
            LogUtil4.infoWithFile(true, TAG, "modifyInfo is null or isHasDeletedDevice is false, return.");
            return;
        }

        HiLinkDeviceEntity deviceInfo = info.getDeviceInfo();
        if (deviceInfo == null || deviceInfo.getDeviceInfo() == null) {
            LogUtil4.infoWithFile(true, TAG, "deviceInfo is null, return.");
            return;
        }

        if (!LocalRouterHelper.isRouterOrCpe(info.getDeviceInfo().getDeviceId())) {
            LogUtil4.infoWithFile(true, TAG, "not local card device, return.");
            return;
        }

        // 已经删除了本地卡片设备，将本页面之上的所有页面都pop掉
        LogUtil4.infoWithFile(true, TAG, "delete local card device, pop to OverseaMainActivity .");
        // Finishes every activity above the main activity, so the user lands back on it.
        ActivityStackManager.getInstance().finishActivitiesAbove(OverseaMainActivity.class.getName());
    }

    public final void dispatchMainThreadAction(EventBus4.Event2 event) {
        String action = event.getAction();
        Intent intent = event.getIntent();
        // An unmatched action falls through silently, because the same event is also passed to
        // dispatchAutoScanAction.
        if ("action_to_hilink_main_activity".equals(action)) {
            moveToHiLinkMainActivity(intent);
        } else if ("action_to_HomeRouterFragmentViewByH5".equals(action)) {
            moveToHomeRouter(intent);
        } else if ("show_other_hilink_dialog".equals(action)) {
            ScanDialogHelper.handleScanType(mActivity);
        }
    }

    public final void handleAccountNotLogin(Intent intent) {
        String tag = TAG;
        if (mMainActivityHelper == null) {
            LogUtil4.warnWithFile(true, tag, "mMainActivityHelper is null");
            return;
        }
        if (intent == null) {
            LogUtil4.warnWithFile(true, tag, "eventIntent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Object object = safeIntent.getSerializableExtra("entity_key");

        // The extra must convert to an AiLifeDeviceEntity that has device info; otherwise the
        // event is only logged.
        AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) TypeConverter.castTo(object,
            AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity == null) {
            LogUtil4.warnWithFile(true, tag, "serializableExtra is abnormal");
            return;
        }

        if (aiLifeDeviceEntity.getDeviceInfo() == null) {
            LogUtil4.warnWithFile(true, tag, "getDeviceInfo is null");
            return;
        }
        if (mHandler != null) {
            // Any pending message 92 is removed before the new one is sent, so only the latest
            // entity stays queued.
            mHandler.removeMessages(92);
            Message msg = mHandler.obtainMessage(92);
            msg.obj = aiLifeDeviceEntity;
            mHandler.sendMessage(msg);
        } else {
            LogUtil4.warnWithFile(true, tag, "handler is null");
        }
    }

    public final void dispatchHomeMbbAction(EventBus4.Event2 event, String action, Intent intent) {
        // Called for every sub-thread event, so each of these actions is checked even when the
        // event also reaches the if-chain in dispatchSubThreadEvent.
        if ("account_not_login_router_configure_or_login".equals(action)) {
            handleAccountNotLogin(intent);
        } else if ("create_home_mbb_card".equals(action)) {
            createRouterCard();
        } else if ("clear_home_mbb_info".equals(action)) {
            clearRouterInfoOnWifiSwitch();
        } else if ("get_device_capability".equals(action)) {
            checkGlobalCapability();
        } else if ("save_home_mbb_card".equals(action)) {
            saveLoginData(event);
        }
    }

    public final void dispatchAutoScanAction(EventBus4.Event2 event) {
        String action = event.getAction();
        // Runs for every main-thread event after dispatchMainThreadAction; the two action sets do
        // not overlap, so at most one branch across both runs for an event.
        if ("start_auto_scan_service".equals(action)) {
            startAutoScan();
        } else if ("config_mps_over".equals(action)) {
            handleConfigMpsOver();
        } else if ("action_unbind_auto_san_device".equals(action)) {
            AutoScanHelper2 helper = mAutoScanHelper;
            if (helper != null) {
                helper.unbindAutoScanService();
            }
        } else if ("app_version".equals(action)) {
            handleAppVersion();
        } else if ("plugin_info_device_download_changed".equals(action)) {
            updatePluginDownloadState(event);
        } else if ("download_plugin_object".equals(action)) {
            initDownloadedPlugin(event);
        } else if ("react_native_changed_check".equals(action)) {
            checkReactNative(event);
        }
    }

    public final void checkGlobalCapability() {
        // Queries the current device capability only in the global region; elsewhere the action
        // does nothing.
        boolean globalRegion = CustCommUtil.isGlobalRegion();
        if (!globalRegion) {
            return;
        }
        HomeMbbDeviceControlManager.getCurrentMbbDeviceCapability();
    }

    public final void checkReactNative(EventBus4.Event2 event) {
        Object eventObject = event.getObject();
        // Needs a product id string whose product supports React. If the React service is not
        // available yet, it is bound first, and preloading happens only when binding reports
        // result 0; otherwise preloading starts at once.
        if (!(eventObject instanceof String)) {
            return;
        }

        String prodId = (String) eventObject;
        if (!ProductUtils.isSupportReact(prodId)) {
            return;
        }

        if (!ReactProcessBinder2.getInstance().isServiceAvailable()) {
            ReactProcessBinder2.getInstance().bindReactService(new ResultCallback14() {
                @Override
                public void onResult(int resultCode, String unused, @Nullable Object obj) {
                    if (resultCode != 0) {
                        return;
                    }
                    /*
                     * 重新发起预下包
                     */
                    ReactProcessBinder2.getInstance().preloadReactNative(prodId);
                }
            });
        } else {
            ReactProcessBinder2.getInstance().preloadReactNative(prodId);
        }
    }

    public final void dispatchSubThreadEvent(EventBus4.Event2 event) {
        String action = event.getAction();
        Intent intent = event.getIntent();
        LogUtil4.infoWithFile(true, TAG, "initSubThreadEventCall action is ", action);

        // Every event passes through the connection check and the home MBB dispatch before this
        // if-chain, so an action such as create_home_mbb_card is handled there and is also logged
        // as another event in the final else.
        handleConnectionAction(action);
        dispatchHomeMbbAction(event, action, intent);
        if ("wlan_loading_to_hilink_guide".equals(action)) {
            handleWlanLoadingToGuide(intent);
        } else if ("devicechange".equals(action)) {
            handleDeviceChange(event);
        } else {
            LogUtil4.warnWithFile(true, TAG, "initSubThreadEventCall other event");
        }
    }

    public final void updatePluginDownloadState(EventBus4.Event2 event) {
        Object obj = event.getObject();
        if (obj instanceof AiLifeDeviceEntity) {
            LogUtil4.infoWithFile(true, TAG, "update plugin download state");
            AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) obj;
            // Links the download URL to this entity; nothing changes when no download info exists
            // for it.
            PluginDownloadInfo downloadInfo = PluginDownloadManager.getPluginDownloadInfo(deviceEntity);
            if (downloadInfo != null) {
                PluginDownloadManager.setPluginDownloadHilinkDevice(downloadInfo.getDownLoadUrl(), deviceEntity);
            }
        }
    }

    public final void initDownloadedPlugin(EventBus4.Event2 event) {
        if (event == null || !(event.getObject() instanceof AiLifeDeviceEntity)) {
            return;
        }
        if (mHandler == null) {
            return;
        }
        AiLifeDeviceEntity entity = (AiLifeDeviceEntity) event.getObject();
        Handler handler = mHandler;
        if (handler != null) {
            // The plugin is initialised 200 milliseconds later on the handler's thread rather than
            // immediately.
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    PluginUtil.initPlugin(entity);
                }
            }, 200L);
        }
    }

    public final void handleConnectionAction(String action) {
        if ("connecttion_changed".equals(action)) {
            handleConnectionChange();
        }
    }

    public final void handleWlanLoadingToGuide(Intent intent) {
        String productId = null;
        boolean isFromAddDevice = false;
        // Extras are optional: a null intent sends false and a null product id. Message 85 carries
        // the add-device flag as arg1 (1 or 0) and the product id as obj.
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            isFromAddDevice = safeIntent.getBooleanExtra("key_from_add_device", false);
            productId = safeIntent.getStringExtra("key_device_product_id");
        }
        LogUtil4.infoWithFile(true, TAG, "wlan_loading_to_hilink_guide isFromAddDevice =", isFromAddDevice,
            "&prodId =", productId);
        if (mHandler == null) {
            return;
        }

        Message message = mHandler.obtainMessage();
        message.arg1 = isFromAddDevice ? 1 : 0;
        message.obj = productId;
        message.what = 85;
        mHandler.sendMessage(message);
    }

    public final void moveToHiLinkMainActivity(Intent intent) {
        // The transfer flag extra may be absent, and the resulting null is passed on unchanged.
        if (intent == null || mMainActivityHelper == null) {
            LogUtil4.warnWithFile(true, TAG, "moveToHiLinkMainActivity Invalid parameter.");
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        String transferFlag = safeIntent.getStringExtra("transfer_device_info_flag");
        mMainActivityHelper.startMbbMain(transferFlag);
    }

    public final void moveToHomeRouter(Intent intent) {
        // Same checks as moveToHiLinkMainActivity, but it opens the router main view instead.
        if (intent == null || mMainActivityHelper == null) {
            LogUtil4.warnWithFile(true, TAG, "moveToHomeRouterMainActivity Invalid parameter.");
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        String transferFlag = safeIntent.getStringExtra("transfer_device_info_flag");
        mMainActivityHelper.startRouterMain(transferFlag);
    }

    public final void createRouterCard() {
        String mbbDeviceId = HomeMbbDeviceControlManager.getHomeMbbDeviceId();
        // A card is created only when no home MBB device id is stored yet and the connect type is
        // 3 or 5.
        if (!TextUtils.isEmpty(mbbDeviceId)) {
            LogUtil4.warnWithFile(true, TAG, "tryToCreateRouterCardInfo no need create");
            return;
        }

        int connectType = DataBaseApi.getConnectType();
        if (connectType != 3 && connectType != 5) {
            LogUtil4.warnWithFile(true, TAG, "tryToCreateRouterCardInfo connectType = ", connectType);
            return;
        }

        String ssid = WifiUtils2.getConnectedSsid(AppGlobals.getAppContext());
        // Records the connected SSID as online; the result callback posts oversea_Device_Change
        // whatever status it receives.
        HomeMbbDeviceControlManager.setHomeMbbDeviceInfo("online", ssid, new ResultCallback14() {
            @Override
            public void onResult(int statusCode, String data, @Nullable Object errData) {
                LogUtil4.infoWithFile(true, getTag(), "tryToCreateRouterCardInfo success");
                EventBus4.post(new EventBus4.Event2("oversea_Device_Change"));
            }
        }, false);
    }

    public final void clearRouterInfoOnWifiSwitch() {
        // Clears the stored info unless the guiding flag reads exactly "true"; a missing flag also
        // clears it.
        if (!TextUtils.equals(DataBaseApi.getInternalStorage("is_hilink_guiding"), "true")) {
            LogUtil4.infoWithFile(true, TAG, "HOME&&MBB del home&&mbb info CLEAR_REASON_WIFI");
            HomeMbbDeviceControlManager.clearHomeMbbDeviceInfo("WIFI_SWITCH");
        }
    }

    public final void saveLoginData(EventBus4.Event2 event) {
        Object object = event.getObject();
        String token = "";
        // A non-string event object saves an empty token.
        if (object instanceof String) {
            token = (String) object;
        }
        HomeMbbDeviceControlManager.saveDataAfterLoginSuccess(token);
    }

    public final void queryRouterStatus() {
        // The sub-thread step is empty; only the main-thread callback does work, showing the
        // non-blocking upgrade dialog if the router-card helper is still set at that point.
        ThreadSwitcher.getInstance().doInSubThread(new ThreadSwitcher.ThreadSwitchCallback() {
            @Override
            public void onSubThread() {
            }

            @Override
            public void onMainThread() {
                DialogHelper routerCardHelper = mRouterCardHelper;
                if (routerCardHelper != null) {
                    routerCardHelper.showAppUpgradeDialog(mActivity, false);
                }
            }
        });
    }

    /**
     * 主activity发布的一些事件订阅
     */
    public void registerMainThreadEvents() {
        // Only the actions listed here reach dispatchMainThreadAction and dispatchAutoScanAction
        // through this listener.
        EventBus4.register(mMainThreadListener, 2, "start_auto_scan_service", "action_to_hilink_main_activity",
            "action_to_HomeRouterFragmentViewByH5", "config_mps_over",
            "action_unbind_auto_san_device", "app_version", "plugin_info_device_download_changed",
            "download_plugin_object", "react_native_changed_check");
    }

    /**
     * 子线程事件订阅
     */
    public void registerSubThreadEvents() {
        // Actions listed here reach dispatchSubThreadEvent; several, such as wan_Status,
        // wifi_changed and oversea_Device_Change, have no branch and are only logged.
        EventBus4.register(mSubThreadListener, 0, "connecttion_changed", "wan_Status", "wifi_changed",
            "wlan_loading_to_hilink_guide", "oversea_Device_Change",
            "account_not_login_router_configure_or_login", "create_home_mbb_card", "clear_home_mbb_info",
            "get_device_capability", "devicechange", "save_home_mbb_card");
    }

    public void setHandler(RouterDialogDispatcher.DialogMessageHandler handler) {
        // A null handler is ignored, so this method never clears an existing handler.
        if (handler == null) {
            return;
        }

        mHandler = handler;
    }

    public void unregisterMainThreadEvents() {
        // Works only if registerMainThreadEvents subscribed this same listener instance.
        EventBus4.unregister(mMainThreadListener);
    }

    public void unregisterSubThreadEvents() {
        EventBus4.unregister(mSubThreadListener);
    }

    public final void initMainThreadEvent() {
        mMainThreadListener = new EventBus4.Listener() {
            @Override
            public void onEvent(EventBus4.Event2 event) {
                // Null events are logged and dropped; any other event is logged and then offered
                // to both main-thread dispatchers in turn.
                if (event == null) {
                    LogUtil4.warnWithFile(true, getTag(), "initMainThreadEventCall action is null");
                    return;
                }

                LogUtil4.infoWithFile(true, getTag(), new Object[] {"initMainThreadEventCall action is ,", event.getAction()});
                dispatchMainThreadAction(event);
                dispatchAutoScanAction(event);
            }
        };
    }

    public final void initSubThreadEvent() {
        mSubThreadListener = new EventBus4.Listener() {
            @Override
            public void onEvent(EventBus4.Event2 event) {
                // Null events are logged and dropped before dispatchSubThreadEvent, which reads
                // the event's action and intent.
                if (event == null) {
                    LogUtil4.warnWithFile(true, getTag(), "initSubThreadEventCall event is null");
                    return;
                }

                dispatchSubThreadEvent(event);
            }
        };
    }
}
