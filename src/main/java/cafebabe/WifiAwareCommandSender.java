/*
 * Sends device control messages through a pluggable WifiAwareControlInterface and reports outcomes
 * to callbacks. sendControlCommandBySession checks its arguments and forwards to
 * sendDeviceControlCommand with the session id as the uuid. It then turns the entity-based reply
 * into a BaseCallback result through dealControlCommandResponseByWifiAware. Until
 * setWifiAwareControl supplies an interface, each forwarded command is answered with error code
 * -1.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

public class WifiAwareCommandSender {
    public static final String TAG = "mee";
    public static final Object LOCK = new Object();
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile WifiAwareCommandSender sInstance;
    public WifiAwareControlInterface mWifiAwareControlInterface;

    public void setWifiAwareControl(WifiAwareControlInterface asyncControl) {
        this.mWifiAwareControlInterface = asyncControl;
    }

    public static WifiAwareCommandSender getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new WifiAwareCommandSender();
                }
            }
        }
        return sInstance;
    }

    public static void handleControlResponse(WifiAwareCommandSender sender, BaseEntityModel responseEntity, BaseCallback callback) {
        sender.dealControlCommandResponseByWifiAware(responseEntity, callback);
    }

    public static String getTag() {
        return TAG;
    }

    public final void dealControlCommandResponseByWifiAware(BaseEntityModel responseEntity, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "dealControlCommandResponseByWifiAware callback is null");
        } else if (responseEntity == null) {
            // A missing response still answers the callback, with -1 and null data; otherwise only
            // the entity's error code is passed, with an empty message and empty data.
            callback.onResult(-1, "", null);
            Log.warn(true, TAG, "response entity is null");
        } else {
            callback.onResult(responseEntity.getErrorCode(), "", "");
        }
    }

    public final void sendDeviceControlCommand(String uuid, JsonMessage controlEntity, BaseResponseListener callback) {
        Log.info(true, TAG, "sendDeviceControlCommand uuid", CommonLibUtil.fuzzyData(uuid));
        if (callback == null) {
            Log.warn(true, TAG, "sendDeviceControlCommand callback null");
        } else if (controlEntity == null) {
            BaseEntityModel entityModel = new BaseEntityModel();
            entityModel.setErrorCode(-1);
            callback.onEntityReceived(entityModel);
            Log.warn(true, TAG, "sendDeviceControlCommand controlEntity is null");
        } else {
            // This changes the caller's message object, setting its method to 2 before it is
            // handed to the control interface.
            controlEntity.setMethod(2);
            WifiAwareControlInterface controlInterface = this.mWifiAwareControlInterface;
            if (controlInterface != null) {
                controlInterface.sendControlCommand(uuid, controlEntity, callback);
                return;
            }
            Log.warn(true, TAG, "mWifiAwareControlInterface is null.");
            BaseEntityModel baseEntityModel = new BaseEntityModel();
            baseEntityModel.setErrorCode(-1);
            callback.onEntityReceived(baseEntityModel);
        }
    }

    public void sendControlCommandBySession(String sessionId, JsonMessage entity, BaseCallback<String> callback) {
        if (entity == null || callback == null) {
            // With a null entity or callback nothing is reported to the caller, so it must not
            // wait for a result; an empty session id, by contrast, yields -1.
            Log.warn(true, TAG, "entity or callback is null");
        } else if (TextUtils.isEmpty(sessionId)) {
            callback.onResult(-1, "", null);
            Log.warn(true, TAG, "sessionId is empty");
        } else {
            // The lambda keeps this sender and the caller's callback so the reply is converted
            // when it arrives.
            sendDeviceControlCommand(sessionId, entity, entityModel -> handleControlResponse(this, entityModel, callback));
        }
    }
}
