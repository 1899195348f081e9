package com.huawei.hiscenario;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * Interface implementation with no binder; asBinder always returns null.
 */
public class EmptyBinder implements IGeneralInterface {
    @Override
    public final IBinder asBinder() {
        return null;
    }

    @Override
    public void launchIntent(Intent intent) throws RemoteException {
        // As the AIDL default implementation: there is no remote side to launch anything.
    }
}
