/*
 * Holds the basic fields of a fault event report. getBasicEventInfo fills its map only on the
 * first call, with the install id, event type "fault" and the current time. setAppInstallUuid must
 * therefore come before that first call to take effect.
 */
package cafebabe;

import java.util.LinkedHashMap;

/**
 * FaultEventInfo
 */
public class FaultEventInfo {
    public LinkedHashMap<String, Object> basicEventInfo;
    public String appInstallUuid;

    public void setAppInstallUuid(String appInstallUuid1) {
        this.appInstallUuid = appInstallUuid1;
    }

    /**
     * getBasicEventInfo
     *
     * @return LinkedHashMap
     */
    public LinkedHashMap<String, Object> getBasicEventInfo() {
        if (this.basicEventInfo == null) {
            this.basicEventInfo = new LinkedHashMap<>(10);
            this.basicEventInfo.put("S1", this.appInstallUuid);
            this.basicEventInfo.put("etype", "fault");
            this.basicEventInfo.put("happentime", CrashReportUtil.getCurrentTime());
        }
        return this.basicEventInfo;
    }
}
