package app.gateway.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jd.smartcloudmobilesdk.net.ResponseCallback;

/**
 * Delivers what a request thread reports to its callback on the given looper:
 * 0 started, 1 finished, 2 success (the body or file path), 3 failure (the reason).
 */
public class ResponseHandler extends Handler {
    private final ResponseCallback callback;

    public ResponseHandler(Looper looper, ResponseCallback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback == null) {
            return;
        }
        switch (msg.what) {
            case 1:
                callback.onFinish();
                break;
            case 2:
                callback.onSuccess((String) msg.obj);
                break;
            case 3:
                callback.onFailure((String) msg.obj);
                break;
            default:
                break;
        }
    }
}
