package com.huawei.hilink.framework.kit.inner;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * An owner authorization request whose device info is not JSON is answered as an invalid parameter instead of
 * crashing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiLifeProxyNetConfigManagerTest {
    @Test
    public void deviceInfoThatIsNotJsonIsReportedAsInvalidParam() {
        List<Integer> codes = new ArrayList<>();
        AiLifeProxyNetConfigManager.getInstance().requestOwnerAuthorization("uniqueId=12345",
            (code, msg, data) -> codes.add(code));
        assertEquals(1, codes.size());
        assertEquals(-4, codes.get(0).intValue());
    }
}
