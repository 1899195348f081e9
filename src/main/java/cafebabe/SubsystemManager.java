/*
 * Gives callers a checked front end to a subsystem service that handles device queries, command
 * dispatch, report and weather listeners, and weather info. Each method rejects empty or null
 * arguments before contacting the service. It then forwards the call and returns the service's
 * result unchanged. Service failures (RemoteException, and in most methods IllegalStateException
 * and IllegalArgumentException) are logged and rethrown as CentralException carrying only the
 * original message. The service is fixed in the constructor and is the only state every method
 * shares.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.smarthome.homehub.ISubsystemCmdAsyncCallback;
import com.huawei.smarthome.homehub.ISubsystemManager;
import com.huawei.smarthome.homehub.ISubsystemReportDataListener;
import com.huawei.smarthome.homehub.kit.entity.CentralException;

/**
 * 子系统管理器向外提供的调用接口，包括设备管理、命令下发、上报数据管理等。
 */
public class SubsystemManager {

    private static final String SUBSYSTEM_TAG = "SubsystemManager";

    /**
     * Checked for null only in the constructor; every method calls it without checking again.
     */
    public ISubsystemManager service;

    /**
     * A null service fails here with IllegalArgumentException, so the methods below can assume a
     * service is present.
     */
    public SubsystemManager(ISubsystemManager service) throws IllegalArgumentException {
        if (service == null) {
            throw new IllegalArgumentException("Invalid Param.");
        }
        this.service = service;
    }

    /**
     * 注册数据监听器.
     *
     * @param listener 数据反馈监听器
     * @throws CentralException 添加数据监听器异常
     */
    public void addDataListener(ISubsystemReportDataListener listener) throws CentralException {
        HomeHubLogger.info2(SUBSYSTEM_TAG, "Add data response listener.");
        // A null listener is rejected before the service is called.
        if (listener == null) {
            HomeHubLogger.warn2(SUBSYSTEM_TAG, "Invalid data listener.");
            throw new CentralException("Invalid data listener.");
        }
        try {
            service.registerReportListener(listener);
        } catch (RemoteException | IllegalArgumentException | IllegalStateException error) {
            HomeHubLogger.error2(SUBSYSTEM_TAG, "Add data report listener error." + error.getMessage());
            // Only the message is kept; the original exception is not attached as a cause.
            throw new CentralException(error.getMessage());
        }
    }

    /**
     * 下发命令给子系统
     *
     * @param cmd 命令
     * @param requestId 命令id
     * @param callback 命令执行结果回调
     * @return 服务返回的结果码
     * @throws CentralException command实例异常
     */
    public int controlSubsystem(String cmd, String requestId,
        ISubsystemCmdAsyncCallback callback) throws CentralException {
        // TextUtils.isEmpty treats both null and "" as empty, so cmd "" or a null requestId is
        // rejected before dispatch.
        if (TextUtils.isEmpty(cmd) || TextUtils.isEmpty(requestId) || callback == null) {
            HomeHubLogger.warn2(SUBSYSTEM_TAG, "Invalid cmd or requestId or callback.");
            throw new CentralException("Invalid cmd or requestId or .");
        }
        try {
            // Logged without the class tag, unlike the other messages here.
            HomeHubLogger.info("Control subsystem requestId is " + requestId);
            // The service's result code is returned as-is, and the callback is handed on unchanged
            // for the service to report the command's outcome.
            return service.executeCmdAsync(cmd, requestId, callback);
        } catch (RemoteException | IllegalStateException | IllegalArgumentException error) {
            HomeHubLogger.error2(SUBSYSTEM_TAG, "Control subsystem error." + error.getMessage());
            throw new CentralException(error.getMessage());
        }
    }

    /**
     * 获取全屋所有指定类型设备属性
     *
     * @param types 设备类型
     * @return 设备属性集合
     * @throws CentralException 获取设备实例列表异常
     */
    public String getInstanceList(String types) throws CentralException {
        if (TextUtils.isEmpty(types)) {
            HomeHubLogger.warn2(SUBSYSTEM_TAG, "Invalid types.");
            throw new CentralException("Invalid types.");
        }
        try {
            // Forwards the type filter to queryDeviceStatus and returns its string unchanged.
            return service.queryDeviceStatus(types);
        } catch (RemoteException | IllegalStateException | IllegalArgumentException error) {
            HomeHubLogger.error2(SUBSYSTEM_TAG, "Get all instance list error." + error.getMessage());
            throw new CentralException(error.getMessage());
        }
    }

    /**
     * 根据设备实例Id获取设备属性实例
     *
     * @param interfaceId 设备实例Id
     * @return 设备属性
     * @throws CentralException 获取设备实例异常
     */
    public String getInstanceById(String interfaceId) throws CentralException {
        if (TextUtils.isEmpty(interfaceId)) {
            HomeHubLogger.warn2(SUBSYSTEM_TAG, "Invalid instanceId.");
            throw new CentralException("Invalid instanceId.");
        }
        try {
            // Forwards the id to getDeviceList.
            return service.getDeviceList(interfaceId);
        } catch (RemoteException | IllegalStateException | IllegalArgumentException error) {
            HomeHubLogger.error2(SUBSYSTEM_TAG, "Get instance by instance id error." + error.getMessage());
            throw new CentralException(error.getMessage());
        }
    }

    /**
     * 根据设备实例Id获取该实例的设备信息
     *
     * @param interfaceId 设备实例Id
     * @return 设备信息
     * @throws CentralException 获取设备信息方法异常
     */
    public String getInstanceDevices(String interfaceId) throws CentralException {
        if (TextUtils.isEmpty(interfaceId)) {
            HomeHubLogger.warn2(SUBSYSTEM_TAG, "Invalid instanceId.");
            throw new CentralException("Invalid instanceId.");
        }
        try {
            // Forwards the id to getSubsystemConfig.
            return service.getSubsystemConfig(interfaceId);
        } catch (RemoteException | IllegalStateException | IllegalArgumentException error) {
            HomeHubLogger.error2(SUBSYSTEM_TAG, "Get instance devices by instance id error." + error.getMessage());
            throw new CentralException(error.getMessage());
        }
    }

    /**
     * 获取指定房间，指定类型的设备属性
     *
     * @param roomList 房间列表
     * @param types 设备类型
     * @return 设备属性集合
     * @throws CentralException 获取设备数据异常
     */
    public String getInstanceListByRoom(String roomList, String types) throws CentralException {
        if (TextUtils.isEmpty(roomList) || TextUtils.isEmpty(types)) {
            HomeHubLogger.warn2(SUBSYSTEM_TAG, "Invalid roomId or types.");
            throw new IllegalArgumentException("Invalid roomId or types.");
        }
        try {
            // Passes both strings to sendCommand, rooms first and types second.
            return service.sendCommand(roomList, types);
        } catch (RemoteException | IllegalStateException | IllegalArgumentException error) {
            HomeHubLogger.error2(SUBSYSTEM_TAG, "Get instance list by room id error." + error.getMessage());
            throw new CentralException(error.getMessage());
        }
    }

    /**
     * 获取天气预报
     *
     * @return 天气预报
     * @throws CentralException 获取天气预报异常
     */
    public String getWeatherInfo() throws CentralException {
        HomeHubLogger.info2(SUBSYSTEM_TAG, "Get weather info");
        try {
            // Only RemoteException and IllegalStateException are converted here, so an
            // IllegalArgumentException from the service reaches the caller unchanged.
            return service.getWeatherInfo();
        } catch (RemoteException | IllegalStateException error) {
            HomeHubLogger.error2(SUBSYSTEM_TAG, "Get weather info error. " + error.getMessage());
            throw new CentralException(error.getMessage());
        }
    }

    /**
     * 订阅天气信息变化
     *
     * @param listener 天气信息回调
     * @throws CentralException 订阅异常
     */
    public void addWeatherListener(com.huawei.smarthome.homehub.ICommCallback listener) throws CentralException {
        HomeHubLogger.info2(SUBSYSTEM_TAG, "Add weather listener");
        if (listener == null) {
            HomeHubLogger.warn2(SUBSYSTEM_TAG, "Invalid weather listener.");
            throw new CentralException("Invalid weather listener.");
        }
        try {
            // Subscribes the listener under the fixed key "weatherInfo".
            service.subscribe("weatherInfo", listener);
        } catch (RemoteException | IllegalArgumentException | IllegalStateException error) {
            HomeHubLogger.error2(SUBSYSTEM_TAG, "Add weather listener error." + error.getMessage());
            throw new CentralException(error.getMessage());
        }
    }
}
