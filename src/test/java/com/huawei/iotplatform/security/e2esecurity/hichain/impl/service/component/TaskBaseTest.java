/*
 * Checks that a TaskBase whose channel refuses every pass-through send stops cleanly. The subclass
 * sends one step from doStart, and the channel records it and rejects it. The task must then send
 * exactly one more message and report exactly one halt with a fixed result code. The callbacks
 * only fill lists, which the assertions read after doStart returns.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component;

import static org.junit.Assert.assertEquals;

import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.CallbackMethods;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.ConfirmParams;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.status.RequestStatus;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.interfaces.TaskFeedback;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.ProcessedSessionInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaskBaseTest {
    @Test
    public void refusedSendInformsPeerOnceAndHalts() {
        final List<String> sent = new ArrayList<>();
        // Every callback except the pass-through one does nothing; that one returning false is
        // what drives the task into its failure path.
        CallbackMethods refusingChannel = new CallbackMethods() {
            @Override
            public ConfirmParams onReceiveRequest(String str, int i) {
                return null;
            }

            @Override
            public boolean onPassThroughDataGenerated(String str, byte[] bArr) {
                // The bytes are recorded before the send is refused, so refused messages still
                // count in sent.
                sent.add(new String(bArr));
                return false;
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
        };
        final List<Integer> halted = new ArrayList<>();
        TaskFeedback feedback = new TaskFeedback() {
            @Override
            public void onTaskFinished(int result, byte[] outData) {
            }

            @Override
            public void onTaskHalted(int result) {
                halted.add(result);
            }
        };
        // doStart sends a single step with event 1 and an empty payload; processReceived stays
        // empty because no peer reply is ever fed in.
        TaskBase task = new TaskBase(new ProcessedSessionInfo(), refusingChannel, feedback) {
            @Override
            public void doStart() {
                sendPassThroughData(1, new JSONObject());
            }

            @Override
            protected void processReceived(int eventId, JSONObject payload) {
            }
        };
        task.mTaskStatus = new RequestStatus(true);

        task.doStart();

        // the step itself, then one error inform (message 32896) to the peer
        assertEquals(2, sent.size());
        // One halt and two sends in total show that refusing the error inform does not start a
        // second round of informs or halts.
        assertEquals(1, halted.size());
        assertEquals(-268435447, (int) halted.get(0));
    }
}
