package com.huawei.hiscenario;

import android.content.Intent;
import android.os.IBinder;

/**
 * Interface implementation with no binder; asBinder always returns null.
 */
public class EmptyBinder implements IGeneralInterface {
    @Override
    public final IBinder asBinder() {
        return null;
    }

    @Override
    public void launchIntent(Intent intent) {
        // As the AIDL default implementation: there is no remote side to launch anything.
    }
}
