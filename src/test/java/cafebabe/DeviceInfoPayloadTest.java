package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;

/**
 * The body of a device firmware-upgrade check: the server's key names, fields not set left out, and "OS" always
 * "smarthome".
 */
public class DeviceInfoPayloadTest {
    @Test
    public void upgradeCheckBodyUsesServerKeysAndSkipsUnsetFields() throws Exception {
        DeviceInfoPayload payload = new DeviceInfoPayload();
        payload.setDeviceName("Speaker");
        payload.setFirmware("1.0.2");
        payload.setPackageVersionCode("102");
        JSONObject json = payload.toJson();
        assertEquals("Speaker", json.getString("DeviceName"));
        assertEquals("1.0.2", json.getString("FirmWare"));
        assertEquals("102", json.getString("PackageVersionCode"));
        assertEquals("smarthome", json.getString("OS"));
        assertFalse(json.has("Hardware"));
        assertFalse(json.has("deviceId"));
        assertEquals(4, json.length());
    }
}
