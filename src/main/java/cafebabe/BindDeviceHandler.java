/*
 * Passes device-binding events from a worker thread to a HomeVisionAdderActivity on the thread the
 * handler is bound to. sendBindDeviceMessage wraps a "bind_Device" intent in a message with code 0
 * and queues it. handleMessage later receives that message and hands it to
 * activity.handleDevicePushMessage.
 */
package cafebabe;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.smarthome.deviceadd.ui.activity.HomeVisionAdderActivity;

/**
 * 绑定设备主线程消息处理器。子线程和主线程消息交互。
 *
 */
public class BindDeviceHandler extends ActivityHandler<HomeVisionAdderActivity> {
    public static final String TAG = "it5";

    public BindDeviceHandler(HomeVisionAdderActivity aActivity) {
        super(aActivity);
    }

    @Override
    public void handleMessage(HomeVisionAdderActivity activity, Message msg) {
        // Without an activity there is nothing to deliver to, so the message is dropped after
        // logging.
        if (activity == null || msg == null) {
            Logger4.warn(true, TAG, "activity or msg is null");
            return;
        }
        Logger4.info(true, TAG, "msg.what=", msg.what);
        // 目前只有一个绑定设备消息
        if (msg.what == 0) {
            activity.handleDevicePushMessage(msg);
        } else {
            Logger4.warn(true, TAG, "Unsupported message type.");
        }
    }

    /**
     * 发送绑定设备消息。
     *
     * @param eventName 事件名称。
     * @param intent 内含绑定数据的intent。
     */
    public void sendBindDeviceMessage(String eventName, Intent intent) {
        // TextUtils.equals accepts a null event name; any name other than "bind_Device" is only
        // logged, and no message is queued.
        if (TextUtils.equals(eventName, "bind_Device")) {
            // Code 0 is the only value handleMessage forwards, and the intent travels in obj for
            // the activity to read.
            Message message = obtainMessage(0);
            message.obj = intent;
            message.sendToTarget();
        } else {
            Logger4.warn(true, TAG, "Unsupported message type.");
        }
    }
}
