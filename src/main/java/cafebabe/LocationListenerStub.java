/*
 * Binder listener that forwards each home-info payload unchanged to the wrapped listener's
 * onEvent; a RemoteException from it propagates to the caller.
 */
package cafebabe;

import android.os.RemoteException;

import com.huawei.ailife.service.aidl.ILocationListener;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * HomeInfo 回调接口
 *
 */
public class LocationListenerStub extends HomeInfoListener.Stub {
    public final EventListenerRegistry service;

    public final ILocationListener listener;

    public LocationListenerStub(EventListenerRegistry service, ILocationListener listener) {
        super();
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onHomeInfo(String data) throws RemoteException {
        Log.info(true, EventListenerRegistry.getLogTag(), "onHomeInfoChange");
        listener.onEvent(data);
    }
}
