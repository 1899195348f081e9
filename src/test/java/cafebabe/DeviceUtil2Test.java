package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.hilink.framework.kit.entity.ServiceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Device service helpers on cloud data: a service whose data does not parse is skipped so a later service with the
 * same id still answers, and a missing device counts as available for control.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceUtil2Test {
    private static ServiceEntity service(String serviceId, String data) {
        ServiceEntity service = new ServiceEntity();
        service.setServiceId(serviceId);
        service.setData(data);
        return service;
    }

    @Test
    public void malformedServiceIsSkippedForALaterOne() {
        Object value = DeviceUtil2.getServiceValue("switch/on",
            Arrays.asList(service("switch", "{\"on\":"), service("switch", "{\"on\":1}")));

        assertEquals(1, value);
    }

    @Test
    public void missingDeviceCountsAsAvailable() {
        assertTrue(DeviceUtil2.isAvailableForControl(null));
    }
}
