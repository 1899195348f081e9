/*
 * SAX handler with two modes, fixed by depth at construction. With depth 0 it reads only the root
 * "diagnosisconfig" element and stores its version and update cycle in an AssociateTaskList
 * returned by getDiagnosisInfo. With any other depth it adds an AssociateTaskList to diagnosisList
 * for each "AssociateTaskRecord" element and attaches each following "TaskRecord" to the most
 * recent one. The diagnosisInfo flag, set in endElement, makes startElement ignore everything
 * after it: in depth-0 mode the first closing tag sets it, otherwise the closing "diagnosisconfig"
 * tag does.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DiagnosisConfigParser extends DefaultHandler {
    public boolean diagnosisInfo = false;
    public AssociateTaskList diagnosisInfo2;
    public List<BaseNamePair> diagnosisList = new CopyOnWriteArrayList<>(new ArrayList());
    public int depth;

    public DiagnosisConfigParser(int depth) {
        this.depth = depth;
    }

    public final AssociateTaskList createDiagnosisInfo(Attributes attributes) {
        AssociateTaskList associateTaskList = new AssociateTaskList();
        associateTaskList.parseAttributes(attributes);
        return associateTaskList;
    }

    public final void addTaskRecord(Attributes attributes, AssociateTaskList associateTaskList) {
        // Each TaskRecord becomes a TextPair filled from its attributes and is handed over in its
        // own one-element list.
        List copyOnWriteArrayList = new CopyOnWriteArrayList<>(new ArrayList(10));
        BaseNamePair textPair = new TextPair("", "");
        textPair.parseAttributes(attributes);
        copyOnWriteArrayList.add(textPair);
        associateTaskList.addAssociateTaskRecords(copyOnWriteArrayList);
    }

    public final void parseRootElement(String localName, Attributes attributes) {
        if ("diagnosisconfig".equals(localName)) {
            int parseInt;
            this.diagnosisInfo2 = new AssociateTaskList();
            // Attributes are matched by position: version must be the first and updatecycle the
            // second, and in any other order they are skipped. Qualified names are compared here
            // because startElement passes qName as localName.
            if (attributes != null && "version".equals(attributes.getQName(0))) {
                this.diagnosisInfo2.setVersion(attributes.getValue(0));
            }
            if (attributes != null && "updatecycle".equals(attributes.getQName(1))) {
                parseInt = StringUtils4.parseInt(attributes.getValue(1));
                this.diagnosisInfo2.setUpdateCycle(parseInt);
            }
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        if (StringUtils4.isBlank(qName)) {
            return;
        }
        if (this.depth == 0) {
            this.diagnosisInfo = true;
            return;
        }
        if ("diagnosisconfig".equals(qName)) {
            this.diagnosisInfo = true;
        }
    }

    /**
     * Stays null until a diagnosisconfig start tag is seen in depth-0 mode.
     */
    public AssociateTaskList getDiagnosisInfo() {
        return this.diagnosisInfo2;
    }

    public List<BaseNamePair> getDiagnosisList() {
        return this.diagnosisList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        if (!StringUtils4.isBlank(qName) && !this.diagnosisInfo) {
            AssociateTaskList createDiagnosisInfo;
            if (this.depth == 0) {
                parseRootElement(qName, attributes);
                return;
            }
            if ("AssociateTaskRecord".equals(qName)) {
                createDiagnosisInfo = createDiagnosisInfo(attributes);
                this.diagnosisList.add(createDiagnosisInfo);
            }
            if ("TaskRecord".equals(qName)) {
                // A TaskRecord that arrives before any AssociateTaskRecord is dropped.
                if (this.diagnosisList.isEmpty()) {
                    return;
                }
                BaseNamePair baseNamePair = this.diagnosisList.get(this.diagnosisList.size() - 1);
                // The list is public, so the type check skips a last entry of another BaseNamePair
                // type instead of failing the cast.
                if (baseNamePair instanceof AssociateTaskList) {
                    createDiagnosisInfo = (AssociateTaskList) baseNamePair;
                } else {
                    createDiagnosisInfo = null;
                }
                if (createDiagnosisInfo == null) {
                    return;
                }
                addTaskRecord(attributes, createDiagnosisInfo);
            }
        }
    }
}
