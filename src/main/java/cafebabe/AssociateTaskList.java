/*
 * Holds a diagnosis request of type "detect" for the current device type, plus a list of
 * associated task records that callers append to in bulk.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AssociateTaskList extends BaseNamePair {
    /**
     * Copy-on-write list: each addAll copies the backing array and iterators see a snapshot. The
     * ArrayList(10) passed in is empty, so the list starts empty. The getter returns this live
     * list, not a copy.
     */
    public List<TextPair> associateTaskRecords = new CopyOnWriteArrayList(new ArrayList(10));

    public AssociateTaskList() {
        this.deviceType = DeviceInfoHelper.getDeviceType();
        this.diagnosisType = "detect";
    }

    public List<TextPair> getAssociateTaskRecordList() {
        return this.associateTaskRecords;
    }

    public void addAssociateTaskRecords(List<TextPair> list) {
        this.associateTaskRecords.addAll(list);
    }
}
