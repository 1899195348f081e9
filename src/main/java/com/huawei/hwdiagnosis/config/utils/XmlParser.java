/*
 * Parses a config XML with SAX, pushing events into the caller's handler. The stream comes from
 * JsonReader.open, so the lookup order is the same: the directory first, then the assets. Failures
 * are logged and never thrown.
 */
package com.huawei.hwdiagnosis.config.utils;

import android.content.Context;
import android.util.Log;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

/**
 * Reads a diagnosis config XML (from the downloaded config folder, else from the app's assets)
 * into a SAX handler.
 */
public class XmlParser {
    private static final String TAG = "XmlParser";

    private final Context context;

    public XmlParser(Context context) {
        this.context = context;
    }

    public void parse(String configDir, String fileName, DefaultHandler handler) {
        try (InputStream in = JsonReader.open(context, configDir, fileName)) {
            if (in == null) {
                Log.e(TAG, "config not found: " + fileName);
                return;
            }
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // With this feature any file containing a DOCTYPE declaration fails with SAXException,
            // which is only logged.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            factory.newSAXParser().parse(in, handler);
        } catch (IOException | SAXException | ParserConfigurationException e) {
            // Only the exception's class name is logged, and the handler may already hold events
            // from before the failure.
            Log.e(TAG, "parse " + fileName + " failed: " + e.getClass().getSimpleName());
        }
    }
}
