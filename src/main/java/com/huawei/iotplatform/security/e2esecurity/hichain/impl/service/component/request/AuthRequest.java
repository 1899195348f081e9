/*
 * Authentication request made of a single StsTask with a 15 second timeout. isInitiator sets both
 * the request status and the STS parameters, and conditionId is passed unchanged to StsParams.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.request;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk.OperationCode;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.RequestBase;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.status.RequestStatus;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.task.StsTask;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.OperationParams;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.StsParams;

public class AuthRequest extends RequestBase {
    private static final long AUTH_TIMEOUT_MS = 15000L;

    public AuthRequest(
            @NonNull OperationParams params,
            @NonNull String pkgName,
            @NonNull Handler handler,
            boolean isInitiator,
            int conditionId) {
        super(params, pkgName, handler, AUTH_TIMEOUT_MS);
        mRequestOperation = OperationCode.AUTHENTICATE;
        // Takes the same role flag as StsParams below, so the request status and the STS step
        // agree on which side this is.
        mRequestStatus = new RequestStatus(isInitiator);
        StsTask stsTask =
                new StsTask(
                        packSessionInfo(),
                        mCallbackHandler,
                        this,
                        mRequestOperation,
                        new StsParams(isInitiator, conditionId));

        // The only task, so the request's work is exactly this STS exchange.
        mTaskList.add(stsTask);
    }
}
