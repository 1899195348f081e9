/*
 * A SAX handler that pulls one of two things out of a diagnosis configuration XML: the root
 * version and update-cycle header, or the task records for one device type and diagnosis type. The
 * no-argument constructor selects header mode (parseState 0) and the two-argument one selects
 * record mode. In record mode, startElement sets deviceMatched on a matching Device element, then
 * diagnosisMatched on a Diagnosis element inside it, and collects each TaskRecord from then on.
 * endElement sets parseDone, after which startElement ignores every element. Results are read
 * through getDiagnosisInfo and getDiagnosisList once parsing ends.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 诊断配置handler
 */
public class DiagnosisConfigHandler extends DefaultHandler {
    /**
     * Compared exactly and case-sensitively against each '|'-separated entry of a Device's
     * devicetype attribute.
     */
    public String deviceType;
    /**
     * When empty, any Diagnosis under the matched Device matches, and parsing stops at the end of
     * the Device rather than the Diagnosis.
     */
    public String diagnosisType;
    public boolean deviceMatched = false;
    public boolean diagnosisMatched = false;
    public boolean configParsed = false;
    public boolean parseDone = false;
    /**
     * Only 0 is tested: 0 selects header parsing, and any other value takes the record path.
     */
    public int parseState;
    public TextPair diagnosisInfo;
    /**
     * TaskRecord results are appended in document order.
     */
    public List<TextPair> taskRecords = new CopyOnWriteArrayList<>(new ArrayList<>(10));

    public DiagnosisConfigHandler(String deviceType, String diagnosisType) {
        this.deviceType = deviceType;
        this.diagnosisType = diagnosisType;
        this.parseState = 2;
    }

    public DiagnosisConfigHandler() {
        // The delegated constructor sets parseState to 2, and the next line overwrites it.
        this("", "");
        // 0: only the root config element is parsed
        this.parseState = 0;
    }

    public TextPair getDiagnosisInfo() {
        return this.diagnosisInfo;
    }

    public List<TextPair> getDiagnosisList() {
        return this.taskRecords;
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        // Elements with a blank qualified name are skipped in both start and end handling.
        if (!StringUtils4.isBlank(qName)) {
            if (this.parseDone) {
                return;
            }
            if (this.parseState == 0) {
                parseConfigElement(qName, attributes);
                return;
            }
            // Runs for every element but acts only on Device, so a Device can set or clear
            // deviceMatched before its children are seen.
            parseDeviceElement(qName, attributes);
            if ("Diagnosis".equals(qName)) {
                // A Diagnosis outside a matched Device is ignored.
                if (!this.deviceMatched) {
                    return;
                }
                if (TextUtils.isEmpty(this.diagnosisType)) {
                    this.diagnosisMatched = true;
                } else {
                    matchDiagnosisType(attributes);
                }
            }
            // diagnosisMatched is never reset to false, so once it is set every later TaskRecord
            // is collected until parseDone stops the parse; with an empty diagnosisType this
            // covers every Diagnosis of the matched Device.
            if (this.diagnosisMatched && "TaskRecord".equals(qName)) {
                this.taskRecords.add(parseTaskRecord(attributes));
            }
        }
    }

    public final void parseDeviceElement(String elementName, Attributes attributes) {
        String attrName;
        String attrValue;
        if ("Device".equals(elementName)) {
            if (attributes != null) {
                // Only the first attribute is read, so devicetype must come first on the Device
                // element.
                attrName = attributes.getQName(0);
                attrValue = attributes.getValue(0);
            } else {
                attrValue = "";
                attrName = null;
            }
            if (!TextUtils.isEmpty(attrName) && !TextUtils.isEmpty(attrValue) && "devicetype".equals(attrName)) {
                String[] types = attrValue.split("\\|");
                // A value made only of separators, such as "|", splits into an empty array and
                // leaves deviceMatched unchanged. "A|B" splits into two entries, and a deviceType
                // of "B" then matches.
                if (types == null || types.length == 0) {
                    return;
                }
                // The flag is reassigned rather than OR-ed, so a later Device whose list lacks the
                // type clears it.
                this.deviceMatched = Arrays.stream(types).anyMatch(this::matchesDeviceType);
            }
        }
    }

    public final boolean matchesDeviceType(String type) {
        return type.equals(this.deviceType);
    }

    public final void matchDiagnosisType(Attributes attributes) {
        String attrName;
        String value;
        if (attributes != null) {
            attrName = attributes.getQName(0);
            value = attributes.getValue(0);
        } else {
            attrName = null;
            value = "";
        }
        // Like Device, only the first attribute counts; it must be named diagnosistype and equal
        // the requested type exactly.
        if ("diagnosistype".equals(attrName) && value.equals(this.diagnosisType)) {
            this.diagnosisMatched = true;
        }
    }

    public final TextPair parseTaskRecord(Attributes attributes) {
        // Each record is stamped with the handler's device and diagnosis types before its own
        // attributes are applied.
        TextPair taskRecord = new TextPair(this.deviceType, this.diagnosisType);
        taskRecord.parseAttributes(attributes);
        return taskRecord;
    }

    public final void parseConfigElement(String elementName, Attributes attributes) {
        if ("diagnosisconfig".equals(elementName)) {
            this.diagnosisInfo = new TextPair("", "");
            // Attribute position matters: version is taken only from index 0 and updatecycle only
            // from index 1. A SAX Attributes object returns null for an index out of range, so a
            // missing attribute is simply skipped.
            if (attributes != null && "version".equals(attributes.getQName(0))) {
                this.diagnosisInfo.setVersion(attributes.getValue(0));
            }
            if (attributes != null && "updatecycle".equals(attributes.getQName(1))) {
                this.diagnosisInfo.setUpdateCycle(StringUtils4.parseInt(attributes.getValue(1)));
            }
            this.configParsed = true;
        }
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        if (!StringUtils4.isBlank(qName)) {
            // In header mode this fires at the first end tag after the root start. With the root
            // followed by a Device block, the parse ends when the first child element inside it
            // closes.
            if (this.configParsed && this.parseState == 0) {
                this.parseDone = true;
            } else if (this.deviceMatched && "Device".equals(qName)) {
                this.parseDone = true;
            } else if (this.diagnosisMatched && "Diagnosis".equals(qName) && !TextUtils.isEmpty(this.diagnosisType)) {
                this.parseDone = true;
            } else if ("diagnosisconfig".equals(qName)) {
                this.parseDone = true;
            }
        }
    }
}
