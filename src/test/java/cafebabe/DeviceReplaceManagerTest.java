package cafebabe;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacing devices by id: when the new device is attached to no gateway, the caller is told the request failed
 * instead of never hearing back.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceReplaceManagerTest {
    @Test
    public void newDeviceWithoutGatewayIsAnswered() throws Exception {
        JSONArray oldDevices = new JSONArray().put("{\"devId\":\"old-1\",\"devInfo\":{\"sn\":\"S1\"}}");
        JSONArray newDevices = new JSONArray().put("{\"devId\":\"new-1\",\"devInfo\":{\"sn\":\"S2\"}}");
        List<Integer> codes = new ArrayList<>();
        DeviceReplaceManager.getInstance().replaceDevices(oldDevices, newDevices,
            (errorCode, errorMsg, result) -> codes.add(errorCode));
        assertEquals(1, codes.size());
        assertEquals(Integer.valueOf(-1), codes.get(0));
    }
}
