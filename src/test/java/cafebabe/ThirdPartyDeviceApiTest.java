package cafebabe;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The third-party id is taken from the entry whose devId is the asked device, not from the first entry.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyDeviceApiTest {
    @Test
    public void picksEntryOfRequestedDevice() {
        JSONArray array = JSONArray.parseArray("[{\"devId\":\"dev-a\",\"thirdPartyId\":\"MideaEco\","
            + "\"thirdPartyDevId\":\"third-a\"},{\"devId\":\"dev-b\",\"thirdPartyId\":\"MideaEco\","
            + "\"thirdPartyDevId\":\"third-b\"}]");
        assertEquals("third-b", ThirdPartyDeviceApi.findThirdDeviceId(array, "dev-b"));
        assertEquals("", ThirdPartyDeviceApi.findThirdDeviceId(array, "dev-c"));
    }
}
