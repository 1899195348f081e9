package cafebabe;

import static org.junit.Assert.assertEquals;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A current page from the device that has no audio list, or is not JSON at all, gives an empty local music list
 * instead of a crash.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvergenceMusicModuleTest {
    private static int cardCount(String rawData) {
        JSONObject result = JSON.parseObject(ConvergenceMusicModule.buildLocalMusicResult(rawData, "1"));
        return result.getJSONObject("result").getJSONArray("cards").size();
    }

    @Test
    public void pageWithoutAudioListGivesEmptyList() {
        assertEquals(0, cardCount("{\"page\":1}"));
        assertEquals(0, cardCount("not json"));
        assertEquals(1, cardCount("{\"audioInfo\":[{\"musicName\":\"a\",\"musicId\":\"m1\"}]}"));
    }
}
