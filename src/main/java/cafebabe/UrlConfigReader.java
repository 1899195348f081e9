/*
 * Reads a named URL from the bundled asset urlConfig.xml. getUrl opens the asset and
 * parseConfigValue walks it with a pull parser. findValueByName checks each start tag for a name
 * attribute equal to the requested name and returns that tag's value attribute. A missing asset, a
 * read error or a parse error gives an empty string.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UrlConfigReader {
    public static final String TAG = "dvc";

    public static String getUrl(Context context, String name) {
        return getUrlFromAssets(context, name);
    }

    public static String getUrlFromAssets(Context context, String name) {
        String url;
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("urlConfig.xml");
            url = parseConfigValue(inputStream, name);
        } catch (IOException e) {
            LogWrapper.error(TAG, "load asset failed.");
            url = "";
        } finally {
            DeviceTreeReader.closeQuietly(inputStream);
        }
        return url;
    }

    public static String findValueByName(XmlPullParser xmlPullParser, String name) {
        if (xmlPullParser == null || TextUtils.isEmpty(name)) {
            return "";
        }
        String namespace = xmlPullParser.getNamespace();
        String attributeValue = xmlPullParser.getAttributeValue(namespace, "name");
        // A null or different name attribute gives "", so the scan moves on to the next tag.
        if (!name.equals(attributeValue)) {
            return "";
        }
        return xmlPullParser.getAttributeValue(namespace, "value");
    }

    public static String parseConfigValue(InputStream inputStream, String name) {
        XmlPullParser parser = Xml.newPullParser();
        String value = "";
        try {
            parser.setInput(inputStream, "utf-8");
            int eventType = parser.getEventType();
            // Event 1 is END_DOCUMENT and 2 is START_TAG. The first match with a non-empty value
            // ends the scan, so an earlier entry wins over a later one with the same name, and a
            // match whose value is empty is passed over.
            while (eventType != 1) {
                if (eventType == 2) {
                    value = findValueByName(parser, name);
                }
                if (!TextUtils.isEmpty(value)) {
                    break;
                }
                eventType = parser.next();
            }
        } catch (IOException | XmlPullParserException e) {
            LogWrapper.error(TAG, "load xml error.");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogWrapper.error(TAG, "inStream close error.");
                }
            }
        }
        return value;
    }
}
