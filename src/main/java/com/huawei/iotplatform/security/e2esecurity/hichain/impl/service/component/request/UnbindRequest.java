/*
 * Unbind request whose task list depends on the role. The initiator runs StsTask, then a
 * RemoveAuthInfoTask given its own self type and id from params, then UnbindTask. The responder
 * runs StsTask and then a RemoveAuthInfoTask with no id. Both roles use a 15000L timeout and
 * StsParams with condition 0.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.request;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk.OperationCode;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.RequestBase;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.status.RequestStatus;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.task.RemoveAuthInfoTask;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.task.StsTask;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.task.UnbindTask;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.OperationParams;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.StsParams;

public class UnbindRequest extends RequestBase {
    public UnbindRequest(
            @NonNull OperationParams params,
            @NonNull String pkgName,
            @NonNull Handler handler,
            boolean isInitiator) {
        super(params, pkgName, handler, 15000L);
        mRequestOperation = OperationCode.UNBIND;
        // The same isInitiator value goes to StsParams below and also chooses which tasks follow
        // the STS step.
        mRequestStatus = new RequestStatus(isInitiator);
        StsTask stsTask =
                new StsTask(
                        packSessionInfo(),
                        mCallbackHandler,
                        this,
                        mRequestOperation,
                        new StsParams(isInitiator, 0));
        // STS is added before the branch, so it comes first for both roles.
        mTaskList.add(stsTask);
        if (isInitiator) {
            // The initiator removes auth info for its own identity, taken from params.getSelfType
            // and params.getSelfId.
            RemoveAuthInfoTask removeAuthInfoTask =
                    new RemoveAuthInfoTask(
                            packSessionInfo(),
                            mCallbackHandler,
                            this,
                            params.getSelfType(),
                            params.getSelfId());
            mTaskList.add(removeAuthInfoTask);

            // Added last, so it runs only after STS and the removal step in list order.
            UnbindTask unbindTask = new UnbindTask(packSessionInfo(), mCallbackHandler, this);
            mTaskList.add(unbindTask);
        } else {
            // The responder's removal task is built without an id, and no UnbindTask is added on
            // this side.
            RemoveAuthInfoTask removeAuthInfoTask =
                    new RemoveAuthInfoTask(packSessionInfo(), mCallbackHandler, this);
            mTaskList.add(removeAuthInfoTask);
        }
    }
}
