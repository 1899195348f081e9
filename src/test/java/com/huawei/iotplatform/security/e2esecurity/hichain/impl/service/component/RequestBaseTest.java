/*
 * Builds a bind request holding two counting tasks, starts it, and reports the request finished
 * with code 1. The test then checks that the request is canceled and that the second task never
 * started. The callback channel is a stub that does nothing except accept pass-through data.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk.OperationCode;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.CallbackMethods;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.ConfirmParams;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.status.RequestStatus;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.interfaces.TaskFeedback;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.OperationParams;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.ProcessedSessionInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestBaseTest {
    /**
     * A stub callback set on the operation params. It returns null for incoming requests and true
     * for generated pass-through data.
     */
    private static class Channel implements CallbackMethods {
        @Override
        public ConfirmParams onReceiveRequest(String str, int i) {
            return null;
        }

        @Override
        public boolean onPassThroughDataGenerated(String str, byte[] bArr) {
            return true;
        }

        @Override
        public void onOperationFinished(String str, int i, int i2) {
        }

        @Override
        public void onOperationFinishedWithData(String str, int i, int i2, byte[] bArr) {
        }

        @Override
        public void onSessionKeyReturned(String str, byte[] bArr) {
        }
    }

    /**
     * A task that only counts its doStart calls and ignores received events.
     */
    private static class CountingTask extends TaskBase {
        private int mStarts;

        CountingTask(ProcessedSessionInfo info, CallbackMethods callbackMethods, TaskFeedback feedback) {
            super(info, callbackMethods, feedback);
            // The status is set in the constructor so the task has one before the request starts
            // it.
            mTaskStatus = new RequestStatus(true);
        }

        @Override
        public void doStart() {
            mStarts++;
        }

        @Override
        protected void processReceived(int eventId, JSONObject payload) {
        }
    }

    /**
     * A request holding two tasks. It keeps a reference to the second so the test can read that
     * task's start count.
     */
    private static class TwoTaskRequest extends RequestBase {
        private final CountingTask mSecond;

        TwoTaskRequest(OperationParams params) {
            super(params, "com.example.caller", new Handler(Looper.getMainLooper()), 15000L);
            mRequestOperation = OperationCode.BIND;
            mRequestStatus = new RequestStatus(true);
            // The request itself is passed as each task's TaskFeedback.
            mTaskList.add(new CountingTask(packSessionInfo(), mCallbackHandler, this));
            mSecond = new CountingTask(packSessionInfo(), mCallbackHandler, this);
            mTaskList.add(mSecond);
        }
    }

    @Test
    public void failedTaskHaltsRequestWithoutStartingNextTask() {
        OperationParams params = new OperationParams("session-1");
        params.setCallbackHandler(new Channel());
        TwoTaskRequest request = new TwoTaskRequest(params);

        // Starting the request is expected to begin only the first task; the second must wait for
        // it to finish.
        request.doStart();
        // As the asserts below show, a result code of 1 with empty data is treated as a failure.
        request.onTaskFinished(1, new byte[0]);

        // The failure cancels the whole request instead of moving on to the next task.
        assertTrue(request.getRequestStatus().isCanceled());
        // A start count of zero shows that the second task was never begun.
        assertEquals(0, request.mSecond.mStarts);
    }
}
