/*
 * Holds one BaseReactActivity, returns it as the ActivityProvider, and passes it with a Message to
 * a MessageSender.
 */
package cafebabe;

import android.os.Message;

import com.huawei.smarthome.react.activity.BaseReactActivity;

public class ReactActivityHolder implements ReactMessageHandler.ActivityProvider {
    public final BaseReactActivity activity;

    public ReactActivityHolder(BaseReactActivity activity) {
        this.activity = activity;
    }

    public void dispatchMessage(ReactMessageHandler.MessageSender messageSender, Message message) {
        // A null sender makes dispatchMessage a no-op.
        if (messageSender == null) {
            return;
        }

        messageSender.sendMessage(activity, message);
    }

    @Override
    public BaseReactActivity getActivity() {
        return activity;
    }
}
