/*
 * A SAX handler that turns diagnosis XML into a list of DeviceDiagnosisInfo records. Diagnosis and
 * Device elements set the diagnosis type and device type, which TaskRecord elements read later on.
 * Each TaskRecord creates a record with those values, adds it to taskList and makes it current, so
 * the uses-permission elements that follow attach to it. Elements are matched only by qName, and
 * blank names are ignored.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DiagnosisXmlHandler extends DefaultHandler {

    /**
     * getPermissionList returns this same list object, not a copy.
     */
    public List<DeviceDiagnosisInfo> taskList = new CopyOnWriteArrayList<>(new ArrayList<>(10));

    public DeviceDiagnosisInfo mCurrentTask;

    public String taskName;

    public String deviceType;

    public String diagnosisType;

    public final DeviceDiagnosisInfo createTaskRecord() {
        DeviceDiagnosisInfo taskRecord = new DeviceDiagnosisInfo();
        taskRecord.setName(taskName);
        taskRecord.setDeviceType(deviceType);
        taskRecord.setDiagnosisType(diagnosisType);
        return taskRecord;
    }

    public final void parsePermission(Attributes attributes) {
        // A uses-permission element that appears before any TaskRecord is ignored.
        if (mCurrentTask == null) {
            return;
        }
        String name = attributes.getValue("name");
        String type = attributes.getValue("type");
        // Every permission name, even a null one, goes into the full list. Only those with type
        // "dangerous" also go into the dangerous list.
        if ("dangerous".equals(type)) {
            mCurrentTask.getDangerousPermissions().add(name);
        }
        mCurrentTask.getAllPermissions().add(name);
    }

    public List<DeviceDiagnosisInfo> getPermissionList() {
        return taskList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException {
        super.startElement(uri, localName, qName, attrs);
        if (StringUtils.isBlank(qName)) {
            return;
        }
        switch (qName) {
            case "Diagnosis":
                diagnosisType = attrs.getValue("diagnosistype");
                break;
            case "Device":
                deviceType = attrs.getValue("devicetype");
                break;
            case "TaskRecord":
                taskName = attrs.getValue("name");
                mCurrentTask = createTaskRecord();
                // 将task放入容器
                taskList.add(mCurrentTask);
                break;
            case "uses-permission":
                parsePermission(attrs);
                break;
            default:
                break;
        }

    }
}
