/*
 * Plain data holder for a group entry's zone, task, source, play state, volume and fault fields,
 * set one by one through setters, with getters for the string fields. Nothing validates the values
 * or links them to each other.
 */
package cafebabe;

public class HomeDeliverGroupInfoEntity {
    /**
     * The int fields (enable, faultCode, state, volume, volumePercentage) start at 0 and have
     * setters but no getters here, so outside this class they are seen only through toString or
     * direct field access.
     */
    public int enable;
    public int faultCode;
    public String label;
    public String name;
    public String playState;
    public String playTask;
    /**
     * sid has a getter and a setter but is left out of toString.
     */
    public String sid;
    public String sourceType;
    public int state;
    public String taskId;
    public int volume;
    public int volumePercentage;
    public String zoneId;

    public String getLabel() {
        return this.label;
    }

    public String getName() {
        return this.name;
    }

    public String getPlayState() {
        return this.playState;
    }

    public String getPlayTask() {
        return this.playTask;
    }

    public String getSid() {
        return this.sid;
    }

    public String getSourceType() {
        return this.sourceType;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getZoneId() {
        return this.zoneId;
    }

    public void setEnable(int i) {
        this.enable = i;
    }

    public void setFaultCode(int i) {
        this.faultCode = i;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setPlayState(String str) {
        this.playState = str;
    }

    public void setPlayTask(String str) {
        this.playTask = str;
    }

    public void setSid(String str) {
        this.sid = str;
    }

    public void setSourceType(String str) {
        this.sourceType = str;
    }

    public void setState(int i) {
        this.state = i;
    }

    public void setTaskId(String str) {
        this.taskId = str;
    }

    public void setVolume(int i) {
        this.volume = i;
    }

    public void setVolumePercentage(int i) {
        this.volumePercentage = i;
    }

    public void setZoneId(String str) {
        this.zoneId = str;
    }

    @Override
    public String toString() {
        // Prints the other twelve fields; playTask appears under the label playTaskId.
        return "HomeDeliverGroupInfoEntity{zoneId='" + this.zoneId + "'taskId='" + this.taskId + "'sourceType='" + this.sourceType + "'enable='" + this.enable + "', name='" + this.name + "', volume='" + this.volume + "', label='" + this.label + "', state='" + this.state + "', playTaskId='" + this.playTask + "', playState='" + this.playState + "', faultCode='" + this.faultCode + "', volumePercentage='" + this.volumePercentage + "'}";
    }
}
