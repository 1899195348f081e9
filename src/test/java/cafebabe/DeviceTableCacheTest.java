package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The user device cache: a device list with an entry lacking its id still fills the cache with the other devices,
 * and with no SDK language set a Chinese phone gets the Chinese spreading name of a product.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTableCacheTest {
    @After
    public void reset() {
        SdkConfigHolder.setLanguage(null);
        DeviceTableCache.getInstance().userDeviceTables.clear();
    }

    @Test
    public void entryWithoutIdDoesNotStopTheRefresh() {
        HiLinkDeviceEntity noId = new HiLinkDeviceEntity();
        HiLinkDeviceEntity lamp = new HiLinkDeviceEntity();
        lamp.setDeviceId("dev-1");
        DeviceTableCache cache = DeviceTableCache.getInstance();
        cache.refreshDevices(Arrays.asList(noId, lamp));
        assertEquals(1, cache.getAllDevices().size());
        assertTrue(cache.userDeviceTables.containsKey("dev-1"));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chinesePhoneWithoutSdkLanguageGetsChineseName() {
        SdkConfigHolder.setLanguage("");
        MainHelpEntity help = new MainHelpEntity();
        help.setDeviceNameSpreading("智能台灯");
        help.setDeviceNameSpreadingEn("Smart lamp");
        assertEquals("智能台灯", DeviceTableCache.getInstance().getSpreadingName(help));

        SdkConfigHolder.setLanguage("en-US");
        assertEquals("Smart lamp", DeviceTableCache.getInstance().getSpreadingName(help));
    }
}
