/*
 * Fetches connected devices through a lazily created cross-device engine and parses JSON arrays
 * into device lists and diagnosis item lists. requestHomeDeviceList asks the engine for devices.
 * When the engine's stub receives onResult, the caller's list is refilled and the callback gets 1
 * for success or 0 for failure. The remaining helpers parse diagnosis items and read int or string
 * values from a JSON object, with defaults when the key is absent.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.plugin.smarthomediagnosis.entity.DeviceDiagnoseItems;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取设备列表工具类
 *
 */
public class DeviceListUtil {
    private static final String TAG = DeviceListUtil.class.getSimpleName();

    /**
     * volatile so that double-checked locking in getSdkInstance publishes a fully constructed
     * engine to other threads.
     */
    private static volatile CrossDeviceEngine sdkInstance;

    private static final Object lock = new Object();

    private static AppInfo2 diagnoseHelper = new AppInfo2();

    private static WatchDeviceInfo defaultDevice = new WatchDeviceInfo("", "", "", "", 3, "");

    private DeviceListUtil() {
    }

    private static void parseDeviceList(String data, ResultCallback20 callback, List<WatchDeviceInfo> devices) {
        // Data that is empty or shorter than 36 characters is reported as failure (0), and the
        // caller's list is left untouched.
        if (TextUtils.isEmpty(data) || data.length() < 36) {
            DebugLogger.warnWithFlag(true, TAG, "getConnectedDevices data = ", SecurityUtils2.maskText(data));
            callback.onResult(0, "", null);
            return;
        }
        try {
            // The list is cleared before parsing. A failure partway through the array leaves the
            // entries parsed so far while the callback reports 0.
            devices.clear();
            JSONArray deviceObject = new JSONArray(data);
            for (int i = 0; i < deviceObject.length(); i++) {
                // Each array element is read as a string and handed to WatchDeviceInfo's string
                // constructor; NumberFormatException is caught together with JSON errors.
                String deviceInfo = deviceObject.getString(i);
                devices.add(new WatchDeviceInfo(deviceInfo));
            }
        } catch (JSONException | NumberFormatException isException) {
            DebugLogger.error(TAG, "get deviceList from plugin sdk error!");
            callback.onResult(0, "", null);
            return;
        }
        DebugLogger.infoWithFlag(true, TAG, "getting devices num from sdk is ", devices.size());
        callback.onResult(1, "", null);
    }

    private static void forwardDeviceList(String data, ResultCallback20 callback,
        List<WatchDeviceInfo> deviceList) {
        parseDeviceList(data, callback, deviceList);
    }

    /**
     * 获取设备列表诊断信息
     *
     * @param devicesItemStr 传入设备字符串
     * @param deviceList 传出设备列表诊断结果
     */
    public static void parseDiagnoseItems(String devicesItemStr, List<DeviceDiagnoseItems> deviceList) {
        // Empty input returns before clearing, so the caller's list keeps its previous contents
        // and nothing signals the caller.
        if (TextUtils.isEmpty(devicesItemStr)) {
            DebugLogger.infoWithFlag(true, TAG, "devicesItemStr is null");
            return;
        }
        try {
            // Here a parse failure happens after clearing, leaving a partially filled list; the
            // only trace of the error is the log.
            deviceList.clear();
            JSONArray deviceObject = new JSONArray(devicesItemStr);
            for (int i = 0; i < deviceObject.length(); i++) {
                JSONObject deviceInfo = deviceObject.getJSONObject(i);
                deviceList.add(new DeviceDiagnoseItems(deviceInfo));
            }
        } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException e) {
            DebugLogger.warnWithFlag(true, TAG, "get deviceList from base error!");
        }
    }

    /**
     * 获取单例CrossDeviceEngine
     *
     * @param context 调用方所在Activity的Context
     * @param readyCallback 标记SDK初始化的回调函数
     * @return CrossDeviceEngine实例
     */
    public static CrossDeviceEngine getSdkInstance(Context context, ReadyCallback readyCallback) {
        // The outer check skips locking once the engine exists, and the inner check stops two
        // threads from both creating it. Only the first successful call's context and
        // readyCallback are used, and later arguments are ignored.
        if (sdkInstance == null) {
            synchronized (lock) {
                if (sdkInstance == null) {
                    sdkInstance = CrossDeviceEngine.getInstance(context, readyCallback);
                }
            }
        }
        return sdkInstance;
    }

    /**
     * 获取设备列表
     *
     * @param sdk CrossDeviceEngine实例
     * @param deviceList 采集到的设备列表信息
     * @param callback 处理设备列表结果的回调函数
     */
    public static void requestHomeDeviceList(CrossDeviceEngine sdk,
        List<WatchDeviceInfo> deviceList,
        ResultCallback20 callback) {
        // When only deviceList is null, the callback still receives 0; when the callback is null,
        // nothing is reported at all.
        if (deviceList == null || callback == null) {
            DebugLogger.infoWithFlag(true, TAG, "getHomeDeviceList parameter is null");
            if (callback != null) {
                callback.onResult(0, "", null);
            }
            return;
        }
        DebugLogger.infoWithFlag(true, TAG, "getHomeDeviceList start...");
        // Only onResult is acted on. Progress, completion and cancel events from the engine are
        // ignored, so a cancel never reaches the callback.
        sdk.getConnectedDevices(4, new AppInfo2(), new ICommonCallback.Stub() {
            @Override
            public void onResult(String retStr) {
                forwardDeviceList(retStr, callback, deviceList);
            }

            @Override
            public void onProcess(String deviceId, String content) {
            }

            @Override
            public void onComplete(String deviceId, String content) {
            }

            @Override
            public void onCancel(String content) {

            }
        });
    }

    /**
     * 在json中获取指定key的value，注意的是该key对应的value只能为int型，否则报错
     *
     * @param json 待查询的json对象
     * @param key 指定的key
     * @return 返回key对应的value值
     * @throws JSONException 可能报JSONException
     */
    public static int optInt(JSONObject json, String key) throws JSONException {
        // A null json or a missing key yields 0. A present value that getInt cannot read as an int
        // throws JSONException to the caller.
        if (json != null && json.has(key)) {
            return json.getInt(key);
        }
        return 0;
    }

    /**
     * 在json中获取指定key的value，注意的是该key对应的value只能为String型，否则报错
     *
     * @param json 待查询的json对象
     * @param key 指定的key
     * @return 返回key对应的value值
     * @throws JSONException 可能报JSONException
     */
    public static String optString(JSONObject json, String key) throws JSONException {
        // A null json or a missing key yields an empty string; otherwise the value comes from
        // getString, and any JSONException it throws propagates.
        if (json != null && json.has(key)) {
            return json.getString(key);
        }
        return "";
    }
}
