/*
 * Holds a device's type, diagnosis type and name plus two permission lists, and checks whether it
 * corresponds to a given BaseNamePair.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceDiagnosisInfo {
    /**
     * Copy-on-write lists allow adding and iterating from several threads without outside locking;
     * the getters return these live lists, not copies.
     */
    public List<String> allPermissions = new CopyOnWriteArrayList<>(new ArrayList(8));
    public List<String> dangerousPermissions = new CopyOnWriteArrayList<>(new ArrayList(8));
    public String deviceType;
    public String diagnosisType;
    public String name;

    public boolean matches(BaseNamePair baseNamePair) {
        // Device type is a substring test, so "camera,lock" matches "lock", while diagnosis type
        // and name need exact equality; a null pair or any null field gives false.
        return (baseNamePair == null || this.deviceType == null || this.diagnosisType == null || this.name == null || !this.deviceType.contains(baseNamePair.getDeviceType()) || !this.diagnosisType.equals(baseNamePair.getDiagnosisType()) || !this.name.equals(baseNamePair.getName())) ? false : true;
    }

    public List<String> getDangerousPermissions() {
        return this.dangerousPermissions;
    }

    public List<String> getAllPermissions() {
        return this.allPermissions;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDiagnosisType(String diagnosisType) {
        this.diagnosisType = diagnosisType;
    }
}
