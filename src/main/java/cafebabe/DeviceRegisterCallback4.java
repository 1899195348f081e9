/*
 * Handles the answer to a device register-status check for a DeviceAddPresenter, reading and
 * updating the presenter's device id, Nan device and handler through its static accessors. A
 * failed call or an unexpected payload only logs. Two specific entity error codes hand off to the
 * presenter's not-found handling. An activated device makes the presenter's handler receive
 * message 3.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetDeviceActiveStatusEntity;

public class DeviceRegisterCallback4 implements BaseCallback<Object> {
    /**
     * Presenter whose device state this result reads and updates.
     */
    public final DeviceAddPresenter presenter;

    public DeviceRegisterCallback4(DeviceAddPresenter deviceAddPresenter) {
        this.presenter = deviceAddPresenter;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int errorCode, String message, Object deviceEntity) {
        if (errorCode != 0) {
            Log.warn(true, DeviceAddPresenter.getTag(), new Object[]{"checkDeviceRegisterStatusByDeviceId failed, errorCode = ", Integer.valueOf(errorCode)});
        } else if (!(deviceEntity instanceof GetDeviceActiveStatusEntity)) {
            Log.warn(true, DeviceAddPresenter.getTag(), new Object[]{"checkDeviceRegisterStatusByDeviceId deviceEntity is error"});
        } else {
            GetDeviceActiveStatusEntity entity = (GetDeviceActiveStatusEntity) deviceEntity;
            // Each id goes through fuzzyHalfData first, so only a partial form of it reaches the
            // log.
            Log.debug(true, DeviceAddPresenter.getTag(), new Object[]{"checkDeviceRegisterStatusByDeviceId mAddDeviceInfo device id: ", CommonLibUtil.fuzzyHalfData(DeviceAddPresenter.getDeviceId(this.presenter)), " verify code device id: ", CommonLibUtil.fuzzyHalfData(entity.getVerifyCodeDeviceId()), " old device id: ", CommonLibUtil.fuzzyHalfData(entity.getDeviceId())});
            if (entity.getErrCode() == 15069 || entity.getErrCode() == 15070) {
                DeviceAddPresenter.handleDeviceNotFound(this.presenter);
                return;
            }
            // When the server reports a non-empty id and the presenter's current id equals the id
            // the verify code was issued for, the presenter switches to the server's id. This runs
            // before the activation check, so the switch stays even when the device turns out not
            // activated. It also runs before the Nan device update, so that device receives the
            // switched id.
            if (!TextUtils.isEmpty(entity.getDeviceId()) && TextUtils.equals(DeviceAddPresenter.getDeviceId(this.presenter), entity.getVerifyCodeDeviceId())) {
                Log.info(true, DeviceAddPresenter.getTag(), new Object[]{"checkDeviceRegisterStatusByDeviceId use old device id"});
                DeviceAddPresenter.setDeviceId(this.presenter, entity.getDeviceId());
            }
            // An inactive device ends here, and the presenter's handler gets no message.
            if (!entity.isActivated()) {
                Log.info(true, DeviceAddPresenter.getTag(), new Object[]{"checkDeviceRegisterStatusByDeviceId register device fail"});
                return;
            }
            if (DeviceAddPresenter.getNanDevice(this.presenter) != null) {
                Log.info(true, DeviceAddPresenter.getTag(), new Object[]{"checkDeviceRegisterStatusByDeviceId update Nan Device"});
                DeviceAddPresenter.getNanDevice(this.presenter).setDeviceId(DeviceAddPresenter.getDeviceId(this.presenter));
            }
            DeviceAddPresenter.getHandler(this.presenter).sendEmptyMessage(3);
            Log.info(true, DeviceAddPresenter.getTag(), new Object[]{"checkDeviceRegisterStatusByDeviceId register device success"});
        }
    }
}
