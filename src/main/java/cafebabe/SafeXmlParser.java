/*
 * Builds DOM document builders whose entity and DOCTYPE handling is set through feature names read
 * from URL config, then parses streams with them. parseXmlStream creates a new builder for each
 * call.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * 提供安全的XML解析工具
 *
 */
public class SafeXmlParser {
    public static final String TAG = "ekd";

    /**
     * 创建一个安全的DocumentBuilder，防止XXE攻击
     */
    public static DocumentBuilder createSafeDocumentBuilder() throws ParserConfigurationException {
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        // The four feature and attribute names come from configuration; an empty name skips that
        // setting and leaves the factory default in place.
        String generalEntities = UrlConfigReader2.getUrlConfigValue("externalGeneralEntitiesUrl");
        String parameterEntities = UrlConfigReader2.getUrlConfigValue("externalParameterEntitiesUrl");
        String disallowDoctypeDecl = UrlConfigReader2.getUrlConfigValue("disallowDoctypeDeclUrl");
        String entityExpansionLimit = UrlConfigReader2.getUrlConfigValue("entityExpansionLimitUrl");
        try {
            // Each setting has its own try block, so a parser that rejects one feature still gets
            // the others; a failure is only logged.
            if (!TextUtils.isEmpty(generalEntities)) {
                documentBuilderFactory.setFeature(generalEntities, false);
            }
        } catch (ParserConfigurationException e) {
            LogUtil7.error(TAG, "occur parser configuration error.");
        }
        try {
            if (!TextUtils.isEmpty(parameterEntities)) {
                documentBuilderFactory.setFeature(parameterEntities, false);
            }
        } catch (ParserConfigurationException e) {
            LogUtil7.error(TAG, "occur parser configuration error.");
        }
        try {
            if (!TextUtils.isEmpty(disallowDoctypeDecl)) {
                // This feature is set to true, while the two entity features above are set to
                // false.
                documentBuilderFactory.setFeature(disallowDoctypeDecl, true);
            }
        } catch (ParserConfigurationException e) {
            LogUtil7.error(TAG, "occur parser configuration error.");
        }
        try {
            if (!TextUtils.isEmpty(entityExpansionLimit)) {
                // Set as an attribute, not a feature, so an unsupported name raises
                // IllegalArgumentException instead of ParserConfigurationException.
                documentBuilderFactory.setAttribute(entityExpansionLimit, 200);
            }
        } catch (IllegalArgumentException e) {
            LogUtil7.error(TAG, "occur illegal argument error.");
        }

        return documentBuilderFactory.newDocumentBuilder();
    }

    /**
     * 安全解析xml文件
     */
    public static Document parseXmlStream(InputStream inputStream) throws ParserConfigurationException, IOException, SAXException {
        DocumentBuilder documentBuilder = createSafeDocumentBuilder();
        // Builder creation errors propagate as ParserConfigurationException; parse failures
        // propagate as SAXException or IOException.
        return documentBuilder.parse(inputStream);
    }
}
