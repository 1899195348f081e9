package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The hand-add device search: names are indexed by their pinyin, so a query typed in pinyin or in
 * Chinese finds the device, and a name that shares nothing with the query is left out.
 */
public class SearchEngineTest {
    private static SearchEntry entry(String name) {
        SearchEntry entry = new SearchEntry(Collections.singletonMap("name", name));
        entry.setMainlyKey("name");
        return entry;
    }

    @Test
    public void findsNamesByPinyinOrByTheirOwnText() {
        SearchEntry airPurifier = entry("空气净化器");
        SearchEntry lamp = entry("台灯");
        SearchEngine engine = new SearchEngine(Arrays.asList(lamp, airPurifier));

        List<SearchEntry> byPinyin = engine.search("kongqi");
        assertEquals(Collections.singletonList(airPurifier), byPinyin);
        assertEquals(airPurifier, engine.search("净化器").get(0));
        assertTrue(engine.search("").isEmpty());
    }
}
