/*
 * Builds the task list for adding authentication info: an StsTask followed by an AddAuthInfoTask.
 * Both tasks share this request's packed session info and callback handler, and the request has a
 * 15 second timeout. The five-argument constructor marks this side as initiator and passes the
 * auth id and type from userInfo to AddAuthInfoTask. The four-argument constructor marks this side
 * as non-initiator and passes neither, with stsCondition taking the place of conditionId.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.request;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk.OperationCode;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.UserInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.RequestBase;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.status.RequestStatus;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.task.AddAuthInfoTask;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.task.StsTask;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.OperationParams;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.StsParams;

public class AddAuthInfoRequest extends RequestBase {
    private static final long ADD_AUTH_INFO_TIMEOUT_MS = 15000L;

    public AddAuthInfoRequest(
            @NonNull OperationParams params,
            @NonNull String pkgName,
            @NonNull Handler handler,
            int conditionId,
            @NonNull UserInfo userInfo) {
        super(params, pkgName, handler, ADD_AUTH_INFO_TIMEOUT_MS);
        mRequestOperation = OperationCode.ADD_AUTH_INFO;
        // True here matches the true passed to StsParams below, so the request status and the STS
        // step take the same role.
        mRequestStatus = new RequestStatus(true);
        StsTask mStsTask =
                new StsTask(
                        packSessionInfo(),
                        mCallbackHandler,
                        this,
                        mRequestOperation,
                        new StsParams(true, conditionId));

        // The auth id and its type go only to the second task; the STS step receives conditionId
        // instead.
        byte[] authId = userInfo.getAuthId();
        int authIdType = userInfo.getUserType();

        AddAuthInfoTask addAuthInfoTask =
                new AddAuthInfoTask(packSessionInfo(), mCallbackHandler, this, authIdType, authId);

        // STS is added first, so it comes before the auth info step in mTaskList.
        mTaskList.add(mStsTask);
        mTaskList.add(addAuthInfoTask);
    }

    public AddAuthInfoRequest(
            @NonNull OperationParams operationParams,
            @NonNull String pkgName,
            @NonNull Handler libHandler,
            int stsCondition) {
        super(operationParams, pkgName, libHandler, ADD_AUTH_INFO_TIMEOUT_MS);
        mRequestOperation = OperationCode.ADD_AUTH_INFO;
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
        AddAuthInfoTask addAuthInfoTask =
                new AddAuthInfoTask(packSessionInfo(), mCallbackHandler, this);

        // Same order as the other constructor: STS first, then the auth info task.
        mTaskList.add(mStsTask);
        mTaskList.add(addAuthInfoTask);
    }
}
