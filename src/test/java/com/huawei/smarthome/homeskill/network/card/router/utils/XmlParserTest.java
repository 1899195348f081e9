/*
 * Tests both directions of the parser. loadXmlToMap turns a reply into a map keyed by element
 * name, and toXml turns a map back into request markup.
 */
package com.huawei.smarthome.homeskill.network.card.router.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Router XML replies and requests.
 */
@RunWith(RobolectricTestRunner.class)
public class XmlParserTest {
    @Test
    public void commentBeforeTheRootIsSkipped() {
        Map<String, Object> map = XmlParser.loadXmlToMap(
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?><!-- router --><response><Channel>6</Channel></response>");
        assertEquals("6", map.get("Channel"));
        // A successful parse also leaves an errorCode entry of 0 in the map.
        assertEquals(0, map.get("errorCode"));
    }

    @Test
    public void listValueWithoutTagIsLeftOut() {
        Map<String, Object> map = new LinkedHashMap<>();
        // The list value comes first, so toXml must get past it and still write the scalar Channel
        // entry that follows.
        map.put("Hosts", Arrays.asList("a", "b"));
        map.put("Channel", 6);
        String xml = XmlParser.toXml(map);
        assertTrue(xml, xml.contains("<Channel>6</Channel>"));
    }

    @Test
    public void secondRepeatedNameIsKeptAsList() {
        Map<String, Object> map = XmlParser.loadXmlToMap(
            "<response><Ssid>a</Ssid><Ssid>b</Ssid><Host>x</Host><Host>y</Host></response>");
        // Both names repeat here, and the second one, Host, must come back as a list of its values
        // in document order.
        assertEquals(Arrays.asList("x", "y"), map.get("Host"));
    }
}
