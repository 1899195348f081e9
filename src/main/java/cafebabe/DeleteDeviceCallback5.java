package cafebabe;

import com.huawei.hilink.framework.kit.callback.RequestCallback;
import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * Result of a device deletion: on success the local device row is removed before the caller is told.
 * The home and user ids are taken before the deletion, since the row is gone afterwards.
 */
public class DeleteDeviceCallback5 implements RequestCallback {
    private static final String TAG = "DeleteDeviceCallback5";

    private final String homeId;

    private final String userId;

    private final String deviceId;

    private final ResultCallback14 callback;

    public DeleteDeviceCallback5(String homeId, String userId, String deviceId, ResultCallback14 callback) {
        this.homeId = homeId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.callback = callback;
    }

    @Override
    public void onResult(int errorCode, String msg) {
        Logger4.infoWithFile(true, TAG, "deleteDevice result=", errorCode, " home=", StringUtils3.maskText(homeId));
        if (errorCode == 0) {
            DataBaseApi.deleteDevice(userId, deviceId);
        }
        if (callback != null) {
            callback.onResult(errorCode, msg, "deleteDevice");
        }
    }
}
