/*
 * Starts login flows for the last stored session, records when login was requested, and sends a
 * device state sync whose response is mapped to result codes for the caller. The singleton holds
 * only loginTime, which both check methods write. HeartbeatCallback turns each sync response into
 * one onResult call and one statistics report.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;

/**
 * 心跳管理
 *
 */
public class HeartbeatManager {
    public static final String TAG = "oj5";

    /**
     * Together with the double check in getInstance, volatile keeps other threads from seeing a
     * partly built instance.
     */
    public static volatile HeartbeatManager instance;

    public static final Object lock = new Object();

    public long loginTime = 0;

    public static String getTag() {
        return TAG;
    }

    /**
     * 获取单例对象
     *
     * @return HeartbeatManager
     */
    public static HeartbeatManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new HeartbeatManager();
                }
            }
        }

        return instance;
    }

    public long getLoginTime() {
        return loginTime;
    }


    /**
     * Ignores every response; it is the listener passed to unbindDevice.
     */
    public static ResponseCallback4 defaultListener = new ResponseCallback4() {
        @Override
        public void onResponse(BaseEntityModel response) {
        }
    };


    /**
     * 业务侧请求登录
     *
     * @param extCallback 回调函数指针
     */
    public void checkLogin(ResultCallback14 extCallback) {
        // A null callback returns early, before loginTime is touched or any login starts.
        if (extCallback == null) {
            return;
        }

        // Both login methods read the stored "last_id" value and stamp loginTime before starting.
        // They differ only in the 0 or 1 passed to startLogin.
        String sessionId = DataBaseApi.getInternalStorage("last_id");

        // 设置登录时间
        setLoginTime(System.currentTimeMillis());

        // 启动登录流程
        PluginHomeMbbHelper.startLogin(sessionId, 0, extCallback);
    }

    /**
     * 业务侧请求登录
     *
     * @param extCallback 登录回调函数指针
     */
    public void checkLoginWithType(ResultCallback14 extCallback) {
        if (extCallback == null) {
            return;
        }
        String sessionId = DataBaseApi.getInternalStorage("last_id");

        // 设置登录时间
        setLoginTime(System.currentTimeMillis());

        // 启动登录流程
        PluginHomeMbbHelper.startLogin(sessionId, 1, extCallback);
    }

    /**
     * 业务侧请求上报设备类型
     *
     * @param extCallback 回调函数指针
     */
    public void reportDeviceType(ResultCallback14 extCallback) {
        // Passes 1 to logoutHilink when DeviceTypeUtils reports an MBB device, and 0 otherwise.
        if (DeviceTypeUtils.isMbbDevice()) {
            PluginHomeMbbHelper.logoutHilink(1);
        } else {
            PluginHomeMbbHelper.logoutHilink(0);
        }
    }

    /**
     * 发送心跳包
     *
     * @param extCallback 回调对象
     */
    public void sendHeartbeat(ResultCallback14 extCallback) {
        // On devices that are not home devices nothing is sent, and extCallback is never called.
        if (DeviceTypeUtils.isHomeDevice()) {
            DeviceApiFacade.syncDeviceState(new HeartbeatCallback(extCallback));
        }
    }

    /**
     * heartbeat callback
     */
    public static class HeartbeatCallback implements ResponseCallback4 {
        public final ResultCallback14 callback;

        public HeartbeatCallback(ResultCallback14 callback) {
            this.callback = callback;
        }

        @Override
        public void onResponse(BaseEntityModel response) {
            // Each outcome makes one onResult call and one report under 2011. No response gives
            // 112 with report -1. errorCode 100003 forwards the response with report 100003. Any
            // other errorCode counts as success: 111 with "ok" and report 0.
            Long msgNo = 2011L;
            if (response == null) {
                callback.onResult(112, "ERR", null);

                DeviceLog.logErrorCode(HeartbeatManager.getTag(), -99,
                        "msgno=", msgNo,
                        "| response=null , HEARTBEAT failed. ");

                StatsReporter.reportAsync(2011L, -1L);

                return;
            }

            if (response.errorCode == 100003) {
                callback.onResult(100003,
                        "ERR", response);

                DeviceLog.logErrorCode(HeartbeatManager.getTag(), response.errorCode,
                        "msgno=", msgNo,
                        "| CSRF_EXPIRE, "
                                + "HEARTBEAT failed. ");

                StatsReporter.reportAsync(2011L, 100003L);

                return;
            }



            callback.onResult(111, "ok", response);

            StatsReporter.reportAsync(2011L, 0L);
        }
    }

    /**
     * 取消注册监听函数
     */
    public void unregisterListener() {
        DeviceApiFacade.unbindDevice(defaultListener);
    }

    /**
     * 设置登录时间
     *
     * @param loginTime 登录时间
     */
    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

}
