/*
 * Lets ArkTS pages call host methods and sends each result back as JSON. `call` reads "requestId"
 * from the request string. It then runs `ArkUiBridge.callHostMethod` on `TaskExecutor2` with a
 * callback built for that id. The callback wraps the result in a `ModifyResponseBean` keyed by the
 * id and sends it through the plugin's own `sendMessage` and then through a `CallbackBridge`.
 * Instances come only from `newInstance`. Outside the "com.huawei.smarthome" process, the
 * constructor also pushes a "serviceReady" message once `HostServiceConnector` reports ready.
 * `sendInfoToArkTs` pushes data under a given method name in the same response shape.
 */
package com.huawei.smarthome.arkui.bridge;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.AppMaintenanceUtil;
import cafebabe.ArkUiBridge;
import cafebabe.CallbackBridge;
import cafebabe.DataCallback3;
import cafebabe.HostServiceConnector;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;
import cafebabe.TaskExecutor2;
import cafebabe.WindowUtils;

import com.huawei.smarthome.arkui.bean.ModifyResponseBean;

import java.util.HashMap;

import ohos.ace.adapter.capability.bridge.BridgePlugin;
import ohos.ace.adapter.capability.bridge.IMessageListener;

/**
 * ark调用hilink插件的js形式相关的功能
 */
public class ArkMethodBridge extends BridgePlugin {
    private static final String TAG = ArkMethodBridge.class.getSimpleName();

    /**
     * A second result channel, created once per bridge from the context, bundle name and instance
     * id. Results are sent through it after the plugin's own `sendMessage`.
     */
    private CallbackBridge callbackBridge;

    /**
     * Passed unchanged to every `callHostMethod` call and never read or altered here.
     */
    private HashMap<String, String> mAccessRelationMap;

    private Context mContext;

    private String mBundleName;

    /**
     * Private, so `newInstance` is the only way to build a bridge.
     */
    private ArkMethodBridge(Context context, String pluginName, int instanceId, String bundleName,
        HashMap<String, String> accessRelationMap) {
        super(context, pluginName, instanceId);
        // Created before the process check, so the bridge has it whichever process it runs in.
        callbackBridge = CallbackBridge.create(context, bundleName, instanceId);
        mContext = context;
        mBundleName = bundleName;
        mAccessRelationMap = accessRelationMap;
        // In the process named "com.huawei.smarthome", the constructor returns here. The
        // host-service listener is then never registered, so this bridge sends no "serviceReady"
        // message.
        if (TextUtils.equals(AppMaintenanceUtil.getProcessName(), "com.huawei.smarthome")) {
            Logger4.infoWithFile(true, TAG, "run in main process");
            return;
        }

        HostServiceConnector.getInstance().addEventCallback(new HostServiceConnector.ConnectListener() {
            @Override
            public void onReady() {
                Logger4.infoWithFile(true, TAG, "ark process bind main service success");
                // Uses "serviceReady" in the slot that normally holds a requestId, with code 0 and
                // empty data, so ArkTS can tell this message apart from a reply.
                ModifyResponseBean modifyResponseBean = new ModifyResponseBean("serviceReady", 0, "call method success", "");
                String result = JsonUtils3.serializeToJson(modifyResponseBean);
                sendMessage(result);
            }
        });
    }

    /**
     * Builds one callback per request and captures its requestId, so the reply carries the same id
     * the caller sent. Each result is serialized once and sent on the plugin channel and then on
     * `callbackBridge`. After that, the listener on `callbackBridge` is set again.
     */
    private DataCallback3 getCallbackFromArk(String requestId) {
        DataCallback3 dataCallback3 = (errCode, errDesc, arrayList) -> {
            Logger4.infoWithFile(true, TAG, "error code: " + errCode);
            ModifyResponseBean modifyResponseBean = new ModifyResponseBean(requestId, errCode, errDesc, arrayList);
            String result = JsonUtils3.serializeToJson(modifyResponseBean);
            sendMessage(result);
            // This null check guards only the second channel; the plugin `sendMessage` above has
            // already gone out.
            if (this.callbackBridge == null) {
                Logger4.warnWithFile(true, TAG, "callBridge is null");
                return;
            }
            this.callbackBridge.sendMessage(result);
            // The listener is installed again after every result. It replaces any earlier one.
            initSetMessageListener();
        };
        return dataCallback3;
    }

    private void initSetMessageListener() {
        // The installed listener's `onMessage` returns null, and `onMessageResponse` only logs, so
        // replies on this channel trigger no further work.
        this.callbackBridge.setMessageListener(new IMessageListener() {
            @Override
            public Object onMessage(Object message) {
                return null;
            }

            @Override
            public void onMessageResponse(Object object) {
                Logger4.infoWithFile(true, TAG, "plugin receive data success");
            }
        });
    }

    public static ArkMethodBridge newInstance(Context context, String pluginName, int instanceId, String bundleName,
        HashMap<String, String> accessRelationMap) {
        return new ArkMethodBridge(context, pluginName, instanceId, bundleName, accessRelationMap);
    }

    /**
     * A null or empty request is dropped with a warning and gets no reply, so the ArkTS caller
     * never hears back. Otherwise the host call runs off the calling thread, and `call` returns at
     * once.
     */
    public void call(String paramJsonString) {
        Logger4.infoWithFile(true, TAG, "come into common call");
        if (TextUtils.isEmpty(paramJsonString)) {
            Logger4.warnWithFile(true, TAG, "paramJsonString invalid");
            return;
        }
        // The id is read on the calling thread before dispatch, so the background task and its
        // callback share the same value.
        String requestId = WindowUtils.getConfigString(paramJsonString, "requestId");
        TaskExecutor2.execute(() -> {
            Logger4.infoWithFile(true, TAG, "come into callHostMethod in subProcess");
            // The fields are read when the task runs, not when `call` was made.
            ArkUiBridge.getInstance().callHostMethod(paramJsonString, mContext, mAccessRelationMap, mBundleName, getCallbackFromArk(requestId));
        });
    }

    /**
     * 向arkTs发送信息
     */
    public void sendInfoToArkTs(String methodName, String data) {
        Logger4.infoWithFile(true, TAG, "ark process bind main service success");
        // Always sends code 0 and "call method success", with `methodName` in the slot that
        // replies use for the requestId.
        ModifyResponseBean modifyResponseBean = new ModifyResponseBean(methodName, 0, "call method success", data);
        String result = JsonUtils3.serializeToJson(modifyResponseBean);
        sendMessage(result);
    }

}
