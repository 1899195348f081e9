/*
 * Turns the result of an account credential sync into one BaseCallback result that says whether
 * the device id given at construction is among the synced credentials. onSuccess scans the array
 * in order and reports 0 ("sync success") on the first non-null entry whose device id is non-empty
 * and equal to the stored one. A null array, an empty array, no match, or onError all report -1
 * ("sync fail").
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hichain.openapi.auth.AccountAuthManager;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class DeviceCredSyncCallback extends AccountAuthManager.ResultCallback<AccountAuthManager.AccountCredInfo[]> {
    public final String deviceId;

    public final BaseCallback callback;

    public final HiChainDeviceAuth credManager;

    public DeviceCredSyncCallback(HiChainDeviceAuth credManager, String deviceId, BaseCallback callback) {
        this.credManager = credManager;
        this.deviceId = deviceId;
        this.callback = callback;
    }

    @Override
    public void onSuccess(AccountAuthManager.AccountCredInfo[] credInfos) {
        Log.info(true, HiChainDeviceAuth.getTag(), "sync device credentials is success");
        if (credInfos == null || credInfos.length == 0) {
            Log.info(true, HiChainDeviceAuth.getTag(), "sync deviceid result is null");
        } else {
            int length = credInfos.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    AccountAuthManager.AccountCredInfo credInfo = credInfos[i];
                    if (credInfo != null) {
                        String credDeviceId = credInfo.getDeviceId();
                        // An entry with an empty device id never matches, even when the stored
                        // deviceId is itself empty.
                        if (!TextUtils.isEmpty(credDeviceId) && credDeviceId.equals(this.deviceId)) {
                            // The return stops the scan after the first match, so the success
                            // result is sent only once and the fail result below is skipped.
                            this.callback.onResult(0, "sync success", null);
                            return;
                        }
                    }
                    i++;
                } else {
                    break;
                }
            }
        }
        this.callback.onResult(-1, "sync fail", null);
    }

    @Override
    public void onError(int i) {
        // The error code is only logged; the caller always receives the same -1 result.
        Log.info(true, HiChainDeviceAuth.getTag(), "begin sync device credentials reason: ", Integer.valueOf(i));
        this.callback.onResult(-1, "sync fail", null);
    }
}
