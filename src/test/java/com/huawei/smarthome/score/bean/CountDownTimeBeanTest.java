package com.huawei.smarthome.score.bean;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * A gift card's countdown to the start of an exchange: the seconds left, counted on the elapsed-time clock, are
 * refreshed by each tick and split into days, hours, minutes and seconds; past the deadline they go negative.
 */
@RunWith(RobolectricTestRunner.class)
public class CountDownTimeBeanTest {
    @Test
    public void ticksDownTheSecondsLeftAndSplitsThem() {
        CountDownTimeBean countDown = new CountDownTimeBean(90061, 7200);
        assertEquals(90061, countDown.tick());
        assertEquals(1, countDown.getLeftDay());
        assertEquals(1, countDown.getLeftHours());
        assertEquals(1, countDown.getLeftMin());
        assertEquals(1, countDown.getLeftSeconds());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(3662));
        assertEquals(86399, countDown.tick());
        assertEquals(0, countDown.getLeftDay());
        assertEquals(23, countDown.getLeftHours());
        assertEquals(59, countDown.getLeftMin());
        assertEquals(59, countDown.getLeftSeconds());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(86400));
        assertEquals(-1, countDown.tick());
    }
}
