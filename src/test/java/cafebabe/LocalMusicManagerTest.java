/*
 * Hands two search replies, one record each, to the same LocalMusicManager and checks the JSON
 * array text passed to the callback after the second reply.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A search reply reports only its own records, not those of an earlier reply.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalMusicManagerTest {
    @Test
    public void replyReportsOnlyItsRecords() {
        final String[] result = new String[1];
        ResultCallback6<Object> callback = (code, message, response) -> result[0] = (String) response;
        // One manager is reused for both replies, so records kept from the first would show up in
        // the second result, which must hold only b2.
        LocalMusicManager manager = new LocalMusicManager();
        manager.parseSearchResult(callback, "{\"data\":{\"records\":[{\"id\":\"a1\",\"name\":\"First\"}]}}");
        manager.parseSearchResult(callback, "{\"data\":{\"records\":[{\"id\":\"b2\",\"name\":\"Second\"}]}}");
        assertEquals(1, JSON.parseArray(result[0]).size());
        assertEquals("b2", JSON.parseArray(result[0]).getJSONObject(0).getString("id"));
    }
}
