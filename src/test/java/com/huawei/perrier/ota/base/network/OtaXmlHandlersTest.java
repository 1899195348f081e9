package com.huawei.perrier.ota.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.xml.sax.helpers.DefaultHandler;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

/**
 * The earphone OTA reads the server's XML files through SAX handlers (the HOTA service feeds them from Xml.parse;
 * here the JDK's SAX parser, as Robolectric has no native Expat): a HOTA file list gives one entry per file with
 * its paths, its SHA-256 (kept where the MD5 goes) and its size (0 when the size is not a number); a COTA version file gives its para_version and files; a change log
 * gives each language its own features, and a language with none has no feature list.
 */
public class OtaXmlHandlersTest {
    private static <T extends DefaultHandler> T parse(String xml, T handler) throws Exception {
        SAXParserFactory.newInstance().newSAXParser()
            .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), handler);
        return handler;
    }

    @Test
    public void hotaFileListGivesEachFileItsPathsHashAndSize() throws Exception {
        List<FileEntry> files = parse("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<root>\n <component name=\"fw\">\n"
            + "  <file>\n   <spath>full/update_full.zip</spath>\n   <dpath>update_full.zip</dpath>\n"
            + "   <operation>a</operation>\n   <sha256>9F86D081884C7D65</sha256>\n   <size>204800</size>\n  </file>\n"
            + "  <file>\n   <spath>full/changelog.xml</spath>\n   <dpath>changelog.xml</dpath>\n"
            + "   <sha256>2C26B46B68FFC68F</sha256>\n   <size>unknown</size>\n  </file>\n </component>\n</root>",
            new FileListSha256Handler()).getFiles();
        assertEquals(2, files.size());
        FileEntry firmware = files.get(0);
        assertEquals("full/update_full.zip", firmware.getSpath());
        assertEquals("update_full.zip", firmware.getDpath());
        assertEquals("a", firmware.getOperation());
        assertEquals("9F86D081884C7D65", firmware.getMd5());
        assertEquals(204800, firmware.getSize());
        assertEquals("changelog.xml", files.get(1).getDpath());
        assertEquals("2C26B46B68FFC68F", files.get(1).getMd5());
        assertEquals(0, files.get(1).getSize());
        assertNull(files.get(1).getOperation());
    }

    @Test
    public void cotaVersionFileGivesParaVersionAndFiles() throws Exception {
        FileListMd5Handler handler = parse("<root>\n <para_version>1.0.0.12</para_version>\n <file>\n"
            + "  <spath>cota_para.zip</spath>\n  <dpath>cota_para.zip</dpath>\n  <md5>D41D8CD98F00B204</md5>\n"
            + "  <size>4096</size>\n </file>\n</root>", new FileListMd5Handler());
        assertEquals("1.0.0.12", handler.getParaVersion());
        assertEquals(1, handler.getFiles().size());
        assertEquals("cota_para.zip", handler.getFiles().get(0).getSpath());
        assertEquals("D41D8CD98F00B204", handler.getFiles().get(0).getMd5());
        assertEquals(4096, handler.getFiles().get(0).getSize());
    }

    @Test
    public void changeLogKeepsFeaturesApartPerLanguage() throws Exception {
        List<LanguageInfo2> languages = parse("<root>\n <language name=\"zh-CN\">\n  <feature>新增降噪</feature>\n"
            + "  <feature>修复断连</feature>\n </language>\n <language name=\"de\">\n </language>\n"
            + " <language name=\"en\">\n  <feature>Noise cancelling</feature>\n </language>\n</root>",
            new LanguageListHandler()).getLanguages();
        assertEquals(3, languages.size());
        assertEquals("zh-CN", languages.get(0).getName());
        assertEquals(Arrays.asList("新增降噪", "修复断连"), languages.get(0).getFeatures());
        assertEquals("de", languages.get(1).getName());
        assertNull(languages.get(1).getFeatures());
        assertEquals(Arrays.asList("Noise cancelling"), languages.get(2).getFeatures());
    }
}
