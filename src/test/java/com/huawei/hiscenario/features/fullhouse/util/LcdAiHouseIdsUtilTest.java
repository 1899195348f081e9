package com.huawei.hiscenario.features.fullhouse.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Whole-house scene ids appended before the briefs are processed start a clean list.
 */
@RunWith(RobolectricTestRunner.class)
public class LcdAiHouseIdsUtilTest {
    @Test
    public void idAppendedBeforeBriefsStartsTheList() {
        LcdAiHouseIdsUtil util = new LcdAiHouseIdsUtil();
        util.appendActionAllHouseId("123");
        assertEquals("123,", util.getActionAllHouseIds());
    }
}
