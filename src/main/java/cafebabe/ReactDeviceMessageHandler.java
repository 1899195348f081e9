/*
 * Narrows a generic message sender to device activities. sendMessage calls execute only for a
 * BaseReactDeviceActivity and drops the message otherwise. getPresenter returns null for a null
 * activity.
 */
package cafebabe;

import android.os.Message;

import com.huawei.react.devicecontrol.activity.BaseReactDeviceActivity;
import com.huawei.smarthome.react.activity.BaseReactActivity;

public interface ReactDeviceMessageHandler extends ReactMessageHandler.MessageSender {
    void execute(BaseReactDeviceActivity baseReactDeviceActivity, Message message);

    @Override
    default void sendMessage(BaseReactActivity activity, Message message) {
        if (activity instanceof BaseReactDeviceActivity) {
            execute((BaseReactDeviceActivity) activity, message);
        }
    }

    default ReactDevicePresenter getPresenter(BaseReactDeviceActivity activity) {
        if (activity == null) {
            return null;
        }
        return activity.getActivityPresenter();
    }
}
