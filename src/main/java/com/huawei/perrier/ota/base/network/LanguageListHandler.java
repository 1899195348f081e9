/*
 * SAX handler that builds a list of LanguageInfo2 objects, one per language element, each with the
 * feature texts found inside it. startElement opens a new language and its feature list, and
 * characters appends feature text. endElement adds the finished language and drops the
 * per-language state.
 */
package com.huawei.perrier.ota.base.network;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 用于解析language节点列表的handler.
 *
 */
public class LanguageListHandler extends DefaultHandler {
    private List<LanguageInfo2> languages;
    private LanguageInfo2 currentLanguage;
    private String currentTag;
    private List<String> features;
    /**
     * True once a feature element has received its first chunk; every startElement resets it so
     * that the next feature starts a new entry.
     */
    private boolean featureContinued;

    public List<LanguageInfo2> getLanguages() {
        return this.languages;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);

        String value = new String(ch, start, length);
        if ("feature".equals(currentTag)) {
            // Chunks of one text node are joined into a single feature entry.
            if (featureContinued) {
                int last = features.size() - 1;
                // For example, the chunks "ab" and "cd" of one feature become the single entry
                // "abcd" rather than two entries.
                features.set(last, features.get(last) + value);
            } else {
                features.add(value);
                featureContinued = true;
            }
            // The language shares this list object, so features added later appear on it too.
            currentLanguage.setFeatures(features);
        }
    }

    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        currentTag = "";
        if ("language".equals(qName)) {
            languages.add(currentLanguage);
            // Nulled so the next language does not reuse the finished language's object or list.
            currentLanguage = null;
            features = null;
        }
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        languages = new ArrayList<LanguageInfo2>();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        currentTag = qName;
        featureContinued = false;
        if ("language".equals(qName)) {
            features = new ArrayList<String>();
            currentLanguage = new LanguageInfo2();
            currentLanguage.setName(attributes.getValue("name"));
            currentLanguage.setLocale(attributes.getValue("2052"));
        }
    }
}
