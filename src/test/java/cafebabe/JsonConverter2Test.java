package cafebabe;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Parsing the text of an empty JSON array gives an empty list.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonConverter2Test {
    @Test
    public void emptyArrayGivesEmptyList() {
        Object parsed = JsonConverter2.parseJsonValue("[]");
        assertTrue(parsed instanceof List);
        assertTrue(((List<?>) parsed).isEmpty());
    }
}
