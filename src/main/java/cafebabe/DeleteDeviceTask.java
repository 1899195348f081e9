/*
 * Deletes one device of a user from the cloud and reports the outcome through a callback.
 * doInBackground reads the cached device for its type and product ID and looks up that product's
 * help entry. These decide whether associated deletion is requested. On a zero response code it
 * also removes the local device record and clears stored credential data. onPostExecute hands the
 * returned code and message to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

/**
 * 删除设备
 *
 */
public class DeleteDeviceTask extends BaseTask {
    public static final String TAG = "gqd";
    public BaseCallback<Object> mCallback;
    public String mDeviceId;
    public String mUserId;

    public DeleteDeviceTask(String userId, String deviceId, BaseCallback<Object> callback) {
        this.mUserId = userId;
        this.mDeviceId = deviceId;
        this.mCallback = callback;
    }

    @Override
    public void onPostExecute(Object result) {
        notifyResult((SyncResult<Object>) result);
    }

    public void notifyResult(SyncResult<Object> syncResult) {
        // With no callback or no result, nothing is reported.
        if (this.mCallback != null && syncResult != null) {
            this.mCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        String type;
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(this.mDeviceId);
        String productId = "";
        if (hiLinkDeviceEntity != null) {
            String deviceType = hiLinkDeviceEntity.getDeviceType();
            String prodId = hiLinkDeviceEntity.getProdId();
            type = deviceType;
            productId = prodId;
        } else {
            // An uncached device leaves both type and productId empty.
            type = productId;
        }
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
        String subDeviceTypeId = mainHelpEntity != null ? mainHelpEntity.getSubDeviceTypeId() : "";
        Log.info(true, TAG, "deleteDevice productId：", productId, " deviceType:", type, " subDeviceTypeId:",
            subDeviceTypeId);
        String associate = "";
        // Associated deletion is requested for type "020" or "A0A", or when the sub-type ID
        // contains "020". For example, type "0B1" with subDeviceTypeId "X020" still gets
        // "&associate=1".
        if (TextUtils.equals(type, "020") || TextUtils.equals(type, "A0A") || (!TextUtils.isEmpty(subDeviceTypeId) && subDeviceTypeId.contains(
            "020"))) {
            associate = "&associate=1";
        }
        SyncResult<String> deleteDevice = DeviceCloudApi.deleteDevice(this.mUserId, this.mDeviceId, associate);
        if (deleteDevice.getCode() == 0) {
            // Local cleanup runs only after the cloud returns code 0, so a failed request leaves
            // the cached device in place.
            DeviceManager.getInstance().delete(this.mDeviceId);
            HichainUtil.clearCredInfos();
        }
        // Only code and message are returned; the cloud response data is not passed on to the
        // callback.
        return new SyncResult<>(deleteDevice.getCode(), deleteDevice.getMsg());
    }
}
