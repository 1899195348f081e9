package com.huawei.iotplatform.appcommon.localcontrol.model.packet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.net.InetAddress;

import org.junit.Test;

/**
 * The stored device IP is the plain address even when the packet address carries a host name, and
 * parsers that read no devId compare without throwing.
 */
public class DeviceResponseParserTest {
    @Test
    public void hostAddressStringIsPlainIpWhenHostNameIsKnown() throws Exception {
        InetAddress address = InetAddress.getByAddress("lamp", new byte[] {(byte) 192, (byte) 168, 3, 7});
        assertEquals("192.168.3.7", new DeviceResponseParser(address).getHostAddressString());
    }

    @Test
    public void equalsWithoutDeviceIdDoesNotThrow() throws Exception {
        InetAddress address = InetAddress.getByAddress(new byte[] {10, 0, 0, 2});
        DeviceResponseParser parser = new DeviceResponseParser(address);
        assertFalse(parser.equals("other"));
        assertEquals(parser, new DeviceResponseParser(address));
    }
}
