/*
 * Routes raw device bytes to a per-device-type protocol handler and delivers the resulting
 * DeviceResult2 objects on the main thread. Bytes arrive through onBytes from ByteStreamRouter.
 * Those passing a header check go to the handler for currentDeviceType; the rest become an error
 * result. Results from onResult or the error path travel as what-2 Messages to the main looper,
 * which notifies the static listeners first and then every tagged callback.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.accessory.lite.datatype.DeviceTypeEnum;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 设备卡片管理
 */
public class DeviceCardManager implements ByteCallback, ResultCallback8 {

    public final String TAG = "DeviceCardManager";

    // 将不同handler存在hashtable中，key为设备类型
    public Hashtable<DeviceTypeEnum, BleDataHandler> handlers = new Hashtable<>();
    /**
     * Static, so shared by every instance. notifyListeners walks it on the main thread, and
     * changing the ArrayList during that loop makes its iterator throw
     * ConcurrentModificationException.
     */
    public static List<DeviceCardCallback> listeners = new ArrayList<>();

    // 当前设备类型
    public DeviceTypeEnum currentDeviceType;

    // 支持多回调
    public ConcurrentHashMap<String, DeviceCardCallback> callbacks = new ConcurrentHashMap<>();

    /**
     * Registering again under an existing tag replaces the earlier callback; returns this for
     * chaining.
     */
    public DeviceCardManager registerCallback(String tag, DeviceCardCallback callback) {
        this.callbacks.put(tag, callback);
        return this;
    }

    /**
     * Built on the main looper, so handleMessage runs on the main thread whichever thread posted;
     * messages other than what 2 are ignored.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                // 分发至全局监听
                DeviceResult2 result = (DeviceResult2) msg.obj;
                dispatchResult(result);

                // 分发至各个回调
                for (Map.Entry<String, DeviceCardCallback> entry : callbacks.entrySet()) {
                    entry.getValue().onResponse(result);
                }
            }
        }
    };

    public static class SingletonHolder {
        public static DeviceCardManager INSTANCE = new DeviceCardManager();
    }

    /**
     * DEVICE_TYPE_COMMON is the one type ensureDeviceHandler registers, so this is what gives the
     * send methods and onBytes a handler to look up.
     */
    public DeviceCardManager() {
        // 确定使用的handler
        currentDeviceType = DeviceTypeEnum.DEVICE_TYPE_COMMON;
        ensureDeviceHandler(currentDeviceType);
        // 添加单包解析监听
        ByteStreamRouter.getInstance()
                .setListener(this);
    }

    public static DeviceCardManager getInstance() {
        return DeviceCardManager.SingletonHolder.INSTANCE;
    }

    public static void dispatchResult(DeviceResult2 result) {
        notifyListeners(result);
    }

    public static void notifyListeners(DeviceResult2 result) {
        for (DeviceCardCallback callback : listeners) {
            callback.onResponse(result);
        }
    }

    /**
     * 发送指令
     * @param cmd 指令
     */
    public void sendCommand(String cmd) {
        handlers.get(currentDeviceType)
                .onStateChanged(cmd);
    }

    /**
     * 发送请求
     * @param request 请求
     */
    public void sendRequest(String request) {
        handlers.get(currentDeviceType)
                .onMessageReceived(request);
    }


    /**
     * Example: {0x5a, ...} or {0x7a, ...} goes to the handler's verifyPacket, and {0x01, ...}
     * posts a result with code 1001. Null or empty data is dropped with no result.
     */
    @Override
    public void onBytes(byte[] data) {
        if (data == null || data.length <= 0) {
            return;
        }
        // 校验包头，不合法时将错误结果发送至主线程
        boolean startWithA = data[0] == 0x7a || data[0] == 0x5a;
        if (!startWithA) {
            DeviceResult2 result = new DeviceResult2();
            result.setCode(1001);
            result.setCodeDes("error data parse");
            postResultToMain(result);
            return;
        }

        // 转发byte至handler
        handlers.get(currentDeviceType)
                .verifyPacket(data);
    }

    @Override
    public void onResult(DeviceResult2 result) {
        postResultToMain(result);
    }

    // 按设备类型确认对应handler存在
    public final boolean ensureDeviceHandler(DeviceTypeEnum deviceTypeEnum) {
        // Creates the handler at most once per type and passes this manager as both constructor
        // arguments. Any type other than DEVICE_TYPE_COMMON adds nothing and returns false.
        switch (deviceTypeEnum) {
            case DEVICE_TYPE_COMMON:
                if (!handlers.containsKey(deviceTypeEnum)) {
                    handlers.put(deviceTypeEnum, new DeviceInfoProtocolHandler(this, this));
                }
                return true;
            default:
                break;
        }
        return false;
    }


    /**
     * Uses what 2 so mainHandler picks the message up; sendMessage may be called from any thread.
     */
    public final void postResultToMain(final DeviceResult2 result) {
        Message message = new Message();
        message.what = 2;
        message.obj = result;
        mainHandler.sendMessage(message);
    }
}
