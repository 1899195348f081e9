/*
 * Parses diagnosis reports and looks up fault descriptions. parseErrorDescriptions fills the
 * static mDescriptionCache from a JSON list, keyed by manufacturer id, device type id and product
 * id joined together. getFaultDescription later reads that cache and falls back to a key ending in
 * "default". parseResultList walks an XML report by recursive descent over xml > feature > result
 * > testItem > repairAdv > item. Each level requires its own start tag, reads up to its matching
 * end tag and hands unknown children to skipElement, so the cache and the two timeout strings are
 * the only state the methods share.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Xml;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.diagnose.bean.ErrorDescription;
import com.huawei.smarthome.diagnose.bean.ProductErrDescription;
import com.huawei.smarthome.diagnose.bean.ResultDataBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DiagnoseXmlParser {
    public static final String TAG = "dv8";
    /**
     * Maps a product key to its fault-id-to-description map; each non-empty parseErrorDescriptions
     * call replaces the whole cache.
     */
    public static Map<String, Map<String, String>> mDescriptionCache = new HashMap<>();
    /**
     * A null namespace makes require skip the namespace check, so elements match by name alone.
     */
    public static final String ns = null;
    /**
     * Returned as-is for fault id 900000001; it stays null until setTimeoutAdviceDesc is called.
     */
    public static String timeoutAdviceDesc;
    /**
     * Returned as-is for fault id 800000001; it stays null until setTimeoutFaultDesc is called.
     */
    public static String timeoutFaultDesc;

    /**
     * Resolves in this order: empty inputs give "", the two timeout ids give the stored strings,
     * and otherwise the device-list entry found for productId supplies the manufacturer and type
     * ids for the cache key. Example: manufacturer "M1", type "T2" and product "P3" try "M1T2P3"
     * first, then "M1T2default". With neither key, a missing fault id or a non-String value, the
     * result is "".
     */
    public static String getFaultDescription(String productId, String faultId) {
        String description;
        Map<String, String> map;
        String defaultValue = "";
        if (TextUtils.isEmpty(faultId) || TextUtils.isEmpty(productId)) {
            return defaultValue;
        }
        if (TextUtils.equals(faultId, "800000001")) {
            return timeoutFaultDesc;
        }
        if (TextUtils.equals(faultId, "900000001")) {
            return timeoutAdviceDesc;
        }
        LogUtil4.infoWithFile(true, TAG, "productId = " + productId + " faultId = " + faultId);
        MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (deviceListTableByDeviceId == null) {
            return defaultValue;
        }
        String manufacturerId = deviceListTableByDeviceId.getManufacturerId();
        String deviceTypeId = deviceListTableByDeviceId.getDeviceTypeId();
        String productKey = manufacturerId + deviceTypeId + productId;
        String defaultKey = manufacturerId + deviceTypeId + "default";
        // A product-specific map is used even when it lacks faultId; there is no per-fault
        // fallback to the default map.
        if (mDescriptionCache.containsKey(productKey)) {
            map = mDescriptionCache.get(productKey);
        } else if (!mDescriptionCache.containsKey(defaultKey)) {
            return defaultValue;
        } else {
            map = mDescriptionCache.get(defaultKey);
        }
        if (map == null) {
            return defaultValue;
        }
        Object obj = map.get(faultId);
        if (obj instanceof String) {
            description = (String) obj;
        } else {
            description = "";
        }
        return description;
    }

    /**
     * Rebuilds the cache from a JSON array of ErrorDescription. An empty string leaves the old
     * cache untouched, but any non-empty string clears it first, even if it yields no usable
     * entries.
     */
    public static void parseErrorDescriptions(String json) {
        if (!TextUtils.isEmpty(json)) {
            mDescriptionCache.clear();
            Iterator<ErrorDescription> it = JsonUtils3.parseList(json, ErrorDescription.class).iterator();
            while (it.hasNext()) {
                ErrorDescription errorDescription = it.next();
                if (errorDescription != null && errorDescription.getDescriptionList() != null) {
                    String manufactureId = errorDescription.getManufactureId();
                    String deviceTypeId = errorDescription.getDeviceTypeId();
                    // An entry without a description list is skipped above.
                    Iterator<ProductErrDescription> it2 = errorDescription.getDescriptionList().iterator();
                    while (it2.hasNext()) {
                        ProductErrDescription next = it2.next();
                        // Entries with a null product id or a null description map are dropped,
                        // and a repeated key keeps the last map read.
                        if (!(next == null || next.getProductId() == null)) {
                            String productId = next.getProductId();
                            String key = manufactureId + deviceTypeId + productId;
                            Map<String, String> productErrDescription = next.getProductErrDescription();
                            if (productErrDescription != null) {
                                mDescriptionCache.put(key, productErrDescription);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Entry point for an XML report. An empty input gives an empty list, and a root other than
     * <xml> makes require throw XmlPullParserException to the caller. An IOException is logged,
     * and the results collected so far are returned.
     */
    public static List<ResultDataBean> parseResultList(String xml) throws XmlPullParserException {
        List<ResultDataBean> resultList = new ArrayList<>(10);
        if (TextUtils.isEmpty(xml)) {
            LogUtil4.warnWithFile(true, TAG, "result is null");
            return resultList;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            // With namespace processing off, element names are compared exactly as written in the
            // document.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(new StringReader(xml));
            // nextTag moves past leading whitespace onto the root start tag so that require can
            // check it.
            parser.nextTag();
            parser.require(2, ns, "xml");
            // Event 3 is END_TAG and 2 is START_TAG. The loop ends at the root's own end tag
            // because each child start tag is either parsed fully as a feature or skipped whole,
            // which leaves the cursor back at this level.
            while (parser.next() != 3) {
                if (parser.getEventType() == 2) {
                    if (TextUtils.equals(parser.getName(), "feature")) {
                        resultList.addAll(parseFeature(parser));
                    } else {
                        skipElement(parser);
                    }
                }
            }
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "parse() IOException");
        }
        return resultList;
    }

    public static void setTimeoutFaultDesc(String desc) {
        timeoutFaultDesc = desc;
    }

    public static void setTimeoutAdviceDesc(String desc) {
        timeoutAdviceDesc = desc;
    }

    /**
     * Gathers one ResultDataBean per <result> child of a <feature> and skips every other child.
     */
    public static List<ResultDataBean> parseFeature(XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        List<ResultDataBean> resultList = new ArrayList<>(10);
        xmlPullParser.require(2, ns, "feature");
        while (xmlPullParser.next() != 3) {
            if (xmlPullParser.getEventType() == 2) {
                if (TextUtils.equals(xmlPullParser.getName(), "result")) {
                    resultList.add(parseResult(xmlPullParser));
                } else {
                    skipElement(xmlPullParser);
                }
            }
        }
        return resultList;
    }

    /**
     * Builds one ResultDataBean. devicetype comes from an attribute on <result>, and the three
     * value fields come from the value attribute of their child elements. A field stays "" when
     * its child is absent and becomes null when the child has no value attribute. Every testItem
     * child appends to the single itemList.
     */
    public static ResultDataBean parseResult(XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        xmlPullParser.require(2, ns, "result");
        String deviceType = xmlPullParser.getAttributeValue((String) null, "devicetype");
        ArrayList<ResultDataBean.ResultItem> itemList = new ArrayList<>(10);
        String deviceName = "";
        String deviceId = "";
        String durationTime = "";
        while (xmlPullParser.next() != 3) {
            if (xmlPullParser.getEventType() == 2) {
                String name = xmlPullParser.getName();
                switch (name) {
                    case "testItem":
                        parseTestItems(xmlPullParser, itemList);
                        break;
                    case "testDurationTime":
                        durationTime = readValueAttribute(xmlPullParser, name);
                        break;
                    case "devicename":
                        deviceName = readValueAttribute(xmlPullParser, name);
                        break;
                    case "deviceid":
                        deviceId = readValueAttribute(xmlPullParser, name);
                        break;
                    default:
                        skipElement(xmlPullParser);
                        break;
                }
            }
        }
        return new ResultDataBean(deviceName, deviceId, deviceType, durationTime, itemList);
    }

    /**
     * Appends to the caller's list instead of returning one, so items from several <testItem>
     * elements collect in the same result.
     */
    public static void parseTestItems(XmlPullParser xmlPullParser, List<ResultDataBean.ResultItem> list) throws IOException, XmlPullParserException {
        xmlPullParser.require(2, ns, "testItem");
        while (xmlPullParser.next() != 3) {
            if (xmlPullParser.getEventType() == 2) {
                if (TextUtils.equals(xmlPullParser.getName(), "repairAdv")) {
                    list.addAll(parseRepairAdvice(xmlPullParser));
                } else {
                    skipElement(xmlPullParser);
                }
            }
        }
    }

    /**
     * Every child element goes to parseResultItem, which requires <item>; any other child raises
     * XmlPullParserException instead of being skipped.
     */
    public static List<ResultDataBean.ResultItem> parseRepairAdvice(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        xmlPullParser.require(2, ns, "repairAdv");
        List<ResultDataBean.ResultItem> itemList = new ArrayList<>(10);
        while (xmlPullParser.next() != 3) {
            if (xmlPullParser.getEventType() == 2) {
                itemList.add(parseResultItem(xmlPullParser));
            }
        }
        return itemList;
    }

    /**
     * Reads the five attributes of an <item>, null for any that is missing. The element must be
     * empty: nextTag has to land on its own end tag, so text or nested elements throw.
     */
    public static ResultDataBean.ResultItem parseResultItem(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        xmlPullParser.require(2, ns, "item");
        ResultDataBean.ResultItem resultItem = new ResultDataBean.ResultItem();
        resultItem.setFaultId(xmlPullParser.getAttributeValue((String) null, "faultid"));
        resultItem.setAdviceId(xmlPullParser.getAttributeValue((String) null, "adviceid"));
        resultItem.setLevel(xmlPullParser.getAttributeValue((String) null, "level"));
        resultItem.setFaultPara(xmlPullParser.getAttributeValue((String) null, "faultpara"));
        resultItem.setAdvicePara(xmlPullParser.getAttributeValue((String) null, "advicepara"));
        xmlPullParser.nextTag();
        xmlPullParser.require(3, ns, "item");
        return resultItem;
    }

    /**
     * Returns the value attribute of an empty element named tagName; content inside the element
     * makes the closing require throw.
     */
    public static String readValueAttribute(XmlPullParser xmlPullParser, String tagName) throws IOException, XmlPullParserException {
        xmlPullParser.require(2, ns, tagName);
        String attributeValue = xmlPullParser.getAttributeValue((String) null, "value");
        xmlPullParser.nextTag();
        xmlPullParser.require(3, ns, tagName);
        return attributeValue;
    }

    /**
     * Must be called while the parser is on a start tag, otherwise it throws
     * IllegalStateException. It counts depth, +1 per start tag and −1 per end tag, and returns
     * when the count reaches 0 at this element's own end tag. Example: <a><b/></a> goes 1, then 2
     * at <b>, 1 at its end, 0 at </a>.
     */
    public static void skipElement(XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        if (xmlPullParser.getEventType() == 2) {
            int depth = 1;
            while (depth != 0) {
                int next = xmlPullParser.next();
                if (next != 2) {
                    if (next == 3) {
                        depth--;
                    }
                } else {
                    depth++;
                }
            }
            return;
        }
        throw new IllegalStateException();
    }
}
