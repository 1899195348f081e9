package cafebabe;

import static org.junit.Assert.assertEquals;


import com.huawei.iotplatform.appcommon.devicemanager.entity.ControlResponse;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.ControlRequestEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * The control response names the method the command was sent with: GET for a request with no characteristics,
 * whether its map is null or empty, and POST for one with characteristics.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlDeviceTaskTest {
    private static String responseMethod(ControlRequestEntity request) {
        ControlResponse response = new ControlDeviceTask(request).buildControlResponse("dev1", "switch", "r1", "{}");
        return response.getHeader().getMethod();
    }

    @Test
    public void emptyCharacteristicMapIsReportedAsGet() {
        ControlRequestEntity request = new ControlRequestEntity("dev1", "switch", null, "r1", null);
        assertEquals("GET", responseMethod(request));
        request.setCharacteristicMap(Collections.emptyMap());
        assertEquals("GET", responseMethod(request));
        request.setCharacteristicMap(Collections.singletonMap("on", 1));
        assertEquals("POST", responseMethod(request));
    }
}
