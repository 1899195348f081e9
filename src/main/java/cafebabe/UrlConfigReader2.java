/*
 * Looks up a string in an XML asset file, by default urlConfig.xml. The file is opened from the
 * application's AssetManager and pull-parsed, and the first start tag whose name attribute equals
 * the key supplies its values attribute. Read or parse errors are logged and yield an empty
 * string.
 */
package cafebabe;

import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UrlConfigReader2 {
    public static String getUrlConfigValue(String key) {
        return readAssetValue("urlConfig.xml", key);
    }

    public static String readAssetValue(String fileName, String key) {
        AssetManager am = ApplicationHolder.getApplication().getAssets();
        return readAssetXml(am, fileName, key);
    }

    public static String readAssetXml(AssetManager am, String fileName, String key) {
        String value = "";
        // An empty fileName, as judged by EmptyCheckUtils, falls back to urlConfig.xml.
        boolean isEmpty = EmptyCheckUtils.isEmptyString(fileName);
        String configFile = "urlConfig.xml";
        if (!isEmpty) {
            configFile = fileName;
        }
        try (InputStream in = am.open(configFile)) {
            value = parseXmlValue(in, key);
        } catch (IOException e) {
            LogUtil7.error("loadAssets", "load asset failed.");
        }
        return value;
    }

    public static String readValueByName(XmlPullParser parser, String target) {
        if (parser == null || TextUtils.isEmpty(target)) {
            return "";
        }
        // Both attributes are read in the current element's namespace.
        String namespace = parser.getNamespace();
        String name = parser.getAttributeValue(namespace, "name");
        if (target.equals(name)) {
            return parser.getAttributeValue(namespace, "values");
        }
        return "";
    }

    /**
     * Example: with target k, <item name="k" values="v"/> yields v. A match whose values attribute
     * is empty does not end the scan, so a later match can still win; no match returns "".
     */
    public static String parseXmlValue(InputStream in, String target) {
        String value = "";
        XmlPullParser xmlPullParser = Xml.newPullParser();
        try {
            xmlPullParser.setInput(in, "utf-8");
            int eventType = xmlPullParser.getEventType();
            // 1 = END_DOCUMENT, 2 = START_TAG
            while (eventType != 1) {
                if (eventType == 2) {
                    value = readValueByName(xmlPullParser, target);
                }
                // The scan stops at the first non-empty value; otherwise it moves to the next
                // parser event.
                if (!TextUtils.isEmpty(value)) {
                    break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            LogUtil7.error("parseXml", "load xml error.");
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    LogUtil7.error("parseXml", "inStream close error.");
                }
            }
        }
        return value;
    }
}
