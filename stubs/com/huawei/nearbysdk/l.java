// Stand-in for the maker's nearby-service SDK l: the nearby service's broadcaster binder interface.
package com.huawei.nearbysdk;

import android.os.RemoteException;

public interface l {
    /** Tells the service whether the voice assistant is bound; a RemoteException when the service cannot be reached. */
    void setHivoiceBinding(boolean isFlag) throws RemoteException;
}
