/*
 * Checks XmlParser.loadXmlToMap on replies with a comment before the root, with repeated element
 * names, and with an empty error code. It also checks XmlParser.toXml on a map whose first value
 * is a list. Parsed maps hold each element's text under its name plus an errorCode entry, which is
 * 0 in both replies checked for it.
 */
package com.huawei.hilinkcomp.common.lib.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.hilinkcomp.common.lib.base.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Router XML replies and requests of the hilink builders.
 */
@RunWith(RobolectricTestRunner.class)
public class XmlParserTest {
    @Test
    public void commentBeforeTheRootIsSkipped() {
        Map<String, Object> map = XmlParser.loadXmlToMap(
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?><!-- router --><response><State>1</State></response>");
        assertEquals("1", map.get("State"));
        // errorCode is 0 here even though the reply has no error element, so the parser puts the
        // entry in itself.
        assertEquals(0, map.get("errorCode"));
    }

    @Test
    public void listValueWithoutParentNameIsLeftOut() {
        App.setAppContext(RuntimeEnvironment.getApplication());
        // A LinkedHashMap keeps Hosts before State, so the list is handled first and State must
        // still be written after it.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("Hosts", Arrays.asList("a", "b"));
        map.put("State", 1);
        String xml = XmlParser.toXml(map);
        // The xml text itself is the failure message, showing what toXml produced.
        assertTrue(xml, xml.contains("<State>1</State>"));
    }

    @Test
    public void secondRepeatedNameIsKeptAsList() {
        Map<String, Object> map = XmlParser.loadXmlToMap(
            "<response><Ssid>a</Ssid><Ssid>b</Ssid><Host>x</Host><Host>y</Host></response>");
        // Host is the second name that repeats, and it must still come back as a list in document
        // order.
        assertEquals(Arrays.asList("x", "y"), map.get("Host"));
    }

    @Test
    public void emptyErrorCodeIsRead() {
        Map<String, Object> map = XmlParser.loadXmlToMap("<error><Code></Code></error>");
        // An empty Code element reads as the integer 0.
        assertEquals(0, map.get("errorCode"));
    }
}
