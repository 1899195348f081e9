/*
 * Serializes diagnosis results into XML strings through one shared static XmlSerializer. Each
 * build method creates a serializer over a fresh StringWriter, stores it in the static field, sets
 * featureMode, and then calls the write helpers, which all write to that field. Because of this,
 * the helpers only work after a build method (or createSerializer) has assigned it.
 * buildTestReport and buildRepairReport produce one result element holding head values and test
 * items. buildDeviceResultList groups device results by feature and writes one result element per
 * device. Most write failures are logged and swallowed, so a partial document can still be
 * returned.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Xml;

import com.huawei.diagnosis.oal.BaseApplication;
import com.huawei.faulttreeengine.model.execute.FaultTreeNode;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlSerializer;

public class DetectionReportWriter {
    /**
     * Detect types whose extra head items are written by writeResultHead; a type not in this list
     * gets no custom head elements, matched by exact string.
     */
    public static final String[] detectionTypes = {"SELF_DETECTION_TYPE", "REMOTE_DETECTION_TYPE", "SIDE_DETECTION_TYPE", "SMART_NOTIFY_TYPE", "REMOTE_REPAIR_TYPE", "SELF_DETECTION_REPAIR_TYPE"};
    public static final String tag = "c2a";
    /**
     * Replaced by every build method; all write helpers read it instead of taking a serializer
     * parameter (except the chart writers).
     */
    public static XmlSerializer serializer;
    // true while writing the per-feature device result list
    public static boolean featureMode = false;
    /**
     * Epoch milliseconds; a value above 0 makes writeResultHead add an elapsed-seconds
     * testDurationTime element.
     */
    public static long startTestTime = 0;

    /**
     * Output is the XML declaration, then result holding the head value elements and one testItem
     * per plugin result; endResult must run before the writer's content is read, since it closes
     * the document and flushes.
     */
    public static String buildTestReport(List<PluginTaskResult> list, ResultHead resultHead) {
        StringWriter stringWriter = new StringWriter();
        serializer = createSerializer(stringWriter);
        featureMode = false;
        startResult();
        writeResultHead(resultHead);
        writeTestItems(list);
        endResult();
        return stringWriter.toString();
    }

    /**
     * Writes a root xml element with one feature element per group, each holding one result
     * element per device; on any listed exception it logs and returns "" instead of a partial
     * string.
     */
    public static String buildDeviceResultList(List<DeviceResult> list) {
        Map<String, List<DeviceResult>> groupByFeature = groupByFeature(list);
        // Closing a StringWriter has no effect on its buffer, so toString still works inside the
        // try block.
        try (StringWriter stringWriter = new StringWriter()) {
            XmlSerializer xmlSerializer = serializer = createSerializer(stringWriter);
            featureMode = true;
            xmlSerializer.startTag(null, "xml");
            // The groups come from a HashMap, so feature elements appear in no guaranteed order.
            for (String feature : groupByFeature.keySet()) {
                serializer.startTag(null, "feature");
                serializer.attribute(null, "name", nullToEmpty(feature));
                writeFeature(feature, groupByFeature);
                serializer.endTag(null, "feature");
            }
            serializer.endTag(null, "xml");
            serializer.endDocument();
            serializer.flush();
            return stringWriter.toString();
        } catch (IOException | IllegalArgumentException | IllegalStateException unused) {
            LogWrapper.error(tag, "save device detection result list error");
            return "";
        }
    }

    public static Long getStartTestTime() {
        return Long.valueOf(startTestTime);
    }

    /**
     * Passing 0 or a negative value turns off the elapsed-time element in later heads.
     */
    public static void setStartTestTime(Long l) {
        startTestTime = l.longValue();
    }

    /**
     * Null feature names share the "" key with empty ones; for example features A, null, A give
     * {"A": [d1, d3], "": [d2]}, keeping list order within each group.
     */
    public static Map<String, List<DeviceResult>> groupByFeature(List<DeviceResult> list) {
        HashMap hashMap = new HashMap(16);
        for (DeviceResult deviceResult : list) {
            String nullToEmpty = nullToEmpty(deviceResult.getFeatureName());
            if (hashMap.containsKey(nullToEmpty)) {
                ((List) hashMap.get(nullToEmpty)).add(deviceResult);
            } else {
                ArrayList arrayList = new ArrayList(16);
                arrayList.add(deviceResult);
                hashMap.put(nullToEmpty, arrayList);
            }
        }
        return hashMap;
    }

    /**
     * A feature with no results still gets an empty feature element from the caller; only a
     * warning is logged here.
     */
    public static void writeFeature(String feature, Map<String, List<DeviceResult>> map) {
        List<DeviceResult> list = map.get(feature);
        if (ValidationUtil.isEmptyList(list)) {
            LogWrapper.warn(tag, feature + " not have device result");
            return;
        }
        for (DeviceResult deviceResult : list) {
            writeDetectionResult(deviceResult);
        }
    }

    /**
     * Writes a single result element without ending the document, so several devices can share one
     * root.
     */
    public static void writeDetectionResult(DeviceResult deviceResult) {
        if (deviceResult == null) {
            return;
        }
        try {
            startResult();
            // Device info must come first because it adds attributes to the result tag, and
            // XmlSerializer only accepts attributes before any child content is written.
            writeDeviceInfo(deviceResult.getDeviceInfo());
            writeResultHead(deviceResult.getResultHead());
            writeTestItems(deviceResult.getDetectionResults());
            // endResult is not used here because it also calls endDocument and flush, which would
            // close the whole document after the first device.
            serializer.endTag(null, "result");
        } catch (IOException | IllegalArgumentException | IllegalStateException unused) {
            LogWrapper.error(tag, "save device detection result error");
        }
    }

    public static void writeDeviceInfo(DeviceInfo9 deviceInfo9) {
        if (deviceInfo9 == null) {
            return;
        }
        try {
            serializer.attribute(null, "devicetype", nullToEmpty(deviceInfo9.getProductType()));
            serializer.attribute(null, "sourcedevice", String.valueOf(deviceInfo9.isSourceDevice()));
            writeValueTag("devicename", deviceInfo9.getName());
            writeValueTag("deviceid", deviceInfo9.getUuid());
        } catch (IOException | IllegalArgumentException | IllegalStateException unused) {
            LogWrapper.error(tag, "save device info error");
        }
    }

    /**
     * Each head value becomes its own element with a value attribute; empty values are dropped by
     * writeValueTag, so absent fields leave no element.
     */
    public static void writeResultHead(ResultHead resultHead) {
        if (resultHead == null) {
            return;
        }
        writeValueTag("platform", resultHead.getPlatform());
        writeValueTag("boardName", resultHead.getBoardName());
        if (!ValidationUtil.isEmptyString(resultHead.getSnInfo())) {
            writeValueTag("snInfo", resultHead.getSnInfo());
        }
        writeValueTag("detectType", resultHead.getDetectType());
        writeValueTag("productName", resultHead.getProductName());
        writeValueTag("buildNumber", resultHead.getBuildNumber());
        writeValueTag("RootStatus", resultHead.getRootStatus());
        writeValueTag("appVersion", resultHead.getAppVersion());
        // The country code is looked up from the app context only for these two detect types, not
        // taken from the head object.
        if ("SELF_DETECTION_TYPE".equals(resultHead.getDetectType()) || "SMART_NOTIFY_TYPE".equals(resultHead.getDetectType())) {
            writeValueTag("country", SiteInfoHelper.getCountryCode(BaseApplication.getAppContext()));
        }
        writeValueTag("uiVersion", resultHead.getUiVersion());
        writeValueTag("testDurationTime", resultHead.getTestDurationTime());
        // This adds a second testDurationTime element after the one from the head; for example, a
        // start of 1000000 ms and a current time of 1065500 ms give (65500 / 1000) = 65 seconds,
        // with integer division.
        if (getStartTestTime().longValue() > 0) {
            writeValueTag("testDurationTime", String.valueOf((System.currentTimeMillis() - getStartTestTime().longValue()) / 1000));
        }
        writeValueTag("totalTime", resultHead.getTotalTime());
        writeValueTag("repairMode", resultHead.getRepairMode());
        // getHeads must return a non-null list, since isEmpty is called on it directly.
        if (!resultHead.getHeads().isEmpty() && Arrays.asList(detectionTypes).contains(resultHead.getDetectType())) {
            for (ResultHeadItem headEntry : resultHead.getHeads()) {
                writeHead(headEntry);
            }
        }
        writeValueTag("testMode", resultHead.getTestMode());
    }

    /**
     * Null or empty values produce no element at all, and a serializer error is logged with the
     * tag name rather than thrown.
     */
    public static void writeValueTag(String tagName, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            serializer.startTag(null, tagName);
            serializer.attribute(null, "value", nullToEmpty(value));
            serializer.endTag(null, tagName);
        } catch (IOException | IllegalArgumentException | IllegalStateException | ArrayIndexOutOfBoundsException unused) {
            LogWrapper.error(tag, "save head value error: " + tagName);
        }
    }

    /**
     * Writes one element named by the item's tag, with one attribute per listed attribute name;
     * missing values become empty strings.
     */
    public static void writeHead(ResultHeadItem headEntry) {
        if (headEntry == null) {
            return;
        }
        try {
            serializer.startTag(null, headEntry.getTag());
            for (String attribute : headEntry.getAttributes()) {
                serializer.attribute(null, attribute, nullToEmpty(headEntry.getValue(attribute)));
            }
            serializer.endTag(null, headEntry.getTag());
        } catch (IOException | IllegalArgumentException | IllegalStateException | ArrayIndexOutOfBoundsException unused) {
            LogWrapper.error(tag, "save head value error: " + headEntry.getTag());
        }
    }

    /**
     * One exception stops the loop, so the test items after the failing one are not written.
     */
    public static void writeTestItems(List<PluginTaskResult> list) {
        if (ValidationUtil.isEmptyList(list)) {
            return;
        }
        try {
            for (PluginTaskResult pluginTaskResult : list) {
                serializer.startTag(null, "testItem");
                serializer.attribute(null, "itemKeyName", nullToEmpty(pluginTaskResult.getTaskName()));
                serializer.attribute(null, "failTimes", String.valueOf(pluginTaskResult.getFailTimes()));
                serializer.attribute(null, "totalTimes", String.valueOf(pluginTaskResult.getTestTimes()));
                // pluginVersion is written only together with a non-empty pluginName.
                if (!TextUtils.isEmpty(pluginTaskResult.getPluginName())) {
                    serializer.attribute(null, "pluginName", String.valueOf(pluginTaskResult.getPluginName()));
                    serializer.attribute(null, "pluginVersion", String.valueOf(pluginTaskResult.getPluginVersion()));
                }
                serializer.attribute(null, "extraString", nullToEmpty(pluginTaskResult.getExtraString()));
                // Every occurrence of the marker text is removed from the version, not only a
                // leading one; getFaultTreeFileVersion must not be null here.
                writeFaultTrees(pluginTaskResult.getFaultTreeResults(), pluginTaskResult.getFaultTreeFileVersion().replace("EMUI", ""));
                // Children are written in a fixed order: fault trees, chartData, extra chart
                // nodes, then repairAdv.
                writeDetectionCharts(pluginTaskResult.getDetectionCharts(), serializer);
                writeExtraCharts(pluginTaskResult.getExtraCharts(), serializer);
                writeRepairAdvice(pluginTaskResult.getResultItems());
                serializer.endTag(null, "testItem");
            }
        } catch (IOException unused) {
            LogWrapper.error(tag, "write body xml error");
        } catch (IllegalStateException unused2) {
            LogWrapper.error(tag, "write body xml state error");
        } catch (ArrayIndexOutOfBoundsException unused3) {
            LogWrapper.error(tag, "write body xml array error");
        }
    }

    /**
     * A null list writes nothing, but an empty list still writes a faultTrees element carrying the
     * version attribute; each tree gets its own faultTreeDetails wrapper around one item.
     */
    public static void writeFaultTrees(List<FaultTreeResult> list, String fileVersion) {
        if (list == null) {
            return;
        }
        try {
            serializer.startTag(null, "faultTrees");
            serializer.attribute(null, "faultTreeFileVersion", nullToEmpty(fileVersion));
            for (FaultTreeResult faultTreeResult : list) {
                serializer.startTag(null, "faultTreeDetails");
                serializer.startTag(null, "item");
                serializer.attribute(null, "result", Boolean.toString(faultTreeResult.isFault()));
                serializer.attribute(null, "treeId", nullToEmpty(faultTreeResult.getTreeId()));
                writeFaultTreeNodes(faultTreeResult.getTreeNodes());
                serializer.endTag(null, "item");
                serializer.endTag(null, "faultTreeDetails");
            }
            serializer.endTag(null, "faultTrees");
        } catch (IOException unused) {
            LogWrapper.error(tag, "saveFaultTreeRecord: write detection result xml error");
        }
    }

    public static void writeFaultTreeNodes(List<FaultTreeNode> list) {
        try {
            for (FaultTreeNode faultTreeNode : list) {
                serializer.startTag(null, "node");
                serializer.attribute(null, "name", nullToEmpty(faultTreeNode.getEventName()));
                serializer.attribute(null, "id", nullToEmpty(faultTreeNode.getEventId()));
                serializer.endTag(null, "node");
            }
        } catch (IOException unused) {
            LogWrapper.error(tag, "saveFaultTreeNodes: write detection result xml error");
        }
    }

    /**
     * Takes the serializer explicitly, but callers pass the shared one.
     */
    public static void writeDetectionCharts(List<XmlNode> list, XmlSerializer xmlSerializer) {
        if (ValidationUtil.isEmptyList(list)) {
            return;
        }
        try {
            xmlSerializer.startTag(null, "chartData");
            for (XmlNode xmlNode : list) {
                // Each node's IOException is caught separately, so one failing chart does not stop
                // the rest or leave chartData unclosed.
                try {
                    xmlNode.serialize(xmlSerializer);
                } catch (IOException unused) {
                    LogWrapper.error(tag, "IOException");
                }
            }
            xmlSerializer.endTag(null, "chartData");
        } catch (IOException unused2) {
            LogWrapper.error(tag, "saveDetectCharts error");
        }
    }

    /**
     * Same as writeDetectionCharts but without a wrapping element, so the nodes become direct
     * children of testItem.
     */
    public static void writeExtraCharts(List<XmlNode> list, XmlSerializer xmlSerializer) {
        if (ValidationUtil.isEmptyList(list)) {
            return;
        }
        for (XmlNode xmlNode : list) {
            try {
                xmlNode.serialize(xmlSerializer);
            } catch (IOException unused) {
                LogWrapper.error(tag, "IOException");
            }
        }
    }

    /**
     * Always writes a repairAdv element, even for an empty list; each fault becomes one item whose
     * attributes are written with nullToEmpty, so they appear even when empty.
     */
    public static void writeRepairAdvice(List<FaultInfo> list) {
        try {
            serializer.startTag(null, "repairAdv");
            for (FaultInfo faultInfo : list) {
                serializer.startTag(null, "item");
                // repairparam is the only optional attribute; it is left out when the parameter is
                // null.
                if (!ValidationUtil.isNull(faultInfo.getRepairParam())) {
                    serializer.attribute(null, "repairparam", nullToEmpty(faultInfo.getRepairParam().toString()));
                }
                serializer.attribute(null, "faultid", nullToEmpty(faultInfo.getFaultDescriptionId()));
                serializer.attribute(null, "fault", nullToEmpty(faultInfo.getFaultContent()));
                serializer.attribute(null, "faultpara", nullToEmpty(faultInfo.getFaultDescriptionExtraParamString()));
                serializer.attribute(null, "adviceid", nullToEmpty(faultInfo.getRepairSuggestionId()));
                serializer.attribute(null, "advice", nullToEmpty(faultInfo.getRepairSuggestionContent()));
                serializer.attribute(null, "advicepara", nullToEmpty(faultInfo.getRepairSuggestionExtraParamString()));
                // Multiple repair ids and parameters are packed into single attributes joined with
                // semicolons.
                serializer.attribute(null, "repairid", nullToEmpty(faultInfo.joinRepairIds(";")));
                serializer.attribute(null, "repairextra", nullToEmpty(faultInfo.joinRepairParams(";")));
                serializer.attribute(null, "level", String.valueOf(faultInfo.getLevel()));
                serializer.endTag(null, "item");
            }
            serializer.endTag(null, "repairAdv");
        } catch (IOException unused) {
            LogWrapper.error(tag, "saveDetectResult: write detection result xml error");
        }
    }

    /**
     * Same frame as buildTestReport, but the items come from repair info and featureMode is reset
     * to false first.
     */
    public static String buildRepairReport(List<PluginRepairInfo> list, ResultHead resultHead) {
        StringWriter stringWriter = new StringWriter();
        serializer = createSerializer(stringWriter);
        featureMode = false;
        startResult();
        writeResultHead(resultHead);
        writeRepairTestItems(list);
        endResult();
        return stringWriter.toString();
    }

    /**
     * The status string of each repair info is passed on as the JSON that
     * writeRepairResultWithStatus parses.
     */
    public static void writeRepairTestItems(List<PluginRepairInfo> list) {
        try {
            for (PluginRepairInfo pluginRepairInfo : list) {
                serializer.startTag(null, "testItem");
                serializer.attribute(null, "itemKeyName", nullToEmpty(pluginRepairInfo.getTaskName()));
                serializer.attribute(null, "totalTimes", String.valueOf(pluginRepairInfo.getRepairTimes()));
                serializer.attribute(null, "failTimes", String.valueOf(pluginRepairInfo.getFailTimes()));
                if (!TextUtils.isEmpty(pluginRepairInfo.getPluginName())) {
                    serializer.attribute(null, "pluginName", String.valueOf(pluginRepairInfo.getPluginName()));
                    serializer.attribute(null, "pluginVersion", String.valueOf(pluginRepairInfo.getPluginVersion()));
                }
                // With featureMode true, every repair item gets its own item element; otherwise,
                // all of them are merged into one item with a result code taken from the status.
                if (featureMode) {
                    writeRepairResults(pluginRepairInfo.getRepairItems());
                } else {
                    writeRepairResultWithStatus(pluginRepairInfo.getRepairItems(), pluginRepairInfo.getStatus());
                }
                serializer.endTag(null, "testItem");
            }
        } catch (IOException unused) {
            LogWrapper.error(tag, "write repair body xml error");
        } catch (IllegalStateException unused2) {
            LogWrapper.error(tag, "write repair body xml state error");
        } catch (ArrayIndexOutOfBoundsException unused3) {
            LogWrapper.error(tag, "write repair xml array error");
        }
    }

    /**
     * repairJson must be JSON containing "repairResult". The id and description come only from the first
     * item.
     */
    public static void writeRepairResultWithStatus(List<RepairItem> list, String repairJson) {
        // list must be non-null; an empty list writes no repairAdv element.
        if (list.size() == 0) {
            return;
        }
        try {
            // Parsing comes before any tag is written, so malformed JSON leaves this test item
            // without a repairAdv element instead of leaving an open tag.
            String convertResultCode = convertResultCode(new JSONObject(repairJson).optString("repairResult"));
            serializer.startTag(null, "repairAdv");
            // Only the first item supplies the id and description; the later items add attributes
            // only inside the loop.
            RepairItem repairItem = list.get(0);
            serializer.startTag(null, "item");
            serializer.attribute(null, "result", nullToEmpty(convertResultCode));
            serializer.attribute(null, "repairid", nullToEmpty(repairItem.getRepairId()));
            serializer.attribute(null, "repair", nullToEmpty(repairItem.getRepairDescription()));
            for (RepairItem repairItem2 : list) {
                // The condition tests the current item's result. When that result is non-empty,
                // the item's result value becomes an attribute name holding its errno.
                if (!ValidationUtil.isEmptyString(repairItem2.getRepairResult())) {
                    serializer.attribute(null, repairItem2.getRepairResult(), nullToEmpty(repairItem2.getErrorNo()));
                } else {
                    serializer.attribute(null, "errno", nullToEmpty(repairItem2.getErrorNo()));
                }
            }
            serializer.endTag(null, "item");
            serializer.endTag(null, "repairAdv");
        } catch (IOException unused) {
            LogWrapper.error(tag, "saveRepairResult: write repair result xml error");
        } catch (JSONException unused2) {
            LogWrapper.error(tag, "Json exception");
        }
    }

    /**
     * A missing repairResult arrives as "" from optString and falls to the default; for example
     * "2" gives "partial", and "3" logs and gives "", which is written as an empty result
     * attribute.
     */
    public static String convertResultCode(String repairResult) {
        String resultCode;
        switch (repairResult) {
            case "0":
                resultCode = "succ";
                break;
            case "1":
                resultCode = "fail";
                break;
            case "2":
                resultCode = "partial";
                break;
            case "5":
                resultCode = "manual";
                break;
            case "-1":
                resultCode = "unsupport";
                break;
            default:
                LogWrapper.info(tag, "can not match result");
                resultCode = "";
                break;
        }
        return resultCode;
    }

    /**
     * Unlike writeRepairAdvice, empty values are skipped through writeAttribute, so an item may
     * lack result, repairid, repair or errno.
     */
    public static void writeRepairResults(List<RepairItem> list) {
        if (list.size() == 0) {
            return;
        }
        try {
            serializer.startTag(null, "repairAdv");
            for (RepairItem repairItem : list) {
                serializer.startTag(null, "item");
                writeAttribute("result", repairItem.getRepairResult());
                writeAttribute("repairid", repairItem.getRepairId());
                writeAttribute("repair", repairItem.getRepairDescription());
                writeAttribute("errno", repairItem.getErrorNo());
                serializer.endTag(null, "item");
            }
            serializer.endTag(null, "repairAdv");
        } catch (IOException unused) {
            LogWrapper.error(tag, "saveRepairResult: write repair result xml error");
        }
    }

    /**
     * On IOException the serializer is still returned after logging, so callers always receive a
     * non-null object.
     */
    public static XmlSerializer createSerializer(StringWriter stringWriter) {
        XmlSerializer newSerializer = Xml.newSerializer();
        try {
            newSerializer.setOutput(stringWriter);
            newSerializer.startDocument("UTF-8", true);
        } catch (IOException unused) {
            LogWrapper.error(tag, "init xml serializer error");
        }
        return newSerializer;
    }

    /**
     * Skips the attribute entirely when the name or value is null or empty.
     */
    public static void writeAttribute(String name, String value) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
            return;
        }
        try {
            serializer.attribute(null, name, value);
        } catch (IOException unused) {
            LogWrapper.error(tag, "set attribute value error");
        }
    }

    /**
     * Opens the result element that endResult or writeDetectionResult later closes.
     */
    public static void startResult() {
        try {
            serializer.startTag(null, "result");
        } catch (IOException | IllegalArgumentException | IllegalStateException unused) {
            LogWrapper.error(tag, "save result start error");
        }
    }

    /**
     * Must be the last call on a serializer: it closes result, ends the document and flushes into
     * the StringWriter the caller then reads.
     */
    public static void endResult() {
        try {
            serializer.endTag(null, "result");
            serializer.endDocument();
            serializer.flush();
        } catch (IOException unused) {
            LogWrapper.error(tag, "write tail xml error");
        } catch (IllegalStateException unused2) {
            LogWrapper.error(tag, "write tail xml state error");
        } catch (ArrayIndexOutOfBoundsException unused3) {
            LogWrapper.error(tag, "write tail xml array error");
        } catch (IllegalArgumentException unused4) {
            LogWrapper.error(tag, "write tail xml IllegalArgumentException error");
        }
    }

    /**
     * Keeps null from reaching serializer attribute values.
     */
    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
