/*
 * Handles the reply to a device-activation-status query made while adding a device through an
 * `AddSoftApDeviceManager`. A nonzero `errorCode` or a result of the wrong type is only logged.
 * Otherwise the device ids are logged in masked form, and two error codes cancel the add. The
 * manager's device id is replaced by the server's old id when the verify-code id matches it, and
 * an activated device triggers a handler message. All manager state is reached through the
 * manager's static accessors.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetDeviceActiveStatusEntity;

/**
 * Register Callback
 *
 */
public class DeviceRegisterCallback2 implements BaseCallback<Object> {
    /**
     * Owner of the add-device info and handler that `onResult` reads and changes.
     */
    public final AddSoftApDeviceManager manager;

    public DeviceRegisterCallback2(AddSoftApDeviceManager addSoftApDeviceManager) {
        this.manager = addSoftApDeviceManager;
    }

    @Override
    public void onResult(int errorCode, String resultDesc, Object result) {
        // A failed query ends here without cancelling or posting a message, so this callback gives
        // the add flow no signal.
        if (errorCode != 0) {
            Log.warn(true, AddSoftApDeviceManager.getTag(),
                "checkDeviceRegisterStatusByDeviceId failed, errorCode: ", errorCode);
            return;
        }

        if (!(result instanceof GetDeviceActiveStatusEntity)) {
            Log.warn(true, AddSoftApDeviceManager.getTag(), "checkDeviceRegisterStatusByDeviceId deviceEntity is error");
            return;
        }

        GetDeviceActiveStatusEntity deviceEntity = (GetDeviceActiveStatusEntity) result;
        Log.debug(true, AddSoftApDeviceManager.getTag(), "checkDeviceRegisterStatusByDeviceId mAddDeviceInfo device id: "
            ,CommonLibUtil.fuzzyHalfData(AddSoftApDeviceManager.getAddDeviceInfo(this.manager).getDeviceId()), " verify code device id: "
            ,CommonLibUtil.fuzzyHalfData(deviceEntity.getVerifyCodeDeviceId()), " old device id: ",
            CommonLibUtil.fuzzyHalfData(deviceEntity.getDeviceId()));
        // These two error codes stop the add-device workflow
        if (deviceEntity.getErrCode() == 15069 || deviceEntity.getErrCode() == 15070) {
            AddSoftApDeviceManager.dispatchCancelAddDevice(manager);
            return;
        }

        // Example: current id "A", verify-code id "A", old id "B" gives add info id "B". This runs
        // before the activation check, so the success message is sent after the old id is already
        // in place.
        if (!TextUtils.isEmpty(deviceEntity.getDeviceId()) &&
            TextUtils.equals(AddSoftApDeviceManager.getAddDeviceInfo(this.manager).getDeviceId(), deviceEntity.getVerifyCodeDeviceId())) {
            Log.warn(true, AddSoftApDeviceManager.getTag(), "checkDeviceRegisterStatusByDeviceId use old device id");
            AddSoftApDeviceManager.getAddDeviceInfo(this.manager).setDeviceId(deviceEntity.getDeviceId());
        }

        if (deviceEntity.isActivated()) {
            // Message 9 notifies that registration succeeded
            AddSoftApDeviceManager.getHandler(this.manager).sendEmptyMessage(9);
            Log.info(true, AddSoftApDeviceManager.getTag(), "checkDeviceRegisterStatusByDeviceId register device success");
        } else {
            // A device that is not activated gets only this warning and no cancel or handler
            // message.
            Log.warn(true, AddSoftApDeviceManager.getTag(), "checkDeviceRegisterStatusByDeviceId register device fail");
        }
    }
}
