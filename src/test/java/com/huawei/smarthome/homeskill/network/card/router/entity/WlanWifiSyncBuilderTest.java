/*
 * Passes three raw JSON replies to the builder's makeResponseEntity and checks the error code on
 * each entity it returns.
 */
package com.huawei.smarthome.homeskill.network.card.router.entity;

import static org.junit.Assert.assertEquals;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The router's reply to the Wi-Fi status sync carries its result in errcode.
 */
@RunWith(RobolectricTestRunner.class)
public class WlanWifiSyncBuilderTest {
    @Test
    public void errcodeOfTheReplyIsKept() {
        // A non-zero errcode such as 9003 must come through as the entity's error code.
        BaseEntityModel failed = new WlanWifiSyncBuilder().makeResponseEntity("{\"errcode\":9003}");
        assertEquals(9003, failed.getErrorCode());
        BaseEntityModel done = new WlanWifiSyncBuilder().makeResponseEntity("{\"errcode\":0}");
        assertEquals(0, done.getErrorCode());
        // A reply with no errcode key at all gives 0, the same as an explicit success.
        BaseEntityModel plain = new WlanWifiSyncBuilder().makeResponseEntity("{\"isWifiStatusSync\":true}");
        assertEquals(0, plain.getErrorCode());
    }
}
