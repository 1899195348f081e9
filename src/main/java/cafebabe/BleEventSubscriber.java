/*
 * Relays BLE events for one device to a plugin callback. A call to handleCall validates the JSON
 * parameters, keeps the caller's callback in a shared field and registers this object with the
 * proxy as the BLE listener. From then on, each listener method wraps its event in a JSON object
 * whose "type" names the event and forwards it through that same callback with onSuccess and code
 * 0. The callback therefore receives both the subscribe result and every later event, and a newer
 * subscription replaces the older callback.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BleBaseCallback;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

/**
 * 发布/订阅接口对应的Ble回调处理类
 */
public class BleEventSubscriber implements PluginCallHandler2, BleBaseCallback {
    public static final String TAG = "cafebabe.ho0";
    /**
     * Read once when the object is created and passed to the proxy as the subscriber's package on
     * every subscription.
     */
    public String packageName = AppGlobals.getPackageName();
    /**
     * Shared between subscribeBle and all event methods. It stays null until the first call that
     * passes key validation, so events arriving before then are only logged.
     */
    public PluginCallback callback;

    /**
     * Each rejection reports code -1 with a short message and stops. A null pluginCallback returns
     * silently because there is nowhere to report.
     */
    private void subscribeBle(String params, PluginCallback pluginCallback) throws RemoteException {
        if (pluginCallback == null) {
            return;
        }
        JSONObject jsonObject = JsonUtil.parseObject(params);
        if (jsonObject == null) {
            pluginCallback.onFailure(-1, "params json error", null);
            LogUtil4.warnWithFile(true, TAG, "params json error");
            return;
        }
        // The value under the "deviceId" key is passed on as productId. Both it and "bleMac" must
        // be non-empty, so {"deviceId":"x"} alone fails with "params key error".
        String productId = jsonObject.getString("deviceId");
        String bleMac = jsonObject.getString("bleMac");
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(bleMac)) {
            pluginCallback.onFailure(-1, "params key error", null);
            LogUtil4.warnWithFile(true, TAG, "params key error");
            return;
        }
        // Stored before the proxy check and before the subscribe result is known, so even a failed
        // subscription leaves this callback as the target for any later event.
        this.callback = pluginCallback;
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            pluginCallback.onFailure(-1, "proxy is null", null);
            LogUtil4.infoWithFile(true, TAG, "proxy is null");
            return;
        }
        // Registers this object as the listener; the boolean result alone decides between
        // onSuccess(0, "subscribeSuccess") and onFailure(-1, "subscribe failed").
        boolean subscribeBleEvent = proxy.subscribeBleEventEx(packageName, productId, bleMac, this);
        LogUtil4.infoWithFile(true, TAG, "subscribeBle:", subscribeBleEvent);
        if (subscribeBleEvent) {
            pluginCallback.onSuccess(0, "subscribeSuccess", null);
        } else {
            pluginCallback.onFailure(-1, "subscribe failed", null);
        }
    }

    /**
     * 订阅ble事件
     *
     * @param eventName 事件名
     * @param params 订阅参数
     * @param callback onsubscribe接口结果回调
     */
    @Override
    public void handleCall(String eventName, String params, PluginCallback callback) {
        // eventName is not used. A RemoteException thrown while reporting success or failure is
        // logged and swallowed, so it never reaches the caller.
        try {
            subscribeBle(params, callback);
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, TAG, "callback error");
        }
    }

    /**
     * Example: content "ab" is sent as {"type":"CharacteristicChanged","content":"ab"} with
     * message "CharacteristicChanged". The read and write handlers below follow the same shape
     * with their own type.
     */
    @Override
    public void onCharacteristicChanged(String content) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "CharacteristicChanged");
            jsonObject.put("content", content);
            LogUtil4.infoWithFile(true, TAG, "onCharacteristicChanged");
            // The field is copied to a local so the null check and the call use the same reference
            // even if a new subscription replaces the field meanwhile.
            PluginCallback pluginCallback = this.callback;
            if (pluginCallback != null) {
                pluginCallback.onSuccess(0, "CharacteristicChanged", jsonObject.toJSONString());
            }
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, TAG, "onCharacteristicChanged callback error");
        }
    }

    @Override
    public void onCharacteristicRead(String content) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "CharacteristicRead");
            jsonObject.put("content", content);
            LogUtil4.infoWithFile(true, TAG, "onCharacteristicRead");
            PluginCallback pluginCallback = this.callback;
            if (pluginCallback != null) {
                pluginCallback.onSuccess(0, "CharacteristicRead", jsonObject.toJSONString());
            }
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, TAG, "onCharacteristicRead callback error");
        }
    }

    @Override
    public void onCharacteristicWrite(String content) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "CharacteristicWrite");
            jsonObject.put("content", content);
            LogUtil4.infoWithFile(true, TAG, "onCharacteristicWrite");
            PluginCallback pluginCallback = this.callback;
            if (pluginCallback != null) {
                pluginCallback.onSuccess(0, "CharacteristicWrite", jsonObject.toJSONString());
            }
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, TAG, "onCharacteristicWrite callback error");
        }
    }

    /**
     * Reports both states under "oldStatus" and "newStatus" along with the given mac. The JSON is
     * built outside the try because only the callback call throws RemoteException.
     */
    @Override
    public void onConnectionStateChange(String mac, int oldState, int newState) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "ConnectionStateChange");
        jsonObject.put("mac", mac);
        jsonObject.put("oldStatus", oldState);
        jsonObject.put("newStatus", newState);
        LogUtil4.infoWithFile(true, TAG, "onConnectionStateChange");
        try {
            PluginCallback pluginCallback = this.callback;
            if (pluginCallback != null) {
                pluginCallback.onSuccess(0, "ConnectionStateChange", jsonObject.toJSONString());
            }
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, TAG, "onConnectionStateChange callback error");
        }
    }

    /**
     * Forwards the mtu and its status code unchanged as
     * {"type":"MtuChanged","mtu":..,"status":..}.
     */
    @Override
    public void onMtuChanged(int mtu, int status) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "MtuChanged");
        jsonObject.put("mtu", mtu);
        jsonObject.put("status", status);
        LogUtil4.infoWithFile(true, TAG, "onMtuChanged");
        try {
            PluginCallback pluginCallback = this.callback;
            if (pluginCallback != null) {
                pluginCallback.onSuccess(0, "MtuChanged", jsonObject.toJSONString());
            }
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, TAG, "onMtuChanged callback error");
        }
    }

    /**
     * Only the status code is sent; no service details are part of the message.
     */
    @Override
    public void onServicesDiscovered(int status) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "ServicesDiscovered");
        jsonObject.put("status", status);
        LogUtil4.infoWithFile(true, TAG, "onServicesDiscovered");
        try {
            PluginCallback pluginCallback = this.callback;
            if (pluginCallback != null) {
                pluginCallback.onSuccess(0, "ServicesDiscovered", jsonObject.toJSONString());
            }
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, TAG, "onServicesDiscovered callback error");
        }
    }
}
