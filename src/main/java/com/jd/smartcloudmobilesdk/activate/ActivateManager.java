/*
 * Sends devices found by Wi-Fi scanning to an NpsUrlRequester for activation and binding, and
 * posts a JSON status query for a device through NetManager. The requester is created once per
 * manager in the constructor. Both bind paths pass false as the first argument, and results come
 * back through the caller's BindCallback.
 */
package com.jd.smartcloudmobilesdk.activate;

import app.sdk.core.bind.NpsUrlRequester;
import app.gateway.net.ApiEndpoints;

import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiScanDevice;
import com.jd.smartcloudmobilesdk.net.NetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激活绑定设备，获取feedID
 */

public class ActivateManager {
    public NpsUrlRequester bindHelper;
    public ActivateManager(){
        bindHelper = new NpsUrlRequester();
    }


    /**
     * Builds {"deviceId", "productId"} and posts it to the javsStatus endpoint. A JSONException is
     * ignored, so a body with fewer fields may be sent, and a null value makes put drop that key.
     */
    public static void checkJAVSStatus(String productId,String deviceId,ResponseCallback responseCallback){
        JSONObject object = new JSONObject();
        try {
            object.put("deviceId", deviceId);
            object.put("productId", productId);
        }catch (JSONException e){

        }
        NetManager.post(ApiEndpoints.javsStatus,object.toString(),responseCallback);
    }

    /**
     * 调用激活绑定设备，结果通过bindCallback返回。
     * @param devices 待绑定设置列表
     */
    public void activateBindDevice(List<WiFiScanDevice> devices, BindCallback bindCallback) {
        if (bindHelper != null){
            bindHelper.bind(false,devices,bindCallback);
        }
    }

    /**
     * 调用激活绑定设备，结果通过bindCallback返回。
     * @param device 待绑定设置
     */
    public void activateBindDevice(WiFiScanDevice device, BindCallback bindCallback) {
        // A null device is ignored: no bind is started and bindCallback is not called from here.
        if (bindHelper != null && device != null){
            // Wraps the single device in a one-element list so both overloads go through the same
            // bind call.
            List<WiFiScanDevice> deviceList = new ArrayList<>();
            deviceList.add(device);
            bindHelper.bind(false,deviceList,bindCallback);
        }
    }
}
