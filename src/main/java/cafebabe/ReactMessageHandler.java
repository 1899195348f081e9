/*
 * Declares a handler contract for messages aimed at a React activity. Nested callbacks supply that
 * activity and send a message to it.
 */
package cafebabe;

import android.os.Message;

import com.huawei.smarthome.react.activity.BaseReactActivity;

public interface ReactMessageHandler {

    public interface ActivityProvider {
        BaseReactActivity getActivity();
    }

    public interface MessageSender {
        void sendMessage(BaseReactActivity activity, Message message);
    }

    String getName();

    ReactActivityHolder getReactChain();

    boolean handleMessage(ReactActivityHolder reactActivityHolder, Message message);
}
