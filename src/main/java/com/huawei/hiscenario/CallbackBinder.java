package com.huawei.hiscenario;

import android.content.Intent;
import android.os.RemoteException;

/**
 * What a briefing command does once the scene module is ready (or the wait timed out): the
 * waiter launches the result intent ("resultCode" 0 or -1) into onWaitResult.
 */
public abstract class CallbackBinder {
    public void launchIntent(Intent resultIntent) throws RemoteException {
        onWaitResult(resultIntent);
    }

    public abstract void onWaitResult(Intent resultIntent) throws RemoteException;
}
