/*
 * Handles the reply to the detail request sent when a record row is tapped. A successful reply
 * carries the record as a string, which is shown with the captured device name on the activity. A
 * failure shows a long toast with the generic operation-failed text and logs the error code
 * through the log proxy when one is set.
 */
package com.huawei.smarthome.homeskill.security.activity;

import android.widget.Toast;

import cafebabe.AppEnvironment;
import cafebabe.Logger;
import cafebabe.SecurityRecordHelper;

import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.smarthome.homeskill.R;

final class DefenseDeviceRecordsActivity$4$3 implements DataCallback {
    final DefenseDeviceRecordsActivity$4 parent;
    final String deviceName;

    DefenseDeviceRecordsActivity$4$3(DefenseDeviceRecordsActivity$4 defenseDeviceRecordsActivity$4, String str) {
        this.parent = defenseDeviceRecordsActivity$4;
        this.deviceName = str;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The payload is cast to String, so any other type throws ClassCastException here.
        SecurityRecordHelper.showRecordDetail((String) obj, this.deviceName, this.parent.activity.selfActivity);
    }

    @Override
    public final void onFailure(int errorCode, String msg) {
        String failText = AppEnvironment.getAppContext().getString(R.string.security_operation_fail);
        // Only the error code is logged; msg is dropped.
        Toast.makeText(this.parent.activity.selfActivity.getBaseContext(), failText, Toast.LENGTH_LONG).show();
        String tag = DefenseDeviceRecordsActivity.TAG;
        Object[] msgs = {"getDataCallback failed", errorCode};
        if (Logger.sLogProxy != null) {
            Logger.sLogProxy.info(true, tag, msgs);
            return;
        }
        Logger.buildMessage(msgs);
    }
}
