package cafebabe;

import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.model.AidlDevicePinEntity;
import com.huawei.iotplatform.appcommon.deviceadd.model.AidlSpekeEncryptEntity;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiUtil;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * Speke加密协商
 */
public class SpekeNegotiator {
    public static final String TAG = "";

    public static final List<Integer> ERROR_CODE = Arrays.asList(401, 200201);
    public SpekeCipher spekeNegotiateManager = new SpekeCipher();
    public boolean isSpekePrepareFinished = false;

    public String mDeviceFlag;

    public String spekeSessionId;

    public SpekeNegotiator() {}

    /**
     * 获取SpekeNegotiator
     *
     * @return SpekeNegotiator
     */
    public static SpekeNegotiator getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 开始协商
     *
     * @param requestInfo param
     * @param callback    callback
     */
    public void startNegotiateSpeke(String requestInfo, final BaseCallback<String> callback) {
        Log.info(true, TAG, "startNegotiateSpeke");
        AidlDevicePinEntity aidlDevicePinEntity = JsonUtil.parseObject(requestInfo, AidlDevicePinEntity.class);
        if (aidlDevicePinEntity == null) {
            Log.warn(true, TAG, "speke on failure. param invalid");
            callback.onResult(-1, "speke_fail", "");
            return;
        }
        String flag = aidlDevicePinEntity.getFlag();
        Log.info(true, TAG, "startNegotiateSpeke flag:", CommonLibUtil.fuzzyData(flag));
        mDeviceFlag = flag;

        // 设置回调
        aje.b().c(new PeerDataCallback() {
            @Override
            public void notifyPeerData(String peerData) {
            }

            @Override
            public void getPeerData(BaseCallback<String> peerDataCallBack) {
                String apPeerData = getApPeerData();
                Log.info(true, TAG, "getPeerData apPeerData :", CommonLibUtil.fuzzyData(apPeerData));
                peerDataCallBack.onResult(0, "success", apPeerData);
            }
        });
        // 开始协商
        spekeNegotiateManager.start(buildRequestInfo(aidlDevicePinEntity), new SpekeResultCallback() {
            @Override
            public void onSuccess(String response) {
                Log.info(true, TAG, "speke on success");
                spekeSessionId = response;
                callback.onResult(0, "success", spekeSessionId);
            }

            @Override
            public void onFailure(int errorCode, String detailMessage) {
                Log.warn(true, TAG, "speke on failure, errorCode:", errorCode, " detailMessage:",
                        CommonLibUtil.fuzzyData(detailMessage));
                if (ERROR_CODE.contains(errorCode)) {
                    callback.onResult(errorCode, "speke_fail", "");
                } else {
                    callback.onResult(-1, "speke_fail", "");
                }
            }
        });
        isSpekePrepareFinished = true;
    }

    /**
     * 处理协商数据
     *
     * @param deviceFlag deviceFlag
     * @param peerData   peerData
     */
    public void processNegotiateSpekeData(String deviceFlag, String peerData) {
        Log.info(true, TAG, "processNegotiateSpekeData flag:", CommonLibUtil.fuzzyData(deviceFlag));
        if (!isSpekePrepareFinished) {
            Log.warn(true, TAG, "speke has not start");
            return;
        }
        if (TextUtils.isEmpty(peerData)) {
            Log.warn(true, TAG, "msg is empty");
            return;
        }
        if (!TextUtils.equals(deviceFlag, mDeviceFlag)) {
            Log.warn(true, TAG, "speke flag not equal to mDeviceFlag:", CommonLibUtil.fuzzyData(mDeviceFlag));
            return;
        }
        aje.b().d(peerData);
    }

    public final EmptyApdSubclass buildRequestInfo(AidlDevicePinEntity aidlDevicePinEntity) {
        Log.info(true, TAG, "getRequestInfo");
        EmptyApdSubclass info = new EmptyApdSubclass();
        info.setDevicePin(aidlDevicePinEntity.getPin());
        info.setTargetDeviceId(aidlDevicePinEntity.getFlag());
        info.setProtocolType(0);
        return info;
    }

    /**
     * wifi信息加密
     *
     * @param requestInfo param
     * @param callback callback
     */
    public void wifiDataEncrypt(String requestInfo, final BaseCallback<String> callback) {
        Log.info(true, TAG, "wifiDataEncrypt ");
        AidlSpekeEncryptEntity encryptEntity = JsonUtil.parseObject(requestInfo, AidlSpekeEncryptEntity.class);
        if (TextUtils.isEmpty(requestInfo) || encryptEntity == null) {
            Log.warn(true, TAG, "wifiDataEncrypt param invalid");
            callback.onResult(-4, "PARAMETER_INVALID", "");
            return;
        }
        if (!validateEncryptEntity(encryptEntity)) {
            callback.onResult(-4, "get_data_failed", "");
            return;
        }

        String inputData = "";
        if (encryptEntity.getIsDefaultPassword()) {
            inputData = buildDefaultPasswordJson(encryptEntity.getSsid());
        } else {
            inputData = buildSsidPasswordJson(encryptEntity.getSsid(), encryptEntity.getPwd());
        }

        if (TextUtils.isEmpty(inputData)) {
            Log.warn(true, TAG, "wifiDataEncrypt get data failed");
            callback.onResult(-1, "get_data_failed", "");
            return;
        }
        Log.info(true, TAG, "wifiDataEncrypt len:", inputData.length());

        byte[] encryptedData = encryptData(inputData.getBytes(StandardCharsets.UTF_8));
        if (encryptedData == null || encryptedData.length == 0) {
            Log.warn(true, TAG, "wifiDataEncrypt encrypt data failed");
            callback.onResult(-1, "encrypt_fail", "");
            return;
        }

        Log.info(true, TAG, "wifiDataEncrypt encrypt length:", encryptedData.length);
        String base64EncryptString = Base64.encodeToString(encryptedData, Base64.NO_WRAP);

        spekeNegotiateManager.stop();
        spekeSessionId = null;

        callback.onResult(0, "success", base64EncryptString);
    }

    public final String buildSsidPasswordJson(String wifiSsid, String wifiPassword) {
        JSONObject inputJson = new JSONObject();
        inputJson.put("ssid", wifiSsid);
        inputJson.put("", wifiPassword);
        return inputJson.toString();
    }

    public final String buildDefaultPasswordJson(String ssid) {
        String defaultPassword = WifiUtil.getRawPreSharedKey(AppContextHolder4.getAppContext(), ssid);
        JSONObject inputJson = new JSONObject();
        inputJson.put("ssid", ssid);
        inputJson.put("", defaultPassword);
        return inputJson.toString();
    }

    public final boolean validateEncryptEntity(AidlSpekeEncryptEntity encryptEntity) {
        if (TextUtils.isEmpty(spekeSessionId) || TextUtils.isEmpty(mDeviceFlag)) {
            Log.warn(true, TAG, "wifiDataEncrypt speke error, mSpekeSessionId or mDeviceFlag invalid");
            return false;
        }

        if (TextUtils.isEmpty(encryptEntity.getSessionId()) || TextUtils.isEmpty(encryptEntity.getFlag())) {
            Log.warn(true, TAG, "wifiDataEncrypt input sessionId or flag invalid");
            return false;
        }

        if (!TextUtils.equals(encryptEntity.getSessionId(), spekeSessionId) || !TextUtils.equals(encryptEntity.getFlag(), mDeviceFlag)) {
            Log.warn(true, TAG, "wifiDataEncrypt input sessionId or flag not fit");
            return false;
        }

        if (TextUtils.isEmpty(encryptEntity.getSsid())) {
            Log.warn(true, TAG, "wifiDataEncrypt ssid is empty");
            return false;
        }

        if (encryptEntity.getIsDefaultPassword() && !TextUtils.isEmpty(encryptEntity.getPwd())) {
            Log.warn(true, TAG, "wifiDataEncrypt Pwd is not empty");
            return false;
        }

        return true;
    }

    /**
     * Speke加密
     *
     * @param data 需要加密的数据
     * @return 加密后的数据，加密失败返回空的byte[]
     */
    public byte[] encryptData(byte[] data) {
        if (data == null || data.length == 0) {
            Log.warn(true, TAG, "param invalid");
            return new byte[0];
        }

        if (spekeNegotiateManager != null) {
            return spekeNegotiateManager.decode(data);
        }

        Log.warn(true, TAG, "encrypt spekeNegotiateManager not exist");
        return new byte[0];
    }

    public static class InstanceHolder {
        public static final SpekeNegotiator mInstance = new SpekeNegotiator();

        public static SpekeNegotiator getInstance() {
            return InstanceHolder.mInstance;
        }
    }
}
