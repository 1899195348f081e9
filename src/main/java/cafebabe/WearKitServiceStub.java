package cafebabe;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Entry binder of the health app's wear kit service, from which WearKitApiClient asks for the
 * IWearKit API binder. The service's own protocol is not part of this app, so this stand-in hands
 * out no API binder: the client then reports the wear service as unavailable.
 */
public interface WearKitServiceStub extends IInterface {
    IBinder getApiBinder(String name) throws RemoteException;

    abstract class Stub implements WearKitServiceStub {
        public static WearKitServiceStub asInterface(IBinder iBinder) {
            return new WearKitServiceStub() {
                @Override
                public IBinder getApiBinder(String name) {
                    return null;
                }

                @Override
                public IBinder asBinder() {
                    return iBinder;
                }
            };
        }
    }
}
