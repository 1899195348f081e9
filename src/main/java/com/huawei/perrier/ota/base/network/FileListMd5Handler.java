/*
 * SAX handler that turns a file-list XML into a list of FileEntry objects plus a para_version
 * string. startElement records the current tag and opens a new entry at each file element.
 * characters writes the gathered text into the matching field, and endElement appends the entry
 * when the file element closes. The list is created in startDocument, so getFiles returns null
 * before a parse starts.
 */
package com.huawei.perrier.ota.base.network;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 用于解析文件列表xml(md5校验)的handler.
 *
 */
public class FileListMd5Handler extends DefaultHandler {
    private String paraVersion;
    private List<FileEntry> files;
    private FileEntry currentFile;
    private String currentElement;
    /**
     * Text gathered since the last start tag; it is reset in startElement so one field's text does
     * not leak into the next.
     */
    private StringBuilder currentText = new StringBuilder();

    public List<FileEntry> getFiles() {
        return this.files;
    }

    public String getParaVersion() {
        return this.paraVersion;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);

        // characters() may split one text node across calls, so the pieces are joined before
        // the field is set.
        currentText.append(ch, start, length);
        // The field is rewritten on every chunk with the full text so far, so after the last chunk
        // it holds the whole value.
        String value = currentText.toString();
        if ("spath".equals(currentElement)) {
            currentFile.setSpath(value);
        } else if ("dpath".equals(currentElement)) {
            currentFile.setDpath(value);
        } else if ("operation".equals(currentElement)) {
            currentFile.setOperation(value);
        } else if ("md5".equals(currentElement)) {
            currentFile.setMd5(value);
        } else if ("size".equals(currentElement)) {
            // Integer.parseInt runs on each chunk, so a size split as "12" and "34" is parsed as
            // 12 and then 1234, ending with the full value.
            currentFile.setSize(Integer.parseInt(value));
        } else if ("para_version".equals(currentElement)) {
            paraVersion = value;
        }
    }

    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        // Cleared so that text after a closing tag, such as whitespace between elements, is not
        // written into the previous field.
        currentElement = "";
        if ("file".equals(qName)) {
            files.add(currentFile);
        }
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        this.files = new ArrayList<FileEntry>();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        currentElement = qName;
        currentText.setLength(0);
        if ("file".equals(qName)) {
            currentFile = new FileEntry();
        }
    }
}
