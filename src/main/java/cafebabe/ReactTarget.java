package cafebabe;

import android.os.Message;

import com.huawei.react.devicecontrol.activity.BaseReactDeviceActivity;
import com.huawei.smarthome.react.activity.BaseReactActivity;

/**
 * A message target of the device page interceptors (title bar, activity jump, room). The
 * interceptors hand the target to ReactActivityHolder.dispatchMessage as its message sender; the
 * target's dispatch picks out device activities and handle applies the message to them.
 */
public interface ReactTarget extends ReactMessageHandler.MessageSender {
    /**
     * Applies the message to a device activity.
     *
     * @param activity device activity
     * @param msg message from the React page
     */
    void handle(BaseReactDeviceActivity activity, Message msg);

    /**
     * Receives the message for any React activity.
     *
     * @param activity React activity
     * @param msg message from the React page
     */
    void dispatch(BaseReactActivity activity, Message msg);

    @Override
    default void sendMessage(BaseReactActivity activity, Message message) {
        dispatch(activity, message);
    }
}
