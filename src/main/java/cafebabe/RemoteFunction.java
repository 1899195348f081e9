/*
 * Functional interface applying one call to an IRemoteService and returning R.
 */
package cafebabe;

import android.os.RemoteException;

import com.huawei.smarthome.homeservice.IRemoteService;

public interface RemoteFunction<R> {
    R apply(IRemoteService iRemoteService) throws RemoteException;
}
