/*
 * Routes named plugin calls to handler classes. The constructor builds a map from function name to
 * class, and dispatchCall creates the mapped class by reflection and hands it the name, the JSON
 * arguments and the callback. registerCoreHandlers creates the map and the other register methods
 * only add to it, so it must run first. It calls registerDeviceHandlers, which pulls in the care,
 * health, energy, DFX, app and listener groups, and then registerTopicHandlers. The report methods
 * send results back through PluginCallback and absorb RemoteException.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.smarthome.plugin.communicate.handler.GetDeviceSsidAndPasswordHandler;

import java.util.HashMap;
import java.util.Map;

public class HostHandlerManager {
    /**
     * Null until the constructor's registerCoreHandlers replaces it; after that it holds every
     * name from all nine groups. Lookups are exact HashMap keys, so case matters:
     * "UnRegisterDeviceMqttListener" with a capital U would not match
     * "unRegisterDeviceMqttListener".
     */
    public Map<String, Class<?>> handlerClasses = null;

    public static HostHandlerManager getInstance() {
        return SingletonHolder.getInstance28();
    }

    /**
     * The holder class is initialized on the first getInstance call, so the manager and its full
     * handler table are built then, not when HostHandlerManager itself loads.
     */
    public static class SingletonHolder {
        public static HostHandlerManager instance = new HostHandlerManager();

        public static HostHandlerManager getInstance28() {
            return instance;
        }
    }

    /**
     * Looks up the handler class for functionName and calls it with the JSON argument args. Each call gets
     * a new handler instance, so handlers keep no state between calls. An empty or null name fails
     * with -1001, and an unknown name fails with -1000.
     */
    public void dispatchCall(String functionName, String args, PluginCallback callback) {
        if (TextUtils.isEmpty(functionName)) {
            // Empty-name failures go straight through CallbackResponder.callbackFailure, without
            // the error-code log line that reportCallbackError writes for unknown names.
            LogUtil4.warnWithFile(true, "HostHandlerMgr", "callV2 paramJsonString functionName is null");
            CallbackResponder.callbackFailure(callback, -1001, "no functionName");
            return;
        }
        // The lookup is an exact, case-sensitive key match against the table built in the
        // constructor.
        Class<?> cls = this.handlerClasses.get(functionName);
        if (cls == null) {
            reportCallbackError(callback, -1000, "function not supported");
            return;
        }
        try {
            // ReflectionUtil4.createInstance builds the object from the class. Its
            // InstantiationException and IllegalAccessException are caught below and logged with
            // the function name.
            Object handler = ReflectionUtil4.createInstance(cls);
            // The handler also receives functionName because several names map to one class, so
            // that class must branch on the name. For example, five topic calls all go to
            // PluginCallRouter, and ten care calls go to HealthDevicePluginHandler.
            if (handler instanceof PluginCallHandler2) {
                ((PluginCallHandler2) handler).handleCall(functionName, args, callback);
            }
        } catch (InstantiationException unused) {
            // Only the function name is logged here; the exception object itself is not kept.
            LogUtil4.error("HostHandlerMgr", "error when create newInstance,functionName:", functionName);
        } catch (IllegalAccessException unused2) {
            LogUtil4.error("HostHandlerMgr", "error when create newInstance illegal access,functionName:", functionName);
        }
    }

    /**
     * Must run before any other register method, because it is the only one that creates the map.
     * It also assigns the map to the field before the first put, which the nested register calls
     * rely on. Each put replaces any earlier class for the same name, so when a name is registered
     * twice, the group that runs later wins.
     */
    public final void registerCoreHandlers() {
        HashMap hashMap = new HashMap();
        this.handlerClasses = hashMap;
        hashMap.put("getDeviceProperty", DevicePropertyHandler.class);
        this.handlerClasses.put("getHwIdInfo", HwIdInfoHandler.class);
        this.handlerClasses.put("getCurrentGatewayId", GatewayIdCallback.class);
        this.handlerClasses.put("getWithboxKeys", WithboxKeysHandler.class);
        this.handlerClasses.put("getCurrentHiLinkDeviceInfo", CurrentHiLinkDeviceInfoHandler.class);
        this.handlerClasses.put("getHiLinkDevice", DeviceQueryHandler3.class);
        this.handlerClasses.put("getCloudUrlConfig", CloudUrlConfigHandler.class);
        this.handlerClasses.put("isHMSLogin", HmsLoginStateHandler.class);
        this.handlerClasses.put("syncHttpParameters", SyncHttpParameterHandler.class);
        this.handlerClasses.put("syncOutdoorCpeParameters", OutdoorCpeSyncHandler.class);
        this.handlerClasses.put("messageCommunication", MessageCommHandler.class);
        this.handlerClasses.put("goToFeedbackActivity", FeedbackPluginHandler.class);
        this.handlerClasses.put("startCheckNetworkType", NetworkTypeCallback.class);
        this.handlerClasses.put("updateOutdoorCpeDomain", OutdoorCpeDomainHandler.class);
        this.handlerClasses.put("setLoginState", LoginStateHandler.class);
        this.handlerClasses.put("deleteLoginCipher", DeleteRouterPasswordHandler.class);
        this.handlerClasses.put("setHiLinkGuiding", RouterGuidingSetter.class);
        this.handlerClasses.put("setAfterHiLinkGuideToAdd", SetRouterGuideToAddHandler.class);
        this.handlerClasses.put("getAgreementRecord", PrivacyAgreementHandler.class);
        this.handlerClasses.put("getMainHelpInfo", MainHelpPluginHandler.class);
        this.handlerClasses.put("getLoginCipher", RouterPasswordHandler.class);
        this.handlerClasses.put("updateSharePreference", SharedPreferencesBridge.class);
        this.handlerClasses.put("getResource", ResourceIdBridge.class);
        this.handlerClasses.put("getUserWifiInfo", UserWifiInfoHandler.class);
        this.handlerClasses.put("clearMeetimePrivacyData", PluginPrivacyHandler.class);
        // GetDeviceSsidAndPasswordHandler is imported from another package; the other classes in
        // this group resolve within cafebabe.
        this.handlerClasses.put("getDeviceSsidAndPassword", GetDeviceSsidAndPasswordHandler.class);
        this.handlerClasses.put("connectBle", BleConnectHandler.class);
        this.handlerClasses.put("disconnectBle", BleDisconnectHandler.class);
        this.handlerClasses.put("subscribeBleEvent", BleEventSubscriber.class);
        this.handlerClasses.put("unSubscribeBleEvent", BleUnsubscribeHandler.class);
        this.handlerClasses.put("modifyBleDeviceProperty", BleModifyPropertyHandler.class);
        this.handlerClasses.put("getBleDeviceProperty", BleGetPropertyHandler.class);
        this.handlerClasses.put("getAllHomeVisionDevice", HomeVisionDeviceLoader.class);
        this.handlerClasses.put("lockPrivacyAgreement", ThreeInOneSignManager.class);
        this.handlerClasses.put("getAllSmartLockDevice", SmartLockListHandler.class);
        this.handlerClasses.put("sendReadProfileCommand", ReadProfileCommandHandler.class);
        this.handlerClasses.put("sendCommand", PluginCallHandler.class);
        this.handlerClasses.put("getHiLinkDeviceEntity", DeviceEntityHandler.class);
        this.handlerClasses.put("addDeviceProfileListener", DeviceAccessPluginHandler.class);
        this.handlerClasses.put("getFaqUrlConfig", FaqUrlHandler.class);
        // Getting and setting the guest strategy use separate classes, DeviceRequestHandler and
        // DeviceCommandHandler.
        this.handlerClasses.put("getGuestStrategy", DeviceRequestHandler.class);
        this.handlerClasses.put("setGuestStrategy", DeviceCommandHandler.class);
        this.handlerClasses.put("switchPowerStatus", PowerStatusController.class);
        this.handlerClasses.put("getPowerStatus", PowerStatusManager.class);
        this.handlerClasses.put("getKdcPublicKey", DeviceKeyFetcher.class);
        this.handlerClasses.put("getUserKey", DeviceKeyRequester.class);
        // Device handlers are registered before topic handlers, and registerDeviceHandlers in turn
        // pulls in six more groups. The full order is core, device, care, health, energy, DFX,
        // app, listener, topic.
        registerDeviceHandlers();
        registerTopicHandlers();
    }

    /**
     * Like every group except the core one, this writes into the existing map and would throw
     * NullPointerException if called before registerCoreHandlers.
     */
    public final void registerAppHandlers() {
        this.handlerClasses.put("getAppInfo", GetAppInfoProcessor.class);
        this.handlerClasses.put("scanWifi", WifiScanProcessor.class);
        this.handlerClasses.put("systemShare", ShareImageHandler.class);
        this.handlerClasses.put("getNetworkType", NetworkTypeHandler.class);
        this.handlerClasses.put("netRequest", NetRequestHandler.class);
        this.handlerClasses.put("getBaseUrl", GetBaseUrlHandler.class);
        this.handlerClasses.put("isDeviceNameValid", DeviceNameValidHandler.class);
        this.handlerClasses.put("encryptData", EncryptDataHandler.class);
        this.handlerClasses.put("decryptData", DecryptDataHandler.class);
        this.handlerClasses.put("isLocationEnabled", LocationEnabledHandler.class);
        this.handlerClasses.put("requestLocation", LocationRequestHandler.class);
        this.handlerClasses.put("getAddressesFromLocation", AddressFromLocationHandler.class);
        this.handlerClasses.put("downloadFile", DownloadHandler.class);
        this.handlerClasses.put("uploadFile", UploadFileHandler.class);
        // cancelDownload is a different key from cancelDownloadPlugin in the care group, which
        // maps to CancelDownloadHandler rather than DownloadCancelHandler.
        this.handlerClasses.put("cancelDownload", DownloadCancelHandler.class);
    }

    /**
     * All five topic names share PluginCallRouter, which tells them apart by the functionName that
     * dispatchCall passes in.
     */
    public final void registerTopicHandlers() {
        this.handlerClasses.put("getSelectTopic", PluginCallRouter.class);
        this.handlerClasses.put("getRecommendTopic", PluginCallRouter.class);
        this.handlerClasses.put("submitInfo", PluginCallRouter.class);
        this.handlerClasses.put("searchTopicInfo", PluginCallRouter.class);
        this.handlerClasses.put("handleDraftBoxDataBase", PluginCallRouter.class);
    }

    /**
     * getRooms here is a separate key from getRoomList in the care group and getDeviceRoomList in
     * the device group, and each has its own handler class.
     */
    public final void registerEnergyHandlers() {
        this.handlerClasses.put("setStatusBarColor", SetStatusBarColorHandler.class);
        this.handlerClasses.put("getPhoneState", AppInfoHandler.class);
        this.handlerClasses.put("getEnergySubsystemConfig", EnergySubsystemConfigHandler.class);
        this.handlerClasses.put("getEnergyContribution", EnergyContributionHandler.class);
        this.handlerClasses.put("getEnergyStatistics", EnergyStatisticsHandler.class);
        this.handlerClasses.put("getRooms", RoomListHandler3.class);
        this.handlerClasses.put("getDevices", DeviceQueryHandler.class);
        this.handlerClasses.put("controlSubsystem", ControlSubsystemHandler.class);
    }

    /**
     * Health group of nine names, each bound to its own handler class.
     */
    public final void registerHealthHandlers() {
        this.handlerClasses.put("getHealthAirData", GetHealthAirHandler.class);
        this.handlerClasses.put("getHealthAirStatistics", HealthAirStatisticsQuery.class);
        this.handlerClasses.put("setHealthAirConfig", HealthAirConfigHandler.class);
        this.handlerClasses.put("setHealthAirAllDevices", HealthAirDevicesService.class);
        this.handlerClasses.put("getHomeWeather", HomeWeatherBridgeHandler.class);
        this.handlerClasses.put("updateHealthAirExecuteLog", UpdateHealthAirExecuteLogHandler.class);
        this.handlerClasses.put("getHealthAirExecuteLog", HealthAirExecuteLogHandler.class);
        this.handlerClasses.put("controlHomeSystem", ControlHomeSystemHandler.class);
        this.handlerClasses.put("getSubsystemData", HomeSystemHandler.class);
    }

    /**
     * In the largest group, many names share a class: ten calls go to HealthDevicePluginHandler,
     * six contact calls to OwnerPhoneManager, and eight notify and switch calls to
     * NotifySettingsHandler. Those classes must therefore switch on the function name.
     */
    public final void registerCareHandlers() {
        this.handlerClasses.put("addBeCaredPerson", HealthDevicePluginHandler.class);
        this.handlerClasses.put("unbindHealthDevice", HealthDevicePluginHandler.class);
        this.handlerClasses.put("getSleepReport", HealthDevicePluginHandler.class);
        this.handlerClasses.put("getSleepReportFromLocal", HealthDevicePluginHandler.class);
        this.handlerClasses.put("deleteCaredPerson", HealthDevicePluginHandler.class);
        this.handlerClasses.put("bindHealthDevice", HealthDevicePluginHandler.class);
        this.handlerClasses.put("modifyCaredPerson", HealthDevicePluginHandler.class);
        this.handlerClasses.put("querySleepFragment", HealthDevicePluginHandler.class);
        this.handlerClasses.put("queryBreathFrequency", HealthDevicePluginHandler.class);
        this.handlerClasses.put("querySleepDetail", HealthDevicePluginHandler.class);
        this.handlerClasses.put("getOwnerPhoneNumber", OwnerPhoneManager.class);
        this.handlerClasses.put("getContactList", OwnerPhoneManager.class);
        this.handlerClasses.put("getVerifyCode", OwnerPhoneManager.class);
        this.handlerClasses.put("addContact", OwnerPhoneManager.class);
        this.handlerClasses.put("deleteContact", OwnerPhoneManager.class);
        this.handlerClasses.put("modifyContact", OwnerPhoneManager.class);
        this.handlerClasses.put("getNotifySettings", NotifySettingsHandler.class);
        this.handlerClasses.put("setNotifySettings", NotifySettingsHandler.class);
        this.handlerClasses.put("closeService", NotifySettingsHandler.class);
        this.handlerClasses.put("resetCloudData", NotifySettingsHandler.class);
        this.handlerClasses.put("getSwitchState", NotifySettingsHandler.class);
        this.handlerClasses.put("putSwitchState", NotifySettingsHandler.class);
        this.handlerClasses.put("getVoiceSwitchState", NotifySettingsHandler.class);
        this.handlerClasses.put("setVoiceSwitchState", NotifySettingsHandler.class);
        this.handlerClasses.put("launchFeedback", DeviceListPluginHandler.class);
        this.handlerClasses.put("launchDeviceDetail", DeviceListPluginHandler.class);
        this.handlerClasses.put("getHealthServiceSummary", HealthSummaryManager2.class);
        this.handlerClasses.put("getHealthServiceEvent", HealthEventHandler.class);
        this.handlerClasses.put("dealHealthMistakeReport", MistakeReportHandler.class);
        this.handlerClasses.put("getDeviceIcon", DeviceNetInfoHandler.class);
        this.handlerClasses.put("getDeviceNetInfo", DeviceNetInfoHandler.class);
        this.handlerClasses.put("dealCustomData", CustomDataService.class);
        // arkUiUpdateSummaryData reuses HealthSummaryManager2, the same class as
        // getHealthServiceSummary.
        this.handlerClasses.put("arkUiUpdateSummaryData", HealthSummaryManager2.class);
        this.handlerClasses.put("setPasteboardData", PasteboardBridge.class);
        this.handlerClasses.put("readOrWriteDatabase", DatabaseHandler.class);
        this.handlerClasses.put("jumpToStore", StoreJumpHandler.class);
        this.handlerClasses.put("pluginBiReport", BiReportHandler.class);
        this.handlerClasses.put("getDeviceBrieflyInfo", DeviceListHandler.class);
        this.handlerClasses.put("getPluginDeviceState", PluginDeviceStateHandler.class);
        this.handlerClasses.put("saveAutoUpgrade", AutoUpgradeCommand.class);
        this.handlerClasses.put("cancelDownloadPlugin", CancelDownloadHandler.class);
        this.handlerClasses.put("updateEventReadFlag", EventReadFlagHandler.class);
        // This key starts with a capital P, unlike most names, and callers must send it exactly
        // so.
        this.handlerClasses.put("PluginSubscribeCallback", SubscribeHandler.class);
        this.handlerClasses.put("getVoiceDevicesInfo", InquiryDevicesHandler.class);
        this.handlerClasses.put("getRoomList", RoomListHandler2.class);
        this.handlerClasses.put("getVoiceInquiryDeviceInfo", PluginFunctionHandler.class);
    }

    /**
     * The register and unregister names differ in case as well as prefix: the unregister keys
     * begin with a capital U, and a caller must use that exact spelling.
     */
    public final void registerListenerHandlers() {
        this.handlerClasses.put("registerDeviceMqttListener", DeviceMqttListenerHandler.class);
        this.handlerClasses.put("UnRegisterDeviceMqttListener", UnregisterDeviceMqttListenerHandler.class);
        this.handlerClasses.put("registerSubsystemListener", RegisterSubsystemListenerHandler.class);
        this.handlerClasses.put("UnRegisterSubsystemListener", UnregisterSubsystemListenerHandler.class);
    }

    /**
     * After its own puts, this method chains six further groups, so calling it alone still needs
     * the map that registerCoreHandlers creates.
     */
    public final void registerDeviceHandlers() {
        this.handlerClasses.put("getAbilityList", AbilityListHandler.class);
        // The four building and model queries share HouseholdHandler, and the two resource-id
        // lookups below share HostResourceHandler.
        this.handlerClasses.put("getBuildingInfo", HouseholdHandler.class);
        this.handlerClasses.put("getBuildingModel", HouseholdHandler.class);
        this.handlerClasses.put("getModelInfo", HouseholdHandler.class);
        this.handlerClasses.put("getModelVersion", HouseholdHandler.class);
        this.handlerClasses.put("getResourceIdFromHost", HostResourceHandler.class);
        this.handlerClasses.put("getResourceIdFromHostBatch", HostResourceHandler.class);
        this.handlerClasses.put("getWiseDeviceToken", PluginAccessHandler.class);
        this.handlerClasses.put("getAppVersionInfo", AppVersionInfoHandler.class);
        this.handlerClasses.put("enqueuePeriodicWork", PeriodicWorkScheduler.class);
        this.handlerClasses.put("cancelPeriodicWork", UniqueWorkCanceler.class);
        this.handlerClasses.put("setBatterySaveMode", BatterySaveModeHandler.class);
        this.handlerClasses.put("getHouseMember", HouseMemberHandler.class);
        this.handlerClasses.put("goToRemoteDiagnoseActivity", RemoteDiagnoseHandler.class);
        this.handlerClasses.put("goToNearLInkDeviceActivity", GoToHiLinkDeviceHandler.class);
        this.handlerClasses.put("getHagServiceAbility", HagAbilityHandler.class);
        this.handlerClasses.put("goToDeviceReplaceActivity", GoToDeviceReplaceHandler.class);
        this.handlerClasses.put("getBridgeSubDevices", BridgeSubDeviceHandler.class);
        this.handlerClasses.put("callLocalPlugin", LocalPluginHandler.class);
        this.handlerClasses.put("getDeviceRoomList", RoomListHandler.class);
        this.handlerClasses.put("getIpAddress", GetIpAddressHandler.class);
        this.handlerClasses.put("mqttRequest", MqttDeviceControlProcessor.class);
        this.handlerClasses.put("getHomeExRole", HomeExRoleHandler.class);
        // isSupportArkUIX and isArkUIXAvailable both go to ArkUiXPluginHandler.
        this.handlerClasses.put("isSupportArkUIX", ArkUiXPluginHandler.class);
        this.handlerClasses.put("isArkUIXAvailable", ArkUiXPluginHandler.class);
        this.handlerClasses.put("getDevicesByDeviceTypeId", DevicesByTypeHandler.class);
        this.handlerClasses.put("getTopicFeed", GetTopicFeedHandler.class);
        // This chain is the only place the care, health, energy, DFX, app and listener groups are
        // registered, and they run in this order.
        registerCareHandlers();
        registerHealthHandlers();
        registerEnergyHandlers();
        registerDfxHandlers();
        registerAppHandlers();
        registerListenerHandlers();
    }

    /**
     * Fourth of the six groups chained from registerDeviceHandlers.
     */
    public final void registerDfxHandlers() {
        this.handlerClasses.put("getDfxHomeList", DfxHomeListHandler.class);
        this.handlerClasses.put("getDfxRoomList", GetDfxRoomListHandler.class);
        this.handlerClasses.put("getDfxCtrlRecordList", DfxCtrlRecordListHandler.class);
        this.handlerClasses.put("launcherSceneDetail", LauncherSceneDetailHandler.class);
        this.handlerClasses.put("getAllScene", GetAllSceneHandler.class);
    }

    /**
     * Logs the code, then calls onFailure with a null third argument. A RemoteException from the
     * callback is logged and not rethrown, so the caller carries on normally.
     */
    public final void reportCallbackError(PluginCallback callback, int errorCode, String message) {
        try {
            LogUtil4.warnWithFile(true, "HostHandlerMgr", "processCallbackError errorCode : ", Integer.valueOf(errorCode));
            callback.onFailure(errorCode, message, null);
        } catch (RemoteException unused) {
            LogUtil4.errorWithFile(true, "HostHandlerMgr", "RemoteException");
        }
    }

    /**
     * Passes the caller's code and message through unchanged. A null callback returns silently
     * with no log line, and a RemoteException is logged and swallowed.
     */
    public void reportCallbackSuccess(PluginCallback callback, int code, String message, String data) {
        if (callback == null) {
            return;
        }
        try {
            callback.onSuccess(code, message, data);
        } catch (RemoteException unused) {
            LogUtil4.errorWithFile(true, "HostHandlerMgr", "RemoteException");
        }
    }

    /**
     * Sends a fixed success reply, code 0 and message "operation success", with the given data.
     * Unlike reportCallbackSuccess, it logs a warning when the callback is null.
     */
    public void reportPluginSuccess(PluginCallback callback, String data) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, "HostHandlerMgr", "pluginCallback is null");
            return;
        }
        try {
            callback.onSuccess(0, "operation success", data);
        } catch (RemoteException unused) {
            LogUtil4.errorWithFile(true, "HostHandlerMgr", "RemoteException");
        }
    }

    /**
     * Builds the whole table eagerly, so one construction runs every put across all nine groups.
     */
    public HostHandlerManager() {
        registerCoreHandlers();
    }
}
