/*
 * Sets up a key agreement request that runs a single PakeTask, using the PIN and key length from
 * confirmParams. The timeout comes from getTimeout, which is given the operation, whether this
 * side initiates, the peer type, and 15000 as the last argument. The isInitiator flag also goes to
 * RequestStatus and to the PakeTask.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.request;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk.OperationCode;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.ConfirmParams;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.RequestBase;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.status.RequestStatus;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.task.PakeTask;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.OperationParams;

public class AuthKeyAgreeRequest extends RequestBase {
    public AuthKeyAgreeRequest(
            @NonNull OperationParams params,
            @NonNull String pkgName,
            @NonNull Handler handler,
            boolean isInitiator,
            @NonNull ConfirmParams confirmParams) {
        // getTimeout is evaluated before the base constructor runs, so it can use only its
        // arguments and not this object's fields.
        super(
                params,
                pkgName,
                handler,
                getTimeout(
                        OperationCode.AUTH_KEY_AGREEMENT,
                        isInitiator,
                        params.getPeerType(),
                        15000));
        mRequestOperation = OperationCode.AUTH_KEY_AGREEMENT;
        mRequestStatus = new RequestStatus(isInitiator);

        PakeTask pakeTask =
                new PakeTask(
                        packSessionInfo(),
                        mCallbackHandler,
                        this,
                        isInitiator,
                        mRequestOperation);

        // The PIN and key length are set here at construction, before the task is added to
        // mTaskList.
        pakeTask.setPin(confirmParams.getPin());
        pakeTask.setKeyLen(confirmParams.getKeyLength());

        mTaskList.add(pakeTask);
    }
}
