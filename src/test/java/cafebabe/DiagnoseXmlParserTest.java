package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Fault descriptions from the cloud: an entry that carries no description list is skipped, and the entries after
 * it still fill the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseXmlParserTest {
    @Test
    public void entryWithoutDescriptionListIsSkipped() {
        String json = "[{\"ManufactureID\":\"001\",\"DeviceTypeId\":\"01D\"},"
            + "{\"ManufactureID\":\"002\",\"DeviceTypeId\":\"02E\",\"DescriptionList\":"
            + "[{\"productId\":\"A1B2\",\"DescriptionList\":{\"1001\":\"Filter blocked\"}}]}]";

        DiagnoseXmlParser.parseErrorDescriptions(json);

        assertEquals(Collections.singletonMap("1001", "Filter blocked"),
            DiagnoseXmlParser.mDescriptionCache.get("00202EA1B2"));
    }
}
