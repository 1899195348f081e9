/*
 * Holds a device type, a retry count and a task record map, keyed first by integer and then by
 * string, to BaseNamePair values. The map is stored as passed, not copied, and the three-argument
 * constructor sets every field. The shorter constructor fixes the retry count at 1.
 */
package cafebabe;

import java.util.Map;

public class DeviceTaskInfo {
    public Map<Integer, Map<String, BaseNamePair>> deviceTaskRecord;
    public int deviceType;
    public int retryCount;

    public DeviceTaskInfo(int i, Map<Integer, Map<String, BaseNamePair>> map) {
        this(i, 1, map);
    }

    public DeviceTaskInfo(int deviceType, int retryCount, Map<Integer, Map<String, BaseNamePair>> deviceTaskRecord) {
        this.deviceType = deviceType;
        this.retryCount = retryCount;
        this.deviceTaskRecord = deviceTaskRecord;
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    public Map<Integer, Map<String, BaseNamePair>> getDeviceTaskRecord() {
        return this.deviceTaskRecord;
    }
}
