/*
 * Finishes an unbind on this device by deleting the locally stored auth info for the session's
 * peer and reporting a combined result. The whole task runs inside doStart, and processReceived
 * ignores every message.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.task;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.CallbackMethods;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.KeyManagerImpl;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.TaskBase;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.status.UnbindTaskStatus;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.interfaces.TaskFeedback;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.CallerInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.KeyStruct;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.ProcessedSessionInfo;

import org.json.JSONObject;

/**
 * Task to unbind across devices
 */
public class UnbindTask
        extends TaskBase
{
    /**
     * Result of the step that ran before this task, recorded by init and compared with the local
     * deletion result in doStart.
     */
    private int mPreviousOperationResult;

    public UnbindTask(@NonNull final ProcessedSessionInfo sessionInfo, @NonNull final CallbackMethods callbackMethods,
                      @NonNull final TaskFeedback feedback)
    {
        super(sessionInfo, callbackMethods, feedback);
        mTaskStatus = new UnbindTaskStatus();
    }

    @Override
    public void init(final int operationResult, @NonNull final byte[] sessionKey, @NonNull final byte[] hmacToken)
    {
        super.init(operationResult, sessionKey, hmacToken);
        mPreviousOperationResult = operationResult;
    }

    @Override
    public void processReceived(final int type, @NonNull final JSONObject jsonObject)
    {
        // do nothing
    }

    @Override
    public void doStart()
    {
        CallerInfo callerInfo = new CallerInfo(mServiceId, mCallerPkgName);
        // Deletes by the session's peer type and peer id, passing null as the last argument.
        KeyStruct.OperationResult result =
                KeyManagerImpl.getInstance().deleteAuthInfo(callerInfo, mPeerType, mPeerId, null);
        if (mPreviousOperationResult == 0
                && result.getResult() != 0)
        {
            // Unbind succeeds, but deleting local authData failed
            mOperationResult = 2;
        }
        else
        {
            // Otherwise the deletion code is reported as is. Example: previous 0 with deletion 0
            // gives 0, and previous 3 with deletion 0 also gives 0.
            mOperationResult = result.getResult();
        }
        mReturnData = result.getAdditionalInfo();
        // One status step followed at once by doStop, so the task completes without waiting on the
        // peer.
        mTaskStatus.nextStatus();
        doStop();
    }
}
