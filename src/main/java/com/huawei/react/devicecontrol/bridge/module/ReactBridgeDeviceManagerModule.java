/*
 * Bridges device management calls from JavaScript, under the name ReactBridgeDeviceManager, to a
 * ReactDeviceManagerModule that createReactManager builds from the React application context.
 * Every exported method is asynchronous and forwards its arguments in order, with the Promise last
 * where there is one. Several exported names differ from the manager method they reach, so each
 * call must be traced by its body. For example, deleteDevice goes to queryDeviceState and
 * stopService goes to removeDevice.
 */
package com.huawei.react.devicecontrol.bridge.module;

import androidx.annotation.NonNull;

import cafebabe.ReactDeviceManagerModule;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.huawei.smarthome.react.bridge.module.BaseReactModule;

/**
 * rn模块调java 功能
 * 设备状态管理器
 *
 */
public class ReactBridgeDeviceManagerModule extends BaseReactModule<ReactDeviceManagerModule> {
    public ReactBridgeDeviceManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ReactBridgeDeviceManager";
    }

    /**
     * The arguments reach the manager in the order deviceName, position, diviceId, and there is no
     * Promise, so JavaScript gets no result.
     */
    @ReactMethod
    public void addShortCut(String deviceName, String position, String diviceId) {
        mReactManger.addShortCut(deviceName, position, diviceId);
    }

    @ReactMethod
    public void deleteDevice(boolean isAsk, Promise promise) {
        mReactManger.queryDeviceState(isAsk, promise);
    }

    /**
     * getDevCacheAll reaches controlDevice, while getDevInfoAll below reaches controlDeviceAsync;
     * both pass the same deviceId, key and Promise.
     */
    @ReactMethod
    public void getDevCacheAll(String deviceId, String key, Promise promise) {
        mReactManger.controlDevice(deviceId, key, promise);
    }

    @ReactMethod
    public void getDevInfoAll(String deviceId, String key, Promise promise) {
        mReactManger.controlDeviceAsync(deviceId, key, promise);
    }

    @ReactMethod
    public void getRoomList(Promise promise) {
        mReactManger.getRoomList(promise);
    }

    /**
     * modifyDeviceName and modifyDeviceRoomName each pass a single String named homeManager, and
     * keep the manager methods' own names.
     */
    @ReactMethod
    public void modifyDeviceName(String homeManager, Promise promise) {
        mReactManger.modifyDeviceName(homeManager, promise);
    }

    @ReactMethod
    public void modifyDeviceRoomName(String homeManager, Promise promise) {
        mReactManger.modifyDeviceRoomName(homeManager, promise);
    }

    /**
     * The jsonObj string is handed to sendDeviceProperty unparsed, so any JSON handling happens in
     * the manager.
     */
    @ReactMethod
    public void setDeviceInfo(String deviceId, String jsonObj, Promise promise) {
        mReactManger.sendDeviceProperty(deviceId, jsonObj, promise);
    }

    @ReactMethod
    public void stopService(String serviceId, Promise promise) {
        mReactManger.removeDevice(serviceId, promise);
    }

    @Override
    public ReactDeviceManagerModule createReactManager() {
        return new ReactDeviceManagerModule(getReactApplicationContext());
    }
}
