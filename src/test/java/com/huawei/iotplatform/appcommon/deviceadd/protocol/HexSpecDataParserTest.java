package com.huawei.iotplatform.appcommon.deviceadd.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/**
 * A scanned device's spec data (hex, as the SLE scanner gets it): a three-byte header, and for business 6 a touch
 * payload whose type-list bits say which fields follow: TLV section (serial number, device type, protocol id),
 * model id, sub-model id and advertising power. Too short, malformed or unhandled data gives null.
 */
@RunWith(RobolectricTestRunner.class)
public class HexSpecDataParserTest {
    private static final String TLVS = "140441314232" + "1502012F" + "17010C"; // SN "A1B2", type 01 2F, protocol 0C

    @Test
    public void touchAdvertisementGivesSerialTypeProtocolAndModel() {
        BleSpecData data = HexSpecDataParser.of("010600" + "1700" + "0D" + TLVS + "30313233" + "05" + "F6").parse();
        assertTrue(data instanceof BleTouchProtocol);
        BleTouchProtocol touch = (BleTouchProtocol) data;
        assertEquals(1, touch.version);
        assertEquals(6, touch.getBusiness());
        assertEquals("A1B2", new String(touch.getExtra(), StandardCharsets.UTF_8));
        assertArrayEquals(new byte[] {0x01, 0x2F}, touch.devTypeId);
        assertArrayEquals(new byte[] {0x0C}, touch.getProtocolId());
        assertEquals("0123", new String(touch.getModelId(), StandardCharsets.UTF_8));
        assertEquals(5, touch.getSubModelId());
        assertEquals(-10, touch.advPower);

        // Without the model-id bit (bits 0 and 2 only) the byte after the TLVs is the sub-model id.
        BleTouchProtocol noModel = (BleTouchProtocol) HexSpecDataParser.of("010600" + "0500" + "0D" + TLVS + "07")
            .parse();
        assertEquals(0, noModel.getModelId().length);
        assertEquals(7, noModel.getSubModelId());
        assertEquals("A1B2", new String(noModel.getExtra(), StandardCharsets.UTF_8));
    }

    @Test
    public void shortMalformedOrUnhandledDataGivesNull() {
        assertNull(HexSpecDataParser.of(null).parse());
        assertNull(HexSpecDataParser.of("0106").parse());
        assertNull(HexSpecDataParser.of("0106001").parse());
        assertNull(HexSpecDataParser.of("0106zz").parse());
        assertNull(HexSpecDataParser.of("010200" + "1700").parse()); // business 2: no handler
        assertNull(HexSpecDataParser.of("010100" + "1700").parse()); // business 1 without the flag bit
    }
}
