package cafebabe;

import android.os.Message;

import com.huawei.smarthome.homeservice.model.DevChangeLogInfo;

/**
 * Passes change-log pull results to the referent held by the handler: what 0 carries the
 * DevChangeLogInfo, what 1 the failure text. A message is dropped when the referent is null.
 */
public abstract class DevChangeLogHandler<T> extends WeakHandler2<T> {
    public static final String LOG_TAG = "DevChangeLogHandler";

    public DevChangeLogHandler(T t) {
        super(t);
    }

    public abstract void onPullOk(T t, DevChangeLogInfo changeLogInfo);

    public abstract void onPullFail(T t, String reason);

    @Override
    public void handleMessage(T reference, Message msg) {
        if (reference == null || msg == null) {
            LogUtil.w(true, LOG_TAG, "handleMessage() return with object or msg is null");
            return;
        }
        if (msg.what == 0) {
            onPullOk(reference, msg.obj instanceof DevChangeLogInfo ? (DevChangeLogInfo) msg.obj : null);
        } else if (msg.what == 1) {
            onPullFail(reference, msg.obj instanceof String ? (String) msg.obj : "");
        }
    }
}
