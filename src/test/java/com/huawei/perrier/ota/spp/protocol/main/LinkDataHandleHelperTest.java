package com.huawei.perrier.ota.spp.protocol.main;

import static org.junit.Assert.assertEquals;

import cafebabe.DefaultConfig;
import cafebabe.FrameList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A message cut into more than 128 slices is still collected: slice number 128 follows slice 127.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkDataHandleHelperTest {
    @Test
    public void sliceNumber128IsKept() {
        int sentinel = DefaultConfig.DEFAULT_SENTINEL;
        // Slices of 17 bytes carry 10 bytes of data each, so 1300 bytes give 131 slices.
        DefaultConfig.DEFAULT_SENTINEL = 17;
        try {
            FrameList frames = new LinkDataHandleHelper().buildFrames(new byte[1300]);
            LinkDataHandleHelper receiver = new LinkDataHandleHelper();
            for (int i = 0; i <= 128; i++) {
                receiver.receiveFrame(frames.getFrames().get(i));
            }

            assertEquals(129, receiver.receiveSlices.size());
        } finally {
            DefaultConfig.DEFAULT_SENTINEL = sentinel;
        }
    }
}
