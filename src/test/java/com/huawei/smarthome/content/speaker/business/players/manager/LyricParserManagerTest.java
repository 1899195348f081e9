/*
 * Parses one LRC-style line that carries two timestamps and checks that two entries come back in
 * timestamp order.
 */
package com.huawei.smarthome.content.speaker.business.players.manager;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.content.speaker.business.players.bean.LyricLineInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A line with two timestamps before one text gives one entry per timestamp.
 */
@RunWith(RobolectricTestRunner.class)
public class LyricParserManagerTest {
    @Test
    public void lineWithTwoTimestampsGivesTwoTimedEntries() {
        // Both entries share the text hello; only their start times are checked.
        List<LyricLineInfoEntity> lyrics = LyricParserManager.getLyricInfoByFile("[00:01.00][00:05.00]hello");
        assertEquals(2, lyrics.size());
        // [00:01.00] is 0 minutes and 1.00 seconds, which is 1000 ms; [00:05.00] gives 5000 ms.
        assertEquals(1000, lyrics.get(0).getStartTime());
        assertEquals(5000, lyrics.get(1).getStartTime());
    }
}
