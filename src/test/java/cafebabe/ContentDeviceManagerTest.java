package cafebabe;

import static org.junit.Assert.assertEquals;


import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * A device list written to the cache reads back as the same list, as it does after an app restart.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentDeviceManagerTest {
    @Test
    public void cachedDeviceListReadsBackUnchanged() {
        ContentDeviceEntity speaker = new ContentDeviceEntity();
        speaker.setDeviceId("dev1");
        speaker.setDeviceName("Living room speaker");
        ContentDeviceManager.ContentDeviceData data =
            new ContentDeviceManager.ContentDeviceData(Collections.singletonMap("dev1", speaker));

        ContentDeviceManager.ContentDeviceData restored =
            ContentDeviceManager.ContentDeviceData.fromString(ContentDeviceManager.ContentDeviceData.toJson(data));

        assertEquals(Collections.singleton("dev1"), restored.getContentDeviceMap().keySet());
        assertEquals("Living room speaker", restored.getContentDeviceMap().get("dev1").getDeviceName());
    }
}
