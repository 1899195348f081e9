/*
 * Handles the reply for marking one security record as read inside markSecurityRecordsRead, with
 * one instance per record. On success it sets the record's unread flag to "false" in memory, and
 * on failure it logs the error code and message. Both paths count the shared latch down once, so
 * the waiting thread is released whether each request succeeds or fails.
 */
package com.huawei.smarthome.homeskill.security.activity;

import android.util.Log;

import cafebabe.Logger;

import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.smarthome.homeskill.security.entity.DefenseMessageBean;

import java.util.concurrent.CountDownLatch;

final class DefenseDeviceRecordsActivity$1 implements DataCallback {
    final DefenseDeviceRecordsActivity activity;
    final DefenseMessageBean bean;
    final CountDownLatch latch;

    DefenseDeviceRecordsActivity$1(DefenseDeviceRecordsActivity activity, DefenseMessageBean defenseMessageBean, CountDownLatch countDownLatch) {
        this.activity = activity;
        this.bean = defenseMessageBean;
        this.latch = countDownLatch;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.bean.setUnRead("false");
        this.latch.countDown();
    }

    @Override
    public final void onFailure(int errorCode, String msg) {
        String tag = DefenseDeviceRecordsActivity.TAG;
        Object[] msgs = {"mark read failed errorCode : ", errorCode, " msg : ", msg};
        if (Logger.sLogProxy != null) {
            Logger.sLogProxy.warn(true, tag, msgs);
        } else {
            Log.w(tag, Logger.buildMessage(msgs));
        }
        this.latch.countDown();
    }
}
