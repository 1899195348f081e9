/*
 * Register listener that hands verify-code results and registration failures to a
 * DeviceAddPresenter. The activation, session, session-info and timeout callbacks accept their
 * arguments and do nothing.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.entity.AgentDeviceActiveCallbackEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetVerifyCodeEntity;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

public class DeviceRegisterCallback3 implements AddDeviceManager.RegisterListener {

    public final DeviceAddPresenter presenter;

    public DeviceRegisterCallback3(DeviceAddPresenter deviceAddPresenter) {
        this.presenter = deviceAddPresenter;
    }

    @Override
    public void onVerifyCode(GetVerifyCodeEntity getVerifyCodeEntity) {
        // A null entity is only logged, so neither presenter call runs.
        if (getVerifyCodeEntity == null) {
            Log.warn(true, DeviceAddPresenter.getTag(), "onGetVerifyCodeSuccess entity is null");
            return;
        }
        // The presenter receives the entity's device id first, then the full entity through
        // handleVerifyCode.
        DeviceAddPresenter.setDeviceId(this.presenter, getVerifyCodeEntity.getDeviceId());
        DeviceAddPresenter.handleVerifyCode(this.presenter, getVerifyCodeEntity);
    }

    @Override
    public void onDeviceActive(AgentDeviceActiveCallbackEntity agentDeviceActiveCallbackEntity) {
    }

    @Override
    public void onError(int errorCode) {
        Log.warn(true, DeviceAddPresenter.getTag(), "get registerInfo fail");
        // The error code is dropped: the presenter's handler gets message 5 carrying only the
        // fixed failure string.
        DeviceAddPresenter.getHandler(this.presenter).obtainMessage(5, "get_device_register_info_fail").sendToTarget();
    }

    @Override
    public void onCreateSessionResult(BaseEntityModel baseEntityModel, String first, String second) {
    }

    @Override
    public void onSessionInfo(VerifyCodeSessionInfo verifyCodeSessionInfo) {
    }

    @Override
    public void onTimeout(int timeout) {
    }
}
