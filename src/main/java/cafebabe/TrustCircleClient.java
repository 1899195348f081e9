package cafebabe;

import android.os.RemoteException;

import com.huawei.trustcircle.IDeviceAuthCallback;
import com.huawei.trustcircle.IResultCallback;

/**
 * Client for the remote trust circle service, covering device authorization, credential
 * registration and sync, session cancel and disconnect. Calls marked with RemoteException go over
 * IPC.
 */
public interface TrustCircleClient {
    /**
     * To process account domain equipment use authorization
     *
     * @param sessionId Session identification
     * @param data      Data.
     * @param callback  for device callback
     */
    void processAuthData(long sessionId, byte[] data, IDeviceAuthCallback callback);

    /**
     * authorize device
     *
     * @param sessionId Session identification.
     * @param cred      cred
     * @param callback  for device callback
     * @return result
     */
    long authorizeDevice(long sessionId, String cred, IDeviceAuthCallback callback);

    /**
     * register device credential
     *
     * @param credInfo       credential information
     * @param credInfoResult result callback
     * @return result
     * @throws RemoteException call remote exception
     */
    long registerDeviceCred(byte[] credInfo, IResultCallback.Stub credInfoResult) throws RemoteException;

    /**
     * cancelSession
     *
     * @param sessionId sessionId
     */
    void cancelSession(String sessionId);

    /**
     * Disconnect to the remote TCS
     */
    void disconnect();

    /**
     * syncAccountCredentials
     *
     * @param tciId    service tciId
     * @param pinCode  pin code
     * @param callback for TCS callback
     */
    void syncAccountCredentials(long tciId, String pinCode, IResultCallback callback);

    /**
     * query account credencial info
     *
     * @param deviceId 设备Id
     * @param bizType  业务类型
     * @param callback 为TCS的回调
     */
    void queryAccountCredInfos(long deviceId, String bizType, IResultCallback callback);

    /**
     * clear invalid cred
     *
     * @param tciId tci id
     * @return 处理结果
     */
    int clearInvalidAccountCredentials(long tciId);

    /**
     * processAgreeSession
     *
     * @param reqId    Request identification
     * @param authData Authorization data
     * @return 处理结果
     * @throws RemoteException call remote exception
     */
    int processAgreeSession(long reqId, byte[] authData) throws RemoteException;
}
