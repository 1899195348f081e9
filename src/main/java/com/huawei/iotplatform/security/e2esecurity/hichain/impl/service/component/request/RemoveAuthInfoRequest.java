/*
 * Builds the task list for removing authentication info: an StsTask followed by a
 * RemoveAuthInfoTask. Both tasks share this request's packed session info and callback handler,
 * and the request has a 15 second timeout. The five-argument constructor marks this side as
 * initiator and passes the auth id and type from userInfo to the removal task. The four-argument
 * constructor marks this side as non-initiator and builds the removal task without them, with
 * stsCondition passed to StsParams.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.request;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk.OperationCode;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.UserInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.RequestBase;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.status.RequestStatus;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.task.RemoveAuthInfoTask;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.task.StsTask;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.OperationParams;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.StsParams;

public class RemoveAuthInfoRequest extends RequestBase {
    private static final long REMOVE_AUTH_INFO_TIMEOUT_MS = 15000L;

    public RemoveAuthInfoRequest(
            @NonNull OperationParams params,
            @NonNull String pkgName,
            @NonNull Handler handler,
            int conditionId,
            @NonNull UserInfo userInfo) {
        super(params, pkgName, handler, REMOVE_AUTH_INFO_TIMEOUT_MS);
        mRequestOperation = OperationCode.REMOVE_AUTH_INFO;
        // True here matches StsParams(true, ...) below, giving the request status and the STS step
        // the same role.
        mRequestStatus = new RequestStatus(true);
        StsTask mStsTask =
                new StsTask(
                        packSessionInfo(),
                        mCallbackHandler,
                        this,
                        mRequestOperation,
                        new StsParams(true, conditionId));

        // The auth id and type go only to RemoveAuthInfoTask; the STS step receives conditionId
        // instead.
        byte[] authId = userInfo.getAuthId();
        int authIdType = userInfo.getUserType();

        RemoveAuthInfoTask removeAuthInfoTask =
                new RemoveAuthInfoTask(
                        packSessionInfo(),
                        mCallbackHandler,
                        this,
                        authIdType,
                        authId);

        // STS is added first, so it comes before the removal step in mTaskList.
        mTaskList.add(mStsTask);
        mTaskList.add(removeAuthInfoTask);
    }

    public RemoveAuthInfoRequest(
            @NonNull OperationParams operationParams,
            @NonNull String pkgName,
            @NonNull Handler libHandler,
            int stsCondition) {
        super(operationParams, pkgName, libHandler, REMOVE_AUTH_INFO_TIMEOUT_MS);
        mRequestOperation = OperationCode.REMOVE_AUTH_INFO;
        // False here matches StsParams(false, ...) below, the counterpart of the initiating
        // constructor.
        mRequestStatus = new RequestStatus(false);
        StsTask mStsTask =
                new StsTask(
                        packSessionInfo(),
                        mCallbackHandler,
                        this,
                        mRequestOperation,
                        new StsParams(false, stsCondition));

        // Built without an auth id or type, unlike in the initiating constructor.
        RemoveAuthInfoTask removeAuthInfoTask =
                new RemoveAuthInfoTask(packSessionInfo(), mCallbackHandler, this);

        mTaskList.add(mStsTask);
        mTaskList.add(removeAuthInfoTask);
    }
}
