package com.huawei.smarthome.hilink.pluginhome;

import android.util.Log;

import cafebabe.LogUtil;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Callback for the slave setup POST. It only logs the outcome.
 */
final class HilinkSlaveRouterSetUpActivity$2 implements EntityResponseCallback {
    final HilinkSlaveRouterSetUpActivity activity;

    HilinkSlaveRouterSetUpActivity$2(HilinkSlaveRouterSetUpActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onResponse(BaseEntityModel responseEntityModel) {
        // Only a non-null response with errorCode 0 counts as success. A null response is logged
        // as a failure.
        if (responseEntityModel != null && responseEntityModel.errorCode == 0) {
            LogUtil.print(Log.DEBUG, HilinkSlaveRouterSetUpActivity.TAG, "setHilinkSlaveSetUp is success");
        } else {
            LogUtil.print(Log.DEBUG, HilinkSlaveRouterSetUpActivity.TAG, "setHilinkSlaveSetUp is fail");
        }
    }
}
