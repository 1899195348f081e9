/*
 * Exposes device, rule, storage, title-bar, RSA and SHA-256 calls to JavaScript by forwarding them
 * to a ReactDeviceManager that createReactManager builds from the React application context. Most
 * exported names do not match the manager method they call: createRule reaches getDeviceHistory,
 * deleteDevice reaches getUserHomes and gotoVmall reaches setDeviceSchedule. Behaviour must
 * therefore be read from each body, not from its name. Asynchronous methods pass their Promise to
 * the manager. Blocking ones return a value at once, either from the manager, as getUserRole and
 * getAppVersionCode do, or from BaseReactModule through super.
 */
package com.huawei.react.devicecontrol.bridge.module;

import cafebabe.ReactDeviceManager;
import cafebabe.RoleTitleView;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.huawei.smarthome.react.bridge.module.BaseReactModule;

/**
 * rn模块委托
 *
 */
public class ReactDeviceModule extends BaseReactModule<ReactDeviceManager> implements RoleTitleView {

    public ReactDeviceModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Unlike the same-named method in ReactBridgeDeviceManagerModule, the order here is
     * deviceName, ruleId, position.
     */
    @ReactMethod
    public void addShortCut(String deviceName, String ruleId, String position) {
        mReactManger.addShortCut(deviceName, ruleId, position);
    }

    /**
     * The int style goes to sendDeviceMessage, and nothing comes back to JavaScript.
     */
    @ReactMethod
    public void changeTitleStyle(int style) {
        mReactManger.sendDeviceMessage(style);
    }

    /**
     * ruleId, the String resolve and the Promise reject pass in that order to
     * subscribeDeviceEvent.
     */
    @ReactMethod
    public void controlRuleActive(String ruleId, String resolve, Promise reject) {
        mReactManger.subscribeDeviceEvent(ruleId, resolve, reject);
    }

    @ReactMethod
    public void createRule(String ruleJson, Promise reject) {
        mReactManger.getDeviceHistory(ruleJson, reject);
    }

    @ReactMethod
    public void deleteDevice(boolean isAsk, Promise promise) {
        mReactManger.getUserHomes(isAsk, promise);
    }

    /**
     * Shares its argument list with postDeviceExtendDataById; this one reaches unbindDeviceService
     * and the other reaches bindDeviceService.
     */
    @ReactMethod
    public void deleteDeviceExtendDataById(String productType, String devType, Promise promise) {
        mReactManger.unbindDeviceService(productType, devType, promise);
    }

    /**
     * Reaches setDeviceTimer, with time passed as a String rather than a number.
     */
    @ReactMethod
    public void deleteDeviceHistory(String productType, String jsonObj, String time, Promise promise) {
        mReactManger.setDeviceTimer(productType, jsonObj, time, promise);
    }

    /**
     * deleteRules reaches getDeviceLog and deleteSingleRule reaches cancelDeviceTask, each with a
     * single id and the Promise.
     */
    @ReactMethod
    public void deleteRules(String deviceId, Promise promise) {
        mReactManger.getDeviceLog(deviceId, promise);
    }

    @ReactMethod
    public void deleteSingleRule(String ruleId, Promise promise) {
        mReactManger.cancelDeviceTask(ruleId, promise);
    }

    /**
     * getAppLanguageSync and getDarkMode are overridden only to attach the blocking annotation,
     * and return the BaseReactModule values unchanged.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    @Override
    public String getAppLanguageSync() {
        return super.getAppLanguageSync();
    }

    /**
     * The int returned is whatever getSupportedFeatures yields.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public int getAppVersionCode() {
        return mReactManger.getSupportedFeatures();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    @Override
    public int getDarkMode() {
        return super.getDarkMode();
    }

    /**
     * Reaches getDeviceValue, whereas the method of this name in ReactBridgeDeviceManagerModule
     * reaches controlDevice.
     */
    @ReactMethod
    public void getDevCacheAll(String deviceId, String key, Promise promise) {
        mReactManger.getDeviceValue(deviceId, key, promise);
    }

    /**
     * All eight arguments go to setDeviceGroup in the same order, with the Promise last.
     */
    @ReactMethod
    public void getDevHistory(String serviceId, String propName, String deviceId, String propValue, String data,
        String deviceType, String deviceSn, Promise promise) {
        mReactManger.setDeviceGroup(serviceId, propName, deviceId, propValue, data, deviceType, deviceSn, promise);
    }

    @ReactMethod
    public void getDevInfo(String serviceId, String propName, String key, Promise promise) {
        mReactManger.getDeviceServiceProperty(serviceId, propName, key, promise);
    }

    /**
     * Reaches getDevicePropertyFromCloud, whereas getDevInfo above reaches
     * getDeviceServiceProperty.
     */
    @ReactMethod
    public void getDevInfoAll(String deviceId, String key, Promise promise) {
        mReactManger.getDevicePropertyFromCloud(deviceId, key, promise);
    }

    @ReactMethod
    public void getDevInfoWithProdId(String serviceId, String propName, String key, Promise promise) {

    }

    @ReactMethod
    public void getDevScalarData(String id, String type, String timeType, Promise promise) {
        mReactManger.reportDeviceEvent(id, type, timeType, promise);
    }

    /**
     * The long start and end times pass to queryDeviceHistoryRange unchanged, along with
     * dimension.
     */
    @ReactMethod
    public void getDevStatisticsData(String deviceId, String serviceId, String propName, long startTime, long endTime, String dimension, Promise promise) {
        mReactManger.queryDeviceHistoryRange(deviceId, serviceId, propName, startTime, endTime, dimension, promise);
    }

    /**
     * These three reach pairDevice, unpairDevice and resetDevice in turn.
     */
    @ReactMethod
    public void getDevStatisticsDataWithQuery(String deviceId, String key, Promise promise) {
        mReactManger.pairDevice(deviceId, key, promise);
    }

    @ReactMethod
    public void getDeviceExtendData(String deviceId, Promise promise) {
        mReactManger.unpairDevice(deviceId, promise);
    }

    @ReactMethod
    public void getDeviceExtendDataById(String deviceId, String key, Promise promise) {
        mReactManger.resetDevice(deviceId, key, promise);
    }

    /**
     * getDeviceInfo reaches getDeviceVersion and getDeviceProfile reaches getDeviceStatus; both
     * take only the Promise.
     */
    @ReactMethod
    public void getDeviceInfo(Promise promise) {
        mReactManger.getDeviceVersion(promise);
    }

    @ReactMethod
    public void getDeviceProfile(Promise promise) {
        mReactManger.getDeviceStatus(promise);
    }

    @ReactMethod
    public void getDeviceRuleEvents(String serviceId, String propName, String deviceId, String deviceType, Promise promise) {
        mReactManger.getDeviceRuleEvents(serviceId, propName, deviceId, deviceType, promise);
    }

    @ReactMethod
    public void getRoomList(Promise promise) {
        mReactManger.getRoomList(promise);
    }

    /**
     * getRules reaches getDeviceDetail and getSingleRule reaches getDeviceInfoById.
     */
    @ReactMethod
    public void getRules(String deviceId, Promise promise) {
        mReactManger.getDeviceDetail(deviceId, promise);
    }

    @ReactMethod
    public void getSingleRule(String ruleId, Promise promise) {
        mReactManger.getDeviceInfoById(ruleId, promise);
    }

    @ReactMethod
    public void getStorageSync(String key, Promise promise) {
        mReactManger.getStorageSync(key, promise);
    }

    /**
     * Blocking: the role string comes from the manager, not from the base class.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    @Override
    public String getUserRole() {
        return mReactManger.getUserRole();
    }

    /**
     * cityName is passed to getDeviceList as its only argument.
     */
    @ReactMethod
    public void getWeatherByCityName(String cityName, Promise promise) {
        mReactManger.getDeviceList(cityName, promise);
    }

    @ReactMethod
    public void gotoVmall(String url) {
        mReactManger.setDeviceSchedule(url);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    @Override
    public boolean isScreenSpreaded() {
        return super.isScreenSpreaded();
    }

    /**
     * jumpTo reaches startDeviceAction, and jumpToMainActivity reaches jumpToContentMainActivity
     * with the ReadableMap unconverted.
     */
    @ReactMethod
    public void jumpTo(String url, Promise promise) {
        mReactManger.startDeviceAction(url, promise);
    }

    @ReactMethod
    public void jumpToMainActivity(int targetIndex, ReadableMap config, Promise promise) {
        mReactManger.jumpToContentMainActivity(targetIndex, config, promise);
    }

    @ReactMethod
    public void modifyDeviceName(String homeManager, Promise promise) {
        mReactManger.modifyDeviceName(homeManager, promise);
    }

    @ReactMethod
    public void modifyDeviceRoomName(String homeManager, Promise promise) {
        mReactManger.modifyDeviceRoomName(homeManager, promise);
    }

    /**
     * Both showBack and color go to modifyTitleBarColor.
     */
    @ReactMethod
    public void modifyTitleBar(boolean showBack, String color, Promise promise) {
        mReactManger.modifyTitleBarColor(showBack, color, promise);
    }

    @ReactMethod
    public void postDeviceExtendData(String deviceId, Promise promise) {
        mReactManger.getDeviceSettings(deviceId, promise);
    }

    @ReactMethod
    public void postDeviceExtendDataById(String productType, String devType, Promise promise) {
        mReactManger.bindDeviceService(productType, devType, promise);
    }

    /**
     * Reaches getDeviceConfig with only the Promise.
     */
    @ReactMethod
    public void refuseSharedDevice(Promise promise) {
        mReactManger.getDeviceConfig(promise);
    }

    @ReactMethod
    public void removeStorageSync(String key, Promise promise) {
        mReactManger.removeStorageSync(key, promise);
    }

    /**
     * rsaDecrypt, rsaEncrypt, isScreenSpreaded and sha256Encrypt block and return the
     * BaseReactModule result; the overrides only add the annotation.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    @Override
    public String rsaDecrypt(String publicKey, String keyInfo) {
        return super.rsaDecrypt(publicKey, keyInfo);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    @Override
    public String rsaEncrypt(String publicKey, String data) {
        return super.rsaEncrypt(publicKey, data);
    }

    /**
     * ruleId and ruleJson go to modifyDeviceProperty2 as the device id and property string.
     */
    @ReactMethod
    public void setDeviceInfo(String ruleId, String ruleJson, Promise promise) {
        mReactManger.modifyDeviceProperty2(ruleId, ruleJson, promise);
    }

    @ReactMethod
    public void setStorageSync(String key, String value, Promise promise) {
        mReactManger.setStorageSync(key, value, promise);
    }

    @ReactMethod
    @Override
    public void setTitleVisible(boolean isVisible) {
        mReactManger.setTitleVisible(isVisible);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    @Override
    public String sha256Encrypt(String key) {
        return super.sha256Encrypt(key);
    }

    /**
     * Takes no arguments and reaches clearDeviceCache; JavaScript gets no result.
     */
    @ReactMethod
    public void showDelayInfoDialog() {
        mReactManger.clearDeviceCache();
    }

    @ReactMethod
    public void signInByQrCode(String url, String id, Promise promise) {
        mReactManger.signInByQrCode(url, id, promise);
    }

    /**
     * startApp reaches getDeviceAttributes with packageName, and stopService reaches getRoomInfo
     * with serviceId.
     */
    @ReactMethod
    public void startApp(String packageName, Promise promise) {
        mReactManger.getDeviceAttributes(packageName, promise);
    }

    @ReactMethod
    public void stopService(String serviceId, Promise promise) {
        mReactManger.getRoomInfo(serviceId, promise);
    }

    /**
     * The String resolve and the Promise reject pass, after deviceId, to updateDeviceStatus.
     */
    @ReactMethod
    public void updateDeviceExtendDataWithRoom(String deviceId, String resolve, Promise reject) {
        mReactManger.updateDeviceStatus(deviceId, resolve, reject);
    }

    /**
     * Reaches getDeviceShareInfo with the rule JSON string.
     */
    @ReactMethod
    public void updateRule(String ruleJson, Promise reject) {
        mReactManger.getDeviceShareInfo(ruleJson, reject);
    }

    /**
     * Each call builds a fresh ReactDeviceManager bound to the React application context.
     */
    @Override
    public ReactDeviceManager createReactManager() {
        return new ReactDeviceManager(getReactApplicationContext());
    }

    @Override
    public String rsaEncrypt(String originalString, String privateKey, String keyInfo) {
        return super.rsaEncrypt(originalString, privateKey, keyInfo);
    }
}
