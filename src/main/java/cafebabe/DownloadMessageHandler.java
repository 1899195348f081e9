/*
 * Turns download status messages into typed callbacks for an owner object. handleMessage checks
 * that the owner and message are present and that msg.obj carries a String device ID. It then
 * dispatches on msg.what to the three abstract hooks, passing msg.arg1 as the error code or the
 * progress value. Subclasses implement only the hooks; a message without a device ID is logged and
 * dropped.
 */
package cafebabe;

import android.os.Message;

/**
 * 下载获取到信息后进行后续的处理
 *
 */

public abstract class DownloadMessageHandler<T> extends WeakHandler2<T> {
    public static final String TAG = "gc2";

    public DownloadMessageHandler(T object) {
        super(object);
    }

    @Override
    public void handleMessage(T object, Message msg) {
        if (CommonUtils2.isNullOrEmptyObject(TAG, object, msg)) {
            LogUtil4.warnWithFile(true, TAG, "handleMessage() return with object is null ");
            return;
        }
        // A non-String obj leaves deviceId null, so the message is dropped below; senders must put
        // the device ID in msg.obj.
        String deviceId = null;
        if (msg.obj instanceof String) {
            deviceId = (String) msg.obj;
        }
        if (deviceId == null) {
            LogUtil4.warnWithFile(true, TAG, "handleMessage() return with deviceId is null ");
            return;
        }

        // Codes follow the logged names: 0 success, 1 progress, 2 download failure, 3 check
        // success, 4 check failure; any other code is only logged.
        switch (msg.what) {
            case 0:
                LogUtil4.warnWithFile(true, TAG, "MSG_WHAT_DOWNLOAD_SUCCESS");
                onDownloadSuccess(object, deviceId);
                break;
            case 4:
                LogUtil4.warnWithFile(true, TAG, "MSG_WHAT_DOWNLOAD_CHECK_FAIL");
                onDownloadError(object, deviceId, msg.arg1);
                break;
            // A check-success message still reports an error when arg1 is 1; any other arg1 value
            // produces no callback at all.
            case 3:
                LogUtil4.warnWithFile(true, TAG, "MSG_WHAT_DOWNLOAD_CHECK_SUCCESS");
                if (msg.arg1 == 1) {
                    onDownloadError(object, deviceId, msg.arg1);
                }
                break;
            case 2:
                LogUtil4.warnWithFile(true, TAG, "MSG_WHAT_DOWNLOAD_FAIL");
                onDownloadError(object, deviceId, msg.arg1);
                break;
            case 1:
                LogUtil4.warnWithFile(true, TAG, "MSG_WHAT_DOWNLOAD_PROGRESS");
                onDownloadProgress(object, deviceId, msg.arg1);
                break;
            default:
                LogUtil4.warnWithFile(true, TAG, "default");
                break;
        }
    }

    /**
     * 下载成功
     */
    public abstract void onDownloadSuccess(T object, String deviceId);

    /**
     * 下载失败
     */
    public abstract void onDownloadError(T object, String deviceId, int errorCode);

    /**
     * 下载进度回调
     */
    public abstract void onDownloadProgress(T object, String deviceId, int progress);
}
