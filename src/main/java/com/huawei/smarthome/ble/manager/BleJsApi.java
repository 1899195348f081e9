/*
 * Declares the Bluetooth, device and page operations that a WebView page can call on native code.
 * Every method except setEnableIndication carries @JavascriptInterface, so once an implementation
 * is registered with addJavascriptInterface, page script can call those methods. Android runs such
 * calls on the WebView's bridge thread, not the main thread, so any UI work an implementation does
 * must be posted there. Arguments are plain strings, numbers, booleans and one string array.
 * Structured requests therefore travel as JSON text, and results come back as an int or boolean
 * return, or through a script callback name passed as an argument.
 */
package com.huawei.smarthome.ble.manager;

import android.webkit.JavascriptInterface;

/**
 * Ble Api
 *
 */
public interface BleJsApi {

    /**
     * 上报厂商jar 三方业务信息
     *
     * @param mac      mac
     * @param dataDesc dataDesc
     * @param event    event
     */
    @JavascriptInterface
    void reportDeviceProfileImpermanency(String mac, String dataDesc, String event);

    /**
     * 新上报厂商jar 三方业务信息
     *
     * @param mac      mac
     * @param dataDesc dataDesc
     * @param event    event
     */
    @JavascriptInterface
    void newReportDeviceProfileImpermanency(String mac, String dataDesc, String event);

    @JavascriptInterface
    void getBluetoothAdapterState(String jsonStr);

    @JavascriptInterface
    void onBluetoothAdapterStateChange(String jsonStr);

    @JavascriptInterface
    int openBluetoothAdapter();

    @JavascriptInterface
    int closeBluetoothAdapter();

    @JavascriptInterface
    void startDevicePageEx(String mac, String type, String deviceType);

    /**
     * 获取网络状态
     */
    @JavascriptInterface
    void getNetworkState(String jsonStr);

    /**
     * 获取支持的能力
     */
    @JavascriptInterface
    void checkSupportFeatureAbility(String jsonStr);

    /**
     * This is the only bridge method that takes an array argument; the duplicate flag and interval
     * arrive as primitives.
     */
    @JavascriptInterface
    int startBluetoothDevicesDiscovery(String[] services, boolean allowDuplicateKey, int interval);

    @JavascriptInterface
    void getBluetoothDevices(String bleid);

    @JavascriptInterface
    void onBluetoothDeviceFound(String jsonStr);

    @JavascriptInterface
    int getConnectedBluetoothDevices(String services, String jsonStr);

    /**
     * Java method names are case-sensitive, so this and createBLEConnection below are two separate
     * bridge methods. This one takes an id and a timeout as separate arguments; the other takes a
     * single JSON string.
     */
    @JavascriptInterface
    int createBleConnection(String bleid, int timeout);

    /**
     * createBLEConnect
     */
    @JavascriptInterface
    int createBLEConnection(String json);

    /**
     * getBLEDeviceServices
     */
    @JavascriptInterface
    void onBLEServicesDiscovered(String json);

    /**
     * onBLEConnectionStateChange
     */
    @JavascriptInterface
    void onBLEConnectionStateChange(String json);

    /**
     * closeBLEConnection
     */
    @JavascriptInterface
    int closeBLEConnection(String json);

    /**
     * readBLECharacteristicValue
     */
    @JavascriptInterface
    int readBLECharacteristicValue(
            String serviceid, String characteristicId, String bleId, String jsonStr);

    @JavascriptInterface
    void onBLECharacteristicValueChange(String jsonStr);

    /**
     * writeBLECharacteristicValue
     */
    @JavascriptInterface
    int writeBLECharacteristicValue(
            String serviceid, String characteristicId, String bleId, String value, String jsonStr);

    /**
     * 特征变化订阅
     */
    @JavascriptInterface
    int notifyBLECharacteristicValueChange(
            String serviceId, String characteristicId, String bleId, boolean notifyChange);

    @JavascriptInterface
    int stopBluetoothDevicesDiscovery();

    @JavascriptInterface
    void createBrConnection(String address);

    @JavascriptInterface
    void createBrDeviceBond(String address);

    @JavascriptInterface
    int getConnectionState(int connectionState);

    @JavascriptInterface
    int getBoundState(String address);

    void setEnableIndication(boolean enable);

    /**
     * The second argument is a callback name, so the result reaches the page asynchronously rather
     * than as a return value.
     */
    @JavascriptInterface
    void doHttpsRequest(String strJson, String jsCallBack);

    @JavascriptInterface
    int getDarkMode();

    @JavascriptInterface
    boolean isNeedUpgrade(String mac, String productId);

    /**
     * 调用三方app接口
     *
     * @param json 请求参数
     * @param cb   回调
     */
    @JavascriptInterface
    void requestThirdPartConfig(String json, String cb);

    /**
     * 查询是否为分享设备
     *
     * @param deviceId 设备id
     * @return bool
     */
    @JavascriptInterface
    boolean isShareDevice(String deviceId);

    /**
     * 查询是否为emui10系统
     *
     * @return bool
     */
    @JavascriptInterface
    boolean isEmuiTen();

    /**
     * getDevStatisticsData
     */
    @JavascriptInterface
    void getDevStatisticsData(String deviceId, String templateId, String name, long start,
                              long end, String type, String callbackName);

    /**
     * checkDeviceHota
     */
    @JavascriptInterface
    public void checkDeviceHota(String statelist, String optType, String cb);

    /**
     * The boolean parameter is named keyCode; its meaning is set by the implementation, which
     * reports back through the named callback.
     */
    @JavascriptInterface
    void overrideBackPressed(boolean keyCode, String cb);

    /**
     * This returns a boolean, while requestConnectionPriority below returns an int. Script callers
     * must check each method's result type separately.
     */
    @JavascriptInterface
    public boolean requestMtu(int mtu);

    @JavascriptInterface
    public void registerRequestMtu(String json);

    @JavascriptInterface
    public int requestConnectionPriority(int connectionPriority);
}
