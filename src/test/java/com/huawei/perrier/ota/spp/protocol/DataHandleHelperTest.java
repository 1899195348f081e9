package com.huawei.perrier.ota.spp.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A frame that arrives in two reads is joined again, whatever byte the second read starts with.
 */
@RunWith(RobolectricTestRunner.class)
public class DataHandleHelperTest {
    @Test
    public void secondHalfOfAFrameIsJoinedToTheFirst() {
        DataHandleHelper helper = new DataHandleHelper();
        helper.startExecutors();
        try {
            // Length 6 gives an 11-byte frame; the second read begins with the byte 127.
            helper.dispatchData(new byte[] {90, 0, 6, 0, 1, 2}, "CLIENT");
            helper.dispatchData(new byte[] {127, 3, 4, 5, 6}, "CLIENT");

            assertEquals(1, helper.result.size());
            assertArrayEquals(new byte[] {90, 0, 6, 0, 1, 2, 127, 3, 4, 5, 6}, helper.result.get(0));
            assertNull(helper.remain);
        } finally {
            helper.stopExecutors();
        }
    }
}
