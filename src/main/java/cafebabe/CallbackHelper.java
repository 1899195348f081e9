/*
 * Bridges cloud device-property requests to a ResultCallback11: subscribe asks CloudDeviceService
 * for the property and routes the reply through dispatchResult, which drops the reply when no
 * callback was given.
 */
package cafebabe;

public final class CallbackHelper {
    public static void subscribe(boolean flag, String str, String str2, ResultCallback11 callback) {
        CloudDeviceService.getInstance().getDeviceProperty(flag, str, str2,
            (errorCode, msg, result) -> dispatchResult(callback, errorCode, msg, result));
    }

    public static String getKey(String str, String str2) {
        return DeviceManagerHelper.getSmartSelectionName(str, str2);
    }

    public static void dispatchResult(ResultCallback11 callback, int errorCode, String msg, Object result) {
        if (callback != null) {
            callback.onResult(errorCode, msg, result);
        }
    }
}
