/*
 * Turns messages posted to a handler into device-add dialogs and into router or MBB configuration
 * steps on the overseas main screen. The dispatcher holds the activity, a device-add helper and a
 * dialog helper, and builds one DialogMessageHandler that keeps a back-reference to it. The
 * handler's handleMessage switches on message.what and passes each case to a helper method. That
 * method reads its payload from message.obj or the message's Bundle, checks that the dispatcher
 * and its helpers exist, and then calls into them. The static accessors at the end are how the
 * nested handler reaches the dispatcher's helpers. Codes other than 8, 9, 17, 84, 85, 92 and 93
 * are ignored.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.commoversea.ui.OverseaMainActivity;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

public class RouterDialogDispatcher {
    /**
     * Log tag passed to every log call in the nested handler.
     */
    public static final String TAG = "q87";
    public OverseaDeviceAddHelper activityHelper;
    public OverseaMainActivity activity;
    public DialogHelper dialogHelper;
    public DialogMessageHandler handler;

    public RouterDialogDispatcher(OverseaMainActivity overseaMainActivity, OverseaDeviceAddHelper overseaDeviceAddHelper, DialogHelper overseaDialogHelper) {
        this.activity = overseaMainActivity;
        this.activityHelper = overseaDeviceAddHelper;
        this.dialogHelper = overseaDialogHelper;
        // The handler reads the helpers through this back-reference when each message is handled,
        // not at construction. Reassigning the helper fields later therefore changes what later
        // messages reach.
        this.handler = new DialogMessageHandler(this.activity, this);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Messages for the dialog and configuration flows must be sent through this handler to reach
     * handleMessage.
     */
    public DialogMessageHandler getHandler() {
        return this.handler;
    }

    public static class DialogMessageHandler extends WeakHandler2<OverseaMainActivity> {
        public RouterDialogDispatcher dispatcher;

        /**
         * Used alone, this leaves dispatcher null. Every branch that needs a helper then logs and
         * returns without acting.
         */
        public DialogMessageHandler(OverseaMainActivity activity) {
            super(activity);
        }

        public DialogMessageHandler(OverseaMainActivity activity, RouterDialogDispatcher dispatcher) {
            this(activity);
            this.dispatcher = dispatcher;
        }

        @Override
        public void handleMessage(OverseaMainActivity overseaMainActivity, Message message) {
            // The base class supplies the activity as the first argument. A missing activity or
            // message stops all dispatching.
            if (overseaMainActivity == null || message == null) {
                LogUtil4.warnWithFile(true, RouterDialogDispatcher.TAG, "handleMessage: return with null");
                return;
            }
            LogUtil4.infoWithFile(true, RouterDialogDispatcher.TAG, "handleMessage: message = ", Integer.valueOf(message.what));
            switch (message.what) {
                case 8:
                    handleShowAutoScanDialog(message, overseaMainActivity);
                    return;
                case 9:
                    handleShowNewRouterDialog(message, overseaMainActivity);
                    return;
                case 17:
                    handleConnectionChanged(message);
                    return;
                case 84:
                    // A message without a Bundle is dropped silently. Otherwise the
                    // isEnableCustomDialog flag, read through BundleReader, decides the dialog
                    // style.
                    Bundle data = message.getData();
                    if (data != null) {
                        DeviceManager3.getInstance().showUnconfiguredRouterDialog(this, RouterDialogDispatcher.TAG, new BundleReader(data).getBoolean("isEnableCustomDialog"));
                        return;
                    }
                    return;
                case 85:
                    handleWifiLoadingToHiLinkGuide(message);
                    return;
                case 92:
                    handleHomeMbbClickEvent(message);
                    return;
                case 93:
                    handleHomeMbbCreateEvent(message);
                    return;
                default:
                    return;
            }
        }

        /**
         * Runs two independent steps. The oversea connect handling needs a Bundle, while the
         * allowlist load depends only on the stored network state.
         */
        public final void handleConnectionChanged(Message message) {
            LogUtil4.infoWithFile(true, RouterDialogDispatcher.TAG, "handleConnectionChanged");
            Bundle data = message.getData();
            if (data != null) {
                DeviceManager3.getInstance().handleOverseaConnect(this, RouterDialogDispatcher.TAG, new BundleReader(data).getBoolean("isEnableCustomDialog"));
            }
            // Loads the default allowlist only when the network type is 0 or 1 and the stored
            // download flag is not exactly "true". For example, type 1 with flag "false" loads it,
            // and type 1 with flag "true" skips it.
            int networkType = DataBaseApi.getNetworkType();
            if ((networkType == 0 || networkType == 1) && !TextUtils.equals(DataBaseApi.getInternalStorage("DeviceInfoDownloadFlag"), "true")) {
                LogUtil4.infoWithFile(true, RouterDialogDispatcher.TAG, "NETWORK ok loadDefaultGlobalWhiteList");
                DeviceConfigUpdater.loadDefaultGlobalAllowlist();
            }
        }

        public final void handleHomeMbbCreateEvent(Message message) {
            LogUtil4.infoWithFile(true, RouterDialogDispatcher.TAG, "handleHomeMbbCreateEvent");
            // Only an AddDeviceInfo payload is used; its own source type is passed alongside it to
            // set the card info.
            Object obj = message.obj;
            if (obj instanceof AddDeviceInfo) {
                AddDeviceInfo addDeviceInfo = (AddDeviceInfo) obj;
                DeviceManager3.getInstance().tryToSetHomeMbbCardInfo(addDeviceInfo.getSourceType(), addDeviceInfo);
                return;
            }
            LogUtil4.warnWithFile(true, RouterDialogDispatcher.TAG, "msg obj type is not AddDeviceInfo");
        }

        /**
         * Requires an AiLifeDeviceEntity payload that carries device info, and returns silently
         * when the device info is absent.
         */
        public final void handleHomeMbbClickEvent(Message message) {
            if (message == null || !(message.obj instanceof AiLifeDeviceEntity)) {
                LogUtil4.warnWithFile(true, RouterDialogDispatcher.TAG, "Home&&Mbb handleHomeMbbClickEvent msg is abnormal");
                return;
            }
            AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) message.obj;
            DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
            if (deviceInfo == null) {
                return;
            }
            // The outdoor CPE check by device id comes before the device-type checks, so such a
            // device never reaches the router or MBB paths.
            if (LocalRouterHelper.isOutdoorCpe(aiLifeDeviceEntity.getDeviceId())) {
                handleOutdoorCpeClickEvent(aiLifeDeviceEntity);
                return;
            }
            String deviceType = deviceInfo.getDeviceType();
            int connectType = DataBaseApi.getConnectType();
            LogUtil4.infoWithFile(true, RouterDialogDispatcher.TAG, "handleHomeMbbClickEvent: connectType: ", Integer.valueOf(connectType), ", isRegister= ", String.valueOf(RegisterState.getRegisterState()));
            boolean isHuaweiRepeter = DeviceUtils.isHuaweiRepeter(deviceInfo.getDeviceType(), deviceInfo.getManu());
            // Device type "001" or a Huawei repeater takes the home router path, type "061" takes
            // the MBB path, and any other type is only logged.
            if ("001".equals(deviceType) || isHuaweiRepeter) {
                // A non-empty WAN IP for the device's serial number forces connect type 4, the
                // configured-login path. An empty one falls back to the stored connect type. For
                // example, an empty WAN IP with stored type 2 ends in showRepeaterCardAfterConfig.
                String wanIp = DeviceRepository2.getInstance().getWanIp(deviceInfo.getSn());
                int effectiveConnectType = 4;
                if (TextUtils.isEmpty(wanIp)) {
                    effectiveConnectType = connectType;
                }
                handleHomeRouter(effectiveConnectType, aiLifeDeviceEntity);
            } else if ("061".equals(deviceType)) {
                handleMbbDevice(connectType, aiLifeDeviceEntity);
            } else {
                LogUtil4.warnWithFile(true, RouterDialogDispatcher.TAG, "handleHomeMbbClickEvent: is not Home Mbb");
            }
        }

        /**
         * Connect type 2 shows the repeater card for the product id, which is null if the entity
         * is null. Type 4 initialises the HomeMbb control manager with the entity and then starts
         * configureDevice. Any other type is only logged.
         */
        public final void handleHomeRouter(int connectType, AiLifeDeviceEntity aiLifeDeviceEntity) {
            RouterDialogDispatcher routerDialogDispatcher = this.dispatcher;
            if (routerDialogDispatcher == null) {
                LogUtil4.warnWithFile(true, RouterDialogDispatcher.TAG, "handleHomeRouter handler is null");
                return;
            }
            OverseaDeviceAddHelper activityHelper = RouterDialogDispatcher.getActivityHelper(routerDialogDispatcher);
            if (activityHelper == null) {
                LogUtil4.warnWithFile(true, RouterDialogDispatcher.TAG, "handleHomeRouter baseHelper is null");
                return;
            }
            if (connectType == 2) {
                LogUtil4.infoWithFile(true, RouterDialogDispatcher.TAG, "handleHomeRouter start HOME configure");
                activityHelper.showRepeaterCardAfterConfig(aiLifeDeviceEntity == null ? null : aiLifeDeviceEntity.getProdId());
            } else if (connectType != 4) {
                LogUtil4.warnWithFile(true, RouterDialogDispatcher.TAG, "handleHomeRouter connectType is other type");
            } else {
                HomeMbbDeviceControlManager.homeMbbDeviceManagerInit(aiLifeDeviceEntity);
                LogUtil4.infoWithFile(true, RouterDialogDispatcher.TAG, "handleHomeRouter start login configured HOME router");
                activityHelper.configureDevice(aiLifeDeviceEntity);
            }
        }

        /**
         * The only caller has already checked that the entity is an AiLifeDeviceEntity, so it is
         * non-null here. Connect type 4 starts configureDevice, type 2 chooses between the detail
         * page and device scanning, and other types are only logged.
         */
        public final void handleMbbDevice(int connectType, AiLifeDeviceEntity aiLifeDeviceEntity) {
            RouterDialogDispatcher routerDialogDispatcher = this.dispatcher;
            if (routerDialogDispatcher == null) {
                LogUtil4.warnWithFile(true, RouterDialogDispatcher.TAG, "handleMbbDevice handler is null");
                return;
            }
            OverseaDeviceAddHelper activityHelper = RouterDialogDispatcher.getActivityHelper(routerDialogDispatcher);
            if (activityHelper == null) {
                LogUtil4.warnWithFile(true, RouterDialogDispatcher.TAG, "handleMbbDevice baseHelper is null");
                return;
            }
            if (connectType == 2) {
                LogUtil4.infoWithFile(true, RouterDialogDispatcher.TAG, "Home&&Mbb handleMbbDevice start MBB configure");
                // When the product's domain is reachable, the device detail page opens and
                // scanning is not enabled. Otherwise the code falls through to turn device
                // scanning on.
                if (DeviceDomainUtil.isDomainAccessible(aiLifeDeviceEntity.getProdId())) {
                    activityHelper.showDeviceDetail(aiLifeDeviceEntity.getProdId());
                    return;
                }
                activityHelper.setDeviceScanEnabled(true);
            } else if (connectType != 4) {
                LogUtil4.warnWithFile(true, RouterDialogDispatcher.TAG, "Home&&Mbb handleMbbDevice connectType is other type");
            } else {
                LogUtil4.infoWithFile(true, RouterDialogDispatcher.TAG, "Home&&Mbb handleMbbDevice start login configured Mbb router");
                activityHelper.configureDevice(aiLifeDeviceEntity);
            }
        }

        /**
         * A payload that is not a String leaves productId null, and null is still passed to
         * showRepeaterCardAfterConfig.
         */
        public final void handleWifiLoadingToHiLinkGuide(Message message) {
            RouterDialogDispatcher routerDialogDispatcher = this.dispatcher;
            if (routerDialogDispatcher != null) {
                String productId = null;
                Object payload = message.obj;
                if (payload instanceof String) {
                    productId = (String) payload;
                }
                OverseaDeviceAddHelper activityHelper = RouterDialogDispatcher.getActivityHelper(routerDialogDispatcher);
                if (activityHelper != null) {
                    LogUtil4.infoWithFile(true, RouterDialogDispatcher.TAG, "handleWifiLoadingToHiLinkGuide");
                    activityHelper.showRepeaterCardAfterConfig(productId);
                }
            }
        }

        /**
         * The status "un_configured" stops device scanning. Any other status, including null, logs
         * in to the configured outdoor CPE.
         */
        public final void handleOutdoorCpeClickEvent(AiLifeDeviceEntity aiLifeDeviceEntity) {
            if (this.dispatcher == null || RouterDialogDispatcher.getActivityHelper(this.dispatcher) == null || aiLifeDeviceEntity == null) {
                LogUtil4.errorWithFile(true, RouterDialogDispatcher.TAG, "input is null");
                return;
            }
            String status = aiLifeDeviceEntity.getStatus();
            LogUtil4.infoWithFile(true, RouterDialogDispatcher.TAG, "handleOutdoorCpeClickEvent, productId", aiLifeDeviceEntity.getProdId(), " status:", status);
            if (TextUtils.equals(status, "un_configured")) {
                RouterDialogDispatcher.getActivityHelper(this.dispatcher).stopDeviceScan();
            } else {
                RouterDialogDispatcher.getActivityHelper(this.dispatcher).loginConfiguredOutdoorCpe(aiLifeDeviceEntity);
            }
        }

        /**
         * True only for a Huawei repeater whose source type is anything other than "coap".
         */
        public final boolean isRepeaterNotCoap(AddDeviceInfo addDeviceInfo) {
            return DeviceUtils.isHuaweiRepeter(addDeviceInfo.getDeviceTypeId(), addDeviceInfo.getFactoryId()) && !TextUtils.equals(addDeviceInfo.getSourceType(), "coap");
        }

        /**
         * Handles scan results for the auto-scan flow. Only a payload with source type
         * unconfig_router, wifiap or inbox_router goes past the first checks.
         */
        public final void handleShowAutoScanDialog(Message message, OverseaMainActivity overseaMainActivity) {
            Object obj = message.obj;
            if (!(obj instanceof AddDeviceInfo)) {
                LogUtil4.warn(RouterDialogDispatcher.TAG, "msg obj type is not AddDeviceInfo");
                return;
            }
            AddDeviceInfo addDeviceInfo = (AddDeviceInfo) obj;
            String sourceType = addDeviceInfo.getSourceType();
            LogUtil4.infoWithFile(true, RouterDialogDispatcher.TAG, " ssid ", StringUtils3.maskText(addDeviceInfo.getSsid()), ", sourceType ", sourceType);
            if (!"unconfig_router".equals(sourceType) && !"wifiap".equals(sourceType) && !"inbox_router".equals(sourceType)) {
                return;
            }
            // When location is available and permitted, the device type picks the path. A child
            // router type gets dialog mode 1. Types "001" and "061", and repeaters not found by
            // coap, go to handleShowRouterDialog. Everything else is only logged.
            if (DeviceListFilter.isLocationAvailable(overseaMainActivity, null) && LocationSwitch.getInstance().checkLocationPermission()) {
                if (ChildRouterChecker.getInstance().isRouterType(addDeviceInfo.getDeviceTypeId())) {
                    LogUtil4.infoWithFile(true, RouterDialogDispatcher.TAG, "isChildRouter dialog show");
                    RouterDialogDispatcher routerDialogDispatcher = this.dispatcher;
                    if (routerDialogDispatcher != null) {
                        DialogHelper dialogHelper = RouterDialogDispatcher.getDialogHelper(routerDialogDispatcher);
                        if (dialogHelper != null) {
                            dialogHelper.showUnconfiguredRouterDialog(addDeviceInfo, 1);
                        }
                    }
                } else if (!TextUtils.equals(addDeviceInfo.getDeviceTypeId(), "001") && !TextUtils.equals(addDeviceInfo.getDeviceTypeId(), "061") && !isRepeaterNotCoap(addDeviceInfo)) {
                    if (DeviceUtils.isHuaweiRepeter(addDeviceInfo.getDeviceTypeId(), addDeviceInfo.getFactoryId()) && TextUtils.equals(sourceType, "coap") && DataBaseApi.getConnectType() != 1) {
                        LogUtil4.infoWithFile(true, RouterDialogDispatcher.TAG, "wifi Repeater, scan type is coap, return ");
                    } else {
                        LogUtil4.warnWithFile(true, RouterDialogDispatcher.TAG, "handleShowAutoScanDialog other type");
                    }
                } else {
                    // Reached for device type "001", device type "061", or a repeater found by a
                    // source other than coap.
                    LogUtil4.infoWithFile(true, RouterDialogDispatcher.TAG, "handleShowRouterDialog");
                    handleShowRouterDialog(addDeviceInfo);
                }
                return;
            }
            // Without location, only an unconfig_router result still gets a dialog, in mode 2. The
            // wifiap and inbox_router results are dropped.
            LogUtil4.infoWithFile(true, RouterDialogDispatcher.TAG, "location switch is off or no location permission");
            if (TextUtils.equals(addDeviceInfo.getSourceType(), "unconfig_router")) {
                RouterDialogDispatcher.getDialogHelper(this.dispatcher).showUnconfiguredRouterDialog(addDeviceInfo, 2);
            }
        }

        public final void handleShowNewRouterDialog(Message message, OverseaMainActivity overseaMainActivity) {
            // Location is checked first, and without it nothing else in this method runs. After
            // that the dispatcher, dialog helper, activity helper and AddDeviceInfo payload are
            // checked in that order.
            if (!DeviceListFilter.isLocationAvailable(overseaMainActivity, null) || !LocationSwitch.getInstance().checkLocationPermission()) {
                LogUtil4.warnWithFile(true, RouterDialogDispatcher.TAG, "location switch is off or no location permission");
                return;
            }
            RouterDialogDispatcher routerDialogDispatcher = this.dispatcher;
            if (routerDialogDispatcher == null) {
                LogUtil4.warnWithFile(true, RouterDialogDispatcher.TAG, "handleShowNewRouterDialog handler is null");
            } else if (RouterDialogDispatcher.getDialogHelper(routerDialogDispatcher) == null) {
                LogUtil4.warnWithFile(true, RouterDialogDispatcher.TAG, "mDialogHelper is null");
            } else {
                OverseaDeviceAddHelper activityHelper = RouterDialogDispatcher.getActivityHelper(this.dispatcher);
                if (activityHelper == null) {
                    LogUtil4.warnWithFile(true, RouterDialogDispatcher.TAG, "mActivityHelper is null");
                    return;
                }
                Object obj = message.obj;
                if (!(obj instanceof AddDeviceInfo)) {
                    LogUtil4.warnWithFile(true, RouterDialogDispatcher.TAG, "msg.obj is error");
                    return;
                }
                AddDeviceInfo addDeviceInfo = (AddDeviceInfo) obj;
                // An outdoor CPE always gets the mode 2 unconfigured dialog and skips the HomeMbb
                // flow.
                if (LocalRouterHelper.isOutdoorCpe(addDeviceInfo.getDeviceId())) {
                    RouterDialogDispatcher.getDialogHelper(this.dispatcher).showUnconfiguredRouterDialog(addDeviceInfo, 2);
                    return;
                }
                boolean isAfterHiLinkGuideToAdd = activityHelper.isAfterHiLinkGuideToAdd();
                int networkType = DataBaseApi.getNetworkType();
                LogUtil4.infoWithFile(true, RouterDialogDispatcher.TAG, "handleShowNewRouterDialog isAfterGuide: ", Boolean.valueOf(isAfterHiLinkGuideToAdd), ", networkType: ", Integer.valueOf(networkType));
                // The HomeMbb info is set only on network type 0, when not returning from the
                // HiLink guide and while connected to a HiLink Wi-Fi. In every other case the
                // method ends after logging.
                if (networkType == 0 && !isAfterHiLinkGuideToAdd) {
                    if (HomeMbbDeviceControlManager.isHiLinkWifiConnected()) {
                        String ssid = addDeviceInfo.getSsid();
                        // The callback ignores its three arguments and switches to the home
                        // fragment through showUnbindDialog.
                        HomeMbbDeviceControlManager.setHomeMbbDeviceInfo(HomeMbbDeviceControlManager.getStatusAfterHomeMbbConfigured(), ssid, (code, str, result) -> showUnbindDialog(code, str, result), false);
                        return;
                    }
                    LogUtil4.warnWithFile(true, RouterDialogDispatcher.TAG, "handleShowNewRouterDialog is not HiLink wifi");
                }
            }
        }

        public final void handleShowRouterDialog(AddDeviceInfo addDeviceInfo) {
            RouterDialogDispatcher routerDialogDispatcher = this.dispatcher;
            if (routerDialogDispatcher == null) {
                LogUtil4.warnWithFile(true, RouterDialogDispatcher.TAG, "handleShowRouterDialog mHandleProcess is null");
                return;
            }
            OverseaDeviceAddHelper activityHelper = RouterDialogDispatcher.getActivityHelper(routerDialogDispatcher);
            DialogHelper dialogHelper = RouterDialogDispatcher.getDialogHelper(this.dispatcher);
            if (activityHelper == null || dialogHelper == null) {
                LogUtil4.warnWithFile(true, RouterDialogDispatcher.TAG, "handleShowRouterDialog baseHelper or dialogHelper is null");
            } else {
                LogUtil4.warnWithFile(true, RouterDialogDispatcher.TAG, "handleShowRouterDialog, productId:", addDeviceInfo.getProductId());
                // When the phone's current SSID matches the scanned SSID, no dialog is shown.
                // Otherwise the dialog mode depends on how the router was found: inbox_router uses
                // mode 1 and every other source uses mode 2.
                if (!activityHelper.isCurrentSsidSameWithScannedSsid(addDeviceInfo)) {
                    if (TextUtils.equals(addDeviceInfo.getSourceType(), "inbox_router")) {
                        LogUtil4.infoWithFile(true, RouterDialogDispatcher.TAG, "find by inbox");
                        dialogHelper.showUnconfiguredRouterDialog(addDeviceInfo, 1);
                    } else {
                        LogUtil4.infoWithFile(true, RouterDialogDispatcher.TAG, "find by others");
                        dialogHelper.showUnconfiguredRouterDialog(addDeviceInfo, 2);
                    }
                }
            }
        }

        /**
         * Ignores all three parameters and shows no dialog itself. It only logs and posts a
         * change_to_home_fragment event on EventBus4.
         */
        public static void showUnbindDialog(int i, String str, Object obj) {
            LogUtil4.infoWithFile(true, RouterDialogDispatcher.TAG, "handleShowNewRouterDialog show unbind");
            EventBus4.Event2 event = new EventBus4.Event2("change_to_home_fragment");
            EventBus4.post(event);
        }
    }

    /**
     * Static accessor the nested handler uses to reach the dialog helper. A null dispatcher causes
     * a NullPointerException, so callers check it first.
     */
    public static DialogHelper getDialogHelper(RouterDialogDispatcher routerDialogDispatcher) {
        return routerDialogDispatcher.dialogHelper;
    }

    /**
     * Static accessor for the device-add helper. It may return null, which every handler branch
     * checks before use.
     */
    public static OverseaDeviceAddHelper getActivityHelper(RouterDialogDispatcher routerDialogDispatcher) {
        return routerDialogDispatcher.activityHelper;
    }
}
