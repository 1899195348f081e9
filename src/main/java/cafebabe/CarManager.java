package cafebabe;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the HiCar SDK's car device manager (connect, listen to car reports, send
 * commands): the car host is not part of this build, so every call is answered "HiCar not
 * running" (errorCode 999, as BaseHostService answers) through the caller's own callback, and no
 * car report ever reaches the event listener.
 */
public class CarManager {
    private static final String TAG = "CarManager ";

    private static CarManager instance;

    public static synchronized CarManager getInstance() {
        if (instance == null) {
            instance = new CarManager();
        }
        return instance;
    }

    public void connect(Context context, ParserCallback<DeviceErrorResult> callback) {
        if (context == null || callback == null) {
            LogUtil8.logWarn(TAG, "connect params is empty");
            return;
        }
        callback.onResult(new DeviceErrorResult(notRunning("connect")));
    }

    public void listenCarReportData(Context context, ParserCallback<ErrorResult> callback,
        CarEventListener<CarReportData> listener) {
        if (context == null || callback == null || listener == null) {
            LogUtil8.logWarn(TAG, "listenCarReportData params is empty");
            return;
        }
        new BundleErrorParser(callback).deliver(notRunning("listenCarReportData"));
    }

    public void sendCommand(Context context, String command, ParserCallback<ErrorResult> callback) {
        if (context == null || callback == null) {
            LogUtil8.logWarn(TAG, "sendCommand params is empty");
            return;
        }
        new BundleErrorParser(callback).deliver(notRunning("sendCommand " + command));
    }

    public void unListenCarReportData(Context context, ParserCallback<ErrorResult> callback) {
        if (context == null || callback == null) {
            LogUtil8.logWarn(TAG, "unListenCarReportData params is empty");
            return;
        }
        new BundleErrorParser(callback).deliver(notRunning("unListenCarReportData"));
    }

    private static Bundle notRunning(String request) {
        LogUtil8.logWarn(TAG, "HiCar not running, request: " + request);
        Bundle result = new Bundle();
        result.putInt("errorCode", 999);
        return result;
    }
}
