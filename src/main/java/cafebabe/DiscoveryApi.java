package cafebabe;

import android.os.RemoteException;

/**
 * Every call can throw RemoteException, so callers must handle a failed remote call. Results
 * arrive through PluginCallback, not return values.
 */
public interface DiscoveryApi {
    /**
     * 批量订阅设备
     *
     * @param uniqueId 唯一编号
     * @param callback 批量订阅设备回调
     * @throws RemoteException RPC异常。
     */
    void subscribeDevice(String uniqueId, PluginCallback callback) throws RemoteException;

    /**
     * 批量取消订阅设备
     *
     * @param uniqueId 唯一编号
     * @param callback 批量取消订阅设备回调
     * @throws RemoteException RPC异常。
     */
    void unsubscribeDevice(String uniqueId, PluginCallback callback) throws RemoteException;

    /**
     * 订阅全屋设备
     *
     * @param callback 回调接口
     * @throws RemoteException RPC异常
     */
    void subscribeAll(PluginCallback callback) throws RemoteException;

    /**
     * 取消订阅全屋设备
     *
     * @param callback 回调接口
     * @throws RemoteException RPC异常
     */
    void unsubscribeAll(PluginCallback callback) throws RemoteException;

    /**
     * 更新set_service内容
     *
     * @param servicesInfo 需要更新的内容
     * @param callback 回调
     * @throws RemoteException 异常
     */
    void updateDevice(String servicesInfo, PluginCallback callback) throws RemoteException;
}
