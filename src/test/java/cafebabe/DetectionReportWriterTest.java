/*
 * Builds device results and repair infos in memory, turns them into XML with
 * DetectionReportWriter, parses the text back with the JDK DOM parser and checks its elements and
 * attributes. The device helper fills one result with a detection item, a fault and a repair item.
 * The first test passes two such results under one feature, and the repair tests build
 * PluginRepairInfo objects whose status holds the cloud's result code as JSON. The writer's static
 * methods are called directly, so no state is shared between tests.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The XML report of a smart-home detection: the devices of one feature share its element, each device's result
 * carries its type, name and id, empty head fields are left out, and a test item keeps its counts and its fault
 * and advice ids; in a repair report the cloud's repair result code is written as its label.
 */
@RunWith(RobolectricTestRunner.class)
public class DetectionReportWriterTest {
    /**
     * Gives every device the same fixture apart from id and name: feature "network", one test item
     * run 3 times with 1 failure, and one fault with two extra params, a level of 2 and one repair
     * item.
     */
    private static DeviceResult device(String id, String name) {
        DeviceInfo9 info = new DeviceInfo9();
        info.setUuid(id);
        info.setName(name);
        info.setProductType("00A1");
        ResultHead head = new ResultHead();
        // Empty on purpose: the first test expects no productName element, while buildNumber, set
        // to "1.0.3", is written.
        head.setProductName("");
        head.setBuildNumber("1.0.3");
        RepairItem repair = new RepairItem();
        repair.setRepairId("reset_wifi");
        FaultInfo fault = new FaultInfo();
        fault.setFaultDescriptionId("weak_signal");
        fault.setFaultDescriptionExtraParam(Arrays.asList("-80", "2.4G"));
        fault.setRepairSuggestionId("move_closer");
        fault.setRepairItems(Collections.singletonList(repair));
        fault.setLevel(2);
        PluginTaskResult item = new PluginTaskResult();
        item.setTaskName("wifi_signal");
        item.setTestTimes(3);
        item.setFailTimes(1);
        item.setResultItems(Collections.singletonList(fault));
        DeviceResult result = new DeviceResult();
        result.setDeviceInfo(info);
        result.setResultHead(head);
        result.setFeatureName("network");
        result.setDetectionResults(Collections.singletonList(item));
        return result;
    }

    /**
     * Parses the writer's output from a string and returns its root element; output that is not
     * well-formed XML makes the test fail here with a parse exception.
     */
    private static Element parse(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    @Test
    public void devicesOfAFeatureAreReportedWithTheirItemsAndFaults() throws Exception {
        Element root = parse(DetectionReportWriter.buildDeviceResultList(
            Arrays.asList(device("d1", "Lamp"), device("d2", "Plug"))));
        // Both devices name feature "network", so they share one feature element and produce two
        // result elements.
        assertEquals(1, root.getElementsByTagName("feature").getLength());
        assertEquals("network", ((Element) root.getElementsByTagName("feature").item(0)).getAttribute("name"));
        assertEquals(2, root.getElementsByTagName("result").getLength());
        Element second = (Element) root.getElementsByTagName("result").item(1);
        assertEquals("00A1", second.getAttribute("devicetype"));
        // No source flag is set on either device, and the writer is expected to write "false".
        assertEquals("false", second.getAttribute("sourcedevice"));
        assertEquals("Plug", ((Element) second.getElementsByTagName("devicename").item(0)).getAttribute("value"));
        assertEquals("1.0.3", ((Element) second.getElementsByTagName("buildNumber").item(0)).getAttribute("value"));
        assertEquals(0, second.getElementsByTagName("productName").getLength());
        Element item = (Element) second.getElementsByTagName("testItem").item(0);
        assertEquals("wifi_signal", item.getAttribute("itemKeyName"));
        assertEquals("1", item.getAttribute("failTimes"));
        assertEquals("3", item.getAttribute("totalTimes"));
        // A detection report carries no plugin name, unlike the repair report's testItem in the
        // next test.
        assertFalse(item.hasAttribute("pluginName"));
        Element fault = (Element) ((Element) item.getElementsByTagName("repairAdv").item(0))
            .getElementsByTagName("item").item(0);
        assertEquals("weak_signal", fault.getAttribute("faultid"));
        // The two extra params "-80" and "2.4G" are joined with ";" into one attribute.
        assertEquals("-80;2.4G", fault.getAttribute("faultpara"));
        assertEquals("move_closer", fault.getAttribute("adviceid"));
        assertEquals("reset_wifi", fault.getAttribute("repairid"));
        assertEquals("2", fault.getAttribute("level"));
    }

    @Test
    public void repairReportLabelsTheCloudResultCode() throws Exception {
        RepairItem repair = new RepairItem();
        repair.setRepairId("reset_wifi");
        repair.setErrorNo("0");
        PluginRepairInfo info = new PluginRepairInfo();
        info.setTaskName("wifi_signal");
        info.setPluginName("netplugin");
        info.setPluginVersion(12);
        info.setStatus("{\"repairResult\":\"5\"}");
        info.setRepairItems(Collections.singletonList(repair));
        // The head is built from JSON; detectType REMOTE_REPAIR_TYPE and repairMode "auto" are
        // expected to yield a repairMode element with value "auto".
        ResultHead head = new ResultHead("{\"detectType\":\"REMOTE_REPAIR_TYPE\",\"repairMode\":\"auto\"}");
        Element root = parse(DetectionReportWriter.buildRepairReport(Collections.singletonList(info), head));
        assertEquals("auto", ((Element) root.getElementsByTagName("repairMode").item(0)).getAttribute("value"));
        Element testItem = (Element) root.getElementsByTagName("testItem").item(0);
        assertEquals("netplugin", testItem.getAttribute("pluginName"));
        assertEquals("12", testItem.getAttribute("pluginVersion"));
        Element advice = (Element) testItem.getElementsByTagName("item").item(0);
        // The status JSON holds repairResult "5", which the writer is expected to write as
        // "manual".
        assertEquals("manual", advice.getAttribute("result"));
        assertEquals("reset_wifi", advice.getAttribute("repairid"));
        assertEquals("0", advice.getAttribute("errno"));

        // Labels for other codes; a code with no label, such as "9", gives an empty string.
        assertEquals("succ", DetectionReportWriter.convertResultCode("0"));
        assertEquals("partial", DetectionReportWriter.convertResultCode("2"));
        assertEquals("unsupport", DetectionReportWriter.convertResultCode("-1"));
        assertEquals("", DetectionReportWriter.convertResultCode("9"));
    }

    /**
     * In a repair report with several repair items, each item's errno is written under its own result, or under
     * "errno" when its result is empty.
     */
    @Test
    public void repairReportWritesEachItemsErrnoUnderItsOwnResult() throws Exception {
        // Two items with different results: the pending one has an empty result and errno "7", the
        // done one has result "succ" and errno "0".
        RepairItem pending = new RepairItem();
        pending.setRepairId("reset_wifi");
        pending.setRepairResult("");
        pending.setErrorNo("7");
        RepairItem done = new RepairItem();
        done.setRepairId("reboot");
        done.setRepairResult("succ");
        done.setErrorNo("0");
        PluginRepairInfo info = new PluginRepairInfo();
        info.setTaskName("wifi_signal");
        info.setStatus("{\"repairResult\":\"0\"}");
        info.setRepairItems(Arrays.asList(pending, done));
        ResultHead head = new ResultHead("{\"detectType\":\"REMOTE_REPAIR_TYPE\",\"repairMode\":\"auto\"}");
        Element root = parse(DetectionReportWriter.buildRepairReport(Collections.singletonList(info), head));
        Element advice = (Element) ((Element) root.getElementsByTagName("testItem").item(0))
            .getElementsByTagName("item").item(0);
        // Both errnos land on the first item element: the empty result falls back to the attribute
        // name "errno" (7), and "succ" becomes an attribute holding 0.
        assertEquals("7", advice.getAttribute("errno"));
        assertEquals("0", advice.getAttribute("succ"));
    }
}
