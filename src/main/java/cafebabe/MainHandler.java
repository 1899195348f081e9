/*
 * Drives a soft-AP setup on the given looper by reacting to numbered messages on the channel's
 * shared handler. Messages 1 to 3 settle the connect step: message 2 reports 0 with a secret key,
 * and messages 1 and 3 report -1. Message 4 starts the online step and arms message 5 after 15
 * seconds. Message 7 cancels that message and reports success, while message 5 or 6 releases the
 * channel and reports -1 to the config callback.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Handles the messages of the speke channel.
 */
public class MainHandler extends Handler {
    public final SoftApConfigurator channel;

    public MainHandler(final SoftApConfigurator channel, final Looper looper) {
        super(looper);
        this.channel = channel;
    }

    @Override
    public void handleMessage(final Message msg) {
        // A null message is ignored without logging.
        if (msg == null) {
            return;
        }
        Log.info(true, SoftApConfigurator.TAG,
                new Object[]{"DeviceSpekeChannel msg ", msg.what});

        switch (msg.what) {
            // Messages 2 and 3 remove pending message 1, so this branch runs only if neither
            // arrived first; it stops the key-exchange runnable and reports failure.
            case 1:
                this.channel.spekeRunnable.stop();
                this.channel.connectCallback.onResult(-1, "", "");
                break;
            case 2:
                this.channel.handler.removeMessages(1);
                String secretKey = "";
                // A payload that is not a String leaves the key empty but still reports result 0.
                if (msg.obj instanceof String) {
                    secretKey = (String) msg.obj;
                }
                this.channel.connectCallback.onResult(0, "", secretKey);
                break;
            case 3:
                this.channel.handler.removeMessages(1);
                this.channel.connectCallback.onResult(-1, "", "");
                break;
            case 4:
                this.channel.onlineRunnable.start();
                // message 5 fires as a timeout after 15 seconds
                this.channel.handler.sendEmptyMessageDelayed(5, 15000L);
                break;
            case 7:
                this.channel.handler.removeMessages(5);
                this.channel.configCallback.onResult(0, "", "");
                break;
            // Messages 5 and 6 share one failure path; the channel is released before the config
            // callback hears -1.
            case 5:
            case 6:
                this.channel.release();
                this.channel.configCallback.onResult(-1, "", "");
                break;
            default:
                break;
        }
    }
}
