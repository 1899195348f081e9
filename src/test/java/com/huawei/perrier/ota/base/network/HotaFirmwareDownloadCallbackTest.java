package com.huawei.perrier.ota.base.network;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * A HOTA firmware download reports its progress as a percent of the firmware size from the file list.
 */
@RunWith(RobolectricTestRunner.class)
public class HotaFirmwareDownloadCallbackTest {
    @Test
    public void halfOfFiftyMegabyteFirmwareIsFiftyPercent() throws Exception {
        HOTAService service = new HOTAService();
        Field totalSize = HOTAService.class.getDeclaredField("totalSize");
        totalSize.setAccessible(true);
        totalSize.setInt(service, 50 * 1024 * 1024);

        new HotaFirmwareDownloadCallback(service).onProgress(50 * 1024 * 1024, 25 * 1024 * 1024);

        assertEquals(50, HOTAService.getLastErrorCode(service));
    }
}
