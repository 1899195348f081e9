package com.huawei.smarthome.homeskill.network.card.router.utils;

import static org.junit.Assert.assertEquals;


import com.huawei.smarthome.homeskill.render.data.NetworkSkillData.NetQuality;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home network skill card: the router's Wi-Fi status 0/10/20 reads as excellent/good/poor and anything else
 * (the -1 of no reply, the sentinel of no 2.4 GHz band) as unknown.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterDataUtilsTest {
    @Test
    public void wifiStatusGivesTheCardsQuality() {
        assertEquals(NetQuality.EXCELLENT, RouterDataUtils.getNetworkQualityByNetStatus(0));
        assertEquals(NetQuality.GOOD, RouterDataUtils.getNetworkQualityByNetStatus(10));
        assertEquals(NetQuality.POOR, RouterDataUtils.getNetworkQualityByNetStatus(20));
        assertEquals(NetQuality.UNKNOWN, RouterDataUtils.getNetworkQualityByNetStatus(-1));
        assertEquals(NetQuality.UNKNOWN, RouterDataUtils.getNetworkQualityByNetStatus(5));
        assertEquals(NetQuality.UNKNOWN, RouterDataUtils.getNetworkQualityByNetStatus(Integer.MIN_VALUE));
    }
}
