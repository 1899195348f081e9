/*
 * Builds the heater adapter over two items and queues a what-1 timeout message for each heater,
 * tagged with its device id string. It then reports a control result for the first heater only and
 * checks that the handler dropped that heater's message while the other stays queued.
 */
package com.huawei.smarthome.homeskill.water.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.smarthome.homeskill.water.model.WaterHeaterItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * Two heaters adjusted one after the other each keep their own 5 s control timeout.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterHeaterRecyclerAdapterTest {
    @Test
    public void resultOfOneHeaterKeepsTheOthersTimeout() {
        WaterHeaterItem first = new WaterHeaterItem();
        first.setDeviceId("heater-1");
        WaterHeaterItem second = new WaterHeaterItem();
        second.setDeviceId("heater-2");
        WaterHeaterRecyclerAdapter adapter = new WaterHeaterRecyclerAdapter(RuntimeEnvironment.getApplication(),
            Arrays.asList(first, second));
        // As increaseTemperatureOf and decreaseTemperatureOf queue them for each tapped heater.
        adapter.timeoutHandler.sendMessageDelayed(adapter.timeoutHandler.obtainMessage(1, first.getDeviceId()), 5000L);
        adapter.timeoutHandler.sendMessageDelayed(adapter.timeoutHandler.obtainMessage(1, second.getDeviceId()), 5000L);

        // A result code of 0 for the first heater; its queued timeout must go while the second
        // heater's is untouched.
        adapter.onControlResult(0, first, null);

        // Handler matches the message object by reference, so the same string returned by
        // getDeviceId is used both when queuing and when checking.
        assertFalse(adapter.timeoutHandler.hasMessages(1, first.getDeviceId()));
        assertTrue(adapter.timeoutHandler.hasMessages(1, second.getDeviceId()));
    }
}
