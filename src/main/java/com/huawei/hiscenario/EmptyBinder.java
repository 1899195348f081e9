package com.huawei.hiscenario;

import android.os.IBinder;

/**
 * Interface implementation with no binder; asBinder always returns null.
 */
public class EmptyBinder implements IGeneralInterface {
    @Override
    public final IBinder asBinder() {
        return null;
    }
}
