/*
 * Reacts to taps on a record row by marking the row read, redrawing it and requesting the record's
 * details with operation code 99. The device name is handed to the reply callback for display.
 */
package com.huawei.smarthome.homeskill.security.activity;

import cafebabe.CollectionUtils;
import cafebabe.SecurityRecordHelper;

import com.huawei.smarthome.homeskill.security.adapter.DefenseRecordAdapter;
import com.huawei.smarthome.homeskill.security.entity.DefenseMessageBean;

final class DefenseDeviceRecordsActivity$4 implements DefenseRecordAdapter.ItemClickListener {
    final DefenseDeviceRecordsActivity activity;

    DefenseDeviceRecordsActivity$4(DefenseDeviceRecordsActivity defenseDeviceRecordsActivity) {
        this.activity = defenseDeviceRecordsActivity;
    }

    @Override
    public final void onItemClick(int position, DefenseMessageBean data) {
        if (data == null) {
            return;
        }
        // While any row is selected, a tap opens no detail.
        if (CollectionUtils.isNotEmpty(this.activity.messageAdapter.selectedIds)) {
            return;
        }
        // The read flag is set locally before the request goes out, whatever the request's
        // outcome.
        data.setUnRead("false");
        this.activity.messageAdapter.notifyItemChanged(position);
        String devName = SecurityRecordHelper.getRecordString(data, "devName");
        SecurityRecordHelper.operateRecord(99, data.getId(), true, new DefenseDeviceRecordsActivity$4$3(this, devName));
    }
}
