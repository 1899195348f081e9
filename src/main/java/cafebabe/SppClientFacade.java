/*
 * Static wrapper around the SPPClientManager singleton. initialize stores the singleton only when
 * attaching the context succeeds, and the other calls forward to it. Most forwarding methods first
 * call isManagerReady, which logs a warning when no manager is stored; if so, they do nothing or
 * return -1.
 */
package cafebabe;

import android.content.Context;

import com.huawei.perrier.ota.spp.client.function.SPPClientManager;

/**
 * spp客户端socket管理类
 */
public class SppClientFacade {

    public static OtaServerBase sppManager;

    /**
     * spp Client 连接断开
     */
    public static void stopClient() {
        if (isManagerReady()) {
            sppManager.stopOtaServer();
        }
    }

    /**
     * 初始化SppClientManager
     * @param context 上下文
     */
    public static void initialize(Context context) {
        // If attaching fails, any previously stored manager is kept.
        if (SPPClientManager.getInstance().attachContext(context)) {
            sppManager = SPPClientManager.getInstance();
        }
    }

    /**
     * sendCommand 发送命令
     * @param cmd 命令
     */
    public static void sendCommand(String cmd) {
        if (isManagerReady()) {
            // The command string is passed to connectOtaDevice.
            sppManager.connectOtaDevice(cmd);
        }
    }

    /**
     * sendData 发送数据
     * @param data 数据
     * @param flag 标志
     */
    public static void sendData(String data, boolean flag) {
        if (isManagerReady()) {
            sppManager.setupOtaDevice(data, flag);
        }
    }

    /**
     * write 写数据
     * @param data 数据
     */
    public static void write(byte[] data) {
        sppManager.sendOtaData(data);
    }

    /**
     * getConnectionState 获取设备连接状态
     */
    public static int getConnectionState() {
        if (isManagerReady()) {
            return sppManager.getOtaState();
        } else {
            return -1;
        }
    }

    public static OtaServerBase getManager() {
        return sppManager;
    }

    public static boolean isManagerReady() {
        if (sppManager != null) {
            return true;
        } else {
            Logger5.warn("manager is null! you need start Service first!");
            return false;
        }
    }

    /**
     * getDeviceState 获取设备支持状态
     */
    public static int getDeviceState() {
        if (isManagerReady()) {
            // Returns whatever startOtaServer returns, so reading this state also invokes that
            // call on the manager; -1 means no manager is stored.
            return sppManager.startOtaServer();
        } else {
            return -1;
        }
    }
}
