package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;

import java.util.List;

/**
 * Answers a request for devices related to a health service and logs the returned device list.
 */
public class InquiryDevicesHandler implements PluginCallHandler2 {
    public static final String TAG = "ez4";

    @Override
    public void handleCall(String str, String args, final PluginCallback arkCallback) {
        Logger4.infoWithFile(true, TAG, "GetInquiryDevicesHandler in");

        // With no callback there is nowhere to send a result, so the request is dropped without a
        // reply.
        if (arkCallback == null) {
            return;
        }

        if (TextUtils.isEmpty(str)) {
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

        // The raw result goes to the caller first; parsing afterwards only logs and cannot change
        // the reply.
        proxy.getHealthRelationDevices(deviceId, (int i, String str3, String str4) -> this.onHealthDevicesResult(
            arkCallback, i, str3, str4));
    }

    /**
     * Only logs each device's version, required version and masked id; nothing is returned or
     * stored.
     */
    public final void parseInquiryDevices(String str) {
        if (TextUtils.isEmpty(str)) {
            Logger4.warnWithFile(true, TAG, " dealInquiryDeviceInfo : inquiryDevice is empty");
            return;
        }
        JSONObject parseJsonObject = JsonUtils3.parseJsonObject(str);
        if (parseJsonObject == null) {
            Logger4.warnWithFile(true, TAG, " responseData is null");
            return;
        }
        List<JSONObject> jsList = JsonUtils3.parseList(JsonUtils3.getStringValue(parseJsonObject,
            "healthRelationDevices"), JSONObject.class);
        if (jsList == null) {
            Logger4.warnWithFile(true, TAG, "dealInquiryDeviceInfo : jsonObjectList is null");
            return;
        }
        // Null entries in the list are skipped rather than ending the loop.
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

    public final void onHealthDevicesResult(PluginCallback arkCallback, int i, String str, String str2) {
        try {
            Logger4.infoWithFile(true, TAG, "getHealthRelationDevices errorCode: ", i);
            arkCallback.onSuccess(i, str, str2);
            parseInquiryDevices(str2);
        } catch (RemoteException e) {
            Logger4.errorWithFile(true, TAG, "getHealthRelationDevices callback error");
        }
    }
}
