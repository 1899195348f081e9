/*
 * Sends capability requests to another installed app, after checking through the package manager
 * that the app declares support in its manifest metadata. sendGetRequest and sendPostRequest
 * differ only in the method tag they put into the request Bundle, and both pass that Bundle and
 * the caller's CallbackBundleTask to HiCarEventSender.sendEvent. When the app lacks support, the
 * callback gets a shared Bundle with errorCode 401. When sending fails because the remote service
 * is not running, it gets one with errorCode 999. Null arguments end the call after a log line,
 * with no callback at all.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hicarsdk.capability.CapabilityEnum;
import com.huawei.hicarsdk.exception.RemoteServiceNotRunning;

public abstract class HiCarCapabilityService {
    private static final String TAG = "CapabilityService ";

    private static final String KEY_REQUEST_METHOD = "HiCarRequestMethod";

    private static final String METHOD_GET = "get";

    private static final String METHOD_POST = "post";

    private static final String KEY_APPLICATION_META_SUPPORT = "com.huawei.hicar.supportCapability";

    private static final String KEY_ERROR_CODE = "errorCode";

    /**
     * Both result Bundles are filled once in the static block, and the same instances go to every
     * caller that meets the matching failure.
     */
    public static final Bundle serviceUnavailableResult = new Bundle();

    public static final Bundle unsupportedResult = new Bundle();

    /**
     * Support requires the package to be installed, its metadata to be readable and its support
     * key to hold a non-empty string; the value itself is not parsed.
     */
    public final boolean isHiCarSupported(Context context) {
        ApplicationInfo info;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                LogUtil8.logWarn(TAG, "get packageManager error");
                return false;
            }
            // A package that is not installed makes this throw NameNotFoundException rather than
            // return null, and the catch turns that into false.
            info = pm.getApplicationInfo("com.huawei.hicar", PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException exception) {
            LogUtil8.logError(TAG, "get application info error");
            return false;
        }
        LogUtil8.logInfo(TAG, "isHiCarSupport: application = " + info);
        if (info == null || info.metaData == null) {
            LogUtil8.logWarn(TAG, "get application info error");
            return false;
        }
        String json = info.metaData.getString(KEY_APPLICATION_META_SUPPORT);
        if (TextUtils.isEmpty(json)) {
            LogUtil8.logWarn(TAG, "no such meta data");
            return false;
        }
        return true;
    }

    public void sendGetRequest(Context context, RequestBundleBuilder builder, CallbackBundleTask response,
        CapabilityEnum event) {
        if (context == null || builder == null || event == null || response == null) {
            LogUtil8.logWarn(TAG, "query params is empty");
            return;
        }
        // The support check runs before the Bundle is built, so an unsupported host never reaches
        // the builder or the sender.
        if (!isHiCarSupported(context)) {
            response.deliver(unsupportedResult);
            return;
        }
        try {
            Bundle requestBundle = builder.getData();
            // The method tag is put into the Bundle returned by getData, alongside whatever data
            // that Bundle already holds.
            requestBundle.putString(KEY_REQUEST_METHOD, METHOD_GET);
            HiCarEventSender.sendEvent(context, event.getValue(), requestBundle, response);
        } catch (RemoteServiceNotRunning exception) {
            LogUtil8.logWarn(TAG, "HiCar not running");
            response.deliver(serviceUnavailableResult);
        }
    }

    public void sendPostRequest(Context context, RequestBundleBuilder builder, CallbackBundleTask response,
        CapabilityEnum event) {
        if (context == null || builder == null || event == null || response == null) {
            LogUtil8.logWarn(TAG, "request params is empty");
            return;
        }
        if (!isHiCarSupported(context)) {
            response.deliver(unsupportedResult);
            return;
        }
        try {
            Bundle requestBundle = builder.getData();
            // This follows the same flow as sendGetRequest; only the method tag differs, and the
            // not-running case is logged as an error rather than a warning.
            requestBundle.putString(KEY_REQUEST_METHOD, METHOD_POST);
            HiCarEventSender.sendEvent(context, event.getValue(), requestBundle, response);
        } catch (RemoteServiceNotRunning exception) {
            LogUtil8.logError(TAG, "HiCar not running");
            response.deliver(serviceUnavailableResult);
        }
    }

    static {
        // 999 answers a host whose remote service is not running; 401 answers one that lacks the
        // capability metadata.
        serviceUnavailableResult.putInt(KEY_ERROR_CODE, 999);
        unsupportedResult.putInt(KEY_ERROR_CODE, 401);
    }
}
