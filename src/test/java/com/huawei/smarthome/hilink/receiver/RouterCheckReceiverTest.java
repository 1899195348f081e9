package com.huawei.smarthome.hilink.receiver;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A receiver is made for each broadcast; they all run their device check on one worker thread.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterCheckReceiverTest {
    @Test
    public void receiversShareOneCheckThread() {
        RouterCheckReceiver first = new RouterCheckReceiver();
        RouterCheckReceiver second = new RouterCheckReceiver();

        assertSame(RouterCheckReceiver.getCheckHandler(first).getLooper(),
            RouterCheckReceiver.getCheckHandler(second).getLooper());
    }
}
