/*
 * Declares the operations of the AiLife core service as one binder interface. Most operations
 * return nothing and deliver their outcome through an ICommCallback argument. Some return a
 * boolean, int or String in the call itself, and a few have neither, so their caller learns of
 * failure only through an exception. Each method declares RemoteException. Stub is abstract and
 * implements none of the operations, so a working binder is a subclass that supplies them all and
 * is found again by asInterface through the descriptor it registers.
 */
package com.huawei.hilink.framework.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface of the AiLife core service (implemented in this app by AiLifeCoreServiceBinder).
 * The service runs in the app's own process: Stub.asInterface hands back the local binder; a binder
 * from another process has no proxy here and yields null, which callers treat as "service not bound".
 */
public interface IAiLifeCoreService extends IInterface {
    /**
     * Returns nothing, so whatever it produces reaches the caller only through the ICommCallback;
     * most methods here follow this pattern.
     */
    void addCaredPerson(String deviceId, String cardId, int relation, String cardHolderInfo, ICommCallback callback) throws RemoteException;

    void addContact(String serviceId, String serviceType, String contactInfo, ICommCallback callback) throws RemoteException;

    void addMember(String homeId, String memberInfoData, ICommCallback callback) throws RemoteException;

    void bindHealthDevice(String serviceId, String serviceType, String cardHolderInfo, ICommCallback callback) throws RemoteException;

    void bindPhoneNumber(String phoneNumber, String verifyCode, ICommCallback callback) throws RemoteException;

    /**
     * Takes no callback and returns nothing, so the caller sees no outcome beyond a thrown
     * RemoteException; the two lists are passed as separate arguments.
     */
    void calibratePublicKey(List<String> deviceIds, List<String> pinCodeIndexList) throws RemoteException;

    void changeHsCardSequence(List<String> switchInfo, ICommCallback callback) throws RemoteException;

    /**
     * Even this availability check answers through the callback rather than a return value, so the
     * caller must wait for the callback.
     */
    void checkAiLifeServiceAvailable(ICommCallback callback) throws RemoteException;

    /**
     * Answers in the call itself, so a caller blocks for as long as the implementation takes.
     */
    boolean checkDeviceOffline(String deviceId) throws RemoteException;

    void closeSensitiveProtected(String deviceId, ICommCallback callback) throws RemoteException;

    void closeService(String deviceId, String serviceId, String serviceType, ICommCallback callback) throws RemoteException;

    void configNetworkDevice(String json, ICommCallback callback) throws RemoteException;

    /**
     * Has two result channels: the returned boolean comes back at once, and anything further can
     * only arrive through the callback.
     */
    boolean connectBle(String appId, String appKey, boolean isNeedBond, ICommCallback callback) throws RemoteException;

    /**
     * Takes a MAC, an id, a service UUID and a Bundle where connectBle takes an app id and key; it
     * has the same boolean-plus-callback shape.
     */
    boolean connectBleEx(String mac, String id, String serviceUuid, Bundle bundle, ICommCallback callback) throws RemoteException;

    void connectDevice(String json, ICommCallback callback) throws RemoteException;

    void connectQuickLink(String deviceId, String json, ICommCallback callback) throws RemoteException;

    void connectSpeakerBleDevice(String json, ICommCallback callback) throws RemoteException;

    /**
     * Same boolean-plus-callback shape, keyed by MAC address.
     */
    boolean connectSpp(String macAddress, ICommCallback callback) throws RemoteException;

    void connectToSsid(String json, ICommCallback callback) throws RemoteException;

    void controlDeviceByNan(String json, ICommCallback callback) throws RemoteException;

    /**
     * deviceType is a plain int and the payload a Bundle; this interface does not fix the int's
     * values.
     */
    void controlSubsystem(int deviceType, String deviceId, Bundle data, ICommCallback callback) throws RemoteException;

    /**
     * timeout is an int whose unit the signature does not fix.
     */
    void createBond(String address, int timeout, ICommCallback callback) throws RemoteException;

    void createRoom(String homeId, String roomName, ICommCallback callback) throws RemoteException;

    void createRule(String info, ICommCallback callback) throws RemoteException;

    void createScene(String info, ICommCallback callback) throws RemoteException;

    /**
     * Returns its String result directly, as encryptHiLinkIdData does; neither one takes a
     * callback.
     */
    String decryptHiLinkIdData(String encryptedData) throws RemoteException;

    void deleteCaredPerson(String deviceId, String serviceId, ICommCallback callback) throws RemoteException;

    void deleteContact(String serviceId, String contactInfo, ICommCallback callback) throws RemoteException;

    void deleteDevice(String homeId, String deviceId, ICommCallback callback) throws RemoteException;

    void deleteMember(String homeId, String memberId, ICommCallback callback) throws RemoteException;

    /**
     * Boolean result with no callback; indexId is an int passed together with the device id.
     */
    boolean deletePublicKey(int indexId, String deviceId) throws RemoteException;

    void deleteRoom(String homeId, String roomId, ICommCallback callback) throws RemoteException;

    void deleteRule(String ruleId, ICommCallback callback) throws RemoteException;

    /**
     * No result and no callback, so the call gives nothing back.
     */
    void deviceAddInit(String packageName) throws RemoteException;

    /**
     * mode is an int, as in getDevices, getDevice and getRules; here the home ids arrive as a
     * list.
     */
    void directGetDevices(int mode, List<String> homeId, ICommCallback callback) throws RemoteException;

    void directlyGetDevicesByType(List<String> homeIdList, String deviceType, ICommCallback callback) throws RemoteException;

    /**
     * Boolean result with no callback, unlike connectBle, which also takes one.
     */
    boolean disconnectBle(String appId, String appKey) throws RemoteException;

    /**
     * masterBundle carries extra data next to the MAC; the result is a boolean and there is no
     * callback.
     */
    boolean disconnectBleEx(String appId, String appKey, String mac, Bundle masterBundle) throws RemoteException;

    void disconnectNan(String json, ICommCallback callback) throws RemoteException;

    /**
     * No callback and no return value.
     */
    void disconnectQuickLink(String deviceId) throws RemoteException;

    /**
     * isOnlyCache is the only flag; the result comes back as a boolean.
     */
    boolean disconnectSpp(String macAddress, boolean isOnlyCache) throws RemoteException;

    void editSkillBlockDevices(String homeId, String skillId, List<String> devices, Bundle extraData, ICommCallback callback) throws RemoteException;

    /**
     * String in, String out, with no callback.
     */
    String encryptHiLinkIdData(String data) throws RemoteException;

    void executeDeviceIntent(Bundle bundle, ICommCallback callback) throws RemoteException;

    void executeRule(String sceneId, ICommCallback callback) throws RemoteException;

    void executeScenario(String homeId, String scene, ICommCallback callback) throws RemoteException;

    void executeSkillIntent(String skillId, Bundle intent, ICommCallback callback) throws RemoteException;

    void executeVA(String homeId, String name, String message, ICommCallback callback) throws RemoteException;

    void getAbilitiesForFilterDevices(String homeId, Bundle bundle, ICommCallback callback) throws RemoteException;

    void getAccountAuthInfo(String clientId, List<String> scope, ICommCallback callback) throws RemoteException;

    void getAllMembers(String homeId, ICommCallback callback) throws RemoteException;

    void getAppConfig(ICommCallback callback) throws RemoteException;

    void getAutoUpgradeConfig(ICommCallback callback) throws RemoteException;

    void getBiAnonymousUserId(ICommCallback callback) throws RemoteException;

    void getContactList(String serviceId, ICommCallback callback) throws RemoteException;

    /**
     * Delivers the current home through the callback, while getCurrentHomeId returns an id at
     * once.
     */
    void getCurrentHome(ICommCallback callback) throws RemoteException;

    /**
     * One of the few getters that answer directly.
     */
    String getCurrentHomeId() throws RemoteException;

    void getCurrentHubDeviceId(Bundle bundle, ICommCallback callback) throws RemoteException;

    void getDevice(int mode, String homeId, String deviceId, ICommCallback callback) throws RemoteException;

    /**
     * Returns a single entity as a String at once; the list form, getDeviceCardEntityList, goes
     * through a callback.
     */
    String getDeviceCardEntity(String deviceId) throws RemoteException;

    void getDeviceCardEntityList(int type, String homeId, ICommCallback callback) throws RemoteException;

    void getDeviceFeed(String deviceId, ICommCallback callback) throws RemoteException;

    void getDeviceGuestStrategy(String deviceId, String deviceType, String cryptToken, ICommCallback callback) throws RemoteException;

    void getDeviceGuestStrategyMac(String macAddress, String masterId, String deviceType, String cryptToken, ICommCallback callback) throws RemoteException;

    void getDeviceHistory(Bundle bundle, ICommCallback callback) throws RemoteException;

    void getDeviceIfttt(String cardId, ICommCallback callback) throws RemoteException;

    void getDeviceIntentData(int intentId, Bundle bundle, ICommCallback callback) throws RemoteException;

    void getDeviceLatestInfo(String deviceId, ICommCallback callback) throws RemoteException;

    void getDeviceMainHelp(String json, ICommCallback callback) throws RemoteException;

    void getDeviceProfile(String cardId, ICommCallback callback) throws RemoteException;

    void getDeviceProperty(String homeId, String deviceId, ICommCallback callback) throws RemoteException;

    void getDeviceStatisticsData(String deviceId, String json, ICommCallback callback) throws RemoteException;

    /**
     * mode is an int and homeId selects the home; results come through the callback.
     */
    void getDevices(int mode, String homeId, ICommCallback callback) throws RemoteException;

    void getDevicesIntents(Bundle bundle, ICommCallback callback) throws RemoteException;

    void getEnquireNotifySettings(String serviceId, ICommCallback callback) throws RemoteException;

    /**
     * Answers an int at once, as getHouseDeliverType, getVersion and isSupportWifiAware also do.
     */
    int getHandoverState() throws RemoteException;

    void getHealthAirExecuteLog(Bundle bundle, ICommCallback callback) throws RemoteException;

    void getHealthEvent(int healthType, String serviceId, ICommCallback callback) throws RemoteException;

    void getHealthRelationDevices(String serviceId, ICommCallback callback) throws RemoteException;

    void getHmsAt(String clientId, List<String> scope, ICommCallback callback) throws RemoteException;

    void getHomeSkillMessage(String homeId, Bundle bundle, ICommCallback callback) throws RemoteException;

    void getHomeSkillMessages(String homeId, String serviceId, Bundle bundle, ICommCallback callback) throws RemoteException;

    void getHomeSkills(String homeId, Bundle bundle, ICommCallback callback) throws RemoteException;

    void getHomes(ICommCallback callback) throws RemoteException;

    void getHomesForAgent(boolean isRemoteHelp, ICommCallback callback) throws RemoteException;

    int getHouseDeliverType() throws RemoteException;

    void getHubHomeInfo(Bundle extras, ICommCallback callback) throws RemoteException;

    void getMemberInfo(String memberInfo, ICommCallback callback) throws RemoteException;

    void getNotifySettings(String serviceId, ICommCallback callback) throws RemoteException;

    void getPackageProdIdList(ICommCallback callback) throws RemoteException;

    void getProductConfigVersion(String productId, ICommCallback callback) throws RemoteException;

    void getProfileDeviceTypes(ICommCallback callback) throws RemoteException;

    void getRegisterInfo(String homeId, String json, ICommCallback callback) throws RemoteException;

    void getRooms(String homeId, ICommCallback callback) throws RemoteException;

    void getRules(int mode, String homeId, ICommCallback callback) throws RemoteException;

    void getScenarioAbilityProfile(String homeId, Bundle data, ICommCallback callback) throws RemoteException;

    void getScenarioDetail(String ruleId, ICommCallback callback) throws RemoteException;

    void getScenarioList(Bundle data, ICommCallback callback) throws RemoteException;

    void getScenarioSettings(String ruleId, Bundle data, ICommCallback callback) throws RemoteException;

    void getSceneIconList(String json, ICommCallback callback) throws RemoteException;

    void getSecurityAlarmIcon(Bundle bundle, ICommCallback callback) throws RemoteException;

    void getSecurityRecord(Bundle bundle, ICommCallback callback) throws RemoteException;

    void getServiceDeviceContactV4(String deviceId, ICommCallback callback) throws RemoteException;

    void getShareCode(String homeId, String json, ICommCallback callback) throws RemoteException;

    void getSingleRule(String ruleId, ICommCallback callback) throws RemoteException;

    void getSkillDeviceList(String homeId, String skillId, ICommCallback callback) throws RemoteException;

    /**
     * Here beginTime and endTime are longs, while querySleepDetail and querySleepFragment take
     * them as Strings with separate long bounds.
     */
    void getSleepReport(int type, String serviceId, long beginTime, long endTime, ICommCallback callback) throws RemoteException;

    void getSubsystem(int version, Bundle data, ICommCallback callback) throws RemoteException;

    void getSubsystemDevices(int version, String serviceId, Bundle data, ICommCallback callback) throws RemoteException;

    void getSubsystemInfo(int version, String appId, Bundle data, ICommCallback callback) throws RemoteException;

    void getSubsystemInfoFromCloud(String serviceType, String serviceId, ICommCallback callback) throws RemoteException;

    void getSubsystemProfile(String subsystemVersion, Bundle data, ICommCallback callback) throws RemoteException;

    void getSummaryList(int type, String deviceId, String serviceId, ICommCallback callback) throws RemoteException;

    void getThirdPartyDevId(List<String> nfcSignerList, ICommCallback callback) throws RemoteException;

    void getVerifyCode(String serviceId, String serviceType, ICommCallback callback) throws RemoteException;

    /**
     * The int is returned directly, with no callback.
     */
    int getVersion() throws RemoteException;

    void getWeather(String uid, Bundle bundle, ICommCallback callback) throws RemoteException;

    void getWholeHouseExecuteLog(boolean isHarmonyDeviceId, Bundle bundle, ICommCallback callback) throws RemoteException;

    void getWholeHouseExecuteLogRoomList(String homeId, ICommCallback callback) throws RemoteException;

    /**
     * Three strings in, nothing out, and no callback.
     */
    void initSecuritySdk(String uuid, String deviceId, String json) throws RemoteException;

    /**
     * Answers an int, not a boolean, despite the is-prefix; this interface does not fix the int's
     * values.
     */
    int isSupportWifiAware() throws RemoteException;

    /**
     * A boolean argument goes in and a boolean comes back.
     */
    boolean isTrustCircleOpened(boolean isCloudOpen) throws RemoteException;

    boolean isTrustCircleSupported() throws RemoteException;

    /**
     * userId is an int here, while other methods take user ids as Strings.
     */
    boolean isTrustItem(int userId, String deviceId) throws RemoteException;

    void joinFamily(String homeId, String memberInfo, ICommCallback callback) throws RemoteException;

    /**
     * No callback and no return value.
     */
    void jumpToFa(String bundleName, String abilityName, String data) throws RemoteException;

    void modifyCaredPerson(String deviceId, String serviceId, String cardHolderInfo, ICommCallback callback) throws RemoteException;

    void modifyContact(String serviceId, String contactInfo, ICommCallback callback) throws RemoteException;

    void modifyDeviceName(String homeId, String deviceId, String deviceName, ICommCallback callback) throws RemoteException;

    void modifyDeviceProperty(String deviceId, String serviceId, String json, ICommCallback callback) throws RemoteException;

    void modifyDevicePropertyEx(String deviceId, Bundle bundle, ICommCallback callback) throws RemoteException;

    void modifyMember(String homeId, String memberId, String memberInfoData, ICommCallback callback) throws RemoteException;

    void modifyRoom(String homeId, String roomId, String info, ICommCallback callback) throws RemoteException;

    void modifyRule(String info, ICommCallback callback) throws RemoteException;

    void moveDevices(String homeId, String roomId, String devicesJson, ICommCallback callback) throws RemoteException;

    /**
     * state is an int; the result is a boolean with no callback.
     */
    boolean notifyBleCharacteristicValueChange(String appId, String appKey, String characteristicUuid, int state) throws RemoteException;

    void notifyDeviceDeleteUserPublicKey(String userId, String deviceId, ICommCallback callback) throws RemoteException;

    void notifyEventRead(String eventReadNotify, ICommCallback callback) throws RemoteException;

    void notifyMistakeReport(String mistakeReport, ICommCallback callback) throws RemoteException;

    void oneKeyRegisterDevice(String json, ICommCallback callback) throws RemoteException;

    void openSecurityService(String userId, String deviceId, ICommCallback callback) throws RemoteException;

    void openSensitiveProtected(String deviceId, String openInfo, ICommCallback callback) throws RemoteException;

    void openService(String homeId, String serviceId, ICommCallback callback) throws RemoteException;

    void openTrustCircle(ICommCallback callback) throws RemoteException;

    /**
     * Takes only a boolean and returns nothing.
     */
    void operateNfcPolling(boolean enabled) throws RemoteException;

    void postDeviceDataToCloud(String homeId, String deviceId, Bundle bundle, ICommCallback callback) throws RemoteException;

    /**
     * messageId is an int; the result comes through the callback.
     */
    void processHiLinkMessenger(int messageId, ICommCallback iCallback) throws RemoteException;

    /**
     * No callback, so the caller gets nothing back from this call.
     */
    void processNegotiateSpekeData(String negotiateDate, String npdUuid) throws RemoteException;

    void queryBreathFrequency(String serviceId, ICommCallback callback) throws RemoteException;

    void queryCaredPerson(String serviceId, ICommCallback callback) throws RemoteException;

    void queryDevicePersonalInfo(String json, String type, ICommCallback callback) throws RemoteException;

    void queryExpressInfoList(int state, ICommCallback callback) throws RemoteException;

    void queryPhoneList(ICommCallback callback) throws RemoteException;

    /**
     * Mixes String begin and end times with long before and after values.
     */
    void querySleepDetail(String beginTime, String endTime, long beforeTime, long afterTime, ICommCallback callback) throws RemoteException;

    void querySleepDetailEx(String serviceId, ICommCallback callback) throws RemoteException;

    void querySleepFragment(String beginTime, String endTime, long beforeTime, long afterTime, ICommCallback callback) throws RemoteException;

    void querySleepFragmentEx(String serviceId, ICommCallback callback) throws RemoteException;

    void quickControlDevice(String deviceId, ICommCallback callback) throws RemoteException;

    /**
     * A read request with no return value and no callback, so the value read cannot come back
     * through this call.
     */
    void readBleCharacteristicValue(String appId, String appKey, String characteristicUuid) throws RemoteException;

    void refuseShared(String homeId, String json, ICommCallback callback) throws RemoteException;

    /**
     * Client info arrives as a JSON string; the reply comes through the callback.
     */
    void registerClient(String clientInfoJson, ICommCallback callback) throws RemoteException;

    void registerDeviceRegisterStatusCallback(String deviceId, ICommCallback callback) throws RemoteException;

    void registerDisconnectCallback(String macAddress, ICommCallback callback) throws RemoteException;

    /**
     * unregisterEventCallback takes the same appId and filter list but no callback.
     */
    void registerEventCallback(String appId, List<String> eventFilters, ICommCallback eventCallback) throws RemoteException;

    void registerNanControlCallback(String macAddress, ICommCallback callback) throws RemoteException;

    void requestAuthorization(String userId, String deviceId, String bleTrustInfo, String authInfo, ICommCallback callback) throws RemoteException;

    void requestOwnerAuthorization(String macAddress, String deviceType, String deviceToken, String cryptBleToken, ICommCallback callback) throws RemoteException;

    void requestOwnerAuthorizationMac(String serviceJson, ICommCallback callback) throws RemoteException;

    void resetServiceData(String serviceId, ICommCallback callback) throws RemoteException;

    void scanDevice(String json, ICommCallback callback) throws RemoteException;

    void scanWifiList(ICommCallback callback) throws RemoteException;

    void sendAdvBleMsg(String json, ICommCallback callback) throws RemoteException;

    void sendBleDeviceMsg(String json, ICommCallback callback) throws RemoteException;

    /**
     * Boolean result with no callback; the payload is a JSON string.
     */
    boolean sendDataBySpp(String macAddress, String serviceId, String dataJson) throws RemoteException;

    void sendLocalCommand(String localControlData, ICommCallback callback) throws RemoteException;

    void sendQuickLinkCommond(String deviceId, Bundle bundle, ICommCallback callback) throws RemoteException;

    void sendVerificationCode(String phoneNumber, ICommCallback callback) throws RemoteException;

    void setAutoUpgradeConfig(String upgradeConfig, ICommCallback callback) throws RemoteException;

    void setCharacteristicNotificationEx(String mac, String id, String serviceUuid, int state, ICommCallback callback) throws RemoteException;

    /**
     * A setter with no return value and no callback.
     */
    void setCurrentDeviceId(String deviceId) throws RemoteException;

    void setDeviceSwitchStatus(Bundle bundle, ICommCallback callback) throws RemoteException;

    void setNfcRelationWithThirdDevId(String thirdDevIdJson, ICommCallback callback) throws RemoteException;

    void setNfcStatus(String deviceInfo, String deviceType, String featureType, ICommCallback callback) throws RemoteException;

    void setNotifySettings(String serviceId, String switchInfo, ICommCallback callback) throws RemoteException;

    void setNotifySettingsExtend(String serviceId, String switchList, ICommCallback callback) throws RemoteException;

    void shareDevices(String homeId, String shareInfo, int shareType, ICommCallback callback) throws RemoteException;

    /**
     * The skip-connect variant below replaces the JSON argument with a supportQrcode flag and a
     * payload string.
     */
    void startDeviceBind(String json, ICommCallback callback) throws RemoteException;

    void startDeviceBindSkipConnectAp(boolean supportQrcode, String payload, ICommCallback callback) throws RemoteException;

    void startDeviceRegister(String json, ICommCallback callback) throws RemoteException;

    void startDeviceScan(String config, ICommCallback callback) throws RemoteException;

    void startLocalScan(String config, ICommCallback callback) throws RemoteException;

    void startNegotiateSpeke(String info, ICommCallback callback) throws RemoteException;

    void startNetworkConfig(String json, ICommCallback callback) throws RemoteException;

    void startQuickLinkRegister(String sn, String json, ICommCallback callback) throws RemoteException;

    void startSignPrivacy(ICommCallback callback) throws RemoteException;

    void startSpeakerBleDeviceRegister(String json, String registerId, ICommCallback callback) throws RemoteException;

    /**
     * stopDeviceBind, stopDeviceRegister and stopNetworkConfig take no arguments at all and return
     * nothing.
     */
    void stopDeviceBind() throws RemoteException;

    void stopDeviceRegister() throws RemoteException;

    void stopDeviceScan(String json) throws RemoteException;

    /**
     * Unlike the other stop calls near it, this one and stopScanBleDevice take a callback.
     */
    void stopLocalScan(String filter, ICommCallback callback) throws RemoteException;

    void stopNetworkConfig() throws RemoteException;

    void stopQuickLinkRegister(String json) throws RemoteException;

    void stopScanBleDevice(String json, ICommCallback callback) throws RemoteException;

    /**
     * Only the boolean outcome is passed in; there is no callback.
     */
    void stopSpeakerBleDeviceRegister(boolean isSuccess) throws RemoteException;

    /**
     * The subscribe and unsubscribe calls all return a boolean, and only the subscribe forms take
     * a callback.
     */
    boolean subscribeBleEvent(String appId, String appKey, ICommCallback callback) throws RemoteException;

    boolean subscribeBleEventEx(String mac, String id, String serviceUuid, Bundle bleData, ICommCallback callback) throws RemoteException;

    boolean subscribeSppEvent(String macAddress, String deviceId, ICommCallback callback) throws RemoteException;

    void synchronizeInfo(String appId, String syncInfo) throws RemoteException;

    /**
     * Device ids come as a list, alongside a JSON string and a reason.
     */
    void transferDevice(String homeId, String json, List<String> deviceIds, String reason, ICommCallback callback) throws RemoteException;

    void turnOnSecurityCenterService(String deviceId, String userId, ICommCallback callback) throws RemoteException;

    /**
     * No callback, so the boolean is the only answer.
     */
    boolean unSubscribeBleEvent(String appId, String appKey) throws RemoteException;

    boolean unSubscribeBleEventEx(String mac, String id, String serviceUuid, Bundle bundle) throws RemoteException;

    boolean unSubscribeSppEvent(String macAddress, String deviceId) throws RemoteException;

    void unbindHealthDevice(String serviceId, String userId, ICommCallback callback) throws RemoteException;

    void unbindPhoneNumber(String phoneNumber, ICommCallback callback) throws RemoteException;

    /**
     * No callback and no return value.
     */
    void unregisterEventCallback(String appId, List<String> eventFilters) throws RemoteException;

    void unshareDevices(String homeId, String json, ICommCallback callback) throws RemoteException;

    /**
     * Takes an int userId and a Bundle and returns a boolean.
     */
    boolean updateAuthorizedStatus(int userId, Bundle bundle) throws RemoteException;

    void updateEventReadFlag(String scheduleId, ICommCallback callback) throws RemoteException;

    void updateHealthAirExecuteLog(Bundle bundle, ICommCallback callback) throws RemoteException;

    void updateHomeLocationInfo(String homeId, String json, ICommCallback callback) throws RemoteException;

    void updateScenario(String ruleId, String data, ICommCallback callback) throws RemoteException;

    void updateSkillData(String homeId, String skillId, Bundle data, ICommCallback callback) throws RemoteException;

    void wholeHouseUpgrade(String deviceId, String data, ICommCallback callback) throws RemoteException;

    void wifiDataEncrypt(String info, ICommCallback callback) throws RemoteException;

    /**
     * A write with no return and no callback; writeCharacteristic below is the callback form,
     * taking a MAC, an id and both UUIDs.
     */
    void writeBleCharacteristicValue(String appId, String appKey, String characteristicUuid, String value) throws RemoteException;

    void writeCharacteristic(String mac, String id, String serviceUuid, String characteristicUuid, String data, ICommCallback callback) throws RemoteException;

    /**
     * Local-side binder of the service.
     */
    abstract class Stub extends Binder implements IAiLifeCoreService {
        /**
         * Must be the same string in attachInterface and queryLocalInterface; it equals the
         * interface's fully qualified name.
         */
        private static final String DESCRIPTOR = "com.huawei.hilink.framework.aidl.IAiLifeCoreService";

        /**
         * Registering this object under DESCRIPTOR is what lets queryLocalInterface on this binder
         * return it.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAiLifeCoreService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // instanceof is false for a null lookup, so this also yields null when nothing was
            // registered under DESCRIPTOR.
            return local instanceof IAiLifeCoreService ? (IAiLifeCoreService) local : null;
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the Binder, so it returns itself.
            return this;
        }
    }
}
