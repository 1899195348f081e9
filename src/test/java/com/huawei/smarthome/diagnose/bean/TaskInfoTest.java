package com.huawei.smarthome.diagnose.bean;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * A remote diagnosis task sent by the agent: read from its message under the sender's keys, then handed to the
 * diagnosis screen in a Parcel, it keeps its transaction, type, timeout, the devices whose logs are wanted and
 * the repairs asked for each item.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskInfoTest {
    private static final String AGENT_MESSAGE = "{\"msgId\":\"m-17\",\"message\":{\"transactionid\":\"tx-9\","
        + "\"type\":3,\"timeout\":120,\"status\":1,\"detectscene\":\"remote\",\"devices\":\"d1,d2\","
        + "\"deviceList\":[{\"deviceId\":\"d1\",\"deviceName\":\"Router\",\"fieldlist\":[\"wifi\",\"wan\"]}],"
        + "\"deviceRepairList\":[{\"repairItem\":\"channel\",\"repairData\":[{\"repairKey\":\"band\","
        + "\"repairValue\":\"5G\"}]}]}}";

    @Test
    public void agentTaskSurvivesTheParcelToTheDiagnosisScreen() {
        AgentTaskEntry entry = JSON.parseObject(AGENT_MESSAGE, AgentTaskEntry.class);
        assertEquals("m-17", entry.getMsgId());
        Parcel parcel = Parcel.obtain();
        entry.getAgentTaskInfo().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TaskInfo task = TaskInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("tx-9", task.getTransactionId());
        assertEquals(3, task.getType());
        assertEquals(120, task.getTimeout());
        assertEquals(1, task.getStatus());
        assertEquals("remote", task.getDetectscene());
        assertEquals("d1,d2", task.getDeviceCodes());
        DeviceLogInfo router = task.getDevicesLogInfo().get(0);
        assertEquals("d1", router.getDeviceId());
        assertEquals("Router", router.getDeviceName());
        assertEquals(Arrays.asList("wifi", "wan"), router.getFieldList());
        DeviceRepairInfo repair = task.getDeviceRepairList().get(0);
        assertEquals("channel", repair.getRepairItem());
        assertEquals("band", repair.getRepairData().get(0).getRepairKey());
        assertEquals("5G", repair.getRepairData().get(0).getRepairValue());
    }
}
