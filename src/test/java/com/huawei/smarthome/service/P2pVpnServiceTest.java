package com.huawei.smarthome.service;

import static org.junit.Assert.assertNull;

import android.content.Intent;

import cafebabe.P2pVpnInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A client that asks the bound service for a VPN descriptor gets null back when the VPN cannot be built.
 */
@RunWith(RobolectricTestRunner.class)
public class P2pVpnServiceTest {
    @Test
    public void paramsWithoutMtuGiveNoDescriptorInsteadOfAnException() throws Exception {
        P2pVpnService service = Robolectric.setupService(P2pVpnService.class);
        P2pVpnInterface client = (P2pVpnInterface) service.onBind(new Intent());

        assertNull(client.openVpnDescriptor("{\"netAddressList\":[{\"address\":\"10.0.0.2\",\"prefixLength\":24}]}"));
    }
}
