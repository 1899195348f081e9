/*
 * Dispatches version check result messages to three abstract callbacks, passing the reference
 * object the handler was created with. The message code and arg1 choose the callback, and msg.obj
 * is converted to DevNewVersionInfo first.
 */
package cafebabe;

import android.os.Message;

import com.huawei.smarthome.homeservice.model.DevNewVersionInfo;

public abstract class VersionCheckHandler<T> extends WeakHandler2<T> {
    public static final String LOG_TAG = "fc2";


    public VersionCheckHandler(T t) {
        super(t);
    }

    public abstract void onNoUpdateAvailable(T t, DevNewVersionInfo newVersionInfo, int arg1);

    public abstract void onNewVersionAvailable(T t, DevNewVersionInfo newVersionInfo);

    public abstract void onVersionCheckFailed(T t, DevNewVersionInfo newVersionInfo);

    /**
     * A null reference or message is logged and ends handling before any callback.
     */
    @Override
    public void handleMessage(T reference, Message msg) {
        if (reference == null) {
            LogUtil4.infoWithFile(true, LOG_TAG, "handleMessage() return with object is null");
            return;
        }

        if (msg == null) {
            LogUtil4.infoWithFile(true, LOG_TAG, "handleMessage() return with msg is null");
            return;
        }

        DevNewVersionInfo devNewVersionInfo = TypeConverter.castTo(msg.obj, DevNewVersionInfo.class);
        // Code 0 means the check completed: arg1 0 reports a new version, arg1 1 reports none, and
        // any other arg1 is only logged.
        switch (msg.what) {
            case 0:
                LogUtil4.infoWithFile(true, LOG_TAG, "check new version success");
                if (msg.arg1 == 0) {
                    LogUtil4.infoWithFile(true, LOG_TAG, "-- STATUS_NEW_VERSION_AVAILABLE");
                    onNewVersionAvailable(reference, devNewVersionInfo);
                } else if (msg.arg1 == 1) {
                    LogUtil4.infoWithFile(true, LOG_TAG,"-- STATUS_NEW_VERSION_NOT_AVAILABLE");
                    onNoUpdateAvailable(reference, devNewVersionInfo, msg.arg1);
                } else {
                    LogUtil4.infoWithFile(true, LOG_TAG, "other status");
                }
                break;

            // Code 2 reports failure; code 1 is treated as no update and passes the sender's arg1
            // unchanged.
            case 2:
                onVersionCheckFailed(reference, devNewVersionInfo);
                break;
            case 1:
                LogUtil4.warnWithFile(true, LOG_TAG, "check new version failed, STATUS_NEW_VERSION_UNKNOWN");
                onNoUpdateAvailable(reference, devNewVersionInfo, msg.arg1);
                break;
            default:
                LogUtil4.infoWithFile(true, LOG_TAG, "default");
                break;
        }
    }


}
