package com.huawei.iotplatform.appcommon.deviceadd.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/**
 * One-hop nearby discovery data is a list of [type][length][value]: a 2-byte SN (0x14), a 1-byte protocol id (0x17)
 * whose bit 0, bit 1 and bits 2-7 are read apart, and custom service data (0x91) that itself holds the SN. A value
 * running past the end or a repeated type discards everything; an unknown type ends the list; a value of the wrong
 * length counts as missing.
 */
@RunWith(RobolectricTestRunner.class)
public class NearByDiscoveryOneHopProtocolTest {
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void snProtocolBitsAndCustomDataAreReadAndBadEntriesDropped() {
        byte[] data = bytes(0x14, 2, 'A', 'B', 0x17, 1, 0x0D, 0x91, 4, 0x14, 2, 'S', 'N');
        assertEquals("AB", new String(NearByDiscoveryOneHopProtocol.getSn(data), StandardCharsets.UTF_8));
        assertEquals(1, NearByDiscoveryOneHopProtocol.getProtocolIdBit0Event(data));
        assertEquals(0, NearByDiscoveryOneHopProtocol.getProtocolIdBit1Event(data));
        assertEquals(3, NearByDiscoveryOneHopProtocol.getProtocolIdHiLinkCustomEvent(data));
        byte[] custom = NearByDiscoveryOneHopProtocol.getCustomData(data);
        assertArrayEquals(bytes(0x14, 2, 'S', 'N'), custom);
        // The nearby discovery step takes the device's SN from inside the custom data.
        assertEquals("SN", new String(NearByDiscoveryOneHopProtocol.getSn(custom), StandardCharsets.UTF_8));
        assertEquals(2, NearByDiscoveryOneHopProtocol.getProtocolIdBit1Event(bytes(0x17, 1, 0x02)));

        // Broken, repeated, unknown or mis-sized entries.
        assertEquals(0, NearByDiscoveryOneHopProtocol.getSn(bytes(0x14, 2, 'A', 'B', 0x17, 5, 0x01)).length);
        assertEquals(0, NearByDiscoveryOneHopProtocol.getSn(bytes(0x14, 2, 'A', 'B', 0x14, 2, 'C', 'D')).length);
        byte[] unknownInMiddle = bytes(0x14, 2, 'A', 'B', 0x33, 1, 0x17, 1, 0x04);
        assertEquals("AB", new String(NearByDiscoveryOneHopProtocol.getSn(unknownInMiddle), StandardCharsets.UTF_8));
        assertEquals(-1, NearByDiscoveryOneHopProtocol.getProtocolIdBit0Event(unknownInMiddle));
        assertEquals(0, NearByDiscoveryOneHopProtocol.getSn(bytes(0x14, 3, 'A', 'B', 'C')).length);
        assertEquals(-1, NearByDiscoveryOneHopProtocol.getProtocolIdHiLinkCustomEvent(bytes(0x17, 2, 0x04, 0x00)));
        assertEquals(0, NearByDiscoveryOneHopProtocol.getSn(
            NearByDiscoveryOneHopProtocol.getCustomData(bytes(0x14, 2, 'A', 'B'))).length);
    }
}
