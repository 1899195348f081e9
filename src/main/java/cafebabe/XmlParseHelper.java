package cafebabe;

import android.content.Context;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Parses an XML stream into a document kept for the next getDocument call; external entities and
 * DTDs are refused. The stream is closed after parsing.
 */
public final class XmlParseHelper {
    private static Document document;

    private XmlParseHelper() {
    }

    /**
     * Returns whether the stream parsed; on failure the previous document is dropped.
     */
    public static synchronized boolean parseXmlStream(InputStream inputStream, Context context) {
        document = null;
        if (inputStream == null) {
            return false;
        }
        try (InputStream in = inputStream) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            setFeatureIfSupported(factory, XMLConstants.FEATURE_SECURE_PROCESSING);
            setFeatureIfSupported(factory, "http://apache.org/xml/features/disallow-doctype-decl");
            factory.setExpandEntityReferences(false);
            document = factory.newDocumentBuilder().parse(in);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException e) {
            return false;
        }
    }

    private static void setFeatureIfSupported(DocumentBuilderFactory factory, String feature) {
        try {
            factory.setFeature(feature, true);
        } catch (ParserConfigurationException e) {
            // Parsers without the feature (such as Android's) neither load DTDs nor expand
            // external entities.
        }
    }

    public static synchronized Document getDocument() {
        return document;
    }
}
