package com.huawei.smarthome.center.builder;

import static org.junit.Assert.assertEquals;

import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.coap.Request;
import org.junit.Test;

/**
 * A response asked for before a security session is set is an empty CONTENT response, not a crash.
 */
public class CenterResponseBuilderTest {
    @Test
    public void responseWithoutSecuritySessionIsEmpty() {
        CenterResponseBuilder builder = new CenterResponseBuilder("{}", null, null);

        assertEquals(CoAP.ResponseCode.CONTENT, builder.makeCoapResponse(Request.newPost()).getCode());
    }
}
