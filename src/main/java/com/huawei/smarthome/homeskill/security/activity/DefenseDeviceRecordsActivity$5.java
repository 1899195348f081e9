/*
 * Receives the device record list requested by the activity. The reply string is parsed into beans
 * and stored in the activity's messages on the callback's thread. The adapter update is then
 * posted to the main thread, because RecyclerView must only be changed there. A failure only logs
 * the error code and leaves the current list as it is.
 */
package com.huawei.smarthome.homeskill.security.activity;

import cafebabe.Logger;
import cafebabe.SecurityRecordHelper;
import cafebabe.ThreadUtils;
import cafebabe.UiRefreshTask;

import com.huawei.ailife.service.kit.callback.DataCallback;

public final class DefenseDeviceRecordsActivity$5 implements DataCallback {
    final DefenseDeviceRecordsActivity activity;

    DefenseDeviceRecordsActivity$5(DefenseDeviceRecordsActivity defenseDeviceRecordsActivity) {
        this.activity = defenseDeviceRecordsActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        String result = (String) obj;
        this.activity.messages = SecurityRecordHelper.parseRecords(result);
        ThreadUtils.runOnMainThread(new UiRefreshTask(this));
    }

    /**
     * Has no null check on the adapter, so it relies on setupRecyclerView having run first.
     */
    public static void refreshAdapter(DefenseDeviceRecordsActivity$5 activity) {
        activity.activity.messageAdapter.mData = activity.activity.messages;
        activity.activity.messageAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onFailure(int errorCode, String msg) {
        String tag = DefenseDeviceRecordsActivity.TAG;
        Object[] msgs = {"getDataCallback failed", errorCode};
        if (Logger.sLogProxy != null) {
            Logger.sLogProxy.info(true, tag, msgs);
            return;
        }
        Logger.buildMessage(msgs);
    }
}
