/*
 * Binding request that runs a PakeTask and then an ExchangeAuthInfoTask, both built with this
 * side's isInitiator flag and the same packed session info. The PIN and key length from
 * confirmParams go only to the PAKE step. The timeout comes from getTimeout with the BIND
 * operation, the role, the peer type and 15000 as the last argument.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.request;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk.OperationCode;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.ConfirmParams;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.RequestBase;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.status.RequestStatus;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.task.ExchangeAuthInfoTask;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.task.PakeTask;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.OperationParams;

public class BindRequest extends RequestBase {
    public BindRequest(
            @NonNull OperationParams params,
            @NonNull String pkgName,
            @NonNull Handler handler,
            boolean isInitiator,
            @NonNull ConfirmParams confirmParams) {
        super(
                params,
                pkgName,
                handler,
                getTimeout(
                        OperationCode.BIND,
                        isInitiator,
                        params.getPeerType(),
                        15000));
        mRequestOperation = OperationCode.BIND;
        mRequestStatus = new RequestStatus(isInitiator);

        PakeTask pakeTask =
                new PakeTask(
                        packSessionInfo(),
                        mCallbackHandler,
                        this,
                        isInitiator,
                        mRequestOperation);

        // These are set before the task is added; the exchange task below receives neither value.
        pakeTask.setPin(confirmParams.getPin());
        pakeTask.setKeyLen(confirmParams.getKeyLength());

        mTaskList.add(pakeTask);

        // Added after the PAKE task, so it comes second in mTaskList.
        ExchangeAuthInfoTask exchangeAuthInfoTask =
                new ExchangeAuthInfoTask(
                        packSessionInfo(), mCallbackHandler, this, isInitiator);

        mTaskList.add(exchangeAuthInfoTask);
    }
}
