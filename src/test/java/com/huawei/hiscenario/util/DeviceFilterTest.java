/*
 * Builds a device entity with a single service whose id is surroundSound and whose data JSON holds
 * a null member, then reads the role back through getSurroundSoundServiceMap.
 */
package com.huawei.hiscenario.util;

import static org.junit.Assert.assertEquals;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Surround sound data with a null member still gives the speaker's other values.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceFilterTest {
    @Test
    public void nullMemberDoesNotHideRole() {
        ServiceEntity service = new ServiceEntity();
        service.setServiceId("surroundSound");
        // The null name is the case under test; the role beside it must still appear in the map.
        service.setData("{\"role\":\"SLAVE\",\"name\":null}");
        HiLinkDeviceEntity entity = new HiLinkDeviceEntity();
        entity.setServices(Collections.singletonList(service));

        assertEquals("SLAVE", DeviceFilter.getSurroundSoundServiceMap(entity).get("role"));
    }
}
