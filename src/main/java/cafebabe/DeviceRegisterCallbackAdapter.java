/*
 * Adapts the framework's DeviceRegisterCallback to a DeviceAddListener2 by passing each event to
 * the delegate with the same argument, except onData, which is ignored. The constructor skips a
 * null delegate, and the forwarding methods use the field without checking it, so callers must
 * supply a non-null delegate.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.callback.deviceadd.DeviceRegisterCallback;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceRegisterResult;
import com.huawei.hilink.framework.kit.entity.deviceadd.GetVerifyCodeEntity;

/**
 * DeviceRegisterCallbackAdapter
 *
 */
public class DeviceRegisterCallbackAdapter implements DeviceRegisterCallback {
    public DeviceAddListener2 delegate;

    public DeviceRegisterCallbackAdapter(DeviceAddListener2 delegate) {
        if (delegate != null) {
            this.delegate = delegate;
        }
    }

    @Override
    public void onSuccess(DeviceRegisterResult deviceRegisterResult) {
        delegate.onSuccess(deviceRegisterResult);
    }

    @Override
    public void onFailure(int errorCode) {
        delegate.onFailure(errorCode);
    }

    @Override
    public void onCreateSessionSuccess() {
        delegate.onCreateSessionSuccess();
    }

    @Override
    public void onGetVerifyCodeSuccess(GetVerifyCodeEntity getVerifyCodeEntity) {
        // The verify code entity is passed on as is.
        delegate.onGetVerifyCodeSuccess(getVerifyCodeEntity);
    }

    @Override
    public void onWriteVerifyCodeSuccess() {
        delegate.onWriteVerifyCodeSuccess();
    }

    @Override
    public void onStatus(int errorCode) {
        delegate.onStatus(errorCode);
    }

    /**
     * Data strings are dropped here and never reach the delegate.
     */
    @Override
    public void onData(String data) {

    }
}
