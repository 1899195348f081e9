/*
 * Task passed to HiCarConnector.runTask that asks the bound service to remove the card with the
 * stored cardId.
 */
package com.huawei.hicarsdk.connect;

import android.os.RemoteException;
import android.util.Log;

import cafebabe.HiCarTask;
import cafebabe.ICardHostService;

/**
 * 移除卡片任务.
 *
 */
public final class RemoveCardTask extends HiCarTask {
    public final HiCarConnector connector;

    public final int cardId;

    public RemoveCardTask(HiCarConnector connector, int cardId) {
        this.connector = connector;
        this.cardId = cardId;
    }

    /**
     * 通知远端移除卡片.
     */
    @Override
    public final void execute() {
        // The service is read at execute time; runTask calls execute only once connected, and
        // onServiceConnected only after storing the binder.
        ICardHostService service = HiCarConnector.getService(connector);
        try {
            ((ICardHostService.Stub.Proxy) service).removeCard(cardId);
        } catch (RemoteException e) {
            Log.w("HiCarKit:" + "HiCarConnector ", "removeCard find a remote exception!");
        }
    }

    @Override
    public final void onFailed() {
    }
}
