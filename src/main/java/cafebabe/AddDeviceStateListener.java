/*
 * Turns add-device registration events into messages on the BleManager's handler, so that the
 * manager handles each event on its handler's thread. Each event that posts a message first
 * removes any pending message of the same code (1007 verify code, 1012 error, 1019 device active,
 * 1020 timeout), so at most one of each kind is queued from here. The verify-code and
 * device-active events need both an entity and the manager's addDeviceInfo; otherwise they only
 * log. Session events are accepted and ignored.
 */
package cafebabe;

import android.os.Message;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.entity.AgentDeviceActiveCallbackEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetVerifyCodeEntity;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

public class AddDeviceStateListener implements AddDeviceManager.RegisterListener {
    public final BleManager presenter;

    public AddDeviceStateListener(BleManager controller2) {
        this.presenter = controller2;
    }

    @Override
    public void onVerifyCode(GetVerifyCodeEntity resultEntity) {
        if (resultEntity == null || this.presenter.addDeviceInfo == null) {
            Log.warn(true, BleManager.getTag(), "onGetVerifyCodeSuccess entity or mAddDeviceInfo is null");
            return;
        }
        this.presenter.handler.removeMessages(1007);
        Message msg = Message.obtain();
        msg.what = 1007;
        msg.obj = resultEntity;
        this.presenter.handler.sendMessage(msg);
        // After queuing the verify-code message, code 1009 is also passed to the add-device
        // callback's onFailure, but only when such a callback is set.
        CommonCallback2 resultCallback = this.presenter.addDeviceCallback;
        if (resultCallback != null) {
            resultCallback.onFailure(1009);
        }
    }

    @Override
    public void onCreateSessionResult(BaseEntityModel response, String sessionId, String scope) {
    }

    @Override
    public void onError(int errorCode) {
        // Only this event checks for a missing handler. It sends an empty 1012 message and does
        // not pass the error code along.
        if (this.presenter.handler == null) {
            Log.warn(true, BleManager.getTag(), "onFailure mHandler is null.");
            return;
        }
        this.presenter.handler.removeMessages(1012);
        this.presenter.handler.sendEmptyMessage(1012);
    }

    @Override
    public void onTimeout(int state) {
        this.presenter.handler.removeMessages(1020);
        Message message = Message.obtain();
        message.what = 1020;
        message.obj = Integer.valueOf(state);
        // The state travels as a boxed Integer in obj and is posted after 1000 ms. A later timeout
        // within that second replaces the earlier one.
        this.presenter.handler.sendMessageDelayed(message, 1000);
    }

    @Override
    public void onDeviceActive(AgentDeviceActiveCallbackEntity entity) {
        if (entity == null || this.presenter.addDeviceInfo == null) {
            Log.warn(true, BleManager.getTag(), "onGetVerifyCodeSuccess entity or mAddDeviceInfo is null");
            return;
        }
        // The connect state is set to 2 before the 1019 message is posted, so the handler sees the
        // new state when it runs.
        this.presenter.connectState = 2;
        this.presenter.handler.removeMessages(1019);
        Message msg = Message.obtain();
        msg.what = 1019;
        msg.obj = entity;
        this.presenter.handler.sendMessage(msg);
    }

    @Override
    public void onSessionInfo(VerifyCodeSessionInfo session) {
    }
}
