/*
 * Checks that replacing one named item in a map of JSON array strings changes only the entry that
 * holds it and leaves the other entry's items alone.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtraInfoCodecTest {
    /**
     * Updating a map of two entries keeps each entry's own items, with the named item replaced.
     */
    @Test
    public void eachEntryKeepsOnlyItsOwnItems() throws Exception {
        // A LinkedHashMap fixes the order, so first is processed before second and any item
        // carried over from it would show up in second.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("first", "[{\"name\":\"a\",\"value\":\"1\",\"type\":\"string\"}]");
        map.put("second", "[{\"name\":\"b\",\"value\":\"2\",\"type\":\"string\"}]");

        Map<String, String> result = ExtraInfoCodec.updateMapValues(map, "a", "9", "string");

        JSONArray second = new JSONArray(result.get("second"));
        assertEquals(1, second.length());
        assertEquals("b", second.getJSONObject(0).getString("name"));
        JSONArray first = new JSONArray(result.get("first"));
        assertEquals(1, first.length());
        assertEquals("9", first.getJSONObject(0).getString("value"));
    }
}
