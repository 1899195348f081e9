/*
 * Parses a device discovery reply through the router-info builder and checks that the service
 * entry carries both its st and sid values into the model.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import static org.junit.Assert.assertEquals;

import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDiscoverDeviceEntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoapRouterInfoBuilderTest {
    @Test
    public void serviceIdIsTakenFromReply() {
        // No request setup is given here; the test exercises only makeResponseEntity.
        CoapRouterInfoBuilder builder = new CoapRouterInfoBuilder(null);
        CoapDiscoverDeviceEntityModel model = (CoapDiscoverDeviceEntityModel) builder.makeResponseEntity(
            "{\"devId\":\"dev1\",\"services\":[{\"st\":\"switch\",\"sid\":\"switch1\"}]}");

        List<CoapDiscoverDeviceEntityModel.ServiceInfo> services = model.getServices();
        assertEquals(1, services.size());
        // The st field is read back through getSerialNumber, while sid becomes the service id.
        assertEquals("switch", services.get(0).getSerialNumber());
        assertEquals("switch1", services.get(0).getServiceId());
    }
}
