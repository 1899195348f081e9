package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.logic.NetworkConfigResult;

/**
 * Receives the outcome of a Wi-Fi network configuration session (MulticastConfigTask,
 * WifiNetworkConnector): the configured device's result, or a code such as 121 (configuration
 * failed) and 103 (sending stopped on timeout).
 */
public interface ConfigResultCallback {
    void onResult(NetworkConfigResult result);

    void onError(int errorCode);

    void onStatus(int status);

    void onSuccess(NetworkConfigResult result);

    void onFailure(int errorCode);

    void onProgress(int code);
}
