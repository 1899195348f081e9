package cafebabe;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Stands in for the remote (AIDL) interface of the AiLife service app (com.huawei.hilink.framework): profile
 * queries, service data sent to devices and device event subscriptions. That app is not part of this build, so
 * NOT_AVAILABLE answers every request through its callback with "not available" and keeps no subscriptions.
 */
public interface IRemoteService extends IInterface {
    /**
     * The service used while the AiLife service app is not bound.
     */
    IRemoteService NOT_AVAILABLE = new NotAvailable();

    void getProfileData(int requestType, List profileServiceList, String deviceId, String data, CommCallback callback)
        throws RemoteException;

    void sendServiceData(String deviceId, String serviceId, String data, Bundle bundle, CommCallback callback)
        throws RemoteException;

    void subscribeEvents(String deviceMap, String extra, EventListener3 listener) throws RemoteException;

    void unsubscribeEvents(String deviceMap, EventListener3 listener) throws RemoteException;

    /**
     * Answers each request with error -1 "not available".
     */
    class NotAvailable implements IRemoteService {
        private static final int ERROR_NOT_AVAILABLE = -1;

        private static final String MSG_NOT_AVAILABLE = "not available";

        @Override
        public void getProfileData(int requestType, List profileServiceList, String deviceId, String data,
            CommCallback callback) throws RemoteException {
            if (callback != null) {
                callback.onResult(deviceId, ERROR_NOT_AVAILABLE, MSG_NOT_AVAILABLE, null);
            }
        }

        @Override
        public void sendServiceData(String deviceId, String serviceId, String data, Bundle bundle,
            CommCallback callback) throws RemoteException {
            if (callback != null) {
                callback.onResult(deviceId, ERROR_NOT_AVAILABLE, MSG_NOT_AVAILABLE, null);
            }
        }

        @Override
        public void subscribeEvents(String deviceMap, String extra, EventListener3 listener) {
        }

        @Override
        public void unsubscribeEvents(String deviceMap, EventListener3 listener) {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
