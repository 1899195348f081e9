/*
 * SAX handler that parses a file-list XML whose digests are sha256 values into FileEntry objects,
 * with no version field. Tag tracking, text accumulation and entry creation follow the same start,
 * characters and end cycle as the md5 handler.
 */
package com.huawei.perrier.ota.base.network;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 用于解析文件列表xml(sha256校验)的handler.
 *
 */
public class FileListSha256Handler extends DefaultHandler {
    private List<FileEntry> files;
    private FileEntry currentFile;
    private String currentTag;
    private StringBuilder currentText = new StringBuilder();

    public List<FileEntry> getFiles() {
        return this.files;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);

        currentText.append(ch, start, length);
        String value = currentText.toString();
        if ("spath".equals(currentTag)) {
            currentFile.setSpath(value);
        } else if ("dpath".equals(currentTag)) {
            currentFile.setDpath(value);
        } else if ("operation".equals(currentTag)) {
            currentFile.setOperation(value);
        } else if ("sha256".equals(currentTag)) {
            // The sha256 digest is stored in the md5 field, so readers of getMd5 get this value.
            currentFile.setMd5(value);
        } else if ("size".equals(currentTag)) {
            try {
                currentFile.setSize(Integer.parseInt(value));
            } catch (NumberFormatException exp) {
                currentFile.setSize(0);
            }
        }
    }

    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        // Reset so that whitespace after a closing tag is not written into the previous field.
        currentTag = "";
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
        currentTag = qName;
        currentText.setLength(0);
        // Each file element starts a fresh entry, which endElement adds to the list.
        if ("file".equals(qName)) {
            currentFile = new FileEntry();
        }
    }
}
