/*
 * Exposes Bluetooth LE connection and characteristic access, HOTA checks and downloads, linkage
 * rules, key-value storage and a few app utilities to React Native JavaScript under the module
 * name AiLifeBle. Each exported method forwards its arguments unchanged to the BleDeviceManager
 * held in mReactManger, which createReactManager builds from the React application context.
 * Methods marked isBlockingSynchronousMethod hold the JavaScript caller until an int, boolean or
 * String comes back. The other exported methods return nothing to the caller and hand any Promise
 * down to the manager. The class also implements BleJsStorageSyncApi, and its storage methods
 * marked @Override forward in the same way.
 */
package com.huawei.react.devicecontrol.bridge.module;

import androidx.annotation.NonNull;

import cafebabe.BleDeviceManager;
import cafebabe.JsStorageSyncApi;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.huawei.smarthome.ble.manager.BleJsStorageSyncApi;
import com.huawei.smarthome.react.bridge.module.BaseReactModule;

/**
 * rn模块委托
 *
 */
public class ReactBleDeviceModule extends BaseReactModule<BleDeviceManager> implements BleJsStorageSyncApi {
    /**
     * rn定义的模块名
     */
    private static final String REACT_JAVA_BLE_MODULE_NAME = "AiLifeBle";

    /**
     * Passes the context to BaseReactModule; the manager instance itself is built by
     * createReactManager at the end of the class.
     */
    public ReactBleDeviceModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Asynchronous: bleMac and hotaVersion go to the manager's checkBleHota with the Promise, so
     * JavaScript learns the outcome only through that Promise.
     */
    @ReactMethod
    public void checkBleHota(String bleMac, String hotaVersion, Promise promise) {
        mReactManger.checkBleHota(bleMac, hotaVersion, promise);
    }

    /**
     * Same shape as checkBleHota, but it identifies the target by deviceId rather than by a
     * Bluetooth MAC.
     */
    @ReactMethod
    public void checkDeviceHota(String deviceId, String hotaVersion, Promise promise) {
        mReactManger.checkDeviceHota(deviceId, hotaVersion, promise);
    }

    /**
     * Blocks the JavaScript caller until the manager's clearStorageSync returns, then hands its
     * int status back unchanged.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    @Override
    public int clearStorageSync() {
        return mReactManger.clearStorageSync();
    }

    /**
     * The manager's closeBleConnection gives no value here, so the JavaScript caller always
     * receives 0, whatever happened to the link.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public int closeBLEConnection(String bleMac) {
        mReactManger.closeBleConnection(bleMac);
        return 0;
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public int closeBluetoothAdapter() {
        return mReactManger.closeBluetoothAdapter();
    }

    /**
     * The names stand as written: the String resolve and the Promise reject are passed in that
     * order to the manager's controlRuleActive.
     */
    @ReactMethod
    public void controlRuleActive(String ruleId, String resolve, Promise reject) {
        mReactManger.controlRuleActive(ruleId, resolve, reject);
    }

    /**
     * Synchronous connect; the int that connectBleAddress yields for bleMac goes straight back to
     * JavaScript.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public int createBLEConnection(String bleMac) {
        return mReactManger.connectBleAddress(bleMac);
    }

    /**
     * Reaches the same connectBleAddress call as createBLEConnection and returns its int; the two
     * differ in name case and parameter list.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public int createBleConnection(String bleMac, int timeout) {
        return mReactManger.connectBleAddress(bleMac);
    }

    @ReactMethod
    public void createBrConnection(String bleMac) {
        mReactManger.createBrConnection(bleMac);
    }

    /**
     * Runs the same connectBleAddress call as the connect methods. The method is void, so the int
     * result is dropped and JavaScript gets nothing back.
     */
    @ReactMethod
    public void createBrDeviceBond(String bleMac) {
        mReactManger.connectBleAddress(bleMac);
    }

    @ReactMethod
    public void createRule(String ruleJson, Promise reject) {
        mReactManger.createRule(ruleJson, reject);
    }

    @ReactMethod
    public void deleteSingleRule(String ruleId, Promise reject) {
        mReactManger.deleteSingleRule(ruleId, reject);
    }

    @ReactMethod
    public void doHttpsRequest(String ruleJson, Promise reject) {
        mReactManger.doHttpsRequest(ruleJson, reject);
    }

    @ReactMethod
    public void downloadHotaFile(String bleMac, String hotaVersion, Promise promise) {
        mReactManger.downloadHotaFile(bleMac, hotaVersion, promise);
    }

    @ReactMethod
    public int getApiLevel() {
        return mReactManger.getApiLevel();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    @Override
    public String getAppLanguageSync() {
        return super.getAppLanguageSync();
    }

    @ReactMethod
    public void getBluetoothAdapterState(Promise promise) {
        mReactManger.getBluetoothAdapterState(promise);
    }

    /**
     * Maps to the manager's getBleStatus, and the int is returned to JavaScript without
     * translation.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public int getBluetoothConnectionStatus(String bleMac) {
        return mReactManger.getBleStatus(bleMac);
    }

    @ReactMethod
    public void getBluetoothDevices(Promise promise) {
        mReactManger.getBleDevices(promise);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public int getBoundState(String deviceMac) {
        return mReactManger.getBoundState(deviceMac);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public int getConnectedBluetoothDevices(String services, Promise promise) {
        return mReactManger.getConnectedBluetoothDevices(services, promise);
    }

    @ReactMethod
    public int getConnectionState(int type) {
        return mReactManger.getConnectionState(type);
    }

    @ReactMethod
    public void getCurrentRegisteredDevice(Promise promise) {
        mReactManger.getRegisteredDeviceInfo(promise);
    }

    @ReactMethod
    public void getDevStatisticsData(String bleMac, String hotaVersion, String url, long startTime, long endTime, String dimension, Promise promise) {
        mReactManger.getDevStatisticsData(bleMac, hotaVersion, url, startTime, endTime, dimension, promise);
    }

    /**
     * JavaScript looks this module up by the returned AiLifeBle constant, so changing the constant
     * cuts off every JavaScript caller.
     */
    @NonNull
    @Override
    public String getName() {
        return REACT_JAVA_BLE_MODULE_NAME;
    }

    @ReactMethod
    public void getNetworkState(Promise promise) {
        mReactManger.getNetworkState(promise);
    }

    @ReactMethod
    public void getRules(String deviceId, Promise promise) {
        mReactManger.getRules(deviceId, promise);
    }

    @ReactMethod
    public void getSingleRule(String ruleId, Promise promise) {
        mReactManger.getSingleRule(ruleId, promise);
    }

    /**
     * Blocking read by key. The manager's String is returned as is, and no default is applied here
     * for a missing key.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    @Override
    public String getStorageSync(String key) {
        return mReactManger.getStorageSync(key);
    }

    /**
     * Despite the Sync suffix this call is asynchronous: it reaches the manager's getSystemInfo,
     * and the result travels only through the Promise.
     */
    @ReactMethod
    public void getSystemInfoSync(Promise promise) {
        mReactManger.getSystemInfo(promise);
    }

    @ReactMethod
    public void gotoVmall(String url) {
        mReactManger.gotoVmall(url);
    }

    @ReactMethod
    public boolean isEmuiTen() {
        return mReactManger.isEmuiTen();
    }

    /**
     * The comparison of localVersion against serVersion is done entirely by the manager, and its
     * boolean is returned unchanged.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public boolean isNeedUpgrade(String localVersion, String serVersion) {
        return mReactManger.isNeedUpgrade(localVersion, serVersion);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public boolean isShareDevice(String productId) {
        return mReactManger.isShareDevice(productId);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public int notifyBLECharacteristicValueChange(String bleMac, String serviceId, String characteristicId, boolean isNotify) {
        return mReactManger.notifyBleCharacteristicValueChange(bleMac, serviceId, characteristicId, isNotify);
    }

    /**
     * onBLECharacteristicValueChange, onBLEConnectionStateChange, onBLEServicesDiscovered and
     * registerRequestMtu all register their Promise through the same addGattListener call. The
     * manager therefore cannot tell from the call which of the four JavaScript used.
     */
    @ReactMethod
    public void onBLECharacteristicValueChange(Promise promise) {
        mReactManger.addGattListener(promise);
    }

    @ReactMethod
    public void onBLEConnectionStateChange(Promise promise) {
        mReactManger.addGattListener(promise);
    }

    @ReactMethod
    public void onBLEServicesDiscovered(Promise promise) {
        mReactManger.addGattListener(promise);
    }

    @ReactMethod
    public void onBluetoothAdapterStateChange(Promise promise) {
        mReactManger.onBluetoothAdapterStateChange(promise);
    }

    /**
     * Registers the Promise through addScanListener rather than addGattListener.
     */
    @ReactMethod
    public void onBluetoothDeviceFound(Promise promise) {
        mReactManger.addScanListener(promise);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public int openBluetoothAdapter() {
        return mReactManger.openBluetoothAdapter();
    }

    @ReactMethod
    public void overrideBackPressed(boolean enable, Promise promise) {
        mReactManger.overrideBackPressed(enable, promise);
    }

    /**
     * The manager call takes an extra fourth argument, which is always passed as null here. The
     * Promise goes down with it, and the manager's int comes back synchronously.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public int readBLECharacteristicValue(String bleMac, String serviceId, String characteristicId, Promise promise) {
        return mReactManger.readBleCharacteristicValue(bleMac, serviceId, characteristicId, null, promise);
    }

    /**
     * This is the registerBleDevice that JavaScript reaches. It calls the manager's
     * registerBleDevice, not registerBleDeviceEx.
     */
    @ReactMethod
    public void registerBleDevice(String ruleJson, String ruleId, String operateType, Promise promise) {
        mReactManger.registerBleDevice(ruleJson, ruleId, operateType, promise);
    }

    /**
     * Not exported: the bridge refuses two exported methods of one name, so only the four-argument
     * registerBleDevice reaches JavaScript. This overload forwards to registerBleDeviceEx with
     * productType.
     */
    public void registerBleDevice(String ruleJson, String ruleId, String operateType, String productType, Promise promise) {
        mReactManger.registerBleDeviceEx(ruleJson, ruleId, operateType, productType, promise);
    }

    @ReactMethod
    public void registerRequestMtu(Promise promise) {
        mReactManger.addGattListener(promise);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    @Override
    public int removeStorageSync(String key) {
        return mReactManger.removeStorageSync(key);
    }

    @ReactMethod
    public void reportDeviceProfileImpermanency(String deviceId, String productId, Promise promise) {
        mReactManger.reportDeviceProfileImpermanency(deviceId, productId, promise);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public int requestConnectionPriority(int value) {
        return mReactManger.requestConnectionPriority(value);
    }

    /**
     * The boolean is whatever the manager's requestMtu returns for the given value; this method
     * adds no check of its own.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public boolean requestMtu(int value) {
        return mReactManger.requestMtu(value);
    }

    @ReactMethod
    public void requestThirdPartConfig(String cfgFile, Promise promise) {
        mReactManger.requestThirdPartConfig(cfgFile, promise);
    }

    @ReactMethod
    public void setEnableIndication(boolean key) {
        mReactManger.setEnableIndication(key);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    @Override
    public int setStorageSync(String key, String value) {
        return mReactManger.setStorageSync(key, value);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public int startBluetoothDevicesDiscovery(String[] uuids, boolean phantom, int duration) {
        return mReactManger.startBleDiscovery(uuids, phantom, duration);
    }

    @ReactMethod
    public void startDevicePageEx(String deviceId, String productId, String urlPramas) {
        mReactManger.startDevicePageEx(deviceId, productId, urlPramas);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public int stopBluetoothDevicesDiscovery() {
        return mReactManger.stopBluetoothDevicesDiscovery();
    }

    @ReactMethod
    public void updateRule(String ruleJson, Promise reject) {
        mReactManger.updateRule(ruleJson, reject);
    }

    /**
     * Any write outcome must travel through the Promise, because the synchronous return is always
     * 0 whatever the manager does.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public int writeBLECharacteristicValue(String bleMac, String serviceId, String characteristicId, String requestValue, Promise promise) {
        mReactManger.writeBleCharacteristicValue(bleMac, serviceId, characteristicId, requestValue, promise);
        return 0;
    }

    /**
     * Builds a new BleDeviceManager bound to the React application context; each call yields a
     * fresh instance.
     */
    @Override
    public BleDeviceManager createReactManager() {
        return new BleDeviceManager(getReactApplicationContext());
    }
}
