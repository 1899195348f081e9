/*
 * Serves a plugin call that asks the AiLife proxy for the health-related devices of the serviceId
 * given in the JSON args, then reports the outcome to the caller's PluginCallback. handleCall
 * checks the callback, the method name, the id and the proxy, and answers each failed check with
 * callbackFailure. The proxy's asynchronous reply goes to onHealthDevicesResult. That method
 * forwards the reply, then parses the device list only to log each entry's version fields and
 * masked id.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;

import java.util.List;

public class InquiryDevicesHandler implements PluginCallHandler2 {
    public static final String TAG = "ez4";

    @Override
    public void handleCall(String method, String args, final PluginCallback arkCallback) {
        Logger4.infoWithFile(true, TAG, "GetInquiryDevicesHandler in");

        // With no callback there is nobody to answer, so the call returns without sending any
        // failure.
        if (arkCallback == null) {
            return;
        }

        if (TextUtils.isEmpty(method)) {
            Logger4.warnWithFile(true, TAG, "GetInquiryDevicesHandler function is empty");
            CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
            return;
        }

        String deviceId = CallbackResponder.getJsonString(args, "serviceId");
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "service Id is empty");
            // Here the caller gets a failure callback, like the other argument checks.
            CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
            return;
        }

        final AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            CallbackResponder.callbackFailure(arkCallback, -1, "proxy is null");
            Logger4.warnWithFile(true, TAG, "proxy is null");
            return;
        }

        // The lambda captures arkCallback so the asynchronous result reaches the same caller.
        proxy.getHealthRelationDevices(deviceId, (int errorCode, String message, String devicesJson) -> this.onHealthDevicesResult(
            arkCallback, errorCode, message, devicesJson));
    }

    public final void parseInquiryDevices(String devicesJson) {
        if (TextUtils.isEmpty(devicesJson)) {
            Logger4.warnWithFile(true, TAG, " dealInquiryDeviceInfo : inquiryDevice is empty");
            return;
        }
        JSONObject parseJsonObject = JsonUtils3.parseJsonObject(devicesJson);
        if (parseJsonObject == null) {
            Logger4.warnWithFile(true, TAG, " responseData is null");
            return;
        }
        // The healthRelationDevices field is read as a string and parsed again as a list of
        // objects; null entries in it are skipped below.
        List<JSONObject> jsList = JsonUtils3.parseList(JsonUtils3.getStringValue(parseJsonObject,
            "healthRelationDevices"), JSONObject.class);
        if (jsList == null) {
            Logger4.warnWithFile(true, TAG, "dealInquiryDeviceInfo : jsonObjectList is null");
            return;
        }
        for (JSONObject jSONObject : jsList) {
            if (jSONObject == null) {
                continue;
            } else {
                Logger4.infoWithFile(true, TAG, " dealInquireDeviceInfo: version is ", JsonUtils3.getStringValue(
                    jSONObject, "version"), " requiredVersion: ", JsonUtils3.getStringValue(jSONObject,
                    "requireVersion"), " deviceId : ", SecurityUtils2.maskText(JsonUtils3.getStringValue(
                    jSONObject, "devId")));
            }
        }
    }

    public final void onHealthDevicesResult(PluginCallback arkCallback, int errorCode, String message, String devicesJson) {
        try {
            Logger4.infoWithFile(true, TAG, "getHealthRelationDevices errorCode: ", errorCode);
            // onSuccess is called for every errorCode, including nonzero ones, so the receiver has
            // to inspect errorCode.
            arkCallback.onSuccess(errorCode, message, devicesJson);
            parseInquiryDevices(devicesJson);
        } catch (RemoteException e) {
            Logger4.errorWithFile(true, TAG, "getHealthRelationDevices callback error");
        }
    }
}
