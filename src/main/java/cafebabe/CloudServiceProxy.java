package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

/**
 * CloudServiceProxy
 */
public class CloudServiceProxy {
    public static final String TAG = "vod";
    /**
     * The instance is created eagerly when the class loads, so every caller shares one
     * BluetoothConnector.
     */
    public static CloudServiceProxy instance = new CloudServiceProxy();
    public BluetoothConnector cloudProxy;

    public CloudServiceProxy() {
        cloudProxy = BluetoothConnector.getInstance();
    }

    public static CloudServiceProxy getInstance() {
        return instance;
    }

    /**
     * 获取TAG
     *
     * @return TAG
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * getCloudData
     *
     * @param deviceId deviceId
     * @param callback callback
     * @return boolean
     */
    public boolean getCloudData(String deviceId, BaseCallback<String> callback) {
        // A new listener is made for each call, so callbacks from separate connects stay apart.
        SppConnectionListener listener = new SppConnectionListener(this, callback);
        return cloudProxy.connect(deviceId, listener);
    }

    /**
     * updateItem
     *
     * @param methodName methodName
     * @param params     params
     * @return boolean
     */
    public boolean updateItem(String methodName, String params) {
        // This call disconnects instead of updating, and it passes methodName and params straight
        // through.
        return cloudProxy.disconnect(methodName, params);
    }

    /**
     * queryWithFilter
     *
     * @param params   params
     * @param actionId actionId
     * @param callback callback
     * @return boolean
     */
    public boolean queryWithFilter(String params, String actionId, BaseCallback<String> callback) {
        ProxyResultCallback resultCallback = new ProxyResultCallback(this, callback);
        // The result callback wraps this proxy, so results come back through it and not straight
        // from the connector.
        return cloudProxy.registerListener(params, actionId, resultCallback);
    }

    /**
     * saveItem
     *
     * @param deviceId   deviceId
     * @param methodName methodName
     * @param params     params
     * @return boolean
     */
    public boolean saveItem(String deviceId, String methodName, String params) {
        return cloudProxy.writeData(deviceId, methodName, params);
    }

    /**
     * setFlag
     *
     * @param deviceId deviceId
     * @param flag     flag
     * @return boolean
     */
    public boolean setFlag(String deviceId, boolean flag) {
        // The flag is passed through to disconnectAndRemove as is; this method does not read it.
        return cloudProxy.disconnectAndRemove(deviceId, flag);
    }
}
