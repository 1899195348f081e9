package com.huawei.perrier.ota.base.network;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.xml.sax.helpers.AttributesImpl;

/**
 * A SAX parser may hand one text node to characters() in several pieces (Expat does so at its buffer ends);
 * the file entry gets the whole text.
 */
public class FileListSha256HandlerTest {
    private static void text(FileListSha256Handler handler, String tag, String... pieces) throws Exception {
        handler.startElement("", tag, tag, new AttributesImpl());
        for (String piece : pieces) {
            handler.characters(piece.toCharArray(), 0, piece.length());
        }
        handler.endElement("", tag, tag);
    }

    @Test
    public void hashAndSizeSplitAcrossCallsAreKeptWhole() throws Exception {
        FileListSha256Handler handler = new FileListSha256Handler();
        handler.startDocument();
        handler.startElement("", "file", "file", new AttributesImpl());
        text(handler, "dpath", "update_", "full.zip");
        text(handler, "sha256", "9F86D081", "884C7D65");
        text(handler, "size", "2048", "00");
        handler.endElement("", "file", "file");
        handler.endDocument();

        FileEntry entry = handler.getFiles().get(0);
        assertEquals("update_full.zip", entry.getDpath());
        assertEquals("9F86D081884C7D65", entry.getMd5());
        assertEquals(204800, entry.getSize());
    }
}
