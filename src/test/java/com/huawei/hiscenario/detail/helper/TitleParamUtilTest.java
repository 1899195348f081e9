package com.huawei.hiscenario.detail.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A bubble that repeats in a title is edited at the position asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class TitleParamUtilTest {
    @Test
    public void repeatedBubbleIsEditedAtGivenPosition() {
        String title = "Turn on ${ui.light=1} then ${ui.light=1}";
        assertEquals("Turn on ${ui.light=1} then ${ui.light=5}",
            TitleParamUtil.getNewTitle(title, "5", "ui.light", 1));
    }
}
