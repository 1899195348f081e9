package com.huawei.smarthome.homeskill.network.card.router.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.smarthome.homeskill.network.card.router.entity.RouterInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * A band whose channel is 0 (unset or auto) is skipped when the card decides whether the router
 * already uses its best channel.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelOptimizeUtilsTest {
    private static RouterInfoModel.WifiStatus band(int channel, String value) {
        RouterInfoModel.WifiStatus status = new RouterInfoModel.WifiStatus();
        status.setChannel(channel);
        status.setValue(value);
        return status;
    }

    @Test
    public void bandOnChannelZeroKeepsTheOtherBandsVerdict() {
        assertFalse(ChannelOptimizeUtils.isBestChannel(Arrays.asList(band(2, "10,0,10"), band(0, "10,10,10"))));
        assertTrue(ChannelOptimizeUtils.isBestChannel(Arrays.asList(band(0, "0,0,0"))));
    }
}
