// Stand-in for the maker's nearby-service SDK k: the nearby service's binder interface, here only the broadcaster it hands out.
package com.huawei.nearbysdk;

import android.os.RemoteException;

public interface k {
    /** The service's broadcaster; a RemoteException when the service cannot be reached. */
    l getBroadcaster() throws RemoteException;
}
