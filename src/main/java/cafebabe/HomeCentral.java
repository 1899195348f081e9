/*
 * Static entry points that forward setup and teardown to the HomeHubService singleton and send
 * logging to a caller-supplied implementation. init binds through the singleton with the given
 * listener and release unbinds that same singleton, while setLogInterface works on its own.
 */
package cafebabe;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.smarthome.homehub.kit.entity.CentralException;

/**
 * 设备联动
 *
 */

public class HomeCentral {
    /**
     * DeviceCenter 初始化
     *
     * @param context  上下文
     * @param listener 服务连接监听器
     */
    public static void init(@NonNull Context context, @NonNull ServiceConnectionListener listener) throws CentralException {
        HomeHubService.getInstance().init(context, listener);
    }

    /**
     * DeviceCenter 释放
     */
    public static void release() throws CentralException {
        HomeHubService.getInstance().unbind();
    }

    /**
     * 日志接口设置
     *
     * @param logInterface 日志接口
     */
    public static void setLogInterface(@NonNull LogInterface2 logInterface) {
        HomeHubLogger.setLogImpl(logInterface);
    }
}
