/*
 * Checks that xmlToMap reads past an XML comment or an external DOCTYPE before the root element,
 * still yielding the State element and an errorCode of 0. Also checks that toXmlString still
 * writes a scalar entry when the same map holds a list.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Device XML replies and requests.
 */
@RunWith(RobolectricTestRunner.class)
public class XmlUtilsTest {
    @Test
    public void commentBeforeTheRootIsSkipped() {
        Map<String, Object> map = XmlUtils.xmlToMap(
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?><!-- device --><response><State>1</State></response>");
        assertEquals("1", map.get("State"));
        assertEquals(0, map.get("errorCode"));
    }

    @Test
    public void externalDtdIsNotLoaded() {
        // The DOCTYPE names an external SYSTEM file; the parse must go on without loading it and
        // still report errorCode 0.
        Map<String, Object> map = XmlUtils.xmlToMap("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<!DOCTYPE response SYSTEM \"response.dtd\"><response><State>1</State></response>");
        assertEquals("1", map.get("State"));
        assertEquals(0, map.get("errorCode"));
    }

    @Test
    public void listValueIsLeftOut() {
        // LinkedHashMap keeps Hosts before State, so the list entry is met first and State must
        // still be written after it.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("Hosts", Arrays.asList("a", "b"));
        map.put("State", 1);
        String xml = XmlUtils.toXmlString(map);
        assertTrue(xml, xml.contains("<State>1</State>"));
    }
}
