/*
 * Parses associate_task.xml from configDir with a SAX handler. Each AssociateTask element starts a
 * new head from its attributes, and each TaskRecord after it becomes a TextPair in that head's
 * record list. parseAssociateList reduces the result to that list.
 */
package cafebabe;

import android.content.Context;

import com.huawei.hwdiagnosis.config.utils.XmlParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.util.List;

/**
 * 关联任务解析: reads associate_task.xml, whose AssociateTask element carries the head attributes
 * and whose TaskRecord children are the associated task records.
 */
public class AssociateListParser {
    private static final String FILE_NAME = "associate_task.xml";

    private final String configDir;

    private final XmlParser parser;

    public AssociateListParser(Context context, String configDir) {
        this.configDir = configDir;
        this.parser = new XmlParser(context);
    }

    /**
     * The head of the associate list with its records, or null when the file has no head.
     */
    public AssociateTaskList parseHeadInfo() {
        // A new handler for each call, so no head or record carries over from an earlier parse.
        AssociateHandler handler = new AssociateHandler();
        parser.parse(configDir, FILE_NAME, handler);
        return handler.headInfo;
    }

    public List<TextPair> parseAssociateList() {
        AssociateTaskList headInfo = parseHeadInfo();
        // With no head in the file, the list comes from a newly made AssociateTaskList instead of
        // a null head.
        return headInfo == null ? new AssociateTaskList().getAssociateTaskRecordList()
            : headInfo.getAssociateTaskRecordList();
    }

    private static class AssociateHandler extends DefaultHandler {
        private AssociateTaskList headInfo;

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            // A second AssociateTask replaces the first head, so the records gathered under the
            // first are no longer returned.
            if ("AssociateTask".equals(qName)) {
                headInfo = new AssociateTaskList();
                headInfo.parseAttributes(attributes);
            } else if ("TaskRecord".equals(qName) && headInfo != null) {
                // TaskRecord elements met before any AssociateTask are skipped. Each record starts
                // from the head's device type and diagnosis type before its own attributes are
                // read.
                TextPair record = new TextPair(headInfo.getDeviceType(), headInfo.getDiagnosisType());
                record.parseAttributes(attributes);
                headInfo.associateTaskRecords.add(record);
            }
        }
    }
}
