package cafebabe;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Holds the last successfully parsed document in a static field. A failed parse leaves the
 * previous document in place.
 */
public class XmlParseHelper2 {
    public static Document document;

    /**
     * init xml parser by the stream.
     *
     * @param inStream     xml stream
     * @param context  context
     * @return boolean
     */
    public static boolean parseXml(InputStream inStream, Context context) {
        // Returns false on SAX, IO or parser configuration errors. Other runtime exceptions
        // propagate to the caller.
        try {
            document = SafeXmlParser.parseXmlStream(inStream);
            return true;
        } catch (SAXException e) {
            LogUtil7.error("xmlParseHelper", "[initXmlParseByPath] occur SAX error.");
        } catch (IOException e) {
            LogUtil7.error("xmlParseHelper", "[initXmlParseByPath] occur io exception.");
        } catch (ParserConfigurationException e) {
            LogUtil7.error("xmlParseHelper", "[initXmlParseByPath] parser configuration error.");
        }
        return false;
    }

    /**
     * Get document of Xml.
     *
     * @return the document of xml parse
     */
    public static Document getDocument() {
        return document;
    }
}
