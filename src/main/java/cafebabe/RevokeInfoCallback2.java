/*
 * Adapts a generic result callback to revoke-info handling for one device. A zero code forwards
 * the returned string to BleAdvDeviceRegister.dispatchRevokeInfo with the stored host and device
 * id. Any other code logs a warning and posts message 1002 to the host's register handler.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * 获取吊销信息回调
 *
 */
public class RevokeInfoCallback2 implements BaseCallback {
    /**
     * 处理吊销信息的管理对象
     */
    public final BleAdvDeviceRegister host;
    public final String deviceId;

    /**
     * 构造函数
     *
     * @param host     处理吊销信息的管理对象
     * @param deviceId 当前设备id
     */
    public RevokeInfoCallback2(BleAdvDeviceRegister host, String deviceId) {
        this.host = host;
        this.deviceId = deviceId;
    }

    /**
     * 回调处理
     *
     * @param value 注册信息返回错误码
     * @param description 注册信息返回错误码描述
     * @param revokeInfo 吊销信息返回值
     */
    public void handleRevokeInfo(int value, String description, String revokeInfo) {
        if (value == 0) {
            BleAdvDeviceRegister.dispatchRevokeInfo(host, deviceId, revokeInfo);
        } else {
            Log.warn(true, BleAdvDeviceRegister.getTag(), "get revoke info fail.");
            // Sends an empty message carrying only the what code 1002.
            BleAdvDeviceRegister.getRegisterHandler(host).sendEmptyMessage(1002);
        }
    }

    @Override
    public void onResult(final int errorCode, final String errMessage, final Object data) {
        // The data object is cast to String; a null payload reaches handleRevokeInfo as null.
        handleRevokeInfo(errorCode, errMessage, (String) data);
    }
}
