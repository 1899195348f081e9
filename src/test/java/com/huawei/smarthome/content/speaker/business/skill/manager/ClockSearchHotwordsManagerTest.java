/*
 * Refreshes the ClockSearchHotwordsManager instance with JSON that has keywords but no tab
 * hotwords, and checks that the keyword is still returned.
 */
package com.huawei.smarthome.content.speaker.business.skill.manager;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Data without tab hotwords still keeps its keywords.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockSearchHotwordsManagerTest {
    @Test
    public void dataWithoutTabHotwordsKeepsKeywords() {
        ClockSearchHotwordsManager manager = ClockSearchHotwordsManager.getInstance();
        manager.refreshData("{\"keywords\":[\"morning\"]}");
        // There is one keyword, so getKeyWord has only morning to give.
        assertEquals("morning", manager.getKeyWord());
    }
}
