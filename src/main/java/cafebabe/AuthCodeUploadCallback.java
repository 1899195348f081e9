/*
 * Reports the outcome of an auth code upload back to the manager: success posts message 13 with
 * the QR string, and failure logs the code and posts message 10 after one second with the count
 * reduced by one. Both paths then request the device assets from the cloud.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * 授权码上报云端的回调
 *
 */
public class AuthCodeUploadCallback implements BaseCallback<Object> {
    public final DeviceNoRouterSpekeManager mManager;
    public final String mQrCodeStr;
    public final int mQrCount;

    public AuthCodeUploadCallback(DeviceNoRouterSpekeManager manager, String qrCodeStr, int qrCodeCount) {
        mManager = manager;
        mQrCodeStr = qrCodeStr;
        mQrCount = qrCodeCount;
    }

    @Override
    public void onResult(int errCode, String errInfo, Object objData) {
        if (errCode == 0) {
            DeviceNoRouterSpekeManager.accessSendMessageWithObject(mManager, 13, mQrCodeStr);
        } else {
            Log.warn(true, DeviceNoRouterSpekeManager.getTag(), "updateAuthCodeToCloud fail errCode ", errCode);
            DeviceNoRouterSpekeManager.accessSendMessageDelayedWithArg(mManager, 10, 1000L,
                    mQrCount - 1);
        }
        DeviceNoRouterSpekeManager.accessGetDeviceAssetsFromCloud(mManager, mQrCodeStr);
    }
}
